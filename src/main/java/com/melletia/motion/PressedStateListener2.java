/*
 * Mirrors a button's pressed state onto its editor field: press(index) while the model reports
 * pressed, and release() whenever a change arrives while it is not pressed.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PressedStateListener2 implements ChangeListener
{
	final int index;
	final EditorField owner;

	PressedStateListener2(EditorField owner, int index)
	{
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void stateChanged(ChangeEvent e)
	{
		if (owner.button.getModel().isPressed())
		{
			owner.press(index);
			if (GlobalFlags.mode == 0)
				return;
		}
		owner.release();
	}
}
