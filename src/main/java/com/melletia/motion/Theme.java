/*
 * Holds the program's dark gray look as static constants and factory methods that panels read
 * directly. Most colours come from gray(int), which clamps its level into 0..255, so the gray
 * constants and the levelColors table follow one rule. Many constants and methods are other names
 * for the same value or call. The cursor, button and GridBag helpers build a new object on each
 * call. Static fields are set in declaration order when the class is first used, so a field that
 * read one declared below it would see null.
 */
package com.melletia.motion;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

import com.melletia.motion.widget.MarkedButton;

/**
 * The look of the program: a dark gray interface. Colours, gray levels, fonts, cursors and
 * the button factories every panel uses.
 */
public class Theme
{
	// Font families
	public static final String fontFamily = Font.SANS_SERIF;
	/**
	 * These names all hold the same family string as fontFamily.
	 */
	public static final String fontName = fontFamily;
	public static final String defaultFontName = fontFamily;
	public static final String baseFont = fontFamily;
	public static final String mainFont = fontFamily;
	/**
	 * Dialog is the other Java logical font; only the altFont constants below use it.
	 */
	public static final String altFontFamily = Font.DIALOG;

	// Gray levels and colours of the dark look
	public static final Color background = gray(30);
	/**
	 * Each gray(n) call makes a new Color, so panelBackground and panelBase (both level 56) are
	 * equal by equals() but not the same object.
	 */
	public static final Color panelBackground = gray(56);
	public static final Color panelBase = gray(56);
	public static final Color panelColor = gray(48);
	public static final Color panelDark = gray(36);
	public static final Color panelDeep = gray(24);
	public static final Color baseColor = gray(64);
	public static final Color listBackground = gray(40);
	public static final Color fieldBackground = gray(70);
	public static final Color selectionBackground = gray(70);
	public static final Color textForeground = gray(220);
	public static final Color textColor = gray(220);
	public static final Color foreground = gray(220);
	public static final Color labelForeground = gray(200);
	public static final Color labelColor = gray(200);
	public static final Color lightText = gray(230);
	public static final Color buttonText = gray(230);
	public static final Color buttonForeground = gray(230);
	public static final Color buttonBackground = gray(60);
	public static final Color buttonFill = gray(80);
	public static final Color buttonBorder = gray(20);
	public static final Color toolbarBackground = gray(45);
	public static final Color toolbarBorder = gray(25);
	public static final Color separatorColor = gray(30);
	public static final Color scrollTrackColor = gray(40);
	public static final Color highlight = gray(110);
	/**
	 * An alpha of 160 out of 255 covers what lies beneath at about 63 percent (160 / 255 ≈ 0.63).
	 */
	public static final Color messageBackground = new Color(0, 0, 0, 160);
	public static final Color overlayBackground = new Color(0, 0, 0, 160);
	public static final Color progressFill = gray(150);
	public static final Color progressBorder = gray(90);
	public static final Color rulerBackground = gray(48);
	public static final Color rulerText = gray(200);

	public static final Color nearBlack = gray(16);
	public static final Color charcoal = gray(34);
	public static final Color charcoalDeep = gray(26);
	public static final Color darkGray = gray(64);
	public static final Color mediumGray = gray(128);
	public static final Color midGray = gray(140);
	public static final Color lightGray = gray(192);
	public static final Color paleGray = gray(220);
	public static final Color offWhite = gray(240);
	public static final Color gray126 = gray(126);
	/**
	 * Dark gray with alpha 160, the same translucency as the black overlays above.
	 */
	public static final Color dimShade40 = new Color(40, 40, 40, 160);
	public static final Color shade20 = gray(20);
	public static final Color shade30 = gray(30);
	public static final Color shade31 = gray(31);
	public static final Color shade40 = gray(40);
	public static final Color shade48 = gray(48);
	public static final Color shade50 = gray(50);
	public static final Color shade64 = gray(64);
	public static final Color shade89 = gray(89);
	public static final Color shade90 = gray(90);
	public static final Color shade121 = gray(121);
	public static final Color shade129 = gray(129);
	public static final Color shade185 = gray(185);

	/**
	 * Fixed RGB colours outside the gray scale.
	 */
	public static final Color creamColor = new Color(250, 246, 230);
	public static final Color tanColor = new Color(226, 214, 186);
	public static final Color cyan = new Color(0, 200, 230);
	public static final Color blueColor = new Color(60, 120, 220);
	public static final Color redColor = new Color(220, 40, 40);
	public static final Color darkRed = new Color(150, 20, 20);
	public static final Color pushInColor = new Color(230, 200, 40);
	public static final Color liveBorderColor = new Color(200, 30, 30);
	public static final Color offlineBorderColor = gray(90);
	public static final Color flaggedBorderColor = new Color(230, 150, 30);
	public static final Color idleBorderColor = gray(90);
	public static final Color highlightBorderColor = new Color(230, 150, 30);
	public static final Color defaultPressed = gray(40);

	// Button gradients, normal and selected
	public static final Color normalTop = gray(96);
	public static final Color normalBottom = gray(60);
	/**
	 * These aliases refer to the very same Color objects as normalTop and normalBottom.
	 */
	public static final Color normalGradientStart = normalTop;
	public static final Color normalGradientEnd = normalBottom;
	public static final Color buttonGradientTop = normalTop;
	public static final Color buttonGradientBottom = normalBottom;
	/**
	 * The selected gradient is darker at the top (40) than at the bottom (70), the reverse of the
	 * normal 96 over 60.
	 */
	public static final Color selectedTop = gray(40);
	public static final Color selectedBottom = gray(70);
	public static final Color selectedGradientTop = selectedTop;
	public static final Color selectedGradientBottom = selectedBottom;
	public static final Color selectedGradientStart = selectedTop;
	public static final Color selectedGradientEnd = selectedBottom;

	/** Colours handed out in turn to new passes and dialogue tracks. */
	public static final Color[] palette = {
		new Color(200, 70, 70), new Color(70, 150, 210), new Color(110, 180, 80),
		new Color(220, 170, 60), new Color(160, 100, 200), new Color(70, 190, 180),
		new Color(220, 120, 170), new Color(150, 150, 150)
	};

	/** The gray of each level 0..255, indexed by level. */
	public static final Color[] levelColors = new Color[256];
	static {
		// Fills all 256 slots, so levelColors[n] equals gray(n) for n in 0..255. An index outside
		// that range throws ArrayIndexOutOfBoundsException instead of being clamped as gray()
		// would do.
		for (int i = 0; i < levelColors.length; i++)
			levelColors[i] = gray(i);
	}

	/** Text colour filled into the about page. */
	public static final String templateValue = String.format("#%06x", textColor.getRGB() & 0xffffff);

	// Fonts
	public static final Font uiFont = new Font(fontFamily, Font.PLAIN, 12);
	/**
	 * Fonts assigned from uiFont share its object. A Font cannot be changed after it is made, so
	 * code that needs another size or style calls deriveFont.
	 */
	public static final Font DEFAULT_FONT = uiFont;
	public static final Font defaultFont = uiFont;
	/**
	 * Despite its plain name, font is bold at 11 points, unlike uiFont's plain 12.
	 */
	public static final Font font = new Font(fontFamily, Font.BOLD, 11);
	public static final Font bodyFont = uiFont;
	public static final Font textFont = uiFont;
	public static final Font listFont = uiFont;
	public static final Font editorFont = uiFont;
	public static final Font fieldFont = uiFont;
	public static final Font labelFont = new Font(fontFamily, Font.PLAIN, 11);
	public static final Font smallFont = new Font(fontFamily, Font.PLAIN, 10);
	public static final Font detailFont = new Font(fontFamily, Font.PLAIN, 11);
	public static final Font suffixFont = new Font(fontFamily, Font.PLAIN, 10);
	public static final Font hintFont = new Font(fontFamily, Font.PLAIN, 11);
	public static final Font statusFont = new Font(fontFamily, Font.PLAIN, 11);
	public static final Font metricsFont = new Font(fontFamily, Font.PLAIN, 10);
	/**
	 * indicatorFont is the same object as metricsFont.
	 */
	public static final Font indicatorFont = metricsFont;
	public static final Font rulerFont = new Font(fontFamily, Font.PLAIN, 9);
	public static final Font axisFont = new Font(fontFamily, Font.PLAIN, 10);
	public static final Font badgeFont = new Font(fontFamily, Font.BOLD, 10);
	public static final Font buttonFont = new Font(fontFamily, Font.BOLD, 11);
	/**
	 * These three are the same object as buttonFont, so toggle() gives every toggle button bold
	 * 11.
	 */
	public static final Font boldFont = buttonFont;
	public static final Font toggleButtonFont = buttonFont;
	public static final Font animationButtonFont = buttonFont;
	public static final Font preferencesButtonFont = new Font(fontFamily, Font.PLAIN, 11);
	public static final Font titleFont = new Font(fontFamily, Font.BOLD, 14);
	public static final Font subtitleFont = new Font(fontFamily, Font.PLAIN, 12);
	public static final Font messageFont = new Font(fontFamily, Font.BOLD, 14);
	public static final Font warningFont = new Font(fontFamily, Font.BOLD, 16);
	public static final Font largeFont = new Font(fontFamily, Font.BOLD, 18);
	public static final Font frameNumberFont = new Font(fontFamily, Font.BOLD, 24);
	/**
	 * Uses Java's monospaced logical family instead of fontFamily.
	 */
	public static final Font monoFont = new Font(Font.MONOSPACED, Font.PLAIN, 12);
	public static final Font font11 = new Font(fontFamily, Font.PLAIN, 11);
	public static final Font font11b = new Font(fontFamily, Font.BOLD, 11);
	public static final Font font14 = new Font(fontFamily, Font.PLAIN, 14);
	public static final Font font14b = new Font(fontFamily, Font.BOLD, 14);
	public static final Font font16 = new Font(fontFamily, Font.PLAIN, 16);
	public static final Font font44 = new Font(fontFamily, Font.BOLD, 44);
	public static final Font boldFont12 = new Font(fontFamily, Font.BOLD, 12);
	/**
	 * boldFont12b is the same object as boldFont12.
	 */
	public static final Font boldFont12b = boldFont12;
	public static final Font boldFont24 = new Font(fontFamily, Font.BOLD, 24);
	public static final Font altFont10 = new Font(altFontFamily, Font.PLAIN, 10);
	public static final Font altFont11 = new Font(altFontFamily, Font.PLAIN, 11);
	public static final Font altFont11b = new Font(altFontFamily, Font.BOLD, 11);
	public static final Font altFont15 = new Font(altFontFamily, Font.PLAIN, 15);

	// Small track icons of the X-sheet header
	public static final ImageIcon miniIcon = icon("/com/melletia/motion/images/mini_icon.png");
	/**
	 * Both icons are loaded through icon() while the class initialises, so a missing or unreadable
	 * image gives the blank placeholder.
	 */
	public static final ImageIcon miniBlackoutIcon = icon("/com/melletia/motion/images/mini_blackout.png");

	private static ImageIcon icon(String resource)
	{
		// A missing resource gives a blank placeholder.
		java.net.URL url = Theme.class.getResource(resource);
		// A null resource URL and any Exception from reading or wrapping the image both lead to
		// the blank image below.
		try {
			if (url != null)
				return new ImageIcon(ImageIO.read(url));
		} catch (Exception e) {
		}
		// TYPE_INT_ARGB pixels start at zero, so the 16 by 16 placeholder is fully transparent.
		return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}

	// Gray levels: level 0 is black, 255 white.
	public static Color gray(int level)
	{
		// Clamps instead of throwing: gray(-5) gives black and gray(300) gives white, whereas new
		// Color(300, 300, 300) would throw IllegalArgumentException.
		level = Math.max(0, Math.min(255, level));
		return new Color(level, level, level);
	}

	/**
	 * Each of these names only calls gray, so each clamps the same way; paletteColor does not read
	 * the palette array.
	 */
	public static Color grayColor(int level) { return gray(level); }
	public static Color grayLevel(int level) { return gray(level); }
	public static Color shade(int level) { return gray(level); }
	public static Color getShade(int level) { return gray(level); }
	public static Color shadeColor(int level) { return gray(level); }
	public static Color tone(int level) { return gray(level); }
	public static Color tint(int level) { return gray(level); }
	public static Color color(int level) { return gray(level); }
	public static Color getColor(int level) { return gray(level); }
	public static Color paletteColor(int level) { return gray(level); }
	public static Color getPaletteColor(int level) { return gray(level); }

	/** White with the given alpha (0..255). */
	public static Color withAlpha(int alpha)
	{
		// Gives white, not black, with the alpha clamped: withAlpha(300) is opaque white and
		// withAlpha(-1) is fully transparent.
		return new Color(255, 255, 255, Math.max(0, Math.min(255, alpha)));
	}

	/** The colour with the given opacity (0..1). */
	public static Color withAlpha(Color color, float alpha)
	{
		// Clamps the opacity to 0..1 and then scales it to 0..255, so 0.5 gives Math.round(127.5f)
		// = 128.
		int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
		// The colour's own alpha is replaced, not multiplied.
		return new Color(color.getRed(), color.getGreen(), color.getBlue(), a);
	}

	// Fonts
	public static Font font(String family, int style, int size)
	{
		// Each call builds a new Font; Java maps an unknown family name to the Dialog font instead
		// of failing.
		return new Font(family, style, size);
	}

	public static Font font(Font base, int style, int size)
	{
		return deriveFont(base, style, size);
	}

	public static Font createFont(String family, int style, int size)
	{
		return font(family, style, size);
	}

	public static Font getFont(Font base, int style, int size)
	{
		return deriveFont(base, style, size);
	}

	public static Font deriveFont(Font base, int style, int size)
	{
		// The float cast picks deriveFont(int style, float size), so style and size both change in
		// one call; base must not be null.
		return base.deriveFont(style, (float) size);
	}

	// Cursors
	public static Cursor cursor(int type)
	{
		// The type must be one of Cursor's predefined constants, or getPredefinedCursor throws
		// IllegalArgumentException.
		return Cursor.getPredefinedCursor(type);
	}

	public static Cursor getCursor(int type) { return cursor(type); }
	public static Cursor createCursor(int type) { return cursor(type); }
	public static Cursor defaultCursor() { return Cursor.getDefaultCursor(); }
	public static Cursor getHandCursor() { return cursor(Cursor.HAND_CURSOR); }
	public static Cursor createMoveCursor() { return cursor(Cursor.MOVE_CURSOR); }
	/**
	 * The drag cursor is the same hand cursor as getHandCursor, not the move cursor.
	 */
	public static Cursor createDragCursor() { return cursor(Cursor.HAND_CURSOR); }

	/**
	 * A crosshair cursor; for a size above 0 a circle of that diameter (a brush) around the hot spot.
	 */
	public static Cursor createCrosshairCursor(int size)
	{
		// A size of 0 or less, or a headless environment where no custom cursor can be made, gives
		// the plain crosshair.
		if (size <= 0 || GraphicsEnvironment.isHeadless())
			return cursor(Cursor.CROSSHAIR_CURSOR);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// Asks the platform for its supported cursor size nearest 32 by 32; a zero dimension means
		// custom cursors are not supported.
		Dimension best = toolkit.getBestCursorSize(32, 32);
		if (best.width <= 0 || best.height <= 0)
			return cursor(Cursor.CROSSHAIR_CURSOR);
		BufferedImage image = new BufferedImage(best.width, best.height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The hot spot is the image centre, for example (16, 16) on a 32 by 32 cursor.
		int cx = best.width / 2;
		int cy = best.height / 2;
		// Caps the diameter two pixels under the image size: size 50 on a 32 by 32 cursor gives d
		// = 30 and an outer ring 32 across.
		int d = Math.min(size, Math.min(best.width, best.height) - 2);
		g.setStroke(new BasicStroke(1f));
		g.setColor(Color.black);
		// A black ring one pixel outside the white one keeps the outline visible over both light
		// and dark pixels.
		g.drawOval(cx - d / 2 - 1, cy - d / 2 - 1, d + 2, d + 2);
		g.setColor(Color.white);
		g.drawOval(cx - d / 2, cy - d / 2, d, d);
		// A white cross 5 pixels across each way marks the exact hot spot inside the circle.
		g.drawLine(cx - 2, cy, cx + 2, cy);
		g.drawLine(cx, cy - 2, cx, cy + 2);
		// Releases the Graphics before the image becomes the cursor.
		g.dispose();
		// The name carries the size, so each brush width gets its own cursor name.
		return toolkit.createCustomCursor(image, new Point(cx, cy), "brush" + size);
	}

	/** The brush cursor for a stroke width. */
	public static Cursor cursorForWidth(int width)
	{
		// A width of 0 or less gives the plain crosshair.
		return createCrosshairCursor(width);
	}

	// Buttons of the look
	public static JButton createButton(String label, ActionListener listener)
	{
		JButton button = new JButton(label);
		button.setFont(buttonFont);
		// A button that cannot take focus leaves keyboard focus where it was when clicked.
		button.setFocusable(false);
		button.addActionListener(listener);
		return button;
	}

	public static JButton createActionButton(String label, String command, ActionListener listener)
	{
		JButton button = createButton(label, listener);
		// The command lets one listener shared by several buttons tell them apart through
		// getActionCommand().
		button.setActionCommand(command);
		return button;
	}

	public static JToggleButton createToggleButton(String label, String command, ActionListener listener)
	{
		return toggle(new JToggleButton(label), command, listener);
	}

	/** A toggle button of a fixed width; it can carry the corner mark of a button with a menu. */
	public static MarkedButton createIntButton(String label, String command, ActionListener listener, int width)
	{
		MarkedButton button = toggle(new MarkedButton(label), command, listener);
		// Only the width is fixed; the height is the preferred height for the font and label,
		// which is why toggle() sets the font before this line.
		Dimension size = new Dimension(width, button.getPreferredSize().height);
		button.setPreferredSize(size);
		button.setMinimumSize(size);
		// Minimum, preferred and maximum sizes are set equal so that layout managers that honour
		// them neither stretch nor squeeze the button.
		button.setMaximumSize(size);
		// setSize applies the size at once in a container without a layout manager.
		button.setSize(size);
		return button;
	}

	/**
	 * The generic type lets createIntButton get its MarkedButton back without a cast.
	 */
	private static <B extends JToggleButton> B toggle(B button, String command, ActionListener listener)
	{
		button.setFont(toggleButtonFont);
		button.setFocusable(false);
		button.setActionCommand(command);
		button.addActionListener(listener);
		return button;
	}

	// Two-column forms: labels on the left, fields on the right.
	public static void applyFirstColumn(GridBagConstraints c)
	{
		c.gridx = 0;
		c.gridwidth = 1;
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		// Column 0 takes no spare width, and its label hugs the right side, next to its field.
		c.anchor = GridBagConstraints.EAST;
		// A new Insets on each call, so a caller changing it affects no other constraints.
		c.insets = new Insets(2, 4, 2, 4);
	}

	public static void applySecondColumn(GridBagConstraints c)
	{
		c.gridx = 1;
		c.gridwidth = 1;
		// Column 1 takes all spare width (weightx 1) and stretches its field horizontally.
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
	}
}
