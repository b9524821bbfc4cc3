package com.melletia.motion;

import com.melletia.motion.scene.AxisTargetType;

/**
 * A marker of the axis graph: an axis target of the scene, at its frame, with a value for each
 * axis.
 */
public class Marker {

	final AxisTargetType target;
	/** The number shown on the marker, counting from 1. */
	int number;
	String label;

	public Marker(int number, AxisTargetType target) {
		this.number = number;
		this.target = target;
		label = target.isSetSnapshot() ? target.getSnapshot() : "";
	}

	public int getTime() {
		return target.getFrame();
	}

	public double[] getValues() {
		return target.getPointsArray();
	}
}
