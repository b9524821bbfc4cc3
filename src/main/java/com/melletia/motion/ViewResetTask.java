package com.melletia.motion;

/** Resets the controller's state, selects an item and reselects the current selection. */
class ViewResetTask implements Runnable
{
	final ItemChooser controller;

	ViewResetTask(ItemChooser controller)
	{
		this.controller = controller;
	}

	public void run()
	{
		controller.resetState();
		controller.setLoading(true);
		controller.setRefreshing(false);
		int idx = Math.min(1, controller.items.size() - 1);
		controller.setCurrent(controller.items.get(idx));
		controller.select(controller.selected);
	}
}
