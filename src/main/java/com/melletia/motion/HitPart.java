package com.melletia.motion;

/**
 * The controls in the header of a lip-sync timeline lane: lock, the lane menu, the face set,
 * the size toggle and the eye and mouth row toggles.
 */
enum HitPart {
	LOCK, MENU, MOUTH_SET, SIZE_TOGGLE, TOGGLE_EYE, TOGGLE_MOUTH
}
