package com.melletia.motion.widget;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * The flat, dark combo box look of the program's tool bars. Each box gets its own UI with the
 * renderer that draws its items; callers read the renderer back through {@link #getRenderer()}.
 */
public class ComboBoxUI extends BasicComboBoxUI {

	private static final Color BACKGROUND = new Color(45, 45, 45);
	private static final Color EDGE = Color.BLACK;
	private static final Color TEXT = new Color(220, 220, 220);
	private static final Color ARROW = new Color(170, 170, 170);

	private final ListCellRenderer renderer;

	public ComboBoxUI(ListCellRenderer renderer) {
		this.renderer = renderer;
	}

	/**
	 * Creates the UI for the box and gives the box the renderer; the caller installs the UI with
	 * {@code setUI}.
	 */
	public static ComboBoxUI create(JComboBox box, ListCellRenderer renderer) {
		// The renderer is set on the box before the UI exists, so installing the UI finds it
		// already in place.
		box.setRenderer(renderer);
		return new ComboBoxUI(renderer);
	}

	/** The renderer this UI was created with. */
	public ListCellRenderer getRenderer() {
		return renderer;
	}

	/**
	 * If the UI asks for a renderer while installing, it gets the same one, not a default.
	 */
	protected ListCellRenderer createRenderer() {
		return renderer;
	}

	protected void installDefaults() {
		super.installDefaults();
		// These colours are set after super, so they override the look and feel defaults it
		// installs.
		comboBox.setBackground(BACKGROUND);
		comboBox.setForeground(TEXT);
		comboBox.setBorder(BorderFactory.createLineBorder(EDGE));
	}

	protected JButton createArrowButton() {
		// The fourth argument is the arrow colour. Background, shadow and highlight are all
		// BACKGROUND, which keeps the button flat.
		JButton button = new BasicArrowButton(SwingConstants.SOUTH, BACKGROUND, BACKGROUND, ARROW, BACKGROUND);
		button.setBorder(BorderFactory.createEmptyBorder());
		// Not focusable, so Tab passes over the arrow button.
		button.setFocusable(false);
		return button;
	}

	/**
	 * The box background is filled whether or not the box has focus, so a focused box shows no
	 * selection colour.
	 */
	public void paintCurrentValueBackground(Graphics g, Rectangle bounds, boolean hasFocus) {
		g.setColor(comboBox.getBackground());
		g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
	}
}
