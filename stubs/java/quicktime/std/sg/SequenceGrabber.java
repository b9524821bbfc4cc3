// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.sg;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import quicktime.QTException;
import quicktime.QTObject;
import quicktime.QTRuntimeException;
import quicktime.io.QTFile;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.std.StdQTException;
import quicktime.util.QTPointerRef;

/**
 * Grabs frames from its video channel at the channel's frame rate. Each idle pass brings the next
 * frame: while previewing it is drawn into the graphics at the channel's bounds, while recording it
 * is handed, at the source size, to the data callback.
 */
public final class SequenceGrabber extends QTObject {
	private final List<SGVideoChannel> channels = new ArrayList<SGVideoChannel>();
	private final long startTime = System.currentTimeMillis();
	private QDGraphics gWorld;
	private SGDataProc dataProc;
	private boolean previewMode, recordMode;
	private int pause;
	private long lastFrameTime;
	private int frameNumber;

	public SequenceGrabber() throws QTException {
	}

	void addChannel(SGVideoChannel channel) {
		channels.add(channel);
	}

	public void setGWorld(QDGraphics gWorld, Object device) throws StdQTException {
		this.gWorld = gWorld;
	}

	public void setDataProc(SGDataProc proc) throws StdQTException {
		dataProc = proc;
	}

	public void removeDataProc() throws StdQTException {
		dataProc = null;
	}

	/**
	 * Empty here; QuickTime sets up its channels for preview or recording in prepare.
	 */
	public void prepare(boolean forPreview, boolean forRecord) throws StdQTException {
	}

	/** Frames only go to the data callback; no file is written. */
	public void setDataOutput(QTFile file, int flags) throws StdQTException {
	}

	public void startPreview() throws StdQTException {
		previewMode = true;
		recordMode = false;
		lastFrameTime = 0;
		idleMore();
	}

	public void startRecord() throws StdQTException {
		recordMode = true;
		previewMode = false;
		lastFrameTime = 0;
	}

	public void stop() throws StdQTException {
		previewMode = false;
		recordMode = false;
	}

	public boolean isPreviewMode() throws StdQTException {
		return previewMode;
	}

	public boolean isRecordMode() throws StdQTException {
		return recordMode;
	}

	public int getPause() throws StdQTException {
		return pause;
	}

	public void pause(int value) throws StdQTException {
		pause = value;
	}

	/** Brings the next frame, waiting for its time if it is not due yet. */
	public void idleMore() throws StdQTException {
		if (pause != 0 || (!previewMode && !recordMode) || channels.isEmpty())
			return;
		SGVideoChannel channel = channels.get(0);
		long interval = (long) (1000 / channel.getFrameRate());
		long wait = lastFrameTime + interval - System.currentTimeMillis();
		if (wait > 0) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
		lastFrameTime = System.currentTimeMillis();
		frameNumber++;
		try {
			if (previewMode && gWorld != null) {
				QDRect b = channel.getBounds();
				BufferedImage frame = SGVideoChannel.makeFrame(frameNumber, b.getWidth(), b.getHeight());
				Graphics2D g = gWorld.createGraphics();
				g.drawImage(frame, b.getX(), b.getY(), null);
				g.dispose();
			} else if (recordMode && dataProc != null) {
				QDRect src = channel.getSrcVideoBounds();
				BufferedImage frame = SGVideoChannel.makeFrame(frameNumber, src.getWidth(), src.getHeight());
				QTPointerRef data = new QTPointerRef(SGVideoChannel.pixels(frame), src.getWidth(), src.getHeight());
				dataProc.execute(channel, data, 0, 0, (int) (lastFrameTime - startTime), 0);
			}
		} catch (RuntimeException e) {
			QTRuntimeException.report(new QTRuntimeException(String.valueOf(e.getMessage()), e), this, "idleMore");
		}
	}
}
