package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.scene.SceneDocument;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VideoSizeListener implements ActionListener
{
	VideoSizeListener(KeyframeEditorModel _keyframeeditormodel)
	{
		owner = _keyframeeditormodel;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		SceneDocument.Scene scene = owner.document.getScene();
		int currentPercent = scene.getVideoSizePercent();
		int selectPercent = ((Percentage) owner.sizeCombo.getSelectedItem()).value;
		if (selectPercent != currentPercent)
		{
			scene.setVideoSizePercent(selectPercent);
			EventBus.post(new ObjectHolder2(this));
		}
	}

	final KeyframeEditorModel owner;
}
