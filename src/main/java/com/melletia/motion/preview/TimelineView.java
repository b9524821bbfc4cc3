/*
 * Swing component that draws the take as a grid of thumbnails. It has one row per pass from
 * getFirstRow to the owner's pass count, and one column per frame from the scene's start frame to
 * getEndFrame, stepping by the session's frame increment. Pass titles and coloured underlines sit
 * in a label area pinned to the right edge of the viewport. Thumbnail-ready and repaint events
 * from the event bus trigger repaints, and mouse clicks move the preview frame to the cell under
 * the pointer. Painting, updateSize, getCellBounds, frameAt and rowAt all share the same margin,
 * column and row constants, so these must stay consistent.
 */
package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.RepaintEvent;
import com.melletia.motion.event.ThumbnailReadyEvent;
import com.melletia.motion.scene.PassType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.DecimalFormat;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JViewport;

public class TimelineView extends JComponent implements EventListener, MouseListener {
	/** left margin before the first column */
	private static final int MARGIN = 12;
	/** horizontal distance between frame columns */
	private static final int COLUMN_WIDTH = 112;
	/** width of the row title area at the right edge */
	private static final int LABEL_WIDTH = 166;
	/** height of one row */
	private static final int THUMB_HEIGHT = 93;
	/** height of a thumbnail image */
	private static final int THUMB_IMAGEHEIGHT = 52;
	/** offset of a thumbnail from the top of its row */
	private static final int THUMB_VERTEX = 17;

	/**
	 * Application object taken from the preview frame's session; while it is null, the frame range
	 * and step use fixed defaults and imageAt returns blankImage.
	 */
	StopMotionApp scene;

	/**
	 * Opaque black 10x10 placeholder returned by imageAt when scene is null; it stays null if
	 * building it fails.
	 */
	private Image blankImage;
	PreviewFrame owner;
	private Color defaultColor;
	private Color labelColor;
	private Color borderColor;
	private Color highlightColor;
	private Color stripeColor;
	private Font titleFont;
	private Font labelFont;
	/**
	 * Metrics of labelFont, taken lazily on the first paint because a Graphics is needed; used to
	 * shorten labels to the thumbnail width.
	 */
	private FontMetrics fontMetrics;
	/**
	 * Four-digit zero-padded format for pass frame labels, so frame 7 shows as 0007.
	 */
	private DecimalFormat numberFormat;

	public TimelineView(final PreviewFrame previewFrame) {
		Theme.grayColor(30);
		highlightColor = Theme.grayColor(30);
		borderColor = Theme.grayColor(70);
		stripeColor = Theme.grayColor(180);
		labelColor = Theme.grayColor(89);
		titleFont = new Font(Theme.fontFamily, Font.PLAIN, 15);
		labelFont = new Font(Theme.altFontFamily, Font.BOLD, 9);
		defaultColor = new Color(0, 98, 130);

		owner = previewFrame;
		scene = previewFrame.session;

		setBackground(PreviewFrame.PANEL_BG);

		Image theImage = null;
		try {
			final BufferedImage mybImage = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
			final Graphics2D g = mybImage.createGraphics();
			g.setColor(Color.BLACK);
			g.fillRect(0, 0, 10, 10);
			theImage = mybImage;
		} // try
		catch (final Exception exception) {
			exception.printStackTrace();
		} // catch
		blankImage = theImage;

		// The height is fixed at one row here; updateSize then sets the preferred size from the
		// real column and row counts.
		setMaximumSize(new Dimension(10000, THUMB_HEIGHT));
		setMinimumSize(new Dimension(200, THUMB_HEIGHT));
		setSize(new Dimension(600, THUMB_HEIGHT));
		setPreferredSize(getSize());
		setAutoscrolls(true);
		numberFormat = new DecimalFormat("0000");
		updateSize();
		addMouseListener(this);
		// These registrations are what deliver events to onEvent.
		EventBus.register(ThumbnailReadyEvent.class, this);
		EventBus.register(RepaintEvent.class, this);
	} // TimelineView

	public final void updateSize() {
		Logger.global.info("update size");
		int currentWidth = getWidth();
		final int startFrame = getStartFrame();
		int endFrame = getEndFrame();
		// With start 1, end 9 and step 2 there are (9-1)/2+1 = 5 columns, so the width is 12 +
		// 5*112 + 166 = 738; three rows give a height of 3*93 = 279.
		final int frameCount = (endFrame - startFrame) / getFrameStep() + 1;
		Logger.global.info("width " + currentWidth);
		Logger.global.info("endFrame " + endFrame);
		final int desiredWidth = MARGIN + frameCount * COLUMN_WIDTH + LABEL_WIDTH;
		final int desiredHeight = (getLastRow() - getFirstRow() + 1) * THUMB_HEIGHT;
		// Revalidates only when the actual size differs from the wanted size, so repeated calls do
		// not force needless layout passes.
		if (currentWidth != desiredWidth || getHeight() != desiredHeight) {
			setPreferredSize(new Dimension(desiredWidth, desiredHeight));
			revalidate();
		}
	}

	public final void onEvent(Event event) {
		if (event instanceof ThumbnailReadyEvent) {
			// getCellBounds reaches imageAt, which dereferences the session, so thumbnail events
			// are ignored while no session is open.
			if (scene.getSceneSession() == null) {
				return;
			}

			final ThumbnailReadyEvent thumbEvent = (ThumbnailReadyEvent) event;
			final int row = thumbEvent.getRow();
			if (row >= getFirstRow() && row <= getLastRow()) {
				final Rectangle rect = getCellBounds(thumbEvent.getFrame(), thumbEvent.getRow());
				// Repaints a full-height strip 122 pixels wide, starting 10 pixels left of the
				// cell, which covers the thumbnail, its selection box and its label.
				repaint(rect.x - 10, 0, 122, getHeight());
			}
		} else if (event instanceof RepaintEvent) {
			repaint();
		}
	}

	@Override
	public void paintComponent(final Graphics g) {
		final Graphics2D g2 = (Graphics2D) g;
		g2.setColor(getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setFont(labelFont);
		if (fontMetrics == null) {
			fontMetrics = g2.getFontMetrics();
		}

		final int startFrame = getStartFrame();
		final int endFrame = getEndFrame();
		final int step = getFrameStep();
		final int firstRow = getFirstRow();
		final int lastRow = getLastRow();

		// clip bounds

		final Rectangle bounds = g2.getClipBounds();

		// draw timeline selection rectangle

		final int frameIndex = owner.getPassIndex();
		// The selection box is drawn before the thumbnails so they paint over it. It is skipped in
		// live mode, when the selected pass is not a shown row, or when that cell has no image.
		if (!owner.isLiveMode() && (frameIndex >= getFirstRow() && frameIndex <= getLastRow())) {
			final Image i = imageAt(owner.getFrameIndex(), frameIndex);
			if (i != null) {
				final Rectangle r = getCellBounds(owner.getFrameIndex(), frameIndex);
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g2.setColor(highlightColor);
				// The box runs from 4 pixels left to 3 pixels right of the thumbnail, and from 5
				// pixels below the row top for 77 pixels.
				g2.fillRect(r.x - 4, r.y + 5, r.width + 7, THUMB_HEIGHT - 16);
				g2.setColor(borderColor);
				g2.drawRect(r.x - 4, r.y + 5, r.width + 7, THUMB_HEIGHT - 16);

			}
		} // draw selection

		// The animation window's view panel supplies the rotation and mirroring applied to every
		// thumbnail; it stays null when there is no animation window.
		PreviewPane previewPane = null;
		if (scene != null) {
			if (scene.getAnimationWindow() != null) {
				previewPane = scene.getAnimationWindow().getViewPanel();
			}
		}

		for (int row = firstRow; row <= lastRow; row++) {
			g2.setColor(stripeColor);

			final int y = THUMB_HEIGHT * (row - firstRow);
			for (int frame = startFrame; frame <= endFrame; frame += step) {
				// For example, with start 1 and step 2, frame 5 is column 2, so x = 12 + 2*112 =
				// 236.
				final int x = MARGIN + ((frame - startFrame) / step) * COLUMN_WIDTH;
				final int imageTop = y + THUMB_VERTEX;

				// for images that are showing, draw them
				if (bounds.intersects(x, y, COLUMN_WIDTH, THUMB_HEIGHT)) {
					final Image image = imageAt(frame, row);
					if (image != null) {
						final int w = image.getWidth(null);

						g2.setFont(labelFont);
						String name;
						// Row 0 is labelled with its file name minus the extension; a name such as
						// ".hidden" keeps its dot, because lastDot must be above 0. Other rows
						// show the zero-padded frame number.
						if (row == 0) {
							File file = owner.frameCounter.getFile(frame);
							if (file != null) {
								final String fileName = file.getName();
								final int lastDot = fileName.lastIndexOf('.');
								if (lastDot > 0) {
									name = fileName.substring(0, lastDot);
								} else {
									name = fileName;
								}
							} else {
								name = "";
							}
						} else {
							name = numberFormat.format(frame);
						}

						// shorten the label until it fits under the image
						String fullName = name;
						int n = fullName.length();
						// The first pass drops two characters and appends "...", and each later
						// pass drops one more. This continues until the label fits or only "..."
						// remains; for example "0007" becomes "00..." and then "0...".
						while (fontMetrics.stringWidth(name) > w && --n >= 1) {
							name = fullName.substring(0, n - 1) + "...";
						}
						// Rotation scales by -1,-1 and shifts back by the image width and 52
						// pixels, so the image stays in its cell. Mirroring flips horizontally and
						// shifts back by the width. When both are set, the two transforms combine.
						final AffineTransform zTransform = AffineTransform.getTranslateInstance(x, imageTop);
						if (previewPane != null) {
							if (previewPane.isRotated()) {
								zTransform.scale(-1, -1);
								zTransform.translate(-w, -THUMB_IMAGEHEIGHT);
							}
							if (previewPane.isMirrored()) {
								zTransform.scale(-1, 1);
								zTransform.translate(-w, 0);
							}
						}
						g2.drawImage(image, zTransform, this);

						// The label baseline sits 13 pixels above the row bottom, just above the
						// coloured underline drawn 6 pixels above it.
						g2.drawString(name, x, y + THUMB_HEIGHT - 13);
					}
				}
			}
		}

		// draw ALL row colors and numbers ***************************

		// we're going to need clip info to paint the colors
		final JViewport view = (JViewport) getParent();
		// The label area is placed from the visible viewport rectangle, so it stays at the right
		// edge while scrolling; the cast requires this component to sit directly in a JViewport.
		final Rectangle rect = view.getViewRect();

		// paint rect to clear margin area and margin separator
		g2.setColor(PreviewFrame.PANEL_BG);
		// Clears the 166-pixel label area at the viewport's right edge and an 8-pixel strip at its
		// left edge, covering any thumbnails drawn beneath.
		g2.fillRect(rect.x + rect.width - LABEL_WIDTH, 0, LABEL_WIDTH, getHeight());
		g2.fillRect(rect.x, 0, 8, getHeight());

		// for each row...
		g2.setFont(titleFont);

		for (int row = firstRow; row <= lastRow; row++) {
			final int y = THUMB_HEIGHT * (row - firstRow);

			String title;
			if (row == 0) {
				title = "TEST SHOTS";
			} else {
				// Titles for pass rows come from the session, so an open session is needed here.
				title = scene.getSceneSession().getPassName(row);
			}
			final int ix = ImageUtil.measureSpacedWidth(g2, title, 1);

			g2.setColor(labelColor);
			// The title is right-aligned 5 pixels in from the viewport edge, 48 pixels below the
			// row top, with spacing argument 1 used for both measuring and drawing.
			ImageUtil.drawSpacedString(g2, title, rect.x + rect.width - 5 - ix, y + 48, 1);

			Color color;
			// Pass rows take their colour from the 0-based pass array, so row 3 reads entry 2;
			// rows outside the array use defaultColor.
			if (scene.getSceneSession() != null && row > 0 && row <= scene.getSceneSession().getScene().sizeOfPassArray()) {
				final PassType pass = scene.getSceneSession().getScene().getPassArray(row - 1);
				color = new Color(pass.getColor());
			} else {
				color = defaultColor;
			}
			g2.setColor(color);
			// Draws an underline 6 pixels above the row bottom across the full width, plus a
			// 23-pixel tick at the viewport's left edge.
			g2.drawLine(0, y + THUMB_HEIGHT - 6, getWidth(), y + THUMB_HEIGHT - 6);
			g2.drawLine(rect.x, y + THUMB_HEIGHT - 6, rect.x, y + THUMB_HEIGHT - 29);
		} // row
	} // paintComponent

	public int getFirstRow() {
		// Rows start at 1, so although the drawing and lookup code handles row 0, the loops never
		// reach it while this returns 1.
		return 1;
	}

	public int getLastRow() {
		// Each pass gets one row, so the last row number equals the owner's pass count.
		return this.owner.getPassCount();
	}

	/** Return the bounds of the cell for a frame and row */
	public final Rectangle getCellBounds(final int frame, final int row) {
		// The column is the frame offset divided by the step. The width is the thumbnail's own
		// width, or 90 when no image is available, and the height is one full row.
		final int colIndex = (frame - getStartFrame()) / getFrameStep();
		int width = 90;
		final Image i = imageAt(frame, row);
		if (i != null) {
			width = i.getWidth(null);
		}
		return new Rectangle(MARGIN + colIndex * COLUMN_WIDTH, (row - getFirstRow()) * THUMB_HEIGHT, width, THUMB_HEIGHT);
	}

	public final int getStartFrame() {
		// Reads the start frame from the scene in the session, so a session must be open whenever
		// scene is set; without scene, frame 1 is used.
		if (scene != null) {
			return scene.getSceneSession().getScene().getStartFrame();
		}
		return 1;
	}

	public int getEndFrame() {
		if (scene != null) {
			// The result is the larger of the last test-shot frame and the frame sequence's
			// maximum frame. For example, 5 test shots with step 2 and start 1 give 4*2+1 = 9; if
			// the maximum frame is 12, then 12 is returned. With no test shots, the first term is
			// just the start frame.
			return Math.max(Math.max(0, owner.frameCounter.getCount() - 1) * getFrameStep() + getStartFrame(), scene.getFrameSequence().getMaxFrame());
		}
		return 20;
	}

	public final int getFrameStep() {
		if (scene != null) {
			// The session's clamped frame increment sets the spacing between columns; without
			// scene, the step is 1.
			return scene.getSceneSession().getClampedFrameIncrement();
		} else {
			return 1;
		}
	}

	/** Get frame number for pixel position - NO CHECKING */
	private int frameAt(final Point mousePoint) {
		// This inverts the column formula: x = 250 gives (250-12)/112 = 2, so with step 2 and
		// start 1 the frame is 5. Points in the left margin also give index 0, because the int
		// cast and integer division truncate toward zero. Points beyond the last column give
		// frames past the end.
		final int index = (int) (mousePoint.getX() - MARGIN) / COLUMN_WIDTH;
		return index * getFrameStep() + getStartFrame();
	}

	/** Get row at # Y location */
	public int rowAt(final Point mousePoint) {
		// For example, y = 200 gives 1 + 200/93 = 3.
		return getFirstRow() + (mousePoint.y / THUMB_HEIGHT);
	}

	/** Return image for a frame / row */
	private Image imageAt(final int frame, final int row) {

		// Row 0 reads from the test-shot folder cache and pass rows from the session's feed cache
		// by row and frame; callers treat a null result as a cell with no image yet.
		if (scene != null) {
			if (row == 0) {
				return owner.frameCounter.getImage(frame);
			}
			return scene.getSceneSession().getFeedCache().getFrameImage(row, frame);
		} else {
			// otherwise return blank image
			return blankImage;
		}
	} // imageAt

	public void mouseClicked(final MouseEvent mouseevent) {
		// Shift clicks are skipped here because mousePressed and mouseReleased handle shift
		// separately.
		if ((mouseevent.getModifiersEx() & InputEvent.SHIFT_DOWN_MASK) == InputEvent.SHIFT_DOWN_MASK)
			return;
		final int pos = frameAt(mouseevent.getPoint());
		final int pass = rowAt(mouseevent.getPoint());
		owner.setPosition(pos, pass);
		repaint();
	}

	public void mouseEntered(final MouseEvent mouseevent) {
	} // mouseEntered

	public void mouseExited(final MouseEvent mouseevent) {
	} // mouseExited

	public void mousePressed(final MouseEvent mouseevent) {
		// Popup triggers pass the frame under the pointer to showPopup, which does nothing in this
		// class but can be overridden.
		if (mouseevent.isPopupTrigger()) {
			final int i = frameAt(mouseevent.getPoint());
			final Point point = mouseevent.getPoint();
			final int j = 0;
			showPopup(mouseevent.getPoint(), i);
		}
		// A shift press jumps to the cell under the pointer, and the shift release in
		// mouseReleased goes back to the owner's previous frame and pass, so holding shift gives a
		// temporary look at a cell.
		if ((mouseevent.getModifiersEx() & InputEvent.SHIFT_DOWN_MASK) == InputEvent.SHIFT_DOWN_MASK) {
			final int pos = frameAt(mouseevent.getPoint());
			final int pass = rowAt(mouseevent.getPoint());
			owner.setPosition(pos, pass);
			repaint();
		}
	} // mousePressed

	public void mouseReleased(final MouseEvent mouseevent) {
		if ((mouseevent.getModifiersEx() & InputEvent.SHIFT_DOWN_MASK) == InputEvent.SHIFT_DOWN_MASK) {
			owner.setPosition(owner.getPreviousFrame(), owner.getPreviousPass());
			repaint();
		}
	} // mouseRelease

	public void showPopup(final Point point, final int i) {
	} // showPopup

}
