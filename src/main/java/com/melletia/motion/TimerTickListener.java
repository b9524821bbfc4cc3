package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TimerTickListener implements ActionListener {

    @Override
	public void actionPerformed(ActionEvent event) {
		// does nothing while playing
		if (owner.playing) {
			return;
		}

		// advance to next frame using specified interval
		if (owner.playMode != 0) {
			if (++owner.timerTicks == AudioOptions.stepSizes[owner.playMode - 1]) {
				owner.timerTicks = 0;
				
				// advance frame
				if (owner.currentFrame == owner.fileHandle.getCurrentFrame()) {
					// player wrapped-around at this point
					owner.seek(frame);
					if (GlobalFlags.loopMode != 0) {
						owner.seek(owner.fileHandle.getCurrentFrame());
					}
				} else {
					owner.seek(owner.fileHandle.getCurrentFrame());
				}				
			}
		}
		
		// repaint
		owner.repaint();
	}

	public TimerTickListener(AudioOptions component, int frame) {
		owner = component;
		this.frame = frame;
	}

	/*
	 * frame shown after wrap-around
	 */
	int frame;
	final AudioOptions owner;
}
