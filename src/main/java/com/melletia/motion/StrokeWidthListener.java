/*
 * On an action, starts an edit and builds a BasicStroke whose width comes from the editor's
 * strokeWidths at this listener's index. It applies the stroke to selected nodes and, as a part
 * stroke, to active selectable shapes. It also sets the stroke on the scene, then refreshes the
 * panel's view.
 */
package com.melletia.motion;

import java.awt.BasicStroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

class StrokeWidthListener implements ActionListener {
    final int index;
    final Flags panel;
    final ActionHost3 editor;

    StrokeWidthListener(ActionHost3 editor, int index, Flags panel) {
        this.editor = editor;
        this.index = index;
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent actionevent) {
        int k = GlobalFlags.mode;
        editor.beginEdit(Localizer.get(text));
        // One stroke object is created and shared by every node it is applied to. The index must
        // be a valid position in strokeWidths.
        BasicStroke basicstroke = new BasicStroke(editor.strokeWidths[index]);
        Iterator iterator = editor.getScene().getNodes()
                .iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            Shape2 m = (Shape2) iterator.next();
            // A node that is both selected and an active SelectableShape gets the whole stroke and
            // the part stroke.
            if (m.isSelected()) {
                m.setStroke(basicstroke);
            }
            // Active selectable shapes take the stroke through setPartStroke, whether or not they
            // are selected.
            if (m instanceof SelectableShape && ((SelectableShape) m).isActive()) {
                ((SelectableShape) m).setPartStroke(basicstroke);
            }
            
            // When GlobalFlags.mode is not zero, only the first node is processed.
            if (k != 0) {
                break;
            }
        } while (true);
        // The scene's stroke is set even when no node was selected.
        editor.getScene().setStroke(basicstroke);
        panel.getView().refresh();
    }

    private static final String text;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        // each character is XORed with a repeating five-value key
        do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 102;
                    break;
                case 1:
                    key = 112;
                    break;
                case 2:
                    key = 21;
                    break;
                case 3:
                    key = 115;
                    break;
                default:
                    key = 30;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < length);
        text = new String(chars).intern();
    }
}
