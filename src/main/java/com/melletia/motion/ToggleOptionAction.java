/*
 * An action that flips whether the view panel's source is active, ignoring stale events. Its label
 * property is set once from the localizer when it is built.
 */
package com.melletia.motion;

import com.melletia.motion.action.DragonAction;

import java.awt.event.ActionEvent;

public class ToggleOptionAction extends DragonAction {

	private static final String[] labelKeys = new String[] {decode(""), decode("")};
	
	public ToggleOptionAction(StopMotionApp c) {
		super(c);
		
		// The second key names the action property, and the value stored there is the localized
		// text for the first key.
		putValue(labelKeys[1], Localizer.getText(labelKeys[0]));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (isStale(e))
			return;
		
		PreviewPane options = app.getAnimationWindow().getViewPanel();
		options.setSourceActive(!options.isSourceActive());
	}
	
	// Reverses the XOR scrambling applied to the string constants
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int k;
			// Each character is XORed with one of five keys picked by its position modulo 5, and
			// the result is interned.
			switch (i % 5) {
				case 0: k = 58; break;
				case 1: k = 95; break;
				case 2: k = 90; break;
				case 3: k = 15; break;
				default: k = 2; break;
			}
			chars[i] = (char) (chars[i] ^ k);
		}
		return new String(chars).intern();
	}

}
