/*
 * Slider mapping its value to the owner layer's opacity as a percentage (50 gives 0.5), then
 * posting an IndexedEvent with the owner's index and the raw value.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;

class AlphaSlider extends ValueSlider {

	final ClosingTarget owner;

	AlphaSlider(ClosingTarget owner, int min, int max, int pos, int edge) {
		super(min, max, pos, edge);
		this.owner = owner;
	}

	@Override
	public void applyValue(int n) {
		super.applyValue(n);
		owner.layer.setAlpha((float) n / (float) 100);
		EventBus.post(new IndexedEvent(owner.index, n));
	}
}
