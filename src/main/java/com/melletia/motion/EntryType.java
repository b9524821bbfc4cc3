package com.melletia.motion;

/**
 * The kind of a named entry (NamedEntry). Null marks an entry of no kind, which the status bar
 * does not show.
 */
public enum EntryType
{
	/**
	 * This is the only kind defined, so the status bar shows no entry's kind.
	 */
	Null
}
