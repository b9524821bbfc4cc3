package com.melletia.motion;

/**
 * A panel that shows an on/off state; RepaintAfterUpdateTask applies the new state on the Swing thread and repaints it.
 */
public interface StatePanel
{
	void applyState(boolean on);
	/**
	 * Lets the task repaint through this interface after applyState.
	 */
	void repaint();
}
