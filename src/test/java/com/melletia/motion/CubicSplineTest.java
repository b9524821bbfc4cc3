package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The axis curve: the spline runs through each key value and joins its segments smoothly. */
public class CubicSplineTest {

	@Test
	public void curveRunsThroughEachPointAndJoinsSmoothly() {
		float[] values = { 0f, 10f, 4f, 8f };
		// Four values give three segments, each evaluated on a parameter from 0 to 1.
		CubicSpline[] segments = CubicSpline.computeSpline(3, values);
		assertEquals(3, segments.length);
		for (int i = 0; i < segments.length; i++) {
			assertEquals(values[i], segments[i].evaluate(0f), 1e-4);
			assertEquals(values[i + 1], segments[i].evaluate(1f), 1e-4);
		}
		// slope at the end of one segment equals the slope at the start of the next
		float h = 1e-3f;
		for (int i = 0; i < segments.length - 1; i++) {
			float out = (segments[i].evaluate(1f) - segments[i].evaluate(1f - h)) / h;
			float in = (segments[i + 1].evaluate(h) - segments[i + 1].evaluate(0f)) / h;
			assertEquals(out, in, 0.1);
		}
	}
}
