/*
 * Slider that, on each actual change of value, stores the new value and posts a SaveEvent keyed by
 * the host's preference key.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;

class ValueSlider2 extends ValueSlider {

	final PreferencesPanel host;

	ValueSlider2(PreferencesPanel host, int min, int max, int current) {
		super(min, max, current);
		this.host = host;
	}

	@Override
	public void setValue(int n) {
		if (n != getValue()) {
			super.setValue(n);
			EventBus.post(new SaveEvent(host.preferenceKey, getValue()));
		}
	}
}
