package com.melletia.motion;

import com.melletia.motion.widget.CursorZone;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Viewport layer of the 001 frame viewer: it spans the frames of the current take, and its
 * range is what the viewer plays.
 * Like the other layers of the frame viewer (AudioOptions) it is a transparent component over
 * the picture; the layers are linked with addLayerListener so that one yields the mouse while
 * another layer holds it.
 */
public class ViewportLayer extends JComponent implements CursorZone {

    final StopMotionApp context;
    final ArrayList<CursorZone> layerListeners = new ArrayList<CursorZone>();
    boolean mouseDown;

    public ViewportLayer(StopMotionApp context) {
        this.context = context;
        setOpaque(false);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent event) {
                mouseDown = true;
            }

            public void mouseReleased(MouseEvent event) {
                mouseDown = false;
            }
        });
    }

    public void addLayerListener(CursorZone listener) {
        layerListeners.add(listener);
    }

    public boolean containsEvent(MouseEvent event) {
        if (!isVisible()) {
            return false;
        }
        for (CursorZone other : layerListeners) {
            if (other.isMouseDown()) {
                return false;
            }
        }
        return contains(SwingUtilities.convertPoint((Component) event.getSource(), event.getPoint(), this));
    }

    public boolean isMouseDown() {
        return isVisible() && mouseDown;
    }

    /** First frame of the range: the first frame of the current take's scene. */
    public int getRangeStart() {
        return context.getSceneSession().getScene2().getStartFrame();
    }

    /** Last frame of the range: the last frame held for the take. */
    public int getRangeEnd() {
        return Math.max(getRangeStart(), context.getFrameSequence().getMaxFrame());
    }

    public void dispose() {
        layerListeners.clear();
        Container parent = getParent();
        if (parent != null) {
            parent.remove(this);
        }
    }
}
