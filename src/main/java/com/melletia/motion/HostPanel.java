package com.melletia.motion;

import javax.swing.JPanel;

/**
 * A panel that lists the steps of a history and runs the one chosen: DeferredActionTask marks the
 * step in the history (unless quiet) and hands an ActionRequest for it to the controller.
 */
@SuppressWarnings("serial")
class HostPanel extends JPanel
{
	/** The steps of the history, one of them marked. */
	interface History
	{
		/**
		 * Marks the step at index as the current one.
		 */
		void select(int index);
	}

	/** What runs a chosen step. */
	interface StepRunner
	{
		History getHistory();

		/**
		 * Receives the ActionRequest built for a chosen step.
		 */
		void execute(ActionRequest request);
	}

	/**
	 * Set once; supplies both the history to mark and the runner.
	 */
	final StepRunner controller;

	HostPanel(StepRunner controller)
	{
		this.controller = controller;
	}
}
