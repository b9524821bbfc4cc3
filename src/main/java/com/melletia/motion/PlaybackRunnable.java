/*
 * Plays the timeline from the slider's minimum to its maximum, showing each frame in turn and
 * sleeping between frames for a delay taken from the fps spinner. When the end is passed it loops
 * back if looping is selected, and otherwise stops. The model's playbackTask is cleared once the
 * loop exits.
 */
package com.melletia.motion;

class PlaybackRunnable implements Runnable {
	
	boolean running;
	long delayMillis;
	
	final KeyframeEditorModel player;
	
	public PlaybackRunnable(KeyframeEditorModel v) {
		this.player = v;
		
		double fps = ((Number) this.player.fpsSpinner.getValue()).doubleValue();
		// Rates below 1 fall back to 24 and rates above 60 are capped; for example, 24 fps gives
		// round(1000 / 24) = 42 ms per frame.
		if (fps < 1.0) {	
			fps = 24.0;
		}
		if (fps > 60.0) {
			fps = 60.0;
		}
		
		long millisPerSec = (long) 1000/*ms*/;
		this.delayMillis = Math.round((double) millisPerSec / fps);
	}
	
	public void run() {
		
		this.running = true;
		
		int initialPlayTime = player.frameSlider.getMinimum();
		int endPlayTime = player.frameSlider.getMaximum();
		
		int increment = player.currentFile.getScene()
				.getFrameIncrement();
		
		int playTime = initialPlayTime;
		
		while (running) {
			
			this.player.showFrame(playTime, true);
			
			try {
				// An interrupted or failed sleep stops playback, not only skips a frame.
				Thread.sleep(delayMillis);
			}
			catch (Exception x) {
				x.printStackTrace();
				running = false;
				break;
			}
			
			// Playback steps by the scene's frame increment, so with an increment of 2 only every
			// second frame is shown.
			playTime += increment;
			
			// Frames are shown up to the maximum; passing it either stops playback or wraps back
			// to the minimum.
			if (playTime > endPlayTime) {
				// End of timeline reached
				if (!player.loopBox.isSelected() || GlobalFlags.branchFlag) { 
					running = false;
					break;
				}
				playTime = initialPlayTime;
			}
		}
		
		player.playbackTask = null;
	}
}
