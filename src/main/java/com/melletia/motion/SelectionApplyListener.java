/*
 * On an action, records a history entry and then applies the stored resize direction to each shape
 * in the view that is selected or active. Finally it repaints the canvas so the changes show.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

class SelectionApplyListener implements ActionListener {
    ResizeDirection target;
    final ButtonPainter view;

    public SelectionApplyListener(ButtonPainter view, ResizeDirection target) {
        this.view = view;
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        boolean n = GlobalFlags.loopGuard;
        // The history entry is recorded before any shape changes, with the localized text as its
        // label.
        view.history.record(Localizer.get(text));
        Iterator j = view.shapes.iterator();

        do {
            if (!j.hasNext()) {
                break;
            }

            // Each element is cast to SelectableShape as it is taken from the list.
            Shape2 m = (SelectableShape) j.next();

            // A shape qualifies if it is selected or active, so active shapes that are not
            // selected also receive the direction.
            if ((m instanceof SelectableShape)
                    && (m.isSelected() || ((SelectableShape) m).isActive())) {
                ((SelectableShape) m).apply(target);
            }
        } while (!n);

        // Repaints once after the loop instead of once for each shape. When GlobalFlags.loopGuard
        // is set, the loop handles at most one shape.
        view.canvas.repaint();
    }

    private static final String text;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        // each character is XORed with a repeating five-value key
        if (length > 0) do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 85;
                    break;
                case 1:
                    key = 99;
                    break;
                case 2:
                    key = 69;
                    break;
                case 3:
                    key = 49;
                    break;
                default:
                    key = 35;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < length);
        text = new String(chars).intern();
    }
}
