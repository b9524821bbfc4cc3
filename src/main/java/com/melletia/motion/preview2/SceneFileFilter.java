package com.melletia.motion.preview2;

import com.melletia.motion.StopMotionApp;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lists scenes (folders ending in the scene extension) and the folders that lead to them.
 */
public class SceneFileFilter extends FileFilter {

	/**
	 * Every directory passes, scene or not, and plain files are never listed.
	 */
	public boolean accept(File f) {
		return f.isDirectory();
	}

	public String getDescription() {
		return "Dragon Scenes (*" + StopMotionApp.sceneExtension + ")";
	}
}
