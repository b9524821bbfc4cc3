/*
 * Swing component that stands in for an ElementBase: it paints the element shifted by the
 * element's offset, forwards tooltip requests to it, and uses the host's cursor when none is set
 * on it. Painting is skipped while the host is not showing. The level is only stored for callers,
 * and isBeforeStart reports a negative element position.
 */
package com.melletia.motion;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

class OverlayComponent extends JComponent {
    private int level;
    final ElementBase element;
    /**
     * Cursor set on this overlay; null means getCursor falls back to the host's cursor.
     */
    private Cursor cursor;
    private static final String prefix;
    static {
        // Builds prefix by XOR-ing each character with a key chosen by its index modulo 5 and
        // interning the result; toString puts it before the element.
        char[] buffer = "".toCharArray();
        int length = buffer.length;
        int index = 0;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int position = index;
                while (true) {
                    char ch = buffer[position];
                    int key;
                    switch (index % 5) {
                        case 0:
                            key = 28;
                            break;
                        case 1:
                            key = 24;
                            break;
                        case 2:
                            key = 57;
                            break;
                        case 3:
                            key = 47;
                            break;
                        default:
                            key = 41;
                            break;
                    }
                    buffer[position] = (char) (ch ^ key);
                    index++;
                    if (length != 0) {
                        break;
                    }
                    position = length;
                }
                state = 1;
                continue;
            }
            if (length <= index) {
                break;
            }
            state = 0;
        }

        prefix = new String(buffer).intern();
    }

    private OverlayComponent(ElementBase element) {
        super();
        this.element = element;
        // Not focusable, so the overlay does not take keyboard focus from what lies beneath.
        this.setFocusable(false);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }

    public boolean isBeforeStart() {
        return ElementBase.positionOf(this.element) < 0;
    }

    @Override
    public void setCursor(Cursor newCursor) {
        Cursor current = this.getCursor();
        // Stores only a real change; since current comes from getCursor, a cursor equal to the
        // host's fallback is not recorded.
        if (current == null && newCursor != null || current != null && !current.equals(newCursor)) {
            this.cursor = newCursor;
            super.setCursor(newCursor);
        }
    }

    @Override
    public Cursor getCursor() {
        return this.cursor == null ? ElementBase.hostOf(this.element).getCursor() : this.cursor;
    }

    @Override
    public void paintComponent(Graphics g) {
        if(!(ElementBase.hostOf(this.element).isShowing())) {
            return;
        }

        Graphics graphics = g.create();
        // The negative offset lets the element paint in its own coordinates, and the graphics copy
        // keeps that translation from leaking.
        graphics.translate(-ElementBase.offsetOf(this.element).x, -ElementBase.offsetOf(this.element).y);
        this.element.paint(graphics);
        graphics.dispose();
    }

    @Override
    public String getToolTipText(MouseEvent e) {
        return this.element.getToolTipText(e);
    }

    @Override
    public String toString() {
        return OverlayComponent.prefix + this.element;
    }

    /**
     * The tag argument is not read; construction goes through the private constructor.
     */
    OverlayComponent(ElementBase element, SyntheticTag tag) {
        this(element);
    }
}
