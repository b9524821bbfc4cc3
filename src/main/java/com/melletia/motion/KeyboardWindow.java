/*
 * Shows a keyboard chart: Layout places each key area in full-size pixels and draws all seven
 * picture kinds from those areas once, at construction. The window tracks the hovered key and
 * whether the mouse is down, repainting the chart on each change. keyAt tests points against
 * keyBounds, which rescales the full-size areas to the print, small or full size in effect. The
 * program's keyboard handler is installed on the content pane.
 */
package com.melletia.motion;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Window with a chart of the keyboard that shows the program's shortcut on each key
 * (KeyboardPanel). It has a small size and a print mode, and check boxes for the hovered
 * key's description, text only and icons only.
 */
public class KeyboardWindow extends JFrame {

	/**
	 * The keys of a keyboard (areas in full-size pixels) and its pictures, drawn from the keys.
	 */
	static final class Layout {

		/**
		 * KEY is the side of a square key and GAP the space around keys, both in full-size pixels.
		 */
		static final int KEY = 56;

		static final int GAP = 6;

		final Map<KeyStroke, Rectangle> keys = new LinkedHashMap<KeyStroke, Rectangle>();

		private final Map<KeyboardImage, Image> images = new EnumMap<KeyboardImage, Image>(KeyboardImage.class);

		Layout(double smallScale, double printScale) {
			String[] rows = {"1234567890", "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};
			for (int r = 0; r < rows.length; r++) {
				for (int c = 0; c < rows[r].length(); c++) {
					// Each row is shifted right by a third of a key per row index: row 2 starts at
					// 6 + 112/3 = 43, and its second key at 43 + 62 = 105.
					int x = GAP + r * KEY / 3 + c * (KEY + GAP);
					// The char widens to an int key code, so the (int, int) overload is chosen;
					// uppercase letters and digits share their values with the VK_ codes.
					keys.put(KeyStroke.getKeyStroke(rows[r].charAt(c), 0), new Rectangle(x, GAP + r * (KEY + GAP), KEY, KEY));
				}
			}
			// The bottom row sits below the four letter rows: 6 + 4 * 62 = 254.
			int y = GAP + rows.length * (KEY + GAP);
			// The space bar starts one key in and spans six keys and five gaps: 6 * 56 + 5 * 6 =
			// 366 wide.
			keys.put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), new Rectangle(GAP + KEY, y, 6 * KEY + 5 * GAP, KEY));
			keys.put(KeyStroke.getKeyStroke(KeyEvent.VK_MULTIPLY, 0), new Rectangle(GAP + 8 * (KEY + GAP), y, KEY, KEY));
			// Fits a ten-key row with the one-row stagger of 18, plus a closing gap: 6 + 10 * 62 +
			// 18 = 644; the height is 254 + 56 + 6 = 316.
			int width = GAP + 10 * (KEY + GAP) + KEY / 3;
			int height = y + KEY + GAP;
			images.put(KeyboardImage.UP, draw(width, height, 1.0, Color.DARK_GRAY, Color.BLACK));
			images.put(KeyboardImage.DOWN, draw(width, height, 1.0, Color.BLACK, Color.BLACK));
			images.put(KeyboardImage.HOVER, draw(width, height, 1.0, Color.GRAY, Color.BLACK));
			images.put(KeyboardImage.SMALL_UP, draw(width, height, smallScale, Color.DARK_GRAY, Color.BLACK));
			images.put(KeyboardImage.SMALL_DOWN, draw(width, height, smallScale, Color.BLACK, Color.BLACK));
			images.put(KeyboardImage.SMALL_HOVER, draw(width, height, smallScale, Color.GRAY, Color.BLACK));
			// The print picture has white keys on white, which draw outlines in black.
			images.put(KeyboardImage.PRINT, draw(width, height, printScale, Color.WHITE, Color.WHITE));
		}

		Image image(KeyboardImage kind) {
			return images.get(kind);
		}

		private BufferedImage draw(int width, int height, double scale, Color key, Color background) {
			// The size is scaled and truncated, so at 0.67 the 644 by 316 chart becomes 431 by
			// 211; g.scale then lets the full-size key areas be drawn unchanged.
			BufferedImage image = new BufferedImage((int) (width * scale), (int) (height * scale), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(background);
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
			g.scale(scale, scale);
			g.setStroke(new BasicStroke(2));
			for (Rectangle r : keys.values()) {
				g.setColor(key);
				g.fillRoundRect(r.x, r.y, r.width, r.height, 10, 10);
				g.setColor(key == Color.WHITE ? Color.BLACK : Color.LIGHT_GRAY);
				g.drawRoundRect(r.x, r.y, r.width, r.height, 10, 10);
			}
			g.dispose();
			return image;
		}
	}

	final Platform platform;

	boolean printMode;

	boolean small;

	boolean pressed;

	boolean descriptionHidden;

	KeyStroke hoveredKey;

	/**
	 * Layout reads both scales only in the constructor, so changing them later moves the hit areas
	 * from keyBounds but not the drawn pictures.
	 */
	double smallScale = 0.67;

	double printScale = 2.0;

	Font normalFont = new Font(Theme.altFontFamily, Font.BOLD, 10);

	Font smallFont = new Font(Theme.altFontFamily, Font.BOLD, 7);

	Font printFont = new Font(Theme.altFontFamily, Font.BOLD, 20);

	final JCheckBox descriptionBox = new JCheckBox("Description");

	final JCheckBox textOnlyBox = new JCheckBox("Text Only");

	final JCheckBox iconsOnlyBox = new JCheckBox("Icons Only");

	/** Labels of actions whose key shows more than the action name. */
	final Map<String, String[]> specialLabels = new HashMap<String, String[]>();

	final Map<String, Image> icons = new HashMap<String, Image>();

	final Map<String, Image> printIcons = new HashMap<String, Image>();

	final Map<String, Image> scaledIcons = new HashMap<String, Image>();

	private final Layout layout;

	public KeyboardWindow(StopMotionApp app, Platform platform) {
		super("Keyboard");
		this.platform = platform;
		// Field initialisers have already run here, so the pictures are drawn at 0.67 and 2.0.
		layout = new Layout(smallScale, printScale);
		JPanel content = new JPanel(new BorderLayout());
		content.setBackground(Color.BLACK);
		setContentPane(content);
		app.getKeyboardHandler().installInputMap(content, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		final KeyboardPanel chart = new KeyboardPanel(this);
		// One adapter serves as both mouse and motion listener; hoveredKey becomes null when the
		// mouse is between keys.
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				hoveredKey = keyAt(e.getPoint());
				chart.repaint();
			}

			@Override
			public void mousePressed(MouseEvent e) {
				pressed = true;
				chart.repaint();
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				pressed = false;
				chart.repaint();
			}
		};
		chart.addMouseListener(mouse);
		chart.addMouseMotionListener(mouse);
		content.add(chart, BorderLayout.CENTER);
		JPanel options = new JPanel();
		options.add(descriptionBox);
		options.add(textOnlyBox);
		options.add(iconsOnlyBox);
		content.add(options, BorderLayout.SOUTH);
		pack();
	}

	Layout keyboardLayout() {
		return layout;
	}

	KeyStroke keyAt(Point point) {
		// The first key in layout order whose area holds the point wins; null when none does.
		for (Map.Entry<KeyStroke, Rectangle> e : keyBounds().entrySet()) {
			if (e.getValue().contains(point))
				return e.getKey();
		}
		return null;
	}

	/**
	 * The key areas at the size shown now (small, print or full).
	 */
	Map<KeyStroke, Rectangle> keyBounds() {
		// Print mode takes precedence over small.
		double scale = printMode ? printScale : small ? smallScale : 1.0;
		// At full size the layout's own map is returned rather than a copy, so callers must not
		// change it.
		if (scale == 1.0)
			return layout.keys;
		Map<KeyStroke, Rectangle> scaled = new LinkedHashMap<KeyStroke, Rectangle>();
		for (Map.Entry<KeyStroke, Rectangle> e : layout.keys.entrySet()) {
			Rectangle r = e.getValue();
			// Each value is truncated on its own: at 0.67 the Q key at (24, 68), 56 wide, becomes
			// (16, 45), 37 wide.
			scaled.put(e.getKey(), new Rectangle((int) (r.x * scale), (int) (r.y * scale), (int) (r.width * scale), (int) (r.height * scale)));
		}
		return scaled;
	}
}
