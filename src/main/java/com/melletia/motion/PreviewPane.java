/*
 * Shows a live video image blended with stored frames of a frame sequence, with onion-skin ghosts,
 * an optional image layer drawn under or over the scene, an aspect mask, safe-area guides, a grid
 * and status messages, and drives frame stepping and playback. Two daemon threads share this
 * object's fields. The capture thread (run) copies each source frame into currentFrame and may
 * block on the captureThread monitor until paintComponent clears repaintPending and notifies it.
 * The play thread is woken by setPlaying, and advanceFrame steps frames on the Swing thread.
 * paintComponent calls renderFrame to build one composite buffer and then draws the mask, guides,
 * messages and border over it. Scene values are copied into fields by applySceneSettings, and the
 * setters write them back and call requestRepaint.
 */
package com.melletia.motion;

import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.event.AspectMaskUpdateEvent;
import com.melletia.motion.event.CameraEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.ExposureChangeEvent;
import com.melletia.motion.event.FitScaleChangeEvent;
import com.melletia.motion.event.FrameEvent;
import com.melletia.motion.event.LayoutEvent;
import com.melletia.motion.event.LineUpSaveEvent;
import com.melletia.motion.event.SpeedToggleEvent;
import com.melletia.motion.event.ProjectClosedEvent;
import com.melletia.motion.event.ReleaseEvent;
import com.melletia.motion.event.RepaintEvent;
import com.melletia.motion.event.StepModeEvent;
import com.melletia.motion.event.VideoSizeChangedEvent;
import com.melletia.motion.lineup.FloatingPanel;
import com.melletia.motion.preview.PreviewFrame;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.widget.BlendMode;
import com.melletia.motion.widget.ChromaKeyFilter;
import com.melletia.motion.ImageDifferenceFilter;
import com.melletia.motion.AlphaShadeFilter;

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
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public final class PreviewPane extends JLayeredPane implements EventListener, Runnable {
    //~ Static fields/initializers ---------------------------------------------
    private static String detectingText = "Detecting Cameras";
    /**
     * Status texts picked by renderFrame. paintComponent compares statusMessage with these exact
     * String objects using == so that it can clear them after one paint.
     */
    private static String noSourceText = "No Video Source";
    private static String acquiringText = "Acquiring Video Image";

    // Fade decrement per playback speed setting
    private static int[] fadeStepTable = {5, 5, 5, 10, 10, 20, 20};
    /**
     * Shared 70% SRC_OVER composite used for the rounded backgrounds behind warning and status
     * texts.
     */
    private static AlphaComposite alertComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);

    //~ Instance fields --------------------------------------------------------
    StopMotionApp project;
    /**
     * Window that supplies onion opacity, line-up opacity, slide value, live-view state and the
     * status bar range indicator.
     */
    AnimationWindow sceneRef;
    Take document;
    private boolean sourceActive;
    String statusMessage;
    /**
     * Aspect-mask margins in unscaled video pixels, computed by setAspectRatio and drawn by
     * paintComponent as black bars.
     */
    private int maskMarginX;
    private int maskMarginY;

    /**
     * Slows frame stepping: stepFrames doubles the delay for 2, quadruples it for 3 and multiplies
     * it by eight for 4. Any other value leaves the delay unchanged.
     */
    private int speedMultiplier = 0;

    /**
     * Set to zero by setPlayState.
     */
    int stepCount;
    /**
     * Zero means no frame-step timer. Any other value makes setPlayState run a Swing Timer with a
     * FrameStepListener. The capture thread only waits for repaints while this is zero.
     */
    int playState;
    /**
     * Latest live image written by the capture thread, or null when there is no source or a
     * capture failed. It can be the source's own image object or the reused bufferImage.
     */
    BufferedImage currentFrame;
    /**
     * Pending task that clears the message. showMessage cancels it before it starts a new one.
     */
    private ClearMessageTask messageTimer;
    /**
     * Display scale used by paintComponent. Null means fit the video to the pane.
     */
    private Double fitScale;
    private FloatingPanel overlayLayer;
    private AffineTransform viewTransform;
    /**
     * Top-left screen position of the scaled video, including the pan offset, recomputed on each
     * paint.
     */
    private Point drawOrigin;
    private ViewOptions viewOptions;
    private AxisPanel secondaryPlayer;
    private Dimension videoSize;
    private Thread captureThread;
    private Timer frameTimer;
    private FrameStepListener stepListener;
    /**
     * Pan in screen pixels, clamped by setPanOffset to half the pane size in each direction.
     */
    private Point panOffset;
    private AlphaShadeFilter ghostFilter;
    private BlendMode blendMode;
    private BlendMode overlayBlendMode;
    /**
     * Scaled or converted copy of the source frame, reused while its size stays the same.
     */
    private BufferedImage bufferImage;
    /**
     * Set by renderFrame when the live image was drawn, which makes paintComponent colour the
     * border as a capture indicator.
     */
    private boolean frameDrawn;
    /**
     * Double buffer built by renderFrame. It is reallocated only when the video size changes, and
     * its Graphics2D is kept in compositeGraphics.
     */
    private BufferedImage compositeImage;
    private Graphics2D compositeGraphics;
    /**
     * Loop flag for the capture thread. Cleared by stopPlayback.
     */
    private boolean running;
    /**
     * Rolling list of up to 10 capture-loop intervals in milliseconds, used only when
     * performanceLogging is on.
     */
    private List frameTimes;
    /**
     * Read from a boolean system property in the constructor.
     */
    public boolean performanceLogging;
    private Stroke frameStroke;
    private ImageDifferenceFilter differenceBlender;
    AudioPlayer timeline;
    public boolean ready = false;
    /**
     * Playback frame rate, taken from the scene in setPlaying and clamped to 1..300 with 24 as the
     * fallback.
     */
    private double fpsValue;
    DecimalFormat fpsFormat = new DecimalFormat("0.00");
    /**
     * Frame number being shown. During playback advanceFrame moves it by frameStep each call.
     */
    int frameIndex;
    /**
     * When true, applyFrameRange and advanceFrame treat document.startFrame as the last frame, so
     * playback covers only the final shortPlayFrames frames.
     */
    private boolean atEnd;
    private boolean loop;
    boolean playing;
    /**
     * When true and no range is active, advanceFrame lets playback run past the last frame into
     * the black-second run-out.
     */
    private boolean reverse;
    /**
     * Selects the backward branch of advanceFrame and makes applyFrameRange start at the last
     * frame.
     */
    private boolean frameLocked;
    /**
     * Time stamp taken under the playThread lock each time setPlaying changes the play state.
     */
    long frameStartNanos;
    /**
     * Reset by setPlaying and incremented on each advanceFrame call.
     */
    int seekCount;
    int pendingFrame;
    /**
     * Event objects created once and posted again each time, by setFrameIndex, when the index
     * reaches or leaves document.startFrame.
     */
    private CameraEvent playStartHandler;
    private ProjectClosedEvent playEndHandler;
    boolean capturing;
    Thread playThread;
    /**
     * Nanoseconds per playback frame, e.g. 24 fps gives 41,666,666.
     */
    long frameIntervalNanos;
    private ImageFrame imageLayer;
    private ChromaKeyFilter chromaFilter;
    /**
     * Number of earlier frames ghosted behind the live image when onion opacity is not zero.
     * Starts at 1.
     */
    private int echoCount;
    /**
     * True while the end-of-sequence fade runs. fadeRemaining counts down from 100 in renderFrame,
     * and the fade stops at zero or below.
     */
    private boolean fadeActive;
    private int fadeRemaining;
    /**
     * When set, setPlaying, applyFrameRange and advanceFrame clamp playback to
     * rangeStart..rangeEnd. Stopping playback clears it.
     */
    private boolean rangeEnabled;
    private int rangeStart;
    private int rangeEnd;
    /**
     * Handshake flag. The capture thread sets it before it requests a repaint and waits, and
     * paintComponent or stopPlayback clears it.
     */
    private boolean repaintPending;
    private boolean streaming;
    private boolean mirrored;
    private boolean rotated;
    private double aspectRatio;
    /**
     * Kept in 0.2..1.0 by applySceneSettings and setMaskOpacity.
     */
    private float maskOpacity;
    /**
     * 1 and 3 draw the 4:3 guide and 2 and 4 draw the 16:9 guide. Modes 3 and 4 draw only the
     * action-safe box. Values outside 1..4 are reset to 3.
     */
    private int tvOverlayMode;
    private boolean tvOverlayVisible;
    private boolean tvOverlayFitMask;
    private boolean gridVisible;
    private boolean gridFitMask;
    /**
     * Fraction of width and height trimmed from each side when push-in is enabled.
     * applySceneSettings clamps it to 0..0.4.
     */
    private double maskPushIn;
    private boolean maskPushInEnabled;
    /**
     * Video size percent divided by 100. It scales the source size in getVideoDimension and sets
     * viewTransform for the capture copy.
     */
    private double zoomFactor;
    /**
     * Frame increment used for stepping and playback, taken from
     * document.getClampedFrameIncrement.
     */
    private int frameStep;
    /**
     * Only set to true, in the constructor. When true the pixels of the composite are flipped in
     * place rather than flipping the Graphics.
     */
    private boolean innerLayout;
    /**
     * Caches one Graphics2D per buffer image. Weak keys let the entry go once bufferImage is
     * replaced.
     */
    private WeakHashMap graphicsCache;

    //~ Constructors -----------------------------------------------------------

    /**
     * Creates a new PreviewPane object.
     *
     * @param appInstance   The <code>App</code>.
     * @param windowRef     The main window reference.
     */
    public PreviewPane(StopMotionApp appInstance, AnimationWindow windowRef) {
        // The scene session is read here and used for every scene lookup below, so appInstance
        // must already have one.
        project = appInstance;
        sceneRef = windowRef;
        document = appInstance.getSceneSession();
        setBackground(Color.BLACK);

        // Preallocate graphics environment
        videoSize = new Dimension(640, 480);
        // Starts with no frame-step timer and a single ghost frame.
        playState = 0;
        echoCount = 1;
        chromaFilter = new ChromaKeyFilter(new Color(document.getScene().getChromaColor()),
                document.getScene().getChromaTolerance());
        graphicsCache = new WeakHashMap();

        // Create the capture thread
        captureThread = new Thread(this);
        // The thread is created before setSourceActive because that method synchronizes on
        // captureThread.
        captureThread.setName("Capture Thread");
        captureThread.setDaemon(true);
        // Marks the source active so the capture loop starts capturing as soon as it runs.
        setSourceActive(true);

        // Create the overlay layer
        overlayLayer = new FloatingPanel(project);
        // The overlay layer, view options and secondary player are wired below so that each one
        // hears the others' changes.
        viewOptions = new ViewOptions(project);

        secondaryPlayer = new AxisPanel(project);

        // Cross notify!
        overlayLayer.addListener(viewOptions);
        overlayLayer.addListener(secondaryPlayer);
        viewOptions.addHitTarget(overlayLayer);
        viewOptions.addHitTarget(secondaryPlayer);
        secondaryPlayer.addListener(overlayLayer);
        secondaryPlayer.addListener(viewOptions);
        // A scale of 1.0 means unscaled. A null fitScale would fit the video to the pane instead.
        fitScale = new Double(1.0d);
        panOffset = new Point(0, 0);
        ghostFilter = new AlphaShadeFilter();

        blendMode = BlendMode.NORMAL;
        overlayBlendMode = BlendMode.NORMAL;

        differenceBlender = new ImageDifferenceFilter();
        frameTimes = new ArrayList(20);
        frameStroke = new BasicStroke(3.0f);
        // Performance logging is off unless the system property is true.
        performanceLogging = Boolean.getBoolean("dragon.performance");
        streaming = false;
        // Streaming starts off, and the pixel-flipping layout is used.
        innerLayout = true;

        // viewTransform must exist before applySceneSettings, which sets its scale from the zoom
        // factor.
        viewTransform = new AffineTransform();
        // Copies the scene settings into fields before the capture thread starts reading them.
        applySceneSettings();

        // The capture thread starts here, before the playback fields below are set, so run must
        // tolerate their default values.
        captureThread.start();

        capturing = false;
        playing = false;
        atEnd = false;
        loop = false;
        reverse = false;
        frameIndex = 1;
        // No play range is remembered yet. applyFrameRange sets this when playback starts.
        trackRange = false;

        // The audio player is kept in timeline and is restarted by applyFrameRange at each
        // playback start.
        timeline = project.getAudioPlayback();
        playStartHandler = new CameraEvent(this);
        playEndHandler = new ProjectClosedEvent(this);
        // The play thread runs RenderLoop and is created after the start and end events it may
        // post.
        playThread = new Thread(new RenderLoop(this));
        playThread.setName("Play Thread");
        playThread.setDaemon(true);
        playThread.start();
        // Registration comes last, so no event reaches onEvent before the fields above are set.
        EventBus.register(VideoSizeChangedEvent.class, this);
        EventBus.register(FrameEvent.class, this);
        EventBus.register(LayoutEvent.class, this);
        EventBus.register(ReleaseEvent.class, this);
    }

    //~ Methods ----------------------------------------------------------------

    boolean trackRange;
    int savedRangeStart;
    int savedRangeEnd;

    /**
     * Reloads every display setting from the scene into fields, clamping mask opacity to 0.2..1.0
     * and push-in to 0..0.4, and rescales viewTransform from the video size percent. Called from
     * the constructor and on each LayoutEvent.
     */
    public final void applySceneSettings() {
        SceneDocument.Scene scene;

        scene = document.getScene();
        mirrored = scene.getTransformMirror();
        rotated = scene.getTransformRotate();
        aspectRatio = scene.getAspectMask();
        maskOpacity = Math.min(1.0f,
                Math.max(0.2f, document.getScene().getAspectMaskOpacity()));

        tvOverlayMode = scene.getTvOverlay();
        tvOverlayVisible = scene.getTvOverlayShow();
        tvOverlayFitMask = scene.getTvOverlaySizeToMask();
        gridVisible = scene.getGridShow();
        gridFitMask = scene.getGridSizeToMask();
        maskPushInEnabled = scene.getMaskPushInEnabled();
        // Example: a stored push-in of 0.55 becomes 0.4 and -0.1 becomes 0.
        maskPushIn = Math.min(0.4d, Math.max(0.0d, scene.getMaskPushIn()));
        frameStep = document.getClampedFrameIncrement();
        zoomFactor = document.getScene().getVideoSizePercent() / 100.0d;
        // Example: a video size of 50% gives a zoom factor of 0.5, and the capture loop then
        // copies source frames at half size.
        viewTransform.setToScale(zoomFactor, zoomFactor);

        // A TV overlay mode outside 1..4 is replaced with 3, which is the 4:3 action-safe guide,
        // and the choice is written back to the scene.
        if ((tvOverlayMode < 1) || (tvOverlayMode > 4)) {
            setTvOverlayMode(3);
        }
    }

    /**
     * Handles the four registered event types. FrameEvent recomputes the video size and enlarges
     * the parent if needed. VideoSizeChangedEvent rescales the capture transform. LayoutEvent
     * reloads scene settings. ReleaseEvent only repaints.
     */
    public final void onEvent(Event event) {
        Dimension dimension;
        Dimension size;

        if (event instanceof FrameEvent) {
            LiveViewSource liveSource;

            // Only acts when a live view source exists, and takes its display size times the zoom
            // factor.
            if ((liveSource = project.getPlaybackSession()) != null) {
                dimension = liveSource.getDisplaySize();
                videoSize = new Dimension((int) (dimension.width * zoomFactor),
                        (int) (dimension.height * zoomFactor));

                // Resize
                dimension = videoSize;

                // The parent grows to the video size plus 4 pixels only when it is smaller.
                // Example: a 600x500 parent and 640x480 video give 644x500.
                if ((dimension != null) && (getParent() != null)) {
                    size = getParent().getSize();

                    if ((size.width < dimension.width) ||
                            (size.height < dimension.height)) {
                        dimension = new Dimension(Math.max(size.width,
                                    dimension.width + 4), Math.max(
                                    size.height, dimension.height + 4));
                        getParent().setPreferredSize(dimension);
                        // After pack, the window is made one pixel wider and then restored, so it
                        // goes through a resize and is laid out again at its packed size.
                        project.getAnimationWindow().pack();
                        project.getAnimationWindow()
                               .setSize(project.getAnimationWindow().getWidth() +
                            1, project.getAnimationWindow().getHeight());
                        project.getAnimationWindow()
                               .setSize(project.getAnimationWindow().getWidth() -
                            1, project.getAnimationWindow().getHeight());
                    }
                }

                // Reapplies the current aspect ratio so the mask margins match the new video size.
                setAspectRatio(aspectRatio);
            }
        } else if (event instanceof VideoSizeChangedEvent) {
            // Same zoom derivation as applySceneSettings, without reloading the other settings.
            zoomFactor = document.getScene().getVideoSizePercent() / 100.0d;
            viewTransform.setToScale(zoomFactor, zoomFactor);
            requestRepaint();
        } else {
            // LayoutEvent returns at once because applySceneSettings already covers what the other
            // branches would do.
            if (event instanceof LayoutEvent) {
                applySceneSettings();

                return;
            }

            if (event instanceof ReleaseEvent) {
                requestRepaint();
            }
        }
    }

    /**
     * Stops the capture loop and the frame timer, unregisters the panels and this object from the
     * event bus, and wakes both threads so they notice.
     */
    public final void stopPlayback() {
        running = false;
        capturing = false;

        if (frameTimer != null) {
            frameTimer.stop();
        }

        overlayLayer.refreshTools();
        EventBus.unregister(secondaryPlayer);
        EventBus.unregister(viewOptions);
        repaintPending = false;

        // notifyAll wakes the capture thread from any of its waits so it sees running is false and
        // exits.
        synchronized (captureThread) {
            captureThread.notifyAll();
        }

        // Wakes the play thread once so it can see the stopped state.
        synchronized (playThread) {
            playThread.notify();
        }

        if (imageLayer != null) {
            EventBus.unregister(imageLayer);
        }

        // Unregisters this pane last, after the listeners it added.
        EventBus.unregister(this);
    }

    public final BufferedImage getCurrentImage() {
        return currentFrame;
    }

    public final double getAspectRatio() {
        return aspectRatio;
    }

    public final int getSpeedMultiplier() {
        return speedMultiplier;
    }

    public final int getPlayState() {
        return playState;
    }

    public final boolean isMirrored() {
        return mirrored;
    }

    public final boolean isRotated() {
        return rotated;
    }

    public final boolean isSourceActive() {
        return sourceActive;
    }

    public final int getTvOverlayMode() {
        return tvOverlayMode;
    }

    public final double getMaskPushIn() {
        return maskPushIn;
    }

    /**
     * Stores the push-in as given, without the 0..0.4 clamp of applySceneSettings, and recomputes
     * the mask margins through setAspectRatio.
     */
    public final void setMaskPushIn(double pushIn) {
        maskPushIn = pushIn;
        document.getScene().setMaskPushIn(pushIn);

        setAspectRatio(aspectRatio);
    }

    public final boolean isMaskPushInEnabled() {
        return maskPushInEnabled;
    }

    /**
     * Toggles push-in, recomputes the margins and posts the push-in as a whole number twice its
     * fraction times 100. Example: 0.15 is posted as 30.
     */
    public final void setMaskPushInEnabled(boolean enabled) {
        maskPushInEnabled = enabled;
        document.getScene().setMaskPushInEnabled(enabled);

        setAspectRatio(aspectRatio);

        // Math.round of pushIn*200 maps the clamped 0..0.4 range onto 0..80.
        EventBus.post(new ExposureChangeEvent(this,
                (int) Math.round(maskPushIn * 200.0d)));
    }

    /**
     * @return  Returns the streaming.
     */
    public final boolean isStreaming() {
        return streaming;
    }

    /**
     * @param stream  The streaming to set.
     */
    public final void setStreaming(boolean stream) {
        // Turning streaming on pushes the current image to the preview frame at once instead of
        // waiting for the next capture.
        streaming = stream;

        PreviewFrame f;

        if (stream && ((f = project.getPreviewFrame()) != null)) {
            f.showImage(currentFrame);
        }
    }

    /**
     * Builds the frame to display in compositeImage, in this order: the image layer under the
     * scene, the stored frame or live image with onion-skin ghosts, the image layer over the
     * scene, and then the overlay canvas. The live path is used when the held frame equals
     * document.startFrame. Also advances the end-of-sequence fade.
     */
    private BufferedImage renderFrame(Graphics2D g) {
        Dimension videoSizeNts;
        AppPreferences settings;
        int playbackAlpha;

        BufferedImage thumbnail;
        int endFrame;
        int sequenceIndex;
        BufferedImage sequenceFrame;
        ImageFrame layer;

        //~ Variable declarations ----------------------------------------------
        int holdFrame;

        // Cleared here and set again only if the live image is drawn, so paintComponent colours
        // the border only for live frames.
        frameDrawn = false;
        settings = project.getSettings();
        videoSizeNts = getVideoDimension();

        // Reads the image layer into a local once, so a concurrent setOverlay cannot change it
        // partway through the render.
        layer = imageLayer;

        // Handle playback alpha
        playbackAlpha = sceneRef.getOnionOpacity();

        // The fade ends when its counter reaches zero or below, and the onion opacity then applies
        // again.
        if (fadeRemaining <= 0) {
            fadeActive = false;
        }

        // During the fade the remaining value stands in for onion opacity. Example: 100 gives a
        // ghost alpha of 0 for the live image, so the stored frames show through.
        if (fadeActive) {
            playbackAlpha = fadeRemaining;
            // The table is indexed by sceneRef.getSlideValue(), which must be 0..6. For example, speed
            // 5 drops the fade from 100 to 0 in 5 frames of 20 each.
            fadeRemaining -= fadeStepTable[sceneRef.getSlideValue()];
        }

        // Allocate the double buffer image
        if ((compositeImage == null) ||
                (compositeImage.getWidth() != videoSizeNts.width) ||
                (compositeImage.getHeight() != videoSizeNts.height)) {
            // A compatible opaque image avoids conversion when it is drawn to the screen.
            // Nearest-neighbour and speed hints are chosen because the buffer is redrawn on every
            // paint.
            compositeImage = g.getDeviceConfiguration()
                 .createCompatibleImage(videoSizeNts.width, videoSizeNts.height,
                    Transparency.OPAQUE);
            compositeGraphics = compositeImage.createGraphics();

            compositeGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            compositeGraphics.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
                RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
            compositeGraphics.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_SPEED);
            compositeGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
            compositeGraphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        }

        Color colorIn1;
        int deltaE;
        Color colorIn2;
        int deltaE2;
        Graphics2D graphicsStack;
        Composite compositeMode;
        AffineTransform transform1;
        AffineTransform transform2;
        int r;

        // colorIn1 and deltaE key the stored frames and the live image when the layer is under the
        // scene. colorIn2 and deltaE2 key the image layer when it is above. With chroma off both
        // stay null and zero.
        colorIn1 = null;
        deltaE = 0;
        colorIn2 = null;
        deltaE2 = 0;

        if (document.getScene().getChromaOn()) {
            if (document.getScene().getLayerAbove()) {
                colorIn2 = new Color(document.getScene().getChromaColor());
                deltaE2 = document.getScene().getChromaTolerance();
            } else {
                colorIn1 = new Color(document.getScene().getChromaColor());
                deltaE = document.getScene().getChromaTolerance();
            }
        }

        // Mark the image layer dirty when its chroma settings change
        if (layer != null) {
            Color colorFilter;
            int thr;

            // Marks the layer for re-keying when its key colour appears, disappears or changes.
            // With chroma off or the layer below, colorFilter is null, so a layer that still holds
            // a colour is marked once and then cleared.
            colorFilter = colorIn2;

            if ((colorFilter == null) && (layer.chroma != null)) {
                layer.chromaPending = true;
            } else {
                if ((colorFilter != null) && (layer.chroma == null)) {
                    layer.chromaPending = true;
                } else {
                    if ((colorFilter != null) &&
                            !colorFilter.equals(layer.chroma)) {
                        layer.chromaPending = true;
                    }
                }
            }

            layer.chroma = colorFilter;
            thr = deltaE2;

            // A changed tolerance also marks the layer for re-keying, and the new values are
            // stored so the next render compares against them.
            if (layer.chromaThreshold != thr) {
                layer.chromaPending = true;
            }

            layer.chromaThreshold = thr;
        }

        // Saves the buffer's composite so it can be restored before returning. Step 1 may leave an
        // alpha composite on this reused Graphics.
        compositeMode = (graphicsStack = compositeGraphics).getComposite();

        // Step 1: draw the image layer under the scene
        if ((layer != null) && !document.getScene().getLayerAbove()) {
            // The buffer is cleared to black first because the layer image may not cover the whole
            // frame.
            graphicsStack.setColor(Color.BLACK);
            graphicsStack.fillRect(0, 0, videoSizeNts.width,
                videoSizeNts.height);

            if ((thumbnail = layer.getFrameImage(frameIndex)) != null) {
                Point2D point;
                double scaleSpin;

                // The layer is placed by translating to its position and then scaling. Example:
                // position (20, 10) and scale 0.5 draw a 400x300 image as 200x150 at (20, 10).
                point = layer.position;
                scaleSpin = layer.scale;
                (transform1 = AffineTransform.getTranslateInstance(
                        point.getX(), point.getY())).scale(scaleSpin,
                    scaleSpin);

                // locked turns the layer 180 degrees about its own bounds, using a negative scale
                // and then a translate by its size.
                if (layer.locked) {
                    transform1.scale(-1, -1);
                    transform1.translate(-thumbnail.getWidth(),
                        -thumbnail.getHeight());
                }

                // hidden flips the layer left to right about its own width.
                if (layer.hidden) {
                    transform1.scale(-1, 1);
                    transform1.translate(-thumbnail.getWidth(), 0);
                }

                // The buffer's transform is saved and restored around the layer draw, so the scene
                // frames below are drawn untransformed.
                transform2 = graphicsStack.getTransform();
                graphicsStack.setTransform(transform1);
                graphicsStack.drawImage(thumbnail, 0, 0, null);
                graphicsStack.setTransform(transform2);
            }

            // The scene is drawn with partial alpha over the layer. Example: line-up opacity 30
            // gives r = 70, so the scene is drawn at 0.7 alpha and 30% of the layer shows through.
            // An opacity of 0 leaves the composite opaque.
            if ((r = 100 - sceneRef.getLineUpOpacity()) < 100) {
                graphicsStack.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                        r / 100.0f));
            }
        }

        // document.startFrame marks the frame at which the live image is shown instead of a stored
        // frame.
        endFrame = document.startFrame;
        sequenceIndex = document.currentPass;

        // The stored frame for the current index is fetched at the video size with the scene key
        // colour, if any. It may be null when no frame exists there.
        thumbnail = project.getFrameSequence().getAdjustedFrame(
                sequenceIndex, frameIndex, videoSizeNts, true, colorIn1,
                deltaE);

        // Near the end (see isNearEnd) the index is replaced by document.startFrame, so the live
        // image is shown there.
        holdFrame = frameIndex;

        if (isNearEnd()) {
            holdFrame = endFrame;
        }

        // The live image is shown only when the held frame equals document.startFrame. Otherwise
        // the stored frame drawn later is used.
        if (holdFrame == endFrame) {
            if (currentFrame != null) {
                frameDrawn = true;

                // During playback the live image is drawn plainly, with no ghosts.
                if (playing) {
                    graphicsStack.drawImage(currentFrame, 0, 0, null);
                } else {
                    // Render the live video frame
                    float f3;
                    BufferedImage w2;

                    // f3 is the opacity the ghost filter gives to layers drawn over the first one.
                    // Example: onion opacity 40 or -40 gives f3 = 0.6, and 0 gives 1.0, which
                    // turns off the ghost loop below.
                    f3 = 1.0f - (Math.abs(playbackAlpha) / 100.0f);

                    ghostFilter.setAlpha(f3);
                    ghostFilter.setMode(blendMode);

                    // Difference mode compares the live image with the stored frame one step back
                    // and falls back to the live image itself when that frame is missing.
                    if (blendMode == BlendMode.DIFFERENCE) {
                        if ((w2 = project.getFrameSequence()
                                              .getAdjustedFrame(sequenceIndex,
                                        holdFrame - frameStep, videoSizeNts,
                                        true, colorIn1, deltaE)) == null) {
                            w2 = currentFrame;
                        }

                        graphicsStack.drawImage(differenceBlender.blend(playbackAlpha,
                                currentFrame, w2), 0, 0, null);
                    } else {
                        // Render either a single frame or a series of frames
                        int playbackOffset = 1;

                        // Ghost frames run from oldest to newest. Example: echoCount 2, frameStep
                        // 1 and holdFrame 10 fetch frames 8 then 9. The first one found is drawn
                        // opaque as the base and the rest are drawn through the ghost filter.
                        if (f3 != 1.0f) {
                            for (int iterationIndex = 0;
                                    iterationIndex < echoCount;
                                    iterationIndex++) {
                                int playbackDeltaFrame = holdFrame -
                                    ((echoCount -
                                    iterationIndex) * frameStep);

                                if ((w2 = project.getFrameSequence()
                                                          .getAdjustedFrame(sequenceIndex,
                                            playbackDeltaFrame, videoSizeNts,
                                            true, colorIn1, deltaE)) != null) {
                                    // playbackOffset drops to 0 after the first opaque draw, which
                                    // tells the code below that a base already exists.
                                    if (playbackOffset != 0) {
                                        playbackOffset = 0;
                                        graphicsStack.drawImage(w2, 0, 0, null);
                                    } else {
                                        graphicsStack.drawImage(ghostFilter.filter(
                                                w2, null), 0, 0, null);
                                    }
                                }
                            }
                        }

                        // Draw the final frame
                        if (playbackOffset != 0) {
                            // With no base drawn, the live image is drawn opaque. Otherwise it is
                            // blended over the ghosts at f3.
                            graphicsStack.drawImage(currentFrame, 0, 0, null);
                        } else {
                            graphicsStack.drawImage(ghostFilter.filter(currentFrame,
                                    null), 0, 0, null);
                        }
                    }
                }
            } else {
                // The status text is chosen only when none is set: no source, waiting for an
                // image, or, overriding both, detecting sources. paintComponent clears these texts
                // after one paint.
                if (statusMessage == null) {
                    statusMessage = (project.getPlaybackSession() == null)
                        ? noSourceText : acquiringText;

                    if (project.getPlaybackController().isDetecting()) {
                        statusMessage = detectingText;
                    }
                }

                // With no live image the frame area is filled with the pane background.
                graphicsStack.setColor(getBackground());
                graphicsStack.fillRect(0, 0, videoSizeNts.width,
                    videoSizeNts.height);
                graphicsStack.setColor(Color.BLACK);
            }
        } else {
            // A missing stored frame leaves the area filled with the background colour.
            if (thumbnail == null) {
                graphicsStack.setColor(getBackground());
                graphicsStack.fillRect(0, 0, videoSizeNts.width,
                    videoSizeNts.height);
                graphicsStack.setColor(Color.BLACK);
            } else {
                // A negative onion opacity shows the stored frame blended with the live image when
                // not playing. A zero or positive opacity draws only the stored frame.
                if (playbackAlpha < 0) {
                    if (playing) {
                        graphicsStack.drawImage(thumbnail, 0, 0, null);
                    } else {
                        // Difference mode here passes the opacity scaled to a fraction, e.g. -40
                        // becomes -0.4.
                        if (blendMode == BlendMode.DIFFERENCE) {
                            graphicsStack.drawImage(differenceBlender.blend(playbackAlpha /
                                    100.0f, currentFrame,
                                    (thumbnail == null) ? currentFrame
                                                        : thumbnail), 0, 0,
                                null);
                        } else {
                            // The live image goes down first, and then the stored frame is laid
                            // over it. Example: -30 gives the stored frame an alpha of 0.7.
                            int u2 = Math.abs(playbackAlpha);

                            graphicsStack.drawImage(currentFrame, 0, 0, null);

                            ghostFilter.setAlpha((1.0f - (u2 / 100.0f)));
                            ghostFilter.setMode(blendMode);
                            graphicsStack.drawImage(ghostFilter.filter(
                                    thumbnail, null), 0, 0, null);
                        }
                    }
                } else {
                    graphicsStack.drawImage(thumbnail, 0, 0, null);
                }
            }
        }

        // Step 2: draw the image layer over the scene
        if ((layer != null) && document.getScene().getLayerAbove()) {
            BufferedImage thumbnail3;
            int layerAlpha;

            // The layer above uses holdFrame, so it follows the live image near the end, while the
            // layer below used frameIndex.
            thumbnail3 = layer.getFrameImage(holdFrame);

            // The layer is drawn only when line-up opacity is above zero. Its alpha equals that
            // opacity, e.g. 25 gives layerAlpha 75 and a ghost alpha of 0.25.
            if (((layerAlpha = 100 - sceneRef.getLineUpOpacity()) < 100) && (thumbnail3 != null)) {
                //~ Variable declarations ------------------------------------------------
                AffineTransform transform3;
                AffineTransform saveAtCh4;
                Point2D point;
                double scaleSpin;

                point = layer.position;
                scaleSpin = layer.scale;
                (transform3 = AffineTransform.getTranslateInstance(
                        point.getX(), point.getY())).scale(scaleSpin,
                    scaleSpin);

                if (layer.locked) {
                    transform3.scale(-1, -1);
                    transform3.translate(-thumbnail3.getWidth(),
                        -thumbnail3.getHeight());
                }

                if (layer.hidden) {
                    transform3.scale(-1, 1);
                    transform3.translate(-thumbnail3.getWidth(), 0);
                }

                saveAtCh4 = graphicsStack.getTransform();
                graphicsStack.setTransform(transform3);
                // overlayBlendMode applies to the upper layer, so it can blend differently from
                // the onion-skin blendMode.
                ghostFilter.setAlpha(1.0f - (layerAlpha / 100.0f));
                ghostFilter.setMode(overlayBlendMode);
                graphicsStack.drawImage(ghostFilter.filter(thumbnail3, null), 0,
                    0, null);
                graphicsStack.setTransform(saveAtCh4);
            }
        }

        // Step 3: draw overlay if necessary
        if (overlayLayer.isDrawable()) {
            // Skip the overlay while playing unless it is enabled for playback
            if (playing && !settings.showGrease) {
                // The composite is restored on this early return as well, because
                // compositeGraphics is reused on the next render.
                graphicsStack.setComposite(compositeMode);

                return compositeImage;
            }

            // The overlay canvas is drawn last, so it stays on top of the scene and any image
            // layer.
            if ((sequenceFrame = overlayLayer.getCanvas()) != null) {
                graphicsStack.drawImage(sequenceFrame, 0, 0, null);
            }
        }

        // Restoring the saved composite stops step 1's alpha from carrying into the next frame.
        graphicsStack.setComposite(compositeMode);

        return compositeImage;
    }

    /**
     * Flips the image's pixel array in place, so the caller's buffer is changed. The raster must
     * be backed by a DataBufferInt, or the cast throws ClassCastException.
     */
    private static void mirrorImage(BufferedImage src, boolean flipHorizontal,
        boolean flipVertical) {
        int[] bufferSrc;

        // With neither flag set the pixels are left untouched.
        if (!flipHorizontal && !flipVertical) {
            return;
        }

        // Get source data
        bufferSrc = ((DataBufferInt)src.getRaster().getDataBuffer()).getData();

        // Reversing the whole array turns the image 180 degrees. Example: a 2x2 image [a b / c d]
        // becomes [d c / b a]. With both flags, the row reversal below then undoes the left-right
        // part, which leaves a top-to-bottom flip.
        if (flipVertical) { // Flip upside down
            int v;

            // The swap stops when the indices meet, so the middle pixel of an odd-length array
            // stays in place.
            for (int i = 0, j = bufferSrc.length - 1; i < j; i++, j--) {
                v = bufferSrc[i];
                bufferSrc[i] = bufferSrc[j];
                bufferSrc[j] = v;
            }
        }

        // Each scanline is reversed in turn, with offset advancing by one row width. This assumes
        // the array holds exactly width pixels per row with no padding.
        if (flipHorizontal) { // Get each scanline and reverse it
            int width;
            int height;

            width = src.getWidth();
            height = src.getHeight();

            int offset = 0;
            int i;
            int j;

            for (int row = 0; row < height; row++) {
                int v;

                for (i = offset, j = offset + width - 1; i < j; i++, j--) {
                    v = bufferSrc[i];
                    bufferSrc[i] = bufferSrc[j];
                    bufferSrc[j] = v;
                }

                offset += width;
            }
        }
    }

    /**
     * Paints the pane. It sets the hints, computes the scale and origin, renders the composite,
     * flips it and draws it, and then draws the aspect mask, TV guides, grid and push-in border in
     * video space. Messages and the border are drawn in pane space. It finishes by clearing
     * repaintPending and notifying the capture thread.
     */
    @Override
    public final void paintComponent(Graphics g) {
        Graphics2D graphics;
        AffineTransform at;
        AffineTransform imageTransform;
        AffineTransform saveAt;
        Dimension psize;
        double sm;
        Dimension videoSizeNts;
        Dimension maskSize;
        double xx;
        double yy;
        int marginX;
        int marginY;
        BufferedImage img;
        Composite comp;
        int px;
        int py;

        // Set the rendering hints
        (graphics = (Graphics2D)g).setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
            RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
        graphics.setRenderingHint(RenderingHints.KEY_RENDERING,
            RenderingHints.VALUE_RENDER_SPEED);
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_OFF);
        graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
            RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setColor(Color.BLACK);

        // Bilinear scaling is used when stopped or fading and nearest-neighbour while playing,
        // which keeps each playback paint cheaper.
        if (!playing || fadeActive) {
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        } else {
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        }

        // Figure out where we're going to be drawing
        at = new AffineTransform();
        saveAt = graphics.getTransform();
        psize = getSize();
        videoSizeNts = getVideoDimension();
        // A null fitScale fits the whole video in the pane. Example: an 800x600 pane and 640x480
        // video give min(1.25, 1.25) = 1.25.
        sm = (fitScale == null)
            ? Math.min(getWidth() / videoSizeNts.getWidth(),
                getHeight() / videoSizeNts.getHeight()) : fitScale.doubleValue();
        videoSizeNts = getVideoDimension();
        // Centres the scaled video. Example: an 800-pixel pane and 640 at scale 1.0 give xx = 80.
        xx = (getWidth() -
            (videoSizeNts.getWidth() * sm)) / 2;
        yy = (getHeight() -
            (videoSizeNts.getHeight() * sm)) / 2;

        // Offset the origin
        drawOrigin = new Point(((int) xx) + panOffset.x,
                ((int) yy) + panOffset.y);

        // px and py start as the panned origin. In the pixel-flipping layout they are recomputed
        // below with the flipped pan.
        px = drawOrigin.x;
        py = drawOrigin.y;

        (imageTransform = AffineTransform.getTranslateInstance(px,
                py)).scale(sm, sm);

        // Handle flipping
        if (rotated) {
            // at mirrors about the whole pane: scale by -1, then translate back by the pane size
            // so the content stays visible. The non-pixel layout uses it for the overlay.
            at.scale(-1, -1);
            at.translate(-psize.width, -psize.height);
        }

        if (mirrored) {
            at.scale(-1, 1);
            at.translate(-psize.width, 0);
        }

        // The translate and scale go after the flips, so the origin and scale apply in flipped
        // space.
        at.translate(px, py);
        at.scale(sm, sm);

        // Draw the current frame
        img = renderFrame(graphics);

        // In this layout the pixels are flipped, and the image is then drawn with the plain
        // transform, so the overlay layer gets the plain transform as its view transform and a
        // flipped one as its base transform.
        if (innerLayout) {
            // Flip the image around
            mirrorImage(img, mirrored, rotated);

            // s repeats the pane flips on a fresh transform. The pan is negated on each flipped
            // axis so the origin stays on the same video content.
            AffineTransform s = new AffineTransform();
            Point savePanOffset;

            // The video size is read again here, and the centring offsets below are worked out
            // from it.
            videoSizeNts = getVideoDimension();
            savePanOffset = new Point(panOffset.x, panOffset.y);

            // A 180-degree turn negates both pan components, and a left-right flip negates only x.
            // Both together leave y negated once and x negated twice, back to its original sign.
            if (rotated) {
                s.scale(-1, -1);
                s.translate(-psize.width, -psize.height);
                savePanOffset.x = -savePanOffset.x;
                savePanOffset.y = -savePanOffset.y;
            }

            if (mirrored) {
                s.scale(-1, 1);
                s.translate(-psize.width, 0);
                savePanOffset.x = -savePanOffset.x;
            }

            // Centring is recomputed from the same scale so that s differs from imageTransform
            // only in its flips and pan signs.
            xx = (getWidth() -
                (videoSizeNts.getWidth() * sm)) / 2;
            yy = (getHeight() -
                (videoSizeNts.getHeight() * sm)) / 2;

            px = ((int) xx) + savePanOffset.x; // Offset the origin
            py = ((int) yy) + savePanOffset.y;

            // The base transform for the overlay maps video space into the flipped pane space.
            s.translate(px, py);
            s.scale(sm, sm);
            // The view transform handed to the overlay is the unflipped image transform.
            overlayLayer.setViewTransform(imageTransform);
            overlayLayer.setBaseTransform(s);
        } else {
            // Without pixel flipping, the Graphics itself is flipped, and the overlay gets at for
            // both its transforms.
            if (rotated) {
                graphics.scale(-1, -1);
                graphics.translate(-psize.width, -psize.height);
            }

            if (mirrored) {
                graphics.scale(-1, 1);
                graphics.translate(-psize.width, 0);
            }

            // Both overlay transforms are the same flipped-pane transform when the Graphics is
            // flipped.
            overlayLayer.setViewTransform(at);
            overlayLayer.setBaseTransform(at);
        }

        // imageTransform places the composite at the panned origin and scale, with no flip.
        graphics.drawImage(img, imageTransform, null);

        // The Graphics is flipped after the image draw, so the mask and guides line up with the
        // pixel-flipped picture when px and py carry the flipped pan.
        if (innerLayout) {
            // Flip the graphics for drawing the aspect mask
            if (rotated) {
                graphics.scale(-1, -1);
                graphics.translate(-psize.width, -psize.height);
            }

            if (mirrored) {
                graphics.scale(-1, 1);
                graphics.translate(-psize.width, 0);
            }
        }

        // Draw the aspect mask
        maskSize = getVideoDimension();
        graphics.translate(px, py);
        marginY = maskMarginY;
        marginX = maskMarginX;

        // Push-in adds its trim to the aspect margins. Example: 0.1 on a 640x480 video adds 64 to
        // marginX and 48 to marginY.
        if (maskPushInEnabled) { // Adjust aspect ratios if necessary
            marginX += maskSize.width * maskPushIn;
            marginY += maskSize.height * maskPushIn;
        }

        // Top and bottom bars span the full width. The extra pixel of width and height covers
        // rounding gaps at the edges.
        if (marginY > 0) {
            int maskTop = (int) (marginY * sm);

            comp = graphics.getComposite();

            graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                    maskOpacity));
            g.setColor(Color.BLACK);
            // Example: marginY 67 at scale 1.0 gives 67-pixel bars at the top and at y = 480 - 67.
            g.fillRect(0, 0, (int) (maskSize.getWidth() * sm) + 1, maskTop);
            g.fillRect(0,
                (0 + (int) (maskSize.getHeight() * sm)) -
                maskTop, (int) (maskSize.getWidth() * sm) + 1, maskTop + 1);
            graphics.setComposite(comp);
        }

        // Side bars fit between the top and bottom bars, so the corners are not darkened twice.
        if (marginX > 0) {
            int maskTop = (int) (marginY * sm);
            int maskSide = (int) (marginX * sm);

            comp = graphics.getComposite();

            graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                    maskOpacity));
            g.setColor(Color.BLACK);
            // The left bar runs from maskTop down through the height minus both top and bottom
            // bars.
            g.fillRect(0, maskTop, maskSide,
                ((int) (maskSize.getHeight() * sm)) -
                (maskTop * 2));
            // The right bar starts maskSide pixels in from the scaled right edge, with one extra
            // pixel of width.
            g.fillRect(((0 +
                (int) (maskSize.getWidth() * sm)) -
                maskSide), maskTop, maskSide + 1,
                ((int) (maskSize.getHeight() * sm)) -
                (maskTop * 2));
            graphics.setComposite(comp);
        }

        // Restore the transform
        graphics.setTransform(saveAt);

        // The transform is reset, and the origin is then moved to the screen position of the video
        // for the guides. In this layout they are drawn unflipped at drawOrigin.
        if (innerLayout) {
            // Translate to the new origin
            graphics.translate(drawOrigin.x, drawOrigin.y);
        } else {
            int transformDisplayOffsetX;
            int transformDisplayOffsetY;
            int signX;
            int signY;

            // Removes the pan from the origin and adds it back with the signs the flips give it.
            // Example: mirrored only gives signX -1, so a pan of +10 in x becomes -10.
            transformDisplayOffsetX = px - panOffset.x;
            transformDisplayOffsetY = py - panOffset.y;
            signX = 1;
            signY = 1;

            // A 180-degree turn negates both axes, and mirroring then negates x again.
            if (rotated) {
                signX = -1;
                signY = -1;
            }

            if (mirrored) {
                signX = -signX;
            }

            // The resulting translate puts the guides at the same place as the flipped image.
            graphics.translate((transformDisplayOffsetX +
                (signX * panOffset.x)),
                (transformDisplayOffsetY + (signY * panOffset.y)));
        }

        // Draw the TV overlay if necessary
        if (tvOverlayVisible) {
            // Modes 1 and 3 use the 4:3 guide, and mode 3 limits it to the action-safe box.
            // Push-in is passed as zero when it is disabled.
            if ((tvOverlayMode == 1) || (tvOverlayMode == 3)) {
                drawSafeArea4x3(tvOverlayMode == 3, tvOverlayFitMask, marginX,
                    marginY, getVideoDimension(), graphics, sm,
                    maskPushInEnabled ? maskPushIn : 0.0d);
            } else if ((tvOverlayMode == 2) || (tvOverlayMode == 4)) {
                // Modes 2 and 4 use the 16:9 guide, and mode 4 limits it to the action-safe box.
                drawSafeArea16x9(tvOverlayMode == 4, tvOverlayFitMask, marginX,
                    marginY, getVideoDimension(), graphics, sm,
                    maskPushInEnabled ? maskPushIn : 0.0d);
            }
        }

        if (gridVisible) {
            int sx;
            int sy;

            // Section counts come from the scene on every paint. The margins passed include any
            // push-in already added above.
            sx = document.getScene().getGridHorizontalSections();
            sy = document.getScene().getGridVerticalSections();
            videoSizeNts = getVideoDimension();

            drawGridLines(graphics, sx, sy, videoSizeNts, sm,
                gridFitMask, marginX, marginY,
                maskPushInEnabled ? maskPushIn : 0.0d);
        }

        // Draw the border
        if (maskPushInEnabled) {
            // With push-in on, a thin border marks the full video frame, since the mask bars cover
            // its edges.
            g.setColor(Theme.dimShade40);
            g.drawRect(0, 0, (int) Math.round(maskSize.width * sm) -
                1, (int) Math.round(maskSize.height * sm) - 1);
        }

        // Restore back to the clip origin
        graphics.setTransform(saveAt);

        // Draw the message if necessary
        String message;

        // Read into a local once, so another thread calling showMessage cannot change it halfway
        // through the draw.
        message = statusMessage;

        MessageQueue queue;

        // Queued warnings from the audio manager take priority over the status text. Only the
        // first one is shown, with a hint below.
        if ((queue = project.getAudioManager()).items.size() > 0) {
            // Draw the warning message
            String showMessage = "Warning: " + queue.peek();
            int stringWidth;
            int tx;
            int ty;

            graphics.setFont(Theme.warningFont);
            stringWidth = graphics.getFontMetrics().stringWidth(showMessage);
            // Centres the text horizontally and builds a 76-pixel-high rounded box around the
            // warning and hint lines.
            tx = (getWidth() - stringWidth) / 2;
            ty = getHeight() / 2;
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
            comp = graphics.getComposite();
            graphics.setComposite(alertComposite);
            graphics.setColor(Theme.overlayBackground);
            // The box is drawn through the shared 70% composite, which is then restored before the
            // text.
            graphics.fillRoundRect(tx - 20, ty - 45, stringWidth + 40, 76, 20, 20);
            graphics.setColor(Color.WHITE);
            graphics.drawRoundRect(tx - 20, ty - 45, stringWidth + 40, 76, 20, 20);
            graphics.setComposite(comp);
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
            graphics.setColor(Color.BLACK);
            // Each text line is drawn in black offset by one pixel, then in white, so it reads on
            // any background.
            graphics.drawString(showMessage, tx + 1, ty - 14);
            graphics.setColor(Color.WHITE);
            graphics.drawString(showMessage, tx, ty - 15);

            String hint = "Press ESCAPE to clear warning.";
            int hintWidth;
            int hx;

            graphics.setFont(Theme.hintFont);
            hintWidth = graphics.getFontMetrics().stringWidth(hint);
            hx = (getWidth() - hintWidth) / 2;
            graphics.setColor(Color.BLACK);
            graphics.drawString(hint, hx + 1, ty + 15);
            graphics.setColor(Color.WHITE);
            graphics.drawString(hint, hx, ty + 16);
        } else {
            // A null or empty status text draws nothing.
            if ((message != null) && !message.equals("")) {
                int stringWidth;
                int tx;
                int ty;

                graphics.setFont(Theme.messageFont);
                stringWidth = graphics.getFontMetrics().stringWidth(message);
                tx = (getWidth() - stringWidth) / 2;
                ty = getHeight() / 2;
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
                comp = graphics.getComposite();
                graphics.setComposite(alertComposite);
                graphics.setColor(Theme.overlayBackground);
                // The status box is 46 pixels high and 40 pixels wider than the text.
                graphics.fillRoundRect(tx - 20, ty - 30, stringWidth + 40, 46, 20, 20);
                graphics.setColor(Color.WHITE);
                graphics.drawRoundRect(tx - 20, ty - 30, stringWidth + 40, 46, 20, 20);
                graphics.setComposite(comp);
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
                graphics.setColor(Color.BLACK);
                graphics.drawString(message, tx + 1, ty + 1);
                graphics.setColor(Color.WHITE);
                graphics.drawString(message, tx, ty);

                // Source status messages are shown only once
                if ((message == noSourceText) ||
                        (message == acquiringText) ||
                        (message == detectingText)) {
                    // Clearing it here means renderFrame chooses a fresh source status on the next
                    // paint.
                    statusMessage = null;
                }
            }
        }

        // Draw the capture indicator
        Stroke saveStroke = graphics.getStroke();
        // The 3-pixel border is black by default and is coloured only when renderFrame drew the
        // live image.
        graphics.setStroke(frameStroke);
        graphics.setColor(Color.BLACK);

        // Red means the source has a frame ready. Blue means there is no source or no ready frame.
        // Gray, checked last, wins whenever the window is in live view.
        if (frameDrawn) {
            graphics.setColor(Theme.redColor);

            LiveViewSource source;

            if (((source = project.getPlaybackSession()) == null) ||
                    !source.isFrameReady()) {
                graphics.setColor(Theme.blueColor);
            }

            if (sceneRef.isLiveView()) {
                graphics.setColor(Theme.gray126);
            }
        }

        // The rectangle is inset by one pixel so that the 3-pixel stroke stays within the pane.
        graphics.drawRect(1, 1, getWidth() - 3, getHeight() - 3);
        graphics.setStroke(saveStroke);

        // Mark as repainted and unlock subsystem
        repaintPending = false;

        // Releases the capture thread waiting in run for this paint. repaintPending is cleared
        // first so its loop exits.
        synchronized (captureThread) {
            captureThread.notify();
        }
    }

    /**
     * Draws a small white label with a black shadow one pixel down and right, and restores the
     * caller's colour. The font stays changed.
     */
    private static void drawLabel(Graphics2D g, String label, int x, int y) {
        //~ Variable declarations ----------------------------------------------
        Color colorSave;

        colorSave = g.getColor();
        g.setFont(Theme.font11);

        g.setColor(Color.BLACK);
        // x and y are the bottom-left corner of a box, so the text goes 2 or 3 pixels inside it.
        g.drawString(label, x + 3, y - 2);
        g.setColor(Color.WHITE);
        g.drawString(label, x + 2, y - 3);
        g.setColor(colorSave);
    }

    /**
     * Draws vertical lines that split the width into horizontal + 1 columns and horizontal lines
     * that split the height into vertical + 1 rows. Each line is white with a black line one pixel
     * beside it. Example: horizontal = 2 on a 600-pixel-wide area gives lines at 200 and 400.
     */
    public static void drawGridLines(Graphics2D g, int horizontal, int vertical,
        Dimension size, double scale, boolean maskFit, int maskMarginX,
        int maskMarginY, double maskPushIn) {
        int nh;
        int nv;
        double w2;
        double h2;

        w2 = size.width * scale;
        h2 = size.height * scale;
        // Zero sections give one column or row and therefore no lines, and negative counts also
        // draw none.
        nh = horizontal + 1;
        nv = vertical + 1;

        // Without mask fitting, the grid is inset only by the push-in and the passed margins are
        // ignored. Example: push-in 0.1 on 640 gives a 64-pixel inset.
        if (!maskFit) {
            maskMarginX = (int) (size.width * maskPushIn);
            maskMarginY = (int) (size.height * maskPushIn);
        }

        // Margins are converted to screen pixels before the spacing is worked out.
        maskMarginX = (int) (maskMarginX * scale);
        maskMarginY = (int) (maskMarginY * scale);

        // Draw horizontal lines
        double x2;
        double y2;

        x2 = maskMarginX;
        y2 = maskMarginY;
        // The grid area is the scaled frame minus both margins.
        w2 = w2 - (maskMarginX * 2);
        h2 = h2 - (maskMarginY * 2);

        if (nv > 1) {
            double delta;

            // Example: a 480-pixel area with vertical = 3 gives nv = 4 and lines at 120, 240 and
            // 360.
            delta = h2 / nv;

            for (int i = 0; i < (nv - 1); i++) {
                y2 = y2 + delta;
                g.setColor(Color.WHITE);
                // Positions are truncated to int for each line, while the running y2 stays a
                // double, so the spacing does not drift.
                g.drawLine(maskMarginX, (int) y2,
                    (int) (maskMarginX + w2), (int) y2);
                g.setColor(Color.BLACK);
                g.drawLine(maskMarginX, ((int) y2) + 1,
                    (int) (maskMarginX + w2), ((int) y2) + 1);
            }
        }

        // Draw vertical lines
        if (nh > 1) {
            double delta;

            // Vertical spacing works the same way across the width.
            delta = w2 / nh;

            for (int i = 0; i < (nh - 1); i++) {
                x2 = x2 + delta;
                g.setColor(Color.WHITE);
                g.drawLine((int) x2, maskMarginY, (int) x2,
                    (int) (maskMarginY + h2));
                g.setColor(Color.BLACK);
                g.drawLine(((int) x2) + 1, maskMarginY, ((int) x2) + 1,
                    (int) (maskMarginY + h2));
            }
        }
    }

    /**
     * Draws the largest 4:3 box that fits the video, or fits the masked area when sizeToMask is
     * set, with an action-safe box 5% in and, unless actionOnly, a title-safe box 10% in with
     * centre marks. The shadow copy is drawn first, one pixel right and down, and the white copy
     * over it.
     */
    public static void drawSafeArea4x3(boolean actionOnly,
        boolean sizeToMask, int maskMarginX, int maskMarginY,
        Dimension videoDimension, Graphics2D g, double scale,
        double maskPushIn) {
        //~ Variable declarations ----------------------------------------------
        double ratio;
        int areaWidth;
        int areaHeight;
        double safeHeight;
        double safeTop;
        double safeWidth;
        double x_4x3;
        double y_4x3;
        double width_4x3;
        double height_4x3;
        double scaledX;
        double scaledY;
        double w;
        double h;

        // 4/3 as a double.
        ratio = 1.3333333333333333d;

        // sizeToMask uses the aspect margins, which include any push-in added by the caller.
        // Otherwise only the push-in trims the area.
        if (sizeToMask) {
            areaWidth = videoDimension.width - (maskMarginX * 2);
            areaHeight = videoDimension.height - (maskMarginY * 2);
        } else {
            // Example: push-in 0.1 on a 640x480 video gives a 512x384 area.
            areaWidth = (int) (videoDimension.width - (2.0d * (videoDimension.width * maskPushIn)));
            areaHeight = (int) (videoDimension.height - (2.0d * (videoDimension.height * maskPushIn)));
        }

        // Calculate the largest 4:3 area that fits
        safeHeight = Math.min(areaHeight, (int) Math.round(areaWidth / ratio));
        // The box is centred on the full video, not on the trimmed area.
        safeTop = (videoDimension.height - safeHeight) / 2.0d;
        // Example: a 640x360 area gives safeHeight min(360, 480) = 360 and safeWidth min(640, 480)
        // = 480, so the box is 480x360.
        safeWidth = Math.min(areaWidth, (int) Math.round(areaHeight * ratio));
        // Left and top offsets are scaled to screen pixels like the sizes below.
        x_4x3 = 0.0d + (((videoDimension.width - safeWidth) / 2.0d) * scale);
        y_4x3 = 0.0d + (safeTop * scale);
        width_4x3 = Math.round(safeWidth * scale);
        height_4x3 = Math.round(safeHeight * scale);

        // Insets are 5% for action safe and 10% for title safe. Example: a 640x480 box gives 32
        // and 24, then 64 and 48.
        scaledX = Math.round(width_4x3 * 0.05d);
        scaledY = Math.round(height_4x3 * 0.05d);
        w = Math.round(width_4x3 * 0.1d);
        h = Math.round(height_4x3 * 0.1d);

        // The black copy is offset one pixel down and right so that it reads as a shadow of the
        // white one.
        g.setColor(Color.BLACK);
        drawSafeAreaBox4x3(actionOnly, g, x_4x3 + 1, y_4x3 + 1, scaledX,
            scaledY, w, h, width_4x3, height_4x3);
        g.setColor(Color.WHITE);
        drawSafeAreaBox4x3(actionOnly, g, x_4x3, y_4x3, scaledX, scaledY, w,
            h, width_4x3, height_4x3);

        // Draw the label
        if ((videoDimension.getWidth() / videoDimension.getHeight() != 1.3333333333333333d) ||
                (maskMarginX != 0) || (maskMarginY != 0)) {
            // The outline and "4:3" label are drawn only when the guide differs from the frame,
            // that is when the video is not exactly 4:3 or a margin is set. Example: 640x480 with
            // no mask shows no outline.
            g.setColor(Color.BLACK);
            g.drawRect(((int) x_4x3) + 1, ((int) y_4x3) + 1,
                ((int) width_4x3) - 1, ((int) height_4x3) - 1);
            g.setColor(Color.WHITE);
            g.drawRect((int) x_4x3, (int) y_4x3, ((int) width_4x3) - 1,
                ((int) height_4x3) - 1);
            drawLabel(g, "4:3", ((int) x_4x3) + 1,
                (int) (y_4x3 + height_4x3));
        }
    }

    /**
     * Draws the safe-area boxes inside the w by h box at (x, y). p and q are the 5% insets and rx
     * and ry the 10% insets.
     */
    private static void drawSafeAreaBox4x3(boolean actionOnly, Graphics2D g,
        double x, double y, double p, double q, double rx, double ry, double w,
        double h) {
        // Draw the action safe area
        w = w - 1;
        // Width and height shrink by one so that the rectangles end on the last pixel of the box
        // rather than one past it.
        h = h - 1;
        // Action-safe box, inset by p and q on every side, with its label in the bottom-left
        // corner.
        g.drawRect((int) (x + p), (int) (y + q), (int) (w - (p * 2)),
            (int) (h - (q * 2)));
        drawLabel(g, "Action", (int) (x + p + 1), (int) ((y + h) - q));

        // Draw title safe areas if necessary
        if (!actionOnly) {
            // Title-safe box, inset by rx and ry.
            g.drawRect((int) (x + rx), (int) (y + ry), (int) (w -
                    (rx * 2)), (int) (h - (ry * 2)));
            // Short ticks run inward from the left and right action-safe edges at mid-height, each
            // 2p long.
            g.drawLine((int) (x + p), (int) (y + (h / 2)),
                (int) (x + (p * 3)), (int) (y + (h / 2)));
            g.drawLine((int) (x + (w - (p * 3))), (int) (y + (h / 2)),
                (int) (x + (w - p)), (int) (y + (h / 2)));
            // Ticks run inward from the top and bottom action-safe edges, each 2.3q long.
            g.drawLine((int) (x + (w / 2)), (int) (y + q),
                (int) (x + (w / 2)), (int) (y + (q * 3.3d)));
            g.drawLine((int) (x + (w / 2)),
                (int) (y + ((h - (q * 3.3d)))), (int) (x + (w / 2)),
                (int) (y + (h - q)));
            // Centre cross: 2p wide and 2.6q high.
            g.drawLine((int) ((x + (w / 2)) - p), (int) (y + (h / 2)),
                (int) (x + (w / 2) + p), (int) (y + (h / 2)));
            g.drawLine((int) (x + (w / 2)),
                (int) ((y + (h / 2)) - (q * 1.3d)), (int) (x +
                    (w / 2)), (int) ((y + (h / 2)) + (q * 1.3d)));
            drawLabel(g, "Title", (int) (x + rx + 1),
                (int) ((y + h) - ry));
        }
    }

    /**
     * Same layout as the 4:3 guide, using a 16:9 box. Example: a 640x480 video with no margins
     * gives a 640x360 box whose top is at 60.
     */
    public static void drawSafeArea16x9(boolean actionOnly,
        boolean sizeToMask, int maskMarginX, int maskMarginY,
        Dimension videoDimension, Graphics2D g, double scale,
        double maskPushIn) {
        //~ Variable declarations ----------------------------------------------
        double ratio;
        int areaWidth;
        int areaHeight;
        double safeHeight;
        double safeTop;
        double safeWidth;
        double x_16x9;
        double y_16x9;
        double width_16x9;
        double height_16x9;
        double scaledX;
        double scaledY;
        double w;
        double h;

        // 16/9 as a double.
        ratio = 1.7777777777777777d;

        if (sizeToMask) {
            areaWidth = videoDimension.width - (maskMarginX * 2);
            areaHeight = videoDimension.height - (maskMarginY * 2);
        } else {
            areaWidth = (int) (videoDimension.width - (2.0d * (videoDimension.width * maskPushIn)));
            areaHeight = (int) (videoDimension.height - (2.0d * (videoDimension.height * maskPushIn)));
        }

        // Calculate the largest 16:9 area that fits
        safeHeight = Math.min(areaHeight, (int) Math.round(areaWidth / ratio));
        // Centres vertically on the full video height. Example: (480 - 360) / 2 = 60.
        safeTop = (videoDimension.height - safeHeight) / 2.0d;
        safeWidth = Math.min(areaWidth, (int) Math.round(areaHeight * ratio));
        // Left offset is half the leftover width, scaled. The box above spans the full width, so
        // it is 0.
        x_16x9 = 0.0d + (((videoDimension.width - safeWidth) / 2.0d) * scale);
        y_16x9 = 0.0d + (safeTop * scale);
        width_16x9 = Math.round(safeWidth * scale);
        height_16x9 = Math.round(safeHeight * scale);

        scaledX = Math.round(width_16x9 * 0.05d);
        scaledY = Math.round(height_16x9 * 0.05d);
        w = Math.round(width_16x9 * 0.1d);
        h = Math.round(height_16x9 * 0.1d);

        // Shadow copy first, then the white copy, as in the 4:3 guide.
        g.setColor(Color.BLACK);
        drawSafeAreaBox16x9(actionOnly, g, x_16x9 + 1, y_16x9 + 1, scaledX,
            scaledY, w, h, width_16x9, height_16x9);
        g.setColor(Color.WHITE);
        drawSafeAreaBox16x9(actionOnly, g, x_16x9, y_16x9, scaledX, scaledY, w,
            h, width_16x9, height_16x9);

        // Draw the label
        if ((videoDimension.getWidth() / videoDimension.getHeight() != 1.7777777777777777d) ||
                (maskMarginX != 0) || (maskMarginY != 0)) {
            // The outline and label appear unless the video is exactly 16:9 with no margins.
            g.setColor(Color.BLACK);
            g.drawRect(((int) x_16x9) + 1, ((int) y_16x9) + 1,
                ((int) width_16x9) - 1, ((int) height_16x9) - 1);
            g.setColor(Color.WHITE);
            g.drawRect((int) x_16x9, (int) y_16x9, ((int) width_16x9) - 1,
                ((int) height_16x9) - 1);
            drawLabel(g, "16:9", ((int) x_16x9) + 1,
                (int) (y_16x9 + height_16x9));
        }
    }

    /**
     * Same drawing as the 4:3 box, except the action-safe box is rounded rather than truncated and
     * the width and height are not reduced by one.
     */
    private static void drawSafeAreaBox16x9(boolean actionOnly, Graphics2D g,
        double x, double y, double p, double q, double rx, double ry, double w,
        double h) {
        // Draw the action safe area
        g.drawRect((int) Math.round(x + p), (int) Math.round(y + q),
            (int) Math.round(w - (p * 2)), (int) Math.round(h - (q * 2)));
        // The Action label sits just inside the bottom-left corner of the action-safe box.
        drawLabel(g, "Action", (int) (x + p + 1), (int) ((y + h) - q));

        // Draw title safe areas if necessary
        if (!actionOnly) {
            // The title box and centre marks use the same insets and proportions as the 4:3
            // version.
            g.drawRect((int) (x + rx), (int) (y + ry), (int) (w -
                    (rx * 2)), (int) (h - (ry * 2)));
            g.drawLine((int) (x + p), (int) (y + (h / 2)),
                (int) (x + (p * 3)), (int) (y + (h / 2)));
            g.drawLine((int) (x + (w - (p * 3))), (int) (y + (h / 2)),
                (int) (x + (w - p)), (int) (y + (h / 2)));
            g.drawLine((int) (x + (w / 2)), (int) (y + q),
                (int) (x + (w / 2)), (int) (y + (q * 3.3d)));
            g.drawLine((int) (x + (w / 2)),
                (int) (y + ((h - (q * 3.3d)))), (int) (x + (w / 2)),
                (int) (y + (h - q)));
            g.drawLine((int) ((x + (w / 2)) - p), (int) (y + (h / 2)),
                (int) (x + (w / 2) + p), (int) (y + (h / 2)));
            g.drawLine((int) (x + (w / 2)),
                (int) ((y + (h / 2)) - (q * 1.3d)), (int) (x +
                    (w / 2)), (int) ((y + (h / 2)) + (q * 1.3d)));
            drawLabel(g, "Title", (int) (x + rx + 1),
                (int) ((y + h) - ry));
        }
    }

    // Step three frames through the end of the animation at the scene speed
    public final void stepFrames(boolean forward) {
        // Sleeps on the calling thread between steps, so the call takes about three frame delays.
        double fps;
        long delay;

        // Frame rates outside 1..30 fall back to 24.
        if (((fps = document.getScene().getFps()) < 1.0d) || (fps > 30.0d)) {
            fps = 24.0d;
        }

        // Example: 24 fps gives 41 ms per step, and speedMultiplier 3 shifts that to 164 ms.
        delay = (long) (1000.0d / fps);

        if (speedMultiplier == 2) {
            delay <<= 1;
        } else if (speedMultiplier == 3) {
            delay <<= 2;
        } else if (speedMultiplier == 4) {
            delay <<= 3;
        }

        // document.startFrame is the last frame stepped to forward and the first frame stepped
        // back from. The scene's start frame is the lower bound.
        int endFrame = document.startFrame;
        int startFrame = document.getScene().getStartFrame();

        if (!forward) {
            int frame = endFrame;

            // Going backwards first jumps to document.startFrame and then steps back up to three
            // times, stopping at the scene start.
            setFrameIndex(frame);

            // frame is tracked separately from frameIndex, so each step starts one increment below
            // the previous request even if the audio panel handled the move.
            for (int i = 0; i < 3; i++) {
                if (frameIndex <= startFrame) {
                    break;
                }

                // The wake time is taken before the step, so the time the step takes counts toward
                // the delay.
                long wakeTime = System.currentTimeMillis() + delay;

                stepBackFrame(frame);
                frame -= frameStep;

                // Sleeps at least 1 ms. An interrupt only cuts the current pause short.
                try {
                    Thread.sleep(Math.max(1L, wakeTime - System.currentTimeMillis()));
                } catch (Exception e) {
                }
            }

            return;
        }

        // Going forward starts three increments before document.startFrame, but not before the
        // scene start. Example: 50 with step 2 starts at 44.
        int frame = Math.max(startFrame, endFrame - (3 * frameStep));

        setFrameIndex(frame);

        for (int i = 0; i < 3; i++) {
            // Stops once the index has passed document.startFrame.
            if (frameIndex > endFrame) {
                break;
            }

            long wakeTime = System.currentTimeMillis() + delay;

            stepForwardFrame(frame);
            frame += frameStep;

            try {
                Thread.sleep(Math.max(1L, wakeTime - System.currentTimeMillis()));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Changes nothing when the value is the same. Otherwise it writes the setting to the scene and
     * repaints.
     */
    public final void setMirrored(boolean mirror) {
        if (mirrored != mirror) {
            mirrored = mirror;

            document.getScene().setTransformMirror(mirror);

            // Reverse pan offset unless using inner layout
            if (!innerLayout) {
                // When the Graphics is flipped, the pan is mirrored so the image stays where it
                // was on screen.
                panOffset.x = -panOffset.x;
            }

            requestRepaint();
        }
    }

    public final void setRotated(boolean rotate) {
        if (rotated != rotate) {
            rotated = rotate;

            document.getScene().setTransformRotate(rotate);

            // Reverse pan offset unless using inner layout
            if (!innerLayout) {
                // A 180-degree turn negates both pan components.
                panOffset.x = -panOffset.x;
                panOffset.y = -panOffset.y;
            }

            requestRepaint();
        }
    }

    // Hide and show grid lines
    public final void setGridVisible(boolean visible) {
        gridVisible = visible;
        document.getScene().setGridShow(visible);
        requestRepaint();
    }

    public final boolean isGridVisible() {
        return gridVisible;
    }

    public final boolean isGridFitMask() {
        return gridFitMask;
    }

    /**
     * Grid mask fitting is also stored in the scene and shown on the next paint.
     */
    public final void setGridFitMask(boolean fit) {
        gridFitMask = fit;
        document.getScene().setGridSizeToMask(fit);
        requestRepaint();
    }

    /**
     * Wakes the capture thread, which waits indefinitely while the source is inactive, so that it
     * starts capturing again.
     */
    public final void setSourceActive(boolean active) {
        sourceActive = active;

        // notifyAll, because the capture thread may be in either its timed wait or its untimed
        // wait.
        synchronized (captureThread) {
            captureThread.notifyAll();
        }

        if (sceneRef != null) {
            sceneRef.repaint();
        }
    }

    /**
     * Plays from start to end. setPlaying snaps the end to a whole number of frame steps through
     * applyFrameRange.
     */
    public final void setRange(int start, int end) {
        rangeEnabled = true;
        rangeStart = start;
        rangeEnd = end;
        setPlaying(true);
    }

    /**
     * Starts or stops playback. It pauses capture while playing, applies any range, sets the frame
     * interval and wakes the play thread. Stopping also stops the audio and repaints.
     */
    public final void setPlaying(boolean playing) {
        // Deactivate the source if need be
        setSourceActive(!playing);

        if (!playing) {
            rangeEnabled = false;
        }

        // Returns early if the state is unchanged, so calling it again has no further effect. The
        // source state and range clearing above still apply.
        if (this.playing == playing) {
            return;
        }

        this.seekCount = 0;

        // While playing, system repaint requests are ignored, and frames are painted through
        // advanceFrame instead.
        setIgnoreRepaint(playing);

        if (playing) {
            // The range chosen on the status bar's memory bar (-1: up to the last frame).
            int positionTimeline = sceneRef.statusBar.indicator.rangeStart;

            // A status-bar range is used only when no range was set through setRange. The end is
            // start + capacity * increment, e.g. 10 + 100 * 2 = 210.
            if (!rangeEnabled && (positionTimeline != -1)) {
                // Play the selected range
                rangeEnabled = true;
                rangeStart = positionTimeline;
                rangeEnd = positionTimeline +
                    (project.getFrameSequence().getCapacity() * document.getClampedFrameIncrement());
            }

            // Chooses the start frame and restarts the audio before playing is set to true.
            applyFrameRange(true);
            fpsValue = document.getScene().getFps();

            // Frame rates outside 1..300 fall back to 24.
            if ((fpsValue < 1.0d) || (fpsValue > 300.0d)) {
                fpsValue = 24.0d;
            }

            frameIntervalNanos = (long) (1000000000.0d / fpsValue);
        } else {
            // Stopping halts the audio here, and starting restarts it in applyFrameRange.
            timeline.setPlaying(false);
        }

        // playing is assigned only after the range and interval are ready, so the play thread
        // never sees a half-set state.
        this.playing = playing;

        // The time stamp and notify happen under the playThread monitor, so a waiting play thread
        // wakes and reads a fresh start time.
        synchronized (playThread) {
            frameStartNanos = System.nanoTime();
            playThread.notify();
        }

        project.getAnimationWindow().showFrameNumber(frameIndex);

        // Once playing is cleared, requestRepaint can repaint directly again.
        if (!playing) {
            requestRepaint();
        }
    }

    /**
     * Reloads frames in the range for both the main frame sequence and the image layer's source,
     * when there is one.
     */
    public final void refreshRegion(int sequenceIndex, int start, int end, int step) {
        refreshRegionFrames(project.getFrameSequence(), sequenceIndex, start, end, step);

        FrameCache seq;

        if ((imageLayer != null) &&
                ((seq = imageLayer.source) != null)) {
            refreshRegionFrames(seq, sequenceIndex, start, end, step);
        }
    }

    /**
     * Expects a positive step, or the loops never end. The whole range is unloaded and reloaded
     * only if at least one frame in it is not loaded.
     */
    private void refreshRegionFrames(FrameCache seq, int sequenceIndex,
        int start, int end, int frameStep) {
        if (seq == null) {
            return;
        }

        // Count un-loaded frames
        int unloadedCount = 0;

        // Counts the frames at start, start + step and so on, up to and including end.
        for (int j_0 = start; j_0 <= end; j_0 += frameStep) {
            if (!seq.isFrameLoaded(sequenceIndex, j_0)) {
                unloadedCount++;
            }
        }

        // Unload indicated frames and reload
        if (unloadedCount > 0) {
            Dimension videoSize;

            videoSize = getVideoDimension();
            // The whole start..end range is unloaded, including frames between steps.
            seq.unloadFrameRange(sequenceIndex, start, end);

            // Frames are reloaded one at a time, with a two-second message and a repaint request
            // for each, at the current video size.
            for (int j_0 = start; j_0 <= end; j_0 += frameStep) {
                if (!seq.isFrameLoaded(sequenceIndex, j_0)) {
                    showMessage("Loading frame " + j_0, 2000L);
                    repaint();
                    seq.getFrame(sequenceIndex, j_0, videoSize);
                }
            }

            // Clears the loading message as soon as the last frame is fetched.
            showMessage(null, 0L);
        }
    }

    /**
     * Stores the aspect ratio and computes the mask margins that box the largest area of that
     * ratio inside the video, or inside the pushed-in area. Zero means no mask. Example: 640x480
     * at 1.85 gives m = min(480, 345) = 345, so maskMarginY = 67 and maskMarginX = 0.
     */
    public final void setAspectRatio(double aspectMask) {
        int videoHeight;
        int videoWidth;
        int m;
        int i;
        Dimension videoSizeNts;

        videoSizeNts = getVideoDimension();
        this.aspectRatio = aspectMask;
        document.getScene().setAspectMask(aspectMask);

        videoWidth = videoSizeNts.width;
        videoHeight = videoSizeNts.height;

        // Example: push-in 0.1 shrinks 640x480 to 512x384. At 1.85 that gives marginY (384 - 276)
        // / 2 = 54, and paintComponent then adds 48 more.
        if (maskPushInEnabled) { // Adjust aspect ratios if necessary
            videoWidth = (int) (videoWidth - (2.0d * maskPushIn * videoWidth));
            videoHeight = (int) (videoHeight -
                (2.0d * maskPushIn * videoHeight));
        }

        // An aspect of 0 clears both margins and avoids dividing by zero.
        if (aspectMask == 0.0d) {
            maskMarginY = (maskMarginX = 0);
        } else {
            // m is the masked height and i the masked width. Each is capped by the available size,
            // so only one of the two margins is non-zero.
            m = Math.min(videoHeight, (int) (videoWidth / aspectMask));
            i = Math.min(videoWidth, (int) (videoHeight * aspectMask));

            // Integer halving drops an odd leftover pixel.
            maskMarginY = (videoHeight - m) / 2;
            maskMarginX = (videoWidth - i) / 2;
        }

        requestRepaint();
        EventBus.post(new AspectMaskUpdateEvent(this));
    }

    /**
     * Sets the Speed Multiplier.
     *
     * @param speedMultiplierNew The Speed Multiplier to set.
     */
    public final void setSpeedMultiplier(int speedMultiplierNew) {
        // Stores the multiplier and posts StepModeEvent.
        this.speedMultiplier = speedMultiplierNew;
        EventBus.post(new StepModeEvent(project));
    }

    /**
     * Synchronized, so timer creation and teardown do not interleave with updateRangeEnd.
     */
    public final synchronized void setPlayState(int state) {
        this.playState = state;
        this.stepCount = 0;

        // State 0 stops the timer and lands on the timer's current index, or on
        // document.startFrame when no timer ran.
        if (state == 0) {
            int i;

            i = document.startFrame;

            if (frameTimer != null) {
                // The listener's index is read before the timer stops, so the last stepped frame
                // is kept.
                i = stepListener.index;

                frameTimer.stop();

                frameTimer = null;
            }

            // setFrameIndex also stops playback and repaints.
            setFrameIndex(i);
        } else if (frameTimer == null) {
            int i;

            // Starting at document.startFrame backs up one increment first, so the first tick has
            // a frame to show.
            if ((i = frameIndex) == document.startFrame) {
                i -= document.getClampedFrameIncrement();
            }

            stepListener = new FrameStepListener(this, i);
            // The timer fires about every 127 ms on the Swing thread. It is created only when none
            // exists, so another non-zero state keeps the running timer.
            frameTimer = new Timer(127, stepListener);

            frameTimer.start();
        }

        // Posted for every state change, including changes between non-zero states.
        EventBus.post(new SpeedToggleEvent(this.project));
    }

    public final synchronized void updateRangeEnd() {
        if (stepListener != null) {
            // Restarts the stepping timer one increment before document.startFrame. Without a
            // timer it does nothing.
            stepListener.index = document.startFrame -
                document.getClampedFrameIncrement();
        }
    }

    /**
     * @param mode  The mode to set.
     */
    public final void setTvOverlayMode(int mode) {
        // Stores the mode in the scene as given. Callers elsewhere reset invalid modes to 3.
        tvOverlayMode = mode;
        document.getScene().setTvOverlay(mode);
        requestRepaint();
    }

    // Show a temporary message instead of the animation.
    public final synchronized void showMessage(String message, long duration) {
        // Only one timed message can be pending. A new call cancels the old task, so it cannot
        // clear the new text.
        if (messageTimer != null) { // Erase the previous timer
            messageTimer.cancel();
            messageTimer = null;
        }

        // A null message removes the text.
        statusMessage = message;

        // A duration of 0 or less keeps the message until it is replaced.
        if (duration > 0L) { // Create a new one of the specified duration.
            messageTimer = new ClearMessageTask(this);

            // The task is run by the application's background scheduler after duration
            // milliseconds.
            project.scheduleBackground(messageTimer, duration);
        }

        requestRepaint();
    }

    /**
     * Steps one increment back from the shown frame.
     */
    public final void stepBackward() {
        stepBackFrame(frameIndex);
    }

    /**
     * Moves one increment back, but not below the scene start frame. Example: start 1, frame 2 and
     * increment 3 land on 1.
     */
    private void stepBackFrame(int frame) {
        // Ends any audio scrub before moving, and stops the fade.
        project.getAudioDialog().getAudioPanel().endScrub();

        fadeActive = false;

        int documentStartFrame = document.getScene().getStartFrame();
        int nextFrame;

        // The increment comes from the document here, while the forward step uses the frameStep
        // field.
        if ((nextFrame = frame - document.getClampedFrameIncrement()) < documentStartFrame) {
            nextFrame = documentStartFrame;
        }

        // If scrubBy returns true the frame index is left alone. Otherwise the pane moves itself.
        if (!project.getAudioDialog().getAudioPanel().scrubBy(frame, -1)) {
            setFrameIndex(nextFrame);
        }
    }

    /**
     * Steps one increment forward from the shown frame.
     */
    public final void stepForward() {
        stepForwardFrame(frameIndex);
    }

    /**
     * Moves one frame step forward, capped at the last frame. Depending on stepPastLive, the cap
     * can be extended by one second of frames and by the audio length. Reaching
     * document.startFrame with slide on starts the fade.
     */
    private void stepForwardFrame(int frame) {
        fadeActive = false;
        project.getAudioDialog().getAudioPanel().endScrub();

        final int documentStartFrame = document.getScene().getStartFrame();
        int sequenceLastFrame = project.getFrameSequence().getMaxFrame();
        AppPreferences settings;

        settings = project.getSettings();

        int recordingMode;
        AudioTrack audioTrack;

        // stepPastLive 1 always allows stepping past the last frame, and 2 allows it only when an
        // audio track is loaded.
        recordingMode = settings.stepPastLive;
        audioTrack = timeline.getSequence();

        if ((recordingMode == 1) ||
                (((recordingMode == 2) && (audioTrack != null)))) {
            // One second of frames is added. Example: 24 fps adds 24.
            sequenceLastFrame += (int) document.getScene().getFps();

            // An audio track can extend the playable length
            if (audioTrack != null) {
                // Example: a 3.5 s track at 12 fps gives 42 frames. With step 2 and start 1 the
                // cap becomes at least 85.
                double audioSpanSeconds = audioTrack.getMicrosecondLength() /
                    1000000.0d;
                int audioSpanFrames = (int) Math.round(document.getScene()
                                                               .getFps() *
                        audioSpanSeconds);
                sequenceLastFrame = Math.max(sequenceLastFrame,
                        document.getScene().getStartFrame() +
                        (audioSpanFrames * frameStep));
            }
        }

        // document.startFrame is used as the end here. maxFrame is at least the scene start.
        int advancedFrame = frame + frameStep;
        int documentEndFrame = document.startFrame;
        int maxFrame = Math.max(documentStartFrame, sequenceLastFrame);

        // When document.startFrame sits one step past the last frame, that frame can be stepped
        // to.
        if (documentEndFrame == (sequenceLastFrame + frameStep)) {
            maxFrame = sequenceLastFrame + frameStep;
        }

        // The advance is capped at maxFrame. If that leaves the frame unchanged, nothing happens.
        advancedFrame = (advancedFrame < maxFrame) ? advancedFrame : maxFrame;

        if (frame == advancedFrame) {
            return;
        }

        // Reaching document.startFrame with slide on starts the fade at 100, and renderFrame
        // counts it down.
        if ((advancedFrame == documentEndFrame) && sceneRef.isSlideOn()) {
            fadeActive = true;
            fadeRemaining = 100;
        }

        // If scrubBy returns true the frame index is left alone.
        if (!project.getAudioDialog().getAudioPanel().scrubBy(frame, 0)) {
            setFrameIndex(advancedFrame);
        }
    }

    public final Double getFitScale() {
        return fitScale;
    }

    /**
     * Compares Double references, so a new Double with the same value still counts as a change.
     */
    public final void setFitScale(Double size) {
        if (fitScale != size) {
            fitScale = size;
            requestRepaint();

            AppPreferences settings;
            double fitToSizeValue;

            settings = project.getSettings();
            fitToSizeValue = size.doubleValue();
            // The view scale saved in the settings is clamped to 0.5..2.0, while fitScale keeps
            // the value as given. Example: 3.0 is saved as 2.0.
            settings.viewScale = AppPreferences.clampDouble(fitToSizeValue, 0.5d, 2.0d);

            EventBus.post(new FitScaleChangeEvent(this));
        }
    }

    public final FloatingPanel getOverlayLayer() {
        return overlayLayer;
    }

    public final ViewOptions getViewOptions() {
        return viewOptions;
    }

    /**
     * Returns the source display size, or the frame sequence image size when there is no source,
     * times the zoom factor. On a change it updates the mask margins and enlarges the parent. With
     * neither size available the last value is kept, starting at 640x480.
     */
    public final Dimension getVideoDimension() {
        //~ Variable declarations ----------------------------------------------
        int videoWidth;
        int videoHeight;

        LiveViewSource camera;
        Dimension dimension;

        if ((camera = project.getPlaybackSession()) != null) {
            dimension = camera.getDisplaySize();
        } else {
            dimension = project.getFrameSequence().getImageSize();
        }

        // Example: a 1280x720 source at zoom 0.5 gives 640x360.
        if (dimension != null) {
            videoWidth = (int) (dimension.width * zoomFactor);
            videoHeight = (int) (dimension.height * zoomFactor);

            if ((videoWidth != videoSize.width) ||
                    (videoHeight != videoSize.height)) {
                // videoSize is updated before setAspectRatio and the nested call below, so those
                // calls see no change and do not recurse again.
                videoSize = new Dimension(videoWidth, videoHeight);

                // Recomputes the mask margins for the new size.
                setAspectRatio(aspectRatio);

                if (((dimension = getVideoDimension()) != null) &&
                        (getParent() != null)) {
                    Dimension size;
                    Dimension r3;

                    size = getParent().getSize();

                    if ((size.width < dimension.width) ||
                            (size.height < dimension.height)) {
                        // The parent gets the video size plus 4 pixels in each direction, or keeps
                        // its own size if larger, and the window is packed only when that changes
                        // the size.
                        if (((r3 = new Dimension(Math.max(size.width,
                                                dimension.width + 4),
                                    Math.max(size.height,
                                        dimension.height + 4))).width != size.width) ||
                                (r3.height != size.height)) {
                            getParent().setPreferredSize(r3);
                            project.getAnimationWindow().pack();
                        }
                    }
                }
            }
        }

        return videoSize;
    }

    public final Point getPanOffset() {
        return panOffset;
    }

    /**
     * Stores the pan clamped to half the pane size in each direction. Example: in an 800x600 pane,
     * x = 500 becomes 400 and y = -350 becomes -300.
     */
    public final void setPanOffset(int x, int y) {
        double xx;
        double yy;
        Dimension careerSize;

        // We don't want to be able to pan past the border
        careerSize = getVideoDimension();

        // Clamp the pan
        xx = (getWidth() - (careerSize.getWidth() * 0.0d)) / 2.0d;
        // Multiplying the video size by 0 makes the limit depend only on the pane size.
        yy = (getHeight() - (careerSize.getHeight() * 0.0d)) / 2.0d;
        x = Math.min(Math.max(x, (int) -xx), (int) xx);
        y = Math.min(Math.max(y, (int) -yy), (int) yy);

        panOffset.setLocation(x, y);
        requestRepaint();
    }

    /**
     * Repaints only when stopped and attached, since during playback frames are painted by
     * advanceFrame. RepaintEvent is posted either way.
     */
    public final void requestRepaint() {
        if (!playing && (getParent() != null)) {
            repaint();
        }

        EventBus.post(new RepaintEvent(this));
    }

    public final boolean isTvOverlayVisible() {
        return tvOverlayVisible;
    }

    /**
     * Showing the overlay with a mode outside 1..4 first resets the mode to 3.
     */
    public final void setTvOverlayVisible(boolean visible) {
        this.tvOverlayVisible = visible;
        document.getScene().setTvOverlayShow(visible);

        if (visible &&
                ((tvOverlayMode < 1) || (tvOverlayMode > 4))) {
            setTvOverlayMode(3);
        }

        requestRepaint();
    }

    public final boolean isTvOverlayFitMask() {
        return tvOverlayFitMask;
    }

    public final void setTvOverlayFitMask(boolean fit) {
        this.tvOverlayFitMask = fit;
        document.getScene().setTvOverlaySizeToMask(fit);
        requestRepaint();
    }

    /**
     * Capture loop on the capture thread. While the source is active it copies a frame into
     * currentFrame, applies the chroma key, and then either waits for the paint to finish, streams
     * the frame or waits briefly. While inactive it waits until notified.
     */
    public final void run() {
        BufferedImage previousFrame;
        long lastTime;

        // Begin the run loop
        running = true;
        // lastTime is the start of the interval measured for performance logging.
        lastTime = System.currentTimeMillis();
        previousFrame = null;

        // Nothing is captured until the application has a main window.
        while (running) {
            // Wait for main window to initialize
            if (project.getAnimationWindow() != null) {
                while (true) {
                    // Leaving this block with break means the source is inactive or stopping. The
                    // wait below then runs. The continue at its end starts the next capture.
                    capture: {
                        if (!sourceActive || !running) {
                            break capture;
                        }

                        // Capture a frame from the source unless fading
                        if (!fadeActive && !project.isUiLocked()) {
                            LiveViewSource camera;

                            // No session means no frame, so paint shows a status text.
                            if ((camera = project.getPlaybackSession()) != null) {
                                try {
                                    Image sourceFrame;

                                    // A null frame from the source leaves currentFrame unchanged.
                                    if ((sourceFrame = camera.getFrame()) != null) {
                                        boolean bufferType;
                                        boolean unscaled;

                                        // Only ARGB integer images can be used directly. Others
                                        // are logged and copied.
                                        bufferType = (sourceFrame instanceof BufferedImage) &&
                                            (((BufferedImage)sourceFrame).getType() == BufferedImage.TYPE_INT_ARGB);
                                        // The zoom is uniform, so scaleX alone is enough to test
                                        // for no scaling.
                                        unscaled = viewTransform.getScaleX() == 1.0d;

                                        if (!bufferType) {
                                            Logger.global.info("The image is not the right type!");
                                        }

                                        // An ARGB frame at 100% is shared without copying, so the
                                        // chroma filter below changes the source's own image.
                                        if (bufferType && unscaled) {
                                            currentFrame = (BufferedImage)sourceFrame;
                                        } else {
                                            // The copy is sized by the zoom. Example: 640x480 at
                                            // 0.5 gives a 320x240 buffer.
                                            int bufferWidth = (int) (sourceFrame.getWidth(null) * viewTransform.getScaleX());
                                            int bufferHeight = (int) (sourceFrame.getHeight(null) * viewTransform.getScaleX());

                                            // The buffer is reused while its size holds, and a new
                                            // one is created and logged only when the size
                                            // changes.
                                            if ((bufferImage == null) ||
                                                    (bufferImage.getWidth() != bufferWidth) ||
                                                    (bufferImage.getHeight() != bufferHeight)) {
                                                bufferImage = new BufferedImage(bufferWidth,
                                                        bufferHeight,
                                                        BufferedImage.TYPE_INT_ARGB);
                                                Logger.global.info("Creating buffer1");
                                            }

                                            BufferedImage g1;
                                            Graphics2D g2;

                                            // Reuses the Graphics cached for this buffer, or
                                            // creates and caches one, so each capture does not
                                            // create a new Graphics.
                                            if ((g1 = bufferImage) == null) {
                                                g2 = null;
                                            } else {
                                                if ((g2 = (Graphics2D)graphicsCache.get(
                                                        g1)) == null) {
                                                    g2 = g1.createGraphics();
                                                    graphicsCache.put(g1, g2);
                                                }
                                            }

                                            // viewTransform scales the source into the buffer, and
                                            // the result becomes currentFrame.
                                            g2.setTransform(viewTransform);
                                            g2.drawImage(sourceFrame, 0, 0,
                                                null);
                                            currentFrame = g1;
                                        }

                                        // Now apply chroma filter if necessary
                                        if (!streaming &&
                                                document.getScene().getChromaOn() &&
                                                !document.getScene()
                                                             .getLayerAbove()) {
                                            // Keying applies here only when the layer is below.
                                            // When it is above, renderFrame keys the layer
                                            // instead. Key colour and tolerance are read again
                                            // each frame, so scene edits take effect on the next
                                            // capture.
                                            chromaFilter.setKeyColor(new Color(
                                                    document.getScene().getChromaColor()));
                                            chromaFilter.setTolerance(document.getScene()
                                                                   .getChromaTolerance());
                                            // The filter runs with the same image as source and
                                            // destination, so it works in place.
                                            chromaFilter.filter(currentFrame,
                                                currentFrame);
                                        }
                                    }
                                } catch (Throwable t) {
                                    // Any failure, errors included, is printed and clears the
                                    // image, so the loop keeps running and paint shows a status
                                    // text.
                                    t.printStackTrace();
                                    currentFrame = null;
                                }
                            } else {
                                // Without a source the image is cleared.
                                currentFrame = null;
                            }
                        }

                        // Determine if we need to wait for repaint
                        Take session;
                        LiveViewSource source;
                        boolean frameChanged;
                        boolean waitForRepaint;

                        // The session and source are read again, since they may have changed
                        // during the capture.
                        source = project.getPlaybackSession();
                        session = project.getSceneSession();
                        // Checks by reference whether a new image object arrived since the last
                        // pass. Copied frames reuse bufferImage, so those look unchanged.
                        frameChanged = currentFrame != previousFrame;
                        previousFrame = currentFrame;

                        // Waits for a paint only when not stepping, near the end or with onion
                        // skin on, not streaming, with a frame to show, the UI unlocked and the
                        // source ready. This stops capture from running ahead of paint.
                        waitForRepaint = (playState == 0) && (session != null) &&
                            (isNearEnd() ||
                                (project.getAnimationWindow().getOnionOpacity() != 0)) &&
                            !streaming && ((currentFrame != null) || frameChanged) &&
                            !project.isUiLocked() &&
                            (source != null) && source.isFrameReady();

                        if (waitForRepaint) {
                            // The flag is set before repaint, so paintComponent can clear it even
                            // if it runs before the wait starts.
                            repaintPending = true;

                            // repaint only queues a paint, and the loop below blocks until
                            // paintComponent clears the flag.
                            repaint();

                            try {
                                // Loop until the repaint is completed
                                while (repaintPending) {
                                    // Each wait lasts up to 1 s and the flag is checked again, so
                                    // a missed notify only delays the loop. stopPlayback also
                                    // clears the flag.
                                    synchronized (captureThread) {
                                        captureThread.wait(1000L);
                                    }
                                }
                            } catch (Exception e) {
                                // Let it go!
                            }
                        } else if (streaming) { // Stream the image to the preview frame
                            PreviewFrame frame;

                            // If the preview frame has gone, streaming is turned off instead of
                            // failing.
                            if ((frame = project.getPreviewFrame()) != null) {
                                frame.showImage(currentFrame);
                            } else {
                                streaming = false;
                            }
                        }

                        try {
                            // During a fade, waits 1 + 60 - slide * 10 ms. Example: slide 3 gives
                            // 31 ms. The fade is drawn by repeated paints while capture is held
                            // back.
                            if (fadeActive) {
                                synchronized (captureThread) {
                                    captureThread.wait(1 + (60 - (sceneRef.getSlideValue() * 10)));
                                }
                            } else {
                                // Refresh capture!
                                if (source != null) {
                                    // Before the normal pause the source's stopPreview is called.
                                    source.stopPreview();
                                }

                                // Waits 30 ms while repaints or streaming keep frames moving,
                                // otherwise 250 ms. setSourceActive or paint notifies can end it
                                // early.
                                synchronized (captureThread) {
                                    captureThread.wait((waitForRepaint ||
                                            streaming) ? 30L : 250L);
                                }
                            }
                        } catch (InterruptedException ie) {
                            break capture;
                        }

                        // Print performance data if logging is enabled
                        if (performanceLogging) {
                            long elapsed;

                            // Keeps the last 10 loop intervals and averages them. Example: an
                            // average of 40 ms shows "40 -> 25.00 fps". An average of 0 divides a
                            // double by zero, giving infinity rather than an exception.
                            elapsed = System.currentTimeMillis() - lastTime;
                            frameTimes.add(new Integer((int) elapsed));

                            if (frameTimes.size() > 10) {
                                frameTimes.remove(0);
                            }

                            // Calculate the average
                            int average = 0;

                            for (Integer i : (List<Integer>) frameTimes) {
                                average += i.intValue();
                            }

                            // The list always holds at least the entry just added, so the integer
                            // division is by one or more.
                            average /= frameTimes.size();

                            // The rate is shown as the status text only when not playing, with no
                            // timeout.
                            if (!playing) {
                                showMessage("" + average + " -> " +
                                    fpsFormat.format(1000.0d / average) +
                                    " fps", 0L);
                            }

                            lastTime = System.currentTimeMillis();
                        }

                        // Starts the next capture pass in the inner loop.
                        continue;
                    }

                    // Wait for the source to be active again
                    if (running) {
                        // Waits with no timeout until setSourceActive or stopPlayback notifies,
                        // and an interrupt ends the thread.
                        try {
                            synchronized (captureThread) {
                                captureThread.wait();
                            }
                        } catch (InterruptedException ie) {
                            return;
                        }

                        // Going back to the outer loop checks running again before capturing.
                        break;
                    }

                    // Reached when running is false, which ends the thread.
                    return;
                }
            }
        }
    }

    /**
     * Paints synchronously instead of queueing a repaint.
     */
    public final void paintNow() {
        paintImmediately(0, 0, getWidth(), getHeight());
    }

    /**
     * @return  The mask opacity.
     */
    public final float getMaskOpacity() {
        return maskOpacity;
    }

    /**
     * @param maskOpacity  The maskOpacity to set.
     */
    public final void setMaskOpacity(float maskOpacity) {
        // Clamps to 0.2..1.0, so a mask never goes fully transparent. Example: 0.1 is stored as
        // 0.2.
        this.maskOpacity = Math.max(0.2f, Math.min(1.0f, maskOpacity));
        document.getScene().setAspectMaskOpacity(this.maskOpacity);
        requestRepaint();
    }

    public final BlendMode getBlendMode() {
        return blendMode;
    }

    /**
     * Stored only, with no repaint, so the new mode shows on the next paint.
     */
    public final void setBlendMode(BlendMode mode) {
        this.blendMode = mode;
    }

    public final AxisPanel getSecondaryPlayer() {
        return secondaryPlayer;
    }

    /**
     * @return  Returns the timeline.
     */
    public final AudioPlayer getTimeline() {
        return timeline;
    }

    /**
     * Chooses the first and last playback frames from the sequence size, capacity, the atEnd flag
     * and any range, then positions frameIndex. v records the chosen bounds in trackRange and the
     * saved range fields. Not frame-locked, it starts at the first frame and restarts the audio.
     * Frame-locked, it starts at the last frame.
     */
    private void applyFrameRange(boolean v) {
        //~ Variable declarations ----------------------------------------------
        boolean end;
        int documentStartFrame;
        int sequenceLastFrame;
        AppPreferences settings;
        int increment;
        int capacity;

        // shortPlayFrames is the length of a short play at the end. Capacity limits how many
        // frames are played.
        sequenceLastFrame = project.getFrameSequence().getMaxFrame();
        documentStartFrame = document.getScene().getStartFrame();
        settings = project.getSettings();
        increment = settings.shortPlayFrames;
        capacity = project.getFrameSequence().getCapacity();

        // atEnd plays only up to document.startFrame, and at most min(shortPlayFrames, capacity)
        // frames back from it.
        if (end = this.atEnd) {
            sequenceLastFrame = document.startFrame;
            increment = Math.min(increment, capacity);
        } else if ((((sequenceLastFrame - documentStartFrame) / frameStep) +
                1) > capacity) {
            // A sequence longer than capacity also starts late, so the last capacity frames play.
            // Example: frames 1..200, step 1 and capacity 100 start at 100.
            end = true;
            increment = capacity;
        }

        // Adjust range if necessary
        if (rangeEnabled) {
            // Snaps the range end down to a whole number of steps from its start. Example: start
            // 10, end 27 and step 2 give 26.
            rangeEnd = (rangeEnd - ((rangeEnd - rangeStart) % frameStep));

            // The range only narrows the sequence bounds and never widens them.
            documentStartFrame = Math.max(documentStartFrame, rangeStart);

            sequenceLastFrame = Math.min(sequenceLastFrame, rangeEnd);
        }

        // Finally, adjust starting frame if necessary
        if (end) {
            // Late starts never go before the scene or range start.
            documentStartFrame = Math.max(documentStartFrame,
                    sequenceLastFrame - (increment * frameStep));
        }

        // Only a true argument records the bounds, while the loop restart in advanceFrame passes
        // false.
        trackRange = v;

        if (v) {
            savedRangeStart = documentStartFrame;
            savedRangeEnd = sequenceLastFrame;
        }

        // Set up the display
        if (!frameLocked) {
            // Playback starts at the first frame, and the audio restarts at the matching time with
            // the scene end frame as its stop point.
            frameIndex = documentStartFrame;
            // The audio is stopped before it is repositioned and then started again.
            timeline.setPlaying(false);
            timeline.setPosition(frameToMicros(frameIndex));
            // The audio end uses the scene end frame, not the range end.
            timeline.setEnd(frameToMicros(document.getScene().getEndFrame()));
            timeline.setPlaying(true);

            return;
        }

        // Frame-locked playback starts at the last frame and runs backward in advanceFrame.
        frameIndex = sequenceLastFrame;
    }

    /**
     * @return  Returns the frameIndex.
     */
    public final int getFrameIndex() {
        return frameIndex;
    }

    public final boolean isAtEnd() {
        return atEnd;
    }

    public final boolean isLoop() {
        return loop;
    }

    public final boolean isPlaying() {
        return playing;
    }

    public final boolean isReverse() {
        return reverse;
    }

    public final boolean isFrameLocked() {
        return frameLocked;
    }

    /**
     * Takes effect at the next applyFrameRange or advanceFrame call.
     */
    public final void setFrameLocked(boolean locked) {
        frameLocked = locked;
    }

    public final ImageFrame getOverlay() {
        return imageLayer;
    }

    /**
     * Replaces the image layer used from the next render on, and posts LineUpSaveEvent.
     */
    public final void setOverlay(ImageFrame overlay) {
        this.imageLayer = overlay;
        EventBus.post(new LineUpSaveEvent(project));
    }

    public final int getEchoCount() {
        return echoCount;
    }

    /**
     * Stored as given, and read by the ghost loop in renderFrame. 0 or less draws no ghost frames.
     */
    public final void setEchoCount(int count) {
        this.echoCount = count;
    }

    /**
     * Shows a frame at once and stops playback. It posts the start event on reaching
     * document.startFrame, or the end event on leaving it, and moves the audio panel to the frame.
     */
    public final void setFrameIndex(int frame) {
        int previousFrame = frameIndex;

        // The old index is kept so that leaving document.startFrame can be detected.
        frameIndex = frame;
        project.getAnimationWindow().showFrameNumber(frame);
        // Paints at once, so the frame is on screen before playback stops.
        paintImmediately(0, 0, getWidth(), getHeight());
        // Any call also stops playback.
        setPlaying(false);

        // Moving from document.startFrame to itself posts only the start event.
        if (frame == document.startFrame) {
            EventBus.post(playStartHandler);
        } else if (previousFrame == document.startFrame) {
            EventBus.post(playEndHandler);
        }

        // The audio panel is moved to the new frame last.
        project.getAudioDialog().getAudioPanel().seekToX(frame);
    }

    public final void setAtEnd(boolean end) {
        this.atEnd = end;
    }

    public final void setLoop(boolean loop) {
        this.loop = loop;
    }

    public final void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    /**
     * Calls paint directly, without the default clear that update would do first.
     */
    @Override
    public final void update(Graphics g) {
        paint(g);
    }

    /**
     * Converts a frame number to audio time, counting whole increments from the scene start.
     * Example: 12 fps, start 1, increment 2 and frame 25 give 12 steps, 1 s, 1,000,000
     * microseconds.
     */
    private long frameToMicros(int frame) {
        SceneDocument.Scene scene;

        double fps;
        int steps;
        double seconds;

        fps = (scene = document.getScene()).getFps();
        // Integer division drops a partial increment, so frame 26 in that example also maps to 1
        // s.
        steps = (frame - scene.getStartFrame()) / document.getClampedFrameIncrement();
        seconds = steps / fps;

        return (long) (seconds * 1000000.0d);
    }

    /**
     * Shows frameIndex and then moves it one step. Past the end it stops or loops. It runs forward
     * normally and backward when frame-locked, and called off the Swing thread it blocks until the
     * Swing thread has run it.
     */
    public final void advanceFrame(final boolean displayFrameNumber) {
        // the frame is stepped and painted on the Swing thread; the play thread waits for the paint
        if (!SwingUtilities.isEventDispatchThread()) {
            // invokeAndWait makes the caller wait for the step and paint, and any failure is
            // printed.
            try {
                SwingUtilities.invokeAndWait(new Runnable() { public void run() { advanceFrame(displayFrameNumber); } });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
        //~ Variable declarations ----------------------------------------------
        int sequenceLastFrame;
        AppPreferences settings;
        int documentEndFrame;
        int recordLength;
        int playLength;
        boolean overrun;
        int documentStartFrame;

        settings = project.getSettings();
        // Counts calls since playback started.
        ++seekCount;

        // Get the document boundaries
        sequenceLastFrame = project.getFrameSequence().getMaxFrame();
        documentStartFrame = document.getScene().getStartFrame();

        // When document.startFrame sits one step past the last frame, the end bound includes it.
        if ((documentEndFrame = document.startFrame) == (sequenceLastFrame + frameStep)) {
            sequenceLastFrame += frameStep;
        }

        // atEnd ends playback at document.startFrame.
        if (atEnd) {
            sequenceLastFrame = documentEndFrame;
        }

        // Adjust range if necessary
        if (rangeEnabled) {
            // A range narrows both bounds, and its end also becomes the frame to land on when
            // stopping.
            documentStartFrame = Math.max(documentStartFrame, rangeStart);

            documentEndFrame = sequenceLastFrame = Math.min(sequenceLastFrame, rangeEnd);
        }

        // Overrun lets reverse playback without a range run into the black tail.
        overrun = reverse && !rangeEnabled;

        if (!frameLocked) {
            // Stops after the end, or after end + fps * blackSeconds when overrunning. Example:
            // end 100, 24 fps and 2 black seconds allow indexes up to 148.
            if ((frameIndex > (sequenceLastFrame + (fpsValue * settings.blackSeconds))) ||
                    (!overrun && (frameIndex > sequenceLastFrame))) {
                // Without looping, it lands on the end frame and stops.
                if (!loop) {
                    // documentEndFrame is document.startFrame, or the range end when a range is
                    // active.
                    frameIndex = documentEndFrame;
                    setPlaying(false);
                    repaint();

                    return;
                }

                // setPlaying(false) clears rangeEnabled, so it is restored before playing again,
                // and the loop replays the same range.
                boolean wasRangeEnabled = rangeEnabled;

                setPlaying(false);

                if (wasRangeEnabled) {
                    rangeEnabled = true;
                }

                // setPlaying(true) runs applyFrameRange, which moves frameIndex back to the start.
                setPlaying(true);
            }

            // Show the frame
            if (displayFrameNumber) {
                // Paints the current index before advancing it.
                project.getAnimationWindow().showFrameNumber(frameIndex);
                paintImmediately(0, 0, getWidth(), getHeight());
            }

            // Advance the frame
            frameIndex += frameStep;

            // Forward playback moves one frame step and returns.
            return;
        }

        // Frame locked: play backwards
        playLength = project.getSettings().shortPlayFrames;

        // Backward playback narrows the lower bound like applyFrameRange does.
        recordLength = project.getFrameSequence().getCapacity();

        // atEnd keeps only the final min(shortPlayFrames, capacity) steps.
        if (this.atEnd) {
            documentStartFrame = Math.max(documentStartFrame,
                    sequenceLastFrame -
                    (Math.min(playLength, recordLength) * frameStep));
        } else if (((sequenceLastFrame - documentStartFrame) + 1) > recordLength) {
            // Without atEnd, a span longer than the capacity limits the start to capacity frames
            // before the end. This compares frame numbers, not steps.
            documentStartFrame = Math.max(documentStartFrame,
                    sequenceLastFrame - recordLength);
        }

        // Stops below the start frame, or, when overrunning, below -fps * blackSeconds. Example:
        // 24 fps and 2 black seconds give -48.
        if ((frameIndex < (-fpsValue * settings.blackSeconds)) ||
                (!overrun && (frameIndex < documentStartFrame))) {
            if (!loop) {
                frameIndex = documentEndFrame;
                setPlaying(false);
                repaint();

                return;
            }

            // When looping, applyFrameRange(false) puts frameIndex back at the last frame without
            // recording the bounds.
            applyFrameRange(false);
        }

        // Show the frame
        if (displayFrameNumber) {
            // Paints the current index before decrementing it.
            project.getAnimationWindow().showFrameNumber(frameIndex);
            paintImmediately(0, 0, getWidth(), getHeight());
        }

        // Decrement the frame
        if (frameIndex == documentStartFrame) {
            // At the start frame the index jumps to min(0, start - 1), e.g. 0 for start 10 or 1,
            // which is below the start so the next call stops or loops unless overrunning.
            frameIndex = Math.min(0, documentStartFrame - 1);

            return;
        }

        // Otherwise it moves back one frame step.
        frameIndex -= frameStep;
    }

    /**
     * True when frameIndex is document.startFrame, or when it is at or past the last frame and
     * stepPastLiveShowLive is set. renderFrame then shows the live image and the capture loop
     * waits for paints.
     */
    private boolean isNearEnd() {
        int documentEndFrame;

        // Being on document.startFrame always counts.
        if (frameIndex == (documentEndFrame = document.startFrame)) {
            return true;
        }

        // The last frame of the sequence, extended by one step when document.startFrame sits just
        // past it.
        int sequenceLastFrame = project.getFrameSequence().getMaxFrame();

        // Include the hold frame at the end of the sequence
        if (documentEndFrame == (sequenceLastFrame + frameStep)) {
            sequenceLastFrame += frameStep;
        }

        // Past the end, the live image is shown only when the stepPastLiveShowLive setting is on.
        if ((frameIndex >= sequenceLastFrame) && project.getSettings().stepPastLiveShowLive) {
            return true;
        }

        return false;
    }
}
