package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * The track lanes of a dialogue editor: the list of lanes (TrackPanel, with its size toggles and
 * row menus; lanes are dragged to a new order by TrackMouseAdapter and HoverHandler) above a
 * separator (SeparatorPanel) that is dragged to change the height of the lanes' area (DragHandler,
 * DividerDragListener). The order of the two layer lanes says whether the scene's image layer lies
 * above its drawing. A change of the view refreshes it (RefreshChangeListener).
 */
@SuppressWarnings("serial")
class Divider extends JPanel
{
	static final Color BACKGROUND = Theme.gray(80);
	static final Color backgroundColor = Theme.gray(49);
	/**
	 * The lanes' area never gets shorter than one lane row.
	 */
	static final int MIN_POSITION = TrackItem.ROW_HEIGHT;
	/** The line at the right edge of its status indicator (StatusIndicator). */
	static final Color BORDER_COLOR = Theme.gray(20);

	/** What the status indicator shows as on or off (StatusIndicator). */
	interface LaneController
	{
		interface State
		{
			boolean isEnabled();
		}

		State getState();
	}

	/** The selection of the time line beside the lanes. */
	interface Selection
	{
		void clear();
	}

	interface Timeline
	{
		Selection getSelectionModel();
	}

	/** Whether the scene's image layer lies above its drawing. */
	interface LayerState
	{
		boolean getLayerAbove();

		void setLayerAbove(boolean above);
	}

	interface LayerScene
	{
		LayerState getLayerState();

		void refresh();
	}

	/**
	 * The list order is the order in which relayout stacks the lanes.
	 */
	final List<TrackItem> tracks = new ArrayList<TrackItem>();
	final Timeline timeline;
	final LayerScene scene;
	final TrackPanel panel;
	final SeparatorPanel separator;
	/** The document of the lanes; its settings say whether its job starts (InfoDialogMouseListener). */
	interface LaneDocument
	{
		interface Settings
		{
			boolean isEnabled();
		}

		Settings getSettings();
	}

	/** The controller and the document of the lanes; none is set in the program. */
	LaneController controller;
	LaneDocument document;
	/** The app the lanes' export job runs for (InfoDialogMouseListener). */
	StopMotionApp frame;
	/** The lane being moved, painted on top. */
	TrackItem current;
	TrackItem dragTrack;
	TrackItem layerTop;
	TrackItem layerBottom;
	Point pressPoint;
	Point dragStart;
	/** The height of the lanes' area. */
	int position = 400;
	Color dialogColor = Theme.gray(230);

	// icons of the lanes; a missing image is a blank placeholder
	Image collapseIcon = image("collapse.png");
	Image collapsePressedIcon = image("collapse_pressed.png");
	Image expandIcon = image("expand.png");
	Image expandPressedIcon = image("expand_pressed.png");
	Image menuIcon = image("track_menu.png");
	Image dialogIcon = image("toggle_dialog.png");
	Image phoneticIcon = image("toggle_phonetic.png");
	Image mouthIcon = image("toggle_mouth.png");
	Image eyeIcon = image("toggle_eye.png");

	Divider(Timeline timeline, LayerScene scene)
	{
		super(new BorderLayout());
		this.timeline = timeline;
		this.scene = scene;
		panel = new TrackPanel(this);
		separator = new SeparatorPanel(this);
		// Its 5-pixel height is added to the lanes' height in setPosition.
		separator.setPreferredSize(new Dimension(0, 5));
		add(panel, BorderLayout.CENTER);
		add(separator, BorderLayout.SOUTH);
		// Applies the floor and sets the preferred size, which is 400 + 5 = 405 high at first.
		setPosition(position);
	}

	private static Image image(String name)
	{
		try
		{
			return ImageUtil.loadImage("/com/melletia/motion/images/" + name);
		}
		catch (Exception e)
		{
			// Any failure to load gives a transparent 16x16 image, so the lanes still paint.
			return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		}
	}

	List<TrackItem> getTracks()
	{
		// This is the live list, not a copy; changes show after the next relayout.
		return tracks;
	}

	Iterable<TrackItem> items()
	{
		return tracks;
	}

	LaneController getController()
	{
		return controller;
	}

	LaneDocument getDocument()
	{
		return document;
	}

	LayerScene getScene()
	{
		return scene;
	}

	/** The shown lane at a height of the list, or null. */
	TrackItem trackAt(int y)
	{
		for (TrackItem t : tracks)
		{
			// Bounds are half open, so a y on the border between two lanes belongs to the lower
			// one.
			if (t.state != DisplayState.NONE && y >= t.bounds.y && y < t.bounds.y + t.bounds.height)
				return t;
		}
		return null;
	}

	/** Places the lanes one under the other in their order. */
	void relayout(boolean repaint)
	{
		int y = 0;
		for (TrackItem t : tracks)
		{
			int h = t.height();
			// Every lane spans the panel's full width. Lanes with heights 20 and 40 get y 0 and y
			// 20.
			t.bounds.setBounds(0, y, panel.getWidth(), h);
			y += h;
		}
		if (repaint)
			repaint();
	}

	void refresh(boolean relayout)
	{
		if (relayout)
			relayout(false);
		repaint();
	}

	int getPosition()
	{
		return position;
	}

	void setPosition(int position)
	{
		// Smaller values, even negative ones from a drag, are raised to one row height.
		this.position = Math.max(MIN_POSITION, position);
		setPreferredSize(new Dimension(panel.getPreferredSize().width, this.position + separator.getPreferredSize().height));
		revalidate();
		repaint();
	}

	/** A menu item that shows or hides one row of a dialogue lane. */
	JMenuItem menuItem(final TrackItem item, final TrackType row)
	{
		// Keeps only the first letter of the enum name in capitals, so PHONETIC becomes Phonetic.
		String name = row.name().charAt(0) + row.name().substring(1).toLowerCase();
		JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(new AbstractAction(name)
		{
			public void actionPerformed(ActionEvent e)
			{
				// A row type other than these four toggles nothing but still lays the lanes out
				// again.
				if (row == TrackType.DIALOG)
					item.showDialog = !item.showDialog;
				else if (row == TrackType.PHONETIC)
					item.showPhonetic = !item.showPhonetic;
				else if (row == TrackType.MOUTH)
					item.showMouth = !item.showMouth;
				else if (row == TrackType.EYE)
					item.showEye = !item.showEye;
				relayout(true);
			}
		});
		// Any row that is not DIALOG, PHONETIC or MOUTH shows the eye flag.
		menuItem.setSelected(row == TrackType.DIALOG ? item.showDialog
				: row == TrackType.PHONETIC ? item.showPhonetic
				: row == TrackType.MOUTH ? item.showMouth
				: item.showEye);
		return menuItem;
	}
}
