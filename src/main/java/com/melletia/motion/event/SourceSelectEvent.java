/*
 * Carries the selected pass number with its sender, read back through getPass.
 */
package com.melletia.motion.event;

/**
 * Another pass was selected.
 */
public class SourceSelectEvent extends Event {
	int pass;

	public SourceSelectEvent(Object source, int pass) {
		super(source);
		this.pass = pass;
	}

	public int getPass() {
		return pass;
	}
}
