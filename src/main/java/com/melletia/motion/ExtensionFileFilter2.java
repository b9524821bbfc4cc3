/*
 * A file chooser filter that shows directories plus files whose names end with a fixed extension
 * string, and describes itself by that extension without its first character. Directories pass so
 * the user can still navigate into them. The extension is built once in the static initializer and
 * shared by accept and getDescription.
 */
package com.melletia.motion;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class ExtensionFileFilter2
    extends FileFilter
{
    private static final String EXTENSION;
    final StopMotionApp owner;

    ExtensionFileFilter2(StopMotionApp preferences)
    {
        owner = preferences;
    }

    @Override
    public boolean accept(File file)
    {
        if (file.isDirectory())
            return true;
        String name = file.getName();
        // endsWith is case-sensitive, so a name carrying the extension in different letter case is
        // rejected.
        return name.endsWith(EXTENSION);
    }
    
    @Override
    public String getDescription()
    {
        // The description is the extension with its first character dropped.
        return EXTENSION.substring(1);
    }
    
    // Decodes the XOR-obfuscated string constant
    static 
    {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        // A zero-length input goes straight to the finishing state and never enters the
        // transforming branch.
        if (length == 0) {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                char[] target = buffer;
                int position = index;
                while (true) {
                    char c = target[position];
                    int key;
                    // The XOR key repeats every five characters of the index.
                    switch (index % 5) {
                        case 0:
                            key = 72;
                            break;
                        case 1:
                            key = 42;
                            break;
                        case 2:
                            key = 77;
                            break;
                        case 3:
                            key = 62;
                            break;
                        default:
                            key = 6;
                            break;
                    }
                    target[position] = (char) (c ^ key);
                    index++;
                    if (limit != 0) {
                        break;
                    }
                    target = buffer;
                    position = limit;
                }
                state = 1;
                continue;
            }
            if (limit <= index) {
                // The transformed buffer is interned and assigned exactly once, after the index
                // reaches the array length.
                EXTENSION = new String(buffer).intern();
                break;
            }
            state = 0;
        }
    }
}
