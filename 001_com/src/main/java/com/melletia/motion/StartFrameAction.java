package com.melletia.motion;

import java.awt.event.ActionEvent;

public class StartFrameAction extends ContextAction {
	
	public StartFrameAction(AppContext c) {
		super(c);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (isSuppressed(e))
			return;
		
		FileHandle h = context.getCurrentFile();
		if (h != null) {
			context.getController().getAudioOptions().setStartFrame(h.getScene().getStartFrame());
		}
	}
}
