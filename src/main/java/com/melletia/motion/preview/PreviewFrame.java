package com.melletia.motion.preview;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.FrameThumbnailCache;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.RefreshEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Timer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The cinematography window: the still of a frame and pass of the take (or the live camera
 * picture), zoomable, shown as RGB, grey or with clipped highlights.
 */
public final class PreviewFrame extends JFrame implements EventListener
{
    /** Width of the side panels (the camera settings place their parts up to x 269). */
    public static final int PANEL_WIDTH = 275;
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
    /** The view toolbar above the image: view buttons, channel modes, size, title and spinner. */
    ViewToolbar statusBar;
    /** The film strip below the image, holding frameStrip and passStrip. */
    FilmStripPanel overlay;
    /** The stills of the take, one row per exposure pass. */
    TimelineView frameStrip;
    /** The test shots of the take's tests folder. */
    TimelineView passStrip;
    /** The image files of the take's tests folder, one per test shot. */
    FolderImageCache frameCounter;
    /** Background image drawn by ImagePainter; none is loaded. */
    Image sliderBackground;
    private CameraSettingsPanel settingsPanel;
    private CameraInfoPanel infoPanel;
    /** The file of the image shown, or null. */
    private File imageFile;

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
        // Closing only hides the window; CinematographyAction shows it again and the app disposes
        // it when the scene closes.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    }

    /** Builds the window's parts and shows it on the frame and pass it was opened with. */
    public final void buildUi()
    {
        getContentPane().setLayout(new BorderLayout());
        getContentPane().setBackground(PANEL_BG);
        frameCounter = new FolderImageCache(this);
        imagePanel = new PreviewImagePanel(this);
        scrollPane = new JScrollPane(imagePanel);
        scrollPane.setBorder(null);
        scrollPane.getViewport().setBackground(Color.BLACK);

        // image area: the view toolbar above the image and the film strip below it
        JPanel imageArea = new JPanel(new BorderLayout());
        imageArea.setBackground(PANEL_BG);
        statusBar = new ViewToolbar(this);
        imageArea.add(statusBar, BorderLayout.NORTH);
        imageArea.add(scrollPane, BorderLayout.CENTER);
        overlay = new FilmStripPanel(this);
        imageArea.add(overlay, BorderLayout.SOUTH);
        getContentPane().add(imageArea, BorderLayout.CENTER);

        // side panel: the camera settings of the passes and the camera notes
        Box side = new Box(BoxLayout.Y_AXIS);
        side.setOpaque(true);
        side.setBackground(PANEL_BG);
        settingsPanel = new CameraSettingsPanel(this);
        side.add(settingsPanel);
        infoPanel = new CameraInfoPanel(this);
        side.add(infoPanel);
        side.add(Box.createVerticalGlue());
        getContentPane().add(side, BorderLayout.EAST);

        EventBus.register(RefreshEvent.class, this);
        addWindowListener(new MainWindowListener(this));
        setSize(DEFAULT_WIDTH + PANEL_WIDTH, 600 + overlay.getPreferredSize().height);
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
        return session.getSceneSession().getScene().sizeOfPassArray();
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
        // Leaving live view also leaves the live channel, so the toolbar shows RGB again.
        if (!live && imagePanel != null && imagePanel.channel == 3)
            imagePanel.setChannel(0);
        if (statusBar != null)
            statusBar.repaint();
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

    /** Reads the still of the current frame and pass; pass 0 is the test shot of the frame. */
    public final void loadCurrentImage()
    {
        File file;
        if (passIndex == 0)
        {
            file = frameCounter.getFile(frameIndex);
        }
        else
        {
            Take take = session.getSceneSession();
            FrameThumbnailCache cache = take.getFeedCache();
            file = cache.findSourceFile(passIndex, frameIndex);
        }
        image = file == null ? null : ImageUtil.loadQuickTimeImage(file);
        imageFile = image == null ? null : file;
    }

    /** Loads the current still in the background, then shows it. */
    public final void scheduleUpdate()
    {
        if (statusBar != null)
            SwingUtilities.invokeLater(new ShowProgressTask(this));
        loader.schedule(new GcTimerTask(this, true), 0);
    }

    /** Shows the image loaded last, fitted to the window; called on the Swing thread. */
    final void fitToWindow()
    {
        if (statusBar != null)
        {
            new HideProgressTask(this).run();
            statusBar.title.setText(imageFile == null ? "" : imageFile.getName());
            statusBar.revalidate();
            statusBar.repaint();
        }
        if (imagePanel != null && !liveMode)
        {
            imagePanel.setImage(image);
            imagePanel.setZoom(0);
        }
        if (overlay != null)
            overlay.repaint();
    }

    /**
     * Lets the user choose image files and copies them into the take's tests folder, where they
     * show as test shots.
     */
    public final void openLoadDialog()
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle("Copy to Test Shots");
        chooser.setMultiSelectionEnabled(true);
        chooser.setFileFilter(new ExtensionFileFilter(this));
        chooser.setAcceptAllFileFilterUsed(false);
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
            return;
        File folder = session.getSceneSession().getTestsFolder();
        folder.mkdirs();
        File[] files = chooser.getSelectedFiles();
        for (int i = 0; i < files.length; i++)
        {
            if (!files[i].isFile())
                continue;
            try
            {
                Files.copy(files[i].toPath(), new File(folder, files[i].getName()).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            }
            catch (IOException e)
            {
                ErrorDialogs.showError(this, e, "Copy Test Shots", "Could not copy " + files[i].getName() + ".");
            }
        }
        refreshPanels();
    }

    /** Reads the passes, test shots and notes of the take again into the window's panels. */
    private void refreshPanels()
    {
        if (overlay == null)
            return;
        frameCounter.refresh();
        settingsPanel.refreshRows();
        infoPanel.refresh();
        frameStrip.updateSize();
        passStrip.updateSize();
        getContentPane().validate();
        repaint();
    }

    public final void onEvent(Event event)
    {
        // A pass added, renamed or deleted, or a changed take
        if (event instanceof RefreshEvent)
            refreshPanels();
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
        EventBus.unregister(this);
        EventBus.unregister(imagePanel);
        super.dispose();
    }
}
