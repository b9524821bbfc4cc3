/*
 * Moves the mode's video preview toward the scene's end frame and saves the frame it left, so that
 * restorePosition can return to it. running is set when seeking and cleared on restore. While it
 * is set, further action events do nothing.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

public class PreviewAction extends ControlAction implements Restorable {
	boolean running;
	int savedValue;

	public PreviewAction(StopMotionApp context) {
		super(context);
		running = false;
		savedValue = 1;
	}

	public void actionPerformed(ActionEvent actionevent) {
		if (isStale(actionevent))
			return;
		if (!running) {
			seekToStart();
		}

	}

	public void seekToStart() {
		ModeConstants mode = app.getMode();
		if (mode == null) {
			return;
		}
		running = true;
		VideoPreviewPanel videopreviewpanel = mode.getPreview();
		Take scene = app.getSceneSession();
		// The play direction is reset to the default before any seek.
		if (videopreviewpanel.getPlayDirection() != ModeConstants.DEFAULT_PLAY_DIRECTION) {
			mode.setPlayDirection(ModeConstants.DEFAULT_PLAY_DIRECTION);
		}

		savedValue = videopreviewpanel.getCurrentFrame();

		// When the preview is already at the end frame, it steps back one segment length but never
		// before the range start. For example, end 120, segment 24 and start 100 give max(96, 100)
		// = 100. If GlobalFlags.mode is 0 it stays there; otherwise it still seeks on to the end
		// frame below.
		if (savedValue == scene.getEndFrame()) {
			videopreviewpanel.seekToFrame(Math.max(savedValue - scene.getSegmentLength(), scene.getRange().getStartFrame()));
			if (GlobalFlags.mode == 0) {
				return;
			}
		}
		videopreviewpanel.seekToFrame(scene.getEndFrame());

	}

	public void restoreOnEvent(ActionEvent actionevent) {
		restorePosition();
	}

	/**
	 * Returns the preview to the frame saved by seekToStart. running is cleared even when there is
	 * no mode.
	 */
	public void restorePosition() {
		running = false;
		ModeConstants mode = app.getMode();
		if (mode == null) {
			return;
		}
		VideoPreviewPanel videopreviewpanel = mode.getPreview();
		videopreviewpanel.seekToFrame(savedValue);
	}
}
