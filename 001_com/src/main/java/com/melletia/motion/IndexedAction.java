/*
 * An action bound to the application context that, unless its event is suppressed, moves the
 * controller to a fixed index. The index and the display name are taken at construction, and the
 * name is also stored as an action property.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

public class IndexedAction extends ContextAction {

	String name;
	int index;
	
	private static final String nameKey = decode("");
	
	public IndexedAction(AppContext c, String name, int index) {
		super(c);
		
		putValue(nameKey, name);
		
		this.name = name;
		this.index = index;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (isSuppressed(e))
			return;

		// The current index is set before it is applied, and both calls get the same index fixed
		// at construction.
		context.getController().setCurrentIndex(index);
		context.getController().applyIndex(index);
	}
	
	public int getIndex() {
		return index;
	}
	
	// Reverses the XOR scrambling applied to the string constants
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int k;
			// Each character is XORed with one of five keys picked by its position modulo 5;
			// applying the same keys again gives back the input, and the result is interned.
			switch (i % 5) {
				case 0: k = 49; break;
				case 1: k = 56; break;
				case 2: k = 23; break;
				case 3: k = 108; break;
				default: k = 11; break;
			}
			chars[i] = (char) (chars[i] ^ k);
		}
		return new String(chars).intern();
	}
}
