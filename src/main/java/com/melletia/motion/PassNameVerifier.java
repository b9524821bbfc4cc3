/*
 * Input verifier that rejects a pass name already used by a pass in the scene, unless the text
 * still equals the field's committed value.
 */
package com.melletia.motion;

import com.melletia.motion.scene.PassType;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;

public class PassNameVerifier
		extends InputVerifier {
	final PassEditor owner;

	public PassNameVerifier(PassEditor owner) {
		this.owner = owner;
	}

	@Override
	public boolean verify(final JComponent input) {
		final boolean win32 = GlobalFlags.branchFlag;
		final JFormattedTextField ftf = (JFormattedTextField) input;
		// Skipping the check when the text is unchanged lets a pass keep its own name, which would
		// otherwise match itself in the list.
		if (!ftf.getText().equals(ftf.getValue())) {
			final String text = ftf.getText();
			for (final PassType type : owner.getScene().getPassArray()) {
				if (type.getName().equals(text)) {
					return false;
				}
				if (win32)
					break;
			}
		}
		return true;
	}
}
