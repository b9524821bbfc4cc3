package com.melletia.motion;

import com.melletia.motion.scene.AxisType;

import java.io.IOException;

/**
 * Gives the axis graph the present value of each axis: where the rig last reported the axis's
 * motor to be, in the axis's units, or, for an axis not on the rig (or not reported yet), the
 * value of its curve at the current frame.
 */
class CoordinateMapper {

	final SceneEditor editor;

	CoordinateMapper(SceneEditor editor) {
		this.editor = editor;
	}

	public double getValue(int track) throws IOException {
		// An index outside 0 to trackCount - 1 is reported as an IOException.
		if (track < 0 || track >= editor.trackCount) {
			throw new IOException("no axis " + track);
		}
		AxisType axis = editor.getAxis(track);
		RigLink link = editor.rig.getConnection();
		// An axis whose connection type is 0 always takes its value from its curve.
		if (axis.getConnectionType() != 0 && link.isConnected()) {
			Integer steps;
			// The map is read under its own lock. The value is used after the lock is released.
			synchronized (link.positions) {
				steps = link.positions.get(axis.getConnectionChannel());
			}
			if (steps != null) {
				// An unset or zero steps-per-unit counts as 1, so nothing is divided by zero. 1200
				// steps at 400 per unit gives 3.0.
				double perUnit = axis.isSetStepsPerUnit() && axis.getStepsPerUnit() != 0
						? axis.getStepsPerUnit() : 1;
				return steps / perUnit;
			}
		}
		// Also used while the rig has no position reported for the axis's channel.
		return TrackNote.valueAt(axis.getPointsArray(), editor.getPosition());
	}
}
