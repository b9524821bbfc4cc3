package com.melletia.motion;

import javax.swing.JPanel;

/**
 * The chroma-key settings of the open take: the tolerance slider (ChromaToleranceModel) writes
 * the take's chroma tolerance.
 */
class ChromaControls extends JPanel {

	/**
	 * ChromaToleranceModel writes through this field on each applied value.
	 */
	final Take sceneModel;

	ChromaControls(Take sceneModel) {
		this.sceneModel = sceneModel;
	}
}
