/*
 * Opens a new Dialog for the launcher window's context and controller, with two texts looked up
 * through the localizer; the final true is passed through unchanged.
 */
package com.melletia.motion;

class DialogOpenRunnable implements Runnable {
	
	final Launcher owner;
	
	DialogOpenRunnable(Launcher owner) {
		this.owner = owner;
	}
	
	public void run() {
		// The label keys are used in reverse order: the second key's text is passed first.
		new Dialog(
				owner.window.context,
				Localizer.getText(DialogOpenRunnable.labelKeys[1]),
				Localizer.getText(DialogOpenRunnable.labelKeys[0]),
		        owner.window.context.getController(),
		        true);
	}
	
	private static final String[] labelKeys = new String[] {
			decode(""),
			decode("")};
	
	// Reverses the XOR scrambling applied to the string constants
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int k;
			switch (i % 5) {
				case 0: k = 79; break;
				case 1: k = 62; break;
				case 2: k = 81; break;
				case 3: k = 75; break;
				default: k = 84; break;
			}
			chars[i] = (char) (chars[i] ^ k);
		}
		return new String(chars).intern();
	}

}
