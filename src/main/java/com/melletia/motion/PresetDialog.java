package com.melletia.motion;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * The modal dialog in which a preset of a keyframe editor's project is picked (LoadPresetListener
 * shows it, then applies the {@link Preset} picked under the project's preset key). The program
 * creates none.
 */
@SuppressWarnings("serial")
class PresetDialog extends JDialog
{
	/**
	 * The project whose preset key the picked preset is applied under.
	 */
	final KeyframeEditorModel.Project project;
	final KeyframeEditorModel owner;

	PresetDialog(KeyframeEditorModel.Project project, KeyframeEditorModel owner)
	{
		// The dialog is owned by the window that holds owner. Until it closes, it blocks input to
		// every other window of the application.
		super(SwingUtilities.getWindowAncestor(owner), ModalityType.APPLICATION_MODAL);
		this.project = project;
		this.owner = owner;
	}
}
