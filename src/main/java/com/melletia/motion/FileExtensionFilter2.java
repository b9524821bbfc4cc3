/*
 * File-chooser filter that accepts directories and files whose names end with a fixed suffix built
 * in the static block. The description it shows is that suffix without its first character.
 */
package com.melletia.motion;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class FileExtensionFilter2 extends FileFilter {
	final StopMotionApp owner;
	private static final String extension;

	// decodes the obfuscated string constant
	static {
		char[] c = "".toCharArray();
		int len = c.length;
		int off = 0;
		char[] chars = c;
		int i = len <= 1 ? 0 : 1;

		if (len > 0) do {
			if (i != 0) {
				if (len <= off)
					break;

				i = 0;
				chars = c;
			}

			char k = chars[off];
			int n;
			switch (off % 5) {
			case 0:
				n = 71;
				break;
			case 1:
				n = 117;
				break;
			case 2:
				n = 77;
				break;
			case 3:
				n = 127;
				break;
			default:
				n = 79;
			}

			chars[off] = (char)(k ^ n);
			off++;
			i = 1;
		} while (true);

		String r = new String(c);
		r = r.intern();
		extension = r;
	}

	FileExtensionFilter2(StopMotionApp owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File f) {
		// Directories pass first, whatever their name, so the user can still browse into them.
		if (f.isDirectory())
			return true;

		// endsWith is case-sensitive, so a differently cased suffix is rejected.
		return f.getName().endsWith(extension);
	}

	@Override
	public String getDescription() {
		// substring(1) drops one character, so a four-character suffix yields a three-character
		// description.
		return extension.substring(1);
	}
}
