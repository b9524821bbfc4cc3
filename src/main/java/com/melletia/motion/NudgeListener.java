/*
 * Action listener that pans the move tool horizontally by 20 pixels, flipping the direction once
 * for the floating panel's mirrored setting and once for its rotated setting. A static block
 * builds the logged message by XOR-ing each character of a literal in place with a five-key cycle
 * and interning the result. Each action logs that message at info level before panning.
 */
package com.melletia.motion;

import com.melletia.motion.lineup.FloatingPanel;
import com.melletia.motion.lineup.MoveTool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NudgeListener implements ActionListener {
    final FloatingPanel renderer;
    final MoveTool target;
    private static final String MESSAGE;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] source = chars;
        int state;
        // a blank string is left as it is
        if (length <= 1 && length > 0) {
            state = 0;
        } else {
            state = 1;
        }

        while (true) {
            if (state == 0) {
                char[] buffer = source;
                int position = index;
                while (true) {
                    char c = buffer[position];
                    int key;
                    // The key is chosen by index % 5, so the character at index 6 uses the case 1
                    // key.
                    switch (index % 5) {
                        case 0:
                            key = 111;
                            break;
                        case 1:
                            key = 85;
                            break;
                        case 2:
                            key = 62;
                            break;
                        case 3:
                            key = 7;
                            break;
                        default:
                            key = 97;
                            break;
                    }
                    buffer[position] = (char) (c ^ key);
                    index++;
                    if (limit != 0) {
                        break;
                    }
                    buffer = source;
                    position = limit;
                }
                state = 1;
                continue;
            }
            if (limit <= index) {
                MESSAGE = new String(source).intern();
                break;
            }
            state = 0;
        }
    }

    NudgeListener(MoveTool target, FloatingPanel renderer) {
        this.target = target;
        this.renderer = renderer;
    }

    public void actionPerformed(ActionEvent event) {
        // The two flags each negate the offset, so they cancel: neither flag gives -20, exactly
        // one gives +20, and both give -20 again.
        int offset = -20;
        if (this.renderer.getSettings().isMirrored()) {
            offset = -offset;
        }

        if (this.renderer.getSettings().isRotated()) {
            offset = -offset;
        }

        Dragon.logger.info(MESSAGE);
        // The vertical offset is always zero, so only horizontal panning happens.
        this.target.panBy(offset, 0);
    }
}
