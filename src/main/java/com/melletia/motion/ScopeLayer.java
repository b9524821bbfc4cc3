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
 * Scope layer of the 001 frame viewer, and the base of its other layers (BoundsLayer,
 * ViewportLayer): a transparent component over the picture (AudioOptions); the layers are linked
 * with addLayerListener so that one yields the mouse while another layer holds it.
 */
public class ScopeLayer extends JComponent implements CursorZone {

    final StopMotionApp context;
    final ArrayList<CursorZone> layerListeners = new ArrayList<CursorZone>();
    /**
     * Set on press and cleared on release; linked layers read it through isMouseDown to yield the
     * mouse.
     */
    boolean mouseDown;

    public ScopeLayer(StopMotionApp context) {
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

    /**
     * True only while visible, while no linked layer holds the mouse, and while the event point
     * lies inside this layer after conversion from the source's coordinates.
     */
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
        // A hidden layer never counts as holding the mouse, even if it was pressed.
        return isVisible() && mouseDown;
    }

    /**
     * Drops the links and detaches from the parent, if there is one.
     */
    public void dispose() {
        layerListeners.clear();
        Container parent = getParent();
        if (parent != null) {
            parent.remove(this);
        }
    }
}
