package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.colorchooser.DefaultColorSelectionModel;

/**
 * The drawing toolbar of the exposure sheet: tool buttons (ButtonGlyph, TableIcon, TableLinesIcon,
 * TimelineSlider), a grey-level strip that picks the pen colour (ColorStripComponent), an opacity
 * box for the shapes of the canvas (AlphaToggleListener), placed by ToolbarLayout, the sheet's
 * colours by ColorKey, and the renderer of its display.
 */
class ControlPanel2 extends JPanel
{
	final JCheckBox opaqueCheckBox = new JCheckBox();
	final ColorSelectionModel colorPicker = new DefaultColorSelectionModel(Color.BLACK);
	DrawingMouseHandler canvas;
	JComponent preview;

	/** Draws into an area of a given size; SizeSyncListener keeps it the size of the display. */
	interface Renderer
	{
		void setWidth(int width);

		void setHeight(int height);
	}

	Renderer renderer;
	Component display;

	// ToolbarLayout places these: a group from the right edge and a row from the left edge
	Component rightmostControl;
	Component topStackedControl;
	Component bottomStackedControl;
	Component firstToolButton;
	Component secondToolButton;
	Component thirdToolButton;
	Component fourthToolButton;
	Component firstLeftControl;
	Component secondLeftControl;
	Component thirdLeftControl;

	private final Map<ColorKey, Color> colors = new EnumMap<ColorKey, Color>(ColorKey.class);

	/** The sheet's colour for a key; a key not set yet has the panel's foreground. */
	Color getColor(ColorKey key)
	{
		Color c = colors.get(key);
		return c != null ? c : getForeground();
	}

	void setColor(ColorKey key, Color color)
	{
		colors.put(key, color);
	}

	/** Shows the canvas again, e.g. after its shapes changed. */
	void refresh()
	{
		if (preview != null)
		{
			preview.repaint();
		}
		repaint();
	}
}
