package com.melletia.motion;

import java.awt.Font;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Renders text in a font that is loaded from one of the program's resources.
 */
public class TextRenderer {

	final Font font;

	TextRenderer(Font font) {
		this.font = font;
	}

	/**
	 * Loads the TrueType font resource of the given name.
	 */
	public static TextRenderer load(String name) throws Exception {
		// The name is resolved relative to this class's package unless it starts with a slash.
		InputStream in = TextRenderer.class.getResourceAsStream(name);
		if (in == null)
			throw new FileNotFoundException(name);
		try {
			return new TextRenderer(Font.createFont(Font.TRUETYPE_FONT, in));
		} finally {
			// Closed in finally, so the stream is released even when createFont throws on a bad
			// font.
			in.close();
		}
	}
}
