package com.melletia.motion.lineup;

import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

/**
 * The {@code Tool} interface is implemented by classes that represent tools made available on a particular tab of the
 * assistant.
 * 
 */
public interface Tool extends MouseListener, MouseMotionListener {

    /**
     * Returns the mouse cursor that represents this tool; may be null.
     */
    Cursor getCursor();

    /**
     * Returns the component that is presented when this tool is active.
     */
    JComponent getComponent();

    /**
     * Notification that this application is done using the instance of the tool.
     */
    void reset();

    /**
     * Paints the icon for this panel.
     * 
     * @param graphics
     *            The graphics context in which to paint.
     * @param width
     *            The width of the icon.
     * @param height
     *            The height of the icon.
     */
    void paintIcon(Graphics2D graphics, int width, int height);

    /**
     * Returns the title that is shown when this tool tab is active.
     */
    String getTitle();

    /**
     * Called when this tool is activated.
     */
    void activate();

    /**
     * Called when this tool is no longer the active one.
     */
    void deactivate();
}
