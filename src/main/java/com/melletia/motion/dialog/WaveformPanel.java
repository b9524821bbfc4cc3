/*
 * Draws an audio track's waveform inside a scroll viewport, together with a time ruler, grid,
 * range selection and segment boxes. Mouse gestures become playhead scrubbing, range selection,
 * and segment moves, trims, splits and deletes on the editor's clip. Time converts to pixels
 * through pixelsPerSecond at one million time units per second. mouseMoved sets hoverTarget from
 * the pointer position, and mousePressed and mouseDragged act on that target, posting at most one
 * undo edit per drag. Playback reports times from its own thread; setStart, setEnd and seek pass
 * them to the Swing thread, which moves and scrolls the playhead and keeps the animation preview
 * frame in step.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.Theme;
import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.audio.PlaybackListener;
import com.melletia.motion.edit.AudioUndoEdit;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

final class WaveformPanel extends JComponent implements PlaybackListener, MouseListener, MouseMotionListener, Runnable {

	private Font
			labelFont = new Font(Theme.fontFamily, Font.PLAIN, 12),
			tickFont = new Font(Theme.fontFamily, Font.PLAIN, 8);
	private Color
			backgroundColor = new Color(229, 229, 229),
			waveColor = Color.BLACK,
			selectionColor = new Color(94, 150, 183),
			segmentColor = new Color(170, 87, 27),
			markerColor = new Color(250, 14, 18),
			gridColor = Theme.shade40,
			rulerColor = Theme.shade48,
			fillColor = Theme.grayColor(200);
	/**
	 * A value of -1 marks an unset selection edge, and clearSelection restores it; times use the
	 * same one-million-per-second scale as pixelToTime and timeToPixel.
	 */
	long selectionStart = -1l, selectionEnd = -1l;
	long playheadTime = 0l;
	private Point dragPoint;
	private DecimalFormat timeFormat;
	/**
	 * Set by mouseMoved from the pointer position and read by mousePressed and mouseDragged to
	 * choose the gesture; mouseReleased clears it.
	 */
	private TimelineMarkerType hoverTarget = null;
	private int
			rulerHeight = 18,
			trackHeight = 80;
	/**
	 * Horizontal zoom: at 500, one pixel spans 2000 time units, which is 1/500 s.
	 */
	double pixelsPerSecond = 500.;
	double gridSpacing = 50.0;
	boolean gridVisible = true;
	private long scrubTime = 0l;
	private boolean dragging = false;
	/**
	 * Reset on each press so that the drag which follows posts at most one undo edit.
	 */
	private boolean editPosted = false;
	/**
	 * Empty placeholder that getSamples returns when the editor has no clip; getPreferredSize
	 * tells the two cases apart by identity with this array.
	 */
	private double[] samples = new double[0];
	private BufferedImage buffer;
	private Graphics2D bufferGraphics;
	private BufferedImage cursorImage;
	/**
	 * True only while repaintPlayheadRange runs, telling paintComponent to reuse the buffer and
	 * just redraw the playhead.
	 */
	private boolean immediatePaint; 
	final AudioEditorPanel editor;
	private int[]
			cursorXPoints,
			cursorYPoints;
	/**
	 * Read and written only by the scrub thread, to notice when scrubTime changes.
	 */
	private long lastScrubTime;
	/** The last play time the audio thread reported and the Swing thread has not taken yet (-1: none). */
	private final AtomicLong seekTime = new AtomicLong(-1);

	public WaveformPanel(AudioEditorPanel editor) {
		this.editor = editor;
		setBackground(backgroundColor);
		setOpaque(true);
		addMouseListener(this);
		addMouseMotionListener(this);
		// Registering as the playback listener is what makes setStart, setEnd and seek get called
		// from the playback side.
		editor.playback.setListener(this);
		setAutoscrolls(true);
		timeFormat = new DecimalFormat();
		timeFormat.setMaximumFractionDigits(2);
		timeFormat.setMinimumFractionDigits(2);
		// draw a marker
		cursorXPoints = new int[]{-7, -7, 7, 7, 0};
		// The five points outline a marker head spanning x -7 to 7, with its point reaching
		// rulerHeight - 2 = 16.
		cursorYPoints = new int[]{8, 4, 4, 8, rulerHeight-2};
		// marker head plus a line down through the track
		int cursorHeight = rulerHeight + trackHeight + 2;
		// The 15-pixel width holds the head once it is shifted right by 7 (x 0 to 14); the height
		// is 18 + 80 + 2 = 100, covering the ruler and the track.
		cursorImage = new BufferedImage(15, cursorHeight, BufferedImage.TYPE_INT_ARGB);
		Graphics2D gc = cursorImage.createGraphics();
		gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Polygon marker = new Polygon(cursorXPoints, cursorYPoints, 5);
		marker.translate(7, 0);
		gc.setColor(fillColor);
		gc.fillPolygon(marker);
		gc.setColor(Color.BLACK);
		gc.drawPolygon(marker);
		gc.setColor(markerColor);
		// The red line starts at the marker tip and runs down x = 7, the column that
		// paintComponent aligns with the playhead pixel.
		gc.drawLine(7, rulerHeight - 2, 7, cursorHeight);
		immediatePaint = false;
	}

	@Override
	public final Dimension getPreferredSize() {
		double[] samples = getSamples();
		// With no clip, getSamples returns the placeholder, so a fixed span is used: 10,000,000 /
		// 2000 = 5000 pixels at 500 px/s. Otherwise the width is one pixel per unitsPerPixel
		// samples; for example, 441,000 samples at 88.2 per pixel also give 5000.
		if (this.samples == samples)
			return new Dimension((int) (10000000 / getUnitsPerPixel()), 100);
		else
			return new Dimension((int) (samples.length / getUnitsPerPixel()), 100);
	}

	@Override
	public final Dimension getMaximumSize() {
		// Maximum and minimum both equal the preferred size, so layouts keep the panel as wide as
		// the audio.
		return getPreferredSize();
	}

	@Override
	public final Dimension getMinimumSize() {
		return getPreferredSize();
	}

	private double[] getSamples() {
		if (editor.getClip() != null)
			return editor.getClip().getSamples();
		else
			return samples;
	}

	@Override
	public final void paintComponent(Graphics g) {
		// paint the waveform into a buffer the width of the view
		JViewport viewport = (JViewport) getParent().getParent();
		// The panel sits two levels below a JViewport, whose view rectangle is the visible strip
		// in panel coordinates.
		Rectangle visible = viewport.getViewRect();
		// A playhead-only repaint skips this block and blits the buffer as it already is.
		if (!immediatePaint) {
			if (Logger.global.isLoggable(Level.FINE))
				Logger.global.fine("paint component " + visible + ", clip=" + g.getClipBounds());
			// The buffer always covers the full 100-pixel height, whatever the vertical scroll.
			visible.y = 0;
			visible.height = 100;
			// tile width
			int width = visible.width;
			// reallocate the buffer when the view width changes
			if ((buffer == null) || (buffer.getWidth() != width)) {
				buffer = new BufferedImage(width, 100, BufferedImage.TYPE_INT_ARGB);
				bufferGraphics = buffer.createGraphics();
			}
			// Translating by -visible.x lets paintWaveform draw in panel coordinates while writing
			// into a buffer that starts at the view's left edge; the clip limits drawing to the
			// visible strip.
			bufferGraphics.setTransform(AffineTransform.getTranslateInstance(-visible.x, 0));
			bufferGraphics.setClip(visible);
			paintWaveform(bufferGraphics);
		}
		// blit tile to panel
		g.drawImage(buffer, visible.x, 0, this);
		// draw the playhead marker
		Graphics2D g2 = (Graphics2D) g;
		// The cursor image's line is 7 pixels in from its left, so subtracting 7 puts that line on
		// the playhead pixel.
		g2.drawImage(cursorImage, timeToPixel(playheadTime) - 7, 0, null);
	}

	private synchronized void paintWaveform(Graphics g) {
		double[] samples = getSamples();
		Dimension size = getSize();
		int width = size.width;
		int bottom = rulerHeight + trackHeight + 2;
		int height = size.height;
		int trackY = rulerHeight + 1;
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		// Because of the buffer's translate, these bounds are the visible strip in panel
		// coordinates, so only on-screen samples and ticks are drawn.
		Rectangle clip = g2.getClipBounds();
		double left = clip.getMinX(), right = clip.getMaxX();
		// clear background
		g2.setColor(getBackground());
		g2.fill(clip);
		// paint ruler background
		g2.setColor(rulerColor);
		g2.fillRect(clip.x, 0, clip.width, rulerHeight);
		AudioTrack music = editor.getClip();
		// draw vertical grid lines
		double gridSpacing1 = gridSpacing;
		double hAdj = 0.;
		if (gridVisible) {
			// snap to the grid line left of the clip
			hAdj += gridSpacing1;
			// Rounds down to the last grid multiple at or left of the clip. With spacing 50 and
			// left 130, hAdj becomes 100, and the loop's first drawn line is at 150.
			hAdj *= (int) (left / gridSpacing1);
			g2.setColor(gridColor);
			// The spacing is added before each line is drawn, so the last line may fall one
			// spacing past right; the clip discards it.
			while (hAdj <= right) {
				hAdj += gridSpacing1;
				g2.drawLine((int) hAdj, rulerHeight, (int) hAdj, height);
			}
		}
		// have we filled in samples yet?
		if ((samples != null) && (samples.length > 0)) {
			// paint sample line segments at current zoom level
			g2.setColor(waveColor);
			// With the default heights the vertical center is 18 + 98/2 = 67; the integer division
			// drops any half pixel.
			final double center = rulerHeight + (trackHeight + rulerHeight) / 2;
			double sampleX = 0.0;
			// fill from scroll left edge to right edge
			double step = 1 / getUnitsPerPixel();
			int si = (int) (left / step);
			sampleX += (step * si);
			int end = Math.min(samples.length, (int) (right / step));
			int sx = (int) (sampleX * 2) - 1;
			double sampleY, fy;
			for (int s = si; s < end; s++) {
				int lastX = (int) sampleX;
				// draw at most one line per pixel column
				if (lastX != sx) {
					sampleY = samples[s];
					// Each sample becomes a bar centered on the track with half-height
					// |trackHeight * (0.5 - sample)|. With a height of 80 and a sample of 0.25,
					// the bar runs from 47 to 87.
					fy = trackHeight * (.5 - sampleY);
					if (fy < 0) fy = -fy;
					g2.drawLine((int) sampleX, (int) (center - fy), (int) sampleX, (int) (center + fy));
					sx = lastX;
				}
				sampleX += step;
			}
			// draw the selection
			int selY = timeToPixel(selectionStart);
			int endY = timeToPixel(selectionEnd);
			g2.setColor(selectionColor);
			if (selY >= 0) {
				g2.drawLine(selY, rulerHeight, selY, rulerHeight + trackHeight);
			}
			// The shaded band is filled only when the end edge maps to a non-negative pixel; it
			// spans between the two edges whichever order they are in.
			if (endY >= 0) {
				g2.drawLine(endY, trackY, endY, trackY + trackHeight);
				Composite s = g2.getComposite();
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
				g2.fillRect(Math.min(selY, endY), trackY, Math.abs(selY - endY), trackHeight);
				g2.setComposite(s);
			}
			// draw audio segments
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			if (music != null) {
				// Each segment is drawn as a rounded box, and the selected one, editor.clock,
				// takes the selection color instead of the segment color.
				for (AudioClip segment : (ArrayList<AudioClip>) music.getSegments()) {
					int segmentStart = timeToPixel(segment.getStart());
					int segmentEnd = timeToPixel(segment.getEnd()) - 1;
					g2.setColor(segmentColor);
					if (segment == editor.clock)
						g2.setColor(selectionColor);
					// draw fill
					Composite s = g2.getComposite();
					// The half-transparent fill lets the waveform show through the box body.
					g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
					// draw BG track
					int x = Math.min(segmentEnd, segmentStart);
					g2.fillRoundRect(x, trackY, Math.abs(segmentEnd - segmentStart), trackHeight, 20, 20);
					g2.setComposite(s);
					// draw header background, rounded corners at top half
					Shape t = g2.getClip();
					// Clipping to an 18-pixel band at the box's top and refilling at full opacity
					// gives a solid header with rounded top corners; the saved clip is then
					// restored.
					g2.clip(new Rectangle2D.Double(x, trackY, Math.abs(segmentEnd - segmentStart), rulerHeight));
					g2.fillRoundRect(x, trackY, Math.abs(segmentEnd - segmentStart), trackHeight, 20, 20);
					g2.setClip(t);
					// draw outline
					g2.drawRoundRect(x, trackY, Math.abs(segmentEnd - segmentStart), trackHeight, 20, 20);
					// label inset
					int h = rulerHeight / 2;
					g2.setColor(waveColor);
					g2.setFont(labelFont);
					// Dividing the length by one million gives seconds; for example, 2,500,000
					// units prints as 2.50s with the two-digit format.
					double seconds = segment.getLength() / 1E06;
					g2.drawString(editor.getClip().getFile().getName() + " (" + timeFormat.format(seconds) + "s)", segmentStart + h, 32);
				}
			}
			// pick a ruler step at least 50 pixels wide
			g2.setFont(tickFont);
			// Picks the first step among 0.5, 1, 5, 10, 30 and 60 seconds that is at least 50
			// pixels wide. At 500 px/s, 0.5 s gives 250 px; at 20 px/s, 0.5 and 1 fall short and 5
			// s gives 100 px. If none reaches 50, 60 is kept.
			double w = 0.5;
			if (pixelsPerSecond * w < 50)
				w = 1;
			if (pixelsPerSecond * w < 50)
				w = 5;
			if (pixelsPerSecond * w < 50)
				w = 10;
			if (pixelsPerSecond * w < 50)
				w = 30;
			if (pixelsPerSecond * w < 50)
				w = 60;
			// draw second lines at current horizontal zoom level
			double py = pixelsPerSecond * w;
			// Walks the ticks from time 0 across the whole width but draws only those within 30
			// pixels of the clip, so labels of ticks just left of the strip still show.
			for (double x = 0, val = 0; x < width; x += py, val += w) {
				if ((x < left - 30) || (x > right + 30))
					continue;
				g2.setColor(Color.BLACK);
				g2.drawLine((int) (x), 0, (int) (x), rulerHeight + trackHeight);
				g2.setColor(Theme.lightText);
				// Sub-second steps print fractional labels such as 0.5, while whole-second steps
				// print integers.
				if (w < 1)
					g2.drawString(String.valueOf(val), (int) x + 2, 8);
				else
					g2.drawString(String.valueOf((int) val), (int) x + 2, 8);
			}
			g2.setColor(Color.BLACK);
			// top border
			g2.drawLine(0, 0, width - 1, 0);
			// top ruler
			g2.drawLine(0, rulerHeight, width - 1, rulerHeight);
			// bottom border
			g2.drawLine(0, bottom, width - 1, bottom);
			// right border
			g2.drawLine(width - 1, 0, width - 1, rulerHeight);
		}
	}

	/**
	 * Samples per pixel from the clip's rate, for example 44,100 / 500 = 88.2; with no clip, time
	 * units per pixel, 1,000,000 / 500 = 2000.
	 */
	private double getUnitsPerPixel() {
		if (editor.getClip() != null)
			return (double) editor.getClip().getPointsPerSecond() / pixelsPerSecond;
		else
			return (double) 1000000 / pixelsPerSecond;
	}

	public final void mouseClicked(MouseEvent e) {

	}

	public final void mouseEntered(MouseEvent e) {

	}

	public final void mouseExited(MouseEvent e) {

	}

	public final void mousePressed(MouseEvent e) {
		editPosted = false;
		if (hoverTarget == TimelineMarkerType.SEGMENT) {
			clearSelection();
			if (editor.isLocked())
				return;
			// The segment under the click becomes the selected segment, or none, and delete is
			// enabled only if one was found.
			editor.clock = (editor.getClip() != null) ? editor.getClip().segmentAt(pixelToTime(e.getX())) : null;
			editor.deleteButton.setEnabled(editor.clock != null);
			repaint();
		} else if (hoverTarget == TimelineMarkerType.PLAYHEAD) {
			// start scrubbing
			System.currentTimeMillis();
			// Jumps the playhead to the click; mouseDragged starts the scrub thread once the
			// pointer moves.
			scrubTime = pixelToTime(e.getX());
			setPlayheadPosition(scrubTime);
		} else if ((hoverTarget == TimelineMarkerType.SEGMENT_START) || (hoverTarget == TimelineMarkerType.SEGMENT_END)) {
			if (editor.isLocked())
				return;
			// Selects the first segment whose start or end lies within 3 pixels of the press.
			// dragPoint anchors the drag, and the early return skips the shared tail below.
			for (AudioClip segment : (ArrayList<AudioClip>) editor.getClip().getSegments()) {
				int mx = timeToPixel(segment.getStart());
				if (Math.abs(e.getX() - mx) < 3) {
					editor.clock = segment;
					editor.deselectButton.setEnabled(true);
					dragPoint = e.getPoint();
					return;
				}
				mx = timeToPixel(segment.getEnd());
				if (Math.abs(e.getX() - mx) < 3) {
					editor.clock = segment;
					editor.deselectButton.setEnabled(true);
					dragPoint = e.getPoint();
					return;
				}
			}
		} else if (hoverTarget == null) {
			editor.clock = null;
			// no selected segment, click-selection
			selectionStart = selectionEnd = pixelToTime(e.getX());
			editor.splitButton.setEnabled(!editor.isLocked());
			editor.deleteButton.setEnabled(false);
			repaint();
		}
		// Reached for every target that does not return early; dragPoint is the reference for the
		// first drag delta.
		editor.deselectButton.setEnabled(true);
		dragPoint = e.getPoint();
	}

	public final void mouseReleased(MouseEvent e) {
		// A leftward drag leaves end before start, so the edges are swapped to keep start <= end
		// for split and delete.
		if ((hoverTarget == null) && (selectionEnd < selectionStart)) {
			long x = selectionStart;
			selectionStart = selectionEnd;
			selectionEnd = x;
			repaint();
		}
		// Clearing the flag ends the scrub thread's loop, and clearing the target makes the next
		// mouseMoved choose afresh.
		hoverTarget = null;
		dragging = false;
	}

	public final void mouseDragged(MouseEvent e) {
		// The first drag event over the playhead starts a daemon scrub thread running run(), which
		// loops while dragging is true; mouseReleased clears it.
		if (!dragging && hoverTarget == TimelineMarkerType.PLAYHEAD) {
			// start scrub thread
			Thread scrub = new Thread(this, "Scrub thread");
			scrub.setDaemon(true);
			scrub.start();
		}
		dragging = true;
		// Scrolls a 1x1 rectangle at the pointer into view, so dragging past an edge autoscrolls.
		scrollRectToVisible(new Rectangle(e.getX(), e.getY(), 1, 1));
		if (hoverTarget == TimelineMarkerType.SEGMENT) {
			// don't move locked segments
			if (editor.isLocked())
				return;
			// record an undo point once per drag
			if ((editor.project != null) && !editPosted) {
				editPosted = true;
				editor.project.getUndoSupport().postEdit(new AudioUndoEdit(editor.project, "Audio Move"));
			}
			if ((dragPoint != null) && (editor.clock != null)) {
				// d is the pointer movement since the previous event, because dragPoint is reset
				// at the end of every call. pixelToTime turns it into a time offset; for example,
				// 10 pixels at 500 px/s is 20,000 units.
				int d = e.getX() - dragPoint.x;
				editor.getClip().moveSegment(editor.clock, pixelToTime(d));
				revalidate();
			}
		} else if (hoverTarget == TimelineMarkerType.PLAYHEAD) {
			scrubTime = pixelToTime(e.getX());
			// Moves the preview frame along with the scrub.
			updateWidth();
			// repaint without scrolling
			setPlayheadPosition(scrubTime);
		} else if (hoverTarget == TimelineMarkerType.SELECTION_START) {
			if (editor.isLocked())
				return;
			selectionStart = pixelToTime(e.getX());
		} else if (hoverTarget == TimelineMarkerType.SELECTION_END) {
			if (editor.isLocked())
				return;
			selectionEnd = pixelToTime(e.getX());
		} else if (hoverTarget == TimelineMarkerType.SEGMENT_START) {
			if (editor.isLocked())
				return;
			if ((editor.project != null) && !editPosted) {
				editPosted = true;
				editor.project.getUndoSupport().postEdit(new AudioUndoEdit(editor.project, "Audio Adjustment"));
			}
			// Uses the same per-event delta as a move; it goes to slideSegment for a start edge
			// and to resizeSegment for an end edge.
			int d = e.getX() - dragPoint.x;
			editor.getClip().slideSegment(editor.clock, pixelToTime(d));
			revalidate();
		} else if (hoverTarget == TimelineMarkerType.SEGMENT_END) {
			if (editor.isLocked())
				return;
			if ((editor.project != null) && !editPosted) {
				editPosted = true;
				editor.project.getUndoSupport().postEdit(new AudioUndoEdit(editor.project, "Audio Adjustment"));
			}
			int d = e.getX() - dragPoint.x;
			editor.getClip().resizeSegment(editor.clock, pixelToTime(d));
			revalidate();
		} else {
			// no track target, select area
			selectionEnd = pixelToTime(e.getX());
			// Delete and play-selection both need a non-empty range, and delete also needs the
			// editor unlocked.
			editor.deleteButton.setEnabled(!editor.isLocked() && (selectionStart != selectionEnd));
			editor.playSelectionButton.setEnabled(selectionStart != selectionEnd);
		}
		// Playhead drags have already painted through setPlayheadPosition's immediate paint.
		if (hoverTarget != TimelineMarkerType.PLAYHEAD)
			repaint();
		dragPoint = e.getPoint();
	}

	public final void mouseMoved(MouseEvent event) {
		// check for custom cursors
		int selY = timeToPixel(selectionStart);
		int endY = timeToPixel(selectionEnd);
		hoverTarget = null;
		// Zones are checked in this order: the ruler rows (y <= 18) mean the playhead, and the
		// next 18 rows mean the segment header. After those come positions within 3 pixels of a
		// selection edge, then within 3 pixels of a segment start or end.
		if (event.getY() <= rulerHeight)
			hoverTarget = TimelineMarkerType.PLAYHEAD;
		else if ((event.getY() > rulerHeight) && (event.getY() < (rulerHeight << 1)))
			hoverTarget = TimelineMarkerType.SEGMENT;
		else if ((selY > 0) && (Math.abs(event.getX() - selY) < 3))
			hoverTarget = TimelineMarkerType.SELECTION_START;
		else if ((endY > 0) && (Math.abs(event.getX() - endY) < 3))
			hoverTarget = TimelineMarkerType.SELECTION_END;
		else if (editor.getClip() != null) {
			joinLoop:
			for (AudioClip seam : (ArrayList<AudioClip>) editor.getClip().getSegments()) {
				int mx = timeToPixel(seam.getStart());
				if (Math.abs(event.getX() - mx) < 3) {
					hoverTarget = TimelineMarkerType.SEGMENT_START;
					break joinLoop;
				}
				mx = timeToPixel(seam.getEnd());
				if (Math.abs(event.getX() - mx) < 3) {
					hoverTarget = TimelineMarkerType.SEGMENT_END;
					break joinLoop;
				}
			}
		}
		if (hoverTarget == TimelineMarkerType.SEGMENT)
			setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		else if (hoverTarget == TimelineMarkerType.PLAYHEAD)
			setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
		else if ((hoverTarget == TimelineMarkerType.SELECTION_START) || (hoverTarget == TimelineMarkerType.SEGMENT_START))
			setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
		else if ((hoverTarget == TimelineMarkerType.SELECTION_END) || (hoverTarget == TimelineMarkerType.SEGMENT_END))
			setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
		else
			setCursor(null);
		// A plain move is never a drag, so the flag is reset here.
		dragging = false;
	}

	public final void clearSelection() {
		// -1 marks both edges unset, as at construction.
		selectionEnd = selectionStart = -1l;
		editor.clock = null;
		editor.splitButton.setEnabled(false);
		editor.deleteButton.setEnabled(false);
		editor.deselectButton.setEnabled(false);
		editor.playSelectionButton.setEnabled(false);
		repaint();
	}

	public final void splitAtSelection() {
		// split audio seams at the selection edges
		if (selectionStart < 0)
			return;
		// The undo point is posted before the track changes; a point selection (start == end)
		// splits only once.
		if (editor.project != null)
			editor.project.getUndoSupport().postEdit(new AudioUndoEdit(editor.project, "Audio Split"));
		// split 2nd seam first
		if (selectionEnd != selectionStart)
			editor.getClip().splitSegment(selectionEnd);
		// split 1st seam
		editor.getClip().splitSegment(selectionStart);
		// adjust layout
		revalidate();
		repaint();
	}

	public final void deleteSelection() {
		if (editor.project != null)
			editor.project.getUndoSupport().postEdit(new AudioUndoEdit(editor.project, "Audio Delete"));
		// A selected segment is removed whole. Otherwise the range is split at its edges, then
		// every time value from start up to end is probed and the segment covering it is removed,
		// so each piece inside the range goes.
		if (editor.clock != null)
			editor.getClip().removeSegment(editor.clock);
		else if (selectionStart >= 0) {
			// split at the selection edges
			splitAtSelection();
			// delete segments covered by selection
			for (long t = selectionStart; t < selectionEnd; t++) {
				AudioClip segment = editor.getClip().segmentAt(t);
				if (segment != null)
					editor.getClip().removeSegment(segment);
			}
		}
		// delete empty tracks
		if (editor.getClip().getSegments().size() == 0)
			editor.playback.setSequence((AudioTrack) null);
		revalidate();
		repaint();
	}

	private long pixelToTime(int pixel) {
		// Pixels to time units: at 500 px/s, pixel 250 gives 250 * 1,000,000 / 500 = 500,000, half
		// a second; the cast truncates toward zero.
		long units = (long) (pixel * 1000000.0 / pixelsPerSecond);
		return units;
	}

	public final int timeToPixel(long time) {
		// Inverse of pixelToTime, truncated: 500,000 units at 500 px/s give pixel 250.
		return (int) (pixelsPerSecond * ((double) time / 1000000));
	}

	public final void updatePlayhead(long time) {
		// Playback reports are ignored while the user drags, so they can't move the playhead under
		// the pointer.
		if (dragging)
			return;
		long oldTime = playheadTime;
		playheadTime = time;
		// Scrolling first tells repaintPlayheadRange whether the buffered waveform is out of date.
		boolean scrolled = ensurePlayheadVisible();
		repaintPlayheadRange(oldTime, playheadTime, scrolled);
	}

	public final void setStart(final long time) {
		// The audio thread reports while it holds the track's lock, which stop() takes on the
		// Swing thread: it hands the report to the Swing thread without waiting (setEnd and seek alike).
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() { public void run() { setStart(time); } });
			return;
		}
		if (dragging)
			return;
		// Marks the editor as playing before the playhead moves.
		editor.playing = true;
		updatePlayhead(time);
		// select the play button unless playing the selection or scrubbing
		if (!editor.playSelectionButton.isSelected() && !editor.isScrubbing())
			editor.playButton.setSelected(true);
	}

	public final void setEnd(long time) {
		if (!SwingUtilities.isEventDispatchThread()) {
			final long end = time;
			SwingUtilities.invokeLater(new Runnable() { public void run() { setEnd(end); } });
			return;
		}
		if (dragging)
			return;
		editor.playing = false;
		// When a scrub ends, the playhead goes to the editor's scrub position instead of the
		// reported end time.
		if (editor.isScrubbing()) {
			editor.setScrubbing(false);
			time = editor.scrubPosition;
		}
		updatePlayhead(time);
		// either scrubbing or playback was in operation
		editor.playButton.setSelected(false);
		editor.playSelectionButton.setSelected(false);
		updateWidth();
	}

	public final void seek(long time) {
		// reported about every millisecond: one hand-over at a time, which takes the latest time
		if (!SwingUtilities.isEventDispatchThread()) {
			// getAndSet returns the previous pending value. If it was -1, nothing is queued, so
			// one runnable is posted; otherwise the pending value is only overwritten. If 10, 11
			// and 12 arrive before the Swing thread runs, a single runnable seeks to 12 and resets
			// the slot to -1.
			if (seekTime.getAndSet(time) < 0)
				SwingUtilities.invokeLater(new Runnable() { public void run() { seek(seekTime.getAndSet(-1)); } });
			return;
		}
		// While scrubbing or dragging, the user controls the playhead, so seek reports are
		// dropped.
		if (editor.isScrubbing() || dragging)
			return;
		// just set played position
		updatePlayhead(time);
		// update image frame preview
		updateWidth();
	}

	public final void setPlayheadPosition(long time) {
		long oldTime = playheadTime;
		playheadTime = time;
		// There is no scroll check here, so the buffer is reused and only the marker area
		// repaints.
		repaintPlayheadRange(oldTime, playheadTime, false);
	}

	/**
	 * Repaint the area covered by the old and new playhead positions. The
	 * waveform buffer is only redrawn when the view has scrolled.
	 */
	private void repaintPlayheadRange(long oldTime, long newTime, boolean scrolled) {
		// paintImmediately runs paintComponent synchronously, so the flag is set only during these
		// calls; a scroll leaves it false so the buffer is redrawn.
		immediatePaint = (scrolled == false);
		int imageSize = 16;
		int imageOffset = imageSize / 2;
		// Each marker is treated as 16 pixels wide, centered on its time's pixel.
		int oldMin = timeToPixel(oldTime) - imageOffset;
		int oldMax = oldMin + imageSize;
		int newMin = timeToPixel(newTime) - imageOffset;
		int newMax = newMin + imageSize;
		if ((oldMax < newMin) && (newMax < oldMin)) {
			paintImmediately(oldMin - imageOffset, 0, imageSize, getHeight());
			paintImmediately(newMin - imageOffset, 0, imageSize, getHeight());
		} else {
			// One rectangle covers both markers. For example, old time at pixel 100 and new at
			// pixel 110 give edges 92 to 108 and 102 to 118, so x is 92 and the width is 26.
			int myMin = Math.min(oldMin, newMin);
			paintImmediately(myMin, 0, Math.max(oldMax, newMax) - myMin, getHeight());
		}
		immediatePaint = false;
	}

	public final void updateWidth() {
		// move the animation preview image
		if (editor.project == null)
			return;
		AnimationWindow window = editor.project.getAnimationWindow();
		// In live view the preview does not follow the playhead.
		if (window.isLiveView())
			return;
		double unitsPerSecond = 1000000.;
		double seconds = playheadTime / unitsPerSecond;
		// Adds 0.1 frame before truncating, so a time a hair under a whole frame counts as that
		// frame. For example, 1.5 s at 24 fps gives 36.1, so frame 36, which is then scaled by
		// getPixelsPerFrame, offset by the start frame and kept no lower than it.
		double offset = (0.1 + editor.getFrameRate() * seconds);
		int frame = (int) offset;
		frame = Math.max(frame * editor.getPixelsPerFrame() + editor.getStartFrame(), editor.getStartFrame());
		PreviewPane view = window.getViewPanel();
		// The frame index is set only when it changes.
		if (view.getFrameIndex() != frame)
			view.setFrameIndex(frame);
	}

	public final boolean ensurePlayheadVisible() {
		int playheadPosition = timeToPixel(playheadTime);
		Rectangle visible = editor.scrollPane.getViewport().getViewRect();
		// scroll when the playhead comes within 50 pixels of either edge
		if ((playheadPosition + 50 > visible.getMaxX()) || (playheadPosition - 50 < visible.getMinX())) {
			// center the view on the playhead
			Rectangle near = new Rectangle();
			int newH = playheadPosition - visible.width / 2;
			// Clamped at 0 so a playhead near the start never asks for a negative scroll.
			near.x = Math.max(0, newH);
			near.width = (int) visible.getWidth();
			near.y = 0;
			near.height = getHeight();
			// Returns true only when the requested left edge differs from the current one.
			if (near.x != visible.x) {
				scrollRectToVisible(near);
				return true;
			}
		}
		return false;
	}

	public final void run() {
		// Runs on the scrub thread; playback is stopped before the loop starts.
		editor.playback.setPlaying(false);
		while (dragging) {
			try {
				// only play again once the scrub position has changed
				if (lastScrubTime == scrubTime)
					continue;
				lastScrubTime = scrubTime;
				// One pixel's span of time: 1,000,000 / 500 = 2000 units at 500 px/s.
				long duration = Math.round(1000000 / pixelsPerSecond);
				// play the span of one pixel at the scrub position
				editor.playback.setPlaying(false);
				editor.playback.setPosition(scrubTime);
				editor.playback.setEnd(scrubTime + duration);
				editor.playback.setPlaying(true);
				// The sleep reads the span as microseconds, so 2000 gives 2 ms and 0 ns, letting
				// each snippet play before the next check.
				if (duration > 0)
					Thread.sleep(duration / 1000, ((int) (duration % 1000) * 1000));
			} catch (Exception ex) {

			}
		}
	}
}
