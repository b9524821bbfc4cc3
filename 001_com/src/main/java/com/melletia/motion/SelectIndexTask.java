package com.melletia.motion;

/**
 * A task that selects an item by index in a list.
 */
class SelectIndexTask extends Task {

	final int index;
	final SelectAction owner;

	SelectIndexTask(SelectAction owner, int i) {
		super();
		this.owner = owner;
		this.index = i;
	}

	@Override
	public void execute() {
		owner.owner.list.getModel().select(index);
	}

}
