/*
 * When the mouse is pressed inside the status indicator's rectangle while the document settings
 * are enabled, starts an ExportJob with a translated label for the panel's frame.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class InfoDialogMouseListener extends MouseAdapter {
    private static final String label;
    final StatusIndicator panel;
    final Divider view;

    InfoDialogMouseListener(StatusIndicator panel, Divider view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // The rectangle test runs first, so the settings are consulted only for presses inside the
        // indicator. A press elsewhere does nothing.
        if(panel.indicatorRect.contains(e.getPoint()) && panel.context.getDocument().getSettings().isEnabled())
            new ExportJob(panel.context.frame, Localizer.translate(label)).start();
    }

    // decodes the obfuscated string constant
    static {
        char[] chars = "".toCharArray();
        // Each character is XORed with one of five keys chosen by its position modulo 5, and the
        // interned result becomes the label.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 43;
                    break;
                case 2:
                    key = 35;
                    break;
                case 3:
                    key = 20;
                    break;
                default:
                    key = 73;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        label = new String(chars).intern();
    }
}
