/*
 * File chooser filter that accepts directories and also files whose names end with a stored
 * suffix. Its description is translated through Localizer. The three stored strings are the
 * description, the file suffix and a directory suffix. They are decoded once, in the static
 * initializer.
 */
package com.melletia.motion;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class ExtensionFileFilter extends FileFilter
{
	ExtensionFileFilter(StopMotionApp owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean accept(File f)
	{
		// Directories pass before any name test, so they stay listed and can be opened in the
		// chooser.
		if (f.isDirectory())
			return true;

		if (Dragon.bundleFormat)
			return f.isDirectory() && f.getName().endsWith(strings[2]);

		return f.isFile() && f.getName().endsWith(strings[1]);
	}

	@Override
	public String getDescription()
	{
		return Localizer.translate(strings[0]);
	}

	// reverses the obfuscation of the stored strings
	private static String decode(String s)
	{
		// Each character is XORed with a key chosen by its index modulo five, so the keys repeat
		// every five characters. Running the same pass twice gives back the input.
		char[] chars = s.toCharArray();
		int i = 0;

		while (i < chars.length)
		{
			int key;

			switch (i % 5)
			{
				case 0:
					key = 124;
					break;
				case 1:
					key = 80;
					break;
				case 2:
					key = 89;
					break;
				case 3:
					key = 84;
					break;
				default:
					key = 113;
					break;
			}

			chars[i] = (char) (chars[i] ^ key);
			i++;
		}

		return new String(chars).intern();
	}

	final StopMotionApp owner;

	private static final String[] strings;

	static
	{
		// Decoded once, when the class loads, and shared by every instance.
		String[] decoded = new String[3];

		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");

		strings = decoded;
	}
}
