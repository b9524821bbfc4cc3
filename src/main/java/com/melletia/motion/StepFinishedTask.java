package com.melletia.motion;

/**
 * Runs on the Swing thread when a held step button is let go: the editor shows the new values.
 */
class StepFinishedTask implements Runnable {

	final RepeatStepper owner;

	StepFinishedTask(RepeatStepper owner) {
		this.owner = owner;
	}

	/**
	 * Runs on the Swing thread, so the editor's components may be touched here.
	 */
	public void run() {
		owner.editor.update(1);
	}
}
