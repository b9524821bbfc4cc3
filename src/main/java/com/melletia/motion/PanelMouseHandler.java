/*
 * Starts and ends a drag on the canvas. A press resets the tools and, when no handle is active,
 * marks the drag state active and begins a drag at the press point. A release clears the drag
 * state, the active handle and the cursor.
 */
package com.melletia.motion;

import javax.swing.JComponent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelMouseHandler extends MouseAdapter {
    final JComponent handler;
    final CanvasPanel canvas;

    PanelMouseHandler(CanvasPanel canvas, JComponent settings) {
        this.canvas = canvas;
        handler = settings;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        canvas.tools.reset();
        if(canvas.activeHandle == null) {
            canvas.tools.dragState.setActive(true);
            canvas.beginDrag(e.getPoint(), true);
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        canvas.tools.dragState.setActive(false);
        canvas.activeHandle = null;
        // A null cursor makes the component use its parent's cursor again.
        canvas.setCursor(null);
    }
}
