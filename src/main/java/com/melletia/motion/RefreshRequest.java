package com.melletia.motion;

/**
 * A request to redraw one item of a view, run later on the event thread (DeferredRefreshTask2).
 */
class RefreshRequest
{
	/** A view that redraws an item, at once or when it next paints. */
	interface View
	{
		void refresh(Object item, boolean immediately);
	}

	final View view;
	final Object item;

	/**
	 * View and item are stored for later use; neither is checked for null here.
	 */
	RefreshRequest(View view, Object item)
	{
		this.view = view;
		this.item = item;
	}
}
