/*
 * Draws a row of per-pass cells for one frame, with a letter in each cell and gray divider lines.
 * Focus handling turns off main-window shortcuts while the strip has focus.
 */
package com.melletia.motion.dialog;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

public final class PassMarkerStrip extends JComponent
{
    /**
     * Frame index this strip shows, set from outside and compared with the take's start frame and
     * frame lookup.
     */
    int axisIndex;
    private AxisTablePanel owner;

    public PassMarkerStrip(AxisTablePanel axisTablePanel)
    {
        owner = axisTablePanel;
        setOpaque(true);

        addFocusListener(new EditorFocusListener(owner));
        addKeyListener(new com.melletia.motion.widget.EnterFocusListener(this));
    }

    protected final void paintComponent(Graphics g)
    {
        Graphics2D graphics2d = (Graphics2D)g;
        graphics2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight()-1);

        g.setColor(Color.GRAY);
        g.drawLine(0, getHeight(), getWidth(), getHeight());

        g.setColor(Color.BLACK);

        // Cells start 2 pixels in and are noteColumnWidth wide. With a width of 20, the letters go
        // at x=5, 25 and so on, and the dividers at x=22, 42 and so on.
        int pixelsX = 2;
        
        for(int i=0; i<owner.scene.getScene().sizeOfPassArray(); i++)
        {
            int pass = i+1;
            
            // "C" marks the current pass at the start frame and overrides "X". A pass with no
            // frame at this index leaves its cell empty.
            if(owner.scene.getStartFrame() == axisIndex && owner.scene.getCurrentPass() == pass)
                g.drawString("C", pixelsX+3,getHeight()-3);
            else if(owner.scene.hasFrame(axisIndex, pass))
                g.drawString("X", pixelsX+3,getHeight()-3);

            pixelsX += owner.noteColumnWidth;

            g.drawLine(pixelsX,0,pixelsX,getHeight());

            g.setFont(com.melletia.motion.Theme.monoFont);
        }

    }
}
