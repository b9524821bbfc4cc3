/*
 * Text document for a field with a length limit passed to the superclass; its isAllowed check
 * refuses text containing any ASCII digit and accepts null.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.MaxLengthDocument;

/** Document that rejects any text containing a digit. */
final class NoDigitsVerifier extends MaxLengthDocument {
	
	public NoDigitsVerifier(int length) {
		super(length);
		disableBeep(false);
	}
	
	@Override
	public boolean isAllowed(String text) {
		if(text == null) {
			return true;
		}
		
		char[] textArray = text.toCharArray();
		for(char c : textArray) {
			if(c >= '0' && c <= '9') {
				return false;
			}
		}
		
		return true;
	}
	
}
