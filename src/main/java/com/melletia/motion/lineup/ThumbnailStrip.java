package com.melletia.motion.lineup;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * The thumbnail strip displays a horizontal row of tool icons
 * which can be clicked to activate the tool.
 *
 */
public final class ThumbnailStrip extends JComponent implements MouseListener {

    private FloatingPanel model;
    private BufferedImage[] thumbs;

    /**
     * The zero-based index of the currently selected tool.
     */
    private int selected;

    /**
     * Constructs a new thumbnail strip, painting icons for each
     * of the supplied tool instances.
     */
    public ThumbnailStrip(FloatingPanel model) {
        this.model = model;
        this.selected = 0;
        addMouseListener(this);
        this.thumbs = new BufferedImage[model.tools.length];

        // Each tool gets a 32-pixel square cell, so three tools make a 96 by 32 strip; the hit
        // test in mousePressed divides by the same 32.
        Dimension size = new Dimension(32 * model.tools.length, 32);
        setSize(size);
        setPreferredSize(size);

        // draw icons

        Tool tool;
        Graphics2D g2d;
        for (int i = 0; i < this.model.tools.length; i ++) {
            thumbs[i] = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
            g2d = thumbs[i].createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);

            // A null tool leaves its cell as a blank transparent image, so indices still line up
            // with model.tools.
            if ((tool = this.model.tools[i]) != null) {

                // draw the icon

                g2d.setColor(Color.BLACK);
                // Painting the icon in black and then in white one pixel down and right gives a
                // drop shadow behind the white glyph.
                tool.paintIcon(g2d, 0, 0);
                g2d.setColor(Color.WHITE);
                tool.paintIcon(g2d, 1, 1);
            }
        }
    }

    @Override
    public final void paintComponent(Graphics gfx) {
        Graphics2D g2d = (Graphics2D)gfx;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        // hilite the selected tool
        g2d.setColor(FloatingPanel.accentColor);
        // The highlight starts one pixel inside the selected cell and is 31 wide, so it leaves the
        // separator lines and the outline uncovered.
        g2d.fillRect(32 * this.selected + 1, 1, 31, getHeight() - 2);

        // draw icons

        for (int i = 0; i < this.model.tools.length; i ++) {
            // Shifting left by 5 multiplies by 32, placing image i at the left edge of cell i.
            g2d.drawImage(thumbs[i],  i << 5, 0, null);
        }

        // draw outline

        g2d.setColor(Color.WHITE);
        g2d.drawRect(0, 0, getWidth() - 1, getHeight() - 1);

        // draw separators

        for (int i = 1; i < this.model.tools.length; i ++) {
            int x = i << 5;
            g2d.drawLine(x, 1, x, getHeight() - 2);
        }
        // Antialiasing is switched off before returning because the Graphics passed in may be
        // reused for painting other components.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    /**
     * Selects the tool under the pressed point, if it differs
     * from the current selection.
     */
    public final void mousePressed(MouseEvent e) {
        int i = -1;

        Point point = e.getPoint();
        // Integer division maps x to a cell, for example x = 70 gives cell 2; points past the last
        // cell are ignored.
        if (point != null && (i = (point.x / 32)) < this.model.tools.length) {    // if valid
            // Pressing the cell that is already selected does nothing, so selectTool is not called
            // again for it.
            if ((i >= 0) && (i != this.selected)) {

                this.selected = i;
                this.model.selectTool(i);
                repaint();
            }
        }
    }

    // ignore
    public final void mouseClicked(MouseEvent e) { }
    public final void mouseEntered(MouseEvent e) { }
    public final void mouseExited(MouseEvent e) { }
    public final void mouseReleased(MouseEvent e) { }
}
