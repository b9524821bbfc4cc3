package com.melletia.motion.event;

/**
 * The thumbnail of a frame of a pass (row) was loaded.
 */
public class ThumbnailReadyEvent extends Event {
	int row;
	int frame;

	/**
	 * row and frame are stored as given, without bounds checks.
	 */
	public ThumbnailReadyEvent(Object source, int row, int frame) {
		super(source);
		this.row = row;
		this.frame = frame;
	}

	public int getRow() {
		return row;
	}

	public int getFrame() {
		return frame;
	}
}
