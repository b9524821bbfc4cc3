/*
 * Shows a fixed message in an information dialog whenever an action fires. The dialog's parent is
 * the owner's parent component, or JOptionPane's shared root frame when that is null. Its title is
 * looked up through Localizer from a key decoded once at class load, and it carries the
 * application icon.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ErrorMessageAction implements ActionListener {
    final String message;
    final DialogOwner owner;

    ErrorMessageAction(DialogOwner dialogOwner, String s) {
        owner = dialogOwner;
        message = s;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        JOptionPane.showMessageDialog((owner.parent == null)?JOptionPane.getRootFrame():owner.parent, message, Localizer.lookup(title), JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon());
    }

    private static final String title;
    static {
        title = decode("");
    }

    // XOR each character with a rotating five-value key
    private static String decode(String string) {
        char[] chars = string.toCharArray();
        if (chars.length == 0) {
            return string;
        }
        int i = 0;
        do {
            int ch;
            switch (i % 5) {
            case 0:
                ch = 104;
                break;
            case 1:
                ch = 5;
                break;
            case 2:
                ch = 118;
                break;
            case 3:
                ch = 68;
                break;
            default:
                ch = 20;
                break;
            }
            chars[i] = (char)(chars[i] ^ ch);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}
