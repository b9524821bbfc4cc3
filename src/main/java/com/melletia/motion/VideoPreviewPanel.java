/*
 * Renders the capture preview. It picks an OpenGL canvas or a VolatileImagePane, builds each frame
 * into an offscreen buffer through getRenderSource and renderFrame, and then paintPreview draws
 * that buffer with zoom, pan, mirroring and rotation before adding letterbox bars, TV action and
 * title guides, the grid, mask shading, labels and a border. loadSceneSettings copies scene
 * settings into fields, and the setters write them back; depending on the setter, they also mark
 * the project modified, repaint and post an EventBus event. runPlaybackLoop advances the playback
 * state (currentFrame, displayFrame, range locks, loop and scrub flags), and setPlaying starts or
 * stops it by notifying the daemon thread from startPlayThread on the playThread monitor. Audio
 * scrubbing goes through the AudioPlayer held in frameSource, and EventBus messages reach onEvent,
 * which reloads cached settings or repaints.
 */
package com.melletia.motion;

import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.audio.PlaybackListener;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.lineup.FloatingPanel;
import com.melletia.motion.widget.BlendMode;
import com.melletia.motion.widget.ChromaKeyFilter;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.RepaintEvent;
import com.melletia.motion.scene.AssistLevelsType;
import com.melletia.motion.scene.LiveViewZoomPositionType;
import com.melletia.motion.scene.SceneDocument;
import com.jogamp.opengl.util.awt.TextRenderer;
import com.jogamp.opengl.util.awt.TextureRenderer;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.awt.image.VolatileImage;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.logging.Level;

import javax.media.opengl.awt.GLCanvas;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class VideoPreviewPanel implements EventListener, TimelineListener, PlaybackListener {

	/**
	 * Status labels set once by the static initializer. renderFrame stores one of these exact
	 * references in overlayText, and paintPreview compares by reference to clear it after drawing,
	 * so these objects must stay the ones assigned here.
	 */
	static String labelRecording;
	static String labelNoSignal;
	static String labelDefault;
	static String labelOffline;
	/**
	 * Fill colour of the numbered live-view zoom badge painted by drawBadge.
	 */
	static final Color badgeColor;
	StopMotionApp host;
	Component canvas;
	/**
	 * Host window. It supplies the onion and line-up opacities, the live-view flag, the scrub
	 * speed multiplier, the status bar and the frame number display.
	 */
	AnimationWindow renderer;
	/**
	 * Scene and frame bookkeeping. renderFrame shows the incoming frameImage when the current
	 * frame equals its getStartFrame value, and the step, range and seek methods compare against
	 * that same value.
	 */
	Take projectStore;
	/**
	 * Holds the last setRefreshRunning argument; onEvent re-applies the live-view zoom on READY
	 * only while it is true.
	 */
	boolean repaintActive;
	boolean initialized;
	/**
	 * Message drawn over the preview. When null, renderFrame picks one of the status labels;
	 * showOverlayTextWithImage sets all three fields together.
	 */
	String overlayText;
	String overlaySubtitle;
	Image overlayImage;
	/**
	 * Letterbox insets in layout pixels, recomputed by setAspectMask; renderFrame adds letterboxX
	 * to the stereo depth offsets.
	 */
	int letterboxX;
	int letterboxY;
	/**
	 * Speed step read by scheduleFrameTimer: a value of 2 doubles the timer delay and 3 quadruples
	 * it.
	 */
	int frameStep = 0;
	int pendingRefresh;
	/**
	 * Mode passed to setPlayMode. A value of 0 means the Swing play timer is off; while it is
	 * non-zero, stepForward and stepBackward move the timer's frame instead of seeking.
	 */
	int playDirection;
	/**
	 * Latest incoming image. onEvent clears it under this object's lock when a CuWrapper event
	 * arrives.
	 */
	BufferedImage frameImage;
	/**
	 * Task that later clears the overlay text. It is guarded by the boxedOne lock, so a newer
	 * message cancels an older timer before replacing the text.
	 */
	TimerTask pendingOverlayTask;
	double zoom;
	FloatingPanel overlayPainter;
	double dragScale;
	/**
	 * Scale by videoSizePercent in both axes, refreshed by loadSceneSettings and on
	 * DefaultItemWrapper events.
	 */
	AffineTransform scaleTransform;
	/**
	 * Centre offset computed by the last paintPreview; the letterbox translation reuses it when
	 * software transforms are on.
	 */
	Point origin;
	/**
	 * One draggable panel per dialog track in the scene; syncDialogTracks keeps the count equal to
	 * the scene's.
	 */
	List<DraggablePanel> dialogTracks;
	FloatingAxisPanel sceneSession;
	RangeModel rangeModel;
	Dimension size;
	/**
	 * Repeating 30 ms refresh task from setRefreshRunning. It is created and cancelled only while
	 * holding this object's lock.
	 */
	TimerTask refreshTask;
	/**
	 * Swing play timer from setPlayMode, firing every 40 ms. playTask.frame is read back when the
	 * timer stops and is nudged by the step methods.
	 */
	Timer playTimer;
	PlayTask playTask;
	/**
	 * Pan in screen pixels, added after centring. setPanOffset clamps it, and setMirrored or
	 * setRotated negate parts of it on the hardware-transform path.
	 */
	Point panOffset;
	/**
	 * Filter shared by the onion layers and the line-up layer. Each use sets alpha and mode first,
	 * so two renders must not use it at the same time.
	 */
	AlphaShadeFilter contrastFilter;
	BlendMode blendMode;
	BlendMode overlayBlend;
	/**
	 * Back buffer that createBackBuffer reuses until a different size is requested.
	 */
	BufferedImage scratchImage;
	/**
	 * Set by renderFrame when it drew the incoming image; paintPreview then chooses a live,
	 * offline or flagged border colour instead of black.
	 */
	boolean drawnThisFrame;
	/**
	 * Offscreen frame buffer and its Graphics2D, reallocated by getRenderSource whenever the
	 * display size changes.
	 */
	BufferedImage renderTarget;
	Graphics2D renderGraphics;
	boolean stopped;
	List<Integer> frameQueue;
	public boolean debugEnabled;
	transient Stroke borderStroke;
	ImageDifferenceFilter histogramFilter;
	boolean ready;
	/**
	 * Audio player for scrub slices and playback sound; positions are microseconds from
	 * frameToMicros.
	 */
	AudioPlayer frameSource;
	public boolean busy = false;
	double frameRate;
	DecimalFormat percentFormat = new DecimalFormat(texts[11]);
	DecimalFormat ratioFormat = new DecimalFormat("0.00");
	/**
	 * currentFrame is the frame renderFrame paints. displayFrame is the playback cursor, which
	 * runPlaybackLoop moves by frameInterval and copies into currentFrame when rendering.
	 */
	int currentFrame;
	int displayFrame;
	/**
	 * Playback options read by runPlaybackLoop. scrubbing ends the run at the live frame; with
	 * stopAtEnd false an end stops play, while with stopAtEnd true it restarts. loopMode flips
	 * direction at each end; interactive adds black lead time, and holdAtStart waits instead of
	 * showing black.
	 */
	boolean scrubbing;
	boolean stopAtEnd;
	boolean loopMode;
	boolean playing;
	boolean interactive;
	boolean holdAtStart;
	boolean dirty;
	/**
	 * When false, runPlaybackLoop steps forward; when true, it steps backward. loopMode toggles it
	 * at each end.
	 */
	boolean frameLocked;
	/**
	 * Time of the last start or stop, taken under the playThread lock just before notifying the
	 * thread.
	 */
	long startNanos;
	long playStart;
	/**
	 * Three timing slots, zeroed by resetFrameTimes.
	 */
	long[] frameTimes;
	int tickCount;
	int pendingFrames;
	/**
	 * Events built once and posted by seekToFrame: frameTicker on arriving at the live frame,
	 * scrubTicker on leaving it.
	 */
	ZoomEvent frameTicker;
	ObjectWrapper4 scrubTicker;
	boolean pendingStop;
	/**
	 * Daemon playback thread. It is also the monitor that setPlaying, dispose and runPlaybackLoop
	 * use to wake or pause the loop.
	 */
	Thread playThread;
	PreviewRepaintTask repaintHook;
	/**
	 * Nanoseconds per frame: 1e9 divided by the clamped frame rate in setPlaying.
	 */
	long frameIntervalNanos;
	/**
	 * Optional line-up layer drawn above or below the frames; null or hidden means none is drawn.
	 */
	ImageFrame extraLayer;
	ChromaKeyFilter chromaKey;
	LevelsFilter levelsFilter;
	boolean affectCine;
	/**
	 * Number of earlier frames blended under the current one when the onion opacity is non-zero.
	 */
	int overlayCount;
	/**
	 * While rangeLocked is set, playback stays inside the rangeStart..rangeEnd snapshot taken from
	 * rangeModel when play starts.
	 */
	boolean rangeLocked;
	int rangeStart;
	int rangeEnd;
	boolean playbackForward;
	/**
	 * Forward play window computed by updateFrameRange and preloaded by startPlayback.
	 */
	int playStartFrame;
	int playEndFrame;
	boolean liveViewOn;
	VolatileImage volatileImage;
	/**
	 * Deadline that waitForNextFrame sleeps until; zero or a time already passed means no wait.
	 */
	long nextFrameNanos;
	boolean mirrored;
	boolean rotated;
	boolean portrait;
	/**
	 * Mask width-to-height ratio, for example 1.85; 0 turns the letterbox off.
	 */
	double aspectMask;
	float aspectOpacity;
	boolean tvOverlayShow;
	boolean tvOverlayHD;
	boolean tvOverlayActionSafe;
	boolean tvOverlayTitleSafe;
	boolean tvOverlaySizeToMask;
	boolean tvOverlayFitWidth;
	boolean gridShow;
	boolean gridSizeToMask;
	/**
	 * Push-in inset as a fraction of width and height, clamped to 0..0.4 on load.
	 */
	double maskPushIn;
	boolean maskPushInEnabled;
	boolean maskPushInSliderEnabled;
	boolean maskOffsetEnabled;
	int maskOffsetHorizontal;
	int maskOffsetVertical;
	/**
	 * Video scale as a fraction, so a scene value of 50 is stored as 0.5.
	 */
	double videoSizePercent;
	/**
	 * Step in frame numbers between stored frames, used by the seek, step, range and timing
	 * calculations.
	 */
	int frameInterval;
	/**
	 * True without OpenGL. In that case mirrorImage flips the pixel buffer itself, and the painter
	 * is flipped only for the overlays.
	 */
	boolean softwareTransform;
	/**
	 * Set during lead-in or lead-out black; renderFrame then fills the buffer with black unless
	 * holdAtStart is set.
	 */
	boolean skipFrame;
	/**
	 * A value of 0 renders a single exposure; other values select the stereo combinations built in
	 * renderFrame.
	 */
	int rangeState;
	/**
	 * 256 brightness bins, scaled so the largest is 1; filled by computeHistogram.
	 */
	float[] histogram;
	boolean liveViewZoomed;
	int liveViewZoomPosition;
	/**
	 * Six saved live-view zoom centres, created once and updated in place.
	 */
	Point2D[] liveViewPoints;
	/**
	 * Pass chosen for playback. getEffectiveExposure falls back to the current pass when it is 0
	 * or above exposurePassCount.
	 */
	int playbackExposure;
	int exposurePassCount;
	BufferedImage liveViewThumbnail;
	long lastFrameMillis;
	boolean aspectMaskShow;
	boolean aspectOutline;
	boolean aspectCrosshairs;
	boolean aspectText;
	boolean safeShowing;
	double safeHorizontal;
	double safeVertical;
	float safeOpacity;
	boolean safeShowOpacity;
	/**
	 * Background grey as a percentage, converted into backgroundColor.
	 */
	int videoGrayLevel;
	Color backgroundColor;
	/**
	 * Number of assist frames from the scene; below 2 the cached assistImage is dropped.
	 */
	int assistFrames;
	int assistOffset;
	BufferedImage assistImage;
	DrawingMouseHandler transformModel;
	int startFrame;
	int endFrame;
	AnaglyphComposer compositor;
	/**
	 * Reused target for the portrait rotation in paintPreview.
	 */
	BufferedImage mirroredBuffer;
	/**
	 * Cached GL textures for the large centred message (B) and the zoom badge (A), redrawn only
	 * when the text's hash code changes. drawTwoLineLabel and drawLabelText share texture B and
	 * its hash.
	 */
	TextureRenderer labelRendererB;
	int lastLabelHashB;
	TextureRenderer labelRendererA;
	int lastLabelHashA;
	/**
	 * True without OpenGL; isFrameBlocked then returns false without touching the audio.
	 */
	boolean audioMuted;
	/**
	 * Lock object for the overlay text and its clearing timer. new Integer gives this panel an
	 * object of its own rather than a shared cached box.
	 */
	Integer boxedOne;
	/**
	 * Progress value for the bar in paintPreview, from 0 to 100; -1 hides the bar.
	 */
	int trackedPosition;
	String defaultOverlayText;
	List<Previewable> listeners;
	/**
	 * Graphics per image, weakly keyed, so an entry can go once its image is no longer referenced.
	 */
	WeakHashMap<BufferedImage, Graphics2D> graphicsCache;
	static final int[] emptyIntArray;
	static AlphaComposite fadeComposite;
	static int[] markerFrames;
	long lastSwapMillis;
	/**
	 * Fourteen texts prepared by the static initializer and read by index throughout the class.
	 */
	private static final String[] texts;

	static {
		// Runs once at class load, before any instance exists. This order matters because the
		// percentFormat field initializer reads texts[11].
		String[] decoded = new String[14];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		decoded[3] = decode("");
		decoded[4] = decode("");
		decoded[5] = decode("");
		decoded[6] = decode("");
		decoded[7] = decode("");
		decoded[8] = decode("");
		decoded[9] = decode("");
		decoded[10] = decode("");
		decoded[11] = decode("");
		decoded[12] = decode("");
		decoded[13] = decode("");
		texts = decoded;
		// Localized status labels. The no-signal label is a pattern formatted with one argument
		// chosen by Dragon.variant.
		labelRecording = Localizer.localize(decode(""));
		String noSignalPattern = Localizer.localize(decode(""));
		Object[] args = new Object[1];
		String variantText;
		if (Dragon.variant) {
			variantText = decode("");
		} else {
			variantText = decode("");
		}
		args[0] = variantText;
		labelNoSignal = FileUtil.format(noSignalPattern, args);
		labelDefault = Localizer.localize(decode(""));
		labelOffline = Localizer.localize(decode(""));
		badgeColor = new Color(15, 94, 84);
		emptyIntArray = new int[] {};
		// Shared source-over composite at 70 percent opacity.
		fadeComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7F);
		markerFrames = new int[] { 1, 3, 5, 8, 12 };
	}

	// string literals are stored XOR-masked
	private static String decode(String encoded) {
		// Each character is XORed with one of five fixed keys chosen by its index modulo 5, so the
		// key pattern repeats every five characters and applying the method twice returns the
		// input.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 101;
				break;
			case 1:
				key = 26;
				break;
			case 2:
				key = 97;
				break;
			case 3:
				key = 121;
				break;
			default:
				key = 115;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning makes equal results the same String object.
		return new String(chars).intern();
	}

	/**
	 * Order matters in this constructor: the canvas, helpers and collections are created before
	 * loadSceneSettings, because that method uses scaleTransform, transformModel, dialogTracks and
	 * canvas. Event subscriptions come last, so onEvent cannot run on a half-built panel.
	 */
	public VideoPreviewPanel(StopMotionApp host, AnimationWindow dialog) {
		this.host = host;
		renderer = dialog;
		projectStore = host.getSceneSession();
		// With OpenGL the canvas is a GLPanel unless GlobalFlags.flag replaces it with a
		// VolatileImagePane; without OpenGL it is a VolatileImagePane. repaintPreview and
		// paintPreview cast canvas to the matching type.
		if (Dragon.openGl) {
			canvas = new GLPanel(this);
			if (GlobalFlags.flag) {
				canvas = new VolatileImagePane(this);
			}
		} else {
			canvas = new VolatileImagePane(this);
		}
		getComponent().setBackground(Color.BLACK);
		// Starting size until getDisplaySize finds a source and replaces it.
		size = new Dimension(640, 480);
		initialized = false;
		dirty = true;
		ready = true;
		playDirection = 0;
		overlayCount = 1;
		rangeState = 0;
		dialogTracks = new ArrayList<DraggablePanel>();
		listeners = new ArrayList<Previewable>();
		transformModel = new DrawingMouseHandler(canvas);
		transformModel.setClampToCanvas(false);
		// Audio scrubbing is turned off when OpenGL is not in use.
		audioMuted = !Dragon.openGl;
		// Chroma filter built from the scene's key colour and tolerance at construction time.
		chromaKey = new ChromaKeyFilter(
				new Color(projectStore.getScene().getChromaColor()),
				projectStore.getScene().getChromaTolerance());
		graphicsCache = new WeakHashMap<BufferedImage, Graphics2D>();
		levelsFilter = new LevelsFilter();
		overlayPainter = new FloatingPanel(host);
		sceneSession = new FloatingAxisPanel(host);
		rangeModel = new RangeModel(host);
		compositor = new AnaglyphComposer();
		boxedOne = new Integer(1);

		// bins
		histogram = new float[256];

		// zoom and pan
		zoom = 1f;
		panOffset = new Point(0, 0);

		contrastFilter = new AlphaShadeFilter();
		blendMode = BlendMode.NORMAL;
		overlayBlend = BlendMode.NORMAL;

		// filters
		histogramFilter = new ImageDifferenceFilter();

		frameQueue = new ArrayList<Integer>(20);

		// style
		borderStroke = new BasicStroke(2);

		// Debug switch read from the system property named by texts[10]; Boolean.getBoolean is
		// true only when that property reads "true", ignoring case.
		debugEnabled = Boolean.getBoolean(texts[10]);

		liveViewOn = false;
		// Without OpenGL, flips are done by reversing pixels rather than through the painter
		// transform.
		softwareTransform = !Dragon.openGl;
		scaleTransform = new AffineTransform();

		// hook
		repaintHook = new PreviewRepaintTask(this);

		// Hides the progress bar until an IndexedValue event arrives.
		trackedPosition = -1;

		loadSceneSettings();

		// clock
		frameTimes = new long[3];
		pendingStop = false;
		// Chained reset of the playback flags; dirty ends up false even though it was set to true
		// above.
		playing = dirty = scrubbing = stopAtEnd = loopMode = interactive = holdAtStart = false;

		// Starts at frame 1.
		currentFrame = 1;

		playbackForward = false;

		frameSource = host.getAudioPlayback();

		// Events built once so seekToFrame can post them without allocating.
		frameTicker = new ZoomEvent(this);
		scrubTicker = new ObjectWrapper4(this);

		// Message shown when no overlay text is set and the host is not shooting.
		defaultOverlayText = Localizer.localize(texts[12]);

		loadAssistLevels();

		// Eleven event types are routed to onEvent; dispose unregisters this panel.
		EventBus.subscribe(DefaultItemWrapper.class, this);
		EventBus.subscribe(CuWrapper.class, this);
		EventBus.subscribe(EnabledChangeEvent.class, this);
		EventBus.subscribe(ObjectWrapper.class, this);
		EventBus.subscribe(ValueChangeEvent.class, this);
		EventBus.subscribe(IndexedValue.class, this);
		EventBus.subscribe(DeviceStateEvent.class, this);
		EventBus.subscribe(DepthUpdateTask.class, this);
		EventBus.subscribe(ResetRunnable2.class, this);
		EventBus.subscribe(ObjectEventB.class, this);
		EventBus.subscribe(ObjectEventA.class, this);
	}

	public Component getComponent() {
		return canvas;
	}

	/**
	 * Size of the on-screen component, not of the video frame; getDisplaySize gives the latter.
	 */
	public Dimension getCanvasSize() {
		return getComponent().getSize();
	}

	public int getCanvasWidth() {
		return getComponent().getWidth();
	}

	public int getCanvasHeight() {
		return getComponent().getHeight();
	}

	public Component getCanvasParent() {
		return getComponent().getParent();
	}

	public void repaintCanvas() {
		getComponent().repaint();
	}

	/**
	 * Creates the playback thread only once. It is a daemon, so it does not keep the JVM alive,
	 * and it also starts the 30 ms refresh. setPlaying and dispose lock on playThread, so this
	 * method has to run before either of them.
	 */
	public void startPlayThread() {
		if (playThread == null) {
			playThread = new Thread(new PreviewPlaybackRunnable(this));
			playThread.setName(texts[9]);
			playThread.setDaemon(true);
			playThread.start();
			setRefreshRunning(true);
		}
	}

	/**
	 * Copies scene settings into fields, clamping those with fixed ranges. It runs from the
	 * constructor and on EnabledChangeEvent, and it finishes by syncing the dialog tracks to the
	 * scene.
	 */
	public void loadSceneSettings() {
		final boolean a = GlobalFlags.flag;
		SceneDocument.Scene scene = projectStore.getScene();

		// alignment
		mirrored = scene.getTransformMirror();
		rotated = scene.getTransformRotate();

		// display aspect
		aspectMask = scene.getAspectMask();

		// Opacity is clamped to 0..1, so a stored 1.4 becomes 1.
		aspectOpacity = Math.min(1f, Math.max(0f, scene.getAspectMaskOpacity()));
		playbackExposure = scene.getPlaybackExposure();
		// Upper bound used by getEffectiveExposure.
		exposurePassCount = scene.sizeOfPassArray();
		portrait = scene.getTransformPortrait();

		// tv safe area
		tvOverlayHD = scene.getTvOverlayHD();
		tvOverlayActionSafe = scene.getTvOverlayActionSafe();
		tvOverlayTitleSafe = scene.getTvOverlayTitleSafe();
		tvOverlayShow = scene.getTvOverlayShow();
		tvOverlaySizeToMask = scene.getTvOverlaySizeToMask();
		tvOverlayFitWidth = scene.getTvOverlayFitWidth();

		// grid
		gridShow = scene.getGridShow();
		gridSizeToMask = scene.getGridSizeToMask();

		// push in
		maskPushInEnabled = scene.getMaskPushInEnabled();
		maskPushInSliderEnabled = scene.getMaskPushInSliderEnabled();
		// At the 0.4 maximum, setAspectMask and drawLetterboxBars keep only 20 percent of each
		// dimension, since 2 × 0.4 is taken away.
		maskPushIn = Math.min(0.4d, Math.max(0d, scene.getMaskPushIn()));
		maskOffsetEnabled = scene.getMaskOffsetEnabled();
		maskOffsetHorizontal = scene.getMaskOffsetHorizontal();
		maskOffsetVertical = scene.getMaskOffsetVertical();

		// background gray
		videoGrayLevel = Math.min(100, Math.max(0, scene.getVideoGrayLevel()));
		// Grey is clamped to 0..100 and mapped to equal RGB parts; 50 gives 0.5, 0.5, 0.5.
		backgroundColor = new Color(videoGrayLevel / 100f, videoGrayLevel / 100f, videoGrayLevel / 100f);
		canvas.setBackground(backgroundColor);

		// image mask
		aspectMaskShow = scene.getAspectMaskShow();
		// Safe margins are percentages clamped to 0..50. At 50, drawMaskShade's inner box shrinks
		// to zero width or height.
		safeHorizontal = Math.min(50d, Math.max(0d, scene.getAspectMaskSafeHorizontal()));
		safeVertical = Math.min(50d, Math.max(0d, scene.getAspectMaskSafeVertical()));
		safeShowing = scene.getAspectMaskSafeShowing();
		safeOpacity = scene.getAspectMaskSafeOpacity();
		safeShowOpacity = scene.getAspectMaskSafeShowOpacity();
		aspectOutline = scene.getAspectMaskOutline();
		aspectCrosshairs = scene.getAspectMaskCrosshairs();
		aspectText = scene.getAspectMaskText();
		// Step between frame numbers, taken in clamped form from the project.
		frameInterval = projectStore.getClampedFrameIncrement();

		// size %
		videoSizePercent = scene.getVideoSizePercent() / 100d;
		// A scene value of 150 gives a scale of 1.5 in both axes.
		scaleTransform.setToScale(videoSizePercent, videoSizePercent);

		// stack
		assistFrames = 1;
		// Without assist levels, one frame is assumed, which also drops any cached assist image.
		AssistLevelsType assist = projectStore.getScene().getAssistLevels();
		if (assist != null) {
			assistFrames = assist.getAddFrames();
		}
		if (assistFrames < 2) {
			assistImage = null;
		}

		// live view
		liveViewZoomed = scene.getLiveViewZoomed();
		liveViewZoomPosition = scene.getLiveViewZoomSelectedPosition();
		// Points are created only on the first load; later reloads reuse the same objects, so
		// references handed out by getLiveViewPoint stay current.
		if (liveViewPoints == null) {
			liveViewPoints = new Point2D.Double[6];
			for (int i = 0; i < liveViewPoints.length; i++) {
				liveViewPoints[i] = new Point2D.Double();
				if (a) {
					break;
				}
			}
		}
		// Zoom is kept only when the playback session is Placeable.
		if (!(host.getPlaybackSession() instanceof Placeable)) {
			liveViewZoomed = false;
		}
		LiveViewZoomPositionType[] locs = scene.getLiveViewZoomPositionArray();
		if (locs != null) {
			// Copies the stored positions, at most six; extra stored entries are ignored.
			for (int i = 0; i < locs.length && i < liveViewPoints.length; i++) {
				liveViewPoints[i].setLocation(locs[i].getX(), locs[i].getY());
				if (a) {
					break;
				}
			}
		}

		// fps
		frameRate = projectStore.getScene().getFps();

		// First playable frame; it is separate from projectStore.getStartFrame, which marks the
		// live frame.
		startFrame = scene.getStartFrame();

		// Same mapping that setRotated and setMirrored use for the overlay model.
		transformModel.setConstrainAspect(rotated);
		transformModel.setSnapToGrid(mirrored);

		syncDialogTracks();
	}

	/**
	 * Matches the panel list to the scene's dialog track count. Surplus panels are removed from
	 * the end and closed if showing; missing ones are created, centred and stacked 100 px apart.
	 */
	public void syncDialogTracks() {
		final boolean a = GlobalFlags.flag;
		int needed = projectStore.getScene().sizeOfDialogTrackArray();
		while (dialogTracks.size() > needed) {
			DraggablePanel dialogTrack = dialogTracks
					.remove(dialogTracks.size() - 1);
			if (dialogTrack.isShowing()) {
				dialogTrack.setOpen(false);
				dialogTrack.close();
			}
			if (a) {
				break;
			}
		}

		while (dialogTracks.size() < needed) {
			JLayeredPane layers;
			// With OpenGL, panels go into the window's layered pane; otherwise the canvas itself
			// is used as the layered pane.
			if (Dragon.openGl) {
				layers = renderer.getRootPane().getLayeredPane();
			} else {
				layers = (JLayeredPane) canvas;
			}
			int index = dialogTracks.size();
			DraggablePanel dialogTrack = new DraggablePanel(host, index);
			dialogTracks.add(dialogTrack);
			dialogTrack.setSize(dialogTrack.getPreferredSize());

			// place center
			int offset = 100 * index;
			// Centred horizontally, with each index moved 100 px lower. On an 800x600 canvas with
			// a 200x100 panel at index 1, it lands at x 300, y 350.
			int xp = (getCanvasWidth() - dialogTrack.getPreferredSize().width) / 2;
			int yp = (getCanvasHeight() - dialogTrack.getPreferredSize().height) / 2
					+ offset;
			dialogTrack.setLocation(xp, yp);
			// Anchors the panel to the canvas component.
			dialogTrack.setAnchor(getComponent());
			layers.add(dialogTrack, JLayeredPane.PALETTE_LAYER);
			if (a) {
				break;
			}
		}
	}

	/**
	 * Reuses the ARGB scratch image while the size matches; any change of width or height
	 * allocates a new one and logs it.
	 */
	private BufferedImage createBackBuffer(int width, int height) {
		if (scratchImage == null || scratchImage.getWidth() != width
				|| scratchImage.getHeight() != height) {
			scratchImage = new BufferedImage(width, height,
					BufferedImage.TYPE_INT_ARGB);
			Dragon.logger.info(texts[8]);
		}
		return scratchImage;
	}

	/**
	 * Returns one Graphics2D per image and creates it on first request. A null image yields null.
	 */
	private Graphics2D getGraphicsFor(BufferedImage image) {
		if (image == null) {
			return null;
		}
		Graphics2D graphics = graphicsCache.get(image);
		if (graphics == null) {
			graphics = image.createGraphics();
			graphicsCache.put(image, graphics);
		}
		return graphics;
	}

	/**
	 * Duplicates are ignored, so a listener appears once at most.
	 */
	public void addListener(Previewable listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(Previewable listener) {
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	/**
	 * Each subscribed event type has its own branch. When GlobalFlags.flag is clear, a matching
	 * branch returns, so only the first match runs.
	 */
	public void onEvent(Event e) {
		final boolean a = GlobalFlags.flag;
		// Source changed: the old incoming image is dropped under the lock and the size is
		// recomputed from the session. For example, 1920x1080 at a videoSizePercent of 0.5 becomes
		// 960x540. The transform size and mask follow, and a DelayedRefreshTask is scheduled 100
		// ms later.
		if (e instanceof CuWrapper) {
			LiveViewSource target = host.getPlaybackSession();
			synchronized (this) {
				frameImage = null;
			}
			if (target != null) {
				Dimension dimension = target.getDisplaySize();
				double factor = videoSizePercent;
				size = new Dimension((int) (dimension.width * factor),
						(int) (dimension.height * factor));
				updateTransformSize();
				setAspectMask(getAspectMask());
				host.scheduleBackground(new DelayedRefreshTask(this, 1), 100L);
			}
			if (!a) {
				return;
			}
		}

		// Reloads only the video scale; other settings are unchanged.
		if (e instanceof DefaultItemWrapper) {
			videoSizePercent = projectStore.getScene().getVideoSizePercent() / 100d;
			scaleTransform.setToScale(videoSizePercent, videoSizePercent);
			repaintAll();
			if (!a) {
				return;
			}
		}

		// Full settings reload.
		if (e instanceof EnabledChangeEvent) {
			loadSceneSettings();
			if (!a) {
				return;
			}
		}

		// Clearing the text lets renderFrame choose a fresh status label on the next paint.
		if (e instanceof ObjectWrapper) {
			overlayText = null;
			repaintAll();
			if (!a) {
				return;
			}
		}

		if (e instanceof ValueChangeEvent || e instanceof DepthUpdateTask
				|| e instanceof ObjectEventB || e instanceof ObjectEventA) {
			repaintAll();
			if (!a) {
				return;
			}
		}

		if (e instanceof DeviceStateEvent) {
			DeviceState state = ((DeviceStateEvent) e).getState();
			// When the device becomes ready while refresh runs and live view is off, the stored
			// zoom state and position are applied again.
			if (state == DeviceState.READY && repaintActive && !liveViewOn) {
				setLiveViewZoomed(isLiveViewZoomed());
				setLiveViewZoomPosition(liveViewZoomPosition);
			}
			if (state == DeviceState.READY) {
				// Readiness also hides the progress bar.
				trackedPosition = -1;
				repaintAll();
			}
			if (!a) {
				return;
			}
		}

		if (e instanceof ResetRunnable2) {
			loadAssistLevels();
			repaintAll();
			if (!a) {
				return;
			}
		}

		if (e instanceof IndexedValue) {
			IndexedValue event = (IndexedValue) e;
			// Repaints only when the value changes. A value of 100 is stored as -1, so a finished
			// run hides the bar.
			if (trackedPosition != event.getIndex()) {
				trackedPosition = event.getIndex();
				if (trackedPosition == 100) {
					trackedPosition = -1;
				}
				repaintAll();
			}
		}
	}

	/**
	 * Pushes the scene's input and output levels and gamma into levelsFilter. Without levels in
	 * the scene, the previous values stay.
	 */
	protected void loadAssistLevels() {
		AssistLevelsType levels = projectStore.getScene().getAssistLevels();
		if (levels != null) {
			levelsFilter.setLevels(levels.getInLow(), levels.getInHigh(),
					levels.getGamma(), levels.getOutLow(),
					levels.getOutHigh());
			affectCine = levels.getAffectCine();
		}
	}

	/**
	 * Stops the play timer, releases the helpers and closes the dialog panels, then cancels the
	 * refresh under the lock. Notifying playThread wakes a waiting loop, and unregistering from
	 * EventBus ends event delivery.
	 */
	public void dispose() {
		final boolean a = GlobalFlags.flag;
		stopped = false;
		pendingStop = false;
		if (playTimer != null) {
			playTimer.stop();
		}

		overlayPainter.refreshTools();
		sceneSession.unregister();

		for (DraggablePanel track : dialogTracks) {
			track.close();
			if (a) {
				break;
			}
		}
		rangeModel.release();

		synchronized (this) {
			if (refreshTask != null) {
				refreshTask.cancel();
			}
		}
		// Needs startPlayThread to have run, since the lock object is the thread.
		synchronized (playThread) {
			playThread.notify();
		}
		if (extraLayer != null) {
			EventBus.unregister(extraLayer);
		}
		EventBus.unregister(this);
	}

	public BufferedImage getFrameImage() {
		return frameImage;
	}

	/**
	 * While scrubbing with GlobalFlags.flag clear, the speed multiplier divides the rate: at 24
	 * fps, 1 gives 12, 2 gives 8, 3 gives 6 and 4 gives 3. Other values keep the scene rate.
	 * runPlaybackLoop treats an unchanged rate as full speed.
	 */
	public double getFrameRate() {
		final boolean a = GlobalFlags.flag;
		double rate = frameRate;
		if (isScrubbing()) {
			switch (renderer.getViewPanel().getSpeedMultiplier()) {
			case 1:
				rate /= 2.0;
				if (!a) {
					break;
				}
			case 2:
				rate /= 3.0;
				if (!a) {
					break;
				}
			case 3:
				rate /= 4.0;
				if (!a) {
					break;
				}
			case 4:
				rate /= 8.0;
				break;
			default:
				break;
			}
		}
		return rate;
	}

	public double getBaseFrameRate() {
		return frameRate;
	}

	public double getAspectMask() {
		return aspectMask;
	}

	public int getFrameStep() {
		return frameStep;
	}

	public synchronized int getPlayDirection() {
		return playDirection;
	}

	public boolean isMirrored() {
		return mirrored;
	}

	public boolean isRotated() {
		return rotated;
	}

	public boolean isPortrait() {
		return portrait;
	}

	/**
	 * Acts only on a change. Portrait swaps width and height in getCanvasLayoutSize, so the
	 * letterbox is recomputed.
	 */
	public void setPortrait(boolean portrait) {
		if (this.portrait != portrait) {
			this.portrait = portrait;
			projectStore.getScene().setTransformPortrait(portrait);
			setAspectMask(getAspectMask());
		}
	}

	public double getMaskPushIn() {
		return maskPushIn;
	}

	/**
	 * Stores the value as given, writes it to the scene and recomputes the letterbox.
	 */
	public void setMaskPushIn(double maskPushIn) {
		this.maskPushIn = maskPushIn;
		projectStore.getScene().setMaskPushIn(maskPushIn);
		setAspectMask(getAspectMask());
	}

	public boolean isMaskPushInEnabled() {
		return maskPushInEnabled;
	}

	/**
	 * Like the offset setters below, this stores the value, writes it to the scene, recomputes the
	 * letterbox and posts a MaskChangeEvent carrying the current push-in.
	 */
	public void setMaskPushInEnabled(boolean maskPushInEnabled) {
		this.maskPushInEnabled = maskPushInEnabled;
		projectStore.getScene().setMaskPushInEnabled(maskPushInEnabled);
		setAspectMask(getAspectMask());
		EventBus.post(new MaskChangeEvent(this, getMaskPushIn()));
	}

	public boolean isMaskPushInSliderEnabled() {
		return maskPushInSliderEnabled;
	}

	public void setMaskPushInSliderEnabled(boolean maskPushInSliderEnabled) {
		this.maskPushInSliderEnabled = maskPushInSliderEnabled;
		projectStore.getScene().setMaskPushInSliderEnabled(maskPushInSliderEnabled);
		setAspectMask(getAspectMask());
		EventBus.post(new MaskChangeEvent(this, getMaskPushIn()));
	}

	public void setMaskOffsetEnabled(boolean maskOffsetEnabled) {
		this.maskOffsetEnabled = maskOffsetEnabled;
		projectStore.getScene().setMaskOffsetEnabled(maskOffsetEnabled);
		setAspectMask(getAspectMask());
		EventBus.post(new MaskChangeEvent(this, getMaskPushIn()));
	}

	public boolean isMaskOffsetEnabled() {
		return maskOffsetEnabled;
	}

	/**
	 * The offset is a percentage of the push-in inset; drawLetterboxBars and the guide methods
	 * apply it.
	 */
	public void setMaskOffsetHorizontal(int maskOffsetHorizontal) {
		this.maskOffsetHorizontal = maskOffsetHorizontal;
		projectStore.getScene().setMaskOffsetHorizontal(this.maskOffsetHorizontal);
		setAspectMask(getAspectMask());
		EventBus.post(new MaskChangeEvent(this, getMaskPushIn()));
	}

	public int getMaskOffsetHorizontal() {
		return maskOffsetHorizontal;
	}

	public void setMaskOffsetVertical(int maskOffsetVertical) {
		this.maskOffsetVertical = maskOffsetVertical;
		projectStore.getScene().setMaskOffsetVertical(this.maskOffsetVertical);
		setAspectMask(getAspectMask());
		EventBus.post(new MaskChangeEvent(this, getMaskPushIn()));
	}

	public int getMaskOffsetVertical() {
		return maskOffsetVertical;
	}

	public boolean isLiveViewOn() {
		return liveViewOn;
	}

	/**
	 * Turning live view on schedules a LiveViewTask and, with GlobalFlags.flag clear, stops there.
	 * Turning it off re-applies the stored zoom state and position.
	 */
	public void setLiveViewOn(boolean liveViewOn) {
		this.liveViewOn = liveViewOn;
		if (liveViewOn) {
			host.runLater(new LiveViewTask(this));
			if (!GlobalFlags.flag) {
				return;
			}
		}
		setLiveViewZoomed(isLiveViewZoomed());
		setLiveViewZoomPosition(liveViewZoomPosition);
	}

	/**
	 * Centres the scaled layout on the canvas and adds the pan. A 1000x800 canvas with a 640x480
	 * layout at zoom 1 gives (180, 160) before pan.
	 */
	public Point getCenterOffset(double zoom) {
		Dimension size = getCanvasLayoutSize();
		double xp = (getCanvasWidth() - size.getWidth() * zoom) / 2;
		double yp = (getCanvasHeight() - size.getHeight() * zoom) / 2;
		return new Point((int) xp + panOffset.x, (int) yp + panOffset.y);
	}

	public DrawingMouseHandler getOverlayState() {
		return transformModel;
	}

	/**
	 * Returns the incoming image directly while the window is in live view and liveViewOn is set.
	 * Otherwise it renders into renderTarget, allocating that buffer to the display size first.
	 */
	public BufferedImage getRenderSource(Painter painter) {
		Dimension size = getDisplaySize(false);
		BufferedImage liveView = renderer.isLiveView() && liveViewOn ? frameImage : null;
		if (liveView != null) {
			return liveView;
		}
		if (renderTarget == null
				|| renderTarget.getWidth() != size.width
				|| renderTarget.getHeight() != size.height) {
			// A zero width means no source size is known yet. null tells paintPreview to draw
			// nothing.
			if (size.width == 0) {
				return null;
			}
			// The OpenGL path uses a plain BGR buffer; the Java2D path asks the screen device for
			// a compatible opaque image.
			if (Dragon.openGl) {
				renderTarget = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_BGR);
				if (GlobalFlags.flag) {
					renderTarget = ((GraphicsPainter) painter).getGraphics().getDeviceConfiguration().createCompatibleImage(size.width, size.height, Transparency.OPAQUE);
				}
			} else {
				renderTarget = ((GraphicsPainter) painter).getGraphics().getDeviceConfiguration().createCompatibleImage(size.width, size.height, Transparency.OPAQUE);
			}
			// Hints favour speed: nearest-neighbour scaling and no antialiasing.
			renderGraphics = renderTarget.createGraphics();
			renderGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
			renderGraphics.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
			renderGraphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
			renderGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
			renderGraphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
		}
		// rangeState selects single or stereo rendering.
		return renderFrame(renderTarget, renderGraphics, rangeState);
	}

	/**
	 * Composes the current frame into buffer through clipped and returns buffer. A line-up layer
	 * below, the live image or stored frames with onion blending, or a stereo pair, and a line-up
	 * layer above are drawn in that order. The composite is restored at the end.
	 */
	public BufferedImage renderFrame(BufferedImage buffer, Graphics2D clipped, int stereo) {
		final boolean a = GlobalFlags.flag;
		drawnThisFrame = false;
		Dimension effectiveDimension = getDisplaySize(false);
		ImageFrame layer = getExtraLayer();
		int alpha = renderer.getOnionOpacity();
		if (layer != null) {
			if (layer.isHidden()) {
				layer = null;
			}
		}
		// Frame number at which the incoming image is shown instead of a stored frame.
		int lastFrame = projectStore.getStartFrame();
		int exposure = getEffectiveExposure();
		int renderFrame = currentFrame;

		// Frames past the end display as the live frame.
		if (isFrameBeyondEnd()) {
			renderFrame = lastFrame;
		}

		// Lead-in or lead-out black, unless holdAtStart is set.
		if (skipFrame && !holdAtStart) {
			clipped.setColor(Color.BLACK);
			clipped.fillRect(0, 0, effectiveDimension.width,
					effectiveDimension.height);
			return buffer;
		}

		Color colorRef = null;
		int colorTol = 0;
		Color extraRef = null;
		int extraTol = 0;

		// The chroma key goes either to the line-up layer (layer above) or to the stored frames
		// (colorRef), never to both.
		if (projectStore.getScene().getChromaOn()) {
			if (projectStore.getScene().getLayerAbove()) {
				extraRef = new Color(projectStore.getScene().getChromaColor());
				extraTol = projectStore.getScene().getChromaTolerance();
			} else {
				colorRef = new Color(projectStore.getScene().getChromaColor());
				colorTol = projectStore.getScene().getChromaTolerance();
			}
		}

		if (layer != null) {
			// the line-up layer keys itself again when its key colour or tolerance changes
			if (extraRef == null ? layer.chroma != null : !extraRef.equals(layer.chroma)) {
				layer.chromaPending = true;
			}
			layer.chroma = extraRef;
			if (layer.chromaThreshold != extraTol) {
				layer.chromaPending = true;
			}
			layer.chromaThreshold = extraTol;
		}

		Composite saved = clipped.getComposite();

		// Layer below: the buffer is cleared to black, the layer is drawn with its own position
		// and scale, and the frames that follow are drawn at a reduced alpha.
		if (layer != null && !projectStore.getScene().getLayerAbove()
				&& (renderer.getLineUpOpacity() > 0 || colorTol > 0)) {
			clipped.setColor(Color.BLACK);
			clipped.fillRect(0, 0, effectiveDimension.width,
					effectiveDimension.height);
			BufferedImage extraLayer = layer.getFrameImage(currentFrame);
			if (extraLayer != null) {
				Point2D loc = layer.getPosition();
				double factor = layer.getScale();
				AffineTransform extraTransform = AffineTransform
						.getTranslateInstance(loc.getX(), loc.getY());
				extraTransform.scale(factor, factor);
				// the program's line-up layer (ImageFrame) has no flip of its own
				if (false) {
					extraTransform.scale(-1, -1);
					extraTransform.translate(-extraLayer.getWidth(),
							-extraLayer.getHeight());
				}
				if (false) {
					extraTransform.scale(-1, 1);
					extraTransform.translate(-extraLayer.getWidth(), 0);
				}
				AffineTransform original = clipped.getTransform();
				clipped.setTransform(extraTransform);
				clipped.drawImage(extraLayer, 0, 0, null);
				clipped.setTransform(original);
			}
			// The frames' alpha is 100 minus the line-up opacity; a line-up opacity of 30 draws
			// frames at 0.7 over the layer. With opacity 0, no composite is set.
			int extraAlpha = 100 - renderer.getLineUpOpacity();
			if (extraAlpha < 100) {
				clipped.setComposite(AlphaComposite
						.getInstance(AlphaComposite.SRC_OVER,
								extraAlpha / 100f));
			}
		}

		// Snapshot of the field, so a concurrent clear does not change it mid-render.
		BufferedImage image = frameImage;
		BufferedImage stacked = null;

		// Mono reads one frame at the effective exposure. Stereo reads the left and right
		// exposures and combines them.
		if (stereo == 0) {
			stacked = host.getFrameSequence().getAdjustedFrame(exposure, currentFrame,
					effectiveDimension, true, colorRef, colorTol);
		} else {
			SceneDocument.Scene project = host.getSceneSession().getScene();
			int leftFrame = project.getStereoExposureL();
			int rightFrame = project.getStereoExposureR();
			BufferedImage left = host.getFrameSequence().getAdjustedFrame(leftFrame,
					currentFrame, effectiveDimension, true, colorRef, colorTol);
			BufferedImage right = host.getFrameSequence().getAdjustedFrame(rightFrame,
					currentFrame, effectiveDimension, true, colorRef, colorTol);
			// A missing right view reuses the left; if both are missing, stacked stays null and
			// the background is painted.
			if (right == null) {
				right = left;
			}
			if (right != null) {
				int imageWidth = right.getWidth();
				// Convergence and depth are fractions of the image width; 0.012 of 1000 px gives
				// 12 px.
				int px = (int) Math.round(imageWidth * project.getStereoConvL());
				int px2 = (int) Math.round(imageWidth * project.getStereoConvR());
				int pxL = (int) Math.round(imageWidth * project.getStereoDepthL());
				int pxR = (int) Math.round(imageWidth * project.getStereoDepthR());

				int xPush = letterboxX;
				if (maskPushInEnabled) {
					xPush = (int) (xPush + imageWidth * maskPushIn);
				}

				// Depth offsets are pushed outward by the letterbox plus the push-in and keep
				// their sign. For pxL -5 with an xPush of 150, the result is -155; zero stays
				// zero.
				if (pxL < 0) {
					pxL -= xPush;
				} else if (pxL > 0) {
					pxL += xPush;
				}

				if (pxR < 0) {
					pxR -= xPush;
				} else if (pxR > 0) {
					pxR += xPush;
				}

				// Modes 2 and 4 use stripes, and 3 and 4 force mode 0. Modes 5 and 6 turn stripes
				// off and select combine modes 3 and 4.
				boolean stripes = stereo == 2 || stereo == 4;
				boolean monochrome = stereo == 3 || stereo == 4;
				boolean flip = project.getStereoModeFlop();
				int mode = monochrome ? 0 : host.getSceneSession().getScene().getStereoMode();

				if (stereo == 5) {
					stripes = false;
					mode = 3;
				} else if (stereo == 6) {
					stripes = false;
					mode = 4;
				}

				stacked = compositor.combine(left, right,
						stripes, mode, flip, px, px2,
						pxL, pxR, Color.BLACK);
			}
		}

		// With GlobalFlags.flag clear, the cases are exclusive: the live frame with its image, the
		// live frame without one, a missing stored frame, then a stored frame that may be blended
		// with the live image.
		paint: {
			if (renderFrame == lastFrame) {
				if (image != null) {
					drawnThisFrame = true;
					// During playback the live image is drawn as is, without onion layers.
					if (playing) {
						clipped.drawImage(image, 0, 0, null);
						if (!a) {
							break paint;
						}
					}

					// Onion opacity sets the filter alpha, for example 40 gives 0.6. The sign is
					// dropped here.
					float contrast = 1f - Math.abs(alpha) / 100f;

					contrastFilter.setAlpha(contrast);
					contrastFilter.setMode(blendMode);
					blend: {
						// Difference mode blends the live image with the frame one step earlier,
						// or with itself when that frame is missing.
						if (blendMode == BlendMode.DIFFERENCE) {
							BufferedImage copy = host.getFrameSequence().getAdjustedFrame(exposure, renderFrame
									- frameInterval, effectiveDimension, true, colorRef,
									colorTol);
							if (copy == null) {
								copy = image;
							}
							clipped.drawImage(histogramFilter.blend(alpha, image, copy), 0, 0, null);
							if (!a) {
								break blend;
							}
						}

						boolean first = true;
						if (contrast != 1f) {
							// Draws the earlier frames oldest first. With overlayCount 2, interval
							// 1 and frame 10, it draws 8 and then 9. The first found is drawn
							// opaque, the rest through the filter.
							for (int i = 0; i < overlayCount; i++) {
								int frame = renderFrame
										- (overlayCount - i) * frameInterval;
								BufferedImage previous = host.getFrameSequence().getAdjustedFrame(
										exposure, frame, effectiveDimension, true,
										colorRef, colorTol);
								if (previous != null) {
									if (first) {
										first = false;
										clipped.drawImage(previous, 0, 0, null);
										if (a) {
											clipped.drawImage(contrastFilter.filter(
													previous, null), 0, 0, null);
										}
									} else {
										clipped.drawImage(contrastFilter.filter(
												previous, null), 0, 0, null);
									}
								}
								if (a) {
									break;
								}
							}
						}

						// With no earlier frame drawn, the live image is drawn opaque; otherwise
						// it goes through the filter over them.
						if (first) {
							clipped.drawImage(image, 0, 0, null);
							if (a) {
								clipped.drawImage(contrastFilter.filter(image, null),
										0, 0, null);
							}
						} else {
							clipped.drawImage(contrastFilter.filter(image, null), 0, 0,
									null);
						}
					}
					if (!a) {
						break paint;
					}
				}

				// No live image: a label is chosen. A null session gives no-signal, a
				// ModeFlagTarget session gives offline, and shooting overrides both with the
				// recording label.
				if (overlayText == null) {
					overlayText = host.getPlaybackSession() == null ? labelNoSignal : labelDefault;
					if (overlayText == labelDefault
							&& host.getPlaybackSession() instanceof ModeFlagTarget) {
						overlayText = labelOffline;
					}
					if (host.isShooting()) {
						overlayText = labelRecording;
					}
				}

				clipped.setColor(getComponent().getBackground());
				clipped.fillRect(0, 0, effectiveDimension.width,
						effectiveDimension.height);
				clipped.setColor(Color.BLACK);
				if (!a) {
					break paint;
				}
			}

			// A stored frame that could not be read leaves a background fill.
			if (stacked == null) {
				clipped.setColor(getComponent().getBackground());
				clipped.fillRect(0, 0, effectiveDimension.width,
						effectiveDimension.height);
				clipped.setColor(Color.BLACK);
				if (!a) {
					break paint;
				}
			}

			// Negative onion opacity while stopped lays the stored frame over the live image at 1
			// - |alpha|/100; -25 gives 0.75.
			if (alpha < 0 && !isPlaying()) {
				if (blendMode == BlendMode.DIFFERENCE) {
					clipped.drawImage(histogramFilter.blend(alpha / 100f, image, stacked), 0, 0, null);
					if (!a) {
						break paint;
					}
				}
				int offset = Math.abs(alpha);
				clipped.drawImage(image, 0, 0, null);
				contrastFilter.setAlpha(1f - offset / 100f);
				contrastFilter.setMode(blendMode);
				clipped.drawImage(contrastFilter.filter(stacked, null), 0, 0, null);
				if (a) {
					clipped.drawImage(stacked, 0, 0, null);
				}
			} else {
				clipped.drawImage(stacked, 0, 0, null);
			}
		}

		// Layer above is drawn after the frames, through the filter with overlayBlend.
		if (layer != null && projectStore.getScene().getLayerAbove() && renderer.getLineUpOpacity() > 0) {
			BufferedImage extraLayer = layer.getFrameImage(currentFrame);
			// Filter alpha equals the line-up opacity over 100: an opacity of 30 gives alpha2 70
			// and a filter alpha of 0.3.
			int alpha2 = 100 - renderer.getLineUpOpacity();
			if (alpha2 < 100 && extraLayer != null) {
				Point2D loc = layer.getPosition();
				double factor = layer.getScale();
				AffineTransform extraTransform = AffineTransform
						.getTranslateInstance(loc.getX(), loc.getY());
				extraTransform.scale(factor, factor);
				// the program's line-up layer (ImageFrame) has no flip of its own
				if (false) {
					extraTransform.scale(-1, -1);
					extraTransform.translate(-extraLayer.getWidth(),
							-extraLayer.getHeight());
				}
				if (false) {
					extraTransform.scale(-1, 1);
					extraTransform.translate(-extraLayer.getWidth(), 0);
				}
				AffineTransform original = clipped.getTransform();
				clipped.setTransform(extraTransform);
				contrastFilter.setAlpha(1f - alpha2 / 100f);
				contrastFilter.setMode(overlayBlend);
				clipped.drawImage(contrastFilter.filter(extraLayer, null), 0, 0, null);
				clipped.setTransform(original);
			}
		}

		// Restores the composite saved earlier, so the reduced alpha from the layer-below case
		// does not reach later drawing.
		clipped.setComposite(saved);
		return buffer;
	}

	/**
	 * Flips an INT-backed image in place; any other buffer type fails the cast. Rotation reverses
	 * the whole pixel array, and mirroring reverses each row. Together they give a vertical flip,
	 * because (x, y) goes to (w-1-x, h-1-y) and then back to (x, h-1-y).
	 */
	protected void mirrorImage(BufferedImage image, boolean mirror,
			boolean rotate) {
		final boolean a = GlobalFlags.flag;
		if (!mirror && !rotate) {
			return;
		}
		DataBufferInt buffer = (DataBufferInt) image.getRaster()
				.getDataBuffer();
		int[] pixels = buffer.getData();
		if (rotate) {
			// reversing the whole buffer turns the image by 180 degrees
			int low = 0;
			// Swapping from both ends reverses the array in one pass; an odd middle pixel stays
			// put.
			int high = pixels.length - 1;
			while (low < high) {
				int p = pixels[low];
				pixels[low] = pixels[high];
				pixels[high] = p;
				low++;
				high--;
				if (a) {
					break;
				}
			}
		}

		if (mirror) {
			int w = image.getWidth();
			int h = image.getHeight();
			int rowStart = 0;
			// Row i starts at i × width. A row of A, B, C becomes C, B, A.
			for (int i = 0; i < h; i++) {
				int left = rowStart;
				int right = rowStart + w - 1;
				while (left < right) {
					int p = pixels[left];
					pixels[left] = pixels[right];
					pixels[right] = p;
					left++;
					right--;
					if (a) {
						break;
					}
				}
				rowStart += w;
				if (a) {
					return;
				}
			}
		}
	}

	/**
	 * Paints one canvas frame. It sets up hints, builds the zoom/pan/flip transforms, draws the
	 * render source, then overlays the grease drawing, letterbox and guides, labels, border,
	 * progress bar and zoom badge. Each overlay group runs inside its own save/restore of the
	 * painter transform.
	 */
	public void paintPreview(Painter painter) {
		final boolean a = GlobalFlags.flag;

		if (painter instanceof GraphicsPainter) {
			Graphics2D g = ((GraphicsPainter) painter).getGraphics();
			g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
					RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
			g.setRenderingHint(RenderingHints.KEY_RENDERING,
					RenderingHints.VALUE_RENDER_SPEED);
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_OFF);
			g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
					RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
					RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

			g.setColor(backgroundColor);
			g.fillRect(0, 0, getCanvasWidth(), getCanvasHeight());
			// Nearest-neighbour while playing for speed, bilinear while still for quality.
			if (playing) {
				g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
						RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
				if (a) {
					g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
							RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				}
			} else {
				g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
						RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			}
		}

		// Transform for overlays: flips about the canvas first, then the centring translation and
		// zoom. scaleAndOffset places the image itself without any flip.
		AffineTransform transform = new AffineTransform();

		painter.saveTransform();
		Dimension size = getCanvasSize();
		double factor = zoom;

		origin = getCenterOffset(factor);

		int xp = origin.x;
		int yp = origin.y;

		AffineTransform scaleAndOffset = AffineTransform
				.getTranslateInstance(xp, yp);
		scaleAndOffset.scale(factor, factor);

		if (isRotated()) {
			transform.scale(-1, -1);
			transform.translate(-size.width, -size.height);
		}
		if (isMirrored()) {
			transform.scale(-1, 1);
			transform.translate(-size.width, 0);
		}

		transform.translate(xp, yp);
		transform.scale(factor, factor);

		// Nothing to draw while the source size is unknown.
		BufferedImage imageToDraw = getRenderSource(painter);
		if (imageToDraw == null) {
			return;
		}
		// Portrait rotates into a reused buffer, so the returned image is replaced by
		// mirroredBuffer.
		if (portrait) {
			mirroredBuffer = ImageUtil.rotateInto(imageToDraw, mirroredBuffer);
			imageToDraw = mirroredBuffer;
		}

		// notify video listeners
		if (host.getPreviewFrame() != null) {
			// The preview frame receives the final image before overlays are added.
			host.getPreviewFrame().showImage(imageToDraw);
		}

		setup: {
			// Software path: pixels are flipped in the buffer, so the image is drawn with plain
			// scaleAndOffset. The overlay transform is rebuilt with the pan negated per flip so
			// overlays follow the flipped picture.
			if (softwareTransform) {
				mirrorImage(imageToDraw, isMirrored(), isRotated());
				transform = new AffineTransform();
				Dimension layout = getCanvasLayoutSize();
				int xOffset = panOffset.x;
				int yOffset = panOffset.y;

				// Rotation negates both pan components, and mirroring negates x again; rotated and
				// mirrored together leave x as is and negate y.
				if (isRotated()) {
					transform.scale(-1, -1);
					transform.translate(-size.width, -size.height);
					xOffset = -xOffset;
					yOffset = -yOffset;
				}

				if (isMirrored()) {
					transform.scale(-1, 1);
					transform.translate(-size.width, 0);
					xOffset = -xOffset;
				}

				double xp2 = (getCanvasWidth() - layout.getWidth() * factor) / 2;
				double yp2 = (getCanvasHeight() - layout.getHeight() * factor) / 2;
				xp = (int) xp2 + xOffset;
				yp = (int) yp2 + yOffset;

				transform.translate(xp, yp);
				transform.scale(factor, factor);

				overlayPainter.setViewTransform(scaleAndOffset);
				overlayPainter.setBaseTransform(transform);
				if (!a) {
					break setup;
				}
			}
			// Hardware path: the painter itself is flipped before the image is drawn.
			if (isRotated()) {
				painter.scale(-1.0F, -1.0F);
				painter.translate(-size.width, -size.height);
			}
			if (isMirrored()) {
				painter.scale(-1.0F, 1.0F);
				painter.translate(-size.width, 0.0F);
			}
			overlayPainter.setViewTransform(transform);
			overlayPainter.setBaseTransform(transform);
		}

		Dimension layoutSize = getCanvasLayoutSize();

		// Java2D draws through Graphics2D; otherwise the GL panel draws the frame.
		if (painter instanceof GraphicsPainter) {
			((GraphicsPainter) painter).getGraphics().drawImage(imageToDraw, scaleAndOffset, null);
			if (a) {
				((GLPanel) canvas).drawFrame((OpenGLGraphics) painter, imageToDraw, scaleAndOffset);
			}
		} else {
			((GLPanel) canvas).drawFrame((OpenGLGraphics) painter, imageToDraw, scaleAndOffset);
		}
		// On the software path the painter is flipped only now, after the image, so later overlays
		// match the already flipped pixels.
		if (softwareTransform) {
			if (isRotated()) {
				painter.scale(-1.0F, -1.0F);
				painter.translate(-size.width, -size.height);
			}
			if (isMirrored()) {
				painter.scale(-1.0F, 1.0F);
				painter.translate(-size.width, 0.0F);
			}
		}
		painter.translate(xp, yp);
		int top = letterboxY;
		int left = letterboxX;
		if (maskPushInEnabled) {
			int pushedLeft = (int) (left + layoutSize.width * maskPushIn);
			int pushedTop = (int) (top + layoutSize.height * maskPushIn);
		}
		painter.restoreTransform();
		painter.saveTransform();
		// The grease drawing is shown while stopped, or during play only when the showGrease
		// setting is on.
		if (overlayPainter.isDrawable() && (!isPlaying() || host.getSettings().showGrease)) {
			transformModel.paintContent(painter, transform);
		}
		painter.restoreTransform();
		painter.saveTransform();
		// Letterbox origin: the software path reuses origin. The hardware path re-applies the pan
		// with signs matching the painter flip, for example x negated when mirrored.
		offset: {
			if (softwareTransform) {
				painter.translate(origin.x, origin.y);
				if (!a) {
					break offset;
				}
			}
			int baseX = xp - panOffset.x;
			int baseY = yp - panOffset.y;

			int sx = 1;
			int sy = 1;

			if (isRotated()) {
				sx = -sx;
				sy = -sy;
			}

			if (isMirrored()) {
				sx = -sx;
			}

			painter.translate(baseX + sx * panOffset.x, baseY + sy * panOffset.y);
		}
		// Bars and guides are drawn in layout pixels scaled by the zoom.
		drawLetterbox(painter, backgroundColor, getCanvasLayoutSize(), factor);
		painter.restoreTransform();
		String text = overlayText;
		String subtext = overlaySubtitle;
		Image watermark = overlayImage;

		// A message waiting in the audio manager's queue takes the place of the overlay text.
		MessageQueue messages = host.getAudioManager();
		if (text == null && !host.isShooting()) {
			text = defaultOverlayText;
		}
		label: {
			if (messages.peek() != null) {
				drawLabelText(painter, messages.peek());
				if (!a) {
					break label;
				}
			}
			if (text != null && !text.equals("")) {
				drawTwoLineLabel(painter, text, subtext, watermark);
				// Status labels are cleared after drawing so renderFrame chooses again next time.
				// Text from showOverlayText stays until its timer or a replacement.
				if (text == labelNoSignal || text == labelDefault || text == labelRecording || text == labelOffline) {
					overlayText = null;
				}
			}
		}
		painter.setLineWidth(2.0F);
		painter.setColor(Color.BLACK);
		// Border is black unless the live image was drawn. Then it is the live colour, offline
		// when the session is missing or not ready, and flagged when a FlagTarget is flagged.
		if (drawnThisFrame) {
			painter.setColor(Theme.liveBorderColor);
			LiveViewSource target = host.getPlaybackSession();
			if (target == null || !target.isFrameReady()) {
				painter.setColor(Theme.offlineBorderColor);
			}
			if (target instanceof FlagTarget && ((FlagTarget) target).isFlagged()) {
				painter.setColor(Theme.flaggedBorderColor);
			}
		}
		painter.drawRect(1.0, 1.0, getCanvasWidth() - 2,
				getCanvasHeight() - 2);
		painter.setLineWidth(1.0F);
		// Progress bar, 156 px wide and 123 px above the bottom, centred over the wider of the
		// window minimum and the canvas. A value of 50 fills round(77.5) = 78 px.
		if (!host.isUiLocked() && trackedPosition >= 0) {
			int barWidth = 156;
			int barHeight = 13;
			int centerX = (int) Math
					.round((Math.max(renderer.getMinimumSize().width, getCanvasWidth()) - barWidth) / 2d);
			int centerY = getCanvasHeight() - 123;
			Rectangle outline = new Rectangle(centerX, centerY, barWidth - 1, barHeight);
			painter.setColor(Theme.gray(41));
			painter.fillRect(outline);
			int max = (int) Math.round(trackedPosition * 155 / 100d);
			painter.setColor(Theme.gray(165));
			painter.fillRect(outline.x, outline.y, max, outline.height);
			painter.setColor(Theme.gray(65));
			painter.drawRect(outline);
		}

		// Shows the zoom position counting from 1.
		if (liveViewZoomed) {
			String label = "" + (liveViewZoomPosition + 1);
			drawLabel(painter, label, 4, getCanvasHeight() - 4 - 28);
		}
	}

	/**
	 * With OpenGL, the badge is drawn into texture A only when the label's hash changes, then
	 * blitted at (4, 4) in orthographic coordinates. Java2D draws it directly at x, y.
	 */
	public void drawLabel(Painter painter, String label, int x, int y) {
		int w = 35;
		int h = 28;

		if (Dragon.openGl) {
			OpenGLGraphics gl = (OpenGLGraphics) painter;

			// render
			if (labelRendererA == null) {
				labelRendererA = new TextureRenderer(w, h, true);
			}
			if (label.hashCode() != lastLabelHashA) {
				lastLabelHashA = label.hashCode();
				Graphics2D g = labelRendererA.createGraphics();
				g.setBackground(new Color(0, 0, 0, 0));
				g.clearRect(0, 0, labelRendererA.getWidth(), labelRendererA.getHeight());
				g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
				g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
				g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
				g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				drawBadge(g, label, 0, 0);
				g.dispose();
				labelRendererA.markDirty(0, 0, labelRendererA.getWidth(), labelRendererA.getHeight());
			}

			labelRendererA.beginOrthoRendering(gl.getWidth(), gl.getHeight());
			labelRendererA.drawOrthoRect(4, 4);
			labelRendererA.endOrthoRendering();
			if (!GlobalFlags.flag) {
				return;
			}
		}
		drawBadge(((GraphicsPainter) painter).getGraphics(), label, x, y);
	}

	/**
	 * A 35x28 box with the label centred horizontally and its baseline 7 px above the bottom,
	 * using one pixel of extra letter spacing.
	 */
	public void drawBadge(Graphics2D graphics, String label, int x, int y) {
		int w = 35;
		int h = 28;
		// paint
		graphics.setColor(badgeColor);
		graphics.fillRect(x, y, w, h);
		graphics.setColor(Color.BLACK);
		graphics.setFont(Theme.badgeFont);
		int textWidth = ImageUtil.measureSpacedWidth(graphics, label, 1);
		ImageUtil.drawSpacedString(graphics, label, x + (w - textWidth) / 2, y + h - 7, 1);
	}

	/**
	 * Shows a message with an optional subtitle and image. With OpenGL, texture B is redrawn when
	 * the label's hash changes and is then centred, or placed at y 0 when an image is present.
	 * Java2D draws it across the whole canvas.
	 */
	public void drawTwoLineLabel(Painter painter, String label, String subtext, Image image) {
		int w = 800;
		int h = 400;
		// render
		if (Dragon.openGl) {
			OpenGLGraphics gl = (OpenGLGraphics) painter;
			if (labelRendererB == null) {
				labelRendererB = new TextureRenderer(w, h, true);
			}
			if (label.hashCode() != lastLabelHashB) {
				lastLabelHashB = label.hashCode();
				Graphics2D g = labelRendererB.createGraphics();
				g.setBackground(new Color(0, 0, 0, 0));
				g.clearRect(0, 0, labelRendererB.getWidth(), labelRendererB.getHeight());
				g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
				g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
				g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
				g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				drawTwoLineText(g, labelRendererB.getWidth(), labelRendererB.getHeight(), label, subtext, image);
				g.dispose();
				labelRendererB.markDirty(0, 0, labelRendererB.getWidth(), labelRendererB.getHeight());
			}

			labelRendererB.beginOrthoRendering(gl.getWidth(), gl.getHeight());
			int lx = (gl.getWidth() - labelRendererB.getWidth()) / 2;
			int ly = (gl.getHeight() - labelRendererB.getHeight()) / 2;
			if (image == null) {
				ly = gl.getHeight() - (ly + labelRendererB.getHeight());
			} else {
				ly = 0;
			}
			labelRendererB.drawOrthoRect(lx, ly);
			labelRendererB.endOrthoRendering();

			if (!GlobalFlags.flag) {
				return;
			}
		}
		drawTwoLineText(((GraphicsPainter) painter).getGraphics(), getCanvasWidth(), getCanvasHeight(), label, subtext, image);
	}

	/**
	 * Lays out a title, an optional image before it, an optional subtitle after it and an optional
	 * second line from the first newline. The row is centred, with its baseline half a marker
	 * height below the middle. Black is drawn one pixel down-right under white for a shadow.
	 */
	public static void drawTwoLineText(Graphics2D graphics, int w, int h, String label, String subtext, Image image) {
		int xp;
		int yp;
		String line2 = null;
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_OFF);
		int index = label.indexOf('\n');
		// A newline at index 0 does not split, since index must be positive.
		if (index > 0) {
			line2 = label.substring(index + 1);
			label = label.substring(0, index);
		}
		int subtextWidth = 0;
		if (subtext != null) {
			graphics.setFont(Theme.subtitleFont);
			FontMetrics metrics = graphics.getFontMetrics();
			subtextWidth = metrics.stringWidth(subtext);
		}
		graphics.setFont(Theme.titleFont);
		FontMetrics metrics = graphics.getFontMetrics();
		int textWidth = metrics.stringWidth(label);
		int markerHeight = (int) Math.round(Theme.titleFont.getSize() * 0.75d);
		int markerWidth = 0;
		if (image != null) {
			markerWidth = image.getWidth(null);
		}
		// Row width is title plus image plus subtitle. The backdrop widens to a longer second
		// line, and its height grows from 48 to 76 px.
		int totalWidth = textWidth + markerWidth + subtextWidth;
		xp = (w - totalWidth) / 2;
		yp = h / 2;

		int baseline = yp + markerHeight / 2;
		int backdropWidth = totalWidth;
		int backdropX = xp;

		if (line2 != null) {
			graphics.setFont(Theme.detailFont);
			metrics = graphics.getFontMetrics();
			int line2Width = metrics.stringWidth(line2);
			graphics.setFont(Theme.titleFont);
			backdropWidth = Math.max(backdropWidth, line2Width);
			backdropX = (w - backdropWidth) / 2;
		}

		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		graphics.setColor(Theme.withAlpha(Theme.panelColor, 0.7f));
		graphics.fillRoundRect(backdropX - 20, yp - 24,
				backdropWidth + 40, line2 == null ? 48 : 76, 20, 20);
		graphics.setColor(Theme.withAlpha(Color.white, 0.7f));
		graphics.drawRoundRect(backdropX - 20, yp - 24,
				backdropWidth + 40, line2 == null ? 48 : 76, 20, 20);

		if (image != null) {
			graphics.drawImage(image, xp - 6, yp
					- image.getHeight(null) / 2, null);
		}

		xp += markerWidth;
		graphics.setColor(Color.BLACK);
		graphics.drawString(label, xp + 1, baseline + 1);
		graphics.setColor(Color.WHITE);
		graphics.drawString(label, xp, baseline);

		if (subtext != null) {
			int sx = xp + textWidth;
			graphics.setFont(Theme.subtitleFont);
			graphics.setColor(Color.BLACK);
			graphics.drawString(subtext, sx + 1, baseline + 1);
			graphics.setColor(Color.WHITE);
			graphics.drawString(subtext, sx, baseline);
		}

		if (line2 != null) {
			graphics.setFont(Theme.detailFont);
			metrics = graphics.getFontMetrics();
			int lx = (w - metrics.stringWidth(line2)) / 2;
			graphics.setColor(Color.BLACK);
			graphics.drawString(line2, lx + 1, baseline + 25);
			graphics.setColor(Color.WHITE);
			graphics.drawString(line2, lx, baseline + 26);
		}
	}

	/**
	 * Null text draws nothing. With OpenGL it shares texture B and its hash with drawTwoLineLabel,
	 * so the two messages replace each other in that cache.
	 */
	public void drawLabelText(Painter painter, String text) {
		int w = 800;
		int h = 400;
		if (text == null) {
			return;
		}
		// render
		if (Dragon.openGl) {
			OpenGLGraphics gl = (OpenGLGraphics) painter;
			if (labelRendererB == null) {
				labelRendererB = new TextureRenderer(w, h, true);
			}
			if (text.hashCode() != lastLabelHashB) {
				lastLabelHashB = text.hashCode();
				Graphics2D g = labelRendererB.createGraphics();
				g.setBackground(new Color(0, 0, 0, 0));
				g.clearRect(0, 0, labelRendererB.getWidth(), labelRendererB.getHeight());
				g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
				g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
				g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
				g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				drawCenteredText(g, labelRendererB.getWidth(), labelRendererB.getHeight(), text);
				g.dispose();
				labelRendererB.markDirty(0, 0, labelRendererB.getWidth(), labelRendererB.getHeight());
			}

			labelRendererB.beginOrthoRendering(gl.getWidth(), gl.getHeight());
			int lx = (gl.getWidth() - labelRendererB.getWidth()) / 2;
			int ly = (gl.getHeight() - labelRendererB.getHeight()) / 2;
			labelRendererB.drawOrthoRect(lx, gl.getHeight() - (ly + labelRendererB.getHeight()));
			labelRendererB.endOrthoRendering();

			if (!GlobalFlags.flag) {
				return;
			}
		}
		drawCenteredText(((GraphicsPainter) painter).getGraphics(), getCanvasWidth(), getCanvasHeight(), text);
	}

	/**
	 * Two centred lines on a 76 px backdrop: texts[5] localized and formatted with label, then
	 * texts[6] localized in the detail font.
	 */
	public static void drawCenteredText(Graphics2D graphics, int w, int h, String label) {
		int xp;
		int yp;
		String line1 = FileUtil.format(Localizer.localize(texts[5]), label);
		graphics.setFont(Theme.badgeFont);
		FontMetrics metrics = graphics.getFontMetrics();
		int textWidth = metrics.stringWidth(line1);
		xp = (w - textWidth) / 2;
		yp = h / 2;

		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		graphics.setColor(Theme.withAlpha(Theme.panelColor, 0.7f));
		graphics.fillRoundRect(xp - 20, yp - 45,
				textWidth + 40, 76, 20, 20);
		graphics.setColor(Theme.withAlpha(Color.white, 0.7f));
		graphics.drawRoundRect(xp - 20, yp - 45,
				textWidth + 40, 76, 20, 20);

		graphics.setColor(Color.BLACK);
		graphics.drawString(line1, xp + 1, yp - 14);

		graphics.setColor(Color.WHITE);
		graphics.drawString(line1, xp, yp - 15);

		String line2 = Localizer.localize(texts[6]);
		graphics.setFont(Theme.detailFont);
		metrics = graphics.getFontMetrics();
		xp = (w - metrics.stringWidth(line2)) / 2;
		graphics.setColor(Color.BLACK);
		graphics.drawString(line2, xp + 1, yp + 15);

		graphics.setColor(Color.WHITE);
		graphics.drawString(line2, xp, yp + 16);
	}

	// text with a drop shadow
	public static void drawShadowText(Painter painter, String text, int x, int y) {
		if (painter instanceof OpenGLGraphics) {
			OpenGLGraphics graphics = (OpenGLGraphics) painter;
			TextRenderer activeRenderer = graphics.getTextRenderer(Theme.labelFont);
			int canvasWidth = graphics.getWidth();
			final int canvasHeight = graphics.getHeight();
			Point2D transformed = graphics.getTransform()
					.transform(
							new Point2D.Double(x + 3, y - 2), null);
			activeRenderer.beginRendering(canvasWidth, canvasHeight);
			activeRenderer.setColor(Color.black);
			activeRenderer.draw(text, (int) transformed.getX(), canvasHeight
					- (int) transformed.getY());
			activeRenderer.setColor(Color.white);
			activeRenderer.draw(text, (int) transformed.getX() - 1,
					canvasHeight - (int) transformed.getY() + 1);
			activeRenderer.endRendering();
			if (!GlobalFlags.flag) {
				return;
			}
		}
		Graphics2D g = ((GraphicsPainter) painter).getGraphics();
		Color old = g.getColor();
		g.setFont(Theme.labelFont);
		g.setColor(Color.BLACK);
		g.drawString(text, x + 3, y - 2);
		g.setColor(Color.WHITE);
		g.drawString(text, x + 2, y - 3);
		g.setColor(old);
	}

	/**
	 * Draws grid rules inside the mask area or the push-in inset, scaled by the zoom in
	 * factorLetterbox. The section count is raised by one to get cells, so 2 sections on a 600 px
	 * width put rules at 200 and 400.
	 */
	public void drawGridLines(Painter painter, int left, int top, Dimension size, double factorLetterbox) {
		double fact = 0d;
		final boolean a = GlobalFlags.flag;
		int horizontalLines = projectStore.getScene().getGridHorizontalSections();
		int verticalLines = projectStore.getScene().getGridVerticalSections();
		boolean gridTracking = isGridSizeToMask();

		if (isMaskPushInEnabled()) {
			fact = getMaskPushIn();
		}

		int hp = 0;
		int vp = 0;
		if (isMaskPushInEnabled() && isMaskOffsetEnabled()) {
			hp = getMaskOffsetHorizontal();
			vp = getMaskOffsetVertical();
		}

		// Offsets flip with the picture: rotation negates both and mirroring negates the
		// horizontal.
		if (isRotated()) {
			hp = -hp;
			vp = -vp;
		}
		if (isMirrored()) {
			hp = -hp;
		}

		double actualSafeWidth = size.width * factorLetterbox;
		double actualSafeHeight = size.height * factorLetterbox;

		horizontalLines++;
		verticalLines++;

		// Without mask tracking, the inset comes from push-in alone, for example 0.1 × 600 = 60.
		if (!gridTracking) {
			left = (int) (size.width * fact);
			top = (int) (size.height * fact);
		}

		// Compound assignment to int truncates after scaling by the zoom.
		left *= factorLetterbox;
		top *= factorLetterbox;
		// Offset percentages move the start: an inset of 50 with hp 20 starts at 60.
		double actualHorizontalOffset = left + (left * hp / 100d);
		double actualVerticalOffset = top + (top * vp / 100d);

		actualSafeWidth -= 2 * left;
		actualSafeHeight -= 2 * top;

		int xp;
		int yp;

		// Each rule is drawn white, then black one pixel lower or to the right, so it shows on
		// both light and dark frames.
		if (verticalLines > 1) {
			double sk = actualSafeHeight / verticalLines;
			for (int i = 0; i < verticalLines - 1; i++) {
				xp = left;
				actualVerticalOffset += sk;
				int y1 = (int) actualVerticalOffset;
				painter.setColor(Color.WHITE);
				painter.drawLine(xp, y1, (int) (xp + actualSafeWidth), y1);
				painter.setColor(Color.BLACK);
				painter.drawLine(xp, y1 + 1, (int) (xp + actualSafeWidth), y1 + 1);
				if (a) {
					break;
				}
			}
		}
		if (horizontalLines > 1) {
			double sk = actualSafeWidth / horizontalLines;
			for (int i = 0; i < horizontalLines - 1; i++) {
				yp = top;
				actualHorizontalOffset += sk;
				int x1 = (int) actualHorizontalOffset;
				painter.setColor(Color.WHITE);
				painter.drawLine(x1, yp, x1, (int) (yp + actualSafeHeight));
				painter.setColor(Color.BLACK);
				painter.drawLine(x1 + 1, yp, x1 + 1, (int) (yp + actualSafeHeight));
				if (a) {
					return;
				}
			}
		}
	}

	public void drawLetterbox(Painter painter, Color backdrop,
			Dimension effective, double factor) {
		drawLetterboxBars(painter, backdrop, effective, factor, true);
	}

	/**
	 * Darkens the area outside the aspect ratio, then draws the guides the settings enable. With
	 * ratio 1.5 on 1000x500 there is no top bar, and side bars are 125 px. A push-in of 0.1 first
	 * shrinks the area to 800x400, giving left 200 and top 50.
	 */
	public void drawLetterboxBars(Painter painter, Color backdrop,
			Dimension effective, double factor, boolean extra) {
		final boolean a = GlobalFlags.flag;
		double ratio = getAspectMask();
		int left = 0;
		int top = 0;
		int maxWidth = effective.width;
		int maxHeight = effective.height;

		int hp = 0;
		int vp = 0;
		if (isMaskPushInEnabled() && isMaskOffsetEnabled()) {
			hp = getMaskOffsetHorizontal();
			vp = getMaskOffsetVertical();
		}

		if (isRotated()) {
			hp = -hp;
			vp = -vp;
		}
		if (isMirrored()) {
			hp = -hp;
		}

		if (isMaskPushInEnabled()) {
			double fact = getMaskPushIn();
			maxWidth -= 2 * fact * maxWidth;
			maxHeight -= 2 * fact * maxHeight;
		}

		// A ratio of 0 means no bars, though the guides still draw.
		if (ratio == 0d) {
			top = 0;
			left = 0;
		} else {
			int targetHeight = Math.min(maxHeight,
					(int) Math.round(maxWidth / ratio));
			int targetWidth = Math.min(maxWidth,
					(int) Math.round(maxHeight * ratio));
			top = (maxHeight - targetHeight) / 2;
			left = (maxWidth - targetWidth) / 2;
		}

		// Push-in adds the outer inset back so left and top are measured from the full frame.
		if (isMaskPushInEnabled()) {
			double fact = getMaskPushIn();
			left += effective.width * fact;
			top += effective.height * fact;
		}

		// The vertical offset moves the bars: vp 50 with a 500 px height, push-in 0.1 and zoom 1
		// shifts 25 px, giving a top bar of modTop+25 and a bottom bar of modTop-25, neither below
		// 0.
		if (!liveViewZoomed && top > 0) {
			int offset = (int) Math
					.round(vp
							/ 100d
							* (effective.height * (maskPushInEnabled ? maskPushIn
									: 0d) * factor));
			int modTop = (int) (top * factor);
			painter.setColorAlpha(backdrop, getAspectOpacity());
			painter.fillRect(0.0, 0.0,
					(int) (effective.getWidth() * factor) + 1,
					Math.max(0, modTop + offset));
			painter.fillRect(0.0, 0 + (int) (effective.getHeight() * factor)
					- Math.max(0, modTop - offset), (int) (effective.getWidth() * factor) + 1, Math.max(0, modTop - offset) + 1);
		}

		if (!liveViewZoomed && left > 0) {
			int offset = (int) Math
					.round(vp
							/ 100d
							* (effective.height * (maskPushInEnabled ? maskPushIn
									: 0d) * factor));
			int hOffset = (int) Math
					.round(hp
							/ 100d
							* (effective.width * (maskPushInEnabled ? maskPushIn
									: 0d) * factor));
			int modTop = (int) (top * factor);
			int modLeft = (int) (left * factor);
			painter.setColorAlpha(backdrop, getAspectOpacity());
			painter.fillRect(0.0, Math.max(0, modTop + offset),
					Math.max(0, modLeft + hOffset),
					(int) (effective.getHeight() * factor) - 2 * modTop);
			painter.fillRect(0 + (int) (effective.getWidth() * factor)
					- Math.max(0, modLeft - hOffset), Math.max(0, modTop + offset), Math.max(0, modLeft - hOffset) + 1,
					(int) (effective.getHeight() * factor) - 2 * modTop);
		}

		// Zoomed live view shows no bars or guides.
		if (!liveViewZoomed) {
			if (isTvOverlayShow()) {
				if (!isTvOverlayHD()) {
					drawSafeBox4x3(painter, left, top, effective, factor);
					if (a) {
						drawSafeBox16x9(painter, left, top, effective, factor);
					}
				} else {
					drawSafeBox16x9(painter, left, top, effective, factor);
				}
			}
			if (isAspectMaskShow()) {
				drawMaskShade(painter, left, top, effective, factor);
			}
			if (isGridShow()) {
				drawGridLines(painter, left, top, effective, factor);
			}
			// Outlines the full frame when push-in is on and the caller asks for it.
			if (isMaskPushInEnabled() && extra) {
				painter.setColor(Theme.pushInColor);
				painter.drawRect(0.0, 0.0,
						(int) Math.round(effective.width * factor) - 1,
						(int) Math.round(effective.height * factor) - 1);
			}
		}
	}

	/**
	 * Draws the 4:3 guide, sized to the mask interior or to the push-in inset and fitted to height
	 * unless fit-width is set. Without push-in on 1920x1080, fit to height gives 1440x1080
	 * starting at x 240.
	 */
	public void drawSafeBox4x3(Painter painter, int left, int top,
			Dimension effective, double factor) {
		final boolean a = GlobalFlags.flag;
		boolean showAction = isTvOverlayActionSafe();
		boolean showTitle = isTvOverlayTitleSafe();
		boolean sizeToMask = isTvOverlaySizeToMask();
		boolean primary = isTvOverlayFitWidth();
		double inputFactor = isMaskPushInEnabled() ? getMaskPushIn() : 0d;
		int hp = 0;
		int vp = 0;

		if (isMaskPushInEnabled() && isMaskOffsetEnabled()) {
			hp = getMaskOffsetHorizontal();
			vp = getMaskOffsetVertical();
		}

		if (isRotated()) {
			hp = -hp;
			vp = -vp;
		}

		if (isMirrored()) {
			hp = -hp;
		}

		double originX = 0d;
		double originY = 0d;
		double aspect = 4d / 3d;

		int maxWidth = effective.width;
		int maxHeight = effective.height;

		if (sizeToMask) {
			maxWidth -= 2 * left;
			maxHeight -= 2 * top;
			if (a) {
				maxWidth -= 2 * (effective.width * inputFactor);
				maxHeight -= 2 * (effective.height * inputFactor);
			}
		} else {
			maxWidth -= 2 * (effective.width * inputFactor);
			maxHeight -= 2 * (effective.height * inputFactor);
		}

		double wideWidth;
		double wideHeight;
		if (primary) {
			wideWidth = maxWidth;
			wideHeight = (int) Math.round(maxWidth / aspect);
			if (a) {
				wideHeight = maxHeight;
				wideWidth = (int) Math.round(maxHeight * aspect);
			}
		} else {
			wideHeight = maxHeight;
			wideWidth = (int) Math.round(maxHeight * aspect);
		}

		// Centred in the full frame, moved by the offset percentage of the push-in inset, then
		// scaled by the zoom.
		double topf = (effective.height - wideHeight) / 2d;
		double leftf = (effective.width - wideWidth) / 2d;
		double shiftedTop = topf + effective.height * inputFactor * (vp / 100d);
		double xf = originX + (leftf + effective.width * inputFactor * (hp / 100d)) * factor;
		double yf = originY + shiftedTop * factor;

		double width = Math.round(wideWidth * factor);
		double height = Math.round(wideHeight * factor);

		// Action margin is 5 percent and title margin 10 percent of the scaled size: 72 and 144 px
		// on a 1440 px width.
		double marginX = Math.round(0.05d * width);
		double marginY = Math.round(0.05d * height);

		double marginSX = Math.round(0.1d * width);
		double marginSY = Math.round(0.1d * height);

		// Black shape one pixel down-right, then white with labels, so the guide shows on any
		// background.
		painter.setColor(Color.BLACK);
		drawSafeBoxShape4x3(showAction, showTitle, painter, xf + 1d, yf + 1d, marginX, marginY, marginSX, marginSY, width, height, false);
		painter.setColor(Color.WHITE);
		drawSafeBoxShape4x3(showAction, showTitle, painter, xf, yf, marginX, marginY, marginSX, marginSY, width, height, true);

		double aspectMask = effective.getWidth() / effective.getHeight();
		boolean letterbox = left != 0 || top != 0;
		// The outer frame and its label are added only when the frame is not 4:3 within 0.01 or a
		// letterbox is present.
		if (Math.abs(aspectMask - 4d / 3d) > 0.01d || letterbox) {
			painter.setColor(Color.BLACK);
			painter.drawRect((int) xf + 1, (int) yf + 1, (int) width - 1, (int) height - 1);
			painter.setColor(Color.WHITE);
			painter.drawRect((int) xf, (int) yf, (int) width - 1, (int) height - 1);
			drawShadowText(painter, texts[13], (int) xf + 1, (int) (yf + height));
		}
	}

	/**
	 * Draws the action rectangle and the title rectangle with its centre cross. When both are
	 * shown, tick marks join them at the edge midpoints. Labels are drawn only in the white pass.
	 */
	public static void drawSafeBoxShape4x3(boolean showAction, boolean showTitle, Painter painter, double xf, double yf, double marginX, double marginY, double marginSX, double marginSY, double width, double height, boolean text) {
		// One pixel less width and height keeps the right and bottom edges inside the box.
		width--;
		height--;
		if (showAction) {
			painter.drawRect((int) (xf + marginX), (int) (yf + marginY), (int) (width - 2d * marginX), (int) (height - 2d * marginY));
			if (text) {
				drawShadowText(painter, Localizer.localize(texts[3]), (int) (xf + marginX + 1d), (int) (yf + height - marginY));
			}
		}

		if (showTitle) {
			painter.drawRect((int) (xf + marginSX), (int) (yf + marginSY), (int) (width - 2d * marginSX), (int) (height - 2d * marginSY));
			if (showAction) {
				painter.drawLine((int) (xf + marginX), (int) (yf + height / 2d), (int) (xf + marginX * 3d), (int) (yf + height / 2d));
				painter.drawLine((int) (xf + (width - marginX * 3d)), (int) (yf + height / 2d), (int) (xf + (width - marginX)), (int) (yf + height / 2d));
				painter.drawLine((int) (xf + width / 2d), (int) (yf + marginY), (int) (xf + width / 2d), (int) (yf + marginY * 3.3d));
				painter.drawLine((int) (xf + width / 2d), (int) (yf + (height - marginY * 3.3d)), (int) (xf + width / 2d), (int) (yf + (height - marginY)));
			}
			painter.drawLine((int) (xf + width / 2d - marginX), (int) (yf + height / 2d), (int) (xf + width / 2d + marginX), (int) (yf + height / 2d));
			painter.drawLine((int) (xf + width / 2d), (int) (yf + height / 2d - marginY * 1.3d), (int) (xf + width / 2d), (int) (yf + height / 2d + marginY * 1.3d));
			if (text) {
				drawShadowText(painter, Localizer.localize(texts[4]), (int) (xf + marginSX + 1d), (int) (yf + height - marginSY));
			}
		}
	}

	/**
	 * Same steps as drawSafeBox4x3 at 16:9. Fitted to height on 1920x1080, it fills the frame, so
	 * the outer frame is skipped unless there is a letterbox.
	 */
	public void drawSafeBox16x9(Painter painter, int left, int top,
			Dimension effective, double factor) {
		final boolean a = GlobalFlags.flag;
		boolean showAction = isTvOverlayActionSafe();
		boolean showTitle = isTvOverlayTitleSafe();
		boolean sizeToMask = isTvOverlaySizeToMask();
		boolean primary = isTvOverlayFitWidth();
		double inputFactor = isMaskPushInEnabled() ? getMaskPushIn() : 0d;
		int hp = 0;
		int vp = 0;

		if (isMaskPushInEnabled() && isMaskOffsetEnabled()) {
			hp = getMaskOffsetHorizontal();
			vp = getMaskOffsetVertical();
		}

		if (isRotated()) {
			hp = -hp;
			vp = -vp;
		}

		if (isMirrored()) {
			hp = -hp;
		}

		double originX = 0d;
		double originY = 0d;
		double aspect = 16d / 9d;

		int maxWidth = effective.width;
		int maxHeight = effective.height;

		if (sizeToMask) {
			maxWidth -= 2 * left;
			maxHeight -= 2 * top;
			if (a) {
				maxWidth -= 2 * (effective.width * inputFactor);
				maxHeight -= 2 * (effective.height * inputFactor);
			}
		} else {
			maxWidth -= 2 * (effective.width * inputFactor);
			maxHeight -= 2 * (effective.height * inputFactor);
		}

		double wideWidth;
		double wideHeight;
		if (primary) {
			wideWidth = maxWidth;
			wideHeight = (int) Math.round(maxWidth / aspect);
			if (a) {
				wideHeight = maxHeight;
				wideWidth = (int) Math.round(maxHeight * aspect);
			}
		} else {
			wideHeight = maxHeight;
			wideWidth = (int) Math.round(maxHeight * aspect);
		}

		double topf = (effective.height - wideHeight) / 2d;
		double leftf = (effective.width - wideWidth) / 2d;
		double shiftedTop = topf + effective.height * inputFactor * (vp / 100d);
		double xf = originX + (leftf + effective.width * inputFactor * (hp / 100d)) * factor;
		double yf = originY + shiftedTop * factor;

		double width = Math.round(wideWidth * factor);
		double height = Math.round(wideHeight * factor);

		double marginX = Math.round(0.05d * width);
		double marginY = Math.round(0.05d * height);

		double marginSX = Math.round(0.1d * width);
		double marginSY = Math.round(0.1d * height);

		painter.setColor(Color.BLACK);
		drawSafeBoxShape16x9(showAction, showTitle, painter, xf + 1d, yf + 1d, marginX, marginY, marginSX, marginSY, width, height, false);
		painter.setColor(Color.WHITE);
		drawSafeBoxShape16x9(showAction, showTitle, painter, xf, yf, marginX, marginY, marginSX, marginSY, width, height, true);

		double aspectMask = effective.getWidth() / effective.getHeight();
		boolean letterbox = left != 0 || top != 0;
		if (Math.abs(aspectMask - 16d / 9d) > 0.01d || letterbox) {
			painter.setColor(Color.BLACK);
			painter.drawRect((int) xf + 1, (int) yf + 1, (int) width - 1, (int) height - 1);
			painter.setColor(Color.WHITE);
			painter.drawRect((int) xf, (int) yf, (int) width - 1, (int) height - 1);
			drawShadowText(painter, texts[7], (int) xf + 1, (int) (yf + height));
		}
	}

	/**
	 * Same shape as the 4:3 version, except that the action rectangle is rounded instead of
	 * truncated and width and height are not reduced.
	 */
	public static void drawSafeBoxShape16x9(boolean showAction, boolean showTitle, Painter painter, double xf, double yf, double marginX, double marginY, double marginSX, double marginSY, double width, double height, boolean text) {
		if (showAction) {
			painter.drawRect((int) Math.round(xf + marginX), (int) Math.round(yf + marginY), (int) Math.round(width - 2d * marginX), (int) Math.round(height - 2d * marginY));
			if (text) {
				drawShadowText(painter, Localizer.localize(texts[3]), (int) (xf + marginX + 1d), (int) (yf + height - marginY));
			}
		}
		if (showTitle) {
			painter.drawRect((int) (xf + marginSX), (int) (yf + marginSY), (int) (width - 2d * marginSX), (int) (height - 2d * marginSY));
			if (showAction) {
				painter.drawLine((int) (xf + marginX), (int) (yf + height / 2d), (int) (xf + marginX * 3d), (int) (yf + height / 2d));
				painter.drawLine((int) (xf + (width - marginX * 3d)), (int) (yf + height / 2d), (int) (xf + (width - marginX)), (int) (yf + height / 2d));
				painter.drawLine((int) (xf + width / 2d), (int) (yf + marginY), (int) (xf + width / 2d), (int) (yf + marginY * 3.3d));
				painter.drawLine((int) (xf + width / 2d), (int) (yf + (height - marginY * 3.3d)), (int) (xf + width / 2d), (int) (yf + (height - marginY)));
			}
			painter.drawLine((int) (xf + width / 2d - marginX), (int) (yf + height / 2d), (int) (xf + width / 2d + marginX), (int) (yf + height / 2d));
			painter.drawLine((int) (xf + width / 2d), (int) (yf + height / 2d - marginY * 1.3d), (int) (xf + width / 2d), (int) (yf + height / 2d + marginY * 1.3d));
			if (text) {
				drawShadowText(painter, Localizer.localize(texts[4]), (int) (xf + marginSX + 1d), (int) (yf + height - marginSY));
			}
		}
	}

	/**
	 * Shades the mask interior's margins and draws its outline, inner box, ratio text and
	 * crosshairs. The interior is the frame minus the letterbox, moved by the offsets and scaled
	 * by the zoom.
	 */
	public void drawMaskShade(Painter painter, int left, int top, Dimension effective,
			double factor) {
		double ratio = this.aspectMask;
		boolean outline = aspectOutline;
		boolean crosshairs = aspectCrosshairs;
		boolean info = aspectText;
		boolean safeShowing = this.safeShowing;
		double safeHorizontal = this.safeHorizontal;
		double safeVertical = this.safeVertical;
		boolean safeShowOpacity = this.safeShowOpacity;
		float safeOpacity = this.safeOpacity;

		double fact = 0d;

		if (isMaskPushInEnabled()) {
			fact = getMaskPushIn();
		}

		int hp = 0;
		int vp = 0;
		if (isMaskPushInEnabled() && isMaskOffsetEnabled()) {
			hp = getMaskOffsetHorizontal();
			vp = getMaskOffsetVertical();
		}

		if (isRotated()) {
			hp = -hp;
			vp = -vp;
		}

		if (isMirrored()) {
			hp = -hp;
		}

		double originX = 0d;
		double originY = 0d;

		int maxWidth = effective.width - 2 * left;
		int maxHeight = effective.height - 2 * top;

		double width2 = maxWidth;
		double height2 = maxHeight;

		double topf = (effective.height - height2) / 2d;
		double leftf = (effective.width - width2) / 2d;
		double shiftedTop = topf + effective.height * fact * (vp / 100d);
		double xp = originX + (leftf + effective.width * fact * (hp / 100d)) * factor;
		double yp = originY + shiftedTop * factor;

		double sw = Math.round(width2 * factor);
		double sh = Math.round(height2 * factor);

		// Skips drawing when the scaled area is under 10 px in either direction.
		if (sw < 10 || sh < 10) {
			return;
		}

		// Margins are percentages of the scaled size: 10 percent of 800 px gives 80.
		double xOffset = Math.round(safeHorizontal * sw / 100d);
		double yOffset = Math.round(safeVertical * sh / 100d);

		// Four bands between the outer and inner boxes, top and bottom at full width and the sides
		// between them.
		if (safeShowOpacity && safeOpacity > 0.0f) {
			painter.setColorAlpha(Color.BLACK, safeOpacity);
			painter.fillRect((int) Math.round(xp), (int) Math.round(yp),
					(int) Math.round(sw - 1), (int) Math.round(yOffset));
			painter.fillRect((int) Math.round(xp),
					(int) Math.round(yp + sh - yOffset),
					(int) Math.round(sw - 1), (int) Math.round(yOffset));
			painter.fillRect((int) Math.round(xp), (int) Math.round(yp + yOffset),
					(int) Math.round(xOffset), (int) Math.round(sh - 2
							* yOffset));
			painter.fillRect((int) Math.round(xp + sw - xOffset), (int) Math
					.round(yp + yOffset), (int) Math.round(xOffset),
					(int) Math.round(sh - 2 * yOffset));
		}

		// Two decimals, for example 1.85 or 2.40.
		String text = ratioFormat.format(ratio);

		painter.setColor(Color.BLACK);
		drawMaskText(painter, outline, crosshairs, info, safeShowing,
				text, xp + 1, yp + 1, xOffset, yOffset,
				sw, sh);
		painter.setColor(Color.WHITE);
		drawMaskText(painter, outline, crosshairs,
				info, safeShowing, text, xp, yp,
				xOffset, yOffset, sw, sh);
	}

	/**
	 * Outline, inner box, ratio text at the lower right and a centre cross. The cross arms are
	 * sw/20 wide and sw/24 tall, which is 48 and 40 px at a width of 960.
	 */
	public static void drawMaskText(Painter painter, boolean outline,
			boolean crosshairs, boolean info, boolean safeShowing, String text,
			double xp, double yp, double xOffset, double yOffset,
			double sw, double sh) {
		if (outline) {
			painter.drawRect((int) xp, (int) yp, (int) sw - 1, (int) sh - 1);
		}
		if (safeShowing) {
			painter.drawRect((int) Math.round(xp + xOffset), (int) Math.round(yp
					+ yOffset), (int) Math.round(sw - 2 * xOffset) - 1,
					(int) Math.round(sh - 2 * yOffset) - 1);
		}
		infoText: {
			if (info) {
				if (painter instanceof OpenGLGraphics) {
					OpenGLGraphics gl = (OpenGLGraphics) painter;
					TextRenderer activeRenderer = gl.getTextRenderer(Theme.labelFont);
					int textWidth = (int) activeRenderer.getBounds(text).getWidth();
					int canvasWidth = gl.getWidth();
					final int canvasHeight = gl.getHeight();
					Point2D transformed = gl.getTransform().transform(new Point2D.Double(xp + sw
							- (textWidth + 3), yp + sh - 4), null);
					activeRenderer.beginRendering(canvasWidth, canvasHeight);
					activeRenderer.setColor(gl.getColor());
					activeRenderer.draw(text, (int) transformed.getX(), (int) (canvasHeight - transformed.getY()));
					activeRenderer.endRendering();

					if (!GlobalFlags.flag) {
						break infoText;
					}
				}
				Graphics2D g = ((GraphicsPainter) painter).getGraphics();
				g.setFont(Theme.labelFont);
				g.drawString(text, (int) (xp + sw - (ImageUtil.measureSpacedWidth(g, text, 0) + 3)), (int) (yp + sh - 4));
			}
		}
		if (crosshairs) {
			int scx = (int) Math.round(sw / 20d);
			int sck = (int) Math.round(sw / 24d);
			painter.drawLine((int) (xp + sw / 2d - scx), (int) (yp + sh / 2d),
					(int) (xp + sw / 2d + scx), (int) (yp + sh / 2d));
			painter.drawLine((int) (xp + sw / 2d), (int) (yp + sh / 2d - sck),
					(int) (xp + sw / 2d), (int) (yp + sh / 2d + sck));
		}
	}

	/**
	 * Timer delay is 1000/fps rounded, with fps outside 1..30 replaced by 24. 12 fps gives 83 ms,
	 * step 2 gives 166 and step 3 gives 332. Reverse starts three steps before the live frame, but
	 * not before startFrame; forward starts one step after it.
	 */
	public void scheduleFrameTimer(boolean reverse) {
		double fps = projectStore.getScene().getFps();
		if (fps < 1.0d || fps > 30.0d) {
			fps = 24.0d;
		}
		int delay = (int) Math.round(1000.0d / fps);
		if (getFrameStep() == 2) {
			delay *= 2;
		} else if (getFrameStep() == 3) {
			delay *= 4;
		}
		int scanBack = projectStore.getStartFrame();
		int stopAt = startFrame;
		int beginAt = reverse ? Math.max(stopAt, scanBack - 3 * frameInterval) : scanBack + frameInterval;
		new AnimationTimer(this, reverse, delay, beginAt);
	}

	/**
	 * Snap-to-grid follows the flag even without a change. On the hardware path the pan is applied
	 * inside the flipped painter space, so x is negated there.
	 */
	public void setMirrored(boolean mirrored) {
		transformModel.setSnapToGrid(mirrored);
		if (this.mirrored != mirrored) {
			this.mirrored = mirrored;
			projectStore.getScene().setTransformMirror(mirrored);
			if (!softwareTransform) {
				panOffset.x = -panOffset.x;
			}
			projectStore.markModified();
			repaintAll();
			EventBus.post(new TransformEvent(this));
		}
	}

	/**
	 * Rotation negates both pan components on the hardware path, for the same reason as mirroring.
	 */
	public void setRotated(boolean rotated) {
		transformModel.setConstrainAspect(rotated);
		if (this.rotated != rotated) {
			this.rotated = rotated;
			projectStore.getScene().setTransformRotate(rotated);
			if (!softwareTransform) {
				panOffset.x = -panOffset.x;
				panOffset.y = -panOffset.y;
			}
			projectStore.markModified();
			repaintAll();
			EventBus.post(new TransformEvent(this));
		}
	}

	/**
	 * Stores the value without clamping; 25 gives a grey of 0.25 per channel.
	 */
	public void setVideoGrayLevel(int videoGrayLevel) {
		this.videoGrayLevel = videoGrayLevel;
		backgroundColor = new Color(this.videoGrayLevel / 100f, this.videoGrayLevel / 100f, this.videoGrayLevel / 100f);
		canvas.setBackground(backgroundColor);
		projectStore.getScene().setVideoGrayLevel(videoGrayLevel);
		projectStore.markModified();
		repaintAll();
	}

	public int getVideoGrayLevel() {
		return videoGrayLevel;
	}

	/**
	 * Grid setters persist the value, mark the project modified, repaint and post WrappedObject.
	 */
	public void setGridShow(boolean gridShow) {
		this.gridShow = gridShow;
		projectStore.getScene().setGridShow(gridShow);
		projectStore.markModified();
		repaintAll();
		EventBus.post(new WrappedObject(this));
	}

	public boolean isGridShow() {
		return gridShow;
	}

	public boolean isGridSizeToMask() {
		return gridSizeToMask;
	}

	public void setGridSizeToMask(boolean gridSizeToMask) {
		this.gridSizeToMask = gridSizeToMask;
		projectStore.getScene().setGridSizeToMask(gridSizeToMask);
		projectStore.markModified();
		repaintAll();
		EventBus.post(new WrappedObject(this));
	}

	public boolean isLiveViewZoomed() {
		return liveViewZoomed;
	}

	/**
	 * Schedules a ToggleStereoTask every time, but writes to the scene and marks the project
	 * modified only when the value differs.
	 */
	public void setLiveViewZoomed(boolean liveViewZoomed) {
		this.liveViewZoomed = liveViewZoomed;
		host.runLater(new ToggleStereoTask(this, liveViewZoomed));
		if (liveViewZoomed != projectStore.getScene().getLiveViewZoomed()) {
			projectStore.getScene().setLiveViewZoomed(liveViewZoomed);
			projectStore.markModified();
		}
		repaintAll();
	}

	public int getLiveViewZoomPosition() {
		return liveViewZoomPosition;
	}

	/**
	 * A new position is applied to the device 100 ms later, and only when the session is Placeable
	 * and zoom is on.
	 */
	public void setLiveViewZoomPosition(int liveViewZoomPosition) {
		this.liveViewZoomPosition = liveViewZoomPosition;
		if (liveViewZoomPosition != projectStore.getScene().getLiveViewZoomSelectedPosition()) {
			projectStore.getScene().setLiveViewZoomSelectedPosition(liveViewZoomPosition);
			projectStore.markModified();
		}
		if (host.getPlaybackSession() instanceof Placeable && liveViewZoomed) {
			host.scheduleBackground(new ZoomPositionTask(this, 1), 100L);
		}
	}

	/**
	 * Out-of-range positions give a new origin point that is not stored.
	 */
	public Point2D getLiveViewPoint(int position) {
		if (position < 0 || position >= liveViewPoints.length) {
			return new Point(0, 0);
		}
		return liveViewPoints[position];
	}

	/**
	 * Grows the scene's stored positions to six before writing, then updates the kept point in
	 * place.
	 */
	public void setLiveViewPoint(int position, Point2D point) {
		final boolean a = GlobalFlags.flag;
		if (position < 0 || position >= liveViewPoints.length) {
			return;
		}
		SceneDocument.Scene scene = projectStore.getScene();
		while (scene.sizeOfLiveViewZoomPositionArray() < liveViewPoints.length) {
			scene.addNewLiveViewZoomPosition();
			if (a) {
				break;
			}
		}
		liveViewPoints[position].setLocation(point);
		LiveViewZoomPositionType pos = scene.getLiveViewZoomPositionArray(position);
		pos.setX(point.getX());
		pos.setY(point.getY());
	}

	public BufferedImage getLiveViewThumbnail() {
		return liveViewThumbnail;
	}

	/**
	 * Builds a 120 px wide thumbnail when the session is Placeable and not shooting. A 1920x1080
	 * image scales by 0.0625 to 120x68. Portrait rotates the result, and any exception is logged.
	 */
	protected void captureLiveViewThumbnail(Image image) {
		LiveViewSource target = host.getPlaybackSession();
		if (target instanceof Placeable && !host.isShooting()) {
			try {
				if (image != null) {
					double factor = 120d / image.getWidth(null);
					int height = (int) Math
							.round(factor * image.getHeight(null));
					BufferedImage thumbnail = new BufferedImage(120, height,
							BufferedImage.TYPE_INT_ARGB);
					thumbnail.createGraphics().drawImage(image, AffineTransform
							.getScaleInstance(factor, factor), null);
					if (isPortrait()) {
						thumbnail = ImageUtil.rotateImage((Image) thumbnail, 2);
					}
					liveViewThumbnail = thumbnail;
				}
			} catch (Exception e) {
				Dragon.logger.log(Level.SEVERE, texts[0], e);
			}
		}
	}

	/**
	 * Sets the flag outside the lock, then under this object's lock starts a single 30 ms
	 * repeating task or cancels the existing one.
	 */
	public void setRefreshRunning(boolean running) {
		repaintActive = running;
		synchronized (this) {
			refresh: {
				if (running) {
					if (refreshTask != null) {
						break refresh;
					}
					refreshTask = new PreviewRefreshTask(this);
					host.scheduleRepeating(refreshTask, 0L, 30L);
					if (!GlobalFlags.flag) {
						break refresh;
					}
				}
				if (refreshTask != null) {
					refreshTask.cancel();
					refreshTask = null;
				}
			}
		}
		if (renderer != null && renderer.statusBar != null) {
			renderer.statusBar.repaint();
		}
	}

	/**
	 * Locks the current range, computes the forward window without moving currentFrame, then
	 * preloads that window.
	 */
	public void startPlayback() {
		rangeLocked = true;
		rangeStart = rangeModel.getStart();
		rangeEnd = rangeModel.getEnd();
		updateFrameRange(true, false);
		renderFrameRange(getEffectiveExposure(), playStartFrame, playEndFrame, frameInterval);
	}

	/**
	 * Refresh runs only while stopped.
	 */
	public void setPlaybackState(boolean run) {
		setPlaying(run, !run);
	}

	/**
	 * Refresh and the range lock are updated even when the play state does not change. Starting
	 * locks the range, moves currentFrame to the window start and sets the per-frame time. playing
	 * is set before notifying playThread so the woken loop sees the new state.
	 */
	public void setPlaying(boolean run, boolean active) {
		setRefreshRunning(active);
		if (!run) {
			rangeLocked = false;
		}
		host.getSceneWindow().repaint();
		skipFrame = false;
		if (playing == run) {
			return;
		}
		tickCount = 0;
		getComponent().setIgnoreRepaint(run);
		if (run) {
			rangeLocked = true;
			rangeStart = rangeModel.getStart();
			rangeEnd = rangeModel.getEnd();
			updateFrameRange(true, true);
			// Rates outside 1..300 fall back to 24; 25 fps gives 40,000,000 ns per frame.
			double fact = getFrameRate();
			if (fact < 1 || fact > 300) {
				fact = 24;
			}
			frameIntervalNanos = (long) (1E9 / fact);
			endFrame = host.getFrameSequence().getMaxFrame();
			if (GlobalFlags.flag) {
				stopAudioSegment();
			}
		} else {
			stopAudioSegment();
		}

		playing = run;
		synchronized (playThread) {
			startNanos = System.nanoTime();
			playThread.notify();
		}
		renderer.showFrameNumber(currentFrame);
		if (!run) {
			repaintAll();
		}
		renderer.statusBar.repaint();
	}

	/**
	 * Preloads the window for the effective exposure, or for both stereo exposures, and for the
	 * line-up layer's source.
	 */
	public void renderFrameRange(int i, int i1, int i2, int i3) {
		if (rangeState == 0) {
			renderOverlayTrack(host.getFrameSequence(), i, i1, i2, i3);
		} else {
			SceneDocument.Scene scene = host.getSceneSession().getScene();
			int leftExposure = scene.getStereoExposureL();
			int rightExposure = scene.getStereoExposureR();
			renderOverlayTrack(host.getFrameSequence(), leftExposure, i1, i2, i3);
			renderOverlayTrack(host.getFrameSequence(), rightExposure, i1, i2, i3);
		}
		if (extraLayer != null) {
			FrameCache layerPlayer = extraLayer.source;
			if (layerPlayer != null) {
				renderOverlayTrack(layerPlayer, i, i1, i2, i3);
			}
		}
	}

	/**
	 * Counts frames in the range that are not loaded, stepping by interval and skipping the live
	 * frame; 1 to 10 by 3 checks 1, 4, 7 and 10. If any are missing, the range is unloaded and
	 * each missing frame is loaded while a progress message with its number shows for 2 s.
	 */
	public void renderOverlayTrack(FrameCache player, int exposure,
			int start, int end, int interval) {
		final boolean a = GlobalFlags.flag;
		if (player == null) {
			return;
		}
		int count = 0;
		int lastFrame = projectStore.getStartFrame();
		int frame = start;
		while (frame <= end) {
			if (lastFrame != frame && !player.isFrameLoaded(exposure, frame)) {
				count++;
			}
			frame += interval;
			if (a) {
				break;
			}
		}
		if (count > 0) {
			Dimension effectiveDimension = getDisplaySize(false);
			player.unloadFrameRange(exposure, start, end);
			int f = start;
			while (f <= end) {
				if (!player.isFrameLoaded(exposure, f)) {
					showOverlayText(FileUtil.format(Localizer.localize(texts[1]), Integer.valueOf(f)), 2000L);
					if (playing) {
						repaintPreview();
					}
					player.getFrame(exposure, f, effectiveDimension);
				}
				f += interval;
				if (a) {
					break;
				}
			}
			// Clears the progress message once loading ends.
			showOverlayText(null, 0L);
		}
	}

	public int getRangeState() {
		return rangeState;
	}

	public void setRangeState(int rangeState) {
		this.rangeState = rangeState;
		repaintCanvas();
	}

	/**
	 * Repaints, posts AspectMaskEvent and marks the project modified, in that order.
	 */
	protected void updateGeometry() {
		repaintAll();
		EventBus.post(new AspectMaskEvent(this));
		projectStore.markModified();
	}

	/**
	 * Stores the ratio and computes the letterbox from the layout size minus push-in, truncating.
	 * For 640x480 at 16/9, the target is 640x360, so letterboxY is 60 and letterboxX is 0. The
	 * project is marked modified on every call.
	 */
	public void setAspectMask(double ratio) {
		Dimension dimension = getCanvasLayoutSize();
		aspectMask = ratio;
		projectStore.getScene().setAspectMask(ratio);
		int width = dimension.width;
		int height = dimension.height;
		if (maskPushInEnabled) {
			width -= 2.0 * maskPushIn * width;
			height -= 2.0 * maskPushIn * height;
		}
		if (ratio == 0) {
			letterboxY = 0;
			letterboxX = 0;
			if (!GlobalFlags.flag) {
				updateGeometry();
				return;
			}
		}

		int targetHeight = Math.min(height, (int) (width / ratio));
		int targetWidth = Math.min(width, (int) (height * ratio));
		letterboxY = (height - targetHeight) / 2;
		letterboxX = (width - targetWidth) / 2;
		updateGeometry();
	}

	public boolean isAspectMaskShow() {
		return aspectMaskShow;
	}

	/**
	 * Each mask display setter stores the field, writes it to the scene and calls updateGeometry.
	 */
	public void setAspectMaskShow(boolean flag) {
		aspectMaskShow = flag;
		projectStore.getScene().setAspectMaskShow(flag);
		updateGeometry();
	}

	public boolean isAspectOutline() {
		return aspectOutline;
	}

	public void setAspectOutline(boolean flag) {
		aspectOutline = flag;
		projectStore.getScene().setAspectMaskOutline(flag);
		updateGeometry();
	}

	public boolean isAspectCrosshairs() {
		return aspectCrosshairs;
	}

	public void setAspectCrosshairs(boolean flag) {
		aspectCrosshairs = flag;
		projectStore.getScene().setAspectMaskCrosshairs(flag);
		updateGeometry();
	}

	public boolean isAspectText() {
		return aspectText;
	}

	public void setAspectText(boolean flag) {
		aspectText = flag;
		projectStore.getScene().setAspectMaskText(flag);
		updateGeometry();
	}

	public boolean isSafeShowing() {
		return safeShowing;
	}

	public void setSafeShowing(boolean flag) {
		this.safeShowing = flag;
		projectStore.getScene().setAspectMaskSafeShowing(flag);
		updateGeometry();
	}

	public double getSafeHorizontal() {
		return safeHorizontal;
	}

	public void setSafeHorizontal(double safeHorizontal) {
		this.safeHorizontal = safeHorizontal;
		projectStore.getScene().setAspectMaskSafeHorizontal(safeHorizontal);
		updateGeometry();
	}

	public double getSafeVertical() {
		return safeVertical;
	}

	public void setSafeVertical(double safeVertical) {
		this.safeVertical = safeVertical;
		projectStore.getScene().setAspectMaskSafeVertical(safeVertical);
		updateGeometry();
	}

	public float getSafeOpacity() {
		return safeOpacity;
	}

	public void setSafeOpacity(float safeOpacity) {
		this.safeOpacity = Math.max(0f, Math.min(1f, safeOpacity));
		projectStore.getScene().setAspectMaskSafeOpacity(safeOpacity);
		updateGeometry();
	}

	public boolean isSafeShowOpacity() {
		return safeShowOpacity;
	}

	public void setSafeShowOpacity(boolean flag) {
		this.safeShowOpacity = flag;
		projectStore.getScene().setAspectMaskSafeShowOpacity(flag);
		updateGeometry();
	}

	/**
	 * Posts FrameTargetEvent so listeners pick up the new step.
	 */
	public void setFrameStep(int frameStep) {
		this.frameStep = frameStep;
		EventBus.post(new FrameTargetEvent(host));
	}

	/**
	 * Mode 0 stops the Swing timer and seeks to the timer's last frame, or to the live frame if no
	 * timer ran. A non-zero mode starts a 40 ms timer, beginning one step before the current frame
	 * when that is the live frame.
	 */
	public void setPlayMode(int mode) {
		playDirection = mode;
		pendingRefresh = 0;
		if (mode == 0) {
			int liveFrame = projectStore.getStartFrame();
			if (playTimer != null) {
				liveFrame = playTask.frame;
				playTimer.stop();
				playTimer = null;
			}
			seekToFrame(liveFrame);
		} else if (playTimer == null) {
			int frame = getCurrentFrame();
			if (frame == projectStore.getStartFrame()) {
				frame -= frameInterval;
			}
			playTask = new PlayTask(this, frame);
			playTimer = new Timer(40, playTask);
			playTimer.start();
		}
		EventBus.post(new PlaybackChangeEvent(host));
	}

	/**
	 * Puts the timer one step before the live frame.
	 */
	public void resetPlayTask() {
		if (playTask != null) {
			playTask.frame = projectStore.getStartFrame()
					- frameInterval;
		}
	}

	public void showOverlayText(String text, long duration) {
		showOverlayTextWithImage(text, null, null, duration);
	}

	/**
	 * Cancels any earlier clearing timer so it cannot erase this text. A positive duration
	 * schedules a ClearCacheTask; zero or less keeps the text until it is replaced.
	 */
	public void showOverlayTextWithImage(String text, String subtext, Image watermark,
			long duration) {
		synchronized (boxedOne) {
			if (pendingOverlayTask != null) {
				pendingOverlayTask.cancel();
				pendingOverlayTask = null;
			}
			overlayText = text;
			overlaySubtitle = subtext;
			overlayImage = watermark;
			if (duration > 0L) {
				pendingOverlayTask = host.scheduleSwing(new ClearCacheTask(this), duration);
			}
		}
		repaintAll();
	}

	/**
	 * While the play timer runs, it only moves the timer's frame, not below startFrame. Otherwise
	 * it stops audio and seeks one step back.
	 */
	public void stepBackward() {
		if (playDirection != 0 && playTask != null) {
			playTask.frame = Math.max(playTask.frame - frameInterval, startFrame);
			return;
		}
		stopAudioNow();
		seekFrame(currentFrame);
	}

	/**
	 * Steps back one interval, clamping to startFrame. When isFrameBlocked starts an audio slice,
	 * the seek is skipped.
	 */
	public void seekFrame(int frame) {
		int startFrame = this.startFrame;
		frame -= frameInterval;
		if (frame < startFrame) {
			seekToFrame(startFrame);
			return;
		}
		if (!isFrameBlocked(frame)) {
			seekToFrame(frame);
		}
	}

	public void stepForward() {
		if (playDirection != 0 && playTask != null) {
			playTask.frame += frameInterval;
			return;
		}
		stopAudioNow();
		seekForwardFrame(currentFrame);
	}

	/**
	 * Finds the furthest frame allowed, then seeks one step forward. stepPastLive 1, or 2 with
	 * audio, adds one second of frames: 100 at 24 fps gives 124. A 10 s track from frame 1 with
	 * interval 1 raises this to 241. A line-up source can raise it further.
	 */
	public void seekForwardFrame(int frame) {
		int startFrame = this.startFrame;
		int endFrame = host.getFrameSequence().getMaxFrame();
		int endMode = host.getSettings().stepPastLive;
		AudioTrack audioSegment = frameSource.getSequence();
		if (endMode == 1 || endMode == 2 && audioSegment != null) {
			endFrame += (int) projectStore.getScene().getFps();
			if (audioSegment != null) {
				double declaredTime = audioSegment.getMicrosecondLength() / 1E6d;
				int durationFrames = (int) Math.round(projectStore.getScene().getFps() * declaredTime);
				endFrame = Math.max(endFrame, this.startFrame + durationFrames * frameInterval);
			}
		}
		ImageFrame layer = getExtraLayer();
		if (layer != null) {
			FrameCache layerPlayer = layer.source;
			if (layerPlayer != null) {
				endFrame = Math.max(endFrame,
						layerPlayer.getMaxFrame() - layer.getOffset());
			}
		}
		int target = frame + frameInterval;
		int lastOne = projectStore.getStartFrame();
		int limit = Math.max(startFrame, endFrame);
		// When the live frame sits one step past the end, it becomes the limit.
		if (lastOne == endFrame + frameInterval) {
			limit = endFrame + frameInterval;
		}
		if (target >= limit) {
			target = limit;
		}
		// Already at the limit: nothing to do.
		if (frame == target) {
			return;
		}
		if (!isFrameBlocked(target)) {
			seekToFrame(target);
		}
	}

	public double getZoom() {
		return zoom;
	}

	/**
	 * Stores the zoom in settings and posts ObjectWrapper2 only when it changes.
	 */
	public void setZoom(double zoom) {
		if (this.zoom != zoom) {
			this.zoom = zoom;
			repaintAll();
			host.getSettings().viewScale = zoom;
			EventBus.post(new ObjectWrapper2(this));
		}
	}

	public FloatingPanel getOverlayRenderer() {
		return overlayPainter;
	}

	public List<DraggablePanel> getDialogTracks() {
		return dialogTracks;
	}

	public Dimension getCanvasLayoutSize() {
		return getDisplaySize(true);
	}

	/**
	 * Takes the size from the session, or from the frame sequence when there is no session, and
	 * scales it by videoSizePercent. With transform true, portrait swaps the sides and a new
	 * Dimension is returned; otherwise the cached size is updated and the mask recomputed when it
	 * changes. For example, 1280x720 at 0.5 gives 640x360.
	 */
	public Dimension getDisplaySize(boolean transform) {
		LiveViewSource target = host.getPlaybackSession();
		Dimension dimension;
		if (target != null) {
			dimension = target.getDisplaySize();
		} else {
			dimension = host.getFrameSequence().getImageSize();
		}
		if (dimension != null) {
			if (transform && portrait) {
				dimension = new Dimension(dimension.height, dimension.width);
			}
			double scale = videoSizePercent;
			int width = (int) (dimension.width * scale);
			int height = (int) (dimension.height * scale);
			if (transform) {
				return new Dimension(width, height);
			}
			// A size change calls setAspectMask, which marks the project modified.
			if (width != size.width || height != size.height) {
				size = new Dimension(width, height);
				updateMask();
				updateTransformSize();
			}
		}
		return size;
	}

	/**
	 * Pushes the layout size into the overlay model when it differs.
	 */
	public void updateTransformSize() {
		Dimension latest = getCanvasLayoutSize();
		if (latest != null && latest.width != transformModel.getCanvasWidth() || latest.height != transformModel.getCanvasHeight()) {
			transformModel.setCanvasWidth(latest.width);
			transformModel.setCanvasHeight(latest.height);
		}
	}

	public void updateMask() {
		setAspectMask(getAspectMask());
	}

	public Point getPanOffset() {
		return panOffset;
	}

	/**
	 * Clamps the pan to ± half the space between the canvas and the layout scaled by dragScale; a
	 * 1000 px canvas, a 640 px layout and a dragScale of 1 give ±180.
	 */
	public void setPanOffset(int xp, int yp) {
		Dimension size = getCanvasLayoutSize();
		double ax = (getCanvasWidth() - size.getWidth() * dragScale) / 2;
		double ay = (getCanvasHeight() - size.getHeight() * dragScale) / 2;
		xp = Math.min(Math.max(xp, (int) -ax), (int) ax);
		yp = Math.min(Math.max(yp, (int) -ay), (int) ay);
		panOffset.setLocation(xp, yp);
		repaintAll();
	}

	/**
	 * While playing, the canvas is not repainted here, but RepaintEvent is posted in every case.
	 */
	public void repaintAll() {
		if (!isPlaying() && getCanvasParent() != null) {
			repaintCanvas();
		}
		EventBus.post(new RepaintEvent(this));
	}

	public boolean isTvOverlayShow() {
		return tvOverlayShow;
	}

	/**
	 * Each TV guide setter persists the value, marks the project modified, repaints and posts
	 * OverlayChangeEvent.
	 */
	public void setTvOverlayShow(boolean tvOverlayShow) {
		this.tvOverlayShow = tvOverlayShow;
		projectStore.getScene().setTvOverlayShow(tvOverlayShow);
		projectStore.markModified();
		repaintAll();
		EventBus.post(new OverlayChangeEvent(this));
	}

	public boolean isTvOverlayHD() {
		return tvOverlayHD;
	}

	public void setTvOverlayHD(boolean tvOverlayHD) {
		this.tvOverlayHD = tvOverlayHD;
		projectStore.getScene().setTvOverlayHD(tvOverlayHD);
		projectStore.markModified();
		repaintAll();
		EventBus.post(new OverlayChangeEvent(this));
	}

	public boolean isTvOverlayActionSafe() {
		return tvOverlayActionSafe;
	}

	public void setTvOverlayActionSafe(boolean tvOverlayActionSafe) {
		this.tvOverlayActionSafe = tvOverlayActionSafe;
		projectStore.getScene().setTvOverlayActionSafe(tvOverlayActionSafe);
		projectStore.markModified();
		repaintAll();
		EventBus.post(new OverlayChangeEvent(this));
	}

	public boolean isTvOverlayTitleSafe() {
		return tvOverlayTitleSafe;
	}

	public void setTvOverlayTitleSafe(boolean tvOverlayTitleSafe) {
		this.tvOverlayTitleSafe = tvOverlayTitleSafe;
		projectStore.getScene().setTvOverlayTitleSafe(tvOverlayTitleSafe);
		projectStore.markModified();
		repaintAll();
		EventBus.post(new OverlayChangeEvent(this));
	}

	public boolean isTvOverlaySizeToMask() {
		return tvOverlaySizeToMask;
	}

	public void setTvOverlaySizeToMask(boolean tvOverlaySizeToMask) {
		this.tvOverlaySizeToMask = tvOverlaySizeToMask;
		projectStore.getScene().setTvOverlaySizeToMask(tvOverlaySizeToMask);
		projectStore.markModified();
		repaintAll();
		EventBus.post(new OverlayChangeEvent(this));
	}

	public boolean isTvOverlayFitWidth() {
		return tvOverlayFitWidth;
	}

	public void setTvOverlayFitWidth(boolean tvOverlayFitWidth) {
		this.tvOverlayFitWidth = tvOverlayFitWidth;
		projectStore.getScene().setTvOverlayFitWidth(tvOverlayFitWidth);
		projectStore.markModified();
		repaintAll();
		EventBus.post(new OverlayChangeEvent(this));
	}

	/**
	 * Repaints in a way suited to the calling thread. On the EDT a VolatileImagePane paints at
	 * once. The play thread waits for the EDT through repaintHook and then shows the frame number,
	 * with 0 during black. Other threads only request a repaint.
	 */
	public void repaintPreview() {
		final boolean a = GlobalFlags.flag;
		if (canvas instanceof VolatileImagePane) {
			if (SwingUtilities.isEventDispatchThread()) {
				((JComponent) canvas).paintImmediately(0, 0, getCanvasWidth(), getCanvasHeight());
				if (!a) {
					return;
				}
			}
			if (Thread.currentThread() == playThread) {
				try {
					SwingUtilities.invokeAndWait(repaintHook);
				} catch (Exception exception) {
				}
				renderer.showFrameNumber(skipFrame ? 0 : displayFrame);
				if (!a) {
					return;
				}
			}
			getComponent().repaint();
			if (!a) {
				return;
			}
		}

		// With OpenGL, the EDT and the play thread render through display(); other threads request
		// a repaint.
		if (SwingUtilities.isEventDispatchThread() || Thread.currentThread() == playThread) {
			((GLCanvas) canvas).display();
			if (a) {
				canvas.repaint();
			}
		} else {
			canvas.repaint();
		}

		// When auto swap is off during play, the buffers are swapped by hand after waiting for the
		// frame deadline, so each frame shows on time. The gap between swaps is logged at FINE.
		if (playing) {
			boolean autoSwap = ((GLCanvas) canvas).getAutoSwapBufferMode();
			if (!autoSwap) {
				waitForNextFrame();
			}
			renderer.showFrameNumber(skipFrame ? 0 : displayFrame);
			if (!autoSwap && playing) {
				((GLCanvas) canvas).swapBuffers();
			}

			long elapsed = System.currentTimeMillis() - lastSwapMillis;
			lastSwapMillis = System.currentTimeMillis();
			if (Dragon.logger.isLoggable(Level.FINE)) {
				Dragon.logger.fine(texts[2] + elapsed);
			}
		}
	}

	public float getAspectOpacity() {
		return aspectOpacity;
	}

	/**
	 * Clamped to 0..1 before it is stored and written to the scene.
	 */
	public void setAspectOpacity(float opacity) {
		this.aspectOpacity = Math.max(0f, Math.min(1f, opacity));
		projectStore.getScene().setAspectMaskOpacity(aspectOpacity);
		repaintAll();
	}

	public BlendMode getBlendMode() {
		return blendMode;
	}

	/**
	 * Takes effect on the next render; no repaint is requested.
	 */
	public void setBlendMode(BlendMode mode) {
		blendMode = mode;
	}

	public FloatingAxisPanel getSceneSession() {
		return sceneSession;
	}

	public AudioPlayer getFrameSource() {
		return frameSource;
	}

	/**
	 * Computes the play window and where the cursor starts. The window normally ends at the last
	 * stored frame; while scrubbing it ends at the live frame, limited to min(shortPlayFrames,
	 * capacity) frames back. Otherwise it is cut to the cache capacity: 100 frames with a capacity
	 * of 50 start at 50.
	 */
	protected void updateFrameRange(boolean forward, boolean changeCurrent) {
		final boolean a = GlobalFlags.flag;
		int latestFrame = host.getFrameSequence().getMaxFrame();
		int startFrame = this.startFrame;
		int frameLimit = host.getSettings().shortPlayFrames;
		int cacheSize = host.getFrameSequence().getCapacity();
		int lastFrame = projectStore.getStartFrame();
		// A live frame one step past the last stored frame joins the window.
		if (lastFrame == latestFrame + frameInterval) {
			latestFrame += frameInterval;
		}
		boolean limited = isScrubbing();
		limits: {
			if (limited) {
				latestFrame = lastFrame;
				frameLimit = Math.min(frameLimit, cacheSize);
				if (!a) {
					break limits;
				}
			}
			if ((latestFrame - startFrame) / frameInterval + 1 > cacheSize) {
				limited = true;
				frameLimit = cacheSize;
			}
		}
		// Range end is trimmed to a whole number of steps from its start: 10 to 25 with a step of
		// 4 ends at 22.
		if (rangeLocked) {
			rangeEnd -= (rangeEnd - rangeStart) % frameInterval;
			startFrame = Math.max(startFrame, rangeStart);
			latestFrame = Math.min(latestFrame, rangeEnd);
		}
		if (limited) {
			startFrame = Math.max(startFrame, latestFrame - frameLimit * frameInterval);
		}
		playbackForward = forward;
		if (forward) {
			playStartFrame = startFrame;
			playEndFrame = latestFrame;
		}
		target: {
			// Forward play starts at the window start and positions the audio there. Reverse play
			// starts at the window end.
			if (!frameLocked) {
				displayFrame = startFrame;
				frameSource.setPosition(frameToMicros(displayFrame));
				frameSource.setEnd(frameToMicros(projectStore.getScene().getEndFrame()));
				if (!a) {
					break target;
				}
			}
			if (forward && changeCurrent && loopMode) {
				latestFrame = Math.max(startFrame, latestFrame - frameInterval);
				Math.min(latestFrame, startFrame + frameInterval);
			}
			displayFrame = latestFrame;
		}
		// currentFrame moves only when the caller asks for it.
		if (changeCurrent) {
			currentFrame = displayFrame;
		}
	}

	public int getCurrentFrame() {
		return currentFrame;
	}

	public boolean isScrubbing() {
		return scrubbing;
	}

	public boolean isStopAtEnd() {
		return stopAtEnd;
	}

	public boolean isPlaying() {
		return playing;
	}

	public boolean isInteractive() {
		return interactive;
	}

	public boolean isFrameLocked() {
		return frameLocked;
	}

	public void setFrameLocked(boolean flag) {
		this.frameLocked = flag;
	}

	public int getPlaybackExposure() {
		return playbackExposure;
	}

	public void setPlaybackExposure(int playbackExposure) {
		this.playbackExposure = playbackExposure;
		projectStore.getScene().setPlaybackExposure(playbackExposure);
		repaintAll();
	}

	/**
	 * Uses the chosen pass when it is within 1..exposurePassCount, otherwise the project's current
	 * pass.
	 */
	public int getEffectiveExposure() {
		if (playbackExposure > 0
				&& playbackExposure <= exposurePassCount) {
			return playbackExposure;
		}
		return projectStore.getCurrentPass();
	}

	public ImageFrame getExtraLayer() {
		return extraLayer;
	}

	/**
	 * Marks the project modified and posts ExtraLayerEvent; clearExtraLayer does neither.
	 */
	public void setExtraLayer(ImageFrame layer) {
		this.extraLayer = layer;
		projectStore.markModified();
		EventBus.post(new ExtraLayerEvent(host));
	}

	public void clearExtraLayer() {
		extraLayer = null;
	}

	public int getOverlayCount() {
		return overlayCount;
	}

	public void setOverlayCount(int count) {
		this.overlayCount = count;
	}

	/**
	 * Shows and repaints the new frame first, then stops play if it was running. Reaching the live
	 * frame posts frameTicker; leaving it posts scrubTicker.
	 */
	public void seekToFrame(int frame) {
		int lastFrame = currentFrame;
		currentFrame = frame;
		renderer.showFrameNumber(frame);
		repaintPreview();
		if (playing) {
			setPlaybackState(false);
		}
		if (frame == projectStore.getStartFrame()) {
			EventBus.post(frameTicker);
			if (!GlobalFlags.flag) {
				return;
			}
		}
		if (lastFrame == projectStore.getStartFrame()) {
			EventBus.post(scrubTicker);
		}
	}

	public void setScrubbing(boolean yes) {
		this.scrubbing = yes;
	}

	public void setStopAtEnd(boolean yes) {
		this.stopAtEnd = yes;
	}

	public void setLoopMode(boolean yes) {
		this.loopMode = yes;
	}

	public void setInteractive(boolean yes) {
		this.interactive = yes;
	}

	public void setHoldAtStart(boolean yes) {
		this.holdAtStart = yes;
	}

	/**
	 * Integer division by the step happens before dividing by fps: frames 49 and 50 from 1 with
	 * step 2 both give 24 steps, which is 2,000,000 µs at 12 fps.
	 */
	public long frameToMicros(int frame) {
		double fps = projectStore.getScene().getFps();
		return (long) ((frame - startFrame) / frameInterval / fps * 1000000d);
	}

	protected void resetFrameTimes() {
		final boolean a = GlobalFlags.flag;
		for (int i = 0; i < 3; i++) {
			frameTimes[i] = 0;
			if (a) {
				break;
			}
		}
	}

	/**
	 * Plays one frame and returns true, or returns false after stopping or restarting play.
	 * Forward play, with frameLocked false, uses the first block; backward play uses the second.
	 * Both can add black lead time, stop or restart at the ends, and render by copying
	 * displayFrame into currentFrame.
	 */
	public boolean runPlaybackLoop(boolean render) {
		final boolean a = GlobalFlags.flag;
		AppPreferences holder = host.getSettings();

		double limit = getFrameRate();
		boolean maxSpeed = limit == getBaseFrameRate();
		tickCount++;
		int end = endFrame;
		int start = startFrame;

		// The end extends to the live frame when it sits one step past the stored end.
		int last = projectStore.getStartFrame();
		if (last == end + frameInterval) {
			end += frameInterval;
		}
		if (scrubbing) {
			end = last;
		}
		if (rangeLocked) {
			start = Math.max(start, rangeStart);
			end = Math.min(end, rangeEnd);
			last = end;
		}
		// Looping trims one step from each end so the turn-around frames are not shown twice:
		// 1..10 becomes 2..9.
		if (frameLocked && loopMode) {
			end = Math.max(start, end - frameInterval);
			start = Math.min(end, start + frameInterval);
		}
		if (!frameLocked) {
			int endThreshold = end;
			// Interactive play adds black after the end: 2 s at 24 fps adds 48 frames.
			if (interactive && !holdAtStart) {
				endThreshold += (int) (limit * holder.blackSeconds);
			}
			skipFrame = interactive && !holdAtStart && displayFrame > end;
			if (displayFrame > endThreshold) {
				// holdAtStart waits out the black time on the playThread monitor instead, and
				// returns false if play stopped meanwhile.
				if (interactive && holdAtStart) {
					long waitMillis = (long) (holder.blackSeconds * 1000d);
					if (waitMillis > 0L) {
						displayFrame = endThreshold;
						setRefreshRunning(true);
						synchronized (playThread) {
							try {
								playThread.wait(waitMillis);
								if (!playing) {
									return false;
								}
							} catch (InterruptedException e) {
							}
						}
					}
				}
				// With stopAtEnd false, play ends on the live frame.
				if (!stopAtEnd) {
					waitForNextFrame();
					currentFrame = last;
					setPlaybackState(false);
					repaintCanvas();
					return false;
				}
				if (loopMode) {
					frameLocked = !frameLocked;
				}
				// Restarting clears rangeLocked in setPlaying, so the lock is restored before play
				// resumes.
				boolean wasRangeLocked = rangeLocked;
				waitForNextFrame();
				setPlaybackState(false);
				if (wasRangeLocked) {
					rangeLocked = true;
				}
				setPlaybackState(true);
				if (loopMode) {
					return false;
				}
				// Without looping, audio restarts only at full speed.
				stopAudioSegment();
				if (maxSpeed) {
					playAudioSegment();
				}
			}
			if (render) {
				currentFrame = displayFrame;
				repaintPreview();
			}
			displayFrame += frameInterval;
			if (!a) {
				return true;
			}
		}

		int frameLimit = host.getSettings().shortPlayFrames;
		FrameCache source = host.getFrameSequence();
		boolean stereo = getRangeState() != 0;
		int total = source.getCapacity();
		limits: {
			if (isScrubbing()) {
				start = Math.max(start, end - Math.min(frameLimit, total)
						* frameInterval);
				if (!a) {
					break limits;
				}
			}
			// Trims the start to the cache capacity and marks black before the start during
			// interactive play.
			skipFrame = interactive && !holdAtStart && displayFrame < start;
			if (end - start + 1 > total) {
				int trimmed = 1;
				start = Math.max(start, end - total);
			}
		}

		// Interactive play allows black before the start, for the same number of frames as after
		// the end.
		int threshold = start;
		if (interactive) {
			threshold -= (int) (limit * holder.blackSeconds);
		}
		if (displayFrame < threshold) {
			if (!stopAtEnd) {
				waitForNextFrame();
				currentFrame = last;
				setPlaybackState(false);
				repaintCanvas();
				return false;
			}
			if (loopMode) {
				waitForNextFrame();
				frameLocked = !frameLocked;

				boolean wasRangeLocked = rangeLocked;
				setPlaybackState(false);
				if (wasRangeLocked) {
					rangeLocked = true;
				}
				setPlaybackState(true);
				stopAudioSegment();
				if (maxSpeed) {
					playAudioSegment();
				}
				return false;
			}
			// No stop or loop: the window is recomputed backward and currentFrame moved.
			updateFrameRange(false, true);
		}

		if (render) {
			currentFrame = displayFrame;
			repaintPreview();
		}
		// Reaching the start sets the cursor to 0, so the next call falls below the threshold.
		if (displayFrame == start) {
			displayFrame = 0;
			if (!a) {
				return true;
			}
		}
		displayFrame -= frameInterval;
		return true;
	}

	/**
	 * Sleeps until nextFrameNanos, splitting the wait into milliseconds and nanoseconds: 5,500,000
	 * ns becomes 5 ms plus 500,000 ns.
	 */
	protected void waitForNextFrame() {
		if (nextFrameNanos > 0) {
			long sleepy = nextFrameNanos - System.nanoTime();
			if (sleepy > 0) {
				long ms = sleepy / 1000000L;
				int ns = (int) (sleepy % 1000000L);
				try {
					Thread.sleep(ms, ns);
				} catch (InterruptedException e) {
				}
			}
		}
	}

	/**
	 * True on the live frame, or at and after the last stored frame when the stepPastLiveShowLive
	 * setting is on. The end extends to the live frame when it sits one step past it.
	 */
	protected boolean isFrameBeyondEnd() {
		int limit = projectStore.getStartFrame();
		if (currentFrame == limit) {
			return true;
		}
		int videoTotal = host.getFrameSequence().getMaxFrame();
		if (limit == videoTotal + frameInterval) {
			videoTotal += frameInterval;
		}
		return currentFrame >= videoTotal && host.getSettings().stepPastLiveShowLive;
	}

	public RangeModel getRangeModel() {
		return rangeModel;
	}

	public float[] getHistogram() {
		return histogram;
	}

	/**
	 * A null frame clears the bins. For INT RGB and ARGB frames, every 13th pixel's rounded
	 * channel average is counted and the bins are divided by the peak. Other types leave the
	 * histogram as it was.
	 */
	protected void computeHistogram(BufferedImage frame) {
		final boolean a = GlobalFlags.flag;
		if (frame == null) {
			for (int i = 0; i < 256; i++) {
				histogram[i] = 0;
				if (a) {
					break;
				}
			}
			if (!a) {
				return;
			}
		}
		int[] bins = new int[256];
		int i = 0;
		while (i < 256) {
			bins[i] = 0;
			i++;
			if (a) {
				break;
			}
		}
		int type = frame.getType();
		if (type == BufferedImage.TYPE_INT_ARGB
				|| type == BufferedImage.TYPE_INT_RGB) {
			DataBufferInt buffer = (DataBufferInt) frame.getRaster()
					.getDataBuffer();
			int[] data = buffer.getData();
			int s = 13;

			for (int j = 0; j < data.length; j += s) {
				int val = data[j];
				int r = (val >> 16) & 0xff;
				int g = (val >> 8) & 0xff;
				int b = val & 0xff;
				// The rounded average stays within 0..255; 255, 255 and 254 give 765/3 = 255.
				int avg = (r + g + b + 1) / 3;
				bins[avg]++;
				if (a) {
					break;
				}
			}
			float peak = 0;

			int k = 0;
			while (k < 256) {
				if (bins[k] > peak) {
					peak = bins[k];
				}
				k++;
				if (a) {
					break;
				}
			}
			k = 0;
			while (k < 256) {
				histogram[k] = bins[k] / peak;
				k++;
				if (a) {
					break;
				}
			}
		}
	}

	public boolean isAudioMuted() {
		return audioMuted;
	}

	/**
	 * With audio loaded and not muted, plays the slice covering the desired frame and returns
	 * true. The slice runs from index × frame time to the next index; at 24 fps, index 3 covers
	 * 124,998 to 166,664 µs. It returns false when no segment exists at the slice end.
	 */
	protected boolean isFrameBlocked(int desired) {
		if (frameSource.getSequence() != null && !audioMuted) {
			int index = (Math.max(startFrame, desired) - startFrame) / frameInterval;
			long intervalMicros = (long) (1E6 / getBaseFrameRate());
			long micros = index * intervalMicros;
			long microsNext = (index + 1) * intervalMicros;
			long start = Math.max(0L, micros);
			long end = Math.max(0L, microsNext);
			if (start == end) {
				return false;
			}
			if (frameSource.getSequence().segmentAt(end) == null) {
				return false;
			}
			stopAudioSegment();
			frameSource.setPosition(start);
			frameSource.setEnd(end);
			playAudioSegment();
			return true;
		}
		return false;
	}

	/**
	 * Registers this panel as listener before starting, so the position callbacks arrive.
	 */
	protected void playAudioSegment() {
		frameSource.setListener(this);
		frameSource.setPlaying(true);
	}

	protected void stopAudioSegment() {
		frameSource.setPlaying(false);
	}

	protected void stopAudioNow() {
		stopAudioSegment();
	}

	/**
	 * Audio position callbacks pass to TimedUpdateTask on the EDT, and only while not playing.
	 */
	public void setStart(long time) {
		postFrameTask(time);
	}

	public void seek(long time) {
		postFrameTask(time);
	}

	/**
	 * End changes need no action here.
	 */
	public void setEnd(long time) {
	}

	public void postFrameTask(long time) {
		if (!playing) {
			SwingUtilities.invokeLater(new TimedUpdateTask(this, time));
		}
	}

	/**
	 * Callbacks required by the listener; frames are accepted unconditionally.
	 */
	public void onFrameNanos(long nanos) {
	}

	public boolean acceptFrame(long millis) {
		return true;
	}

	/**
	 * Static bridges that give other code in the package access to the private buffer and graphics
	 * helpers.
	 */
	static BufferedImage getBackBufferStatic(
			final VideoPreviewPanel panel, final int width, final int height) {
		return panel.createBackBuffer(width, height);
	}

	static Graphics2D getGraphicsStatic(final VideoPreviewPanel panel,
			final BufferedImage frame) {
		return panel.getGraphicsFor(frame);
	}
}
