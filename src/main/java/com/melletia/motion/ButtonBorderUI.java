/*
 * Abstract Swing button look that renders a frame and subclass content once into an off-screen
 * ARGB image, then paints that image over an optional pressed fill. The constructor installs the
 * UI, fixes the button to one size and renders the first image. The setters store their value and
 * mark the image dirty, and the next paint call re-renders it at the button's current size.
 * Subclasses draw their content through paintContent, which runs on the same image graphics after
 * the frame.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

public abstract class ButtonBorderUI extends BasicButtonUI
{
    protected BufferedImage image;
    protected Color borderColor;
    protected Color pressedColor;
    protected Color secondaryColor;
    protected Color backgroundColor;
    /**
     * Set by every setter so the next paint rebuilds the cached image; cleared once paintFrame has
     * drawn the content.
     */
    protected boolean dirty;
    boolean paintBorder;
    boolean drawLeftBorder;
    boolean drawTopBorder;

    public ButtonBorderUI(AbstractButton button, int width, int height, boolean drawLeftBorder)
    {
        this(button, width, height, drawLeftBorder, true);
    }

    public ButtonBorderUI(AbstractButton button, int width, int height, boolean drawLeftBorder, boolean drawTopBorder)
    {
        installUI(button);
        paintBorder = true;
        this.drawLeftBorder = drawLeftBorder;
        this.drawTopBorder = drawTopBorder;
        borderColor = Color.white;
        pressedColor = Theme.defaultPressed;
        secondaryColor = Color.black;
        backgroundColor = Color.white;
        button.setOpaque(false);
        button.setBorderPainted(false);

        // Preferred, current, minimum and maximum sizes are all the same, so layouts keep the
        // button at exactly width by height.
        Dimension size = new Dimension(width, height);
        button.setPreferredSize(size);
        button.setSize(size);
        button.setMaximumSize(size);
        button.setMinimumSize(size);

        // The frame code reads button.getWidth() and getHeight(), which already match width and
        // height because setSize ran just above.
        updateImage(button, width, height);
    }

    public void updateImage(AbstractButton button, int width, int height)
    {
        image = new BufferedImage(width, height,
                                  BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                           RenderingHints.VALUE_ANTIALIAS_ON);
        paintFrame(g, button);
        g.dispose();
    }

    public abstract void paintContent(Graphics2D g);

    protected void paintFrame(Graphics2D g, AbstractButton button)
    {
        if (paintBorder)
        {
            g.setColor(borderColor);
            if (drawLeftBorder && drawTopBorder)
            {
                // The rectangle is inset by one pixel so the right and bottom edges land inside
                // the image; for a 32 by 31 button it spans x 0 to 31 and y 0 to 30.
                g.drawRect(0, 0, button.getWidth() - 1, button.getHeight() - 1);
                // With both edges on and the flag off, the separate edge lines below are skipped,
                // since the rectangle already drew all four sides.
                if (!GlobalFlags.enabled)
                {
                    paintContent(g);
                    dirty = false;
                    return;
                }
            }
            if (drawLeftBorder) g.drawLine(0, 0, 0, button.getHeight() - 1);
            if (drawTopBorder) g.drawLine(0, 0, button.getWidth() - 1, 0);
            // Bottom and right edges are drawn in every bordered case; only the left and top edges
            // depend on the flags.
            g.drawLine(0, button.getHeight() - 1, button.getWidth() - 1, button.getHeight() - 1);
            g.drawLine(button.getWidth() - 1, 0, button.getWidth() - 1, button.getHeight() - 1);
        }
        paintContent(g);
        dirty = false;
    }

    public void paint(Graphics g, JComponent c)
    {
        AbstractButton button = (AbstractButton)c;
        if (dirty) updateImage(button, button.getWidth(), button.getHeight());
        Graphics2D g2 = (Graphics2D)g;

        // The pressed fill goes under the cached image, so it shows only through that image's
        // transparent pixels.
        if (button.getModel().isSelected() || button.getModel().isPressed())
        {
            g2.setColor(pressedColor);
            g2.fillRect(0, 0, button.getWidth(), button.getHeight());
        }
        g2.drawImage(image, 0, 0, c);
    }

    protected void installDefaults(AbstractButton button)
        {
            super.installDefaults(button);
            button.setOpaque(false);
        }

    public void setBorderColor(Color color)
    {
        this.borderColor = color;
        dirty = true;
    }

    public void setPressedColor(Color color)
    {
        this.pressedColor = color;
        dirty = true;
    }

    public void setSecondaryColor(Color color)
    {
        this.secondaryColor = color;
        dirty = true;
    }

    public void setBackgroundColor(Color color)
    {
        this.backgroundColor = color;
        dirty = true;
    }

    public void setPaintBorder(boolean paint)
    {
        paintBorder = paint;
        dirty = true;
    }
}
