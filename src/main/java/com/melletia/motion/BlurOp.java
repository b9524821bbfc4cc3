package com.melletia.motion;

import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;

/** Softens an image: each pixel becomes the mean of the 3x3 pixels around it. */
class BlurOp extends ConvolveOp
{
	/**
	 * Nine equal weights that sum to one, so overall brightness stays the same.
	 */
	private static final float NINTH = 1.0f / 9.0f;

	BlurOp()
	{
		// With EDGE_NO_OP, the one-pixel border lacks a full 3x3 neighbourhood and is copied
		// through unblurred.
		super(new Kernel(3, 3, new float[] { NINTH, NINTH, NINTH, NINTH, NINTH, NINTH, NINTH, NINTH, NINTH }),
				EDGE_NO_OP, null);
	}
}
