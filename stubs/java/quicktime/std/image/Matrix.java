// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.image;

import java.awt.geom.AffineTransform;

import quicktime.qd.QDRect;

/** A 2-D transform of points: x' = sx*x + shx*y + tx, y' = shy*x + sy*y + ty. */
public final class Matrix {
	private float sx = 1, shy = 0, shx = 0, sy = 1, tx = 0, ty = 0;

	public float getSx() {
		return sx;
	}

	public float getSy() {
		return sy;
	}

	public void setSx(float value) {
		sx = value;
	}

	public void setSy(float value) {
		sy = value;
	}

	public float getTx() {
		return tx;
	}

	public void setTx(float value) {
		tx = value;
	}

	/** Turns by degrees about (x, y), after the transform so far. */
	public void rotate(float degrees, float x, float y) {
		AffineTransform t = AffineTransform.getRotateInstance(Math.toRadians(degrees), x, y);
		t.concatenate(toAffineTransform());
		set(t);
	}

	/** Becomes the transform that maps the source rectangle onto the destination rectangle. */
	public void rect(QDRect source, QDRect dest) {
		AffineTransform t = new AffineTransform();
		t.translate(dest.getX(), dest.getY());
		t.scale(dest.getWidthF() / source.getWidthF(), dest.getHeightF() / source.getHeightF());
		t.translate(-source.getX(), -source.getY());
		set(t);
	}

	/** Stand-in use: the same transform for Java2D. */
	public AffineTransform toAffineTransform() {
		return new AffineTransform(sx, shy, shx, sy, tx, ty);
	}

	private void set(AffineTransform t) {
		sx = (float) t.getScaleX();
		shy = (float) t.getShearY();
		shx = (float) t.getShearX();
		sy = (float) t.getScaleY();
		tx = (float) t.getTranslateX();
		ty = (float) t.getTranslateY();
	}
}
