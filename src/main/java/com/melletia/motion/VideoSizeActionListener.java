package com.melletia.motion;

import com.melletia.motion.dialog.PercentValue;
import com.melletia.motion.dialog.PreferencesDialog;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.scene.SceneDocument;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Applies the selected video size percentage to the scene when it changes. */
class VideoSizeActionListener implements ActionListener
{
	final PreferencesDialog panel;

	VideoSizeActionListener(PreferencesDialog panel)
	{
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		// read current size to detect changes
		SceneDocument.Scene scene = panel.document.getScene();
		int current = scene.getVideoSizePercent();
		int selected = ((PercentValue) panel.imageSizeCombo.getSelectedItem()).value;
		if (selected != current)
		{
			scene.setVideoSizePercent(selected);
			EventBus.post(new ValueChangeTask(this));
		}
	}
}
