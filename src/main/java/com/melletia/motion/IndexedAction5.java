/*
 * Action that, unless the event is stale, sets the view panel's TV overlay mode to the index fixed
 * at construction and shows its text under the decoded action key.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

/**
 * Action that applies a fixed index to the editor settings.
 * 
 */
public class IndexedAction5 extends ControlAction {

    int index;

    public IndexedAction5(StopMotionApp panel, String text, int index) {
        super(panel);
        putValue(actionKey, text);
        this.index = index;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Events that isStale flags change nothing.
        if (isStale(e)) return;

        // Any exception from reaching the view panel or setting the mode is caught and dropped, so
        // the action then has no effect.
        try {
            app.getAnimationWindow().getViewPanel().setTvOverlayMode(index);
        } catch (Exception ex) {
            //nop
        }
    }

    public int getIndex() {
        return index;
    }

    // Strings are stored XOR-masked and unmasked once on class load.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        // Each character is XORed with one of five masks chosen by its position modulo 5, so
        // running the same pass twice restores the input.
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 85;
                    break;
                case 1:
                    mask = 110;
                    break;
                case 2:
                    mask = 106;
                    break;
                case 3:
                    mask = 90;
                    break;
                default:
                    mask = 17;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning returns the pooled instance, so equal decoded strings share one object.
        return new String(chars).intern();
    }

    /**
     * Decoded once when the class initialises, then used by the constructor as the key for the
     * display text.
     */
    private static final String actionKey = decode("");

}
