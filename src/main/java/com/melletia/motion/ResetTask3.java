/*
 * Resets the owner's display and then releases the playback controller's video camera, if one is
 * present.
 */
package com.melletia.motion;

class ResetTask3 extends Task {
    final StopMotionApp owner;

    ResetTask3(StopMotionApp owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void execute() {
        owner.display.reset();

        // Any exception from getting or releasing the camera is caught and logged, so it never
        // escapes execute. The display reset above has already happened by then.
        try {
            if (owner.getPlaybackController().getVideoCamera() != null) {
                owner.getPlaybackController().getVideoCamera().release();
            }
        } catch (Exception e) {
            // The log message is the text constant followed by the exception's string form.
            Dragon.logger.info(text + e);
        }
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
                    key = 48;
                    break;
                case 1:
                    key = 62;
                    break;
                case 2:
                    key = 64;
                    break;
                case 3:
                    key = 111;
                    break;
                default:
                    key = 125;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < length);
        text = new String(chars).intern();
    }
}
