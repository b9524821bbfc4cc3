/*
 * Opens the application's settings dialog on the owner's settings model.
 */
package com.melletia.motion;

class SettingsAction extends Task {

	final SettingsContext context;

	SettingsAction(SettingsContext context) {
		this.context = context;
	}

	@Override
	public void execute() {
		AppEnvironment.getInstance().settingsDialog(context.owner.settings.model);
	}
}
