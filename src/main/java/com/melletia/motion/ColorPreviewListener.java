package com.melletia.motion;

import java.awt.Window;

import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A listener that keeps a preview panel's color in-sync with
 * a color chooser.
 */
class ColorPreviewListener implements ChangeListener
{
    /** The preview chip to use when color changes occur. */
    final JPanel preview;

    /** The color chooser to use when color changes occur. */
    final JColorChooser chooser;
    
    final Window parent;

    /**
     * Creates a new instance of ColorPreviewListener.
     *
     * @param owner     the window which holds the chooser.
     * @param preview   the panel which holds the color preview.
     * @param chooser   the color chooser to use when
     *                  color changes occur.
     */
    ColorPreviewListener(
        Window owner,
        JPanel preview, 
        JColorChooser chooser)
    {
        this.parent = owner;
        this.preview = preview;
        this.chooser = chooser;
    }

    /**
     * Updates the preview color chip whenever the color changes
     * in the color chooser.
     *
     * @param evt  the event to process.
     */
    public void stateChanged(ChangeEvent evt)
    {
        preview.setBackground(chooser.getColor());
    }
}
