package com.melletia.motion;

/**
 * Applies the value chosen in one of the {@link OptionsPanel}'s combo boxes; posted by
 * ComboChangeAction, the combo's name names the option.
 */
class ComboChangeTask extends Task {

	final ComboChangeAction owner;
	final String name;
	final String value;

	ComboChangeTask(ComboChangeAction owner, String name, String value) {
		this.owner = owner;
		this.name = name;
		this.value = value;
	}

	@Override
	public void execute() {
		// Applies the values captured when the change happened, not the combo's current ones.
		owner.owner.setOption(name, value);
	}
}
