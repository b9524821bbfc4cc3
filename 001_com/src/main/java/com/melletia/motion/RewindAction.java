package com.melletia.motion;

import java.awt.event.ActionEvent;

public class RewindAction extends GuardedAction {

	public RewindAction(EditorContext c) {
		super(c);
	}

	public void actionPerformed(ActionEvent e) {
		if (isBlocked(e))
			return;
		FileHandle fc = context.getCurrentFile();
		if (fc == null)
			return;
		int cf = fc.getCurrentFrame();
		int begin = fc.getSequence().getStartFrame();

		context.getPlayback().getTransport().setFrame(Math.max(begin, cf - fc.getFrameStep()));
	}
}
