package com.melletia.motion.preview;

import com.melletia.motion.FrameThumbnailCache;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.Theme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Timer;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The cinematography window: the still of a frame and pass of the take (or the live camera
 * picture), zoomable, shown as RGB, grey or with clipped highlights.
 */
public final class PreviewFrame extends JFrame
{
    /** Width of the side panels. */
    public static final int PANEL_WIDTH = 260;
    /** Default width of the image area. */
    public static final int DEFAULT_WIDTH = 720;
    public static final Color PANEL_BG = Theme.gray(40);
    public static final Color BORDER_COLOR = Theme.gray(20);
    public static final Color DARK_BLUE = new Color(26, 38, 58);

    /** Zoom steps chosen by IndexedAction; 0 fits the image to the window. */
    static final double[] ZOOMS = { 0, 0.25, 0.5, 1.0, 2.0 };

    /** The program the window belongs to. */
    StopMotionApp session;
    /** The image shown, at full size. */
    BufferedImage image;
    PreviewImagePanel imagePanel;
    JScrollPane scrollPane;

    private int frameIndex;
    private int passIndex;
    private int previousFrame;
    private int previousPass;
    private boolean liveMode;
    private Timer loader = new Timer("Preview", true);

    public PreviewFrame(StopMotionApp app, int frame, int pass)
    {
        this.session = app;
        this.frameIndex = this.previousFrame = frame;
        this.passIndex = this.previousPass = pass;
        setTitle("Cinematography - " + app.getSceneSession().getBaseName());
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    /** Builds the window's parts and shows it on the frame and pass it was opened with. */
    public final void buildUi()
    {
        getContentPane().setLayout(new BorderLayout());
        getContentPane().setBackground(PANEL_BG);
        imagePanel = new PreviewImagePanel(this);
        scrollPane = new JScrollPane(imagePanel);
        scrollPane.setBorder(null);
        scrollPane.getViewport().setBackground(Color.BLACK);
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        addWindowListener(new MainWindowListener(this));
        setSize(DEFAULT_WIDTH + PANEL_WIDTH, 600);
        StopMotionApp.centerWindow(this);
        setVisible(true);
        scheduleUpdate();
    }

    public final int getFrameIndex()
    {
        return frameIndex;
    }

    public final int getPassIndex()
    {
        return passIndex;
    }

    public final int getPreviousFrame()
    {
        return previousFrame;
    }

    public final int getPreviousPass()
    {
        return previousPass;
    }

    /** The number of passes of the take. */
    public final int getPassCount()
    {
        return session.getSceneSession().getScene2().sizeOfPassArray();
    }

    /** Moves to a frame and pass and loads its still. */
    public final void setPosition(int frame, int pass)
    {
        if (frame != frameIndex || pass != passIndex)
        {
            previousFrame = frameIndex;
            previousPass = passIndex;
        }
        frameIndex = frame;
        passIndex = pass;
        setLiveMode(false);
        scheduleUpdate();
    }

    /** Selects the pass, keeping the frame. */
    public final void setFrame(int pass)
    {
        setPosition(frameIndex, pass);
    }

    public final boolean isLiveMode()
    {
        return liveMode;
    }

    /** In live mode the animation window's preview streams the camera picture here. */
    public final void setLiveMode(boolean live)
    {
        liveMode = live;
        session.getAnimationWindow().getViewPanel().setStreaming(live);
        if (imagePanel != null)
            imagePanel.repaint();
    }

    /** Shows a picture streamed from the camera. */
    public final void showImage(BufferedImage picture)
    {
        if (!liveMode || picture == null || imagePanel == null)
            return;
        image = picture;
        imagePanel.setImage(picture);
    }

    /** Reads the still of the current frame and pass. */
    public final void loadCurrentImage()
    {
        Take take = session.getSceneSession();
        FrameThumbnailCache cache = take.getFeedCache();
        File file = cache.findSourceFile(passIndex, frameIndex);
        image = file == null ? null : ImageUtil.loadQuickTimeImage(file);
    }

    /** Loads the current still in the background, then shows it. */
    public final void scheduleUpdate()
    {
        loader.schedule(new GcTimerTask(this, true), 0);
    }

    /** Shows the image loaded last, fitted to the window; called on the Swing thread. */
    final void fitToWindow()
    {
        if (imagePanel != null && !liveMode)
        {
            imagePanel.setImage(image);
            imagePanel.setZoom(0);
        }
    }

    /** Fits the image to the window again. */
    public final void resetZoom()
    {
        adjustZoom(0);
    }

    /** Selects one of the zoom steps. */
    public final void adjustZoom(int index)
    {
        if (imagePanel != null && index >= 0 && index < ZOOMS.length)
            imagePanel.setZoom(ZOOMS[index]);
    }

    public final void dispose()
    {
        loader.cancel();
        if (liveMode)
            setLiveMode(false);
        super.dispose();
    }
}
