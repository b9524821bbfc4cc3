package com.melletia.motion.preview2;

import com.melletia.motion.StopMotionApp;

import java.io.File;

import javax.swing.filechooser.FileView;

/**
 * Shows a scene folder (ending in the scene extension) as a single file, so a chooser selects it
 * instead of opening it.
 */
public class SceneFileView extends FileView {

	/**
	 * Null-safe; a plain file with the scene extension is not a scene.
	 */
	public static boolean isScene(File f) {
		return f != null && f.isDirectory() && f.getName().endsWith(StopMotionApp.sceneExtension);
	}

	/**
	 * Null lets the chooser's default decide, so other folders stay openable.
	 */
	public Boolean isTraversable(File f) {
		if (isScene(f)) {
			return Boolean.FALSE;
		}
		return null;
	}
}
