/*
 * Runnable that records the owner's launch time and then shows a localized message dialog over the
 * animation window, using the app icon. The dialog's two text keys are built once, in a static
 * block that runs when the class loads, and are stored as interned strings. run reads slot 1 as
 * the message key and slot 0 as the title key.
 */
package com.melletia.motion;

class LaunchTask implements Runnable {
    final StopMotionApp owner;
    /**
     * Slot 0 holds the dialog's title key and slot 1 holds its message key, as run reads them.
     */
    private static final String[] lookupStrings;
    static {
        // Decodes the lookup keys (XOR with a repeating five-value key).
        char[] chars = "".toCharArray(), temp;
        String[] strings = new String[2];
        int i = 0;
        do {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 66;
                    break;
                case 1:
                    chars[i] ^= 96;
                    break;
                case 2:
                    chars[i] ^= 23;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 38;
                    break;
            }
        } while (++i < chars.length);
        strings[0] = (new String(chars)).intern();

        temp = "".toCharArray();
        i = 0;
        do {
            switch (i % 5) {
                case 0:
                    temp[i] ^= 66;
                    break;
                case 1:
                    temp[i] ^= 96;
                    break;
                case 2:
                    temp[i] ^= 23;
                    break;
                case 3:
                    temp[i] ^= 54;
                    break;
                default:
                    temp[i] ^= 38;
                    break;
            }
        } while (++i < temp.length);
        strings[1] = (new String(temp)).intern();

        lookupStrings = strings;
    }

    LaunchTask(StopMotionApp owner) {
        this.owner = owner;
    }

    public void run() {
        // The time is stored before the dialog is shown, so the stamp does not depend on how long
        // the dialog stays open.
        owner.launchTime = System.currentTimeMillis();
        // Both keys are translated again on every run rather than once at class load.
        String message = Localizer.translate(lookupStrings[1]), title = Localizer.translate(lookupStrings[0]);
        DialogUtil.showMessage(owner.getAnimationWindow(), message, title, 0, StopMotionApp.getAppIcon());
    }
}
