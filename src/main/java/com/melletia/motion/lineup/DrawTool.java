package com.melletia.motion.lineup;

import com.melletia.motion.Theme;
import com.melletia.motion.widget.BackgroundTasks;
import com.melletia.motion.FlatButtonUI;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Tool for drawing freehand, drawing straight lines and erasing on the
 * drawing layer.
 */
public final class DrawTool implements Tool {

	/** Mode for freehand sketching. */
	private static int MODE_FREEHAND = 0;

	/** Mode for drawing straight lines. */
	private static int MODE_LINE = 1;

	/** Mode for erasing pixels. */
	public static int MODE_ERASE = 2;

	/** Angles to snap the line to when the shift key is held. */
	private static int[] ANGLES = new int[] {
			0, 30, 45, 60, 90, 120, 135, 150, 180, -30, -45, -60, -90, -120, -135, -150, -180 };

	/** The floating panel hosting this draw tool. */
	private FloatingPanel host;

	/** The draw tool panel. */
	private JPanel panel;

	/** The show button. */
	JToggleButton showButton;

	/** The hide button. */
	private JToggleButton hideButton;

	/** The draw tool mode buttons. */
	private JToggleButton[] toolButtons;

	/** The color select buttons. */
	private JToggleButton[] colorButtons;

	/** The size select buttons. */
	JToggleButton[] sizeButtons;

	/** Index of the marker size. */
	int sizeIndex = 0;

	/** Index of the eraser size. */
	int eraserSizeIndex = 3;

	/** Index of the drawing color. */
	int colorIndex = 0;

	/** Current drawing mode. */
	int mode = 0;

	/** Mouse point of origin on drag event. */
	private Point dragAnchor;

	/** Default cursor for the draw tool. */
	private Cursor defaultCursor =
		Theme.createCrosshairCursor(0);

	/** Stores the image state during line dragging. */
	private BufferedImage snapshot;

	/** Graphics context for the snapshot image. */
	private Graphics2D snapshotGraphics;

	/** Discrete pen sizes. */
	private int[] SIZES = { 2, 4, 6, 10 };

	/** Strokes for each of the pen sizes. */
	private BasicStroke[] STROKES = {
			new BasicStroke(1.0f),
			new BasicStroke(4.0f),
			new BasicStroke(6.0f),
			new BasicStroke(10.0f),
	};

	/** Cursors for each of the pen sizes. */
	private Cursor[] cursors;

	/** Discrete color selections. */
	private Color[] COLORS = new Color[] {
			Color.WHITE,
			new Color(212, 0, 0),
			new Color(82, 187, 232),
			Color.BLACK
	};

	/** The eraser color. */
	private Color eraseColor = new Color(0, 0, 0, 0);

	/**
	 * Constructor.
	 */
	public DrawTool(FloatingPanel host) {
		this.host = host;

		// Create brush cursors
		cursors = new Cursor[SIZES.length];
		// One cursor is made per pen size, so cursors stays index-aligned with SIZES and the
		// eraser size index picks its cursor.
		for (int i = 0; i < SIZES.length; i++)
			cursors[i] = Theme.createCrosshairCursor(SIZES[i]);

		// Create draw tool panel
		panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(
			0, 12, 0, 12));
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setOpaque(false);
		panel.add(Box.createVerticalStrut(12));

		// Create show/hide buttons
		Box box = new Box(BoxLayout.X_AXIS);

		showButton = new JToggleButton("Show");
		hideButton = new JToggleButton("Hide");

		showButton.setUI(new FlatButtonUI(showButton));
		hideButton.setUI(new FlatButtonUI(hideButton, false));

		// Group the buttons
		ButtonGroup group = new ButtonGroup();
		group.add(showButton);
		group.add(hideButton);

		// Add the buttons
		box.add(showButton);
		box.add(hideButton);
		showButton.setSelected(true);
		panel.add(box);

		// Add button listener
		ShowHideListener listener = new ShowHideListener(this, host);
		showButton.addActionListener(listener);
		hideButton.addActionListener(listener);

		// Create tool label
		JLabel label = new JLabel("Tool");
		label.setForeground(Color.WHITE);
		label.setFont(FloatingPanel.labelFont);
		label.setUI(new BasicLabelUI());

		// Create mode buttons
		box = new Box(BoxLayout.X_AXIS);

		// Add button group
		group = new ButtonGroup();
		// Button index i is passed to ModeListener as the mode, so the array order must match the
		// mode constants: 0 freehand, 1 line, 2 erase.
		toolButtons = new JToggleButton[3];
		for (int i = 0; i < toolButtons.length; i++) {
			toolButtons[i] = new JToggleButton();
			group.add(toolButtons[i]);
			box.add(toolButtons[i]);

			// Set listener
			toolButtons[i].addActionListener(new ModeListener(this, i));
		}

		// Apply button UI
		toolButtons[0].setUI(
				new DropperIcon(toolButtons[0], true));
		toolButtons[1].setUI(
				new SlashButtonUI(toolButtons[1], false));
		toolButtons[2].setUI(
				new PencilButtonUI(toolButtons[2], false));

		// Select freehand by default
		toolButtons[0].setSelected(true);

		// Add tool
		panel.add(Box.createVerticalStrut(12));
		panel.add(FloatingPanel.wrapInRow(label));
		panel.add(box);

		// Add erase all button
		JButton erase = new JButton("Erase All");
		erase.addActionListener(new EraseListener(this, host));
		erase.setUI(new FlatButtonUI(erase, 96));
		// Removing the focused input map stops keyboard activation of this button while it has
		// focus.
		erase.setInputMap(JComponent.WHEN_FOCUSED, null);
		panel.add(Box.createVerticalStrut(4));
		panel.add(FloatingPanel.wrapInRow(erase));

		// Create size label
		label = new JLabel("Size");
		label.setForeground(Color.WHITE);
		label.setFont(FloatingPanel.labelFont);
		label.setUI(new BasicLabelUI());

		// Create size buttons
		box = new Box(BoxLayout.X_AXIS);

		// Add button group
		group = new ButtonGroup();
		// The size buttons share one group, which ModeListener relies on to switch the selection
		// between marker and eraser sizes.
		sizeButtons = new JToggleButton[SIZES.length];
		for (int i = 0; i < SIZES.length; i++) {
			sizeButtons[i] = new JToggleButton();
			sizeButtons[i].setUI(new CircleButton(
					sizeButtons[i], SIZES[i], (i == 0)));
			group.add(sizeButtons[i]);
			box.add(sizeButtons[i]);

			// Set listener
			sizeButtons[i].addActionListener(new SizeSelectListener(this, i));
		}

		// Select first size by default
		sizeButtons[sizeIndex].setSelected(true);

		// Add size pen
		panel.add(Box.createVerticalStrut(12));
		panel.add(FloatingPanel.wrapInRow(label));
		panel.add(box);

		// Create color label
		label = new JLabel("Color");
		label.setForeground(Color.WHITE);
		label.setFont(FloatingPanel.labelFont);
		label.setUI(new BasicLabelUI());

		// Create color buttons
		box = new Box(BoxLayout.X_AXIS);

		// Add button group
		group = new ButtonGroup();
		colorButtons = new JToggleButton[COLORS.length];
		for (int i = 0; i < COLORS.length; i++) {
			colorButtons[i] = new JToggleButton();
			colorButtons[i].setUI(new ColorSwatchIcon(
					colorButtons[i], COLORS[i], (i == 0)));
			group.add(colorButtons[i]);
			box.add(colorButtons[i]);

			// Set listener
			colorButtons[i].addActionListener(new ColorSelectListener(this, i));
		}

		// Select first color by default
		colorButtons[colorIndex].setSelected(true);

		// Add color pen
		panel.add(Box.createVerticalStrut(12));
		panel.add(FloatingPanel.wrapInRow(label));
		panel.add(box);

		// Add glue
		panel.add(Box.createVerticalGlue());

		// Apply the background styling
		BackgroundTasks.setOpaqueAll(panel, false);

		// Set panel size
		panel.setPreferredSize(new Dimension(160, 230));
	}

	/**
	 * Invoked to return the title for the tool.
	 */
	public final String getTitle() {
		return "Draw";
	}

	/**
	 * Invoked to reset the tool.
	 */
	public final void reset() { }

	/**
	 * Invoked to return the panel for the tool.
	 */
	public final JComponent getComponent() {
		return panel;
	}

	/**
	 * Invoked to paint the icon for the draw tool.
	 */
	public final void paintIcon(Graphics2D g, int x, int y) {
		x += 8;
		y += 17;

		g.drawLine(x, y, x+10, y-10);
		g.drawLine(x+4, y+4, x+14, y-6);

		g.drawLine(x, y, x+4, y+4);
		g.drawLine(x+10, y-10, x+14, y-6);

		g.drawLine(x, y, x-1, y+5);
		g.drawLine(x+4, y+4, x-1, y+5);
	}

	/**
	 * Invoked to get the custom cursor for the draw tool.
	 */
	public final Cursor getCursor() {
		// An unknown mode returns null.
		if ((this.mode == MODE_FREEHAND) || (this.mode == MODE_LINE))
			return defaultCursor;
		else if (this.mode == MODE_ERASE)
			return cursors[eraserSizeIndex];

		return null;
	}

	/**
	 * Invoked upon entry to this tool.
	 */
	public final void activate() { }

	/**
	 * Invoked when a mouse button is clicked.
	 */
	public final void mouseClicked(MouseEvent event) { }

	/**
	 * Invoked when the mouse enters the canvas.
	 */
	public final void mouseEntered(MouseEvent event) { }

	/**
	 * Invoked when the mouse exits the canvas.
	 */
	public final void mouseExited(MouseEvent event) { }

	/**
	 * Invoked when a mouse button is pressed.
	 *
	 */
	public final void mousePressed(MouseEvent event) {

		// Track the point
		dragAnchor = host.toCanvasPoint(event);

		// Starting to draw while the layer is hidden clicks the show button, so the listener shows
		// the layer before anything is painted.
		if (!showButton.isSelected())
			showButton.doClick();

		// Line mode copies the canvas so each drag can redraw from the copy and show only the
		// latest line rather than every intermediate one.
		if (mode == MODE_LINE) {
			// Create a copy of the current image
			BufferedImage canvas = host.getCanvas();
			snapshot = new BufferedImage(
					canvas.getWidth(), canvas.getHeight(), canvas.getType());
			snapshotGraphics = (Graphics2D)snapshot.getGraphics();
			snapshotGraphics.drawImage(canvas, 0, 0, null);
		}
		else if ((mode == MODE_FREEHAND) || (mode == MODE_ERASE))
			mouseDragged(event);
	}

	/**
	 * Invoked when the mouse button has been released.
	 */
	public final void mouseReleased(MouseEvent event) {

		// Clear the mouse and default anchors
		dragAnchor = null;

		// Only line mode creates a snapshot, so other modes skip this cleanup.
		if (snapshot != null) {
			// Free the copy of the image
			snapshot = null;
			snapshotGraphics.dispose();
			snapshotGraphics = null;
		}
	}

	/**
	 * Invoked when the mouse button is dragged.
	 */
	public final void mouseDragged(MouseEvent event) {

		// Get the drawing context for this frame
		Graphics2D g = host.getCanvasGraphics();
		// Drags without a preceding press, or with no drawing context, are ignored.
		if ((dragAnchor == null) || (g == null))
			return;

		// Track the mouse location
		Point point = host.toCanvasPoint(event);
		if (host.isInCanvas(point)) {

			// For freehand, the anchor follows the mouse after every drag, so each call draws a
			// short segment that joins the last one.
			if (mode == MODE_FREEHAND) {

				// Reset the drag anchor if not yet in canvas
				if (!host.isInCanvas(dragAnchor))
					dragAnchor = point;

				// Paint the line
				g.setColor(COLORS[colorIndex]);
				g.setStroke(STROKES[sizeIndex]);
				g.drawLine(
						dragAnchor.x, dragAnchor.y,
						point.x, point.y);

				// Indicate that the logical layer pixels have changed
				host.getSettings().requestRepaint();
			}
			else if (mode == MODE_LINE) {

				// Get the modifier keys
				int modifiers = event.getModifiersEx();

				// Get a flag indicating if shift is held
				boolean shiftDown = ((modifiers & InputEvent.SHIFT_DOWN_MASK) ==
					InputEvent.SHIFT_DOWN_MASK);

				// Clear the canvas before restoring the snapshot
				host.clearCanvas();

				// Restore the snapshot of the image
				g.drawImage(snapshot, 0, 0, null);

				// Paint the line
				g.setColor(COLORS[colorIndex]);
				g.setStroke(STROKES[sizeIndex]);

				// Apply snapping if necessary
				Point newPoint = point;
				if (shiftDown) {

					// Calculate the difference in pixels
					int deltaXPixels = point.x - dragAnchor.x;
					int deltaYPixels = point.y - dragAnchor.y;

					// Get the geometric angle
					if ((deltaXPixels != 0) && (deltaYPixels != 0)) {

						// The angle is truncated to whole degrees, then the closest entry of
						// ANGLES is chosen; on a tie the earlier entry wins. For example 40 is
						// closest to 45, off by 5.
						double theta = Math.atan2(deltaYPixels, deltaXPixels);
						int snapAngle = (int)Math.toDegrees(theta);

						// Find the closest known angle
						int bestFit = 0;
						int bestAngle = 360;
						for (int angle : ANGLES) {
							int difference = Math.abs(angle - snapAngle);
							if (difference < bestAngle) {
								bestAngle = difference;
								bestFit = angle;
							}
						}

						snapAngle = bestFit;

						// Handle 90 degree angle separately because of tangent
						if ((snapAngle == 90) || (snapAngle == -90))
							newPoint = new Point(
									dragAnchor.x + 0,
									dragAnchor.y + deltaYPixels);
						else if ((snapAngle == 180) || (snapAngle == -180) ||
							(snapAngle == 0))
							newPoint = new Point(
									dragAnchor.x + deltaXPixels,
									dragAnchor.y + 0);
						else {
							theta = Math.toRadians(snapAngle);

							// Two candidate endpoints hold the snapped angle: one keeps the drag's
							// y distance and computes x, the other keeps x and computes y.
							int deltaXOption1 = (int)(deltaYPixels / Math.tan(theta));
							int deltaYOption1 = (int)(Math.tan(theta) * deltaXPixels);

							// Near-flat angles give a tiny tangent, and dividing by it would give
							// a very large x; this forces x to zero.
							if (Math.abs(Math.tan(theta)) < .01)
								deltaXOption1 = 0;

							// These sums measure each candidate's distance from the cursor, and the
							// candidate with the larger sum is not used.
							int distanceSquaredOption1 =
								(deltaXOption1 - deltaXPixels) * (deltaXOption1 - deltaXPixels);

							int distanceSquaredOption2 =
								(deltaYOption1 - deltaYPixels) * (deltaYOption1 - deltaYPixels);

							if (distanceSquaredOption1 < distanceSquaredOption2)
								newPoint = new Point(
										dragAnchor.x + deltaXOption1,
										dragAnchor.y + deltaYPixels);
							else
								newPoint = new Point(
										dragAnchor.x + deltaXPixels,
										dragAnchor.y + deltaYOption1);
						}
					}
				}

				g.drawLine(
						dragAnchor.x,
						dragAnchor.y,
						newPoint.x,
						newPoint.y);

				// Indicate that the logical layer pixels have changed
				host.getSettings().requestRepaint();
			}
			else {
				// Reset the drag anchor if not yet in canvas
				if (!host.isInCanvas(dragAnchor))
					dragAnchor = point;

				// Set the color and fill the oval
				g.setColor(eraseColor);
				// The Src composite writes the transparent erase color directly, clearing pixels
				// rather than painting nothing over them.
				Composite old = g.getComposite();
				g.setComposite(AlphaComposite.Src);
				// The size value is used as a radius, so the largest eraser, 10, clears a circle
				// 20 pixels across.
				int radius = SIZES[eraserSizeIndex];
				g.fillOval(point.x - radius, point.y - radius, radius << 1, radius << 1);
				g.setComposite(old);
				// The parent is repainted after erasing.
				panel.getParent().repaint();

				// Indicate that the logical layer pixels have changed
				host.getSettings().requestRepaint();
			}
		}

		// Track anchor point
		if (mode != MODE_LINE)
			dragAnchor = point;
	}

	/**
	 * Invoked when the mouse moves over the canvas.
	 */
	public final void mouseMoved(MouseEvent event) { }

	/**
	 * Invoked upon exit from this tool.
	 */
	public final void deactivate() { }
}
