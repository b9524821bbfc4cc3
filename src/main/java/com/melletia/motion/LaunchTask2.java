/*
 * Shows one localized message with the application icon, parented to whichever window currently
 * has focus. The title and text keys are XOR-masked in the source and unmasked once, when the
 * class loads, by the same position-modulo-5 scheme used elsewhere in this package.
 */
package com.melletia.motion;

final class LaunchTask2 implements Runnable {

    /**
     * Decoded in the static initializer, so any decoding happens before run can first be called.
     */
    private static final String[] TEXT_KEYS = { decode(""), decode("") };

    // Reverses the XOR masking applied to the stored text keys.
    private static String decode(final String text) {
        final char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // Characters at positions 0, 5, 10 and so on share one mask, as do 1, 6, 11, and so on
            // through all five slots.
            switch (i % 5) {
            case 0:
                mask = 47;
                break;
            case 1:
                mask = 77;
                break;
            case 2:
                mask = 41;
                break;
            case 3:
                mask = 89;
                break;
            default:
                mask = 123;
                break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public void run() {
        // getActiveWindow returns null when no window of this application is active, so the
        // dialog's parent can be null.
        DialogUtil.showMessage(java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(),
          Localizer.getString(TEXT_KEYS[0]), 
          Localizer.getString(TEXT_KEYS[1]),
          0, StopMotionApp.getAppIcon());
    }    
}
