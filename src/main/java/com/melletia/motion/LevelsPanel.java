package com.melletia.motion;

import com.melletia.motion.scene.AssistLevelsType;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * The assist levels of the video preview: the histogram of the shown frame over a grey gradient.
 * The levels are kept in the scene's assist levels.
 */
class LevelsPanel extends JPanel {
	final VideoPreviewPanel preview;

	LevelsPanel(VideoPreviewPanel preview) {
		this.preview = preview;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setOpaque(false);
		add(new HistogramPanel(this));
		add(new GradientSwatch(this));
	}

	/** The scene's assist levels, added to the scene when it has none. */
	AssistLevelsType getLevels() {
		// Reading the levels adds an empty entry to the scene when it has none.
		AssistLevelsType levels = preview.projectStore.getScene().getAssistLevels();
		if (levels == null) {
			levels = preview.projectStore.getScene().addNewAssistLevels();
		}
		return levels;
	}

	/** Has the preview take the levels again and shows them. */
	void refresh() {
		// The preview reloads the levels before the repaints, so they draw the new values.
		preview.loadAssistLevels();
		preview.repaintAll();
		repaint();
	}
}
