package com.melletia.motion;

import com.melletia.motion.action.DragonAction;

import java.awt.Toolkit;

/**
 * An action that is only enabled while the editor has a current file.
 */
public abstract class GuardedAction extends DragonAction {

	public GuardedAction(StopMotionApp c) {
		super(c);
	}

	@Override
	public boolean isEnabled() {
		return super.isEnabled() && app.getSceneSession() != null;
	}

	protected boolean isAvailable() {
		return checkAvailable(true);
	}

	protected boolean checkAvailable(boolean k) {
		if (app.isUiLocked()) {
			if (k)
				Toolkit.getDefaultToolkit().beep();
			return false;
		}
		return true;
	}
}
