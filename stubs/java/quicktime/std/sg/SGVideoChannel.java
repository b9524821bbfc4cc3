// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.sg;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import quicktime.QTException;
import quicktime.qd.QDRect;
import quicktime.std.StdQTException;
import quicktime.std.image.ImageDescription;

/**
 * The video channel of the stand-in grabber. It has one device, which makes its frames itself: a
 * test picture at the size asked for, numbered so that successive frames differ.
 */
public final class SGVideoChannel extends SGChannel {
	/** The one device's name. */
	static final String DEVICE_NAME = "Stand-in Video";
	private static final QDRect SOURCE_BOUNDS = new QDRect(640, 480);

	private float frameRate = 30;
	private QDRect bounds = SOURCE_BOUNDS;
	private int usage;

	public SGVideoChannel(SequenceGrabber grabber) throws QTException {
		grabber.addChannel(this);
	}

	public void setFrameRate(float rate) throws StdQTException {
		if (rate <= 0)
			throw new StdQTException("frame rate must be positive");
		frameRate = rate;
	}

	float getFrameRate() {
		return frameRate;
	}

	public SGDeviceList getDeviceList(int flags) throws StdQTException {
		// Flags are ignored and the list is always this one device; QuickTime lists the installed
		// devices.
		return new SGDeviceList(new SGDeviceName(DEVICE_NAME, 0));
	}

	public void setDevice(String name) throws StdQTException {
		if (!DEVICE_NAME.equals(name))
			throw new StdQTException("no video device named " + name);
	}

	/** The device has no settings, so there is nothing to show. */
	public void settingsDialog() throws StdQTException {
	}

	public QDRect getSrcVideoBounds() throws StdQTException {
		return SOURCE_BOUNDS;
	}

	/**
	 * Empty here; QuickTime uses these flags to set the preview's playback quality.
	 */
	public void setPlayFlags(int flags) throws StdQTException {
	}

	/** The size frames are shown at while previewing. */
	public void setBounds(QDRect bounds) throws StdQTException {
		this.bounds = bounds;
	}

	QDRect getBounds() {
		return bounds;
	}

	public void setUsage(int usage) throws StdQTException {
		this.usage = usage;
	}

	public ImageDescription getImageDescription() throws StdQTException {
		return new ImageDescription(SOURCE_BOUNDS);
	}

	/** Makes frame number n at the given size, as ARGB words. */
	static BufferedImage makeFrame(int n, int width, int height) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		try {
			g.setPaint(new GradientPaint(0, 0, new Color(40, 60, 90), width, height, new Color(90, 60, 40)));
			g.fillRect(0, 0, width, height);
			Color[] bars = { Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.MAGENTA, Color.RED, Color.BLUE };
			int barHeight = height / 4;
			for (int i = 0; i < bars.length; i++) {
				g.setColor(bars[i]);
				g.fillRect(i * width / bars.length, 0, (i + 1) * width / bars.length - i * width / bars.length, barHeight);
			}
			// A marker that moves with the frame number.
			g.setColor(Color.WHITE);
			int x = (n * 8) % Math.max(1, width);
			g.fillRect(x, height - height / 10, Math.max(2, width / 40), height / 10);
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, height / 16)));
			g.drawString(DEVICE_NAME + "  " + width + "x" + height + "  #" + n, width / 20, height / 2);
		} finally {
			g.dispose();
		}
		return image;
	}

	static int[] pixels(BufferedImage image) {
		return ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
	}
}
