package com.melletia.motion;

import com.melletia.motion.scene.FaceSetBadgeType;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The badge editor of a face set: the face set's picture and items on the left (ItemPanel,
 * ItemPanelMouseHandler), and on the right the badges of the chosen group, which the user selects
 * and drags on a canvas (BadgePanel), placed under a thin header by PanelLayoutManager. Badge
 * places are the FaceSetBadgeType locations of the scene, in model units that toPixels and
 * toModel scale for the view; a move is recorded in the document's history.
 */
@SuppressWarnings("serial")
class BadgeEditorContext extends JPanel
{
	/** The badges of the face set, by group and key. */
	interface BadgeModel
	{
		String[] getKeys(String group);

		Map<String, LayerItem> getBadges(String group, String key);

		FaceSetBadgeType getBadge(String group, String name);
	}

	/** Finds the scene's badge of a group by its shape name. */
	interface BadgeTypes
	{
		FaceSetBadgeType lookup(String group, String name);
	}

	/** Shows the properties of the badge clicked. */
	interface Inspector
	{
		void select(LayerItem badge);
	}

	/** The editor around the canvas: edits in its fields are committed before the canvas acts. */
	interface Stage
	{
		void commitEdits();

		void resetState();

		Inspector getInspector();
	}

	/** The undo history of the document. */
	interface History
	{
		void record();
	}

	interface Document
	{
		History getHistory();
	}

	/** The face sets' items and pictures. */
	interface Library
	{
		String[] getItems(String set);

		BufferedImage getImage(String name);
	}

	final Settings owner;
	final BadgeModel model;
	final BadgeTypes badgeTypes;
	final Stage stage;
	final Document document;
	final Library library;

	final Font bodyFont = Theme.font(Theme.fontFamily, Font.BOLD, 12);
	final Font itemFont = Theme.font(Theme.fontFamily, Font.BOLD, 10);
	final JComponent header = new JPanel();
	final ItemPanel leftPanel;
	final BadgePanel canvas;
	final JScrollPane contentPanel;

	/** The places of the items of a face set, by face set name and item. */
	final Map<String, Map> itemBounds = new HashMap<String, Map>();
	final Set<String> hiddenKeys = new HashSet<String>();
	final Set<String> selectedSets = new HashSet<String>();
	final Set<String> enabledItems = new HashSet<String>();
	String groupName;
	String selectedSet;
	/** Pixels per model unit. */
	double zoom = 1.0;

	/**
	 * Every field is set before the panels are built, because BadgePanel's constructor reads owner
	 * for its popup menu.
	 */
	BadgeEditorContext(Settings owner, BadgeModel model, BadgeTypes badgeTypes, Stage stage, Document document, Library library)
	{
		this.owner = owner;
		this.model = model;
		this.badgeTypes = badgeTypes;
		this.stage = stage;
		this.document = document;
		this.library = library;
		header.setBackground(Theme.gray(30));
		leftPanel = new ItemPanel(this);
		canvas = new BadgePanel(this);
		contentPanel = new JScrollPane(canvas);
		setLayout(new PanelLayoutManager(this));
		add(header);
		add(leftPanel);
		add(contentPanel);
	}

	/**
	 * Scales model units to pixels and rounds. At zoom 2, 10.3 becomes 21.
	 */
	int toPixels(double value)
	{
		return (int)Math.round(value * zoom);
	}

	/**
	 * Divides by zoom, so zoom is expected to be positive. At zoom 2, pixel 21 gives 10.5, which
	 * rounds up to 11.
	 */
	int toModel(int pixels)
	{
		return (int)Math.round(pixels / zoom);
	}

	/** The model place of a whole pixel. */
	int snapToPixel(int pixels)
	{
		return toModel(pixels);
	}

	/**
	 * A key is visible unless it has been hidden, so keys are shown by default.
	 */
	boolean isVisible(String key)
	{
		return !hiddenKeys.contains(key);
	}

	boolean isSetSelected(String name)
	{
		return selectedSets.contains(name);
	}

	/**
	 * An item is off unless it has been added to enabledItems.
	 */
	boolean isItemEnabled(String item)
	{
		return enabledItems.contains(item);
	}
}
