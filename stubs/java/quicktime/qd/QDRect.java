// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.qd;

/** A rectangle given by its corner and size. */
public final class QDRect {
	private final int x, y, width, height;

	public QDRect(int width, int height) {
		this(0, 0, width, height);
	}

	public QDRect(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public float getXF() {
		return x;
	}

	public float getYF() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public float getWidthF() {
		return width;
	}

	public float getHeightF() {
		return height;
	}

	public String toString() {
		return "QDRect[x=" + x + ",y=" + y + ",width=" + width + ",height=" + height + "]";
	}
}
