/*
 * A rounded, translucent panel that fades in while the pointer is over it, fades out after the
 * pointer leaves, and can be dragged around its parent. Entering or leaving sets the hover flag
 * and starts a 25 ms timer. Each tick moves alpha toward 100 or 0, repaints at once, and stops the
 * timer at the limit. A press records start points in screen coordinates, a drag moves the panel
 * by the screen delta, and a release clears the points. Hover changes are ignored during a drag.
 */
package com.melletia.motion;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

class FadingDragPanel extends JPanel implements MouseListener, MouseMotionListener, ActionListener {

    final CanvasView owner;
    boolean hovered = false;
    AlphaComposite fadeComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
    Point dragStart;
    Point originalLocation;
    Color fillColor = Theme.shade(20);
    Color borderColor = Theme.shade(90);
    Timer fadeTimer = new Timer(25, this);
    int alpha;

    public FadingDragPanel(CanvasView owner1) {
        super(null);
        owner = owner1;
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    public void paint(Graphics g) {
        // Nothing is drawn unless the owner is in overlay mode. When the overlay is disabled, this
        // panel skips its own painting and only asks the owner's canvas to repaint.
        if (owner.viewMode == CanvasView.OVERLAY_MODE) {
            if (owner.overlayEnabled) {
                super.paint(g);
                if (GlobalFlags.altFlow) {
                    owner.overlayPainting = true;
                    owner.canvas.repaint();
                }
            } else {
                owner.overlayPainting = true;
                owner.canvas.repaint();
            }
            owner.overlayPainting = false;
        }
    }

    protected void paintComponent(Graphics g) {
        final Graphics2D g2 = (Graphics2D) g;
        // The shape is drawn while hovered, during a drag, or while a fade-out still has alpha
        // left; otherwise the panel shows nothing.
        if (hovered || dragStart != null || alpha != 0) {
            final int width = getWidth();
            final int height = getHeight();
            final Composite saveOpacity = g2.getComposite();
            // alpha runs from 0 to 100 and is scaled to a maximum opacity of 0.7; for example,
            // alpha 50 gives 0.35.
            final float opacity = ((float) (0.7 * ((float) alpha) / 100));
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity));
            g2.setColor(fillColor);
            // Using width-1 and height-1 keeps the 12-pixel rounded outline inside the component
            // bounds.
            g2.fillRoundRect(0, 0, width - 1, height - 1, 12, 12);
            g2.setColor(borderColor);
            g2.drawRoundRect(0, 0, width - 1, height - 1, 12, 12);
            // Restoring the saved composite stops the reduced opacity from carrying over into
            // later painting with the same Graphics.
            g2.setComposite(saveOpacity);
        }
    }

    public void mouseDragged(MouseEvent ev) {
        final Point p = new Point(ev.getPoint());
        // Screen coordinates keep the delta independent of the panel's own movement. A point
        // relative to the component would shift as the panel moves under the cursor.
        SwingUtilities.convertPointToScreen(p, ev.getComponent());
        if (dragStart != null) {
            int dx = (int) (p.x - dragStart.x);
            int dy = (int) (p.y - dragStart.y);
            setLocation(originalLocation.x + dx, originalLocation.y + dy);
        }
    }

    public void mouseMoved(MouseEvent ev) {
    }

    public void mouseClicked(MouseEvent ev) {
    }

    public void mouseEntered(MouseEvent ev) {
        // Enter and exit events are ignored during a drag, so the panel does not start fading when
        // the cursor slips off it mid-drag.
        if (dragStart != null) {
            return;
        }
        hovered = true;
        fadeTimer.start();
        repaint();
    }

    public void mouseExited(MouseEvent ev) {
        if (dragStart != null) {
            return;
        }
        hovered = false;
        fadeTimer.start();
        repaint();
    }

    public void mousePressed(MouseEvent ev) {
        originalLocation = getLocation();
        dragStart = new Point(ev.getPoint());
        SwingUtilities.convertPointToScreen(dragStart, ev.getComponent());
    }

    public void mouseReleased(MouseEvent ev) {
        originalLocation = null;
        dragStart = null;
    }

    /**
     * While hovered, each tick raises alpha by 10, reaching 100 after 10 ticks (about 250 ms).
     * Otherwise each tick lowers it by 5, reaching 0 after 20 ticks. paintImmediately redraws at
     * once instead of queueing a repaint.
     */
    public void actionPerformed(ActionEvent ev) {
        if (hovered) {
            alpha += 10;
            if (alpha >= 100) {
                alpha = 100;
                fadeTimer.stop();
            }
            paintImmediately(0, 0, getWidth(), getHeight());
            if (!GlobalFlags.altFlow) {
                return;
            }
        }
        alpha -= 5;
        if (alpha <= 0) {
            alpha = 0;
            fadeTimer.stop();
        }
        paintImmediately(0, 0, getWidth(), getHeight());
    }
}
