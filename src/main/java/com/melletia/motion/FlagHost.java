package com.melletia.motion;

/**
 * Holds a preview {@link Flags} switch for the SetFlagAction actions that set it on or off.
 */
class FlagHost {

	/**
	 * Fixed at construction; SetFlagAction works on it through this host.
	 */
	final Flags flags;

	FlagHost(Flags flags) {
		this.flags = flags;
	}
}
