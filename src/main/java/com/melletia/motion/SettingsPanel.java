/*
 * Settings panel built on ParamBase whose title is produced once in the static block. The
 * constructor passes the app controller, the translated title and the flags true and false to the
 * base constructor.
 */
package com.melletia.motion;

public class SettingsPanel extends ParamBase {
    private static final String title;

    static {
        // Each character is XOR-ed with a key picked by its index modulo 5, and the result is
        // interned as title; e.g. index 7 uses the case 2 key, the same as index 2.
        char[] buffer = "".toCharArray();
        int length = buffer.length;
        int index = 0;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int position = index;
                while (true) {
                    char ch = buffer[position];
                    int key;
                    switch (index % 5) {
                        case 0:
                            key = 27;
                            break;
                        case 1:
                            key = 97;
                            break;
                        case 2:
                            key = 126;
                            break;
                        case 3:
                            key = 74;
                            break;
                        default:
                            key = 69;
                            break;
                    }
                    buffer[position] = (char) (ch ^ key);
                    index++;
                    if (length != 0) {
                        break;
                    }
                    position = length;
                }
                state = 1;
                continue;
            }
            if (length <= index) {
                break;
            }
            state = 0;
        }

        title = new String(buffer).intern();
    }

    public SettingsPanel(StopMotionApp appController) {
        // The title goes through Localizer.translate before reaching the base constructor.
        super(appController, Localizer.translate(SettingsPanel.title), true, false);
    }
}
