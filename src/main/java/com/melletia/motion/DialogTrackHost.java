package com.melletia.motion;

import com.melletia.motion.scene.DialogTrackType;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * The playblast of the open take's dialogue tracks: the mouth of each track at the current frame,
 * side by side in a DialogTrackBar, in the order of the tracks' playblast positions (which the
 * bar lets the user drag). A message replaces the tracks when there are none to show.
 */
class DialogTrackHost {

	/** Says which frame is shown. */
	interface Playhead {
		int activeIndex();
	}

	final StopMotionApp app;
	final ImageCache imageCache;
	/** The current frame of the open take, unless another playhead is set. */
	Playhead player = new Playhead() {
		public int activeIndex() {
			// With no take open, the default playhead stays on frame 0.
			Take take = app.getSceneSession();
			return take == null ? 0 : take.getCurrentFrame();
		}
	};
	int trackCount;
	/** Shown instead of the tracks; null for none. */
	String message;
	/** Marks the selected track. */
	final Image badge = selectedBadge();

	DialogTrackHost(StopMotionApp app) {
		this.app = app;
		this.imageCache = new ImageCache(app);
	}

	/** Reads the number of dialogue tracks of the open take. */
	void refresh() {
		Take take = app.getSceneSession();
		// This is zero when no take is open, and the count holds until the next refresh.
		trackCount = take == null ? 0 : take.getScene().sizeOfDialogTrackArray();
	}

	/** Draws the mouth (and eyes) of a track at a frame into the rectangle. */
	void drawTrack(Graphics2D g, Rectangle r, int track, int frame, boolean outline) {
		// Needs an open take and a track below trackCount; neither is checked here.
		Take take = app.getSceneSession();
		DialogTrackType dt = take.getScene().getDialogTrackArray(track);
		g.setColor(Theme.gray(50));
		g.fillRect(r.x, r.y, r.width, r.height);
		// Bilinear filtering keeps the scaled mouth and eye images smooth.
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		// The mouth is drawn first and the eyes second, so the eyes land on top where the two
		// overlap.
		drawShape(g, r, imageCache.getImage(dt.getFaceSet(), take.getMouth(track, frame), true), dt.getPlayblastMirrored());
		drawShape(g, r, imageCache.getImage(dt.getFaceSet(), take.getEye(track, frame), true), dt.getPlayblastMirrored());
		g.setColor(outline ? Color.WHITE : Color.BLACK);
		// One less than the size, since drawRect covers width + 1 pixels; this keeps the outline
		// inside r.
		g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
		if (dt.getName() != null) {
			g.setColor(Theme.gray(230));
			g.drawString(dt.getName(), r.x + 4, r.y + r.height - 4);
		}
	}

	/** Draws a shape image fitted into the rectangle, flipped when mirrored. */
	private static void drawShape(Graphics2D g, Rectangle r, BufferedImage image, boolean mirrored) {
		if (image == null) {
			return;
		}
		// Fits the whole image and keeps its aspect. A 200x100 image in a 100x100 rectangle scales
		// by 0.5 to 100x50 and sits 25 pixels down.
		double scale = Math.min(r.getWidth() / image.getWidth(), r.getHeight() / image.getHeight());
		int w = (int) (image.getWidth() * scale);
		int h = (int) (image.getHeight() * scale);
		int x = r.x + (r.width - w) / 2;
		int y = r.y + (r.height - h) / 2;
		if (mirrored) {
			// A negative width flips the image left to right, so drawing starts at its right edge.
			g.drawImage(image, x + w, y, -w, h, null);
		} else {
			g.drawImage(image, x, y, w, h, null);
		}
	}

	private static Image selectedBadge() {
		// A 7-pixel dot at x 8 to 14 sits centred in the 23-pixel-wide transparent strip.
		BufferedImage image = new BufferedImage(23, 7, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(new Color(57, 156, 242));
		g.fillOval(8, 0, 7, 7);
		g.dispose();
		return image;
	}
}
