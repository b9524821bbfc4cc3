/*
 * Task that writes up to two string values into the application preferences under two keys decoded
 * at class load, skipping any value that is null. The values cross over: firstValue goes under the
 * second key and secondValue under the first, and both writes pass false as setProperty's third
 * argument.
 */
package com.melletia.motion;

class FieldUpdateTask extends Task {
        final String firstValue;
        final String secondValue;
        final AppPreferences owner;
        private static final String[] keys;

        static {
            // Decoded once when the class initializes, so every task shares the same two key
            // instances.
            final String[] decoded = new String[2];
            decoded[0] = decode("");
            decoded[1] = decode("");
            keys = decoded;
        }

        FieldUpdateTask(final AppPreferences owner, final String firstValue, final String secondValue) {
            super();
            this.owner = owner;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }

        @Override
        public void execute() {
            // A null value leaves its preference unwritten rather than clearing it.
            if (this.firstValue != null) {
                this.owner.setProperty(FieldUpdateTask.keys[1], this.firstValue, false);
            }
            if (this.secondValue != null) {
                this.owner.setProperty(FieldUpdateTask.keys[0], this.secondValue, false);
            }
        }

        // Reverses the XOR obfuscation of a string literal
        private static String decode(final String encoded) {
            // Each character is XORed with one of five keys chosen by its position modulo 5; the
            // result is interned.
            final char[] chars = encoded.toCharArray();
            int i = 0;
            do {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 70;
                        break;
                    case 1:
                        key = 120;
                        break;
                    case 2:
                        key = 45;
                        break;
                    case 3:
                        key = 24;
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
