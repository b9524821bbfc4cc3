package com.melletia.motion;

/**
 * Debug switches, set by system properties: xdebug ("dragon.xdebug") paints over the pictures
 * of the badge editor's item list to show where they are.
 */
class DebugFlags
{
	/**
	 * Boolean.getBoolean is true only when the property is set to "true", ignoring case.
	 */
	static boolean xdebug = Boolean.getBoolean("dragon.xdebug");
}
