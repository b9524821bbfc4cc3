/*
 * Maps the push-in slider to the model: the value over 200 becomes mask push-in, an
 * ExposureChangeEvent is posted, and the value shows as a percent for 500, so 50 gives 0.25 and
 * "50%".
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ExposureChangeEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SliderChangeListener implements ChangeListener {

	private HeaderPanel panel;


	SliderChangeListener(HeaderPanel panel) {
		this.panel = panel;
	}


	public final void stateChanged(ChangeEvent e) {
		final int exposure = panel.pushInSlider.getValue();
		panel.model.setMaskPushIn(exposure / 200.0f);
		EventBus.post(new ExposureChangeEvent(panel.pushInSlider, exposure));
		panel.model.showMessage(panel.percentFormat.format(panel.model.getMaskPushIn() *
				200.0) + "%", 500);
	}

	
}
