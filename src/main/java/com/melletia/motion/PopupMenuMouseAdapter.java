/*
 * Mouse handling for a row header. A press records the row under the pointer and repaints that
 * cell, or opens the header menu from a hot spot near the right edge. The matching release reports
 * the pressed row to the handler. Popup triggers go to the header first and end handling there.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

class PopupMenuMouseAdapter extends MouseAdapter
{
    final RowHeaderView owner;
    final RowActions handler;
    PopupMenuMouseAdapter(RowHeaderView owner, RowActions handler)
    {
        this.owner = owner;
        this.handler = handler;
    }
    
    public void mousePressed(MouseEvent e)
    {
        owner.pressedIndex = owner.indexAt(e.getPoint());
        if (owner.handlePopupTrigger(e))
        {
            return;
        }
        
        if (owner.pressedIndex != -1)
        {
            owner.paintImmediately(owner.cellBounds.get(owner.pressedIndex));
            return;
        }

        final int w = owner.getHeaderWidth();
        // The hot spot is exclusive on all sides; for a width of 200 it covers x from 177 to 195
        // and y from 5 to 18.
        if (e.getX() > (w - 24) && e.getX() < (w - 4))
        {
            if (e.getY() > 4 && e.getY() < 19)
            {
                JPopupMenu jpm = owner.createMenu();
                jpm.show(owner, w - jpm.getPreferredSize().width, 19);
            }
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        if (owner.handlePopupTrigger(e))
        {
            return;
        }
        
        if (owner.pressedIndex != -1)
        {
            int at = owner.pressedIndex;
            owner.pressedIndex = -1;
            
            handler.rowClicked(at);
            
            owner.repaint();
        }
        owner.pressedIndex = -1;
    }
}
