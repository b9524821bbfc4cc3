/*
 * Applies the axis panel's scale slider to the current axis: the slider value over 100 becomes the
 * graph scale, so 150 gives 1.5. It then clears the dirty flag on the axis's track note, and for
 * function 1 also on those of sub-notes 0 to 2 that exist, before repainting the canvas.
 */
package com.melletia.motion;

import com.melletia.motion.scene.AxisType;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This changes the scale of the graph
 */

class GraphScaleListener implements ChangeListener {

	GraphScaleListener(AxisState state, SceneEditor editor) {
		this.panel = state;
		this.scene = editor;
	}

	public void stateChanged(ChangeEvent changeevent) {
		boolean bFix = SceneEditor.stopLoop;
		if(panel.scaleSlider.isEnabled()) {
			// Out-of-range indexes, including -1, are ignored, as are changes while the slider is
			// disabled.
			if(panel.axisIndex >= 0 && panel.axisIndex < panel.sceneModel.trackCount) {
				AxisType axistype = panel.sceneModel.getAxis(panel.axisIndex);
				axistype.setGraphScale(panel.scaleSlider.getValue() / 100D);
				panel.sceneModel.getTrackNote(panel.axisIndex).setDirty(false);

				int function = axistype.getFunction();
				if(function == 1) {
					int i = 0;
					do {
						if(i >= 3)
							break;
						TrackNote tracknote = panel.sceneModel.getTrackNote(panel.axisIndex, i);
						if(tracknote != null) {
							tracknote.setDirty(false);
						}
						i++;
					} while(!bFix);
				}
				panel.sceneModel.canvas.repaint();
			}
		}
	}

	final SceneEditor scene;
	final AxisState panel;
}
