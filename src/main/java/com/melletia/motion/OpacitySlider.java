/*
 * Slider whose every setValue stores value/100 as the model's mask opacity and posts an
 * OpacityChangeEvent, so 60 gives 0.6.
 */
package com.melletia.motion;

import com.melletia.motion.ValueSlider;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.OpacityChangeEvent;

final class OpacitySlider extends ValueSlider {

	private HeaderPanel panel;


	OpacitySlider(HeaderPanel panel, int min, int max, int value, int extent) {
		// Fixed 20, 100 and 100 are passed in place of min, max and extent, which go unused.
		super(20, 100, value, 100);
		this.panel = panel;
	}


	@Override
	public final void setValue(int value) {
		super.setValue(value);
		panel.model.setMaskOpacity((float)value / 100.0f);
		EventBus.post(new OpacityChangeEvent(panel.maskOpacitySlider, value));
	}

	
}
