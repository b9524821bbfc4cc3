/*
 * Context action that steps the editor's audio viewport layer forward or backward, with the
 * direction fixed per instance by the enabled flag. A static block builds four strings by XOR-ing
 * each character of a literal in place and interning the result. The constructor uses those
 * strings as property keys and as lookup keys for the localized name, then binds a keystroke whose
 * key code also depends on the flag. actionPerformed does nothing for events that shouldIgnore
 * rejects, and otherwise selects the next or previous layer.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class ToggleAction2 extends ContextAction {
    /**
     * Set once in the constructor: true moves to the next layer and uses name slot 0 with key code
     * 73, while false moves to the previous layer and uses name slot 1 with key code 79.
     */
    boolean enabled;
    /**
     * Filled by the static block in order: slots 0 and 1 are localizer keys for the two names, and
     * slots 2 and 3 are the property keys passed to putValue.
     */
    private static final String[] STRINGS;

    static {
        // Each of the four braced blocks below runs the same in-place transform on its own literal
        // and writes one slot of this array.
        String[] strings = new String[4];
        {
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            int limit = length;
            char[] source = chars;
            int state;
            // A one-character array starts in the transform state. A longer array starts in the
            // check state, finds index below limit and switches to the transform state. Either
            // way, each character of a non-empty array is handled exactly once.
            if (length <= 1) {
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
                        // The key cycles through five values by index % 5, so the character at
                        // index 7 uses the case 2 key and the one at index 10 uses the case 0 key
                        // again.
                        switch (index % 5) {
                            case 0:
                                key = 4;
                                break;
                            case 1:
                                key = 44;
                                break;
                            case 2:
                                key = 27;
                                break;
                            case 3:
                                key = 6;
                                break;
                            default:
                                key = 99;
                                break;
                        }
                        // The XOR writes into the array returned by toCharArray, which is a fresh
                        // copy, so the literal itself is not changed.
                        buffer[position] = (char) (c ^ key);
                        index++;
                        // A non-empty array leaves the inner loop after one character and hands
                        // control back to the state check.
                        if (limit != 0) {
                            break;
                        }
                        buffer = source;
                        position = limit;
                    }
                    state = 1;
                    continue;
                }
                // Once index reaches limit, every character has been transformed, so the interned
                // string is stored and the block ends.
                if (limit <= index) {
                    strings[0] = new String(source).intern();
                    break;
                }
                state = 0;
            }
        }
        {
            // Same transform as the first block, filling slot 1.
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            int limit = length;
            char[] source = chars;
            int state;
            if (length <= 1) {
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
                        switch (index % 5) {
                            case 0:
                                key = 4;
                                break;
                            case 1:
                                key = 44;
                                break;
                            case 2:
                                key = 27;
                                break;
                            case 3:
                                key = 6;
                                break;
                            default:
                                key = 99;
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
                    strings[1] = new String(source).intern();
                    break;
                }
                state = 0;
            }
        }
        {
            // Same transform as the first block, filling slot 2.
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            int limit = length;
            char[] source = chars;
            int state;
            if (length <= 1) {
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
                        switch (index % 5) {
                            case 0:
                                key = 4;
                                break;
                            case 1:
                                key = 44;
                                break;
                            case 2:
                                key = 27;
                                break;
                            case 3:
                                key = 6;
                                break;
                            default:
                                key = 99;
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
                    strings[2] = new String(source).intern();
                    break;
                }
                state = 0;
            }
        }
        {
            // Same transform as the first block, filling slot 3.
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            int limit = length;
            char[] source = chars;
            int state;
            if (length <= 1) {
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
                        switch (index % 5) {
                            case 0:
                                key = 4;
                                break;
                            case 1:
                                key = 44;
                                break;
                            case 2:
                                key = 27;
                                break;
                            case 3:
                                key = 6;
                                break;
                            default:
                                key = 99;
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
                    strings[3] = new String(source).intern();
                    break;
                }
                state = 0;
            }
        }
        // The field is assigned only after all four slots are filled, so instances are built from
        // a complete array.
        STRINGS = strings;
    }

    public ToggleAction2(AppContext context, boolean enabled) {
        super(context);
        this.enabled = enabled;
        // The property key in slot 3 gets the localized name, looked up by slot 0 when enabled and
        // by slot 1 otherwise.
        this.putValue(STRINGS[3], enabled ? Localizer.get(STRINGS[0]) : Localizer.get(STRINGS[1]));
        // The property key in slot 2 gets a keystroke with modifier mask 64 and key code 73 or 79,
        // chosen by the flag.
        this.putValue(STRINGS[2], KeyStroke.getKeyStroke(enabled ? 73 : 79, 64));
    }

    public void actionPerformed(ActionEvent event) {
        if (!this.shouldIgnore(event)) {
            // Stepping goes through the editor's current audio options: the current layer supplies
            // its neighbour, and the options select that neighbour.
            AudioOptions options = this.context.getEditor().getAudioOptions();
            ViewportLayer layer = options.getViewportLayer();
            options.select(this.enabled ? layer.getNext() : layer.getPrevious());
        }
    }
}
