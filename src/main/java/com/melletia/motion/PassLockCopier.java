package com.melletia.motion;

import java.util.List;

/**
 * Copies the locks (exposure lock and ISO lock) of the current pass of a pass panel to other
 * passes; PassLockTask does the copy. The description names the copy in the log.
 */
class PassLockCopier
{
	final PassPanel panel;
	/** The passes to copy to, numbered from 1. */
	final List<Integer> passIndices;
	final String description;

	/**
	 * Holds the list passed in, so later changes to it change what is copied.
	 */
	PassLockCopier(PassPanel panel, List<Integer> passIndices, String description)
	{
		this.panel = panel;
		this.passIndices = passIndices;
		this.description = description;
	}
}
