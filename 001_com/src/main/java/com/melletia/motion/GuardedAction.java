package com.melletia.motion;

/**
 * An action that is only enabled while the editor has a current file.
 */
public abstract class GuardedAction extends ActionBase2 {

	public GuardedAction(EditorContext c) {
		super(c);
	}

	@Override
	public boolean isEnabled() {
		return super.isEnabled() && context.getCurrentFile() != null;
	}

	protected boolean isAvailable() {
		return checkAvailable(true);
	}

	protected boolean checkAvailable(boolean k) {
		if (!context.canEdit()) {
			if (k)
				context.getMessages().show(Priority.WARNING);
			return false;
		}
		return true;
	}
}
