package com.melletia.motion;

import com.melletia.motion.scene.Dmx3Type;
import com.melletia.motion.scene.DmxChannelKeyframeType;
import com.melletia.motion.scene.DmxChannelType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoManager;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * The DMX lighting editor of a scene: the program list, the keyframe grid of the program being
 * edited with its channel rows (solo, lock, colour) and groups, the mixer, and the undo of its
 * changes.
 */
class DmxEditor extends JPanel implements ChangeListener {

	static boolean stateFlag;
	static boolean flowFlag;
	static boolean singlePass;
	static boolean loopGuard;
	static boolean flag;
	static boolean breakLoops;

	final Dmx3Type setup;
	final DmxProgramStore programs;
	final UndoManager undoManager = new UndoManager();
	final TreeView programList;
	/**
	 * Index into programs; undo falls back to 0 when that program no longer exists.
	 */
	int selectedProgram;

	static final Color currentFrameColor = new Color(57, 156, 242);
	static final Color labelBackground = Theme.gray(60);
	static final Color gridLineColor = Theme.gray(40);
	static final Color defaultChannelColor = new Color(18, 255, 228);

	/** The keyframe grid of the selected program: a row per channel, a column per frame. */
	final KeyframeGridPanel gridView;
	final JViewport gridViewport;
	/** The part of the grid on screen. */
	Rectangle viewRect = new Rectangle(0, 0, 800, 2178);
	Set<GridCell> selectedKeyframes = new HashSet<GridCell>();
	/**
	 * Channels 0 to 98 can be selected; other indices are ignored.
	 */
	final boolean[] selectedChannels = new boolean[99];
	double frameWidth = 8.0;
	int currentFrame;
	boolean showLevels;
	boolean needsRedraw = true;
	boolean batch;

	/** The channel rows beside the grid, and the solo and lock button of each channel. */
	final DmxRowHeader trackPanel;
	final TrackHeaderPanel headerPanel;
	GroupLegendPanel groupLegend;
	/** The faders of the channels. */
	final MixerPanel mixer;
	SoloButton[] rows = new SoloButton[0];
	TrackLockButton[] lockButtons = new TrackLockButton[0];

	final BufferedImage soloBackground = placeholder(16, 13);
	final BufferedImage soloMark = placeholder(10, 9);
	final BufferedImage lockButtonBackground = placeholder(16, 13);
	final BufferedImage lockIcon = placeholder(8, 11);
	final BufferedImage lockedHeaderIcon = placeholder(16, 16);
	final BufferedImage unlockedHeaderIcon = placeholder(16, 16);
	final BufferedImage menuIcon = placeholder(16, 16);
	final BufferedImage buttonFrameImage = placeholder(16, 16);
	final BufferedImage arrowIcon = placeholder(9, 11);

	public DmxEditor(Dmx3Type dmx) {
		super(new BorderLayout());
		this.setup = dmx;
		programs = new DmxProgramStore(dmx);
		programs.addChangeListener(this);
		programList = new TreeView(this);
		// -1 means no drop target and no program selected yet.
		programList.dropIndex = -1;
		programList.selectedIndex = -1;
		programList.setPreferredSize(new Dimension(200, 300));
		add(programList, BorderLayout.WEST);
		gridView = new KeyframeGridPanel(this);
		JScrollPane scroller = new JScrollPane(gridView);
		gridViewport = scroller.getViewport();
		gridViewport.addChangeListener(this);
		trackPanel = new DmxRowHeader(this);
		headerPanel = new TrackHeaderPanel(this);
		headerPanel.setPreferredSize(headerPanel.getSize());
		scroller.setRowHeaderView(trackPanel);
		JPanel columnHeader = new JPanel(new BorderLayout());
		columnHeader.setPreferredSize(new Dimension(300, 39));
		columnHeader.setBackground(Theme.gray(50));
		groupLegend = new GroupLegendPanel(this);
		columnHeader.add(groupLegend, BorderLayout.SOUTH);
		scroller.setColumnHeaderView(columnHeader);
		scroller.setCorner(JScrollPane.UPPER_LEFT_CORNER, headerPanel);
		add(scroller, BorderLayout.CENTER);
		mixer = new MixerPanel(this);
		add(mixer, BorderLayout.SOUTH);
		// The rows are built only after the header, legend and mixer exist.
		trackPanel.rebuild();
	}

	/** A blank image standing in for the editor's button art. */
	static BufferedImage placeholder(int width, int height) {
		return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}

	public void stateChanged(ChangeEvent e) {
		if (e.getSource() == gridViewport) {
			Rectangle r = gridViewport.getViewRect();
			// A zero-size rectangle, as before layout, would leave nothing to draw, so the last
			// one is kept.
			if (r.width > 0 && r.height > 0)
				viewRect = r;
		}
		else if (e.getSource() == programs && trackPanel != null) {
			trackPanel.rebuild();
			if (mixer != null)
				mixer.refresh();
		}
		needsRedraw = true;
		repaint();
	}

	/** The scene whose DMX setup is edited. */
	public SceneDocument.Scene getScene() {
		XmlCursor c = setup.newCursor();
		try {
			// The DMX setup's parent element is taken as its scene, and at the document root the
			// result is null. The cursor is released either way.
			return c.toParent() ? (SceneDocument.Scene) c.getObject() : null;
		} finally {
			c.dispose();
		}
	}

	public boolean isLocked() {
		return setup.getLocked();
	}

	DmxChannelType channel(int ch, boolean inherited) {
		DmxChannelType[] channels = programs.getChannels(selectedProgram, inherited);
		// Out-of-range channels give null rather than an exception.
		return ch >= 0 && ch < channels.length ? channels[ch] : null;
	}

	/** A channel programmed in the selected program itself, not taken over from its parent. */
	public boolean isChannelActive(int ch) {
		DmxChannelType c = channel(ch, false);
		// The inherit flag counts only when the program has a parent; parentOf gives -1 for none.
		return c != null && !(c.getInherit() && programs.parentOf(selectedProgram) != -1);
	}

	/** The colour of a channel: its group's colour, else its own. */
	public Color getChannelColor(int ch) {
		DmxChannelType c = channel(ch, true);
		if (c == null)
			return defaultChannelColor;
		// A group colour is used only when the group index is set, lies within the groups array,
		// and that group has a colour. Otherwise the channel's own colour is used, else the
		// default.
		if (c.isSetGroup() && c.getGroup() >= 0 && c.getGroup() < setup.sizeOfGroupsArray()
				&& setup.getGroupsArray(c.getGroup()).isSetColor())
			return new Color(setup.getGroupsArray(c.getGroup()).getColor());
		return c.isSetColor() ? new Color(c.getColor()) : defaultChannelColor;
	}

	/** A group with a selected channel in it. */
	public boolean isGroupActive(int group) {
		DmxChannelType[] channels = programs.getChannels(selectedProgram, false);
		for (int i = 0; i < channels.length; i++) {
			if (isChannelSelected(i) && channels[i].isSetGroup() && channels[i].getGroup() == group)
				return true;
		}
		return false;
	}

	/** Selects the channels of a group. */
	public void selectGroup(int group) {
		DmxChannelType[] channels = programs.getChannels(selectedProgram, false);
		for (int i = 0; i < channels.length; i++) {
			if (channels[i].isSetGroup() && channels[i].getGroup() == group)
				setChannelSelected(i, true);
		}
	}

	/** A channel whose keyframes are locked against changes. */
	public boolean isRowLocked(int ch) {
		DmxChannelType c = channel(ch, false);
		return c != null && c.getLocked();
	}

	public boolean isChannelEditable(int ch) {
		DmxChannelType c = channel(ch, false);
		// c is used only after isChannelActive has shown it is not null.
		return !isLocked() && isChannelActive(ch) && !c.getLocked();
	}

	/** Rows the program hides: channels without keyframes, or taken over from the parent. */
	public boolean isChannelHidden(int ch) {
		DmxChannelType c = channel(ch, true);
		if (c == null)
			return true;
		com.melletia.motion.scene.DmxProgramType p = programs.getProgram(selectedProgram);
		// Keyframe counts come from the channel as inherited, so a parent's keys keep a row shown.
		if (p.getHideUnprogrammed() && c.sizeOfKeyframesArray() == 0)
			return true;
		return p.getHideLinked() && !isChannelActive(ch);
	}

	public boolean areKeyframesShown(int ch) {
		return isChannelActive(ch);
	}

	public double getFrameWidth() {
		return frameWidth;
	}

	public int getPanelWidth() {
		return gridView.getWidth();
	}

	public int getCurrentFrame() {
		return currentFrame;
	}

	/** Shows the grid with the current-frame line on a frame. */
	public void showFrame(int frame) {
		currentFrame = frame;
		gridView.repaint();
		if (mixer != null)
			mixer.refresh();
	}

	public void refreshFrame(int frame) {
		showFrame(frame);
	}

	int keyframeIndex(DmxChannelType c, int frame) {
		if (c != null) {
			for (int i = 0; i < c.sizeOfKeyframesArray(); i++) {
				if (c.getKeyframesArray(i).getFrame() == frame)
					return i;
			}
		}
		return -1;
	}

	public DmxChannelKeyframeType getKeyframe(int ch, int frame) {
		DmxChannelType c = channel(ch, true);
		int i = keyframeIndex(c, frame);
		return i == -1 ? null : c.getKeyframesArray(i);
	}

	public boolean hasKeyframe(int ch, int frame) {
		return getKeyframe(ch, frame) != null;
	}

	/** Adds a keyframe (or replaces the one on that frame) with the level the channel has there. */
	public void addKeyframe(int frame, int ch, int smooth, boolean notify) {
		DmxChannelType c = channel(ch, false);
		if (c == null)
			return;
		// Takes the level the program already has at that frame, so adding a key does not change
		// the output there.
		double level = programs.getLevels(selectedProgram, frame)[ch];
		int i = keyframeIndex(c, frame);
		// There is one key per frame, so an existing key on that frame is overwritten.
		DmxChannelKeyframeType k = i == -1 ? c.addNewKeyframes() : c.getKeyframesArray(i);
		k.setFrame(frame);
		k.setLevel(level);
		k.setSmooth(smooth);
		changed(notify);
	}

	public void removeKeyframe(int frame, int ch, boolean notify) {
		DmxChannelType c = channel(ch, false);
		// A null channel gives -1 here, so nothing is removed.
		int i = keyframeIndex(c, frame);
		if (i != -1) {
			c.removeKeyframes(i);
			changed(notify);
		}
	}

	public void setKeyframeWeight(int frame, int ch, double level) {
		DmxChannelKeyframeType k = getKeyframe(ch, frame);
		if (k != null && isChannelEditable(ch))
			k.setLevel(level);
		// Redraws even when no level was set.
		changed(false);
	}

	/** Sets a keyframe's level; with shift held, every selected keyframe takes the level. */
	public void setKeyframeLevel(int ch, int frame, double level, int modifiers, boolean notify) {
		// This helper takes the frame before the channel.
		setKeyframeWeight(frame, ch, level);
		if ((modifiers & InputEvent.SHIFT_DOWN_MASK) != 0) {
			for (GridCell cell : selectedKeyframes)
				setKeyframeWeight(cell.row, cell.column, level);
		}
		// Sends one change notice after all levels are set.
		changed(notify);
	}

	public boolean isKeyframeSelected(int ch, int frame) {
		return selectedKeyframes.contains(new GridCell(frame, ch));
	}

	public void setKeyframeSelected(int ch, int frame, boolean selected) {
		GridCell cell = new GridCell(frame, ch);
		if (!selected) {
			selectedKeyframes.remove(cell);
			return;
		}
		DmxChannelKeyframeType k = getKeyframe(ch, frame);
		if (k != null) {
			// The selection keeps the smoothing in layer and the level in weight.
			cell.layer = k.getSmooth();
			cell.weight = k.getLevel();
			selectedKeyframes.add(cell);
		}
	}

	public void clearKeyframeSelection() {
		selectedKeyframes.clear();
	}

	public void resetSelection() {
		clearKeyframeSelection();
	}

	public boolean isChannelSelected(int ch) {
		return ch >= 0 && ch < selectedChannels.length && selectedChannels[ch];
	}

	public void setChannelSelected(int ch, boolean selected) {
		if (ch >= 0 && ch < selectedChannels.length)
			selectedChannels[ch] = selected;
	}

	public void deselectChannels() {
		java.util.Arrays.fill(selectedChannels, false);
	}

	/** Popup clicks are not grid edits: true tells the grid to leave them. */
	public boolean handlePopup(MouseEvent e, int ch) {
		return e.isPopupTrigger();
	}

	public void saveUndoState() {
		prepareEdit();
	}

	/**
	 * Takes the selected keyframes of editable channels out before they are moved, keeping
	 * their smoothing and level in the selection, so keys moved onto each other are not lost.
	 */
	public void prepareKeyMove() {
		// Removing keyframes leaves selectedKeyframes untouched, so the loop can go on over it;
		// each removal only repaints.
		for (GridCell cell : selectedKeyframes) {
			DmxChannelKeyframeType k = getKeyframe(cell.column, cell.row);
			if (k != null && isChannelEditable(cell.column)) {
				cell.layer = k.getSmooth();
				cell.weight = k.getLevel();
				removeKeyframe(cell.row, cell.column, false);
			}
		}
	}

	// what the header's second mouse handler (ToolbarMouseAdapter) uses: a selection source and a
	// track, which the editor does not have, the item its menu is about and that menu

	/** The current entry of a selection, or null. */
	interface Selection {
		Object getCurrent();
	}

	interface SelectionSource {
		Selection getSelection();
	}

	/** A track whose item is a DMX setup that can be locked. */
	interface Track {
		Dmx3Type getItem();
	}

	SelectionSource document;
	Track track;
	/** The program the header's menu is about. */
	int currentItem;
	final JPopupMenu popupMenu = new JPopupMenu();
	boolean headerSelected;

	/** The lock of the header was clicked: the DMX setup is locked or unlocked, undoably. */
	public void onLockClicked() {
		// The snapshot is taken before the lock flips, so undo restores the old state.
		prepareEdit();
		setup.setLocked(!isLocked());
		commitChanges();
	}

	public void selectHeader(boolean selected) {
		headerSelected = selected;
		headerPanel.repaint();
	}

	/** Fills the header's menu for a program. */
	public void updateMenu(int program) {
		popupMenu.removeAll();
		// The shared menu is refilled with only the copy action for this program.
		popupMenu.add(new CopyProgramAction(this, program));
	}

	public void refresh() {
		update();
	}

	/** A list of the slots (channel groups) that can be emptied and shown again. */
	interface SlotList {
		void clear();

		void refresh();
	}

	/** The slot list RemoveSlotAction empties; the editor shows none. */
	SlotList slots;

	/** The slot (group) of a channel of the selected program, -1 for none. */
	public int getSlot(int ch) {
		DmxChannelType c = channel(ch, false);
		return c != null && c.isSetGroup() ? c.getGroup() : -1;
	}

	/** Puts a channel into a slot (group); -1 takes it out of its group. */
	public void setSlot(int ch, int slot) {
		DmxChannelType c = channel(ch, false);
		if (c == null)
			return;
		if (slot < 0)
			c.unsetGroup();
		else
			c.setGroup(slot);
	}

	/** Shows the slots of the channels again. */
	public void updateSlots() {
		commitChanges();
	}

	public void commitChanges() {
		programs.fireChanged();
	}

	/** Begins a change of many keyframes: one undo step, one refresh at the end. */
	public void beginBatch() {
		// Takes one snapshot for the whole batch; while batch is set, changed only repaints.
		prepareEdit();
		batch = true;
	}

	/** Gives the keyframe on a frame of a channel its smoothing (0, 1 or 2). */
	public void applyAt(int frame, int ch, int smooth, boolean inBatch) {
		DmxChannelKeyframeType k = getKeyframe(ch, frame);
		if (k == null || !isChannelEditable(ch))
			return;
		// Clamped to 0..2, so 5 becomes 2 and -1 becomes 0.
		k.setSmooth(Math.max(0, Math.min(2, smooth)));
		changed(!inBatch);
	}

	public void endBatch() {
		batch = false;
		commitChanges();
	}

	void changed(boolean notify) {
		needsRedraw = true;
		// Inside a batch no change is fired; endBatch fires once at the end.
		if (notify && !batch)
			programs.fireChanged();
		else
			gridView.repaint();
	}

	public boolean isEditable() {
		return !setup.getLocked();
	}

	public void selectProgram(int index) {
		// Switching programs drops the keyframe and channel selections, which belong to the old
		// program.
		selectedProgram = index;
		clearKeyframeSelection();
		deselectChannels();
		trackPanel.rebuild();
		mixer.refresh();
		needsRedraw = true;
		repaint();
	}

	/** Records the DMX setup as it is now, so the change that follows can be undone. */
	public void beginEdit(String name) {
		// ProgramsEdit copies the setup when it is made, so this has to run before the change, not
		// after.
		undoManager.addEdit(new ProgramsEdit(name));
	}

	public void recordAction(String name) {
		beginEdit(name);
	}

	public void setStatus(String name) {
		beginEdit(name);
	}

	public void prepareEdit() {
		// An empty name gives the undo step no presentation name.
		beginEdit("");
	}

	public void update() {
		programs.refresh();
		repaint();
	}

	/** Shows the program menu on a popup click; true when the click was used. */
	public boolean handleMouseEvent(MouseEvent e, int program) {
		if (!e.isPopupTrigger())
			return false;
		// Builds a new menu for each popup, separate from the shared popupMenu.
		JPopupMenu menu = new JPopupMenu();
		menu.add(new CopyProgramAction(this, program));
		menu.show(e.getComponent(), e.getX(), e.getY());
		return true;
	}

	/** Swaps the DMX setup with the copy taken when the edit began. */
	class ProgramsEdit extends AbstractUndoableEdit {
		final String name;
		XmlObject saved;

		ProgramsEdit(String name) {
			this.name = name;
			// Takes a full copy of the setup as it is now.
			saved = setup.copy();
		}

		@Override
		public void undo() {
			// super.undo throws CannotUndoException when the edit can't be undone, before anything
			// is swapped.
			super.undo();
			swap();
		}

		@Override
		public void redo() {
			super.redo();
			swap();
		}

		void swap() {
			// The current state is copied before it is overwritten, so redo can swap it back. set
			// replaces the content in place, so programs keeps the same setup object.
			XmlObject current = setup.copy();
			setup.set(saved);
			saved = current;
			// The restored setup may have fewer programs, in which case the selection goes back to
			// the first.
			if (programs.getProgram(selectedProgram) == null)
				selectedProgram = 0;
			// Tells the store's listeners, this editor included, that the setup changed.
			programs.fireChanged();
		}

		@Override
		public String getPresentationName() {
			return name;
		}
	}
}
