/*
 * A slider whose applied value, read as a percentage, sets the preview scale and posts an
 * IndexedEvent carrying the panel's index.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;

class ScaleSlider extends ValueSlider {
	final ScalePanel owner;
	ScaleSlider(ScalePanel owner, int left, int right, int minor, int major) {
		super(left, right, minor, major);
		this.owner = owner;
	}

	@Override
	public void applyValue(int value) {
		super.applyValue(value);
		// For example, 150 becomes a scale of 1.5.
		owner.preview.setScale(value / 100f);
		EventBus.post(new IndexedEvent(owner.index, value));
	}
}
