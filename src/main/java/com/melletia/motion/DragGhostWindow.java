/*
 * Draws a translucent copy of an icon on a window's layered pane that follows the pointer during a
 * drag. The top-level instance also builds one child ghost on each other showing frame's layered
 * pane, and moveTo, setCursor and dispose pass down to those children. Screen positions are
 * shifted by the offset and converted to pane coordinates, while startPoint and currentPoint hold
 * the same spot in the dragged component's coordinates. fadeOut hands the ghost to a timer-driven
 * FadeAnimator, while complete disposes it at once.
 */
package com.melletia.motion;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class DragGhostWindow extends ElementBase {
    private Component component;
    private Icon icon;
    private Point startPoint;
    private Point currentPoint;
    private Point offset;
    /**
     * Composite alpha used in paint; 0.7 leaves the dragged icon partly see-through.
     */
    private float alpha = 0.7f;

    /**
     * Mirror ghosts on other frames; only the top-level instance fills this list.
     */
    private List<DragGhostWindow> children = new ArrayList<>();

    public DragGhostWindow(JComponent component, Point screenPosition, Icon icon, Point offset) {
        this(component, component.getRootPane().getLayeredPane(), screenPosition, icon, offset, true);
    }

    protected DragGhostWindow(JComponent component, JLayeredPane layeredPane,
                           Point screenPosition, Icon icon, Point offset, boolean top) {
        super(layeredPane);
        boolean singlePass = GlobalFlags.singlePass;
        this.component = component;
        this.icon = icon;
        this.offset = offset;
        Point layeredPanePos = layeredPane.getLocationOnScreen();
        // Screen point minus pane origin plus offset gives the pane position; e.g. screen
        // (500,300), pane at (100,50) and offset (-10,-10) give (390,240).
        placeAt(screenPosition.x - layeredPanePos.x + offset.x,
            screenPosition.y - layeredPanePos.y + offset.y);

        // the top-level ghost mirrors itself into every other visible frame
        if (top) {
            Window myWindow = SwingUtilities.getWindowAncestor(layeredPane);
            Frame[] frames = Frame.getFrames();
            for (Frame item : frames) {
                // Skips hidden frames and the ghost's own window; children get top=false, so they
                // do not mirror again.
                if ((item instanceof RootPaneContainer) && item.isShowing() && item != myWindow) {
                    JLayeredPane otherPane
                            = ((RootPaneContainer) item).getLayeredPane();
                    DragGhostWindow ghost = new DragGhostWindow(
                            component, otherPane, screenPosition, icon, offset, false);
                    children.add(ghost);
                    ghost.moveTo(screenPosition);
                }
                // With singlePass set, the loop stops after the first frame examined, whether or
                // not that frame got a child.
                if (singlePass) {
                    break;
                }
            }
        }
    }

    @Override
    public void setCursor(Cursor cursor) {
        boolean singlePass = GlobalFlags.singlePass;
        super.setCursor(cursor);
        for (DragGhostWindow child : children) {
            child.setCursor(cursor);
            if (singlePass) {
                break;
            }
        }
    }

    @Override
    public void dispose() {
        boolean singlePass = GlobalFlags.singlePass;
        // currentPoint goes back to where the drag started before the overlay is disposed.
        currentPoint = startPoint;
        super.dispose();
        for (DragGhostWindow child : children) {
            child.dispose();
            if (singlePass) {
                break;
            }
        }
    }

    private void placeAt(int x, int y) {
        currentPoint = SwingUtilities.convertPoint(getLayeredPane(), x, y, component);
        // Only the first placement records startPoint; later moves update currentPoint alone.
        if (startPoint == null) {
            startPoint = currentPoint;
        }
        // Bounds match the icon size at pane position (x, y).
        setBounds(x, y, icon.getIconWidth(), icon.getIconHeight());
    }

    @Override
    protected Rectangle adjustBounds(Rectangle bounds) {
        // Grows the bounds by 32 pixels on each side before the base class uses them; paint shifts
        // by the same 32 to match.
        bounds.x -= 32;
        bounds.y -= 32;
        bounds.width += 64;
        bounds.height += 64;
        return super.adjustBounds(bounds);
    }

    public void moveTo(Point screenPosition) {
        boolean singlePass = GlobalFlags.singlePass;
        Point layeredPanePos = getLayeredPane().getLocationOnScreen();
        placeAt(screenPosition.x - layeredPanePos.x + offset.x,
            screenPosition.y - layeredPanePos.y + offset.y);

        for (DragGhostWindow child : children) {
            child.moveTo(screenPosition);
            if (singlePass) {
                break;
            }
        }
    }

    @Override
    public void paint(Graphics g) {
        Rectangle bounds = getBounds();
        Graphics2D g2D = (Graphics2D) g.create();
        // Rule 3 is AlphaComposite.SRC_OVER, so the icon blends over what lies beneath at the set
        // alpha.
        g2D.setComposite(AlphaComposite.getInstance(3, alpha));
        g2D.translate(32, 32);
        // Paints at the bounds' own x and y after the 32-pixel shift, on a graphics copy that is
        // disposed afterwards.
        icon.paintIcon(getOverlay(), g2D, bounds.x, bounds.y);
        g2D.dispose();
    }

    /** The drop was taken: the ghost goes away where it was dropped (fadeOut takes it back instead). */
    public void complete() {
        dispose();
    }

    public void fadeOut() {
        // Clears the cursor on this ghost and, through setCursor, on its children before fading.
        setCursor((Cursor) null);
        // A 41 ms Swing timer drives the fade; FadeAnimator receives the timer as well as the
        // ghost.
        Timer timer = new Timer(41, null);
        timer.addActionListener(new FadeAnimator(this, timer));
        timer.start();
    }

    /**
     * Static accessors give other classes in the package read access to the private fields.
     */
    static Point startPointOf(DragGhostWindow window) {
        return window.startPoint;
    }

    static Point currentPointOf(DragGhostWindow window) {
        return window.currentPoint;
    }

    static Component componentOf(DragGhostWindow window) {
        return window.component;
    }

    static Point offsetOf(DragGhostWindow window) {
        return window.offset;
    }
}
