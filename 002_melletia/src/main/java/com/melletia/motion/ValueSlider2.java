package com.melletia.motion;

import com.melletia.motion.event.EventBus;

class ValueSlider2 extends BaseSlider {

	final MouseTracker host;

	ValueSlider2(MouseTracker host, int min, int max, int current) {
		super(min, max, current);
		this.host = host;
	}

	@Override
	public void setValue(int n) {
		if (n != getValue()) {
			super.setValue(n);
			EventBus.post(new SaveEvent(host.target, getValue()));
		}
	}
}
