package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.colorchooser.DefaultColorSelectionModel;

/**
 * The drawing toolbar of the exposure sheet: tool buttons (ButtonGlyph, TableIcon, TableLinesIcon,
 * TimelineSlider), a grey-level strip that picks the pen colour (ColorStripComponent), an opacity
 * box for the shapes of the canvas (AlphaToggleListener), placed by ToolbarLayout, the sheet's
 * colours by ColorKey, and the renderer of its display. Its sheet of columns (table) has a header
 * popup whose note columns can be renamed in place (EditNoteNameAction), and a track menu
 * (trackMenu) that SceneMenuPopupListener fills with the scene's tracks (TrackMenuItem) and an
 * item adding a track (AddTrackMenuItem).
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

	/** The columns of the sheet; the header popup is about table.popupColumn. */
	ColumnTable table;
	/** The take whose sheet this is. */
	Take take;

	/** What a column of the sheet belongs to; SceneMenuPopupListener hands it to the column. */
	interface ColumnOwner
	{
	}

	/**
	 * A track of the scene as a column of this sheet, offered in the track menu: its kind, the
	 * dialogue track or axis it shows, and what the column belongs to.
	 */
	static class TrackCell
	{
		final ControlPanel2 editor;
		final NoteType2 type;
		final int track;
		final ColumnOwner owner;

		TrackCell(ControlPanel2 editor, NoteType2 type, int track, ColumnOwner owner)
		{
			this.editor = editor;
			this.type = type;
			this.track = track;
			this.owner = owner;
		}
	}

	/** The menu of the scene's tracks; SceneMenuPopupListener fills it as it opens. */
	final JPopupMenu trackMenu = new JPopupMenu();
	// what the columns of each kind belong to; phonetic, mouth and eye columns share faceOwner
	ColumnOwner waveOwner;
	ColumnOwner dialogOwner;
	ColumnOwner faceOwner;
	ColumnOwner frameOwner;
	ColumnOwner exposureOwner;
	ColumnOwner axisOwner;
	/** The track last picked from the track menu. */
	TrackCell selectedTrack;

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

	/** Takes the track picked from the track menu (TrackMenuItem). */
	void selectTrack(TrackCell cell)
	{
		selectedTrack = cell;
	}

	/**
	 * Adds a note track to the take's scene (AddTrackMenuItem): the track menu lists the scene's
	 * tracks of every other kind.
	 */
	void addTrack()
	{
		take.getScene2().addNewXnote();
		take.markModified();
		refresh();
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

	/**
	 * Lets the user edit a name in a text field laid over the given screen area (at least one line
	 * high) and waits for it: Enter keeps the text, Escape or closing keeps the old name. The
	 * last argument is taken as callers pass it; nothing tells what it selects, so it is not used.
	 */
	String showNameEditor(Point location, Dimension size, String title, final String oldValue, boolean flag)
	{
		final JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), title, JDialog.DEFAULT_MODALITY_TYPE);
		dialog.setUndecorated(true);
		final JTextField field = new JTextField(oldValue);
		final String[] result = { oldValue };
		field.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				result[0] = field.getText();
				dialog.setVisible(false);
			}
		});
		field.registerKeyboardAction(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dialog.setVisible(false);
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
		dialog.add(field);
		dialog.setSize(Math.max(size.width, 40), Math.max(size.height, field.getPreferredSize().height));
		dialog.setLocation(location);
		dialog.setVisible(true);
		dialog.dispose();
		return result[0];
	}
}
