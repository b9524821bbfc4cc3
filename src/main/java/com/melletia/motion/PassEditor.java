package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

/**
 * A panel that edits the scene's exposure passes; PassNameVerifier asks it for the scene.
 */
public interface PassEditor {
	/**
	 * PassNameVerifier checks new pass names against this scene's passes.
	 */
	SceneDocument.Scene getScene();
}
