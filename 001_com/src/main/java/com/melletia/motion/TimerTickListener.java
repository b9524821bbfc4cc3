package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TimerTickListener implements ActionListener {

    @Override
	public void actionPerformed(ActionEvent event) {
		// return if paused
		if (owner.paused) {
			return;
		}

		// advance to next frame using specified interval
		if (owner.frameStepMode != 0) {
			if (++owner.frameCounter == AudioOptions.frameSteps[owner.frameStepMode - 1]) {
				owner.frameCounter = 0;
				
				// advance frame
				if (owner.currentIndex == owner.playlist.getLastIndex()) {
					// player wrapped-around at this point
					owner.showFrame(channel);
					if (GlobalFlags.loopMode != 0) {
						owner.showFrame(owner.playlist.getLastIndex());
					}
				} else {
					owner.showFrame(owner.playlist.getLastIndex());
				}				
			}
		}
		
		// repaint
		owner.repaint();
	}

	public TimerTickListener(AudioOptions component, int frame) {
		owner = component;
		channel = frame;
	}

	/*
	 * frame shown after wrap-around
	 */
	int channel;
	final AudioOptions owner;
}
