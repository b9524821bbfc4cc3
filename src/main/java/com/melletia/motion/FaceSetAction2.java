package com.melletia.motion;

/** The buttons on a row of the face set list: read the face set's image again, or remove the face set. */
enum FaceSetAction2
{
	/**
	 * A null value means no button is under the pointer (see FaceSetListPanel.actionAt).
	 */
	REFRESH, REMOVE
}
