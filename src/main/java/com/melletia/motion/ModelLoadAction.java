/*
 * Loads the owner's document file through its loader and stores the model on the document. It logs
 * the model with a fixed prefix, then queues ModelLoadedRunnable on the Swing event thread so that
 * work runs after the model is set.
 */
package com.melletia.motion;

import javax.swing.SwingUtilities;

class ModelLoadAction extends Task {

	private static final String logPrefix;
	
	// XOR-decoded when the class is loaded
	static {
		char [] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) ((int) chars[i] ^ ("UFU&S".charAt(i % 5)));
		}
		
		logPrefix = new String(chars).intern();
	}
	
	final ModelLoadContext context;
	
	ModelLoadAction(ModelLoadContext context) {
		this.context = context;
	}
	
	@Override
	public void execute() {
		context.owner.document.model = context.owner.loader.load(context.owner.document.file);
		if (context.owner.document.file.isDirectory()) {
			// For a directory the cast needs the loaded model to be an ActionTarget; any other
			// type throws ClassCastException here.
			context.owner.document.actionTarget = (ActionTarget) context.owner.document.model;
		}
		Dragon.logger.info(logPrefix + context.owner.document.model);
		SwingUtilities.invokeLater(new ModelLoadedRunnable(this));
	}
}
