package com.melletia.motion;

import com.melletia.motion.scene.AxisTargetType;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;

/**
 * The motion-control axis editor of the open take: the axis list beside the graph of the axis
 * curves, and the rig link below. Changes to the axes are posted to the application's undo
 * support.
 */
class SceneEditor extends JPanel {

	static boolean flag;
	static boolean stopLoop;
	static boolean fastDraw;
	/** ImagePreviewPanel shows a portrait image as it comes (not turned) while it is set. */
	static boolean altFlow;

	/** A view whose root holds a panel (DisableTask disables that panel). */
	interface View {
		interface Root {
			Component getPanel();
		}

		Root getRoot();
	}

	final StopMotionApp app;
	final AxisListPanel axisPanel;
	/** The graph of the axis curves. */
	final TimelinePanel canvas;
	final JViewport viewport;
	final DrawingMouseHandler mouseHandler;
	/** The link to the motion-control rig that moves the axes. */
	final MotionPanel rig;
	/** The line about the selected axis, under the graph. */
	final AxisState infoPanel;
	final CoordinateMapper mapper = new CoordinateMapper(this);

	/** The markers: the axis targets of the scene. */
	final List<Marker> markers = new ArrayList<Marker>();
	boolean showMarkers = true;
	/** Whether the curve overview shows the preview frame in its corner. */
	boolean showOverlay;
	/**
	 * -1 means no marker is selected. refreshTracks drops a selection that falls past the end of a
	 * shorter list.
	 */
	int selectedMarker = -1;
	BufferedImage markerImage = markerImage(Theme.gray(0xbf));
	BufferedImage selectedMarkerImage = markerImage(new Color(57, 156, 242));
	/** The frame at the left of the graph. */
	int startTime;
	/** Frames per step of the graph's grid. */
	int timeStep = 1;
	/** Pixels per step. */
	double zoom = 8;
	int trackCount;

	// parts its other pieces use: the view DisableTask disables (the editor sets none), the label
	// ScrollBarLayout2 places left of a scroll bar, the mode ToggleAction4 and the state
	// ToggleAction6 apply
	View view;
	final JLabel titleLabel = new JLabel();
	boolean modeActive;
	boolean state;
	// the panels SidebarLayout sets side by side: left, right and the space between (the editor
	// sets none)
	Component leftPanel;
	Component centerPanel;
	Component rightPanel;

	public SceneEditor(StopMotionApp app) {
		super(new BorderLayout());
		this.app = app;
		canvas = new TimelinePanel(this);
		mouseHandler = canvas.dragger;
		JScrollPane graph = new JScrollPane(canvas);
		viewport = graph.getViewport();
		rig = new MotionPanel(app);
		infoPanel = new AxisState(this);
		JPanel south = new JPanel(new BorderLayout());
		south.add(infoPanel, BorderLayout.NORTH);
		south.add(rig, BorderLayout.SOUTH);
		add(south, BorderLayout.SOUTH);
		axisPanel = new AxisListPanel(this);
		add(new JScrollPane(axisPanel), BorderLayout.WEST);
		add(graph, BorderLayout.CENTER);
		// The graph's curves are built last, once every panel of the editor exists.
		canvas.rebuildHandles();
		// left and right step the current frame
		getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "stepBack");
		getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "stepForward");
		// Left and right move the frame by -1 and +1 while any child of the editor has focus.
		getActionMap().put("stepBack", new StepAction2(this, -1));
		getActionMap().put("stepForward", new StepAction2(this, 1));
	}

	/** The tag drawn at a marker's frame under the graph. */
	static BufferedImage markerImage(Color color) {
		// 19 by 17 pixels: a pentagon with its point at the top centre (9,0), sides down to row 5
		// and a flat base on row 16.
		BufferedImage image = new BufferedImage(19, 17, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(color);
		g.fillPolygon(new Polygon(new int[] { 9, 18, 18, 0, 0 }, new int[] { 0, 5, 16, 16, 5 }, 5));
		g.dispose();
		return image;
	}

	/** An axis of the take. */
	public AxisType getAxis(int index) {
		return getSceneModel().getScene().getAxisArray(index);
	}

	/** The curve of an axis in the graph. */
	public TrackNote getTrackNote(int track) {
		return canvas.handles.get(track);
	}

	/** The curve of a child handle of an axis in the graph, or null. */
	public TrackNote getTrackNote(int track, int dimension) {
		// Scans every node of the handler and returns the first one that matches.
		for (Shape2 node : mouseHandler.getNodes()) {
			if (node instanceof TrackNote && ((TrackNote) node).track == track
					&& ((TrackNote) node).dimension == dimension) {
				return (TrackNote) node;
			}
		}
		return null;
	}

	/** Shown unless disabled; when some axes are solo, only those. */
	public boolean isTrackVisible(int track) {
		AxisType[] axes = getSceneModel().getScene().getAxisArray();
		if (track < 0 || track >= axes.length) {
			return false;
		}
		// solo is true when any axis is solo. In that case only solo axes show.
		boolean solo = false;
		for (AxisType a : axes) {
			solo |= a.getGraphSolo();
		}
		AxisType axis = axes[track];
		// An axis with no enabled attribute set counts as enabled. An index out of range is never
		// visible.
		return (!axis.isSetEnabled() || axis.getEnabled()) && (!solo || axis.getGraphSolo());
	}

	public boolean isTrackEditable(int track) {
		// An unset lock counts as unlocked. Hidden axes are never editable.
		return isTrackVisible(track) && !(getAxis(track).isSetLocked() && getAxis(track).getLocked());
	}

	public CoordinateMapper getCoordinateMapper() {
		return mapper;
	}

	public boolean isShowOverlay() {
		return showOverlay;
	}

	public double getZoom() {
		return zoom;
	}

	/** Sets the pixels per step of the graph. */
	public void setZoom(double zoom) {
		// A floor of half a pixel per step keeps the division in getEndTime finite.
		this.zoom = Math.max(0.5, zoom);
		canvas.repaint();
	}

	/** Sets the frames per step of the graph's grid. */
	public void setTimeStep(int step) {
		// Zero or negative steps become 1.
		timeStep = Math.max(1, step);
		canvas.repaint();
	}

	/** The frame at the right of the graph. */
	public int getEndTime() {
		// Visible steps are rounded up and multiplied by frames per step. E.g. from frame 10, a
		// width of 100, zoom 8 and step 2 give 10 + 13 * 2 = 36.
		return startTime + (int) Math.ceil(canvas.getWidth() / zoom) * timeStep;
	}

	/** The frame of the cursor. */
	public int getPosition() {
		return getCurrentFrame();
	}

	/** Reads the axes and the markers of the scene again. */
	public void refreshTracks() {
		SceneDocument.Scene scene = getSceneModel().getScene();
		trackCount = scene.sizeOfAxisArray();
		markers.clear();
		AxisTargetType[] targets = scene.getAxisTargetArray();
		for (int i = 0; i < targets.length; i++) {
			// Marker numbers start at 1 and follow the order of the targets.
			markers.add(new Marker(i + 1, targets[i]));
		}
		// A selection past the new end is dropped.
		if (selectedMarker >= markers.size()) {
			selectedMarker = -1;
		}
		infoPanel.refresh();
		canvas.repaint();
	}

	/** A curve (or a child handle of it) was selected in the graph. */
	public void selectHandle(int track, int dimension) {
		// The dimension is not used. Only the axis index reaches the list and the info line.
		axisPanel.selectedIndex = track;
		infoPanel.axisIndex = track;
	}

	/** Shows the status of a drag in the graph. */
	public void setTitle(String title) {
		infoPanel.setStatus(title);
	}

	/** The take whose axes are edited. */
	public Take getSceneModel() {
		return app.getSceneSession();
	}

	public DrawingMouseHandler getMouseHandler() {
		return mouseHandler;
	}

	/** Clears the selection of curve points and handles in the graph. */
	public void resetSelection() {
		mouseHandler.clearSelection();
		mouseHandler.clearSelectedHandles();
	}

	/** Shows the axes of the scene again, after they were changed or an edit was undone. */
	public void refreshControls() {
		// The list is laid out first, then the handles are rebuilt, then layout and paint follow.
		axisPanel.layoutItems();
		canvas.rebuildHandles();
		revalidate();
		repaint();
	}

	public boolean isModeActive() {
		return modeActive;
	}

	public void applyMode(boolean active) {
		modeActive = active;
		repaint();
	}

	public boolean getState() {
		return state;
	}

	public void applyState(boolean state) {
		this.state = state;
		repaint();
	}

	public void repaintCanvas() {
		canvas.repaint();
	}

	public boolean isRunning() {
		AnimationWindow window = app.getAnimationWindow();
		// No animation window counts as not playing.
		return window != null && window.isPlaying();
	}

	/** Stopping the editor's run stops the playback of the animation window. */
	public void setRunning(boolean running) {
		AnimationWindow window = app.getAnimationWindow();
		// Only stopping acts. setRunning(true) does nothing, and so does any call without an
		// animation window.
		if (!running && window != null) {
			window.getViewPanel().stopPlayback();
		}
	}

	public int getCurrentFrame() {
		return getSceneModel().getCurrentFrame();
	}

	public void setCurrentFrame(int frame) {
		// The app moves to the frame first, so the info line and the graph show the new frame.
		app.gotoFrame(frame);
		infoPanel.refresh();
		canvas.repaint();
	}
}
