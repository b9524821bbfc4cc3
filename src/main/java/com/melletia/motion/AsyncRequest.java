package com.melletia.motion;

import java.util.Map;

/**
 * Host for ControllerTask: a request made for a live-view crop panel (PreviewPanel) whose
 * results, by name, are handed to onResult when they come in. The program creates none.
 */
abstract class AsyncRequest
{
	final PreviewPanel panel;

	/**
	 * The panel is fixed for the whole request; results come back through onResult.
	 */
	AsyncRequest(PreviewPanel panel)
	{
		this.panel = panel;
	}

	/** Takes the results of the request, by name. */
	protected abstract void onResult(Map<String, Object> data);
}
