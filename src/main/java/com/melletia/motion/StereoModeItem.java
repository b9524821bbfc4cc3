package com.melletia.motion;

/**
 * An entry of the stereo mode list: the scene's stereo mode number and its name.
 */
class StereoModeItem {

	private final int mode;
	private final String name;

	StereoModeItem(int mode, String name) {
		this.mode = mode;
		this.name = name;
	}

	public int getMode() {
		return mode;
	}

	/**
	 * The combo box lists items by toString, so this is the label shown.
	 */
	public String toString() {
		return name;
	}
}
