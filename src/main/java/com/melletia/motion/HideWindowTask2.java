/*
 * Shuts down the splash stage on a SplashHost in a fixed order: it restores the frame cursor,
 * hides the splash, shows a localized message and then hides the frame. The message title and body
 * come from Localizer, looked up through two keys that are XOR-masked in the source and unmasked
 * by decode when the class loads.
 */
package com.melletia.motion;

/**
 * Hides the SplashHost's splash window, shows a message and then hides the
 * host frame.
 */
class HideWindowTask2 implements Runnable {
    final SplashHost host;

    /**
     * Both keys are unmasked once, during class initialization, and then reused on every run.
     */
    private static final String[] TEXT_KEYS = { decode(""), decode("") };
    
    HideWindowTask2(final SplashHost host) {
        this.host = host;
    }

    // Reverses the XOR masking applied to the stored text keys.
    private static String decode(final String text) {
        final char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // The mask repeats every five characters, so each character's mask depends only on its
            // position modulo 5; for example, indices 2 and 7 share one mask.
            switch (i % 5) {
            case 0:
                mask = 83;
                break;
            case 1:
                mask = 118;
                break;
            case 2:
                mask = 33;
                break;
            case 3:
                mask = 51;
                break;
            default:
                mask = 38;
                break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // XOR is its own inverse, so applying the same mask sequence twice gives back the input;
        // interning lets equal decoded keys share one String instance.
        return new String(chars).intern();
    }

    public void run() {
        // Passing null makes the frame inherit its parent's cursor, which undoes any busy cursor
        // set while the splash was showing.
        host.frame.setCursor(null);
        host.splash.setVisible(false);
        DialogUtil.showMessage(host.frame,
          Localizer.getString(TEXT_KEYS[0]), 
          Localizer.getString(TEXT_KEYS[1]),
          1, StopMotionApp.getAppIcon());
        // The frame is hidden only after DialogUtil.showMessage returns.
        host.frame.setVisible(false);
    }
}
