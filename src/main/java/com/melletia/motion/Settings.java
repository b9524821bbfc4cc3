package com.melletia.motion;

import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.edit.AudioUndoEdit;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.FrameChangedEvent;
import com.melletia.motion.scene.DialogMarkerType;
import com.melletia.motion.scene.DialogTrackType;
import com.melletia.motion.scene.DialogType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import org.apache.xmlbeans.XmlObject;

/**
 * The lip-sync editor of a take: the sound wave and the dialogue tracks (words, phonetics, mouth
 * and eye shapes) on one time line, the selection of cells, segments and markers, and the scale
 * of the view. The timeline (TimelineView) paints and edits through it; the transport bar
 * (ActionHost) sits above it.
 */
@SuppressWarnings("serial")
public class Settings extends JComponent
{
	static Color background = Theme.gray(40);
	static Color markerColor = new Color(255, 186, 0);
	static Color selectedMarkerColor = new Color(255, 236, 160);
	static Color dividerColor = Theme.gray(30);
	static Color editorBackground = Theme.gray(230);
	static Color panelBackground = Theme.gray(60);
	static Color shadowColor = Theme.gray(50);
	static Color separatorColor = Theme.gray(30);

	// icons of the track list; a missing image is a blank placeholder
	Image lockedIcon = image("locked.png");
	Image unlockedIcon = image("unlocked.png");
	Image collapseIcon = image("collapse.png");
	Image collapseRolloverIcon = image("collapse_rollover.png");
	Image expandIcon = image("expand.png");
	Image expandRolloverIcon = image("expand_rollover.png");
	Image menuIcon = image("track_menu.png");
	Image dialogIcon = image("toggle_dialog.png");
	Image phoneticIcon = image("toggle_phonetic.png");
	Image mouthIcon = image("toggle_mouth.png");
	Image eyeIcon = image("toggle_eye.png");

	/** Height of the sound wave lane; a dialogue lane is as high as its visible rows. */
	static final int waveformHeight = 80;

	final StopMotionApp mainFrame;
	final TimelineView display;
	/** The names, locks and row toggles of the lanes, beside the time line. */
	final TrackListPanel trackList;
	final ActionHost controls;
	final JScrollPane scrollPane;
	final JComponent header;
	final ImageCache imageCache;

	List<TimelineTrack> tracks = new ArrayList<TimelineTrack>();
	TimelineTrack waveformTrack;
	TimelineTrack activeTrack;

	// the lane being dragged to a new place in the list, and where the drag started and is now
	TimelineTrack draggedTrack;
	Point dragStart;
	Point dragCurrent;

	Set<TrackEvent> selectedEvents = new HashSet<TrackEvent>();
	List<AudioClip> selectedSegments = new ArrayList<AudioClip>();
	List<DialogMarker> markers = new ArrayList<DialogMarker>();
	Set<DialogMarker> selectedMarkers = new HashSet<DialogMarker>();
	boolean showMarkers = true;

	int firstFrame;
	int frameStep;
	int trackCount;
	double frameRate;
	/** Width of one row step of the sheet on the time line, in pixels. */
	double pixelsPerFrame = 24;
	/** Pixels per second of sound. */
	double sampleRate;

	/** The timeline edits only while a take is open. */
	boolean online;
	boolean scrubbing;
	Paint segmentPaint = new Color(62, 159, 170, 90);
	Paint offlinePaint = new Color(0, 0, 0, 80);
	Color dialogTextColor = Theme.gray(230);
	Rectangle viewBounds = new Rectangle();

	// for ZoomLabel, the zoom box of the time line, and its menu (SetZoomAction, CustomZoomAction)
	/** The line at the right edge of the zoom box and the strip beside it, in the editor's divider colours. */
	static Color borderColor = separatorColor;
	static Color edgeColor = dividerColor;

	/** Sets the zoom of the time line and keeps a zoom the user gave of their own. */
	interface ZoomController
	{
		void setZoom(double zoom);

		/** The zoom the user gave of their own, or null. */
		Double getCustomZoom();

		void setCustomZoom(double zoom);
	}

	/** The zoom the zoom box shows. */
	double zoom = 1;
	ZoomController zoomController;

	// for CanvasMouseHandler2, the mouse of a canvas (Dialog2) that shows the editor's markers
	/** A press on the marker canvas clears the selected events (keyframes) and segments (channels). */
	final Set<TrackEvent> keyframeSelection = selectedEvents;
	final List<AudioClip> channelSelection = selectedSegments;

	/** An overview of the time line, shown again after markers moved. */
	interface Overview
	{
		void refresh();
	}

	Overview overview;
	/** The view of the marker canvas: the frame at its left, the frames and pixels one step spans. */
	double viewStart;
	double viewSpan = 1;
	double viewWidth = 1;

	/** Clears the highlight: the editor keeps none of its own, so its time line is shown again. */
	void clearHighlight()
	{
		display.repaint();
	}

	/** The marker at a frame, or null. */
	DialogMarker markerAt(int frame)
	{
		for (DialogMarker m : markers)
		{
			if (m.getFrame() == frame)
			{
				return m;
			}
		}
		return null;
	}

	void fireSelectionChanged()
	{
		selectionChanged();
	}

	/** Starts one edit, undone as one, of the markers (DialogMarkersEdit keeps them as they are). */
	void beginUndoableEdit()
	{
		mainFrame.getUndoSupport().beginUpdate();
		// Posted inside the update, so the markers' prior state joins one compound edit with the
		// changes that follow.
		mainFrame.getUndoSupport().postEdit(new DialogMarkersEdit(mainFrame, ""));
	}

	void endUndoableEdit()
	{
		mainFrame.getUndoSupport().endUpdate();
	}

	/** Shows the scene again after its markers changed. */
	void updateViews()
	{
		updateTracks();
	}

	public Settings(StopMotionApp app)
	{
		this.mainFrame = app;
		this.imageCache = new ImageCache(app);
		this.header = new JPanel();
		this.header.setBackground(Theme.rulerBackground);
		this.header.setPreferredSize(new Dimension(1600, 18));
		this.display = new TimelineView(this);
		this.trackList = new TrackListPanel(this);
		this.controls = new ActionHost(this);
		this.scrollPane = new JScrollPane(display);
		this.scrollPane.setColumnHeaderView(header);
		this.scrollPane.setRowHeaderView(trackList);
		this.scrollPane.setBorder(null);
		this.scrollPane.setPreferredSize(new Dimension(700, 260));
		this.scrollPane.getViewport().addChangeListener(new ViewportChangeListener(this));
		setLayout(new BorderLayout());
		add(controls, BorderLayout.NORTH);
		add(scrollPane, BorderLayout.CENTER);
		updateTracks();
	}

	Take getSceneModel()
	{
		return mainFrame.getSceneSession();
	}

	/** The sound of the take: the sequence of the program's audio player, or null. */
	AudioTrack getSegmentTrack()
	{
		// A null audio player gives a null track.
		return mainFrame.getAudioPlayback() == null ? null : mainFrame.getAudioPlayback().getSequence();
	}

	ImageCache getImageCache()
	{
		return imageCache;
	}

	/** The face set (folder of mouth and eye images) of a dialogue track. */
	String getFaceSet(int track)
	{
		return getSceneModel().getScene().getDialogTrackArray(track).getFaceSet();
	}

	boolean isPlaying()
	{
		// Counts as playing if either the transport bar or the audio player is playing.
		return controls.playing || (mainFrame.getAudioPlayback() != null && mainFrame.getAudioPlayback().isPlaying());
	}

	boolean isScrubbing()
	{
		return scrubbing;
	}

	double getFrameWidth()
	{
		return pixelsPerFrame;
	}

	/** The frame of the sheet under an x position of the time line. */
	int frameAt(int x)
	{
		// Each pixel column maps to one row step, e.g. with 24 px per frame, firstFrame 1 and step
		// 2, x = 50 gives floor(50 / 24) = 2 and frame 1 + 2 * 2 = 5. A negative x gives a frame
		// before firstFrame.
		return firstFrame + (int) Math.floor(x / pixelsPerFrame) * frameStep;
	}

	int getCurrentFrame()
	{
		return getSceneModel().getCurrentFrame();
	}

	void setCurrentFrame(int frame)
	{
		// With no animation window, the frame is set on the take directly and the change is posted
		// as an event instead.
		if (mainFrame.getAnimationWindow() != null)
		{
			mainFrame.gotoFrame(frame);
		}
		else
		{
			getSceneModel().startFrame = frame;
			EventBus.post(new FrameChangedEvent(this, frame));
		}
		display.repaint();
	}

	String getDialogText(int track, int frame)
	{
		String s = getSceneModel().getDialog(track, frame);
		// Missing text reads as an empty string, so callers never get null.
		return s == null ? "" : s;
	}

	String getPhoneticText(int track, int frame)
	{
		String s = getSceneModel().getPhonetic(track, frame);
		return s == null ? "" : s;
	}

	DialogType[] getDialogs(int track)
	{
		return getSceneModel().getScene().getDialogTrackArray(track).getDialogArray();
	}

	/** Stores the words of a dialogue track, ordered by frame, and records the change. */
	void setDialogs(int track, DialogType[] dialogs)
	{
		// A copy is sorted, so the caller's array keeps its order. The object sort is stable, so
		// entries on the same frame keep their given order.
		DialogType[] sorted = dialogs.clone();
		Arrays.sort(sorted, new FrameOrder());
		getSceneModel().getScene().getDialogTrackArray(track).setDialogArray(sorted);
		getSceneModel().refresh();
		getSceneModel().markModified();
	}

	/** The entries of one row of a dialogue track. */
	DialogType[] getEvents(int track, TrackType kind)
	{
		DialogTrackType t = getSceneModel().getScene().getDialogTrackArray(track);
		switch (kind)
		{
		case DIALOG:
			return t.getDialogArray();
		case PHONETIC:
			return t.getPhoneticArray();
		case MOUTH:
			return t.getMouthArray();
		case EYE:
			return t.getEyeArray();
		default:
			return null;
		}
	}

	boolean isTrackLocked(int track)
	{
		SceneDocument.Scene scene = getSceneModel().getScene();
		// An index out of range reads as unlocked rather than throwing.
		return track >= 0 && track < scene.sizeOfDialogTrackArray() && scene.getDialogTrackArray(track).getLocked();
	}

	/** The sound lane is locked when the take's audio is. */
	boolean isPrimaryLocked()
	{
		SceneDocument.Scene scene = getSceneModel().getScene();
		return scene.getAudio() != null && scene.getAudio().getLocked();
	}

	/** Locks or unlocks a lane in the take: the sound lane through its audio, a dialogue lane through its track. */
	void toggleLocked(TimelineTrack track)
	{
		SceneDocument.Scene scene = getSceneModel().getScene();
		if (track.getType() == TrackType.WAVEFORM)
		{
			// With no audio there is nothing to lock, and the take is not marked modified.
			if (scene.getAudio() == null)
			{
				return;
			}
			scene.getAudio().setLocked(!isPrimaryLocked());
		}
		else
		{
			DialogTrackType t = scene.getDialogTrackArray(track.getIndex());
			t.setLocked(!t.getLocked());
		}
		getSceneModel().markModified();
		trackList.repaint();
		display.repaint();
	}

	/** A menu item that shows or hides one row of a dialogue lane. */
	JMenuItem createToggleItem(final TimelineTrack track, final TrackType kind)
	{
		// Any kind other than DIALOG, PHONETIC or MOUTH reads and writes the eye row, matching the
		// switch's default below.
		boolean shown = kind == TrackType.DIALOG ? track.wordVisible
				: kind == TrackType.PHONETIC ? track.phoneticVisible
				: kind == TrackType.MOUTH ? track.mouthVisible : track.eyeVisible;
		JCheckBoxMenuItem item = new JCheckBoxMenuItem(Localizer.translate(kind.toString()), shown);
		item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				boolean on = ((JCheckBoxMenuItem) e.getSource()).isSelected();
				switch (kind)
				{
				case DIALOG:
					track.wordVisible = on;
					break;
				case PHONETIC:
					track.phoneticVisible = on;
					break;
				case MOUTH:
					track.mouthVisible = on;
					break;
				default:
					track.eyeVisible = on;
					break;
				}
				// updateTracks replaces every lane with a new object, so the flags set on this one
				// are saved to the scene before that.
				track.saveToScene();
				updateTracks();
			}
		});
		return item;
	}

	private static Image image(String name)
	{
		try
		{
			return ImageUtil.loadImage("/com/melletia/motion/images/" + name);
		}
		catch (Exception e)
		{
			// Any load failure gives a blank transparent 16×16 image, so a missing icon never
			// stops construction.
			return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		}
	}

	boolean isCellSelected(int track, int frame, TrackType kind)
	{
		return selectedEvents.contains(new TrackEvent(this, track, frame, kind));
	}

	boolean isEventSelected(TrackEvent e)
	{
		return selectedEvents.contains(e);
	}

	void setEventSelected(TrackEvent e, boolean selected)
	{
		if (selected)
		{
			selectedEvents.add(e);
		}
		else
		{
			selectedEvents.remove(e);
		}
	}

	void clearSelection()
	{
		selectedEvents.clear();
		selectedSegments.clear();
		selectedMarkers.clear();
	}

	void selectionChanged()
	{
		display.repaint();
		controls.repaint();
	}

	void setActiveTrack(TimelineTrack track)
	{
		activeTrack = track;
		display.repaint();
	}

	/** The cell editor closed: the keys go back to the time line. */
	void stopEditing()
	{
		display.requestFocusInWindow();
	}

	/** The edited segments of the sound are written into the take. */
	void segmentsChanged()
	{
		getSceneModel().setAudio(getSegmentTrack());
		display.repaint();
	}

	List<TimelineTrack> getVisibleTracks()
	{
		List<TimelineTrack> list = new ArrayList<TimelineTrack>();
		for (TimelineTrack track : tracks)
		{
			if (track.getState() != DisplayState.NONE)
			{
				list.add(track);
			}
		}
		return list;
	}

	TimelineTrack trackAt(int y)
	{
		for (TimelineTrack track : getVisibleTracks())
		{
			Rectangle r = track.getAdjustedBounds();
			if (y >= r.y && y < r.y + r.height)
			{
				return track;
			}
		}
		return null;
	}

	/**
	 * Reads the scene again: frames, step and rate, the markers, and one lane for the sound and one
	 * for each dialogue track, stacked from the top at the height of their visible rows.
	 */
	void updateTracks()
	{
		Take take = getSceneModel();
		// Set before the null check, so with no take, editing turns off while the old lanes stay
		// as they were.
		online = take != null;
		if (take == null)
		{
			return;
		}
		SceneDocument.Scene scene = take.getScene();
		firstFrame = scene.getStartFrame();
		frameStep = take.getClampedFrameIncrement();
		// An fps of zero or less falls back to 24, so the rate used for widths stays positive.
		frameRate = scene.getFps() > 0 ? scene.getFps() : 24;
		// Pixels per second: 24 px per frame at 24 fps gives 576.
		sampleRate = pixelsPerFrame * frameRate;
		trackCount = scene.sizeOfDialogTrackArray();

		markers.clear();
		// The markers are rebuilt as new objects, so the old selection would point at none of
		// them.
		selectedMarkers.clear();
		for (DialogMarkerType m : scene.getDialogMarkersArray())
		{
			markers.add(new DialogMarker(m));
		}

		List<TimelineTrack> list = new ArrayList<TimelineTrack>();
		// The sound lane always comes first; dialogue lane i uses dialogue track i.
		waveformTrack = new TimelineTrack(this, TrackType.WAVEFORM, DisplayState.FULL, 0);
		list.add(waveformTrack);
		for (int i = 0; i < trackCount; i++)
		{
			list.add(new TimelineTrack(this, TrackType.DIALOG, DisplayState.FULL, i));
		}
		int y = 0;
		// One column per step from the first to the end frame inclusive, e.g. frames 1 to 24 with
		// step 2 at 24 px gives (24 - 1 + 2) / 2 * 24 = 300.
		int width = (int) Math.round((scene.getEndFrame() - firstFrame + frameStep) / (double) frameStep * pixelsPerFrame);
		for (TimelineTrack track : list)
		{
			int h = track.getType() == TrackType.WAVEFORM ? waveformHeight : laneHeight(track);
			track.bounds.setBounds(0, y, width, h);
			// Lanes are 4 px apart, so y ends 4 px past the last lane.
			y += h + 4;
		}
		tracks = list;
		// The lanes are new objects; an active lane not found among them is dropped.
		if (activeTrack != null && !tracks.contains(activeTrack))
		{
			activeTrack = null;
		}
		// At least 1×1, so the view keeps a size even with no frames or lanes.
		Dimension d = new Dimension(Math.max(width, 1), Math.max(y, 1));
		display.setPreferredSize(d);
		display.setSize(d);
		display.revalidate();
		display.repaint();
		// The track list matches the time line's height so the row header scrolls in step; its
		// width is fixed at 156.
		trackList.setPreferredSize(new Dimension(156, d.height));
		trackList.revalidate();
		trackList.repaint();
	}

	private static int laneHeight(TimelineTrack track)
	{
		// A minimised lane shows mouth and eye rows at the small height.
		boolean min = track.getState() == DisplayState.MIN;
		int h = 0;
		if (track.wordVisible)
		{
			h += 17;
		}
		if (track.phoneticVisible)
		{
			h += 17;
		}
		if (track.mouthVisible)
		{
			h += (track.mouthSmallVisible || min) ? 17 : 77;
		}
		if (track.eyeVisible)
		{
			h += (track.eyeSmallVisible || min) ? 17 : 77;
		}
		// Each visible row adds 17, and a full mouth or eye row adds 77, e.g. words plus a full
		// mouth row gives 17 + 77 = 94. Never less than 17, even with every row hidden.
		return Math.max(h, 17);
	}

	/** Removes the markers from the scene, as one edit that can be undone. */
	void deleteMarkers(Collection<DialogMarker> list)
	{
		// The edit is posted before anything is removed, so it holds the markers as they were.
		mainFrame.getUndoSupport().postEdit(new DialogMarkersEdit(mainFrame, "Delete Markers"));
		SceneDocument.Scene scene = getSceneModel().getScene();
		for (DialogMarker m : new ArrayList<DialogMarker>(list))
		{
			for (int i = 0; i < scene.sizeOfDialogMarkersArray(); i++)
			{
				// Matched by the frame the marker was read at; only the first scene marker at that
				// frame is removed, and one with no match is skipped.
				if (scene.getDialogMarkersArray(i).getFrame() == m.originalFrame)
				{
					scene.removeDialogMarkers(i);
					break;
				}
			}
		}
		getSceneModel().markModified();
		updateTracks();
	}

	/**
	 * Records the state before an edit of the time line so the edit can be undone: the segments of
	 * the sound (as the audio editor records them) and, when the cells change too, the dialogue
	 * tracks.
	 */
	void pushUndo(String name, boolean withCells)
	{
		// Both edits are built before either is posted, so each captures the state from before the
		// change.
		UndoableEdit cells = withCells ? new TimelineEdit(this, name) : null;
		UndoableEdit sound = getSegmentTrack() != null ? new AudioUndoEdit(mainFrame, name) : null;
		if (cells != null && sound != null)
		{
			CompoundEdit both = new CompoundEdit();
			// A compound edit undoes in reverse order, so the cells are restored before the sound.
			both.addEdit(sound);
			both.addEdit(cells);
			// Ended so it accepts no more edits and can be undone.
			both.end();
			mainFrame.getUndoSupport().postEdit(both);
		}
		else if (cells != null || sound != null)
		{
			mainFrame.getUndoSupport().postEdit(cells != null ? cells : sound);
		}
	}

	/** Orders dialogue entries by frame. */
	static final class FrameOrder implements Comparator<DialogType>
	{
		public int compare(DialogType a, DialogType b)
		{
			// Frames are compared rather than subtracted, so large values cannot overflow the
			// result.
			return a.getFrame() < b.getFrame() ? -1 : (a.getFrame() == b.getFrame() ? 0 : 1);
		}
	}

	/** An edit of the cells of the dialogue tracks: undo and redo swap the saved cells with the current ones. */
	static final class TimelineEdit extends AbstractUndoableEdit
	{
		final Settings editor;
		final String name;
		private XmlObject[] savedCells;

		TimelineEdit(Settings editor, String name)
		{
			this.editor = editor;
			this.name = name;
			save();
		}

		private void save()
		{
			DialogTrackType[] t = editor.getSceneModel().getScene().getDialogTrackArray();
			savedCells = new XmlObject[t.length];
			for (int i = 0; i < t.length; i++)
			{
				savedCells[i] = t[i].copy();
			}
		}

		private void swap()
		{
			XmlObject[] oldCells = savedCells;
			// The current cells are saved before restoring, so the next undo or redo puts back
			// what this one replaced.
			save();
			SceneDocument.Scene scene = editor.getSceneModel().getScene();
			// Stops at the shorter of the saved and current track counts; tracks beyond that are
			// left unchanged.
			for (int i = 0; i < oldCells.length && i < scene.sizeOfDialogTrackArray(); i++)
			{
				scene.getDialogTrackArray(i).set(oldCells[i]);
			}
			editor.getSceneModel().refresh();
			editor.clearSelection();
			editor.updateTracks();
		}

		@Override
		public void undo()
		{
			// super throws CannotUndoException when the edit cannot be undone, before any cells
			// change.
			super.undo();
			swap();
		}

		@Override
		public void redo()
		{
			super.redo();
			swap();
		}

		@Override
		public String getPresentationName()
		{
			return name;
		}
	}
}
