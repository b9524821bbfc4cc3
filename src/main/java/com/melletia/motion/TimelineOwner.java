package com.melletia.motion;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * Holder of the hold and press buttons of a time line (HoldButtonAdapter, PressReleaseAdapter,
 * CompassIcon, CurveSegment). Pressing the hold button starts the release timer: a button let go
 * while the timer still runs (a click) stays held, one let go later (a long press) lets go of the
 * hold.
 */
@SuppressWarnings("serial")
class TimelineOwner extends JComponent
{
	/** Whether the hold is on. */
	boolean holding;
	/** Whether the mouse is down on the press button. */
	boolean down;
	/** The look of the pressed button, or null when none is pressed. */
	ShapeType pressedShape;
	/** Runs for the time of a click after the hold button is pressed. */
	final Timer releaseTimer = new Timer(300, null);

	TimelineOwner()
	{
		// One-shot, so it fires once and only marks how long a press has lasted.
		releaseTimer.setRepeats(false);
	}

	void setHolding(boolean holding)
	{
		this.holding = holding;
		// Only turning the hold on restarts the timer. Turning it off leaves the timer alone.
		if(holding)
			releaseTimer.restart();
		repaint();
	}

	void setPressed(boolean pressed, ShapeType shape)
	{
		down = pressed;
		pressedShape = pressed ? shape : null;
		repaint();
	}

	void setDown(boolean down)
	{
		this.down = down;
		// Letting go always clears the pressed look, as setPressed(false, ...) does.
		if(!down)
			pressedShape = null;
		repaint();
	}
}
