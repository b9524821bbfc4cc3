package com.melletia.motion;

/**
 * Looks up the program's texts. The texts come as masked keys from the callers' string tables;
 * no table of translations is shipped, so a key stands for its own text.
 */
public class Localizer
{
	public static String get(String key)
	{
		// A null key gives an empty string, so callers can concatenate or draw the result without
		// a null check.
		return key == null ? "" : key;
	}

	/**
	 * These aliases all return the same as get.
	 */
	public static String getString(String key) { return get(key); }
	public static String getText(String key) { return get(key); }
	public static String getResource(String key) { return get(key); }
	public static String translate(String key) { return get(key); }
	public static String localize(String key) { return get(key); }
	public static String lookup(String key) { return get(key); }
}
