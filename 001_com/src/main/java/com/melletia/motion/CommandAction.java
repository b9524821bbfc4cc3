/*
 * Defines an action whose label comes from a two-entry string table that the class's static block
 * builds when the class is initialized. The constructor stores a localized resource under a key
 * taken from that table. When the action fires, it stops if shouldSkip accepts the event, and
 * otherwise calls runCommand on the shared context. The static block XORs each character of a
 * source array with a key that repeats every five positions, then interns the result into the
 * table.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

public class CommandAction extends GuardedAction
{
    public CommandAction(AppContext context)
    {
        super(context);

        // The property key is strings[1], and Localizer.getResource is given strings[0]. Both
        // entries are filled before this runs, because class initialization finishes the static
        // block before any constructor can start.
        putValue(strings[1], Localizer.getResource(strings[0]));
    }

    public void actionPerformed(ActionEvent evt)
    {
        // Events that shouldSkip rejects never reach runCommand, so such a trigger does nothing.
        if (shouldSkip(evt))
        {
            return;
        }

        context.runCommand();
    }

    /**
     * Holds two entries that only the static block below assigns: index 0 is passed to the
     * localizer and index 1 is the property key.
     */
    private static final String[] strings;

    // Decodes the XOR-encoded string table
    static
    {
        String[] decoded = new String[2];
        char[] source = "".toCharArray();
        int length = source.length;
        int index = 0;
        int limit = length;
        char[] chars = source;
        // pass drives a two-state loop. In state 0 the character at index is XORed, and in state 1
        // the loop checks whether every character is done. Sources of length 0 or 1 start in state
        // 0, and longer ones start in state 1.
        int pass;
        if (length <= 1)
        {
            pass = 0;
        }
        else
        {
            pass = 1;
        }
        while (true)
        {
            if (pass == 0)
            {
                char[] buffer = chars;
                int position = index;
                while (true)
                {
                    char c = buffer[position];
                    int key;
                    // The key depends only on the position modulo 5. For example, position 7 gives
                    // 7 % 5 = 2, so the key is 98, and position 10 wraps back to key 100.
                    switch (index % 5)
                    {
                        case 0:
                            key = 100;
                            break;
                        case 1:
                            key = 7;
                            break;
                        case 2:
                            key = 98;
                            break;
                        case 3:
                            key = 94;
                            break;
                        default:
                            key = 54;
                            break;
                    }
                    buffer[position] = (char)(c ^ key);
                    index++;
                    // With a nonzero limit, the inner loop converts exactly one character and then
                    // returns control to the completion check.
                    if (limit != 0)
                    {
                        break;
                    }
                    buffer = chars;
                    position = limit;
                }
                pass = 1;
                continue;
            }
            // Once index reaches limit, every character has been converted, so the array becomes
            // the interned first entry and the same routine starts on the second source.
            if (limit <= index)
            {
                String first = new String(chars).intern();
                decoded[0] = first;
                char[] secondSource = "".toCharArray();
                int secondLength = secondSource.length;
                int secondIndex = 0;
                int secondLimit = secondLength;
                char[] secondChars = secondSource;
                int secondPass;
                if (secondLength <= 1)
                {
                    secondPass = 0;
                }
                else
                {
                    secondPass = 1;
                }
                while (true)
                {
                    if (secondPass == 0)
                    {
                        char[] buffer = secondChars;
                        int position = secondIndex;
                        while (true)
                        {
                            char c = buffer[position];
                            int key;
                            switch (secondIndex % 5)
                            {
                                case 0:
                                    key = 100;
                                    break;
                                case 1:
                                    key = 7;
                                    break;
                                case 2:
                                    key = 98;
                                    break;
                                case 3:
                                    key = 94;
                                    break;
                                default:
                                    key = 54;
                                    break;
                            }
                            buffer[position] = (char)(c ^ key);
                            secondIndex++;
                            if (secondLimit != 0)
                            {
                                break;
                            }
                            buffer = secondChars;
                            position = secondLimit;
                        }
                        secondPass = 1;
                        continue;
                    }
                    if (secondLimit <= secondIndex)
                    {
                        String second = new String(secondChars).intern();
                        decoded[1] = second;
                        // The table is published only after both entries are assigned.
                        strings = decoded;
                        break;
                    }
                    secondPass = 0;
                }
                break;
            }
            pass = 0;
        }
    }
}
