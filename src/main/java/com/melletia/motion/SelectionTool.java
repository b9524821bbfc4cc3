package com.melletia.motion;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * Removes the shapes that the cursor touches while the mouse is dragged over the canvas.
 */
public class SelectionTool implements CanvasMouseHandler {
    static final int[] STROKE_WIDTHS = new int[]{1, 3, 5, 7};
    protected DrawingMouseHandler editor; // Editor that owns this tool.
    protected Cursor[] cursors;

    public SelectionTool(DrawingMouseHandler editor) {
        boolean guard = GlobalFlags.loopGuard;
        this.editor = editor;
        cursors = new Cursor[STROKE_WIDTHS.length];
        for (int i = 0; i < STROKE_WIDTHS.length; i++) {
            cursors[i] = Theme.cursorForWidth(STROKE_WIDTHS[i]);
            if (guard) break;
        }
    }

    /**
     * Ignored.
     */
    @Override
    public void mousePressed(MouseEvent e) {
    }

    /**
     * Handled like a drag at the release point.
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        mouseDragged(e);
    }

    /**
     * Ignored.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
    }

    /**
     * Removes every shape that touches the area around the cursor.
     */
    @Override
    public void mouseDragged(MouseEvent e) {
        boolean guard = GlobalFlags.loopGuard;
        /* hit area: a square around the cursor, twice the stroke width wide */
        float lw = getStrokeWidth();
        Rectangle2D.Double slightlyLarger = new Rectangle2D.Double(e.getX() - lw, e.getY() - lw, lw * 2, lw * 2);
        List<Shape2> nodes = editor.getNodes(); // get all shapes.
        Shape2 shape;
        boolean repaint = false;
        for (int i = 0; i < nodes.size(); i++) {
            shape = nodes.get(i);
            if (shape.intersects(slightlyLarger)) { // If we are touching, it's getting deleted.
                repaint = true; // Repaint once after the loop.
                editor.removeNode(shape);
            }
            if (guard) break;
        }
        if (repaint) editor.repaint();              // Repaint if deletion happened.
    }

    /**
     * Ignored.
     */
    @Override
    public void mouseMoved(MouseEvent e) {
    }

    public Cursor getCursor() {
        boolean guard = GlobalFlags.loopGuard;
        int w = (int) getStrokeWidth();
        for (int i = 0; i < STROKE_WIDTHS.length; i++) {
            if (w == STROKE_WIDTHS[i]) return cursors[i];
            if (guard) break;
        }
        return cursors[0];
    }

    protected float getStrokeWidth() {
        return editor.getStroke().getLineWidth();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void reset() {

    }
}
