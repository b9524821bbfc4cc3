/*
 * Task that saves the editor context's current file through the scene store, passing false as the
 * second argument.
 */
package com.melletia.motion;

class ImageSaveTask extends Task {

	ImageSaveTask(EditorContext editor, SceneStore panel) {
		source = editor;
		saver = panel;
	}

	@Override
	public void execute() throws Exception {
		saver.saveFile(source.file, false);
	}
	
	/*
	 * editor context and store
	 */
	final EditorContext source;
	final SceneStore saver;
}
