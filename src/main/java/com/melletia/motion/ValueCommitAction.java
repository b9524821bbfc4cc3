/*
 * Commits the edit in one numeric field of a keyframe editor and applies the value to the selected
 * item. Every field after the first is an offset from field 0, whose value is added in. The value
 * is applied only to an editable ValueItem, and the editor then updates with argument 2. Any
 * exception, such as a parse failure in commitEdit, shows an error message built from two
 * localized labels.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ValueCommitAction implements ActionListener {
    final KeyframeEditorModel panel;
    /**
     * Index into valueFields; 0 means an absolute value.
     */
    int index;

    public ValueCommitAction(KeyframeEditorModel v, int index) {
        panel = v;
        this.index = index;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            panel.valueFields[index].commitEdit();
            // Example: field 0 holds 10 and this field holds 3, so 13 is applied.
            double v = ((Number)panel.valueFields[index].getValue()).doubleValue();
            if (index > 0) { // Offset by the first field's value
                panel.valueFields[0].commitEdit();
                v += ((Number)panel.valueFields[0].getValue()).doubleValue();
            }

            EditItem item = panel.selectedItem();
            if (item.isEditable() && (item instanceof ValueItem)) {
                // XOR: true when exactly one option is ticked, false when both or neither are.
                boolean ow = panel.firstOption.isSelected() ^ panel.secondOption.isSelected();
                ((ValueItem)item).applyValue(ow, v);
                panel.update(2);
            }
        } catch (Exception e) {
            ErrorDialogs.showMessage(panel, Localizer.lookup(labels[0]), Localizer.lookup(labels[0]), Localizer.lookup(labels[1]));
        }
    }

    private static final String[] labels;
    static {
        String[] decoded=new String[2];
        decoded[0] = decode("");
        decoded[1] = decode("");
        labels = decoded;
    }

    // XOR each character with a rotating five-value key
    private static String decode(String string) {
        char[] chars = string.toCharArray();
        if (chars.length == 0)
            return string.intern();
        int i = 0;
        do {
            int ch;
            switch (i % 5) {
            case 0:
                ch = 48;
                break;
            case 1:
                ch = 70;
                break;
            case 2:
                ch = 32;
                break;
            case 3:
                ch = 50;
                break;
            default:
                ch = 38;
                break;
            }
            chars[i] = (char)(chars[i] ^ ch);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}
