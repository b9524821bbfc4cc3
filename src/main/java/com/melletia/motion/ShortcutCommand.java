package com.melletia.motion;

/**
 * Host for ShortcutAction: the command its shortcut gives on the app's current target, kept in
 * the app's history of shortcut commands (StopMotionApp.getHistory()).
 */
class ShortcutCommand
{
	/**
	 * Keeps the action and the target as they were when the shortcut fired.
	 */
	final ShortcutAction action;
	final ActionTarget target;

	ShortcutCommand(ShortcutAction action, ActionTarget target)
	{
		this.action = action;
		this.target = target;
	}
}
