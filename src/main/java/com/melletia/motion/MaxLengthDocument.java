/*
 * A text document that accepts only ASCII letters, digits and hyphens, up to a fixed length, and
 * beeps when input is refused unless beeping is turned off. Both replace and insertString first
 * filter the new text with isAllowed, then check the resulting length against maxLength before
 * passing the edit to PlainDocument. lengthOf counts a null string as zero characters, so null
 * text passes both checks.
 */
package com.melletia.motion;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class MaxLengthDocument extends PlainDocument {
    /**
     * Largest number of characters the document may hold after an edit.
     */
    int maxLength;
    boolean validating;
    boolean beepOnReject;

    public MaxLengthDocument(int maxLength) {
        this.maxLength = maxLength;
        validating = true;
        beepOnReject = true;
    }

    @Override
    public void replace(int i, int j, String s, AttributeSet attributeset)
            throws BadLocationException {
        try {
            if (!isAllowed(s)) {
                if (beepOnReject) {
                    Toolkit.getDefaultToolkit().beep();
                }

                return;
            }

            // The resulting length is the current length, minus the j characters being replaced,
            // plus the new text. For example, with maxLength 5 and 4 characters held, replacing 2
            // of them with "abc" gives 4 - 2 + 3 = 5, which is accepted, while "abcd" gives 6 and
            // is refused with a beep.
            if (getLength() - j + lengthOf(s) <= maxLength) {
                super.replace(i, j, s, attributeset);
                // When GlobalFlags.loopGuard is set, an accepted edit still falls through to the
                // beep below.
                if (!GlobalFlags.loopGuard) {
                    return;
                }
            }

            if (beepOnReject) {
                Toolkit.getDefaultToolkit().beep();
            }

            return;
        } catch (BadLocationException badlocationexception) {
            throw badlocationexception;
        }
    }

    @Override
    public void insertString(int i, String s, AttributeSet attributeset)
            throws BadLocationException {
        try {
            if (!isAllowed(s)) {
                if (beepOnReject) {
                    Toolkit.getDefaultToolkit().beep();
                }

                return;
            }

            // Inserting removes nothing, so only the current length plus the new text is compared
            // with maxLength.
            if (getLength() + lengthOf(s) <= maxLength) {
                super.insertString(i, s, attributeset);
                if (!GlobalFlags.loopGuard) {
                    return;
                }
            }

            if (beepOnReject) {
                Toolkit.getDefaultToolkit().beep();
            }

            return;
        } catch (BadLocationException badlocationexception) {
            throw badlocationexception;
        }
    }

    /**
     * Returns true for null or for text made only of a-z, A-Z, 0-9 and '-'. It stops at the first
     * other character, logs it and returns false.
     */
    public boolean isAllowed(String s) {
        boolean n = GlobalFlags.loopGuard;
        if (s != null) {
            char ac[] = s.toCharArray();
            int k, j = ac.length;
            for (k = 0; k < j; k++) {
                char c = ac[k];
                // The ranges are plain ASCII, so accented letters and other Unicode letters or
                // digits are refused.
                if ((c < 'a' || c > 'z')
                        && (c < 'A' || c > 'Z')
                        && c != '-'
                        && (c < '0' || c > '9')) {
                    Dragon.logger.info(text + c);
                    return false;
                }

                // While GlobalFlags.loopGuard is set, only the first character is checked.
                if (n) {
                    break;
                }
            }
        }

        return true;
    }

    /**
     * Turns the beep on rejected input on or off; false rejects silently.
     */
    public void disableBeep(boolean beep) {
        beepOnReject = beep;
    }

    /**
     * Gives null a length of zero, so the length checks never dereference null.
     */
    public int lengthOf(String s) {
        if (s != null) {
            return s.length();
        } else {
            return 0;
        }
    }

    private static final String text;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        // each character is XORed with a repeating five-value key
        if (length > 0) do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 64;
                    break;
                case 2:
                    key = 83;
                    break;
                case 3:
                    key = 30;
                    break;
                default:
                    key = 108;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < length);
        text = new String(chars).intern();
    }
}
