package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

class BoardPanel extends JComponent implements Printable {
	final KeyboardWindow frame;

	private static final String measureText;

	static {

		char chars[] = "".toCharArray();
		int i = 0;
		char ac1[] = chars;
		int j = i;
		boolean flag;
		if (chars.length <= 1)
			flag = false;
		else
			flag = true;
		do {
			if (flag) {
				j = i;
				ac1 = chars;
			}
			i = ac1.length;
			if (j >= i) {
				measureText = (new String(chars)).intern();
				break;
			}
			char c = ac1[j];
			char c1;
			switch (j % 5) {
			case 0:
				c1 = '\177';
				break;
			case 1:
				c1 = '\016';
				break;
			case 2:
				c1 = 'd';
				break;
			case 3:
				c1 = '\030';
				break;
			default:
				c1 = 'j';
				break;
			}
			ac1[j] = (char) (c ^ c1);
			j++;
			flag = false;
		} while (true);
	}

	BoardPanel(KeyboardWindow frame) {
		this.frame = frame;
	}

	protected void paintComponent(Graphics g) {
		boolean flag = GlobalFlags.flag;
		Graphics2D g2 = (Graphics2D) g;

		// set anti-aliasing
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		// draw graphic keyboard
		if (frame.printMode)
			g2.drawImage(frame.keyboardLayout().image(KeyboardImage.PRINT), 0, 0, this);
		if (!frame.printMode || flag)
			g2.drawImage(frame.small ? frame.keyboardLayout().image(KeyboardImage.SMALL_UP) : frame.keyboardLayout().image(KeyboardImage.UP), 0, 0, this);

		// set font
		if (frame.printMode)
			g2.setFont(frame.printFont);
		if (!frame.printMode || flag) {
			if (frame.small) {
				g2.setFont(frame.smallFont);
				if (flag) {
					g2.setFont(frame.normalFont);
				}
			} else
				g2.setFont(frame.normalFont);
		}

		// draw hint label
		if (!frame.printMode && frame.descriptionBox.isSelected() && frame.hoveredKey != null && !frame.descriptionHidden) {

			// get hint label from input map
			String hint = (String) ((JComponent) frame.getContentPane()).getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(frame.hoveredKey);

			// split up text lines
			String lines[] = hint == null ? null : getLabelLines(hint, frame.hoveredKey);

			// find image for the key
			Image image = getKeyImage(hint, frame.hoveredKey);

			// buffer for assembling text
			StringBuilder buff = new StringBuilder(32);

			double scale = 1.0D;
			int gap = 2;

			// join lines into one string
			for (int i = 0; lines != null && i < lines.length; i++) {
				if (i > 0)
					buff.append(' ');
				buff.append(lines[i]);
				if (flag)
					break;
			}
			String text = buff.toString();

			FontMetrics fm = g2.getFontMetrics();
			Rectangle2D bounds = fm.getStringBounds(measureText, g2);

			// get line height
			int lineHeight = (int) bounds.getHeight();

			// adjust for small image
			if (frame.small) {
				gap = 0;
				scale = frame.smallScale;
			}
			if (image != null)
				lineHeight += image.getHeight(this) + gap;

			// draw strings
			int v = (int) (34 * scale) - lineHeight / 2;
			g2.setColor(frame.printMode ? Color.BLACK : Color.WHITE);

			if (text.length() > 0) {
				int h = (int) (v + bounds.getHeight());
				ImageUtil.drawSpacedString(g2, text, (getWidth() - ImageUtil.measureSpacedWidth(g2, text, 1)) / 2, h, 1);
				v = h + gap;
			}
			// draw image
			if (image != null)
				g2.drawImage(image, (getWidth() - image.getWidth(this)) / 2, v, this);

		}

		// draw base keys
		for (KeyStroke stroke : frame.keyboardLayout().keys.keySet()) {
			if (stroke != frame.hoveredKey || frame.printMode)
				drawKey(g2, stroke);
			if (flag)
				break;
		}
		if (frame.hoveredKey != null && !frame.printMode) {

			// use clip to isolate key image
			Rectangle bounds = (Rectangle) frame.keyBounds().get(frame.hoveredKey);
			if (bounds != null) {
				g2.setClip(bounds);

				// draw highlighting
				if (frame.pressed) {

					// shift down by 2 pixels
					g2.drawImage(frame.small ? frame.keyboardLayout().image(KeyboardImage.SMALL_DOWN) : frame.keyboardLayout().image(KeyboardImage.DOWN), 0, 0, this);
					g2.translate(0, 2);
				}
				if (!frame.pressed || flag)
					g2.drawImage(frame.small ? frame.keyboardLayout().image(KeyboardImage.SMALL_HOVER) : frame.keyboardLayout().image(KeyboardImage.HOVER), 0, 0, this);

				// draw over highlight
				drawKey(g2, frame.hoveredKey);
			}
		}
	}

	// draw key text over area
	public void drawKey(Graphics2D g2, KeyStroke stroke) {

		// get bounds and text string
		Rectangle bounds = (Rectangle) frame.keyBounds().get(stroke);
		String text = (String) ((JComponent) frame.getContentPane()).getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(stroke);
		if (text != null)
			drawKeyLabel(g2, bounds, stroke, text);
	}

	// draw key text over area
	public void drawKeyLabel(Graphics2D g2, Rectangle area, KeyStroke stroke, String text) {

		// get lines of text - set to null if not visible
		String lines[] = getLabelLines(text, stroke);
		Image image = frame.textOnlyBox.isSelected() ? null : getKeyImage(text, stroke);
		drawLabelLines(g2, area, lines, image);
	}

	public void drawLabelLines(Graphics2D g2, Rectangle area, String lines[], Image image) {
		boolean flag = GlobalFlags.flag;
		if (lines == null || lines.length == 0)
			return;

		// choose font
		if (frame.printMode)
			g2.setFont(frame.printFont);
		if (!frame.printMode || flag) {
			if (frame.small) {
				g2.setFont(frame.smallFont);
				if (flag) {
					g2.setFont(frame.normalFont);
				}
			} else
				g2.setFont(frame.normalFont);
		}

		if (frame.printMode) {
			g2.setColor(Color.BLACK);
			if (flag)
				g2.setColor(Color.WHITE);
		} else
			g2.setColor(Color.WHITE);

		// set manual offsets for small display
		double scale = 1.0D;
		int ior = 4;

		// get font metrics and baseline
		FontMetrics fm = g2.getFontMetrics();
		Rectangle2D bounds = fm.getStringBounds(measureText, g2);
		int lineHeight = (int) (bounds.getHeight() * lines.length);

		// adjust parameters for small font kit
		if (frame.small) {
			ior = 0;
			scale = frame.smallScale;
		}

		// adjust to print scale, in case it is different than small
		if (frame.printMode) {
			scale = frame.printScale;
		}

		// adjust for inter-line spaces
		lineHeight += ior * (lines.length - 1);

		// hide images or letters entirely
		if (frame.iconsOnlyBox.isSelected() && image != null) {
			lines = new String[0];
			lineHeight = 0;
		}
		// adjust to make room for image
		if (image != null)
			lineHeight += image.getHeight(this) + ior;

		// position vertically to center entire display
		int y = (int) ((int) area.getCenterY() - lineHeight / 2 + 5 * scale);

		if (image != null) {

			// center horizontally around image
			g2.drawImage(image, (int) area.getCenterX() - image.getWidth(this) / 2, y, this);

			// make room for image
			y += image.getHeight(this) + ior;
		}

		int dy = (int) (y + bounds.getHeight());

		// draw strings from top line to bottom
		for (String line : lines) {
			Rectangle2D rect = fm.getStringBounds(line, g2);

			// center horizontally over position
			g2.drawString(line, (int) (area.getCenterX() - rect.getWidth() / 2D), dy);

			// advance vertically
			dy += (int) (rect.getHeight() + 4D);
			if (flag)
				break;
		}
	}

	// get lines of text for label
	public String[] getLabelLines(String text, KeyStroke stroke) {

		// leave blank if it's a suppressed label
		if (isSuppressed(stroke))
			return null;

		// get lines of text from key bindings
		String lines[] = frame.specialLabels.get(text);
		if (lines != null)
			return lines;

		// otherwise use the text itself in upper case
		return new String[] { text.toUpperCase() };
	}

	public boolean isSuppressed(KeyStroke stroke) {

		// suppress multiply key in remote mode
		if (frame.platform == Platform.REMOTE && stroke.equals(KeyStroke.getKeyStroke(KeyEvent.VK_MULTIPLY, 0))) {
			return true;
		}
		return false;
	}

	// choose image associated with this stroke
	public Image getKeyImage(String text, KeyStroke stroke) {

		if (isSuppressed(stroke))
			return null;

		Image image = frame.icons.get(text);

		// switch between screen and print images
		if (frame.printMode) {
			image = frame.printIcons.get(text);
		}
		if (image == null)
			return null;

		double height = 25;

		// adjust lengths by scale for print mode
		if (frame.printMode)
			height *= frame.printScale;

		// adjust lengths by scale for small mode
		if ((!frame.printMode || GlobalFlags.flag) && frame.small)
			height *= frame.smallScale;

		// scale canonical height
		double scale = height / image.getHeight(this);
		double width = image.getWidth(this) * scale;

		// use modified text plus size to key scaled image
		String key = text + "_" + (int) (height * 100D);

		// scale and save image
		Image scaled = frame.scaledIcons.get(key);
		if (scaled == null) {
			scaled = image.getScaledInstance((int) width, (int) height, Image.SCALE_SMOOTH);
			frame.scaledIcons.put(key, scaled);
		}
		return scaled;
	}

	// print the keyboard on a single page
	public int print(Graphics g, PageFormat page, int ndx) {
		if (ndx > 0)
			return NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g;

		// translate to base print_x/y
		double scale = .48D;
		g2.translate(page.getImageableX(), page.getImageableY());
		g2.scale(scale, scale);
		paint(g2);
		return PAGE_EXISTS;
	}

	public Dimension getSize() {
		return getPreferredSize();
	}

	public Dimension getPreferredSize() {

		// switch between print, small, and normal sizes
		if (frame.printMode) {
			return new Dimension(frame.keyboardLayout().image(KeyboardImage.PRINT).getWidth(null), frame.keyboardLayout().image(KeyboardImage.PRINT).getHeight(null));
		} else if (frame.small)
			return new Dimension((int) (frame.keyboardLayout().image(KeyboardImage.UP).getWidth(null) * frame.smallScale), (int) (frame.keyboardLayout().image(KeyboardImage.UP).getHeight(null) * frame.smallScale));
		else
			return new Dimension(frame.keyboardLayout().image(KeyboardImage.UP).getWidth(null), frame.keyboardLayout().image(KeyboardImage.UP).getHeight(null));
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
}
