package com.melletia.motion;

import com.melletia.motion.camera.LiveViewSource;

/**
 * Applies the value chosen in a camera setting combo of the scene settings dialog: the playback
 * session takes it, and the take stores it for the camera (the slider rows do the same through
 * ValueCommitTask).
 */
class ComboApplyTask extends Task
{
	final ComboBoxActionListener owner;

	ComboApplyTask(ComboBoxActionListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void execute()
	{
		LiveViewSource target = owner.owner.project.getPlaybackSession();
		// Read when the task runs, not when it was queued; nothing happens without a selection or
		// a session.
		Object value = owner.comboBox.getSelectedItem();
		if (value == null || target == null)
		{
			return;
		}
		target.setSetting(owner.key, value.toString());
		// Stored for the camera only when there is a take and the session has settings.
		if (owner.handler != null && target.getSettings() != null)
		{
			owner.handler.setCameraSetting(1, target.getSettings().getName(), owner.key, value.toString());
		}
	}
}
