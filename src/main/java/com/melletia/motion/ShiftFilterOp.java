package com.melletia.motion;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;

/** Shifts an image one pixel to the right; the column it leaves is clear. */
class ShiftFilterOp extends AffineTransformOp
{
	ShiftFilterOp()
	{
		// Nearest neighbour keeps pixel values exact for a whole-pixel shift.
		super(AffineTransform.getTranslateInstance(1, 0), TYPE_NEAREST_NEIGHBOR);
	}
}
