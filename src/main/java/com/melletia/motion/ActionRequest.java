package com.melletia.motion;

/**
 * A step of a history chosen in a HostPanel, to be run by its controller: the step's index and
 * name, and whether it runs quietly (without marking it in the history).
 */
class ActionRequest
{
	final HostPanel source;
	final String name;
	final boolean quiet;
	/**
	 * The step's position in the history of source.
	 */
	final int index;

	ActionRequest(HostPanel source, String name, boolean quiet, int index)
	{
		this.source = source;
		this.name = name;
		this.quiet = quiet;
		this.index = index;
	}
}
