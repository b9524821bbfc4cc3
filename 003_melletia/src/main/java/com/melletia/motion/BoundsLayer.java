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
 * Bounds layer of the 001 frame viewer.
 * Like the other layers of the frame viewer (AudioOptions) it is a transparent component over
 * the picture; the layers are linked with addLayerListener so that one yields the mouse while
 * another layer holds it.
 */
public class BoundsLayer extends JComponent implements CursorZone {

    final StopMotionApp context;
    final ArrayList<CursorZone> layerListeners = new ArrayList<CursorZone>();
    boolean mouseDown;

    public BoundsLayer(StopMotionApp context) {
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

    public void dispose() {
        layerListeners.clear();
        Container parent = getParent();
        if (parent != null) {
            parent.remove(this);
        }
    }
}
