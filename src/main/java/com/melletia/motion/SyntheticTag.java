package com.melletia.motion;

/**
 * Marks the package-level constructors of ElementBase's helpers (ComponentRefreshListener,
 * OverlayComponent) that ElementBase calls; callers pass null.
 */
final class SyntheticTag {

	/**
	 * With the only constructor private, no instance exists, so null is the only value of this
	 * type.
	 */
	private SyntheticTag() {
	}
}
