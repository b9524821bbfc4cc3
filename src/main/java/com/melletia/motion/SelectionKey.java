/*
 * Labeled key for selection entries, whose kind picks the label: kind 1 gives a fixed prefix plus
 * a one-based number, and kinds 0 and 2 give localized texts. Equality, hashing and toString use
 * only the label, so keys with different kinds or indexes but equal labels match.
 */
package com.melletia.motion;

class SelectionKey {
    int kind;
    int index;
    String label;
    final SelectionView owner;
    private static final String[] names;

    public SelectionKey(final SelectionView owner, final int kind, final int index) {
        super();
        final boolean flowFlag = GlobalFlags.flowFlag;
        this.owner = owner;
        this.kind = kind;
        this.index = index;
        if (kind == 1) {
            // Numbered from one and not localized; index 0 yields the prefix followed by 1.
            this.label = SelectionKey.names[1] + (1 + index);
            // With flowFlag set the later kind checks still run, but kind matches only one of
            // them, so the label comes out the same.
            if (!flowFlag) {
                return;
            }
        }
        if (kind == 0) {
            this.label = Localizer.get(SelectionKey.names[0]);
            if (!flowFlag) {
                return;
            }
        }
        // Any kind other than 0, 1 or 2 leaves label null, while equals and hashCode dereference
        // the label.
        if (kind == 2) {
            this.label = Localizer.get(SelectionKey.names[2]);
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof SelectionKey && this.label.equals(((SelectionKey) o).label);
    }

    @Override
    public int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public String toString() {
        return this.label;
    }

    static {
        // Runs at class initialization, before any constructor can read names.
        final String[] decoded = new String[3];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        names = decoded;
    }

    // Reverses the XOR obfuscation of a string literal
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 15;
                    break;
                case 1:
                    key = 7;
                    break;
                case 2:
                    key = 48;
                    break;
                case 3:
                    key = 11;
                    break;
                default:
                    key = 50;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}
