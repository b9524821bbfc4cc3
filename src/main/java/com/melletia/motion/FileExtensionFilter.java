/*
 * File chooser filter that accepts every directory and any file whose lower-cased name ends with
 * one of two stored endings, and whose description comes from passing a third stored string to the
 * localizer. All three strings are built once in the static initializer and shared by every
 * instance.
 */
package com.melletia.motion;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class FileExtensionFilter extends FileFilter {
	final StopMotionApp settings;

	private static final String texts[];

	static {

		// Index 0 and 1 hold the two name endings tested in accept, index 2 the key used by
		// getDescription.
		String as[] = new String[3];
		char chars[] = "".toCharArray();
		int i = 0;
		char ac1[] = chars;
		int j = i;
		boolean flag;
		if (chars.length <= 1)
			flag = false;
		else
			flag = true;
		// Each loop walks the character array, XORing every character with a key picked by its
		// index modulo 5, so index 5 reuses the key of index 0; once the index reaches the length
		// the result is interned and stored.
		do {
			if (flag) {
				j = i;
				ac1 = chars;
			}
			i = ac1.length;
			if (j >= i) {
				as[0] = (new String(chars)).intern();
				break;
			}
			char c = ac1[j];
			char c1;
			switch (j % 5) {
			case 0:
				c1 = 'e';
				break;
			case 1:
				c1 = 'Q';
				break;
			case 2:
				c1 = '\003';
				break;
			case 3:
				c1 = 'd';
				break;
			default:
				c1 = '8';
				break;
			}
			ac1[j] = (char) (c ^ c1);
			j++;
			flag = false;
		} while (true);
		chars = "".toCharArray();
		i = 0;
		char ac2[] = chars;
		j = i;
		if (chars.length <= 1)
			flag = false;
		else
			flag = true;
		do {
			if (flag) {
				j = i;
				ac2 = chars;
			}
			i = ac2.length;
			if (j >= i) {
				as[1] = (new String(chars)).intern();
				break;
			}
			char c2 = ac2[j];
			char c3;
			switch (j % 5) {
			case 0:
				c3 = 'e';
				break;
			case 1:
				c3 = 'Q';
				break;
			case 2:
				c3 = '\003';
				break;
			case 3:
				c3 = 'd';
				break;
			default:
				c3 = '8';
				break;
			}
			ac2[j] = (char) (c2 ^ c3);
			j++;
			flag = false;
		} while (true);
		chars = "".toCharArray();
		i = 0;
		char ac3[] = chars;
		j = i;
		if (chars.length <= 1)
			flag = false;
		else
			flag = true;
		do {
			if (flag) {
				j = i;
				ac3 = chars;
			}
			i = ac3.length;
			if (j >= i) {
				as[2] = (new String(chars)).intern();
				// The array is assigned to the static field only after the third string is in
				// place.
				texts = as;
				break;
			}
			char c4 = ac3[j];
			char c5;
			switch (j % 5) {
			case 0:
				c5 = 'e';
				break;
			case 1:
				c5 = 'Q';
				break;
			case 2:
				c5 = '\003';
				break;
			case 3:
				c5 = 'd';
				break;
			default:
				c5 = '8';
				break;
			}
			ac3[j] = (char) (c4 ^ c5);
			j++;
			flag = false;
		} while (true);
	}

	FileExtensionFilter(StopMotionApp settings) {
		this.settings = settings;
	}

	/**
	 * Whether the given file is accepted by this filter.
	 */
	public boolean accept(File f) {
		// Directories are accepted so the user can still move through folders in the chooser.
		if (f.isDirectory())
			return true;

		// Lower-casing the name makes the ending match ignore the file's case, as long as the
		// stored endings are lower case.
		String name = f.getName().toLowerCase();
		return name.endsWith(texts[1]) || name.endsWith(texts[0]);
	}

	/**
	 * The description of this filter.
	 */
	public String getDescription() {
		// The third string is handed to the localizer as a key rather than shown as is.
		return Localizer.localize(texts[2]);
	}
}
