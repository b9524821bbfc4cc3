/*
 * Shows the capture viewer. renderFrame composes the frame to show into a reused off-screen buffer
 * from the live image, onion-skin ghosts, recorded frames, a stereo pair, a chroma-keyed clip
 * overlay and the drawing canvas. paintComponent then scales, flips and pans that buffer and adds
 * mask bars, TV safe areas, aspect guides, grid, messages and a border. loadSceneSettings reads
 * the settings from the take's scene, and each setter writes its value back to the scene and calls
 * refresh. Playback runs on a daemon thread: setPlayingState works out the range through
 * preparePlayback and wakes the thread, which calls advanceFrame to step, loop, reverse or stop.
 */
package com.melletia.motion;

import com.melletia.motion.widget.ChromaKeyFilter;

import com.melletia.motion.widget.BlendMode;
import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.lineup.FloatingPanel;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.RefreshEvent;
import com.melletia.motion.event.RepaintEvent;
import com.melletia.motion.scene.LiveViewZoomPositionType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.WeakHashMap;
import java.util.logging.Level;

import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The instance itself is the monitor for liveImage and liveViewTask, playbackThread's monitor
 * carries the wait and notify between the playback loop and the setters, and messageLock guards
 * the message timeout task.
 */
public class AudioOptions extends JLayeredPane implements EventListener {
    /**
     * paintComponent compares message against these four instances by reference, so these exact
     * objects must be assigned for the one-shot status text to be dropped after it has been
     * painted once.
     */
    static String activeTaskMessage;
    static String noSourceMessage;
    static String selectSourceMessage;
    static String videoSourceMessage;
    /**
     * Fill colour of the zoom-position badge painted at the bottom left while live view is zoomed.
     */
    static final Color badgeColor;
    StopMotionApp context;
    AnimationWindow document;
    /**
     * The take session: its scene holds every persisted viewer setting, and getCurrentFrame gives
     * the live frame, the number the next capture will get.
     */
    Take fileHandle;
    /**
     * Set by setLiveViewEnabled; a DeviceStateEvent of READY re-applies zoom only while this is
     * true and live view isn't paused.
     */
    boolean liveViewRequested;
    boolean packed;
    String message;
    String messageSuffix;
    Image messageIcon;
    /**
     * Bar sizes in unzoomed video pixels, worked out by setAspectMask inside the push-in area;
     * paintComponent adds the push-in margin on top of them.
     */
    int maskInsetX;
    int maskInsetY;
    /**
     * 2 doubles and 3 quadruples the delay in playPreviewSteps; other values keep the plain frame
     * delay.
     */
    int speedMode = 0;
    int timerTicks;
    /**
     * 0 means direct stepping; any other value runs the Swing shuttle timer and makes the step
     * methods nudge the shuttle frame instead.
     */
    int playMode;
    BufferedImage liveImage;
    TimerTask messageTimeout;
    double zoom;
    FloatingPanel overlayRenderer;
    /**
     * The scale setPanOffset uses to work out how far the image may be panned.
     */
    double panZoom;
    AffineTransform videoScaleTransform;
    /**
     * Recomputed on every paint from the zoom and panOffset.
     */
    Point imageOrigin;
    ScopeLayer scopeLayer;
    BoundsLayer boundsLayer;
    ViewportLayer viewportLayer;
    /**
     * Cached scaled video size, 640x480 until a source reports one; getVideoSize replaces it and
     * calls updateLayout only when the computed size differs.
     */
    Dimension videoSize;
    /**
     * Guarded by this instance; non-null while live-view polling is scheduled.
     */
    TimerTask liveViewTask;
    Timer shuttleTimer;
    TimerTickListener shuttleListener;
    /**
     * Screen-pixel shift added to the centred image origin; the flip setters negate it when the
     * graphics transform is flipped, so the image stays where it was on screen.
     */
    Point panOffset;
    AlphaShadeFilter alphaFilter;
    BlendMode blendMode;
    BlendMode overlayBlendMode;
    BufferedImage scratchImage;
    /**
     * Cleared at the start of each renderFrame and set only when the live image was drawn; the
     * border colour depends on it.
     */
    boolean showingLive;
    /**
     * Reused across paints while the video size stays the same; renderFrame recreates both
     * together when the size changes.
     */
    BufferedImage frameBuffer;
    Graphics2D frameGraphics;
    boolean active;
    List<Integer> frameHistory;
    public boolean propertyOption;
    boolean optionSelected;
    transient Stroke borderStroke;
    ImageDifferenceFilter differenceRenderer;
    boolean drawEnabled;
    AudioPlayer playbackController;
    public boolean suspended = false;
    double playbackFps;
    DecimalFormat decimalFormat = new DecimalFormat(AudioOptions.labels[5]);
    /**
     * The frame shown when not playing; playFrame is the next frame advanceFrame will show.
     */
    int currentFrame;
    int playFrame;
    boolean extendPlayback;
    boolean looping;
    boolean pingPong;
    boolean playing;
    boolean padEnds;
    boolean autoFit;
    boolean reverse;
    /**
     * Written under the playbackThread monitor in setPlayingState just before the thread is woken.
     */
    long playStartNanos;
    long lastFrameNanos;
    long[] frameTimes;
    /**
     * Reset whenever the play state changes and counted up once per advanceFrame call.
     */
    int renderedFrames;
    int droppedFrames;
    /**
     * Created once and reused; seek posts them when the view lands on or leaves the live frame.
     */
    LiveFrameEnteredEvent liveEnteredEvent;
    LiveFrameLeftEvent liveLeftEvent;
    boolean running;
    /**
     * Its monitor is shared: setPlayingState and dispose notify it, and advanceFrame waits on it
     * for the loop pause, so a stop wakes a pausing loop at once.
     */
    Thread playbackThread;
    ImmediatePainter immediatePainter;
    /**
     * One frame's duration at playbackFps; at 24 fps it is 1e9 / 24, so 41,666,666 ns.
     */
    long frameIntervalNanos;
    ImageFrame clipOverlay;
    ChromaKeyFilter chromaKey;
    /**
     * How many recorded frames are layered under the live image when onion opacity is not zero;
     * starts at 1.
     */
    int ghostFrames;
    /**
     * While fading, renderFrame uses fadeLevel in place of the onion opacity and lowers it on each
     * render until it reaches zero.
     */
    boolean fading;
    int fadeLevel;
    /**
     * When set, preparePlayback and advanceFrame keep playback inside rangeStart to rangeEnd taken
     * from the viewport layer.
     */
    boolean rangeLimited;
    int rangeStart;
    int rangeEnd;
    /**
     * clipStart and clipEnd keep the range preparePlayback chose when asked to store it;
     * renderRange prefetches exactly that span.
     */
    boolean clipping;
    int clipStart;
    int clipEnd;
    boolean liveViewPaused;
    boolean mirrored;
    boolean rotated;
    /**
     * Width-to-height ratio of the aspect mask; 0 means no bars.
     */
    double aspectMask;
    float maskOpacity;
    /**
     * Only 1 to 4 are drawn: 1 and 3 draw the 4:3 overlay, 2 and 4 the 16:9 one, and 3 and 4 draw
     * only the outer safe area.
     */
    int tvOverlay;
    boolean tvOverlayShown;
    boolean tvOverlaySizeToMask;
    boolean tvOverlayFitWidth;
    boolean gridShown;
    boolean gridSizeToMask;
    /**
     * Fraction of width and height pushed in on each side, clamped to 0 to 0.4 on load.
     */
    double maskPushIn;
    boolean maskPushInEnabled;
    boolean maskPushInSliderEnabled;
    /**
     * The scene's video size percent divided by 100; getVideoSize multiplies the source size by
     * it.
     */
    double videoScale;
    int frameStep;
    /**
     * When true, paintComponent flips the buffer's pixels in place; when false it flips the
     * graphics transform instead, which changes how the pan offset is mirrored.
     */
    boolean pixelFlipping;
    /**
     * Set by advanceFrame for padding frames past the ends; renderFrame then paints the buffer
     * black and returns early.
     */
    boolean blankFrame;
    /**
     * 0 shows one exposure; any other value blends the scene's left and right exposures, with 2
     * and 4 asking for the alternate layout and 3 and 4 passing 0 in place of the scene's stereo
     * mode.
     */
    int stereoMode;
    boolean liveViewZoomed;
    /**
     * Index into zoomPositions; the badge shows it counting from 1.
     */
    int zoomPosition;
    /**
     * Allocated once with six entries by loadSceneSettings and kept across reloads.
     */
    Point2D[] zoomPositions;
    /**
     * Last image scaled to 120 pixels wide by updateThumbnail.
     */
    BufferedImage thumbnail;
    long thumbnailTime;
    boolean aspectMaskShown;
    boolean maskOutlined;
    boolean maskCrosshairs;
    boolean maskText;
    boolean safeAreaShown;
    /**
     * Percentages of the masked area, clamped to 0 to 50 on load.
     */
    double safeHorizontal;
    double safeVertical;
    // how the full-screen view (ScenePanel) shows the frame, and the volume mode of the document
    boolean nearestNeighbor;
    boolean overlayHidden;
    boolean guideEnabled;
    /**
     * The guide settings below are only read through their getters and start at white, full alpha,
     * title safe 10 percent and action safe 5 percent.
     */
    int guideType;
    Color guideColor = Color.WHITE;
    float guideAlpha = 1.0F;
    Color gridColor = Color.WHITE;
    Color safeAreaColor = Color.WHITE;
    boolean titleSafeShown;
    boolean actionSafeShown;
    double titleSafeWidth = 10.0;
    double titleSafeHeight = 10.0;
    double actionSafeWidth = 5.0;
    double actionSafeHeight = 5.0;
    int volumeMode;
    /**
     * Lowest frame the step methods and playback go back to.
     */
    int startFrame;
    /**
     * The highest recorded frame, taken when playback starts; advanceFrame ends against it rather
     * than the live maximum.
     */
    int lastFrame;
    ShiftBlendFilter stereoBlender;
    /**
     * Lock for message, its suffix, icon and the pending timeout task.
     */
    Integer messageLock;
    /**
     * Keys are held weakly, so a cached Graphics2D is dropped once its image is no longer
     * referenced elsewhere.
     */
    WeakHashMap<BufferedImage, Graphics2D> graphicsCache;
    /**
     * Fade decrement per render, indexed by the window's slide value from 0 to 6.
     */
    static final int[] speedSteps;
    /**
     * 70 percent opacity source-over, used for the message and notice boxes.
     */
    static AlphaComposite overlayComposite;
    static int[] stepSizes;
    private static final String[] labels;

    static {
        // Indexed by use: 0 thread name, 1 notice title format, 2 notice detail, 3 and 9 the 16:9
        // and 4:3 frame labels, 4 a system property name, 5 a number pattern, 6 and 7 the outer
        // and inner safe labels, 8 and 10 log texts, 11 the loading message format.
        labels = new String[] {
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode("")
        };
        // Translated once when the class loads, so a language change later doesn't reach these
        // four messages.
        activeTaskMessage = Localizer.translate(decode(""));
        String noSourceFormat = Localizer.translate(decode(""));
        Object[] formatArgs = new Object[1];
        // The one argument of the no-source format depends on Dragon.alternateLabels.
        formatArgs[0] = Dragon.alternateLabels ? decode("") : decode("");
        noSourceMessage = FileUtil.format(noSourceFormat, formatArgs);
        selectSourceMessage = Localizer.translate(decode(""));
        videoSourceMessage = Localizer.translate(decode(""));
        badgeColor = new Color(15, 94, 84);
        // Fade from 100 takes 100 / step renders: at slide 0 it takes 20 renders, at slide 6 it
        // takes 5 (100, 80, 60, 40, 20, then fading ends on the next call).
        speedSteps = new int[]{5, 5, 5, 10, 10, 20, 20};
        overlayComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7F);
        stepSizes = new int[]{1, 3, 5, 8, 12};
    }

    // Strings are stored masked with a repeating five-value XOR key.
    private static String decode(String text) {
        // Each character is XORed with one of five key values picked by its index modulo 5; XOR
        // with the same key undoes itself, so the same routine both masks and unmasks, and the
        // result is interned so equal strings share one instance.
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 117;
                    break;
                case 1:
                    key = 14;
                    break;
                case 2:
                    key = 15;
                    break;
                case 3:
                    key = 4;
                    break;
                default:
                    key = 36;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * fileHandle must be set before the chroma filter and loadSceneSettings use the scene, and
     * videoScaleTransform must exist before loadSceneSettings calls setToScale on it. The playback
     * thread is not started here, and setPlayingState and dispose synchronize on it, so
     * startPlaybackThread has to run first.
     */
    public AudioOptions(StopMotionApp appContext, AnimationWindow owner) {
        context = appContext;
        document = owner;
        fileHandle = appContext.getSceneSession();

        setBackground(Color.BLACK);
        setOpaque(true);

        videoSize = new Dimension(640, 480);
        packed = false;
        autoFit = true;
        drawEnabled = true;
        playMode = 0;
        ghostFrames = 1;
        stereoMode = 0;

        chromaKey = new ChromaKeyFilter(new Color(fileHandle.getScene().getChromaColor()), fileHandle.getScene().getChromaTolerance());
        graphicsCache = new WeakHashMap<>();

        // initialize layers so they can communicate properly.
        overlayRenderer = new FloatingPanel(appContext);
        // Each of the four layers listens to the other three, so a change in any one of them
        // reaches all the rest.
        scopeLayer = new ScopeLayer(appContext);
        boundsLayer = new BoundsLayer(appContext);
        viewportLayer = new ViewportLayer(appContext);

        // connect outgoing events from layers
        overlayRenderer.addListener(scopeLayer);
        overlayRenderer.addListener(boundsLayer);
        overlayRenderer.addListener(viewportLayer);

        scopeLayer.addLayerListener(overlayRenderer);
        scopeLayer.addLayerListener(boundsLayer);
        scopeLayer.addLayerListener(viewportLayer);

        boundsLayer.addLayerListener(overlayRenderer);
        boundsLayer.addLayerListener(scopeLayer);
        boundsLayer.addLayerListener(viewportLayer);

        viewportLayer.addLayerListener(overlayRenderer);
        viewportLayer.addLayerListener(scopeLayer);
        viewportLayer.addLayerListener(boundsLayer);

        stereoBlender = new ShiftBlendFilter();
        // Monitor object for showDetailedMessage; any object would do because only its lock is
        // used.
        messageLock = new Integer(1);

        zoom = 1.0;
        panOffset = new Point(0, 0);
        alphaFilter = new AlphaShadeFilter();
        blendMode = BlendMode.NORMAL;
        overlayBlendMode = BlendMode.NORMAL;
        differenceRenderer = new ImageDifferenceFilter();
        frameHistory = new ArrayList<>(20);

        borderStroke = new BasicStroke(2.0F);

        // Boolean.getBoolean is true only when the system property named by labels[4] exists and
        // equals "true", ignoring case.
        propertyOption = Boolean.getBoolean(labels[4]);

        liveViewPaused = false;
        pixelFlipping = true; // flipping by default.
        videoScaleTransform = new AffineTransform();
        immediatePainter = new ImmediatePainter(this);

        // Reads every persisted setting; it needs videoScaleTransform and context from above, and
        // leaves the mask insets alone until setAspectMask runs.
        loadSceneSettings();
        frameTimes = new long[3];
        running = false;
        playing = false;
        autoFit = false;
        extendPlayback = false;
        looping = false;
        pingPong = false;
        padEnds = false;
        currentFrame = 1;
        clipping = false;

        // initialize playback controller
        playbackController = appContext.getAudioPlayback();
        // Built once here and reused by seek, so listeners get the same two event objects every
        // time.
        liveEnteredEvent = new LiveFrameEnteredEvent(this);
        liveLeftEvent = new LiveFrameLeftEvent(this);

        addMouseWheelListener(new ZoomWheelListener(this));

        // Subscribed last, so no event can reach onEvent before the fields it touches are set.
        EventBus.subscribe(VideoSizeEvent.class, this);
        EventBus.subscribe(SourceChangedEvent.class, this);
        EventBus.subscribe(SceneChangedEvent.class, this);
        EventBus.subscribe(MessageResetEvent.class, this);
        EventBus.subscribe(DisplayChangedEvent.class, this);
        EventBus.subscribe(DeviceStateEvent.class, this);
        EventBus.subscribe(RefreshEvent.class, this);
    }

    /**
     * Starts the playback thread once.
     */
    public void startPlaybackThread() {
        // A second call does nothing; the first also turns live-view polling on, and the daemon
        // flag keeps the thread from holding the JVM open on exit.
        if (playbackThread == null) {
            playbackThread = new Thread(new PlaybackLoop(this));
            playbackThread.setName(labels[0]);
            playbackThread.setDaemon(true);
            playbackThread.start();
            setLiveViewEnabled(true);
        }
    }

    /**
     * Re-reads the scene each time a SceneChangedEvent or reset arrives; values outside their
     * ranges are clamped, for example a stored opacity of 0.05 becomes 0.2 and a push-in of 0.6
     * becomes 0.4.
     */
    public void loadSceneSettings() {
        SceneDocument.Scene scene = fileHandle.getScene();
        mirrored = scene.getTransformMirror();
        rotated = scene.getTransformRotate();
        aspectMask = scene.getAspectMask();
        maskOpacity = Math.min(1.0F, Math.max(0.2F, scene.getAspectMaskOpacity()));

        tvOverlay = scene.getTvOverlay();
        tvOverlayShown = scene.getTvOverlayShow();
        tvOverlaySizeToMask = scene.getTvOverlaySizeToMask();
        tvOverlayFitWidth = scene.getTvOverlayFitWidth();

        gridShown = scene.getGridShow();
        gridSizeToMask = scene.getGridSizeToMask();

        maskPushInEnabled = scene.getMaskPushInEnabled();
        maskPushInSliderEnabled = scene.getMaskPushInSliderEnabled();
        maskPushIn = Math.min(0.4, Math.max(0.0, scene.getMaskPushIn()));

        aspectMaskShown = scene.getAspectMaskShow();
        safeHorizontal = Math.min(50.0, Math.max(0.0, scene.getAspectMaskSafeHorizontal()));
        safeVertical = Math.min(50.0, Math.max(0.0, scene.getAspectMaskSafeVertical()));
        safeAreaShown = scene.getAspectMaskSafeShowing();
        maskOutlined = scene.getAspectMaskOutline();
        maskCrosshairs = scene.getAspectMaskCrosshairs();
        maskText = scene.getAspectMaskText();

        frameStep = fileHandle.getClampedFrameIncrement();
        videoScale = scene.getVideoSizePercent() / 100.0;

        videoScaleTransform.setToScale(videoScale, videoScale);

        liveViewZoomed = scene.getLiveViewZoomed();
        zoomPosition = scene.getLiveViewZoomSelectedPosition();
        // The six points are created once and then overwritten in place, so references handed out
        // by getZoomPoint stay valid across reloads.
        if (zoomPositions == null) {
            zoomPositions = new Point2D.Double[6]; // up to six positions
            for (int index = 0; index < zoomPositions.length; index++) {
                zoomPositions[index] = new Point2D.Double();
            }
        }
        // Zoomed live view applies only to a Camera session; for any other source the flag is
        // cleared but the stored scene value stays.
        if (!(context.getPlaybackSession() instanceof Camera)) {
            liveViewZoomed = false;
        }
        LiveViewZoomPositionType[] liveViewZoomPositionArray = scene.getLiveViewZoomPositionArray();
        if (liveViewZoomPositionArray != null) {
            // Copies at most six stored points; points missing from the scene keep their earlier
            // values.
            for (int index = 0; index < liveViewZoomPositionArray.length && index < zoomPositions.length; index++) {
                zoomPositions[index].setLocation(liveViewZoomPositionArray[index].getX(),
                        liveViewZoomPositionArray[index].getY());
            }
        }

        startFrame = scene.getStartFrame();

        // An out-of-range overlay type becomes 3 through setTvOverlay, which also writes 3 back to
        // the scene and posts a TvOverlayEvent.
        if (tvOverlay < 1 || tvOverlay > 4) // check range
        {
            setTvOverlay(3);
        }
    }

    private BufferedImage obtainScratchImage(int width, int height) {
        // Reallocated only when the requested size changes; type 2 is TYPE_INT_ARGB, and each
        // allocation is logged.
        if (scratchImage == null || scratchImage.getWidth() != width || scratchImage.getHeight() != height) {
            scratchImage = new BufferedImage(width, height, 2);

            Dragon.logger.info(labels[10]);
        }

        return scratchImage;
    }

    private Graphics2D graphicsFor(BufferedImage image) {
        if (image == null) {
            return null;
        }

        // One Graphics2D per image object is created on first use and returned from then on, so
        // settings made on it carry over between callers.
        Graphics2D graphics = graphicsCache.get(image);

        if (graphics == null) {
            graphics = image.createGraphics();

            graphicsCache.put(image, graphics);
        }

        return graphics;
    }

    /**
     * React to events
     */
    @Override
    public void onEvent(Event event) {
        // A new source clears the cached live image under the lock, so a paint never mixes the old
        // camera's image with the new size.
        if (event instanceof SourceChangedEvent) {
            /* Load new video source */
            LiveViewSource source = context.getPlaybackSession();
            synchronized (this) {
                // reset camera cache
                liveImage = null;
            }
            if (source != null) {
                Dimension dimension = source.getDisplaySize();
                double scale = this.videoScale;
                // Example: a 1920x1080 source at 50 percent gives 960x540.
                this.videoSize = new Dimension((int) (dimension.width * scale), (int) (dimension.height * scale));
                Dimension scaledSize = this.videoSize;
                if (scaledSize != null && getParent() != null) {
                    // pack window if it's too small for the video.
                    Dimension size = getParent().getSize();
                    // Grows the parent only when it is smaller than the video, with a 4-pixel
                    // margin: a 600x400 parent and 640x480 video give 644x484.
                    if (size.width < scaledSize.width || size.height < scaledSize.height) {
                        Dimension preferred = new Dimension(Math.max(size.width, scaledSize.width + 4),
                                Math.max(size.height, scaledSize.height + 4));
                        getParent().setPreferredSize(preferred);
                        context.getAnimationWindow().pack();
                        // Widening by one pixel and then narrowing back makes two size changes, so
                        // the window goes through a resize pass even when pack left its size
                        // unchanged.
                        context.getAnimationWindow().setSize(context.getAnimationWindow().getWidth() + 1, context.getAnimationWindow().getHeight());
                        context.getAnimationWindow().setSize(context.getAnimationWindow().getWidth() - 1, context.getAnimationWindow().getHeight());
                    }
                }

                // Recomputes the mask insets for the new size; the refresh then runs in the
                // background 100 ms later.
                setAspectMask(getAspectMask());
                context.scheduleBackground(new DeferredRefresh(this, 1), 100L);
            }
        } else if (event instanceof VideoSizeEvent) {
            /* Scale */
            videoScale = fileHandle.getScene().getVideoSizePercent() / 100.0;

            // The insets are not recomputed here; the next getVideoSize call sees the new size and
            // runs updateLayout, which calls setAspectMask.
            videoScaleTransform.setToScale(videoScale, videoScale);

            refresh();
        } else if (event instanceof SceneChangedEvent) {
            loadSceneSettings();
        } else if (event instanceof MessageResetEvent) {
            message = null;

            refresh();
        } else if (event instanceof DisplayChangedEvent || event instanceof RefreshEvent) {
            refresh();
        } else if (event instanceof DeviceStateEvent && ((DeviceStateEvent) event).getState() == DeviceState.READY
                && liveViewRequested && !liveViewPaused) {
            // When the device reports READY, the stored zoom flag and position are sent to it
            // again; skipped while live view is paused or wasn't requested.
            setLiveViewZoomed(isLiveViewZoomed());
            setZoomPosition(zoomPosition);
        }
    }

    public void dispose() {
        // Both flags drop first, so the playback loop, once woken by the notify below, sees it
        // should stop.
        active = false;
        running = false;

        if (shuttleTimer != null) {
            shuttleTimer.stop();
        }

        overlayRenderer.refreshTools();
        boundsLayer.dispose();
        scopeLayer.dispose();
        viewportLayer.dispose();

        synchronized (this) {
            if (liveViewTask != null) {
                // The task is cancelled under the same lock setLiveViewEnabled uses, so no new
                // task can be scheduled at the same moment.
                liveViewTask.cancel();
            }
        }

        synchronized (playbackThread) {
            // Wakes a playback loop waiting on the monitor, for example during the loop pause in
            // advanceFrame.
            playbackThread.notify();
        }

        if (clipOverlay != null) {
            EventBus.unregister(clipOverlay);
        }

        EventBus.unregister(this);
    }

    public BufferedImage getLiveImage() {
        return liveImage;
    }

    public double getAspectMask() {
        return aspectMask;
    }

    /** Whether the viewer is active (ToggleActionListener2 activates it first). */
    public boolean isActive() {
        return active;
    }

    /** Sets the option of the options panel's check box (ToggleActionListener2). */
    public void setOptionSelected(boolean selected) {
        optionSelected = selected;
    }

    public int getSpeedMode() {
        return speedMode;
    }

    public synchronized int getPlayMode() {
        return playMode;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public boolean isRotated() {
        return rotated;
    }

    public int getTvOverlay() {
        return tvOverlay;
    }

    public double getMaskPushIn() {
        return maskPushIn;
    }

    public void setMaskPushIn(double maskPushIn) {
        this.maskPushIn = maskPushIn;
        // Written to the scene first, then setAspectMask recomputes the insets, repaints and posts
        // a RepaintEvent.
        fileHandle.getScene().setMaskPushIn(maskPushIn);
        setAspectMask(getAspectMask());
    }

    public boolean isMaskPushInEnabled() {
        return maskPushInEnabled;
    }

    public void setMaskPushInEnabled(boolean maskPushInEnabled) {
        // Like setMaskPushIn, but the two enable flags also post a MaskChangeEvent with the
        // current push-in.
        this.maskPushInEnabled = maskPushInEnabled;
        fileHandle.getScene().setMaskPushInEnabled(maskPushInEnabled);
        setAspectMask(getAspectMask());
        EventBus.post(new MaskChangeEvent(this, getMaskPushIn()));
    }

    public boolean isMaskPushInSliderEnabled() {
        return maskPushInSliderEnabled;
    }

    public void setMaskPushInSliderEnabled(boolean maskPushInSliderEnabled) {
        this.maskPushInSliderEnabled = maskPushInSliderEnabled;
        fileHandle.getScene().setMaskPushInSliderEnabled(maskPushInSliderEnabled);
        setAspectMask(getAspectMask());
        EventBus.post(new MaskChangeEvent(this, getMaskPushIn()));
    }

    public boolean isLiveViewPaused() {
        return liveViewPaused;
    }

    /**
     * Pauses live view, or restores the live view zoom state when resumed.
     * @param paused
     */
    public void setLiveViewPaused(boolean paused) {
        this.liveViewPaused = paused;
        // Pausing hands deactivation to runLater; resuming sends the saved zoom flag and position
        // to the device again.
        if (paused) {
            context.runLater(new DeactivateAction(this));
        } else {
            setLiveViewZoomed(isLiveViewZoomed());
            setZoomPosition(zoomPosition);
        }
    }

    public Point getImageOrigin(double scale) {
        Dimension dimension = getVideoSize();
        // Centres the scaled video and then adds the pan: an 800x600 panel with 640x480 video at
        // scale 1 gives (80, 60), and a pan of (10, -5) moves it to (90, 55).
        double left = (getWidth() - dimension.getWidth() * scale) / 2.0;
        double top = (getHeight() - dimension.getHeight() * scale) / 2.0;

        return new Point((int) left + panOffset.x, (int) top + panOffset.y);
    }

    /**
     * Composes the current frame into the frame buffer.
     * @return the frame buffer, or null when there is nothing to draw on
     */
    public BufferedImage renderFrame(Graphics2D d) {
        // Each call redraws the whole buffer from scratch, so the in-place pixel flip done by
        // paintComponent doesn't carry into the next frame.
        showingLive = false;
        AppPreferences settings = context.getSettings();

        Dimension dimension = getVideoSize();
        ImageFrame overlay = getClipOverlay();
        // Signed onion opacity in percent: positive values lay the live image over earlier frames,
        // negative values lay the recorded frame over the live image when not playing.
        int blend = document.getOnionOpacity();

        // An overlay with neither an image nor a frame source counts as none for this render.
        if (overlay != null && !overlay.hasImage() && overlay.source == null) {
            overlay = null;
        }

        // fadeLevel at or below zero ends the fade before it is used, so the last decrement is
        // never shown.
        if (this.fadeLevel <= 0) {
            fading = false;
        }

        if (fading) {
            blend = this.fadeLevel;

            // Example: slide 3 takes 10 per render, so blend runs 100, 90, 80 and so on down to
            // 10.
            this.fadeLevel -= speedSteps[document.getSlideValue()];
        }

        // Recreated only on size change; a width of 0 means there is nothing to draw yet and the
        // caller skips painting. Transparency 1 is Transparency.OPAQUE.
        if (frameBuffer == null || frameBuffer.getWidth() != dimension.width || frameBuffer.getHeight() != dimension.height) {
            if (dimension.width == 0) {
                return null;
            }

            frameBuffer = d.getDeviceConfiguration().createCompatibleImage(dimension.width,
                    dimension.height, 1);
            frameGraphics = frameBuffer.createGraphics();
            frameGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            frameGraphics.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
            frameGraphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
            frameGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            frameGraphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        }

        Graphics2D g = this.frameGraphics;

        // Padding frames skip every layer and return a black buffer.
        if (blankFrame) {
            g.setColor(Color.BLACK);
            g.fillRect(0, 0, dimension.width, dimension.height);

            return frameBuffer;
        }

        Color underColor = null;
        int underTolerance = 0;
        Color overColor = null;
        int overTolerance = 0;

        // The chroma key goes to the clip overlay when it is layered above, otherwise to the
        // recorded frames through getAdjustedFrame; the unused side keeps a null colour and 0
        // tolerance.
        if (fileHandle.getScene().getChromaOn()) {
            if (fileHandle.getScene().getLayerAbove()) {
                overColor = new Color(fileHandle.getScene().getChromaColor());
                overTolerance = fileHandle.getScene().getChromaTolerance();
            } else {
                underColor = new Color(fileHandle.getScene().getChromaColor());
                underTolerance = fileHandle.getScene().getChromaTolerance();
            }
        }

        if (overlay != null) {
            overlay.setChromaColor(overColor);
            overlay.setChromaTolerance(overTolerance);
        }

        // In the underlay case, draw the overlay here..
        Composite composite = g.getComposite();

        // The composite was saved above because this branch may leave an alpha composite set for
        // every later draw, which is how recorded and live frames become translucent over the
        // clip; it is restored at the end.
        if (overlay != null && !fileHandle.getScene().getLayerAbove()
                && (document.getLineUpOpacity() > 0 || underTolerance > 0)) {
            // draw clip onto background
            g.setColor(Color.BLACK);
            g.fillRect(0, 0, dimension.width, dimension.height);

            BufferedImage image = overlay.getFrameImage(currentFrame);

            if (image != null) {
                Point2D offset = overlay.getPosition();
                double scale = overlay.getScale();

                // Position first, then scale; when isLocked() is true the image is turned 180
                // degrees about itself, and when isHidden() is true it is flipped left to right.
                AffineTransform translateInstance = AffineTransform.getTranslateInstance(offset.getX(), offset.getY());
                translateInstance.scale(scale, scale);

                if (overlay.isLocked()) {
                    translateInstance.scale(-1.0, -1.0);
                    translateInstance.translate(-image.getWidth(), -image.getHeight());
                }

                if (overlay.isHidden()) {
                    translateInstance.scale(-1.0, 1.0);
                    translateInstance.translate(-image.getWidth(), 0.0);
                }
                AffineTransform transform = g.getTransform();
                g.setTransform(translateInstance);
                g.drawImage(image, 0, 0, null);
                g.setTransform(transform);
            }

            // Example: line-up opacity 30 gives 70, so the frames drawn after this sit at 0.7 over
            // the clip. With line-up 0, reached here only through a chroma tolerance, the
            // composite stays unchanged.
            int opacity = 100 - document.getLineUpOpacity();

            if (opacity < 100) {
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity / 100.0F));
            }
        }

        // The live frame number and the current pass pick which exposure the recorded frames come
        // from.
        int liveFrame = fileHandle.getCurrentFrame();
        int exposure = fileHandle.getCurrentPass();
        BufferedImage image;

        if (stereoMode == 0) {
            image = context.getFrameSequence().getAdjustedFrame(exposure, currentFrame, dimension, true, underColor, underTolerance);
        } else {
            SceneDocument.Scene scene = context.getSceneSession().getScene();
            int stereoExposureL = scene.getStereoExposureL();
            int stereoExposureR = scene.getStereoExposureR();

            // Both eyes are fetched for currentFrame; if the right one is missing, the left image
            // is used alone.
            image = context.getFrameSequence().getAdjustedFrame(stereoExposureL, currentFrame, dimension, true, underColor, underTolerance);

            BufferedImage rightImage = context.getFrameSequence().getAdjustedFrame(stereoExposureR, currentFrame, dimension, true,
                    underColor, underTolerance);

            if (rightImage != null) {
                int width = rightImage.getWidth();
                // Fractions of the width become pixels: width 640 and depth 0.02 give round(12.8)
                // = 13.
                int convergenceL = (int) Math.round(width * scene.getStereoConvL());
                int convergenceR = (int) Math.round(width * scene.getStereoConvR());
                int depthL = (int) Math.round(width * scene.getStereoDepthL());
                int depthR = (int) Math.round(width * scene.getStereoDepthR());
                int inset = this.maskInsetX;

                if (maskPushInEnabled) {
                    inset = (int) (inset + width * maskPushIn);
                }

                // Non-zero depths move outward by the mask inset in their own direction: 13 with
                // an inset of 20 becomes 33 and -13 becomes -33, while 0 stays 0.
                if (depthL < 0) {
                    depthL -= inset;
                } else if (depthL > 0) {
                    depthL += inset;
                }

                if (depthR < 0) {
                    depthR -= inset;
                } else if (depthR > 0) {
                    depthR += inset;
                }

                boolean alternateLayout = stereoMode == 2 || stereoMode == 4;
                boolean ignoreStereoMode = stereoMode == 3 || stereoMode == 4;
                boolean stereoModeFlop = scene.getStereoModeFlop();
                // Modes 3 and 4 pass 0 to the blender in place of the scene's stereo mode.
                int mode = ignoreStereoMode ? 0 : context.getSceneSession().getScene().getStereoMode();

                image = stereoBlender.blend(image, rightImage, alternateLayout, mode, stereoModeFlop, convergenceL,
                        convergenceR, depthL, depthR, Color.BLACK);
            }
        }

        // draw live view ghost
        int frame = currentFrame;

        // The live frame is shown both when the view is on it and when isShowingLive allows
        // stepping past the last recorded frame.
        if (isShowingLive()) {
            frame = liveFrame;
        }

        if (frame == liveFrame) {
            if (liveImage != null) {
                showingLive = true;

                // During playback the live image is drawn opaque, without ghosts or blending.
                if (playing) {
                    // hard draw
                    g.drawImage(liveImage, 0, 0, null);
                } else {
                    // Example: blend 40 or -40 gives alpha 0.6 for the layers after the first.
                    float alpha = 1.0F - Math.abs(blend) / 100.0F;

                    alphaFilter.setAlpha(alpha);
                    alphaFilter.setMode(blendMode);

                    // The difference mode compares the live image with the recorded frame one step
                    // back, or with itself when that frame is missing.
                    if (blendMode == BlendMode.DIFFERENCE) {
                        BufferedImage previous = context.getFrameSequence().getAdjustedFrame(exposure, frame - frameStep, dimension,
                                true, underColor, underTolerance);

                        if (previous == null) {
                            previous = liveImage;
                        }

                        g.drawImage(differenceRenderer.blend(blend, liveImage, previous), 0, 0, null);
                    } else {
                        boolean first = true;

                        // Alpha 1 means no onion skin, so the ghost pass is skipped and the live
                        // image alone is drawn opaque.
                        if (alpha != 1.0F) {
                            // overlay normal footage below the ghost
                            for (int index = 0; index < this.ghostFrames; index++) {
                                // Oldest first: ghostFrames 2, step 1 and frame 10 draw 8 then 9;
                                // the first frame found is opaque and later ones go through the
                                // alpha filter.
                                int ghostFrame = frame - (this.ghostFrames - index) * frameStep;
                                BufferedImage ghost = context.getFrameSequence().getAdjustedFrame(exposure, ghostFrame, dimension,
                                        true, underColor, underTolerance);

                                if (ghost != null) {
                                    if (first) {
                                        first = false;
                                        g.drawImage(ghost, 0, 0, null);
                                    } else {
                                        g.drawImage(alphaFilter.filter(ghost, null), 0, 0, null);
                                    }
                                }
                            }
                        }

                        // If no ghost was drawn, the live image is drawn opaque rather than faded
                        // over nothing.
                        if (first) {
                            g.drawImage(liveImage, 0, 0, null);
                        } else {
                            g.drawImage(alphaFilter.filter(liveImage, null), 0, 0, null);
                        }
                    }
                }
            } else {
                // An existing message is kept; otherwise no session gives noSourceMessage, a
                // VideoSource gives videoSourceMessage, any other session gives
                // selectSourceMessage, and detection in progress overrides all three.
                if (message == null) {
                    message = (context.getPlaybackSession() == null) ? noSourceMessage : selectSourceMessage;

                    if (message == selectSourceMessage && context.getPlaybackSession() instanceof VideoSource) {
                        message = videoSourceMessage;
                    }

                    if (context.getPlaybackController().isDetecting()) {
                        message = activeTaskMessage;
                    }
                }

                // remask it
                g.setColor(getBackground());
                // Fills the frame with the panel background so nothing from the previous render
                // shows.
                g.fillRect(0, 0, dimension.width, dimension.height);
                g.setColor(Color.BLACK);
            }
        } else if (image == null) {
            // remask it
            g.setColor(getBackground());
            // A missing recorded frame also paints the background, with no message.
            g.fillRect(0, 0, dimension.width, dimension.height);
            g.setColor(Color.BLACK);
        } else if (blend < 0 && !isPlaying()) {
            if (blendMode == BlendMode.DIFFERENCE) {
                // This path passes blend divided by 100, while the live-frame difference path
                // above passes blend unscaled.
                g.drawImage(differenceRenderer.blend(blend / 100.0F, liveImage, image), 0, 0, null);
            } else {
                int amount = Math.abs(blend);

                // opaque it
                g.drawImage(liveImage, 0, 0, null);
                // overlay
                alphaFilter.setAlpha(1.0F - amount / 100.0F);
                alphaFilter.setMode(blendMode);
                g.drawImage(alphaFilter.filter(image, null), 0, 0, null);
            }
        } else {
            // The plain case: the recorded frame drawn with whatever composite the underlay branch
            // left in place.
            g.drawImage(image, 0, 0, null);
        }

        // in the overlay case, draw the overlay here..
        if (overlay != null && fileHandle.getScene().getLayerAbove() && document.getLineUpOpacity() > 0) {
            // Here the clip goes on top at line-up / 100 through the filter's alpha with
            // overlayBlendMode: line-up 30 gives opacity 70 and a clip alpha of 0.3.
            BufferedImage overlayImage = overlay.getFrameImage(currentFrame);
            int opacity = 100 - document.getLineUpOpacity();

            if (opacity < 100 && overlayImage != null) {
                Point2D offset = overlay.getPosition();
                double scale = overlay.getScale();

                AffineTransform translateInstance = AffineTransform.getTranslateInstance(offset.getX(), offset.getY());
                translateInstance.scale(scale, scale);

                if (overlay.isLocked()) {
                    translateInstance.scale(-1.0, -1.0);
                    translateInstance.translate(-overlayImage.getWidth(), -overlayImage.getHeight());
                }

                if (overlay.isHidden()) {
                    translateInstance.scale(-1.0, 1.0);
                    translateInstance.translate(-overlayImage.getWidth(), 0.0);
                }

                AffineTransform transform = g.getTransform();
                g.setTransform(translateInstance);

                // transparent it
                alphaFilter.setAlpha(1.0F - opacity / 100.0F);
                // The same placement and flips as the underlay branch are applied to the clip
                // above.
                alphaFilter.setMode(overlayBlendMode);

                // alpha-composite it
                g.drawImage(alphaFilter.filter(overlayImage, null), 0, 0, null);

                g.setTransform(transform);
            }
        }

        // The drawing canvas is shown when stopped, and during playback only if the settings ask
        // for it.
        if (overlayRenderer.isDrawable() && (!isPlaying() || settings.isShowGrease())) {
            BufferedImage overlayImage = overlayRenderer.getCanvas();

            if (overlayImage != null) {
                g.drawImage(overlayImage, 0, 0, null);
            }
        }

        // Restores the composite saved before the underlay branch so the buffer's graphics start
        // clean on the next render.
        g.setComposite(composite);

        return frameBuffer;
    }

    protected void flipPixels(BufferedImage image, boolean mirror, boolean rotate) {
        // Works in place on int-packed pixels, so the image's raster must be backed by a
        // DataBufferInt.
        if (!mirror && !rotate) {
            return;
        }

        int[] data = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();

        if (rotate) {
            // Reversing the whole row-major array turns the image 180 degrees: a 3x2 image [a b c
            // / d e f] becomes [f e d / c b a].
            for (int front = 0, back = data.length - 1; front < back; front++, back--) {
                int pixel = data[front];

                data[front] = data[back];
                data[back] = pixel;
            }
        }

        // Reverses each row; after a rotation as well, the two together come to a top-to-bottom
        // flip.
        if (mirror) {
            int width = image.getWidth();
            int height = image.getHeight();
            int rowStart = 0;

            for (int row = 0; row < height; row++) {
                // swap ends
                for (int left = rowStart, right = rowStart + width - 1; left < right; left++, right--) {
                    int pixel = data[left];
                    data[left] = data[right];
                    data[right] = pixel;
                }
                rowStart += width;
            }
        }
    }

    @Override
    public void paintComponent(Graphics graphics) {
        // d and graphics are the same object, so colours set on one apply to fills through the
        // other.
        Graphics2D d = (Graphics2D) graphics;

        d.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
        d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
        d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        d.setColor(Color.BLACK);

        // Nearest-neighbour scaling during playback keeps frames cheap; bilinear is used when
        // stopped or fading.
        if (playing && !fading) {
            d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        } else {
            d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        }

        // transform maps video coordinates to the screen with the flips applied, while
        // translateInstance is the unflipped placement the buffer is drawn with.
        AffineTransform transform = new AffineTransform();
        AffineTransform savedTransform = d.getTransform();

        Dimension size = getSize();
        double zoom = this.zoom;
        imageOrigin = getImageOrigin(zoom);

        int x = imageOrigin.x;
        int y = imageOrigin.y;
        AffineTransform translateInstance = AffineTransform.getTranslateInstance(x, y);
        translateInstance.scale(zoom, zoom);

        if (isRotated()) {
            transform.scale(-1.0, -1.0);
            transform.translate(-size.width, -size.height);
        }

        if (isMirrored()) {
            transform.scale(-1.0, 1.0);
            transform.translate(-size.width, 0.0);
        }

        transform.translate(x, y);
        transform.scale(zoom, zoom);

        // A null buffer means zero-width video, and nothing at all is painted for this pass.
        BufferedImage image = renderFrame(d);

        if (image == null) {
            return;
        }

        // Listeners get the buffer before flipPixels runs, but it is the same object, so its
        // pixels change afterwards.
        EventBus.post(new ImageEvent(image));

        // Pixel mode: the pixels are flipped, so the image is drawn with the plain placement, and
        // transform is rebuilt so the overlay renderer knows where the flipped content lands.
        if (pixelFlipping) { // Flip image only.
            flipPixels(image, isMirrored(), isRotated());
            transform = new AffineTransform();
            Dimension dimension = getVideoSize();
            int offsetX = panOffset.x;
            int offsetY = panOffset.y;

            // Turning the image round also turns the pan, so the offsets used for the flipped view
            // are negated: x for a mirror, both axes for a rotation.
            if (isRotated()) {
                transform.scale(-1.0, -1.0);
                transform.translate(-size.width, -size.height);
                offsetX = -offsetX;
                offsetY = -offsetY;
            }

            if (isMirrored()) {
                transform.scale(-1.0, 1.0);
                transform.translate(-size.width, 0.0);
                offsetX = -offsetX;
            }

            double left = (getWidth() - dimension.getWidth() * zoom) / 2.0;
            double top = (getHeight() - dimension.getHeight() * zoom) / 2.0;
            x = (int) left + offsetX;
            y = (int) top + offsetY;
            transform.translate(x, y);
            transform.scale(zoom, zoom);
            // The overlay renderer gets the unflipped placement as its base and the flipped
            // mapping as its view.
            overlayRenderer.setBaseTransform(translateInstance);
            overlayRenderer.setViewTransform(transform);
        } else {
            // Flip AffineTransforms.
            if (isRotated()) {
                // Transform mode: the graphics are flipped about the panel, so drawing with
                // translateInstance places the image mirrored or turned.
                d.scale(-1.0, -1.0);
                d.translate(-size.width, -size.height);
            }

            if (isMirrored()) {
                d.scale(-1.0, 1.0);
                d.translate(-size.width, 0);
            }

            overlayRenderer.setBaseTransform(transform);
            overlayRenderer.setViewTransform(transform);
        }

        // The video's corners are mapped to the screen, and min and abs undo the corner swap a
        // flip causes.
        Dimension dimension = getVideoSize();
        Point2D.Double topLeft = new Point2D.Double(0.0, 0.0);
        Point2D.Double bottomRight = new Point2D.Double(dimension.getWidth(), dimension.getHeight());

        transform.transform(topLeft, topLeft);
        transform.transform(bottomRight, bottomRight);

        Rectangle2D.Double bounds = new Rectangle2D.Double(Math.min(topLeft.x, bottomRight.x),
                Math.min(topLeft.y, bottomRight.y), Math.abs(bottomRight.x - topLeft.x),
                Math.abs(bottomRight.y - topLeft.y));

        int boundsLeft = (int) Math.round(bounds.x);
        int boundsTop = (int) Math.round(bounds.y);
        int boundsRight = (int) Math.round(bounds.x + bounds.width);
        int boundsBottom = (int) Math.round(bounds.y + bounds.height);

        // Paints the margins around the video black: the left and right strips full height, the
        // top and bottom strips only across the video width plus one pixel.
        if (boundsLeft > 0) {
            graphics.fillRect(0, 0, boundsLeft, getHeight());
        }

        if (boundsRight < getWidth()) {
            graphics.fillRect(boundsRight, 0, getWidth() - boundsRight, getHeight());
        }

        if (boundsTop > 0) {
            graphics.fillRect(boundsLeft, 0, (int) (bounds.width + 1.0), boundsTop);
        }

        if (boundsBottom < getHeight()) {
            graphics.fillRect(boundsLeft, boundsBottom, (int) (bounds.width + 1.0), getHeight() - boundsBottom);
        }

        d.drawImage(image, translateInstance, null);

        // Now both modes have d flipped, so translating to (x, y) puts the origin at the video's
        // corner in flipped space, where the bars are drawn symmetrically.
        if (pixelFlipping) { // Flip AffineTransforms.
            if (isRotated()) {
                d.scale(-1.0, -1.0);
                d.translate(-size.width, -size.height);
            }

            if (isMirrored()) {
                d.scale(-1.0, 1.0);
                d.translate(-size.width, 0);
            }
        }

        d.translate(x, y);

        // Bar sizes grow by the push-in margin: width 640 and push-in 0.1 add 64 to insetX.
        int insetY = maskInsetY;
        int insetX = this.maskInsetX;

        if (maskPushInEnabled) {
            insetX = (int) (insetX + dimension.width * maskPushIn);
            insetY = (int) (insetY + dimension.height * maskPushIn);
        }

        // Top and bottom bars span the full width at mask opacity; they are hidden while live view
        // is zoomed. With zoom 1, height 480 and insetY 60 they cover rows 0 to 59 and 420 to 480.
        if (!liveViewZoomed && insetY > 0) {
            int barHeight = (int) (insetY * zoom);
            Composite composite = d.getComposite();
            d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, getMaskOpacity()));
            graphics.setColor(Color.BLACK);
            graphics.fillRect(0, 0, (int) (dimension.getWidth() * zoom) + 1, barHeight);
            graphics.fillRect(0, 0 + (int) (dimension.getHeight() * zoom) - barHeight,
                    (int) (dimension.getWidth() * zoom) + 1, barHeight + 1);
            d.setComposite(composite);
        }

        // Side bars fill only the height between the top and bottom bars, so the corners aren't
        // covered twice and don't come out darker.
        if (!liveViewZoomed && insetX > 0) {
            int barHeight = (int) (insetY * zoom);
            int barWidth = (int) (insetX * zoom);
            Composite composite = d.getComposite();
            d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, getMaskOpacity()));
            graphics.setColor(Color.BLACK);
            graphics.fillRect(0, barHeight, barWidth, (int) (dimension.getHeight() * zoom) - 2 * barHeight);
            graphics.fillRect(0 + (int) (dimension.getWidth() * zoom) - barWidth, barHeight, barWidth + 1,
                    (int) (dimension.getHeight() * zoom) - 2 * barHeight);
            d.setComposite(composite);
        }

        // Guides are drawn unflipped, so their text reads the right way round; only the origin
        // follows the image.
        d.setTransform(savedTransform);

        if (pixelFlipping) {
            d.translate(imageOrigin.x, imageOrigin.y);
        } else {
            // Transform mode: back to the centred origin, then the pan is added with the sign the
            // flip gives it; mirrored with pan x 10 moves the origin 10 pixels left.
            int baseX = x - panOffset.x;
            int baseY = y - panOffset.y;
            int signX = 1;
            int signY = 1;

            if (isRotated()) {
                signX = -signX;
                signY = -signY;
            }

            if (isMirrored()) {
                signX = -signX;
            }

            d.translate(baseX + signX * panOffset.x, baseY + signY * panOffset.y);
        }

        // Drawn in order: TV overlay, aspect mask guides, grid, then the push-in outline; none of
        // them while live view is zoomed.
        if (!liveViewZoomed) {
            if (isTvOverlayShown()) {
                if (getTvOverlay() == 1 || getTvOverlay() == 3) {
                    drawTvOverlay4x3(getTvOverlay() == 3, isTvOverlaySizeToMask(), isTvOverlayFitWidth(), insetX,
                            insetY, getVideoSize(), d, zoom, isMaskPushInEnabled() ? maskPushIn : 0.0);
                } else if (getTvOverlay() == 2 || getTvOverlay() == 4) {
                    drawTvOverlay16x9(getTvOverlay() == 4, isTvOverlaySizeToMask(), isTvOverlayFitWidth(), insetX,
                            insetY, getVideoSize(), d, zoom, isMaskPushInEnabled() ? maskPushIn : 0.0);
                }
            }

            if (isAspectMaskShown()) {
                drawAspectMask(aspectMask, maskOutlined, maskCrosshairs, maskText, safeAreaShown, safeHorizontal,
                        safeVertical, insetX, insetY, getVideoSize(), d, zoom);
            }

            if (isGridShown()) {
                drawGrid(d, fileHandle.getScene().getGridHorizontalSections(),
                        fileHandle.getScene().getGridVerticalSections(), getVideoSize(), zoom, isGridSizeToMask(),
                        insetX, insetY, isMaskPushInEnabled() ? maskPushIn : 0.0);
            }

            // Outlines the whole video frame so the pushed-in area can be told from the frame
            // edge.
            if (isMaskPushInEnabled()) {
                // draw safe mask push in area
                graphics.setColor(Theme.pushInColor);
                double scaledWidth = dimension.width * zoom;
                double scaledHeight = dimension.height * zoom;
                graphics.drawRect(0, 0, (int) Math.round(scaledWidth) - 1, (int) Math.round(scaledHeight) - 1);
            }
        }

        d.setTransform(savedTransform);

        String text = this.message;
        String suffix = messageSuffix;
        Image icon = this.messageIcon;

        MessageQueue notices = context.getAudioManager();

        // A queued notice takes the place of any message.
        if (notices.peek() != null) {
            drawNotice(d, notices.peek());
        } else if (text != null && !text.equals("")) {
            drawMessage(d, text, suffix, icon);

            // The four status messages are one-shot: compared by identity and cleared once drawn,
            // so renderFrame picks them again on the next paint, while other text stays until
            // replaced or timed out.
            if (text == noSourceMessage || text == selectSourceMessage || text == activeTaskMessage
                    || text == videoSourceMessage) {
                this.message = null;
            }
        }

        // draw a border inside the panel
        Stroke stroke = d.getStroke();

        // The border is black unless the live image is shown; then it is the live colour, the idle
        // colour without a ready frame, and the highlight colour when the window's live view is
        // on, the last match winning.
        d.setStroke(borderStroke);
        d.setColor(Color.BLACK);

        if (showingLive) {
            graphics.setColor(Theme.liveBorderColor);
            LiveViewSource source = context.getPlaybackSession();

            if (source == null || !source.isFrameReady()) {
                graphics.setColor(Theme.idleBorderColor);
            }

            if (document.isLiveView()) {
                graphics.setColor(Theme.highlightBorderColor);
            }
        }

        d.drawRect(1, 1, getWidth() - 2, getHeight() - 2);
        d.setStroke(stroke);

        // zoom position badge (bottom left)
        if (liveViewZoomed) {
            // A 35x28 box 4 pixels from the bottom-left corner, with the position number centred
            // horizontally.
            d.setColor(badgeColor);
            d.fillRect(4, getHeight() - 4 - 28, 35, 28);
            d.setColor(Color.BLACK);
            d.setFont(Theme.largeFont);
            String badgeText = "" + (zoomPosition + 1);
            ImageUtil.drawSpacedString(d, badgeText, 4 + (35 - ImageUtil.measureSpacedWidth(d, badgeText, 1)) / 2,
                    getHeight() - 11, 1);
        }
    }

    public void drawMessage(Graphics2D graphics2d, String text, String suffix, Image icon) {
        graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        String detail = null;
        // Splits at the first newline only when it is not the first character; the rest goes on a
        // second, smaller line.
        int newline = text.indexOf('\n');

        if (newline > 0) {
            detail = text.substring(newline + 1);
            text = text.substring(0, newline);
        }

        int suffixWidth = 0;

        if (suffix != null) {
            graphics2d.setFont(Theme.suffixFont);
            suffixWidth = graphics2d.getFontMetrics().stringWidth(suffix);
        }

        graphics2d.setFont(Theme.messageFont);

        int textWidth = graphics2d.getFontMetrics().stringWidth(text);
        // The ascent is estimated as three quarters of the font size: size 24 gives 18, so the
        // baseline sits 9 pixels below the centre.
        int ascent = (int) Math.round(Theme.messageFont.getSize() * 0.75);
        int iconWidth = 0;

        if (icon != null) {
            iconWidth = icon.getWidth(null);
        }

        // The box fits text, icon and suffix side by side, and widens to the detail line when that
        // is wider.
        int totalWidth = textWidth + iconWidth + suffixWidth;
        int left = (getWidth() - totalWidth) / 2;
        int centerY = getHeight() / 2;
        int baseline = centerY + ascent / 2;
        int boxLeft = left;
        int boxWidth = totalWidth;

        if (detail != null) {
            graphics2d.setFont(Theme.detailFont);

            int detailWidth = graphics2d.getFontMetrics().stringWidth(detail);

            graphics2d.setFont(Theme.messageFont);

            boxWidth = Math.max(boxWidth, detailWidth);
            boxLeft = (getWidth() - boxWidth) / 2;
        }

        graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Composite composite = graphics2d.getComposite();

        graphics2d.setComposite(AudioOptions.overlayComposite);
        graphics2d.setColor(Theme.messageBackground);
        // The box is 48 pixels tall, or 76 with a detail line, starting 24 above the centre with a
        // 20-pixel margin on each side.
        graphics2d.fillRoundRect(boxLeft - 20, centerY - 24, boxWidth + 40, detail == null ? 48 : 76, 20, 20);
        graphics2d.setColor(Color.WHITE);
        graphics2d.drawRoundRect(boxLeft - 20, centerY - 24, boxWidth + 40, detail == null ? 48 : 76, 20, 20);
        graphics2d.setComposite(composite);
        graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        if (icon != null) {
            graphics2d.drawImage(icon, left - 6, centerY - icon.getHeight(null) / 2, null);
        }

        int textLeft = left + iconWidth;

        graphics2d.setColor(Color.BLACK);
        // Each string is drawn black one pixel offset and then white, giving a drop shadow.
        graphics2d.drawString(text, textLeft + 1, baseline + 1);
        graphics2d.setColor(Color.WHITE);
        graphics2d.drawString(text, textLeft, baseline);

        if (suffix != null) {
            int suffixLeft = textLeft + textWidth;

            graphics2d.setFont(Theme.suffixFont);
            graphics2d.setColor(Color.BLACK);
            graphics2d.drawString(suffix, suffixLeft + 1, baseline + 1);
            graphics2d.setColor(Color.WHITE);
            graphics2d.drawString(suffix, suffixLeft, baseline);
        }

        if (detail != null) {
            graphics2d.setFont(Theme.detailFont);

            int detailWidth = graphics2d.getFontMetrics().stringWidth(detail);
            int detailLeft = (getWidth() - detailWidth) / 2;

            graphics2d.setColor(Color.BLACK);
            graphics2d.drawString(detail, detailLeft + 1, baseline + 25);
            graphics2d.setColor(Color.WHITE);
            graphics2d.drawString(detail, detailLeft, baseline + 26);
        }
    }

    public void drawNotice(Graphics2D graphics2d, String name) {
        // The notice name is put into the translated title; the detail line comes from labels[2].
        String title = FileUtil.format(Localizer.translate(labels[1]), name);

        graphics2d.setFont(Theme.largeFont);

        int titleWidth = graphics2d.getFontMetrics().stringWidth(title);
        int left = (getWidth() - titleWidth) / 2;
        int centerY = getHeight() / 2;

        graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Composite composite = graphics2d.getComposite();

        graphics2d.setComposite(AudioOptions.overlayComposite);
        graphics2d.setColor(Theme.messageBackground);
        // A 76-pixel box from 45 above the centre holds the title at centreY - 15 and the detail
        // at centreY + 16.
        graphics2d.fillRoundRect(left - 20, centerY - 45, titleWidth + 40, 76, 20, 20);
        graphics2d.setColor(Color.WHITE);
        graphics2d.drawRoundRect(left - 20, centerY - 45, titleWidth + 40, 76, 20, 20);
        graphics2d.setComposite(composite);
        graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        graphics2d.setColor(Color.BLACK);
        graphics2d.drawString(title, left + 1, centerY - 14);
        graphics2d.setColor(Color.WHITE);
        graphics2d.drawString(title, left, centerY - 15);

        String detail = Localizer.translate(labels[2]);

        graphics2d.setFont(Theme.detailFont);

        int detailWidth = graphics2d.getFontMetrics().stringWidth(detail);
        int detailLeft = (getWidth() - detailWidth) / 2;

        graphics2d.setColor(Color.BLACK);
        graphics2d.drawString(detail, detailLeft + 1, centerY + 15);
        graphics2d.setColor(Color.WHITE);
        graphics2d.drawString(detail, detailLeft, centerY + 16);
    }

    /**
     * Draws a black copy one pixel right and down from the white text; the colour is restored, the
     * font is left set to labelFont.
     */
    public static void drawLabel(Graphics2D graphics2d, String text, int x, int y) {
        Color color = graphics2d.getColor();

        graphics2d.setFont(Theme.labelFont);
        graphics2d.setColor(Color.BLACK);
        graphics2d.drawString(text, x + 3, y - 2);
        graphics2d.setColor(Color.WHITE);
        graphics2d.drawString(text, x + 2, y - 3);
        graphics2d.setColor(color);
    }

    /**
     * Draws (horizontalSections + 1) columns and (verticalSections + 1) rows, so the line count
     * per axis equals the section count: 2 vertical sections give lines at one and two thirds of
     * the height.
     */
    public static void drawGrid(Graphics2D graphics2d, int horizontalSections, int verticalSections,
            Dimension dimension, double zoom, boolean sizeToMask, int insetX, int insetY, double pushIn) {
        double scaledWidth = dimension.width * zoom;
        double scaledHeight = dimension.height * zoom;
        int columns = horizontalSections + 1;
        int rows = verticalSections + 1;

        // Unless the grid sizes to the mask, the given insets are replaced by the push-in margin
        // alone.
        if (!sizeToMask) {
            insetX = (int) (dimension.width * pushIn);
            insetY = (int) (dimension.height * pushIn);
        }

        int left = (int) (insetX * zoom);
        int top = (int) (insetY * zoom);
        double lineX = left;
        double lineY = top;
        double gridWidth = scaledWidth - 2 * left;
        double gridHeight = scaledHeight - 2 * top;

        // Spacing accumulates and each line is truncated to a pixel, with a black line one pixel
        // below or right of every white one.
        if (rows > 1) {
            double spacing = gridHeight / rows;

            for (int row = 0; row < rows - 1; row++) {
                lineY += spacing;
                graphics2d.setColor(Color.WHITE);
                graphics2d.drawLine(left, (int) lineY, (int) (left + gridWidth), (int) lineY);
                graphics2d.setColor(Color.BLACK);
                graphics2d.drawLine(left, (int) lineY + 1, (int) (left + gridWidth), (int) lineY + 1);
            }
        }

        if (columns > 1) {
            double spacing = gridWidth / columns;

            for (int column = 0; column < columns - 1; column++) {
                lineX += spacing;
                graphics2d.setColor(Color.WHITE);
                graphics2d.drawLine((int) lineX, top, (int) lineX, (int) (top + gridHeight));
                graphics2d.setColor(Color.BLACK);
                graphics2d.drawLine((int) lineX + 1, top, (int) lineX + 1, (int) (top + gridHeight));
            }
        }
    }

    /**
     * Fits a 4:3 frame inside the video, reduced either by the mask insets or by the push-in
     * margin, to its width or its height; it is not clipped, so fitting the height of a wide video
     * centres it within the video.
     */
    public static void drawTvOverlay4x3(boolean simple, boolean sizeToMask, boolean fitWidth, int insetX, int insetY,
            Dimension dimension, Graphics2D graphics2d, double zoom, double pushIn) {
        double originX = 0.0;
        double originY = 0.0;
        double aspect = 1.3333333333333333;
        int width = dimension.width;
        int height = dimension.height;

        // Example: 640x480 with insetX 80 and sizeToMask gives a 480x480 area.
        if (sizeToMask) {
            width -= 2 * insetX;
            height -= 2 * insetY;
        } else {
            width = (int) (width - 2.0 * (dimension.width * pushIn));
            height = (int) (height - 2.0 * (dimension.height * pushIn));
        }

        double frameWidth;
        double frameHeight;

        // Fitting the width of 480 gives a frame height of round(360) = 360; fitting a height of
        // 480 gives a width of 640.
        if (fitWidth) {
            frameWidth = width;
            frameHeight = (int) Math.round(width / aspect);
        } else {
            frameHeight = height;
            frameWidth = (int) Math.round(height * aspect);
        }

        // Centred on the full video; the offsets are scaled by the zoom, and the origin is the
        // translated graphics origin.
        double top = (dimension.height - frameHeight) / 2.0;
        double x = originX + (dimension.width - frameWidth) / 2.0 * zoom;
        double y = originY + top * zoom;
        double scaledWidth = Math.round(frameWidth * zoom);
        double scaledHeight = Math.round(frameHeight * zoom);
        // Outer safe is 5 percent and inner safe 10 percent of the scaled frame: 640x480 at zoom 1
        // gives 32x24 and 64x48.
        double outerX = Math.round(0.05 * scaledWidth);
        double outerY = Math.round(0.05 * scaledHeight);
        double innerX = Math.round(0.1 * scaledWidth);
        double innerY = Math.round(0.1 * scaledHeight);

        // Drawn twice, black offset by one pixel and then white, for a shadow.
        graphics2d.setColor(Color.BLACK);
        drawSafeAreas4x3(simple, graphics2d, x + 1.0, y + 1.0, outerX, outerY, innerX, innerY, scaledWidth, scaledHeight);
        graphics2d.setColor(Color.WHITE);
        drawSafeAreas4x3(simple, graphics2d, x, y, outerX, outerY, innerX, innerY, scaledWidth, scaledHeight);

        double ratio = dimension.getWidth() / dimension.getHeight();
        boolean masked = insetX != 0 || insetY != 0;

        // The frame outline and its label appear only when the video isn't within 0.01 of 4:3, or
        // when mask bars are present, because otherwise they would trace the video edge.
        if (Math.abs(ratio - 1.3333333333333333) > 0.01 || masked) {
            graphics2d.setColor(Color.BLACK);
            graphics2d.drawRect((int) x + 1, (int) y + 1, (int) scaledWidth - 1, (int) scaledHeight - 1);
            graphics2d.setColor(Color.WHITE);
            graphics2d.drawRect((int) x, (int) y, (int) scaledWidth - 1, (int) scaledHeight - 1);
            drawLabel(graphics2d, labels[9], (int) x + 1, (int) (y + scaledHeight));
        }
    }

    public static void drawSafeAreas4x3(boolean simple, Graphics2D graphics2d, double x, double y,
            double outerX, double outerY, double innerX, double innerY, double width, double height) {
        // Uses width minus 1 as the span so the right and bottom edges stay inside the frame.
        double spanX = width - 1.0;
        double spanY = height - 1.0;

        graphics2d.drawRect((int) (x + outerX), (int) (y + outerY), (int) (spanX - 2.0 * outerX),
                (int) (spanY - 2.0 * outerY));
        drawLabel(graphics2d, Localizer.translate(labels[6]), (int) (x + outerX + 1.0), (int) (y + spanY - outerY));

        // The full variant adds the inner rectangle, edge ticks reaching three times the outer
        // margin across and 3.3 times it down, and a centre cross of ±outerX by ±1.3 outerY.
        if (!simple) {
            graphics2d.drawRect((int) (x + innerX), (int) (y + innerY), (int) (spanX - 2.0 * innerX),
                    (int) (spanY - 2.0 * innerY));

            // axes
            graphics2d.drawLine((int) (x + outerX), (int) (y + spanY / 2.0), (int) (x + outerX * 3.0),
                    (int) (y + spanY / 2.0));
            // Right tick, running from three outer margins in from the right edge out to the outer
            // margin.
            graphics2d.drawLine((int) (x + (spanX - outerX * 3.0)), (int) (y + spanY / 2.0), (int) (x + (spanX - outerX)),
                    (int) (y + spanY / 2.0));
            graphics2d.drawLine((int) (x + spanX / 2.0), (int) (y + outerY), (int) (x + spanX / 2.0),
                    (int) (y + outerY * 3.3));
            graphics2d.drawLine((int) (x + spanX / 2.0), (int) (y + (spanY - outerY * 3.3)), (int) (x + spanX / 2.0),
                    (int) (y + (spanY - outerY)));

            // crosshairs
            graphics2d.drawLine((int) (x + spanX / 2.0 - outerX), (int) (y + spanY / 2.0), (int) (x + spanX / 2.0 + outerX),
                    (int) (y + spanY / 2.0));
            // Vertical arm of the centre cross, 1.3 outer margins above and below the middle.
            graphics2d.drawLine((int) (x + spanX / 2.0), (int) (y + spanY / 2.0 - outerY * 1.3), (int) (x + spanX / 2.0),
                    (int) (y + spanY / 2.0 + outerY * 1.3));
            drawLabel(graphics2d, Localizer.translate(labels[7]), (int) (x + innerX + 1.0), (int) (y + spanY - innerY));
        }
    }

    /**
     * The 16:9 counterpart of drawTvOverlay4x3: 640x480 fitted to width gives a 640x360 frame, 60
     * pixels from the top at zoom 1.
     */
    public static void drawTvOverlay16x9(boolean simple, boolean sizeToMask, boolean fitWidth, int insetX, int insetY,
            Dimension dimension, Graphics2D graphics2d, double zoom, double pushIn) {
        double originX = 0.0;
        double originY = 0.0;
        double aspect = 1.7777777777777777;
        int width = dimension.width;
        int height = dimension.height;

        // Same reduction as the 4:3 overlay: mask insets when sizing to the mask, otherwise the
        // push-in margin on both sides.
        if (sizeToMask) {
            width -= 2 * insetX;
            height -= 2 * insetY;
        } else {
            width = (int) (width - 2.0 * (dimension.width * pushIn));
            height = (int) (height - 2.0 * (dimension.height * pushIn));
        }

        double frameWidth;
        double frameHeight;

        if (fitWidth) {
            frameWidth = width;
            frameHeight = (int) Math.round(width / aspect);
        } else {
            frameHeight = height;
            frameWidth = (int) Math.round(height * aspect);
        }

        double top = (dimension.height - frameHeight) / 2.0;
        double x = originX + (dimension.width - frameWidth) / 2.0 * zoom;
        double y = originY + top * zoom;
        double scaledWidth = Math.round(frameWidth * zoom);
        double scaledHeight = Math.round(frameHeight * zoom);
        double outerX = Math.round(0.05 * scaledWidth);
        double outerY = Math.round(0.05 * scaledHeight);
        double innerX = Math.round(0.1 * scaledWidth);
        double innerY = Math.round(0.1 * scaledHeight);

        graphics2d.setColor(Color.BLACK);
        drawSafeAreas16x9(simple, graphics2d, x + 1.0, y + 1.0, outerX, outerY, innerX, innerY, scaledWidth, scaledHeight);
        graphics2d.setColor(Color.WHITE);
        drawSafeAreas16x9(simple, graphics2d, x, y, outerX, outerY, innerX, innerY, scaledWidth, scaledHeight);

        double ratio = dimension.getWidth() / dimension.getHeight();
        boolean masked = insetX != 0 || insetY != 0;

        // The outline and label are skipped only when the video is already within 0.01 of 16:9 and
        // has no mask bars.
        if (Math.abs(ratio - 1.7777777777777777) > 0.01 || masked) {
            graphics2d.setColor(Color.BLACK);
            graphics2d.drawRect((int) x + 1, (int) y + 1, (int) scaledWidth - 1, (int) scaledHeight - 1);
            graphics2d.setColor(Color.WHITE);
            graphics2d.drawRect((int) x, (int) y, (int) scaledWidth - 1, (int) scaledHeight - 1);
            drawLabel(graphics2d, labels[3], (int) x + 1, (int) (y + scaledHeight));
        }
    }

    public static void drawSafeAreas16x9(boolean simple, Graphics2D graphics2d, double x, double y,
            double outerX, double outerY, double innerX, double innerY, double width, double height) {
        // Unlike the 4:3 version, the outer rectangle here is rounded and spans the full width and
        // height.
        graphics2d.drawRect((int) Math.round(x + outerX), (int) Math.round(y + outerY),
                (int) Math.round(width - 2.0 * outerX), (int) Math.round(height - 2.0 * outerY));
        drawLabel(graphics2d, Localizer.translate(labels[6]), (int) (x + outerX + 1.0), (int) (y + height - outerY));

        // The inner rectangle, edge ticks and centre cross match the 4:3 layout.
        if (!simple) {
            graphics2d.drawRect((int) (x + innerX), (int) (y + innerY), (int) (width - 2.0 * innerX),
                    (int) (height - 2.0 * innerY));
            graphics2d.drawLine((int) (x + outerX), (int) (y + height / 2.0), (int) (x + outerX * 3.0),
                    (int) (y + height / 2.0));
            graphics2d.drawLine((int) (x + (width - outerX * 3.0)), (int) (y + height / 2.0), (int) (x + (width - outerX)),
                    (int) (y + height / 2.0));
            graphics2d.drawLine((int) (x + width / 2.0), (int) (y + outerY), (int) (x + width / 2.0),
                    (int) (y + outerY * 3.3));
            graphics2d.drawLine((int) (x + width / 2.0), (int) (y + (height - outerY * 3.3)), (int) (x + width / 2.0),
                    (int) (y + (height - outerY)));
            graphics2d.drawLine((int) (x + width / 2.0 - outerX), (int) (y + height / 2.0), (int) (x + width / 2.0 + outerX),
                    (int) (y + height / 2.0));
            graphics2d.drawLine((int) (x + width / 2.0), (int) (y + height / 2.0 - outerY * 1.3), (int) (x + width / 2.0),
                    (int) (y + height / 2.0 + outerY * 1.3));
            drawLabel(graphics2d, Localizer.translate(labels[7]), (int) (x + innerX + 1.0), (int) (y + height - innerY));
        }
    }

    /**
     * The caller passes insets that already include the push-in, so the area here is the video
     * minus those bars.
     */
    public static void drawAspectMask(double aspect, boolean outline, boolean crosshairs, boolean text,
            boolean safeArea, double safeHorizontal, double safeVertical, int insetX, int insetY, Dimension dimension,
            Graphics2D graphics2d, double zoom) {
        double originX = 0.0;
        double originY = 0.0;
        int width = dimension.width;
        int height = dimension.height;
        int maskedWidth = width - 2 * insetX;
        int maskedHeight = height - 2 * insetY;
        double frameWidth = maskedWidth;
        double frameHeight = maskedHeight;
        double top = (dimension.height - frameHeight) / 2.0;
        double x = originX + (dimension.width - frameWidth) / 2.0 * zoom;
        double y = originY + top * zoom;
        double scaledWidth = Math.round(frameWidth * zoom);
        double scaledHeight = Math.round(frameHeight * zoom);

        // Nothing is drawn if the scaled area is under 10 pixels in either direction.
        if (!(scaledWidth < 10.0) && !(scaledHeight < 10.0)) {
            double safeX = Math.round(safeHorizontal * scaledWidth / 100.0);
            double safeY = Math.round(safeVertical * scaledHeight / 100.0);
            // Two decimals and ": 1": an aspect of 2.39 reads "2.39 : 1".
            String label = new DecimalFormat("0.00").format(aspect) + " : 1";

            graphics2d.setColor(Color.BLACK);
            drawAspectMaskGuides(graphics2d, outline, crosshairs, text, safeArea, label, x + 1.0, y + 1.0,
                    safeX, safeY, scaledWidth, scaledHeight);
            graphics2d.setColor(Color.WHITE);
            drawAspectMaskGuides(graphics2d, outline, crosshairs, text, safeArea, label, x, y, safeX, safeY,
                    scaledWidth, scaledHeight);
        }
    }

    /**
     * Each part is switched on separately; callers draw it twice, offset for the shadow.
     */
    public static void drawAspectMaskGuides(Graphics2D graphics2d, boolean outline, boolean crosshairs,
            boolean text, boolean safeArea, String label, double x, double y,
            double safeX, double safeY, double width, double height) {
        if (outline) {
            graphics2d.drawRect((int) x, (int) y, (int) width - 1, (int) height - 1);
        }

        // Safe margins are percentages of the area: 10 percent of 600 pixels is 60.
        if (safeArea) {
            graphics2d.drawRect((int) Math.round(x + safeX), (int) Math.round(y + safeY),
                    (int) Math.round(width - 2.0 * safeX) - 1,
                    (int) Math.round(height - 2.0 * safeY) - 1);
        }

        // Right-aligned 3 pixels from the right edge and 4 pixels above the bottom.
        if (text) {
            graphics2d.setFont(Theme.labelFont);
            graphics2d.drawString(label, (int) (x + width - (ImageUtil.measureSpacedWidth(graphics2d, label, 0) + 3)),
                    (int) (y + height - 4.0));
        }

        // Both arm lengths come from the width: a width of 640 gives 32 across and round(26.67) =
        // 27 up and down.
        if (crosshairs) {
            int halfWidth = (int) Math.round(width / 20.0);
            int halfHeight = (int) Math.round(width / 24.0);

            graphics2d.drawLine((int) (x + width / 2.0 - halfWidth), (int) (y + height / 2.0),
                    (int) (x + width / 2.0 + halfWidth), (int) (y + height / 2.0));
            graphics2d.drawLine((int) (x + width / 2.0), (int) (y + height / 2.0 - halfHeight),
                    (int) (x + width / 2.0), (int) (y + height / 2.0 + halfHeight));
        }
    }

    /**
     * The area of a frame of the given size inside its bars (offsets) or inside the push-in inset,
     * whichever is larger, at the zoom.
     */
    static Rectangle2D guideArea(int offsetX, int offsetY, Dimension dimension, double zoom, double inset) {
        // Each side takes the larger of the bar and the push-in margin: offsetY 60 against 0.05 of
        // 480 = 24 keeps 60, and offsetX 0 against 0.05 of 640 gives 32, so the area is (32, 60,
        // 576, 360) at zoom 1.
        double left = Math.max(offsetX, dimension.width * inset);
        double top = Math.max(offsetY, dimension.height * inset);
        return new Rectangle2D.Double(left * zoom, top * zoom, (dimension.width - 2.0 * left) * zoom,
                (dimension.height - 2.0 * top) * zoom);
    }

    /**
     * Divides the area into columns and rows with lines of the color; a shadowed line has a black
     * line one pixel below and right of it.
     */
    static void drawDivisions(Graphics2D graphics2d, Rectangle2D area, int columns, int rows, Color color,
            boolean shadowed) {
        // The shadow pass, black and shifted by one pixel, runs first so the coloured pass ends up
        // on top; without a shadow only the coloured pass runs.
        for (int pass = shadowed ? 0 : 1; pass < 2; pass++) {
            int shift = pass == 0 ? 1 : 0;
            graphics2d.setColor(pass == 0 ? Color.BLACK : color);
            for (int column = 1; column < columns; column++) {
                // Each line is placed from the area fraction, so rounding doesn't build up: x 32,
                // width 576 and 3 columns give lines at 224 and 416.
                int lineX = (int) Math.round(area.getX() + area.getWidth() * column / columns) + shift;
                graphics2d.drawLine(lineX, (int) area.getY() + shift, lineX, (int) area.getMaxY() + shift);
            }
            for (int row = 1; row < rows; row++) {
                int lineY = (int) Math.round(area.getY() + area.getHeight() * row / rows) + shift;
                graphics2d.drawLine((int) area.getX() + shift, lineY, (int) area.getMaxX() + shift, lineY);
            }
        }
    }

    /** The color with the alpha (0 to 1). */
    static Color withAlpha(Color color, float alpha) {
        // Alpha is clamped to 0 to 1 and scaled to 255: 0.5 gives round(127.5) = 128.
        return new Color(color.getRed(), color.getGreen(), color.getBlue(),
                Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255));
    }

    /** Draws the lines through the centre of the frame (ScenePanel's guide types 1 and 3). */
    public static void drawCenterGuides(boolean shadowed, Color color, float alpha, int offsetX, int offsetY,
            Dimension dimension, Graphics2D graphics2d, double zoom, double inset) {
        // A 2 by 2 division draws one vertical and one horizontal line through the centre of the
        // guide area.
        drawDivisions(graphics2d, guideArea(offsetX, offsetY, dimension, zoom, inset), 2, 2,
                withAlpha(color, alpha), shadowed);
    }

    /** Draws the lines of the rule of thirds (ScenePanel's guide types 2 and 4). */
    public static void drawThirdsGuides(boolean shadowed, Color color, float alpha, int offsetX, int offsetY,
            Dimension dimension, Graphics2D graphics2d, double zoom, double inset) {
        // A 3 by 3 division gives two lines each way, at one and two thirds.
        drawDivisions(graphics2d, guideArea(offsetX, offsetY, dimension, zoom, inset), 3, 3,
                withAlpha(color, alpha), shadowed);
    }

    /** Draws the grid of the scene's sections in the color, inside the frame's bars. */
    public static void drawGrid(Graphics2D graphics2d, int horizontalSections, int verticalSections,
            Dimension dimension, double zoom, Color color, int offsetX, int offsetY, double inset) {
        // Unlike the first drawGrid, this one has no shadow and lets guideArea choose between the
        // bars and the push-in.
        drawDivisions(graphics2d, guideArea(offsetX, offsetY, dimension, zoom, inset), horizontalSections + 1,
                verticalSections + 1, color, false);
    }

    /**
     * Draws the title safe and action safe areas, each inset from the frame's area by its width and
     * height in percent of the area.
     */
    public static void drawSafeAreas(double titleSafeWidth, double titleSafeHeight, double actionSafeWidth,
            double actionSafeHeight, Color color, boolean titleSafeShown, boolean actionSafeShown, int offsetX,
            int offsetY, Dimension dimension, Graphics2D graphics2d, double zoom) {
        // Inset 0 keeps push-in out, so the safe areas are measured from inside the mask bars
        // only.
        Rectangle2D area = guideArea(offsetX, offsetY, dimension, zoom, 0.0);
        graphics2d.setColor(color);
        if (titleSafeShown) {
            drawSafeArea(graphics2d, area, titleSafeWidth, titleSafeHeight);
        }
        if (actionSafeShown) {
            drawSafeArea(graphics2d, area, actionSafeWidth, actionSafeHeight);
        }
    }

    static void drawSafeArea(Graphics2D graphics2d, Rectangle2D area, double safeWidth, double safeHeight) {
        // Example: 10 percent of a 640x480 area gives insets of 64 and 48, and a 511x383 rectangle
        // once 1 is taken off for the edge.
        double safeX = Math.round(safeWidth * area.getWidth() / 100.0);
        double safeY = Math.round(safeHeight * area.getHeight() / 100.0);
        graphics2d.drawRect((int) Math.round(area.getX() + safeX), (int) Math.round(area.getY() + safeY),
                (int) Math.round(area.getWidth() - 2.0 * safeX) - 1, (int) Math.round(area.getHeight() - 2.0 * safeY) - 1);
    }

    /**
     * Shows three frames in sequence at the scene frame rate.
     * @param forward - true to step forward up to the live frame, false to step back from it.
     */
    public void playPreviewSteps(boolean forward) {
        // Blocks the calling thread for three frame delays; a rate outside 1 to 30 fps falls back
        // to 24.
        double fps = fileHandle.getScene().getFps();

        if (fps < 1.0 || fps > 30.0) {
            fps = 24.0;
        }

        // 24 fps gives 41 ms; speed mode 2 makes that 82 ms and mode 3 164 ms.
        long delay = (long) (1000.0 / fps);
        if (getSpeedMode() == 2) {
            delay *= 2L;
        } else if (getSpeedMode() == 3) {
            delay *= 4L;
        }

        int liveFrame = fileHandle.getCurrentFrame();
        int start = this.startFrame;

        // Backward: start on the live frame and step back up to three times, stopping once the
        // view reaches startFrame.
        if (!forward) {
            int frame = liveFrame;
            long firstDeadline = System.currentTimeMillis() + delay;
            seek(frame);

            for (int count = 0; count < 3 && getCurrentFrame() > start; count++) {
                // The deadline is taken before the step, so the sleep covers only what the step
                // left of the delay, at least 1 ms.
                long deadline = System.currentTimeMillis() + delay;

                stepBackFrom(frame);
                frame -= frameStep;

                try {
                    Thread.sleep(Math.max(1L, deadline - System.currentTimeMillis()));
                } catch (Exception interruptedexception) {
                }
            }
        } else {
            // Forward: start three steps before live, not below startFrame, then step up to live:
            // live 20 with step 1 shows 17, 18, 19, 20.
            int frame = Math.max(start, liveFrame - 3 * frameStep);
            long firstDeadline = System.currentTimeMillis() + delay;
            seek(frame);

            // Reaching the live frame with the slide on starts the fade through stepForwardFrom.
            for (int count = 0; count < 3 && getCurrentFrame() <= liveFrame; count++) {
                long deadline = System.currentTimeMillis() + delay;

                stepForwardFrom(frame);
                frame += frameStep;

                try {
                    Thread.sleep(Math.max(1L, deadline - System.currentTimeMillis()));
                } catch (Exception interruptedexception1) {
                }
            }
        }
    }

    public void setMirrored(boolean mirror) {
        if (mirrored != mirror) {
            mirrored = mirror;

            fileHandle.getScene().setTransformMirror(mirror);

            // In transform mode the flip would also move the pan, so negating x keeps the image
            // where it was on screen; pixel mode negates offsets at paint time instead.
            if (!pixelFlipping) {
                panOffset.x = -panOffset.x;
            }

            refresh();

            EventBus.post(new TransformEvent(this));
        }
    }

    public void setRotated(boolean rotate) {
        if (this.rotated != rotate) {
            this.rotated = rotate;
            fileHandle.getScene().setTransformRotate(rotate);
            // A half turn reverses both axes, so both pan components are negated.
            if (!pixelFlipping) {
                panOffset.x = -panOffset.x;
                panOffset.y = -panOffset.y;
            }
            refresh();
            EventBus.post(new TransformEvent(this));
        }
    }

    /**
     * Persisted to the scene, then the view repaints and a GridEvent lets the controls follow.
     */
    public void setGridShown(boolean flag) {
        gridShown = flag;

        fileHandle.getScene().setGridShow(flag);
        refresh();
        EventBus.post(new GridEvent(this));
    }

    public boolean isGridShown() {
        return gridShown;
    }

    public boolean isGridSizeToMask() {
        return gridSizeToMask;
    }

    public void setGridSizeToMask(boolean flag) {
        gridSizeToMask = flag;

        fileHandle.getScene().setGridSizeToMask(flag);
        refresh();
        EventBus.post(new GridEvent(this));
    }

    public boolean isLiveViewZoomed() {
        return liveViewZoomed;
    }

    /**
     * Toggle live view zoomed processing
     * @param flag - true to enable
     */
    public void setLiveViewZoomed(boolean flag) {
        // The device change runs later through runLater, while the flag and scene update at once;
        // unlike loadSceneSettings, nothing here checks for a Camera.
        liveViewZoomed = flag;
        context.runLater(new LiveViewZoomAction(this, flag));
        fileHandle.getScene().setLiveViewZoomed(flag);
        refresh();
    }

    public int getZoomPosition() {
        return zoomPosition;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
        fileHandle.getScene().setLiveViewZoomSelectedPosition(position);
        // The device gets the new position after 100 ms only when the session is a Camera with
        // zoom on; otherwise it is just stored.
        if (context.getPlaybackSession() instanceof Camera && liveViewZoomed) {
            context.scheduleBackground(new ZoomPositionAction(this, 1), 100L);
        }
    }

    public Point2D getZoomPoint(int index) {
        if (index >= 0 && index < zoomPositions.length) {
            return zoomPositions[index];
        }
        // Out-of-range indexes get a fresh point that isn't stored, so changes made to it are
        // lost.
        return new Point(0, 0);
    }

    public void setZoomPoint(int index, Point2D point2d) {
        if (index < 0 || index >= zoomPositions.length) {
            return;
        }
        SceneDocument.Scene scene = fileHandle.getScene();

        // grow the stored positions array to the full number of positions
        while (scene.sizeOfLiveViewZoomPositionArray() < zoomPositions.length) {
            scene.addNewLiveViewZoomPosition();
        }

        // Updates the in-memory point and the scene entry together, so the two stay equal.
        zoomPositions[index].setLocation(point2d);

        LiveViewZoomPositionType liveViewZoomPosition = scene.getLiveViewZoomPositionArray(index);

        liveViewZoomPosition.setX(point2d.getX());
        liveViewZoomPosition.setY(point2d.getY());
    }

    public BufferedImage getThumbnail() {
        return thumbnail;
    }

    protected void updateThumbnail(Image image) {
        LiveViewSource source = context.getPlaybackSession();

        // Thumbnails are made only from a Camera that isn't capturing; any other source leaves the
        // old thumbnail.
        if (source instanceof Camera && !((Camera) source).isCapturing()) {
            try {
                if (image != null) {
                    // Scales to 120 pixels wide, keeping the aspect: 640x480 gives a scale of
                    // 0.1875 and a height of 90.
                    double scale = 120.0 / image.getWidth(null);

                    int height = (int) Math.round(scale * image.getHeight(null));
                    BufferedImage scaled = new BufferedImage(120, height, 2);

                    scaled.createGraphics().drawImage(image, AffineTransform.getScaleInstance(scale, scale), null);
                    thumbnail = scaled;
                }
            } catch (Exception exception) {
                Dragon.logger.log(Level.SEVERE, labels[8], exception);
            }
        }
    }

    /**
     * Starts live view polling when enabled and stops it when disabled.
     * @param on
     */
    public void setLiveViewEnabled(boolean on) {
        // Polls every 30 ms starting at once; turning it on twice keeps the single existing task.
        liveViewRequested = on;
        synchronized (this) {
            if (on) {
                if (liveViewTask == null) {
                    liveViewTask = new LiveViewPollTask(this);
                    context.scheduleRepeating(liveViewTask, 0L, 30L);
                }
            } else if (liveViewTask != null) {
                // A cancelled TimerTask cannot be scheduled again, so the field is cleared and the
                // next enable builds a new task.
                liveViewTask.cancel();
                liveViewTask = null;
            }
        }

        if (document != null) {
            document.repaint();
        }
    }

    /**
     * Prepares the selected range for playback and loads its frames into the caches.
     */
    public void renderRange() {
        // Takes the viewport's range, works out the clip range without moving the view, then loads
        // that span at the current pass.
        rangeLimited = true;
        rangeStart = viewportLayer.getRangeStart();
        rangeEnd = viewportLayer.getRangeEnd();

        preparePlayback(true, false);
        prefetchFrames(fileHandle.getCurrentPass(), clipStart, clipEnd, frameStep);
    }

    /**
     * Live view runs only while stopped, the opposite of the play flag.
     */
    public void setPlaying(boolean play) {
        setPlayingState(play, !play);
    }

    public void setPlayingState(boolean play, boolean liveView) {
        setLiveViewEnabled(liveView);

        // Stopping drops the range limit, and a pending padding frame is cleared even if the state
        // doesn't change.
        if (!play) {
            rangeLimited = false;
        }

        blankFrame = false;

        // Returns before the reset below when the state already matches.
        if (playing == play) {
            return;
        }

        renderedFrames = 0;

        // While playing, system repaint requests are ignored and frames reach the screen through
        // repaintNow.
        setIgnoreRepaint(play);

        if (play) {
            rangeLimited = true;
            rangeStart = viewportLayer.getRangeStart();
            rangeEnd = viewportLayer.getRangeEnd();

            // Seeks to the start of the computed range, so playback begins from there rather than
            // the shown frame.
            preparePlayback(true, true);

            playbackFps = fileHandle.getScene().getFps();

            // A rate outside 1 to 300 fps falls back to 24; 25 fps gives an interval of 40,000,000
            // ns.
            if (playbackFps < 1.0 || playbackFps > 300.0) {
                playbackFps = 24.0;
            }

            frameIntervalNanos = (long) (1E09 / playbackFps);
            // Snapshot of the highest recorded frame; advanceFrame ends against this, not later
            // captures.
            lastFrame = context.getFrameSequence().getMaxFrame();
        } else {
            playbackController.setPlaying(false);
        }

        playing = play;

        // Start time and wake-up are done under the thread's monitor, so a waiting loop sees the
        // new playing flag and start time together.
        synchronized (playbackThread) {
            playStartNanos = System.nanoTime();
            playbackThread.notify();
        }

        context.getAnimationWindow().showFrameNumber(currentFrame);

        // refresh repaints only while stopped, so it is called only on stop; the window repaint
        // below runs either way.
        if (!play) {
            refresh();
        }

        context.getAnimationWindow().repaint();
    }

    /**
     * Stereo needs both exposures loaded; the overlay's cache is loaded with the take's own
     * exposure.
     */
    public void prefetchFrames(int exposure, int from, int to, int step) {
        if (stereoMode == 0) {
            prefetchFromCache(context.getFrameSequence(), exposure, from, to, step);
        } else {
            SceneDocument.Scene scene = context.getSceneSession().getScene();
            int stereoExposureL = scene.getStereoExposureL();
            int stereoExposureR = scene.getStereoExposureR();

            prefetchFromCache(context.getFrameSequence(), stereoExposureL, from, to, step);
            prefetchFromCache(context.getFrameSequence(), stereoExposureR, from, to, step);
        }

        // do a pass to load the overlay images
        if (clipOverlay != null) {
            FrameCache cache = clipOverlay.source;
            if (cache != null) {
                prefetchFromCache(cache, exposure, from, to, step);
            }
        }
    }

    /**
     * Loads the frames of the range that are not cached yet.
     *
     * @param cache
     * @param exposure
     * @param from
     * @param to
     * @param step
     */
    public void prefetchFromCache(FrameCache cache, int exposure, int from, int to, int step) {
        // With no cache there is nothing to load.
        if (cache == null) {
            return;
        }
        // Counts frames in the range that are not loaded, leaving out the live frame.
        int count = 0;
        int liveFrame = fileHandle.getCurrentFrame();
        for (int frame = from; frame <= to; frame += step) {
            if (liveFrame != frame && !cache.isFrameLoaded(exposure, frame)) {
                count++;
            }
        }

        if (count > 0) {
            Dimension dimension = getVideoSize();

            // If anything is missing, the whole range is unloaded and each frame not loaded is
            // fetched again, each with a 2-second progress message.
            cache.unloadFrameRange(exposure, from, to);

            for (int frame = from; frame <= to; frame += step) {
                if (!cache.isFrameLoaded(exposure, frame)) {
                    showMessage(FileUtil.format(Localizer.translate(labels[11]), Integer.valueOf(frame)), 2000L);
                    // During playback normal repaints are ignored, so the message is pushed to the
                    // screen directly.
                    if (playing) {
                        repaintNow();
                    }
                    cache.getFrame(exposure, frame, dimension);
                }
            }
            showMessage(null, 0L);
        }
    }

    public int getStereoMode() {
        return stereoMode;
    }

    /**
     * Only repaints; the stored mode is read on the next renderFrame and prefetch.
     */
    public void setStereoMode(int mode) {
        stereoMode = mode;

        repaint();
    }

    /**
     * Works out the bar insets for an aspect ratio inside the push-in area, then persists the
     * ratio, repaints and posts a RepaintEvent.
     */
    public void setAspectMask(double aspect) {
        Dimension dimension = getVideoSize();

        aspectMask = aspect;
        fileHandle.getScene().setAspectMask(aspect);

        int width = dimension.width;
        int height = dimension.height;

        // Push-in shrinks the area first: 0.1 turns 640x480 into 512x384.
        if (maskPushInEnabled) {
            width = (int) (width - 2.0 * maskPushIn * width);
            height = (int) (height - 2.0 * maskPushIn * height);
        }

        if (aspect == 0.0) {
            maskInsetY = maskInsetX = 0;
        } else {
            // Example: 640x480 at 2.39 gives a masked height of min(480, 267) = 267, so insetY =
            // 106 and insetX = 0; with push-in 0.1 it is 214 and insetY 85, and paint adds 48 to
            // make 133. An aspect of 1.0 gives insetX 80 instead.
            int maskedHeight = Math.min(height, (int) (width / aspect));
            int maskedWidth = Math.min(width, (int) (height * aspect));
            maskInsetY = (height - maskedHeight) / 2;
            maskInsetX = (width - maskedWidth) / 2;
        }

        refresh();
        EventBus.post(new RepaintEvent(this));
    }

    public boolean isAspectMaskShown() {
        return aspectMaskShown;
    }

    /**
     * The mask display setters below each persist their value, repaint and post a RepaintEvent.
     */
    public void setAspectMaskShown(boolean flag) {
        aspectMaskShown = flag;

        fileHandle.getScene().setAspectMaskShow(flag);
        refresh();

        EventBus.post(new RepaintEvent(this));
    }

    public boolean isMaskOutlined() {
        return maskOutlined;
    }

    public void setMaskOutlined(boolean flag) {
        maskOutlined = flag;

        fileHandle.getScene().setAspectMaskOutline(flag);
        refresh();

        EventBus.post(new RepaintEvent(this));
    }

    public boolean isMaskCrosshairs() {
        return maskCrosshairs;
    }

    public void setMaskCrosshairs(boolean flag) {
        maskCrosshairs = flag;

        fileHandle.getScene().setAspectMaskCrosshairs(flag);
        refresh();
        EventBus.post(new RepaintEvent(this));
    }

    public boolean isMaskText() {
        return maskText;
    }

    public void setMaskText(boolean flag) {
        maskText = flag;
        fileHandle.getScene().setAspectMaskText(flag);
        refresh();
        EventBus.post(new RepaintEvent(this));
    }

    public boolean isSafeAreaShown() {
        return safeAreaShown;
    }

    public void setSafeAreaShown(boolean flag) {
        safeAreaShown = flag;

        fileHandle.getScene().setAspectMaskSafeShowing(flag);
        refresh();
        EventBus.post(new RepaintEvent(this));
    }

    public double getSafeHorizontal() {
        return safeHorizontal;
    }

    /**
     * Unlike loadSceneSettings, these two setters store the value without clamping it to 0 to 50.
     */
    public void setSafeHorizontal(double value) {
        safeHorizontal = value;

        fileHandle.getScene().setAspectMaskSafeHorizontal(value);
        refresh();
        EventBus.post(new RepaintEvent(this));
    }

    public double getSafeVertical() {
        return safeVertical;
    }

    public void setSafeVertical(double value) {
        safeVertical = value;

        fileHandle.getScene().setAspectMaskSafeVertical(value);
        refresh();
        EventBus.post(new RepaintEvent(this));
    }

    public void setSpeedMode(int mode) {
        speedMode = mode;
        EventBus.post(new SpeedModeEvent(context));
    }

    /**
     * Changing mode resets timerTicks; mode 0 stops the shuttle and seeks, any other mode starts
     * it if it isn't running.
     */
    public void setPlayMode(int mode) {
        playMode = mode;
        timerTicks = 0;
        if (mode == 0) {
            int frame = fileHandle.getCurrentFrame();

            if (shuttleTimer != null) {
                // The view lands on the shuttle's last frame; with no shuttle it seeks to the live
                // frame.
                frame = shuttleListener.frame; // pick up where it left off
                shuttleTimer.stop();
                shuttleTimer = null;
            }

            seek(frame);
        } else {
            if (shuttleTimer == null) {
                int frame = getCurrentFrame();

                // On the live frame the shuttle starts one step back, so it begins on a recorded
                // frame.
                if (frame == fileHandle.getCurrentFrame()) {
                    frame -= frameStep;
                }

                shuttleListener = new TimerTickListener(this, frame);
                // 40 ms is 25 ticks a second, delivered by the Swing timer on the event thread.
                shuttleTimer = new Timer(40, shuttleListener);
                shuttleTimer.start();
            }
        }

        EventBus.post(new PlayModeEvent(context));
    }

    /**
     * Puts the shuttle one step before the live frame.
     */
    public void resetShuttleFrame() {
        if (shuttleListener != null) {
            shuttleListener.frame = fileHandle.getCurrentFrame() - frameStep;
        }
    }

    public void setTvOverlay(int overlay) {
        tvOverlay = overlay;

        fileHandle.getScene().setTvOverlay(overlay);
        refresh();
        EventBus.post(new TvOverlayEvent(this));
    }

    public void showMessage(String text, long timeout) {
        showDetailedMessage(text, null, null, timeout);
    }

    /**
     * A newer message cancels the pending timeout of the old one; a timeout of 0 keeps the text
     * until replaced, and null text clears it.
     */
    public void showDetailedMessage(String text, String suffix, Image icon, long timeout) {
        synchronized (messageLock) {
            if (messageTimeout != null) {
                messageTimeout.cancel();
                messageTimeout = null;
            }

            message = text;
            messageSuffix = suffix;
            messageIcon = icon;

            if (timeout > 0L) {
                messageTimeout = new MessageClearTask(this);
                context.scheduleBackground(messageTimeout, timeout);
            }
        }
        // The repaint runs outside the lock so painting never waits on it.
        refresh();
    }

    public void stepBack() {
        if (playMode != 0 && shuttleListener != null) {
            // relative (nudge the timer)
            shuttleListener.frame = Math.max(shuttleListener.frame - frameStep, startFrame);
        } else {
            // In shuttle mode the branch above moves the shuttle frame instead, never below
            // startFrame.
            stepBackFrom(currentFrame);
        }
    }

    /**
     * Audio scrubbing ends and any fade stops; a step below startFrame lands on startFrame.
     */
    public void stepBackFrom(int frame) {
        context.getAudioDialog().getAudioPanel().endScrub();
        fading = false;
        int start = this.startFrame;
        int target = frame - frameStep;
        if (target < start) {
            seek(start);
        } else if (!context.getAudioDialog().getAudioPanel().scrubBy(frame, -1)) {
            // The audio panel gets the step first; seek runs only when scrubBy returns false.
            seek(target);
        }
    }

    /**
     * In shuttle mode the step only moves the shuttle frame, with no upper limit here.
     */
    public void stepForward() {
        if (playMode != 0 && shuttleListener != null) {
            // relative (nudge the timer)
            shuttleListener.frame += frameStep;
        } else {
            stepForwardFrom(currentFrame);
        }
    }

    /**
     * Works out the furthest frame a forward step may reach, then seeks there or lets the audio
     * panel scrub.
     */
    public void stepForwardFrom(int frame) {
        fading = false;
        context.getAudioDialog().getAudioPanel().endScrub();
        int start = this.startFrame;
        int last = context.getFrameSequence().getMaxFrame();
        int mode = context.getSettings().getStepPastLive();
        AudioTrack snapshot = playbackController.getSequence();

        // && binds tighter, so mode 1 always extends and mode 2 extends only with an audio track;
        // the extension is one second of frames.
        if (mode == 1 || mode == 2 && snapshot != null) {
            last += (int) fileHandle.getScene().getFps();

            // The end also covers the audio length: 12 fps, 5 seconds, step 1 and start 1 give 60
            // frames, so the end is at least 61.
            if (snapshot != null) {
                double seconds = snapshot.getMicrosecondLength() / 1E06;
                int frames = (int) Math.round(fileHandle.getScene().getFps() * seconds);

                last = Math.max(last, this.startFrame + frames * frameStep);
            }
        }

        // A clip overlay extends the end to its last frame minus its offset.
        ImageFrame overlay = getClipOverlay();
        if (overlay != null) {
            FrameCache cache = overlay.source;

            if (cache != null) {
                last = Math.max(last, cache.getMaxFrame() - overlay.getOffset());
            }
        }

        int target = frame + frameStep;
        int liveFrame = fileHandle.getCurrentFrame();
        int max = Math.max(start, last);

        // When the live frame is one step past the end, the step may land on it.
        if (liveFrame == last + frameStep) {
            max = last + frameStep;
        }

        if (target >= max) {
            target = max;
        }

        // Already at the limit means no seek and no event.
        if (frame == target) {
            return;
        }

        // Landing on the live frame with the slide on starts a fade from 100.
        if (target == liveFrame && document.isSlideOn()) {
            fading = true;
            fadeLevel = 100;
        }

        // Passes 0 as the direction and seeks only if the audio panel doesn't take the step.
        if (!context.getAudioDialog().getAudioPanel().scrubBy(frame, 0)) {
            seek(target);
        }
    }

    public double getZoom() {
        return zoom;
    }

    /**
     * Only a change counts; the new scale is copied into the settings' viewScale and a ZoomEvent
     * is posted.
     */
    public void setZoom(double value) {
        if (zoom != value) {
            zoom = value;
            refresh();
            context.getSettings().viewScale = value;
            EventBus.post(new ZoomEvent(this));
        }
    }

    public FloatingPanel getOverlayRenderer() {
        return overlayRenderer;
    }

    public ScopeLayer getScopeLayer() {
        return scopeLayer;
    }

    /**
     * Recalculate the proper size and set panel size
     * @return the final size of the video frame on which everything is painted
     */
    public Dimension getVideoSize() {
        // The source's display size is used when a session exists, otherwise the recorded frames'
        // size.
        LiveViewSource source = context.getPlaybackSession();
        Dimension dimension;

        if (source != null) {
            dimension = source.getDisplaySize();
        } else {
            dimension = context.getFrameSequence().getImageSize();
        }

        // A null size keeps the last videoSize; a 1920 width at 33 percent truncates 633.6 to 633.
        if (dimension != null) {
            double scale = videoScale;
            int width = (int) (dimension.width * scale);
            int height = (int) (dimension.height * scale);

            // videoSize is replaced before updateLayout runs, so the getVideoSize inside
            // setAspectMask sees no change and doesn't recurse.
            if (width != videoSize.width || height != videoSize.height) {
                videoSize = new Dimension(width, height);
                updateLayout();
            }
        }

        return videoSize;
    }

    /**
     * Recomputes the mask insets for the current size, then grows the window if the video no
     * longer fits.
     */
    public void updateLayout() {
        setAspectMask(getAspectMask());

        Dimension dimension = getVideoSize();

        if (dimension != null && getParent() != null) {
            // pack window if it's too small for the video.
            Dimension size = getParent().getSize();

            if (size.width < dimension.width || size.height < dimension.height) {
                Dimension preferred = new Dimension(Math.max(size.width, dimension.width + 4),
                        Math.max(size.height, dimension.height + 4));

                // pack runs only when the preferred size actually differs from the current one.
                if (preferred.width != size.width || preferred.height != size.height) {
                    getParent().setPreferredSize(preferred);
                    context.getAnimationWindow().pack();
                }
            }
        }
    }

    public Point getPanOffset() {
        return panOffset;
    }

    public void setPanOffset(int x, int y) {
        Dimension dimension = getVideoSize();

        // Pan is limited to half the spare space: an 800-pixel panel and 640-pixel video at
        // panZoom 1 allow -80 to 80.
        double limitX = (getWidth() - dimension.getWidth() * panZoom) / 2.0;
        double limitY = (getHeight() - dimension.getHeight() * panZoom) / 2.0;
        int clampedX = Math.min(Math.max(x, (int) -limitX), (int) limitX);
        int clampedY = Math.min(Math.max(y, (int) -limitY), (int) limitY);
        panOffset.setLocation(clampedX, clampedY);
        refresh();
    }

    /**
     * Repaints only when stopped and added to a parent, but posts ViewChangedEvent every time.
     */
    public void refresh() {
        if (!isPlaying() && getParent() != null) {
            repaint();
        }

        EventBus.post(new ViewChangedEvent(this));
    }

    public boolean isTvOverlayShown() {
        return tvOverlayShown;
    }

    public void setTvOverlayShown(boolean flag) {
        tvOverlayShown = flag;

        fileHandle.getScene().setTvOverlayShow(flag);

        // Turning the overlay on with an invalid type falls back to type 3.
        if (flag && (getTvOverlay() < 1 || getTvOverlay() > 4)) {
            setTvOverlay(3);
        }

        refresh();
        EventBus.post(new TvOverlayEvent(this));
    }

    public boolean isTvOverlaySizeToMask() {
        return tvOverlaySizeToMask;
    }

    public void setTvOverlaySizeToMask(boolean flag) {
        tvOverlaySizeToMask = flag;

        fileHandle.getScene().setTvOverlaySizeToMask(flag);
        refresh();
        EventBus.post(new TvOverlayEvent(this));
    }

    public boolean isTvOverlayFitWidth() {
        return tvOverlayFitWidth;
    }

    public void setTvOverlayFitWidth(boolean flag) {
        tvOverlayFitWidth = flag;

        fileHandle.getScene().setTvOverlayFitWidth(flag);
        refresh();
        EventBus.post(new TvOverlayEvent(this));
    }

    public void repaintNow() {
        /*
         * cause a swing update on the preview if necessary. Cannot guarantee the refresh.
         */
        if (SwingUtilities.isEventDispatchThread()) {
            // On the event thread the paint happens now; the playback thread blocks until the
            // event thread has painted, so frames are shown in order; any other thread just queues
            // a repaint.
            paintImmediately(0, 0, getWidth(), getHeight());
        } else if (Thread.currentThread() == playbackThread) {
            try {
                SwingUtilities.invokeAndWait(immediatePainter);
            } catch (Exception exception) {
            }
        } else {
            repaint();
        }
    }

    public float getMaskOpacity() {
        return maskOpacity;
    }

    /** Turned half round: the same as {@link #isRotated()}. */
    public boolean isRotated180() {
        return rotated;
    }

    public boolean isNearestNeighbor() {
        return nearestNeighbor;
    }

    /** The push-in inset of the mask (ScenePanel's inset). */
    public double getInset() {
        return maskPushIn;
    }

    public boolean isInsetEnabled() {
        return maskPushInEnabled;
    }

    /** The opacity of the mask's bars. */
    public float getBarOpacity() {
        // Same value as getMaskOpacity.
        return maskOpacity;
    }

    public boolean isOverlayHidden() {
        return overlayHidden;
    }

    public boolean isGuideEnabled() {
        return guideEnabled;
    }

    public int getGuideType() {
        return guideType;
    }

    public Color getGuideColor() {
        return guideColor;
    }

    public float getGuideAlpha() {
        return guideAlpha;
    }

    /**
     * isGridEnabled and isSafeAreaEnabled read the same flags as isGridShown and isSafeAreaShown.
     */
    public boolean isGridEnabled() {
        return gridShown;
    }

    public Color getGridColor() {
        return gridColor;
    }

    public boolean isSafeAreaEnabled() {
        return safeAreaShown;
    }

    public double getTitleSafeWidth() {
        return titleSafeWidth;
    }

    public double getTitleSafeHeight() {
        return titleSafeHeight;
    }

    public double getActionSafeWidth() {
        return actionSafeWidth;
    }

    public double getActionSafeHeight() {
        return actionSafeHeight;
    }

    public Color getSafeAreaColor() {
        return safeAreaColor;
    }

    public boolean isTitleSafeShown() {
        return titleSafeShown;
    }

    public boolean isActionSafeShown() {
        return actionSafeShown;
    }

    /** The volume mode of the document these are the options of (Document.STEPPED_VOLUME: in steps). */
    public int getVolumeMode() {
        return volumeMode;
    }

    /**
     * Clamped to 0 to 1 here, while loading from the scene clamps to 0.2 to 1.
     */
    public void setMaskOpacity(float opacity) {
        maskOpacity = Math.max(0.0F, Math.min(1.0F, opacity));

        fileHandle.getScene().setAspectMaskOpacity(maskOpacity);
        refresh();
    }

    public BlendMode getBlendMode() {
        return blendMode;
    }

    /**
     * Read by the next renderFrame for the onion skin; nothing repaints here.
     */
    public void setBlendMode(BlendMode mode) {
        blendMode = mode;
    }

    public BoundsLayer getBoundsLayer() {
        return boundsLayer;
    }

    public AudioPlayer getPlaybackController() {
        return playbackController;
    }

    /**
     * Works out the playback range and the frame playback starts from.
     * @param clip - true to store the range as the clip range
     * @param seek - true to move the current frame to the playback start
     */
    protected void preparePlayback(boolean clip, boolean seek) {
        // Works out start and end from the recorded frames, the short-play length, the cache
        // capacity and the viewport range, then places playFrame at the end playback begins from.
        int end = context.getFrameSequence().getMaxFrame();
        int start = this.startFrame;
        int length = context.getSettings().getShortPlayFrames();
        // Stereo frames use two cache slots, so the capacity is halved.
        int capacity = context.getFrameSequence().getCapacity() / (getStereoMode() != 0 ? 2 : 1); // stereo holds two images a frame
        int liveFrame = fileHandle.getCurrentFrame();

        // A live frame one step past the last recorded frame is included in the range.
        if (liveFrame == end + frameStep) {
            // allow extra frame
            end += frameStep;
        }

        boolean limited = isExtendPlayback();

        // Extended playback ends on the live frame and plays at most the short-play length, capped
        // by capacity.
        if (limited) {
            end = liveFrame;
            length = Math.min(length, capacity);
        } else if ((end - start) / frameStep + 1 > capacity) {
            // footage will run out
            limited = true;
            length = capacity;
        }

        // The range end is trimmed to a whole number of steps from its start: start 3, end 12 and
        // step 2 give 11. The range then narrows start and end.
        if (rangeLimited) {
            // confine cut to this region
            rangeEnd -= (rangeEnd - rangeStart) % frameStep;
            start = Math.max(start, rangeStart);
            end = Math.min(end, rangeEnd);
        }

        // Limited playback keeps the last length steps: a maximum of 500, start 1, step 1 and
        // capacity 300 give a start of 200.
        if (limited) {
            start = Math.max(start, end - length * frameStep);
        }

        // Only a clip request stores the range in clipStart and clipEnd.
        this.clipping = clip;
        if (clip) {
            clipStart = start;
            clipEnd = end;
        }

        if (!reverse) {
            playFrame = start;

            // Forward playback sets the audio position and end in microseconds; reverse doesn't
            // touch the audio.
            playbackController.setPosition(frameToMicros(playFrame));
            playbackController.setEnd(frameToMicros(fileHandle.getScene().getEndFrame()));
        } else {
            // In ping-pong on a seeking clip, the reverse pass starts one step below the end, so
            // the turning frame isn't shown twice.
            if (clip && seek && pingPong) {
                end = Math.max(start, end - frameStep);
                Math.min(end, start + frameStep);
            }
            playFrame = end;
        }

        if (seek) {
            currentFrame = playFrame;
        }
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public boolean isExtendPlayback() {
        return extendPlayback;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPadEnds() {
        return padEnds;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean flag) {
        reverse = flag;
    }

    public ImageFrame getClipOverlay() {
        return clipOverlay;
    }

    public void setClipOverlay(ImageFrame overlay) {
        clipOverlay = overlay;

        EventBus.post(new ClipOverlayEvent(context));
    }

    public int getGhostFrames() {
        return ghostFrames;
    }

    public void setGhostFrames(int count) {
        ghostFrames = count;
    }

    /**
     * Sets and shows the frame at once, stops playback, posts live entered or left, then moves the
     * audio cursor.
     */
    public void seek(int frame) {
        int previous = currentFrame;

        currentFrame = frame;

        context.getAnimationWindow().showFrameNumber(frame);
        repaintNow();

        // Any seek stops playback, which also turns live view back on.
        if (playing) {
            setPlaying(false);
        }

        // Entered when landing on the live frame; left only when the previous frame was live and
        // the new one isn't.
        if (frame == fileHandle.getCurrentFrame()) {
            EventBus.post(liveEnteredEvent);
        } else if (previous == fileHandle.getCurrentFrame()) {
            EventBus.post(liveLeftEvent);
        }

        context.getAudioDialog().getAudioPanel().seekToX(frame);
    }

    public void setExtendPlayback(boolean flag) {
        extendPlayback = flag;
    }

    public void setLooping(boolean flag) {
        looping = flag;
    }

    public void setPingPong(boolean flag) {
        pingPong = flag;
    }

    public void setPadEnds(boolean flag) {
        padEnds = flag;
    }

    @Override
    public void update(Graphics graphics) {
        paint(graphics);
    }

    /**
     * Integer division by the step drops partial steps: frame 49, start 1, step 2 and 12 fps give
     * 24 frames, 2 seconds, 2,000,000 µs.
     */
    public long frameToMicros(int frame) {
        double fps = fileHandle.getScene().getFps();

        return (long) ((frame - startFrame) / frameStep / fps * 1E06);
    }

    /**
     * Clear out frame time history.
     */
    protected void clearFrameTimes() {
        for (int index = 0; index < frameTimes.length; index++) {
            frameTimes[index] = 0L;
        }
    }

    /**
     * Moves playback on by one frame.
     * @param display - true to show the new frame
     * @return false when playback stopped or restarted
     */
    public boolean advanceFrame(boolean display) {
        // Called by the playback loop each frame: shows playFrame and moves it one step, or stops
        // or restarts the pass at an end.
        AppPreferences settings = context.getSettings();
        renderedFrames++;
        // The end is the snapshot taken when playback started, plus the live frame when it is one
        // step past it.
        int end = lastFrame;
        int start = this.startFrame;
        int liveFrame = fileHandle.getCurrentFrame();

        if (liveFrame == end + frameStep) {
            // allow extra frame
            end += frameStep;
        }

        // Extended playback runs to the live frame itself.
        if (extendPlayback) {
            end = liveFrame;
        }

        // Within a range, stopping lands on the range end rather than the live frame.
        if (this.rangeLimited) {
            // keep inbounds
            start = Math.max(start, rangeStart);
            end = Math.min(end, rangeEnd);
            liveFrame = end;
        }

        // In ping-pong reverse both ends move in by one step, so turning frames aren't repeated.
        if (reverse && pingPong) {
            end = Math.max(start, end - frameStep);
            start = Math.min(end, start + frameStep);
        }

        if (!reverse) {
            int limit = end;
            // Padding adds fps × black seconds frame numbers past the end: 24 fps and 1.5 s allow
            // 36.
            if (padEnds) {
                limit += (int) (playbackFps * settings.getBlackSeconds());
            }

            // Frames past the real end but within the padding are painted black.
            boolean pastEnd = padEnds && playFrame > end;
            blankFrame = pastEnd;

            if (playFrame > limit) {
                // Without looping, the view returns to the live frame (or range end) and playback
                // stops.
                if (!looping) {
                    currentFrame = liveFrame;
                    setPlaying(false);
                    repaint();
                    return false;
                }

                // Ping-pong turns round before the restart so the next pass runs the other way.
                if (pingPong) {
                    reverse = !reverse;
                }

                boolean limited = this.rangeLimited;
                long pause = (long) (settings.getLoopPauseSeconds() * 1000.0);

                // A positive loop pause without padding waits on the thread's monitor with live
                // view on; a stop in that time wakes it and ends the loop.
                if (looping && !padEnds && pause > 0L) {
                    // pause before looping
                    setLiveViewEnabled(true);
                    synchronized (playbackThread) {
                        try {
                            playbackThread.wait(pause);
                            if (!playing) {
                                return false;
                            }
                        } catch (InterruptedException e) {
                        }
                    }
                }

                // Stop and start rebuild the range and playFrame through preparePlayback.
                setPlaying(false);
                if (limited) {
                    this.rangeLimited = true;
                }

                setPlaying(true);
                // Ping-pong returns false so the caller starts over with the reversed direction.
                if (pingPong) {
                    return false;
                }

                // The audio restarts from the position preparePlayback just set.
                playbackController.setPlaying(false);
                playbackController.setPlaying(true);
            }

            // Blank frames show frame number 0; the paint is synchronous, so the frame is on
            // screen before playFrame moves.
            if (display) {
                AnimationWindow owner = context.getAnimationWindow();
                owner.showFrameNumber(blankFrame ? 0 : playFrame);
                currentFrame = playFrame;
                repaintNow();
            }

            playFrame += frameStep;
            return true;
        }

        // Reverse pass: the start is limited by the short-play length or capacity the same way
        // preparePlayback limits it.
        int playbackLength = context.getSettings().getShortPlayFrames();
        FrameCache cache = context.getFrameSequence();
        boolean stereo = getStereoMode() != 0;
        int capacity = cache.getCapacity() / (stereo ? 2 : 1); // stereo holds two images a frame

        if (isExtendPlayback()) {
            start = Math.max(start, end - Math.min(playbackLength, capacity) * frameStep);
        } else {
            // Frames before the start but within the padding are painted black.
            blankFrame = padEnds && playFrame < start;
            if (end - start + 1 > capacity) {
                start = Math.max(start, end - capacity);
            }
        }

        // Padding lowers the limit by fps × black seconds.
        int limit = start;
        if (padEnds) {
            limit -= (int) (playbackFps * settings.getBlackSeconds());
        }

        // Without looping, playback stops on the live frame; ping-pong turns round and restarts;
        // plain looping jumps back to the end through preparePlayback.
        if (playFrame < limit) {
            if (!looping) {
                currentFrame = liveFrame;
                setPlaying(false);
                repaint();
                return false;
            }

            if (pingPong) {
                reverse = !reverse;
                boolean limited = this.rangeLimited;
                setPlaying(false);
                if (limited) {
                    this.rangeLimited = true;
                }
                setPlaying(true);
                playbackController.setPlaying(false);
                playbackController.setPlaying(true);
                return false;
            }

            preparePlayback(false, true);
        }

        if (display) {
            AnimationWindow owner = context.getAnimationWindow();
            owner.showFrameNumber(blankFrame ? 0 : playFrame);
            currentFrame = playFrame;
            repaintNow();
        }

        // After the start frame is shown, playFrame drops to 0, below the limit whenever the start
        // is above the padding, so the next call ends or loops the pass.
        if (playFrame == start) {
            playFrame = 0;
            return true;
        }

        playFrame -= frameStep;
        return true;
    }

    /**
     * @return true when the live frame is the one to show
     */
    protected boolean isShowingLive() {
        // The live frame counts either when the view is on it or, if the setting allows, at or
        // past the last recorded frame.
        int liveFrame = fileHandle.getCurrentFrame();
        if (currentFrame == liveFrame) {
            return true;
        }

        // Example: max frame 10, step 1, live 11 gives a last of 11; with live at 5, frames 10 and
        // up show live only when the setting is on.
        int last = context.getFrameSequence().getMaxFrame();
        if (liveFrame == last + frameStep) {
            // allow extra frame
            last += frameStep;
        }

        return currentFrame >= last && context.getSettings().isStepPastLiveShowLive();
    }

    public ViewportLayer getViewportLayer() {
        return viewportLayer;
    }

    /** The sources the viewer can show, with the one chosen in the list (CameraToggleTask). */
    interface MediaList {
        /**
         * The item the list has selected.
         */
        MediaItem getSelected();
    }

    /** The sources the viewer can show. */
    MediaList mediaList;

    /** The source the viewer shows. */
    MediaItem currentItem;

    /** The choices an {@link OptionsPanel} passes on (AutoOptionListener, CheckboxActionListener, CheckboxSyncListener). */
    boolean auto;
    boolean selected;
    boolean optionEnabled;

    /** Shows the given source. */
    void select(MediaItem item) {
        // Stores the item and repaints; nothing else reads it here.
        currentItem = item;
        refresh();
    }

    void setAuto(boolean auto) {
        this.auto = auto;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }

    boolean isOptionEnabled() {
        return optionEnabled;
    }

    void setOptionEnabled(boolean enabled) {
        optionEnabled = enabled;
    }

    /** What the viewer reads and writes through; AudioResetTask clears them and resets the viewer. */
    Object source;
    Object output;
    Object stream;

    /** Puts the viewer back to the take's settings and shows it anew. */
    void reset() {
        // Reloads settings from the take and repaints; the mask insets keep their values until
        // setAspectMask runs.
        loadSceneSettings();
        refresh();
    }

    /**
     * Gives package code a view's scratch image, reused while the size stays the same.
     */
    static BufferedImage scratchImageOf(AudioOptions view, int width, int height) {
        return view.obtainScratchImage(width, height);
    }

    /**
     * Gives package code the cached Graphics2D for an image of the given view.
     */
    static Graphics2D graphicsOf(AudioOptions view, BufferedImage image) {
        return view.graphicsFor(image);
    }
}
