package com.melletia.motion;

import java.awt.BorderLayout;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

import com.melletia.motion.scene.PassType;

/**
 * The exposure passes of the take: a selector picks the current pass (the take's current pass),
 * a pass can be reset to no camera settings and no locks, and the current pass can be put in a
 * link group. PassSelectAction, PassResetAction, PassSelectionListener and LinkGroupListener act
 * on it.
 */
public class PassPanel extends JPanel
{
	final StopMotionApp app;

	/** The take whose passes are shown. */
	Take sceneModel;

	/** The pass selected, numbered from 1. */
	int currentPass = 1;

	/** The link group shown as selected. */
	int linkGroup;

	/** Set while the selector is brought in line with the take, so its listener stays quiet. */
	boolean updating;

	/** Picks the current pass by its number; Enter selects it. */
	final JFormattedTextField passSelector = new JFormattedTextField(Integer.valueOf(1));

	public PassPanel(StopMotionApp app)
	{
		super(new BorderLayout());
		this.app = app;
		this.sceneModel = app.getSceneSession();
		add(passSelector, BorderLayout.CENTER);
		passSelector.addActionListener(new PassSelectionListener(this));
		// Sets the selector's first value and its enabled state.
		refreshPasses();
	}

	/** The pass numbered from 1, or null when the take has no such pass. */
	public PassType getPass(int pass)
	{
		// Rejects a missing take and numbers outside 1..count, so callers need no bounds checks of
		// their own.
		if (sceneModel == null || pass < 1 || pass > sceneModel.getScene().sizeOfPassArray())
			return null;
		return sceneModel.getScene().getPassArray(pass - 1);
	}

	/** The selected pass, or null. */
	public PassType getCurrentPass()
	{
		return getPass(currentPass);
	}

	/** Makes the pass the current one, here and in the take. */
	public void selectPass(int pass)
	{
		if (getPass(pass) == null)
			return;
		currentPass = pass;
		// The take is given the same 1-based number.
		sceneModel.setCurrentPass(pass);
		PassType p = getPass(pass);
		// The link group shown follows the newly selected pass.
		linkGroup = p.getLinkGroup();
		updateView();
	}

	/** Clears the pass's camera settings and its locks. */
	public void resetPass(int pass)
	{
		PassType p = getPass(pass);
		if (p == null)
			return;
		// Removes from the front until none are left, so every camera setting goes.
		while (p.sizeOfCameraSettingsArray() > 0)
			p.removeCameraSettings(0);
		p.setLocked(false);
		p.setIsoLocked(false);
		sceneModel.markModified();
	}

	/** Brings the selector in line with the take's passes. */
	public void refreshPasses()
	{
		// Takes the session's current take, which may differ from the one read at construction.
		sceneModel = app.getSceneSession();
		int count = sceneModel == null ? 0 : sceneModel.getScene().sizeOfPassArray();
		// Keeps the selection in range: with 3 passes, pass 5 becomes 3; with none it becomes 1.
		if (currentPass > count)
			currentPass = Math.max(count, 1);
		updateView();
	}

	/** A pass left the old group: the take records the change. */
	public void onLinkGroupChanged(int oldGroup)
	{
		if (sceneModel != null)
			sceneModel.markModified();
	}

	/** Shows the group as the selected link group. */
	public void selectLinkGroup(int group)
	{
		// Only the field changes; nothing is redrawn or marked modified.
		linkGroup = group;
	}

	/** Shows the current pass in the selector. */
	public void updateView()
	{
		int count = sceneModel == null ? 0 : sceneModel.getScene().sizeOfPassArray();
		// Set so the selector's listener ignores the setValue below.
		updating = true;
		try
		{
			passSelector.setValue(Integer.valueOf(currentPass));
			// With one pass or none there is nothing to choose, so the selector is disabled.
			passSelector.setEnabled(count > 1);
		}
		finally
		{
			updating = false;
		}
	}

	public void repaintAll()
	{
		repaint();
		if (app.getAnimationWindow() != null)
			app.getAnimationWindow().repaint();
	}
}
