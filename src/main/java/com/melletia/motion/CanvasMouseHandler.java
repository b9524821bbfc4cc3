/*
 * Contract for a pluggable canvas mouse mode that reports whether it is active, resets, supplies
 * its cursor and receives mouse events.
 */
package com.melletia.motion;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

public interface CanvasMouseHandler
{
   boolean isActive();
   
   void reset();
   
   Cursor getCursor();

   void mousePressed(MouseEvent e);
   
   void mouseReleased(MouseEvent e);
   
   void mouseClicked(MouseEvent e);
   
   void mouseDragged(MouseEvent e);
   
   void mouseMoved(MouseEvent e);
   
}
