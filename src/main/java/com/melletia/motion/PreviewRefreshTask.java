package com.melletia.motion;

import com.melletia.motion.camera.LiveViewSource;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

/**
 * Repeated job of the preview (every 30 ms while its refresh runs): takes the video source's newest
 * frame and has the event thread show it (PlaybackTickTask).
 */
class PreviewRefreshTask extends TimerTask {
	final VideoPreviewPanel owner;
	/** The frame shown at the last tick. */
	BufferedImage scratchImage;
	/** When the last tick was shown, for the debug frame-time read-out. */
	long timestamp;

	PreviewRefreshTask(VideoPreviewPanel owner) {
		this.owner = owner;
		timestamp = System.currentTimeMillis();
	}

	public void run() {
		// The timer thread only posts the tick. The frame is taken and shown on the event thread.
		SwingUtilities.invokeLater(new PlaybackTickTask(this, owner.host.getPlaybackSession()));
	}

	/**
	 * Takes the source's frame as the preview's frame image; false when there is none.
	 */
	boolean processFrame() {
		LiveViewSource source = owner.host.getPlaybackSession();
		if (source == null || !source.isFrameReady()) {
			return false;
		}
		Image frame = source.getFrame();
		// A ready source may still hand back no frame, and then nothing changes.
		if (frame == null) {
			return false;
		}
		BufferedImage image;
		if (frame instanceof BufferedImage) {
			image = (BufferedImage) frame;
		} else {
			// Other image kinds are copied once into an ARGB image of the same size.
			image = new BufferedImage(frame.getWidth(null), frame.getHeight(null), BufferedImage.TYPE_INT_ARGB);
			image.createGraphics().drawImage(frame, 0, 0, null);
		}
		// frameImage is replaced only under the owner's lock.
		synchronized (owner) {
			owner.frameImage = image;
		}
		owner.captureLiveViewThumbnail(image);
		return true;
	}
}
