package com.melletia.motion;

import java.util.Map;

/**
 * The results of a ControllerTask on the event thread: the panel the request was made for is
 * shown anew.
 */
class ResultTask implements Runnable
{
	final ControllerTask request;
	final Map<String, Object> data;

	ResultTask(ControllerTask request, Map<String, Object> data)
	{
		this.request = request;
		this.data = data;
	}

	public void run()
	{
		// Runs on the event thread; repaints the panel the request was made for.
		request.panel.repaint();
	}
}
