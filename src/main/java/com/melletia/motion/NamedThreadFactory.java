/*
 * Creates threads named by a fixed prefix followed by a running count starting at 1. The prefix is
 * decoded once when the class loads. The counter lives on the factory instance and is a plain int
 * incremented in newThread, so names are numbered in the order threads are requested from this
 * factory.
 */
package com.melletia.motion;

import java.util.concurrent.ThreadFactory;

class NamedThreadFactory implements ThreadFactory {
        final StopMotionApp owner;
        /**
         * Number of threads created so far, which is also the suffix of the latest thread's name.
         */
        int counter;

        NamedThreadFactory(StopMotionApp context) {
            owner = context;
            counter = 0;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Incrementing before use makes names start at 1; the third call names its thread with
            // the prefix plus 3.
            ++counter;
            return new Thread(r, threadPrefix + counter);
        }

        private static final String threadPrefix;
        static {
            final String actual = decode("");
            threadPrefix = actual;
        }

        // XOR each character with a rotating five-value key
        private static String decode(String string) {
            char[] chars = string.toCharArray();
            int i = 0;
            if (chars.length == 0)
                return "";
            do {
                int ch;
                switch (i % 5) {
                case 0:
                    ch = 25;
                    break;
                case 1:
                    ch = 94;
                    break;
                case 2:
                    ch = 44;
                    break;
                case 3:
                    ch = 73;
                    break;
                default:
                    ch = 82;
                    break;
                }
                chars[i] = (char)(chars[i] ^ ch);
                i++;
            } while (i < chars.length);
            return new String(chars).intern();
        }
    }
