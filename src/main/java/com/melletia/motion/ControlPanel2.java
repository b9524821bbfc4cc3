package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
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

import com.melletia.motion.audio.AudioTrack;

/**
 * The drawing toolbar of the exposure sheet: tool buttons (ButtonGlyph, TableIcon, TableLinesIcon,
 * TimelineSlider), a grey-level strip that picks the pen colour (ColorStripComponent), an opacity
 * box for the shapes of the canvas (AlphaToggleListener), placed by ToolbarLayout, the sheet's
 * colours by ColorKey, and the renderer of its display. Its sheet of columns (table) has a header
 * popup whose note columns can be renamed in place (EditNoteNameAction), and a track menu
 * (trackMenu) that SceneMenuPopupListener fills with the scene's tracks (TrackMenuItem) and an
 * item adding a track (AddTrackMenuItem). Its sound wave column
 * (WaveformPanel) draws the wave of the current sound track at verticalScale over its background;
 * focus on it shows the sheet again (PanelFocusListener) and its keys go to the sheet
 * (WaveformKeyListener). Its cells are rendered by TimelineCellRenderer.
 */
class ControlPanel2 extends JPanel
{
	final JCheckBox opaqueCheckBox = new JCheckBox();
	/**
	 * The pen colour starts black.
	 */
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
	/** The sheet's entries, each a track of the scene as a column, listed by NoteListView. */
	final List<TrackCell> entries = new ArrayList<TrackCell>();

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

	// for the sound wave column (WaveformPanel): the tracks of the take, the one whose wave is drawn
	/** The sound tracks of the sheet. */
	interface TrackModel
	{
		AudioTrack getCurrentTrack();
	}

	/** The view of the sheet's sound tracks. */
	interface TrackView
	{
		TrackModel getTrackModel();
	}

	TrackView trackView;
	/** How many wave samples a pixel row of the wave column spans, as a share of its height. */
	double verticalScale = 1;

	// for the sheet's cell renderer (TimelineCellRenderer, with ExposureCell and NoteCell)
	/** The open scene; its selected take is the one on view. */
	interface SheetDocument
	{
		Take getSelectedTrack();
	}

	/** The program as the renderer sees it: the open scene, or null. */
	interface App
	{
		SheetDocument getDocument();
	}

	/** The current frame of the open scene's selected take is the frame on view. */
	App app;
	/** The frames shot, by frame and pass. */
	FrameCache frameStore;
	/** The frame of row 0 and the frames one row steps, as on the program's sheet (AxisTablePanel). */
	int startFrame;
	int frameStep = 1;
	/** A rule above every rowsPerGroup-th row, every 8th as on the program's sheet. */
	int rowsPerGroup = 8;
	/** The row of the frame on view, as last rendered. */
	int viewFrameRow = -1;
	/** The sheet is being printed: its cells are white. */
	boolean printing;

	private final Map<ColorKey, Color> colors = new EnumMap<ColorKey, Color>(ColorKey.class);

	/** The sheet's colour for a key; a key not set yet has the panel's foreground. */
	Color getColor(ColorKey key)
	{
		// A key with no colour of its own follows the foreground as it is at call time, so it also
		// follows later setForeground calls.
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
		// The take is marked modified, so the new track counts as a change. refresh only repaints
		// the canvas and the preview.
		take.getScene().addNewXnote();
		take.markModified();
		refresh();
	}

	/** Paints the background of a cell of the sheet, in the cell's background colour. */
	void paintBackground(JComponent cell, Graphics2D g)
	{
		g.setColor(cell.getBackground());
		g.fillRect(0, 0, cell.getWidth(), cell.getHeight());
	}

	/** The kind of a column of the sheet, by its index in the model. */
	NoteType2 getColumnType(int column)
	{
		// Takes a model index. An index out of range throws IndexOutOfBoundsException.
		return table.model.columns.get(column).type;
	}

	/** The frame a row of the sheet shows. */
	int rowToFrame(int row)
	{
		// With startFrame 10 and frameStep 2, row 3 shows frame 16.
		return startFrame + row * frameStep;
	}

	/** The frame the program shoots next: the take's current frame (see StopMotionApp.shootFrame). */
	int getCaptureFrame()
	{
		// -1 while no take is set.
		return take == null ? -1 : take.getCurrentFrame();
	}

	/** Paints on a cell before its text; the cell borders are all the sheet draws, so nothing. */
	void paintCellDecoration(JComponent cell, Graphics2D g)
	{
	}

	/** Shows the canvas again, e.g. after its shapes changed. */
	void refresh()
	{
		// The preview may not be set yet.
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
		// The default modality type makes this dialog modal, so setVisible(true) blocks until
		// Enter or Escape hides it.
		final JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), title, JDialog.DEFAULT_MODALITY_TYPE);
		// Undecorated, so only the text field shows over the given area.
		dialog.setUndecorated(true);
		final JTextField field = new JTextField(oldValue);
		// A one-element array lets the listeners set the result. It starts as the old name, so
		// Escape or closing returns that name.
		final String[] result = { oldValue };
		field.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				result[0] = field.getText();
				// Hiding the dialog ends the modal wait. It is disposed after setVisible returns.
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
		// At least 40 px wide and one text line high. A 10 by 5 area gives 40 px by the field's
		// preferred height.
		dialog.setSize(Math.max(size.width, 40), Math.max(size.height, field.getPreferredSize().height));
		dialog.setLocation(location);
		dialog.setVisible(true);
		// Frees the dialog's native resources once the edit is over.
		dialog.dispose();
		return result[0];
	}
}
