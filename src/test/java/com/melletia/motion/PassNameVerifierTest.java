/*
 * Builds a scene with passes named Key and Fill, wraps it in a PassEditor whose getScene returns
 * it, and checks PassNameVerifier against a formatted text field whose committed value stays Key
 * while its text changes.
 */
package com.melletia.motion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JFormattedTextField;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.scene.SceneDocument;

/** The pass-name field of the exposure passes refuses a name another pass already has. */
public class PassNameVerifierTest {
	@Rule
	public OnSwingThread swing = new OnSwingThread();


	@Test
	public void refusesATakenPassName() {
		final SceneDocument.Scene scene = SceneDocument.Factory.newInstance().addNewScene();
		scene.addNewPass().setName("Key");
		scene.addNewPass().setName("Fill");
		PassNameVerifier verifier = new PassNameVerifier(new PassEditor() {
			public SceneDocument.Scene getScene() {
				return scene;
			}
		});
		JFormattedTextField field = new JFormattedTextField();
		// Only Fill, which the other pass holds, is refused; the last check shows that text equal
		// to the field's current value passes even though a pass has that name.
		field.setValue("Key");
		field.setText("Fill");
		assertFalse(verifier.verify(field));
		field.setText("Back");
		assertTrue(verifier.verify(field));
		field.setText("Key");
		assertTrue(verifier.verify(field));
	}
}
