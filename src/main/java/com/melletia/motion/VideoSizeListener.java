/*
 * Action listener that copies the percentage chosen in the preferences dialog's image size combo
 * into the scene's video size and posts a VideoSizeChangedEvent.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.PercentValue;
import com.melletia.motion.dialog.PreferencesDialog;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.VideoSizeChangedEvent;
import com.melletia.motion.scene.SceneDocument;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VideoSizeListener implements ActionListener
{
	VideoSizeListener(PreferencesDialog _keyframeeditormodel)
	{
		owner = _keyframeeditormodel;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		SceneDocument.Scene scene = owner.document.getScene();
		int currentPercent = scene.getVideoSizePercent();
		int selectPercent = ((PercentValue) owner.imageSizeCombo.getSelectedItem()).value;
		// Only a real change is stored and announced: reselecting 100 when the scene already has
		// 100 posts nothing.
		if (selectPercent != currentPercent)
		{
			scene.setVideoSizePercent(selectPercent);
			EventBus.post(new VideoSizeChangedEvent(this));
		}
	}

	final PreferencesDialog owner;
}
