/*
 * Shows one scene's audio clip as a zoomable waveform above a stack of dialogue track rows, and
 * lets the user play, scrub, select, split, delete, nudge, offset, load and save that audio. The
 * constructor first reads frame rate, start frame, nudge step, track count and lock flags from the
 * host's SceneModel, or uses built-in defaults when there is no host. It then builds three parts:
 * a toolbar, a scroll pane that stacks the waveform, the ruler header and a TrackPanel/TrackLane
 * pair per track, and a fixed header column on the left. Buttons and key-bound actions go through
 * the shared AudioPlayback, which always gets a start/end window before setPlaying(true). EventBus
 * events arrive in handleEvent, which refreshes labels, layout or words, or reloads scene state.
 * Audio and track lock flags are written back into the scene document and decide which input map
 * is active.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.Dragon;
import com.melletia.motion.Theme;
import com.melletia.motion.ErrorDialog;
import com.melletia.motion.FramePlayer;
import com.melletia.motion.SceneEditor;
import com.melletia.motion.SceneModel;
import com.melletia.motion.StopMotionStarter;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.action.StepBackAction;
import com.melletia.motion.action.StepForwardAction;
import com.melletia.motion.action.edit.SceneEdit;
import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.AudioPlayback;
import com.melletia.motion.audio.AudioSegment;
import com.melletia.motion.audio.DeleteTrackAction;
import com.melletia.motion.audio.MoveTrackDownAction;
import com.melletia.motion.audio.MoveTrackUpAction;
import com.melletia.motion.audio.NudgeAction;
import com.melletia.motion.audio.PlayAction;
import com.melletia.motion.audio.ScrubBackAction;
import com.melletia.motion.audio.ScrubForwardAction;
import com.melletia.motion.chooser.AudioFileView;
import com.melletia.motion.chooser.FileChoosers;
import com.melletia.motion.event.AudioClipEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.SceneChangeEvent;
import com.melletia.motion.event.SceneEvent;
import com.melletia.motion.event.SceneEventListener;
import com.melletia.motion.event.TimelineEvent;
import com.melletia.motion.event.TrackEvent;
import com.melletia.motion.event.VolumeEvent;
import com.melletia.motion.preview.ScrollBarUIFactory;
import com.melletia.motion.scene.AudioType;
import com.melletia.motion.scene.DialogueTrackType;
import com.melletia.motion.scene.DialogueType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.scene.WordType;
import com.melletia.motion.swing.AnimationButtonUI;
import com.melletia.motion.widget.BackgroundTasks;
import com.melletia.motion.swing.TickSlider;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ScrollBarUI;

/**
 * This panel lets the user view, playback, and edit the audio clip for the current scene.
 * 
 */
public class AudioEditorPanel extends JPanel implements SceneEventListener, ActionListener {

    // Constants
    static int preferredWidth = 785;

    // Sub-components
    WaveformPanel waveform;
    /**
     * Toggle button; its selected state is passed to togglePlayback with selection false, so it
     * plays from the play head to the end of the clip.
     */
    JToggleButton playButton;

    /**
     * Moves the play head to time 0 and scrolls the view to it.
     */
    private JButton rewindButton;
    /**
     * Selection-editing buttons; all three start disabled in createControls and forward to the
     * waveform's selection methods in actionPerformed.
     */
    JButton splitButton, deleteButton, deselectButton;
    private JButton saveButton, loadButton;
    private JButton tracksButton;
    private JLabel fileNameLabel;
    /**
     * Toggle that plays only the waveform's selectionStart..selectionEnd window; togglePlayback
     * deselects playButton when this one starts, and the reverse.
     */
    JToggleButton playSelectionButton;
    /**
     * Vertical 0..100 slider shown inside volumePopup; handleEvent resets it from playback on
     * VolumeEvents that did not come from this slider.
     */
    JSlider volumeSlider;
    JPopupMenu volumePopup;
    JLabel volumeIconLabel;
    private JLabel volumeLevelLabel;
    /**
     * Three level icons; updateVolumeIcon indexes them 0..2, and an entry stays null if its image
     * failed to load.
     */
    private ImageIcon[] volumeIcons;
    /**
     * Zoom control; updateLayout reads its scale value as a percentage between the fit-to-window
     * width and 2000 pixels per second.
     */
    private TickSlider scaleSlider;
    private RulerHeader rulerHeader;
    /**
     * One panel per track, indexed by track number, and always the same length as trackLanes; the
     * length is fixed at construction.
     */
    TrackPanel[] trackPanels;

    private TrackLane[] trackLanes;

    Box volumeBox;

    /**
     * Shows the selected segment's start as [-]mm:ss.mmm; pressing Enter parses it with parseTime
     * and moves the segment by the difference.
     */
    private JTextField offsetField;

    // Logical components
    AudioPlayback playback;

    /**
     * Holds the stacked waveform, ruler header and track rows; its view position is kept in step
     * with the play head in updateLayout.
     */
    JScrollPane scrollPane;
    /**
     * Taken out of the scroll pane and added to this panel directly, so the panel's own layout
     * places it rather than the scroll pane.
     */
    JScrollBar horizontalScrollBar;
    private JScrollBar verticalScrollBar;

    /**
     * When non-null, getSelectedClip returns this segment instead of falling back to the clip's
     * first segment.
     */
    AudioSegment cachedSelection;

    /**
     * Panel-level play flag set by togglePlayback and returned by isPlaying; it is separate from
     * playback.isPlaying().
     */
    boolean playing;
    /**
     * Set true by scrubAt and read by scrubAudio and stopScrubbing; stopScrubbing does not clear
     * it, only setScrubbing does.
     */
    private boolean scrubbing;

    StopMotionStarter host;
    /**
     * Boundary of the last one-frame scrub window: its start when stepping backward, its end
     * otherwise. scrubAudio resumes from here while scrubbing.
     */
    long scrubMicros;
    /**
     * Resolved lazily from the component hierarchy, because the panel has no window until it is
     * shown; its focus state gates marker updates.
     */
    private Window ownerWindow;
    /**
     * Shared empty array that getTrackWords returns for a track number outside the document.
     */
    private WordType[] noWords;
    /**
     * Raw track index; getCurrentTrack clamps it into 0..trackCount-1 each time it is read.
     */
    int currentTrack;

    // Live state
    transient Image lockedIcon, unlockedIcon;

    /**
     * Image for the zoom slider's indicator; stays null, with the exception printed, if loading
     * fails.
     */
    transient Image scaleIndicatorImage;

    /**
     * Header cell that shows the audio file name; clicks go to LockClickListener and setLocked2
     * sets its tooltip.
     */
    private JPanel audioLockPanel;

    /**
     * Lower-case extensions in a sorted set; the set is case-sensitive, so "WAV" is not in it.
     */
    Set audioExtensions;

    /**
     * The component's original map; active only while the audio and every track are locked.
     */
    private InputMap defaultInputMap;
    /**
     * Holds the delete, move and nudge keys; it has no parent map, so while it is active only
     * these bindings apply at the ancestor level.
     */
    private InputMap editInputMap;

    // Scene state
    private int nudgeFrames;
    /**
     * First frame of the scene; frame-to-time conversions subtract it before dividing by
     * nudgeFrames.
     */
    private int startFrame;
    /**
     * Tracks in use; after a SceneChangeEvent it is capped so it never exceeds trackPanels.length.
     */
    private int trackCount;
    /**
     * Frames per second from the scene, or 24.0 without a host; used to turn frames into
     * microseconds.
     */
    private double fps;
    /**
     * Mirrors the scene's audio lock; setLocked2 writes it back to the document.
     */
    private boolean audioLocked;
    /**
     * Per-track lock flags rebuilt by loadSceneState; the index is the track number.
     */
    private boolean[] trackLocked;

    /**
     * Shared default teal colour, values 0x44, 0x89, 0x89.
     */
    static Color trackColor = new Color(0x44, 0x89, 0x89);

    /**
     * The order of steps matters: scene state comes first because the track arrays are sized from
     * trackCount; createControls and createRuler must run before setLocked2, because it touches
     * offsetField and audioLockPanel; and scaleSlider only exists after createRuler.
     */
    public AudioEditorPanel(StopMotionStarter host, AudioPlayback playback) {
        this.host = host;
        this.playback = playback;

        this.currentTrack = 0;
        
        // Must run before getTrackCount below, which returns the field this call fills.
        loadSceneState();
        
        // Load icons
        try {
            // A failed image load is only printed; the image fields stay null and construction
            // continues.
            lockedIcon = ImageUtil.loadImage("/com/melletia/motion/images/locked.png");
            unlockedIcon = ImageUtil.loadImage("/com/melletia/motion/images/unlocked.png");
            scaleIndicatorImage = ImageUtil.loadImage("/com/melletia/motion/images/scale_slider_ind.png");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setup audio extensions
        audioExtensions = new TreeSet();
        // Extensions for audio files; kept in a TreeSet, so they iterate in sorted order.
        audioExtensions.add("au");
        audioExtensions.add("wav");
        audioExtensions.add("aiff");
        audioExtensions.add("aif");

        // Components
        noWords = new WordType[0];
        // The ruler header is created before the track rows so that createRuler can copy its
        // background and preferred height.
        rulerHeader = new RulerHeader(this);
        waveform = new WaveformPanel(this);

        // The local copy hides the field; both hold the same value here.
        int trackCount = getTrackCount();
        trackPanels = new TrackPanel[trackCount];
        trackLanes = new TrackLane[trackCount];
        // Each track gets a TrackPanel and a TrackLane built with the same index, so panel i and
        // lane i describe the same dialogue track.
        for (int i = 0; i < trackCount; i++) {
            trackPanels[i] = new TrackPanel(this, i);
            trackLanes[i] = new TrackLane(this, i);
        }

        // Builds the toolbar; this also creates playButton, offsetField and the volume widgets,
        // and fills offsetField from the current clip.
        JComponent controls = createControls();

        // Components
        JPanel panel = new JPanel();
        // The order of adding is the order of vertical stacking below: waveform, ruler header,
        // then panel and lane for each track in turn.
        panel.add(waveform);
        panel.add(rulerHeader);
        for (int i = 0; i < trackPanels.length; i++) {
            panel.add(trackPanels[i]);
            panel.add(trackLanes[i]);
        }

        // Wraps the stack so the timeline scrolls in both directions.
        scrollPane = new JScrollPane(panel);
        // Simple scroll mode repaints the whole viewport on each scroll instead of blitting.
        scrollPane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
        scrollPane.setBorder(null);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        horizontalScrollBar = scrollPane.getHorizontalScrollBar();
        // Stores a preferred size under the "prefSize" client property before the custom UI from
        // ScrollBarUIFactory is installed.
        horizontalScrollBar.putClientProperty("prefSize", new Dimension(48, 16 + 1));
        ScrollBarUI horizontalScrollBarUI = ScrollBarUIFactory.create(horizontalScrollBar);
        horizontalScrollBar.setUI(horizontalScrollBarUI);
        // Removed here so it can be added to this panel at the end of layout setup.
        scrollPane.remove(horizontalScrollBar);
        verticalScrollBar = scrollPane.getVerticalScrollBar();
        verticalScrollBar.putClientProperty("prefSize", new Dimension(16 + 1, 48));
        ScrollBarUI verticalScrollBarUI = ScrollBarUIFactory.create(verticalScrollBar);
        verticalScrollBar.setUI(verticalScrollBarUI);

        // Stacks the children by preferred height. For example, heights 100, 20, 40 and 30 give
        // tops 0, 100, 120 and 160 and a total y of 190, which becomes the content height.
        int y = 0;
        for (Component child : panel.getComponents()) {
            child.setSize(child.getPreferredSize());
            child.setLocation(0, y);
            y += child.getPreferredSize().height;
        }
        // Width 1 is a placeholder; TrackLayout receives the summed height as well.
        Dimension contentSize = new Dimension(1, y);
        panel.setLayout(new TrackLayout(this, contentSize, y));

        // Ruler
        JComponent ruler = createRuler();

        // Layout
        setLayout(new PanelLayout(this, controls, ruler));
        // The toolbar is pinned at the panel's origin.
        add(controls);
        controls.setLocation(0, 0);

        add(ruler);
        add(scrollPane);
        // The horizontal bar removed from the scroll pane is added here as a direct child.
        add(horizontalScrollBar);

        // Listen
        if (this.host != null) this.host.getListenerList().add(this, 0);
        
        // Bind keystrokes
        //--input maps--//
        this.defaultInputMap = getInputMap();
        // Edit keys are bound only in editInputMap, so they are live only after updateInputMaps
        // installs that map.
        this.editInputMap = new InputMap();

        ActionMap actionMap = getActionMap();
        actionMap.put("play", new PlayAction(this, false));

        // Delete, Up and Down act on tracks through their actions, which each receive this panel.
        editInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete_track");
        actionMap.put("delete_track", new DeleteTrackAction(this));

        editInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "move_up_track");
        actionMap.put("move_up_track", new MoveTrackUpAction(this));

        editInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "move_down_track");
        actionMap.put("move_down_track", new MoveTrackDownAction(this));
        
        // Shift+arrow and Ctrl+arrow bind the same NudgeAction class; the Ctrl bindings differ
        // only in the third constructor argument, which is true.
        editInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                InputEvent.SHIFT_DOWN_MASK), "nudge_forward");
        actionMap.put("nudge_forward", new NudgeAction(this, true, false));
        
        editInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                InputEvent.SHIFT_DOWN_MASK), "nudge_backward");
        actionMap.put("nudge_backward", new NudgeAction(this, false, false));
        
        editInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                InputEvent.CTRL_DOWN_MASK), "nudge_forward_dialogue");
        actionMap.put("nudge_forward_dialogue", new NudgeAction(this, true, true));
        
        editInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                InputEvent.CTRL_DOWN_MASK), "nudge_backward_dialogue");
        actionMap.put("nudge_backward_dialogue", new NudgeAction(this, false, true));
        
        // With a host, the scrub entries step the host's movie frame; without one, they use the
        // panel's own scrub actions. No keystroke is bound to them in this constructor.
        if (this.host != null) {
            actionMap.put("scrub_back", new StepBackAction(this.host));
            actionMap.put("scrub_forward", new StepForwardAction(this.host));
        }
        else {
            actionMap.put("scrub_back", new ScrubBackAction(this));
            actionMap.put("scrub_forward", new ScrubForwardAction(this));
        }

        // Neither slider can take keyboard focus, so clicking one leaves focus where it was.
        scaleSlider.setFocusable(false);
        volumeSlider.setFocusable(false);

        // Sizing
        int preferredHeight = ruler.getPreferredSize().height + controls.getPreferredSize().height + 5;
        // The height is the ruler plus the controls plus 5, and minimum and maximum use the same
        // height, so only the width changes, between 600 and 4000.
        setPreferredSize(new Dimension(700, preferredHeight));
        setMaximumSize(new Dimension(4000, preferredHeight));
        setMinimumSize(new Dimension(600, preferredHeight));

        // Tool tips
        playButton.setToolTipText("Plays the audio track, starting from the current play head position.");
        rewindButton.setToolTipText("Resets the play head to the start of the track.");
        playSelectionButton.setToolTipText("Plays the selected portion of the track.");
        deselectButton.setToolTipText("De-selects the current selection.");
        deleteButton.setToolTipText("Deletes the current selection.");
        splitButton.setToolTipText("Splits the track at the current selection.");
        saveButton.setToolTipText("Saves the edited track into a new audio file.");
        volumeSlider.setToolTipText("Adjusts the playback volume.");
        scaleSlider.setToolTipText("Adjusts the waveform scale.");
        
        // Set state
        setLocked2(isLocked());
        
        // Makes this panel and its descendants non-opaque.
        BackgroundTasks.setOpaqueAll(this, false);

        // Listen
        EventBus.register(VolumeEvent.class, this);
        // handleEvent dispatches on exactly these five event types.
        EventBus.register(AudioClipEvent.class, this);
        EventBus.register(TimelineEvent.class, this);
        EventBus.register(TrackEvent.class, this);
        EventBus.register(SceneChangeEvent.class, this);
    }

    /**
     * Registers the panel with the bus without naming an event type, alongside the typed
     * registrations made in the constructor.
     */
    public final void registerListeners() {
        EventBus.register(this);
    }
    
    /**
     * Copies scene settings into fields so later reads need no document access; it is called again
     * on every SceneChangeEvent.
     */
    private void loadSceneState() {
        if (host != null) {
            // The scene model is asked again on each call, so a reload picks up any change to the
            // document.
            SceneModel sceneState = host.getSceneModel();
            this.nudgeFrames = sceneState.getNudgeFrames();
            this.startFrame = sceneState.getScene().getStartFrame();
            this.trackCount = sceneState.getScene().sizeOfDialogueTrackArray();
            this.fps = sceneState.getScene().getFps();

            // Audio locked state
            AudioType audioType = sceneState.getScene().getAudio();
            // With no audio element in the scene, audioLocked keeps its previous value instead of
            // being reset.
            if (audioType != null)
                audioLocked = audioType.getLocked();
            
            // Track locked state
            trackLocked = new boolean[this.trackCount];
            // Each dialogue track's lock flag is copied in, index for index.
            for (int i = 0; i < this.trackCount; i++) {
                DialogueTrackType trackType = sceneState.getScene().getDialogueTrackArray(i);
                trackLocked[i] = trackType.getLocked();
            }
            
        }
        else {
            // Standalone defaults: one track, start frame 1, 24 fps, step 1, with everything
            // unlocked.
            this.nudgeFrames = 1;
            this.startFrame = 1;
            this.trackCount = 1;
            this.fps = 24.0;
            this.audioLocked = false;

            // Track locked state
            trackLocked = new boolean[this.trackCount];
        }
    }
    
    /**
     * Paints the normal background, then draws the shared corner marker over it.
     */
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        ImageUtil.drawCornerMarker((Graphics2D)g, this);
    }

    /**
     * Only passes the call on to JPanel.
     */
    public void setMinimumSize(Dimension minimumSize) {
        super.setMinimumSize(minimumSize);
    }

    /**
     * Builds the fixed left column: zoom slider, a "Time" cell, the lock and file-name cell, a
     * "Frame Numbers" cell, and one name row per track. Their heights match the rows of the scroll
     * pane so the labels line up.
     */
    private JComponent createRuler() {
        // Components
        int[] ticks = {4, 8, 12, 19, 31, 47, 69, 98};                
        Color tickColor = Theme.shade(96);
        Color tickMinorColor = Theme.shade(27);
        // Passes the range 0..100, the tick positions and two tick shades to ScaleSlider.
        scaleSlider = new ScaleSlider(this, 0, 100, 0, 104, ticks, tickColor, tickMinorColor);

        // Pads the slider by 7 pixels on each side and draws a black line border inside a bottom
        // matte line.
        JPanel scaleSliderPanel = new JPanel(new BorderLayout());
        scaleSliderPanel.add(Box.createHorizontalStrut(7), BorderLayout.WEST);
        scaleSliderPanel.add(scaleSlider);
        scaleSliderPanel.add(Box.createRigidArea(new Dimension(7, 15)), BorderLayout.EAST);
        scaleSliderPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(0, 0, 1, 0, Theme.background),
                BorderFactory.createLineBorder(Color.BLACK)));
        // Copies the ruler header's colour so the column blends with the timeline.
        scaleSliderPanel.setBackground(rulerHeader.getBackground());

        // Fixed 120 by 18 cell; preferred, minimum and maximum sizes are all equal, so layouts
        // cannot stretch it.
        JPanel timePanel = new JPanel(new BorderLayout());
        timePanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(1, 1, 0, 1, Color.BLACK),
                BorderFactory.createEmptyBorder(0, 6, 0, 0)));
        timePanel.setBackground(rulerHeader.getBackground());
        timePanel.setPreferredSize(new Dimension(120, 18));
        timePanel.setMaximumSize(timePanel.getPreferredSize());
        timePanel.setMinimumSize(timePanel.getPreferredSize());
        JLabel timeLabel = new JLabel("Time");
        timeLabel.setForeground(Theme.labelForeground);
        timePanel.setFont(Theme.labelFont);
        timePanel.add(timeLabel);

        // Its height is 26 + 18 + 18 = 62. Its minimum and maximum sizes are reused for the
        // frame-number cell and the track rows below.
        audioLockPanel = new LockPanel(this, new BorderLayout());
        audioLockPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(1, 1, 0, 1, Color.BLACK),
                BorderFactory.createEmptyBorder(12, 12, 12, 0)));
        audioLockPanel.setPreferredSize(new Dimension(120, 26 + 18 + 18));
        audioLockPanel.setMaximumSize(audioLockPanel.getPreferredSize());
        audioLockPanel.setMinimumSize(audioLockPanel.getPreferredSize());
        fileNameLabel = new JLabel("(No audio file)");
        fileNameLabel.setForeground(Theme.labelForeground);
        fileNameLabel.setFont(Theme.labelFont);
        audioLockPanel.add(fileNameLabel);
        audioLockPanel.addMouseListener(new LockClickListener(this));
        // Shows the loaded clip's file name if a clip already exists; otherwise the placeholder
        // text stays.
        if (this.playback.getClip() != null) {
            fileNameLabel.setText(this.playback.getClip().getFile().getName());
        }

        JPanel frameNumbersPanel = new JPanel(new BorderLayout());
        frameNumbersPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(1, 1, 0, 1, Color.BLACK),
                BorderFactory.createEmptyBorder(0, 6, 0, 0)));
        frameNumbersPanel.setBackground(rulerHeader.getBackground());
        // Its height matches rulerHeader.preferredHeight so it lines up with the ruler in the
        // scroll pane.
        frameNumbersPanel.setPreferredSize(new Dimension(120, rulerHeader.preferredHeight));
        frameNumbersPanel.setMaximumSize(audioLockPanel.getPreferredSize());
        frameNumbersPanel.setMinimumSize(audioLockPanel.getPreferredSize());
        JLabel frameNumbersLabel = new JLabel("Frame Numbers");
        frameNumbersLabel.setForeground(Theme.labelForeground);
        frameNumbersLabel.setFont(Theme.labelFont);
        frameNumbersPanel.add(frameNumbersLabel);
        
        JPanel rulerHeaderPanel = new JPanel();
        rulerHeaderPanel.add(timePanel);
        rulerHeaderPanel.add(audioLockPanel);
        rulerHeaderPanel.add(frameNumbersPanel);

        // Create
        for (int i = 0; i < getTrackCount(); i++) {
            // Each row's height is its TrackPanel height plus its TrackLane height, matching that
            // track's pair in the scroll pane.
            JPanel panel = new TrackRow(this, new BorderLayout(), i);
            panel.addMouseListener(new TrackClickListener(this, i));
            // Only the last row gets a bottom line, so neighbouring rows do not draw a doubled
            // border between them.
            if (i == getTrackCount() - 1)
                panel.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK),
                        BorderFactory.createEmptyBorder(0, 6, 0, 0)));
            else            
                panel.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createMatteBorder(1, 1, 0, 1, Color.BLACK),
                        BorderFactory.createEmptyBorder(0, 6, 0, 0)));
            panel.setBackground(rulerHeader.getBackground());
            panel.setPreferredSize(new Dimension(120, trackPanels[i].preferredHeight +
                    trackLanes[i].preferredHeight));
            panel.setMaximumSize(audioLockPanel.getPreferredSize());
            panel.setMinimumSize(audioLockPanel.getPreferredSize());
            // getTrackName gives the document name, or "Track n" for an index outside the
            // document.
            JLabel label = new JLabel(getTrackName(i));
            label.setForeground(Theme.labelForeground);
            label.setFont(Theme.labelFont);
            panel.add(label);
            rulerHeaderPanel.add(panel);
        }
        
        // The cells are stacked as in the constructor, with their own preferred heights.
        int y = 0;
        for (Component component : rulerHeaderPanel.getComponents()) {
            component.setSize(component.getPreferredSize());
            component.setLocation(0, y);
            y += component.getPreferredSize().height;
        }
        // The slider panel is inserted at index 0 only after the stacking loop, so it is not
        // counted in y; it is passed to RulerLayout separately.
        rulerHeaderPanel.add(scaleSliderPanel, 0);
        scaleSliderPanel.setSize(scaleSliderPanel.getPreferredSize());

        // Return
        Dimension contentSize = new Dimension(120, y);
        // The column is 120 wide and as tall as the stacked cells.
        rulerHeaderPanel.setLayout(new RulerLayout(this, scaleSliderPanel, contentSize));
        return rulerHeaderPanel;
    }

    /**
     * Uses the cached selection first, then the clip's first segment. It returns null when there
     * is no clip or the segment list is null or empty.
     */
    private AudioSegment getSelectedClip() {
        AudioSegment clip = this.cachedSelection;

        if (clip == null) {
            AudioClip audioClip = playback.getClip();

            if (audioClip != null) {
                List clips = audioClip.getSegments();

                // The raw list is cast element by element; index 0 is the earliest segment only if
                // the clip keeps them in that order.
                if (clips != null && clips.size() > 0)
                    clip = (AudioSegment)clips.get(0);
            }
        }

        return clip;
    }

    /** Updates offset field to match selection. */
    protected final void updateOffsetField() {
        // Uses getSelectedClip, so with no explicit selection it shows the first segment's start.
        JTextField field = this.offsetField;
        String text;

        AudioSegment clip = getSelectedClip();

        if (clip != null) {
            // Segment starts are in microseconds; dividing by 1000 gives milliseconds, and the
            // sign is removed before splitting.
            long offset = clip.getStart() / 1000;
            boolean negative = offset < 0;
            if (negative) offset = -offset;

            // Example: a start of -83,456,000 µs gives -83,456 ms, then 1 minute, 23 seconds and
            // 456 ms, shown as "-01:23.456".
            long minutes = offset / 60000;
            offset = offset % 60000;
            long seconds = offset / 1000;
            long ms = offset % 1000;

            // Positive values get a leading space, so both forms have the same width.
            if (negative)
                text = String.format("-%1$02d:%2$02d.%3$03d", minutes, seconds, ms);
            else
                text = String.format(" %1$02d:%2$02d.%3$03d", minutes, seconds, ms);
        }
        else
            text = " 00:00.000";

        field.setText(text);
    }

    /** Parses "[-][minutes:]seconds" into microseconds, returning the backup value on failure. */
    private static long parseTime(String text, long backup) {
        // Example: "-1:30.5" becomes negative, then 60 + 30.5 = 90.5 seconds, returned as
        // -90,500,000. Empty text, a leading colon as in ":30", a second colon or any other
        // unparsable text returns backup.
        try {
            if (text == null) return backup;
            text = text.trim();

            boolean negative = text.startsWith("-");

            if (negative)
                text = text.substring(1);

            int colon = text.indexOf(':');
            double offsetSeconds = 0.0;

            // Only a colon after at least one character splits off minutes; the minutes part must
            // be an integer, while the seconds part may have decimals.
            if (colon > 0) {
                offsetSeconds += Integer.parseInt(text.substring(0, colon)) * 60;
                text = text.substring(colon + 1);
            }

            offsetSeconds += Double.parseDouble(text);

            if (negative) offsetSeconds = -offsetSeconds;

            // The result is truncated toward zero when converted from seconds to whole
            // microseconds.
            return (long)(offsetSeconds * 1000 * 1000);
        }
        catch (Exception e) { return backup; }
    }

    /**
     * Installs the same four nudge bindings as editInputMap on the given component's focused map,
     * so nudging works while that component has focus whatever the panel's active map is.
     */
    protected final void installNudgeKeys(JComponent field) {
        InputMap inputMap = field.getInputMap();
        ActionMap actionMap = field.getActionMap();
        
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                InputEvent.SHIFT_DOWN_MASK), "nudge_forward");
        actionMap.put("nudge_forward", new NudgeAction(this, true, false));
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                InputEvent.SHIFT_DOWN_MASK), "nudge_backward");
        actionMap.put("nudge_backward", new NudgeAction(this, false, false));
        
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                InputEvent.CTRL_DOWN_MASK), "nudge_forward_dialogue");
        actionMap.put("nudge_forward_dialogue", new NudgeAction(this, true, true));
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
                InputEvent.CTRL_DOWN_MASK), "nudge_backward_dialogue");
        actionMap.put("nudge_backward_dialogue", new NudgeAction(this, false, true));
    }
    /**
     * Toolbar with absolutely placed children; each control's x comes from the one before it.
     */
    private JComponent createControls() {
        // Interface
        final JPanel panel = new JPanel();
        // ControlsLayout receives the panel itself.
        panel.setLayout(new ControlsLayout(this, panel));
        panel.setPreferredSize(new Dimension(500, 33));
        panel.setMinimumSize(new Dimension(200, 33));
        panel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
                Theme.toolbarBorder));
        panel.setBackground(Theme.toolbarBackground);

        // Components
        playButton = Theme.createIntButton("Play", "PLAY", this, 50);

        playSelectionButton = Theme.createIntButton("Play Selection", "PLAY SELECTION", this, 100);
        playSelectionButton.addActionListener(this);
        // Starts disabled, like the selection editing buttons below.
        playSelectionButton.setEnabled(false);

        splitButton = new JButton("Split");
        splitButton.setUI(new AnimationButtonUI());
        splitButton.setEnabled(false);
        splitButton.addActionListener(this);
        deleteButton = new JButton("Delete");
        deleteButton.setUI(new AnimationButtonUI());
        deleteButton.setEnabled(false);
        deleteButton.addActionListener(this);
        deselectButton = new JButton("De-select");
        deselectButton.setUI(new AnimationButtonUI());
        deselectButton.addActionListener(this);
        deselectButton.setEnabled(false);
        
        saveButton = new JButton("Save");
        saveButton.setUI(new AnimationButtonUI());
        saveButton.addActionListener(this);
        // Save and Load are enabled from the start; actionPerformed ignores Save when no clip is
        // loaded.
        saveButton.setEnabled(true);
        
        loadButton = new JButton("Load");
        loadButton.setUI(new AnimationButtonUI());
        loadButton.addActionListener(this);
        loadButton.setEnabled(true);
        
        rewindButton = new JButton("|<");
        rewindButton.setUI(new AnimationButtonUI());
        rewindButton.addActionListener(this);
        
        tracksButton = new JButton("Tracks...");
        tracksButton.setUI(new AnimationButtonUI());
        tracksButton.addActionListener(this);
        tracksButton.setEnabled(true);
        
        // A JTextField fires its action on Enter, which reaches actionPerformed as the offset
        // edit.
        offsetField = new JTextField(20);
        offsetField.addActionListener(this);
        offsetField.setEnabled(true);

        // Volume
        volumeSlider = new JSlider(JSlider.VERTICAL, 0, 100, playback.getVolume());
        // Keeps the default width and sets the height to 130 for the popup.
        volumeSlider.setPreferredSize(new Dimension((int)volumeSlider.getPreferredSize().getWidth(), 130));
        volumePopup = new JPopupMenu();
        volumePopup.setBorder(new EmptyBorder(0, 0, 0, 0));
        volumePopup.setFocusable(false);
        volumePopup.add(volumeSlider);
        // Listeners are attached before setValue, so the value set below goes through them.
        volumeSlider.addChangeListener(new VolumeChangeListener(this));
        volumeSlider.addMouseListener(new VolumeMouseListener(this));
        volumeSlider.setValue(playback.getVolume());
        volumeSlider.setMaximumSize(new Dimension(150, volumeSlider.getPreferredSize().height));
        
        // Icons
        ImageIcon volumeLow = new ImageIcon(AudioEditorPanel.class.getResource(
                "/com/melletia/motion/images/volume_low.png"));
        // Level icons load from numbered images; on failure the warning is logged, the remaining
        // entries stay null, and volumeLevelLabel may start with no icon.
        volumeIcons = new ImageIcon[3];
        try {

            for (int i = 0; i < volumeIcons.length; i++)
                volumeIcons[i] = new ImageIcon(ImageUtil.loadImage(
                        "/com/melletia/motion/images/anim_volume_0" +
                        (i + 1) + ".png"));

        }
        catch (Exception e) {
            Dragon.logger.warning("Could not load volume icons");
        }

        volumeIconLabel = new JLabel(volumeLow);
        // Starts with the lowest level icon; updateVolumeIcon replaces it later.
        volumeLevelLabel = new JLabel(volumeIcons[0]);
        JLabel offsetLabel = new JLabel("Offset: ");

        // Layout
        panel.add(rewindButton);
        rewindButton.setSize(30, 23);
        rewindButton.setLocation(4, 4);
        
        panel.add(playButton);
        // Play keeps the size given by Theme.createIntButton; only its location is set here.
        playButton.setLocation(rewindButton.getX() + rewindButton.getWidth() + 2, 4);

        panel.add(playSelectionButton);
        playSelectionButton.setLocation(playButton.getX() + playButton.getWidth() + 2, 4);

        panel.add(deselectButton);
        deselectButton.setLocation(playSelectionButton.getX() + playSelectionButton.getWidth() + 20, 4);
        deselectButton.setSize(80, 23);
        
        panel.add(splitButton);
        splitButton.setLocation(deselectButton.getX() + deselectButton.getWidth() + 2, 4);
        splitButton.setSize(50, 23);
        panel.add(deleteButton);
        deleteButton.setLocation(splitButton.getX() + splitButton.getWidth() + 2, 4);
        deleteButton.setSize(60, 23);
        
        panel.add(tracksButton);
        tracksButton.setLocation(deleteButton.getX() + deleteButton.getWidth() + 20, 4);
        tracksButton.setSize(70, 23);
        
        panel.add(loadButton);
        loadButton.setLocation(tracksButton.getX() + tracksButton.getWidth() + 20, 4);
        loadButton.setSize(50, 23);
        
        panel.add(saveButton);        
        saveButton.setLocation(loadButton.getX() + loadButton.getWidth() + 2, 4);
        saveButton.setSize(50, 23);
        
        panel.add(offsetLabel);
        offsetLabel.setLocation(saveButton.getX() + saveButton.getWidth() + 20, 4);
        offsetLabel.setSize(50, 23);
        
        panel.add(offsetField);
        offsetField.setLocation(offsetLabel.getX() + offsetLabel.getWidth() + 2, 4);
        offsetField.setSize(100, 23);
        
        // Volume
        volumeBox = new Box(BoxLayout.X_AXIS);
        volumeBox.add(volumeIconLabel);
        volumeBox.add(volumeLevelLabel);
        volumeBox.add(Box.createHorizontalStrut(6));
        panel.add(volumeBox);
        // The box gets its preferred size but no location here.
        volumeBox.setSize(volumeBox.getPreferredSize());
        volumeBox.addMouseListener(new VolumeIconMouseListener(this));

        // Offset
        updateOffsetField();
        
        return panel;
    }

    /**
     * The clip may be null when no audio is loaded.
     */
    public final AudioClip getClip() {
        return playback.getClip();
    }

    // Dynamic layout update
    protected final void updateLayout() {
        // Hang onto the play head location
        int playhead = waveform.xForTime(waveform.playhead);

        // Hang onto the leftmost point in time currently showing in the scroll pane
        Point location = scrollPane.getViewport().getViewPosition();
        // The play head's distance from the left edge of the viewport, kept so it can be restored
        // after the zoom changes.
        int rightOffset = playhead - location.x;
        
        // Determine new scale
        AudioClip audioClip = playback.getClip();
        
        // Without a clip the span starts at 1 second. It grows to cover the scene's frames. For
        // example, frameCount 100, startFrame 1, nudge 2 and fps 24 give (1 + 99/2)/24 = 50/24,
        // about 2.08 seconds; the division inside the parentheses is integer.
        double clipSeconds = audioClip == null ? 1.0 : ((double)audioClip.getMicrosecondLength()) / 1000000.0;
        clipSeconds = Math.max(clipSeconds, (1 + (getFrameCount() - getStartFrame()) / getNudgeFrames()) / getFps());
        // minWidth is the pixels per second that fit the whole span into the visible width, with a
        // floor of 1. For example, 768 free pixels over 2.08 seconds is about 369 px/s.
        double minWidth = Math.max(1.0, ((double)this.scrollPane.getWidth() -
                this.verticalScrollBar.getWidth()) / clipSeconds);        
        double maxWidth = 2000.0;
        double scalePercent = ((double)scaleSlider.getScaleValue()) / 100.0;
        // Linear zoom: at 25% scale, 369 + (2000 - 369) × 0.25 ≈ 777 px/s.
        double width = minWidth + (maxWidth - minWidth) * scalePercent;

        WaveformPanel waveformPanel = waveform;
        // Frame width is pixels per second divided by fps; frame marks are drawn only once a frame
        // is wider than 5 pixels.
        waveformPanel.pixelsPerSecond = width;
        waveformPanel.pixelsPerFrame = width / waveformPanel.editor.getFps();
        waveformPanel.framesVisible = waveformPanel.pixelsPerFrame > 5.0;

        // Update
        waveform.revalidate();
        // The header and every track row are revalidated so they adopt the new width.
        rulerHeader.revalidate();
        
        // This guard skips the track rows while the arrays do not exist.
        if (trackPanels != null) {
            for (int i = 0; i < trackPanels.length; i++) {
                trackPanels[i].revalidate();
                trackLanes[i].revalidate();
            }
        }

        // Move the scroll pane so that the play head stays in the same place
        scrollPane.validate();
        // validate must run first so xForTime uses the new scale. The view is then moved so the
        // play head sits the same distance from the left edge, clamped at 0.
        location.x = Math.max(0, waveform.xForTime(waveform.playhead) - rightOffset);
        scrollPane.getViewport().setViewPosition(location);
        scrollPane.repaint();
    }

    protected final void updateVolumeIcon() {
        // The level is capped at 99 so that level / 25 - 1 stays within 0..2. Values 0–24 give -1
        // and no icon, 25–49 give 0, 50–74 give 1, and 75–100 give 2.
        int level = Math.min(volumeSlider.getValue(), 99);
        
        int iconIndex = level / 25 - 1;
        ImageIcon icon = iconIndex >= 0 ? this.volumeIcons[iconIndex] : null;
        volumeLevelLabel.setIcon(icon);
    }

    /**
     * Dispatches on the event source; each branch handles one control.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == playButton) {
            boolean playing = playButton.isSelected();
            togglePlayback(playing, false);
        }
        else if (source == playSelectionButton) {
            boolean playing = playSelectionButton.isSelected();
            togglePlayback(playing, true);
        }
        else if (source == deselectButton) {
            waveform.clearSelection();
        }
        else if (source == splitButton) {
            waveform.splitSelection();
        }
        else if (source == deleteButton) {
            waveform.deleteSelection();
        }
        else if (source == rewindButton) {
            // Rewind moves the play head to time 0, then scrolls to it.
            waveform.setPlayhead(0);
            waveform.scrollToPlayhead();
        }
        else if (source == saveButton) {
            // Save does nothing when no clip is loaded.
            if (playback.getClip() != null) {
                // Open file chooser
                try {
                    // Starts in the working directory, or in the last directory the host
                    // remembered.
                    File directory = new File(System.getProperty("user.dir"));
                    if (host != null)
                        directory = host.getPreferences().getLastDirectory();
                    JFileChooser fileChooser = FileChoosers.create(host, directory);
                    fileChooser.setFileView(new AudioFileView());
                    // The dialog is modal against the panel's window.
                    int result = fileChooser.showSaveDialog(SwingUtilities.getWindowAncestor(this));
                
                    // Do it
                    if (result == JFileChooser.APPROVE_OPTION) {
                        // Remembers the chosen file's folder for the next chooser.
                        if (host != null)
                            host.getPreferences().setLastDirectory(
                                fileChooser.getSelectedFile().getParentFile());
                        File file = fileChooser.getSelectedFile();
                        // Standalone mode writes and reloads directly; with a host the save is
                        // wrapped in SaveAudioEdit and run through host.perform.
                        if (host == null)
                            saveAudioFile(file);
                        else
                            host.perform(new SaveAudioEdit(this, file));
                    }
                
                }
                catch (SecurityException se) {
                    se.printStackTrace();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        else if (source == loadButton) {
            openAudioFile();
        }
        else if (source == tracksButton) {
            // Built from the host's main frame; the dialog is disposed as soon as setVisible
            // returns.
            TrackDialog dialog = new TrackDialog(host.getMainFrame(), "DIALOGUE");
            dialog.loadTracks();
            StopMotionStarter.prepareDialog((Window) dialog);
            dialog.setVisible(true);
            dialog.dispose();
        }
        else if (source == offsetField) {
            // A failed parse returns the current start, so the offset is 0. For example, text
            // "0:02.5" with a start of 1,000,000 µs gives 2,500,000 and moves the segment by
            // 1,500,000.
            AudioSegment clip = getSelectedClip();

            if (clip != null) {
                long newStart = parseTime(offsetField.getText(), clip.getStart());

                long offset = newStart - clip.getStart();
                // The segment is moved on the current playback clip by the difference, not set to
                // an absolute position.
                this.playback.getClip().moveSegment(clip, offset);

                updateOffsetField();
                repaint();
            }
            
            // Focus leaves the field after Enter, so arrow keys reach the panel bindings again.
            offsetField.transferFocusUpCycle();
        }
    }

    /**
     * With no clip, nothing changes, not even the playing flag.
     */
    public final void togglePlayback(boolean flag, boolean selection) {
        // Assert
        AudioClip audioClip = playback.getClip();
        if (audioClip == null) return;

        // Toggle all relevant playback
        playing = flag;
        
        // Without a host, only the flag is updated and AudioPlayback is not started or stopped
        // here.
        if (host == null) return;
        SceneEditor scene = host.getSceneEditor();
        if (scene != null) {
            // The scene's movie player is paused while audio plays and resumed when it stops.
            if (flag)
                scene.getPlayer().pausePlayback(false, false);
            else
                scene.getPlayer().resumePlayback(true);
        }
        
        // Selection playback uses the waveform's selection bounds as the start/end window.
        if (selection) {
            if (flag) {
                // Starting one play mode clears the other toggle, so at most one stays selected.
                playButton.setSelected(false);
                
                playback.setStart(waveform.selectionStart);
                playback.setEnd(waveform.selectionEnd);
                playback.setPlaying(true);
            }
            else {
                playback.setPlaying(false);
            }
        }
        else {
            if (flag) {
                playSelectionButton.setSelected(false);
                
                playback.setStart(waveform.playhead);
                // After the start is set to the play head, a position at or past the clip's length
                // sends playback back to 0.
                if (playback.getPosition() >= audioClip.getMicrosecondLength())
                    playback.setStart(0);
                playback.setEnd(this.playback.getClip().getMicrosecondLength());
                playback.setPlaying(true);
            }
            else {
                playback.setPlaying(false);
            }
        }
    }

    public final void seekToX(int x) {
        // Don't seek when playing
        if (this.playback.isPlaying())
            return;

        // Calculate frame
        int startX = getStartFrame();
        // Integer division snaps to whole steps. For example, x 25, start frame 1 and nudge 2 give
        // frame 12; at 24 fps one frame is truncated to 41,666 µs, so the seek goes to 499,992 µs.
        int frame = (x - startX) / getNudgeFrames();
        
        // Snap movement to frame first
        long frameMicros = (long)(1000000 / getFps());
        long micros = frame * frameMicros;                   
        
        waveform.seekTo(micros);
    }

    public final boolean scrubAudio(int frame) {
        // While scrubbing, the next step starts from the last scrub boundary rather than the play
        // head. The pixel is shifted by 2, turned into a frame by the current track panel, and
        // passed to scrubAt with this method's argument as the direction.
        long micros = this.scrubbing ? this.scrubMicros : this.waveform.playhead;
        int x = 2 + waveform.xForTime(micros);
        x = this.trackPanels[getCurrentTrack()].frameAtX((double)x);
        Dragon.logger.info("scrubAudio " + frame + ", isScrubbing=" + scrubbing + ", frame=" + x);

        return scrubAt(x, frame);
    }

    public final void setCurrentTrack(int track) {
	    // The old track's marker frame is read before refreshTracks resets the panels, so it can
	    // be moved to the new track.
	    int currentY = this.trackPanels[this.getCurrentTrack()].markerFrame;
        refreshTracks();
        this.currentTrack = track;

        // The index is clamped. For example, with 3 tracks, 5 becomes 2 and -1 becomes 0.
        if (this.currentTrack < 0)
            this.currentTrack = 0;

        if (this.currentTrack > this.getTrackCount() - 1)
            this.currentTrack = this.getTrackCount() - 1;
        
        // The window is resolved lazily because the panel may not have been shown when the field
        // was first needed.
        if (this.ownerWindow == null)
            this.ownerWindow = SwingUtilities.getWindowAncestor(this);
        
        // The marker is moved only while the window has focus.
        if (this.ownerWindow.isFocused())
    	    this.trackPanels[this.getCurrentTrack()].setMarkerFrame(currentY);
    }
    
    public final int getCurrentTrack() {
        // Clamps on every read; with trackCount 0 the two checks leave -1.
        if (this.currentTrack < 0)
            this.currentTrack = 0;
        
        if (this.currentTrack > this.getTrackCount() - 1)
            this.currentTrack = this.getTrackCount() - 1;

        return this.currentTrack;
    }

    public final void stopScrubbing() {
        // Assert
        if (playback.getClip() == null) return;
        // A busy playback is left alone.
        if (playback != null && playback.isBusy()) return;

        // Stop playing
        if (scrubbing) {
            // Stops audio and passes the last scrub boundary to the waveform as its end point.
            playback.setPlaying(false);
            waveform.endScrub(scrubMicros);
        }
    }

    public final boolean scrubAt(int frame, int direction) {
        // Stop all other playback
        if (playback != null) {
            // A busy playback refuses the scrub and returns false before the scrubbing flag is
            // set.
            if (playback.isBusy()) return false;
        }

        // Set scrubbing state
        scrubbing = true;

        // Parse frames
        int frameToScrubTo = Math.max(0, frame + direction * getNudgeFrames());
        // Example: frame 10, direction 1, nudge 2 and start frame 1 give frameToScrubTo 12 and
        // step x = 11 / 2 = 5.
        int x = (frameToScrubTo - getStartFrame()) / getNudgeFrames();

        // Snap movement to frame first
        long frameMicros = (long)(1000000 / getFps());
        // At 24 fps one frame is 41,666 µs, so step 5 covers 208,330 to 249,996.
        long currentMicros = x * frameMicros;
        long nextMicros = (x + 1) * frameMicros;

        // Negative times are clamped to 0. When x is -1 or lower, both ends become 0, no window
        // remains, and the method returns false while leaving scrubbing set.
        currentMicros = Math.max(0, currentMicros);
        nextMicros = Math.max(0, nextMicros);
        if (currentMicros == nextMicros) return false;

        // Figure out what range to play back in
        if (direction < 0) {
            scrubMicros = currentMicros;
        }
        else {
            scrubMicros = nextMicros;
        }

        // Start scrubbing
        if (playback.getClip() != null) {
            playback.setPlaying(false);
            playback.setStart(currentMicros);
            playback.setEnd(nextMicros);
            playback.setPlaying(true);
        }
        else if (host != null) {
            SceneEditor scene = host.getSceneEditor();
            FramePlayer movie = scene.getPlayer();

            // Without a clip, the movie frame moves instead; direction 0 still advances by one
            // nudge step, and the frame is set only when it differs.
            if (direction == 0)
                frameToScrubTo += nudgeFrames;
            
            if (movie.getFrame() != frameToScrubTo)
                movie.setFrame(frameToScrubTo);
        }

        if (this.ownerWindow == null)
            this.ownerWindow = SwingUtilities.getWindowAncestor(this);
        
        // The current track's marker follows the scrub target, but only while the window has
        // focus.
        if (this.ownerWindow.isFocused())
        	this.trackPanels[this.getCurrentTrack()].setMarkerFrame(frameToScrubTo);

        return true;
    }

    /**
     * Returns the panel flag from togglePlayback, not the live state of playback.
     */
    public final boolean isPlaying() {
        return this.playing;
    }

    public final boolean isScrubbing() {
        return this.scrubbing;
    }

    public final void setScrubbing(boolean scrubbing) {
        this.scrubbing = scrubbing;
    }

    public final void stopPlayback() {
        this.waveform.deleteSelection();
    }

    public final void nudgeAudio(boolean forward, boolean nudgeDialogue) {
        // Panels are reset first so they redraw after the move.
        refreshTracks();
        
        // Nudges the explicit selection, or else the clip's first segment; with neither, nothing
        // happens.
        AudioSegment clip = getSelectedClip();

        if (clip != null) {
            // Record an undo point
            if (host != null)
                host.getUndoSupport().postEdit(new SceneEdit(host, "Audio Nudge", true));
            
            // The dialogue branch reads the scene model from host.
            if (nudgeDialogue) {
                long startMicros = clip.getStart();
                long endMicros = clip.getEnd();

                // The segment's time span becomes a frame range through track 0's pixel-to-frame
                // mapping; both ends are inclusive.
                int startX = waveform.xForTime(startMicros);
                int endX = waveform.xForTime(endMicros);
                
                int startFrame = this.trackPanels[0].frameAtX((double)startX);
                int endFrame = this.trackPanels[0].frameAtX((double)endX);
                
                // Dialogue moves by one nudge step in frames, on every track, not only the current
                // one.
                int nudge = forward ? getNudgeFrames() : -getNudgeFrames();

                // Get document
                SceneModel scene = host.getSceneModel();
                SceneDocument.Scene sceneDocument = scene.getScene();

                // Nudge dialogue
                for (int i = 0; i < sceneDocument.sizeOfDialogueTrackArray(); i++) {
                    DialogueTrackType type = sceneDocument.getDialogueTrackArray(i);
                    DialogueType[] dialogues = type.getDialogueArray();
                    
                    for (int j = 0, length = dialogues.length; j < length; j++) {
                        DialogueType dialogue = dialogues[j];

                        int frame = dialogue.getFrame();
                        // Only dialogue entries whose frame lies inside the segment's frame range
                        // are shifted.
                        if (frame >= startFrame && frame <= endFrame) {
                            frame += nudge;
                            dialogue.setFrame(frame);
                        }
                    }

                    // Word timings are shifted with the same range test as dialogue.
                    WordType[] words = type.getWordArray();

                    for (int j = 0, length = words.length; j < length; j++) {
                        WordType word = words[j];

                        int frame = word.getFrame();
                        if (frame >= startFrame && frame <= endFrame) {
                            frame += nudge;
                            word.setFrame(frame);
                        }
                    }                    

                }

                // One change notice is sent after every track has been updated.
                scene.fireChanged();
            }

            // Nudge clip
            long microsToNudge = (long)(1000000 / getFps());
            // The clip moves by one frame's duration, truncated to whole microseconds; at 24 fps
            // that is 41,666.
            this.playback.getClip().moveSegment(clip, forward ? microsToNudge : -microsToNudge);

            // The offset field is refreshed so it shows the new start.
            updateOffsetField();
            repaint();
        }
    }

    public final void openAudioFile() {
        // Open file dialog
        try {
            // Same directory handling as Save: the working directory, or the last one the host
            // remembered.
            File directory = new File(System.getProperty("user.dir"));
            if (host != null)
                directory = host.getPreferences().getLastDirectory();
            JFileChooser fileChooser = FileChoosers.create(host, directory);
            // The "All files" choice is removed, so only the audio filter is offered.
            fileChooser.setAcceptAllFileFilterUsed(false);
            fileChooser.setFileFilter(new AudioFileFilter(this));
            int result = fileChooser.showOpenDialog(SwingUtilities.getWindowAncestor(this));
    
            // Do it
            if (result == JFileChooser.APPROVE_OPTION) {
                if (host != null)
                    host.getPreferences().setLastDirectory(
                        fileChooser.getSelectedFile().getParentFile());
                File file = fileChooser.getSelectedFile();
                // Standalone mode loads directly; with a host the load goes through host.perform
                // as an OpenAudioEdit.
                if (host == null)
                    loadAudioFile(file);
                else
                    host.perform(new OpenAudioEdit(this, file));
            }
        }
        catch (SecurityException se) {
            se.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void loadAudioFile(File file) {
        // Null, missing or non-regular files are ignored without showing an error.
        if (file == null || file.isFile() == false) return;
            
        try {
            // Open with wait cursor
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            
            // Create
            AudioClip audioClip = new AudioClip(file);
            // Any failure in construction, load or setClip reaches the catch block, which clears
            // the current clip.
            audioClip.load();
            this.playback.setClip(audioClip);
            this.fileNameLabel.setText(this.playback.getClip().getFile().getName());
        }
        catch (Exception e) {
            // The playback is left with no clip, not the clip it had before.
            playback.setClip((AudioClip)null);

            String message = e.getMessage();
            String details = null;

            // A "No line matching interface" message from the sound system gets the extra note
            // about stereo and mono.
            if (message != null && message.startsWith("No line matching interface"))
                details = "Dragon only supports stereo and mono audio tracks.\n";
            
            // The error dialog shows the fixed message plus the optional details.
            ErrorDialog.show(this, "Error", "Could not load audio clip.",
                    details);
        }
        finally {
            // Done, remove wait cursor
            setCursor(null);
        }
    }

    public final void saveAudioFile(File file) {
        // Save
        AudioClip audioClip = this.playback.getClip();
        // The clip is written and then reloaded from the file. If writing throws, the
        // RuntimeException skips the reload.
        writeAudioFile(audioClip, file);

        // Reload
        loadAudioFile(file);
    }

    public static void writeAudioFile(AudioClip clip, File file) {
        try {
            // Determine type
            String filename = file.getName();
            // The match is case-sensitive. For example, "take.WAV" matches none of the endings, so
            // ".aif" is appended, giving "take.WAV.aif" as an AIFF file.
            AudioFileFormat.Type type = AudioFileFormat.Type.AIFF;
            
            if (filename.endsWith(".wav"))
                type = AudioFileFormat.Type.WAVE;
            else if (filename.endsWith(".au"))
                type = AudioFileFormat.Type.AU;
            else if (filename.endsWith(".aif") || filename.endsWith(".aiff"))
                type = AudioFileFormat.Type.AIFF;
            else {
                // Fix file name to default .aif
                filename += ".aif";
                // The new File is built from the parent folder plus the extended name.
                file = new File(file.getParentFile(), filename);
            }
            
            AudioFileFormat.Type fileType = type;
            // The edited clip supplies the stream that is written out.
            AudioInputStream audioInputStream = clip.getAudioInputStream();
            // Write failures are printed and passed on to the caller.
            AudioSystem.write(audioInputStream, fileType, file);
        }
        catch (Exception e) {
            // The error is printed and then rethrown, so callers still see the failure.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    //////////////////
	// Scene Config //
	//////////////////
    
    public double getFps() {
        // Cached by loadSceneState; 24.0 without a host.
        return this.fps;
    }

    /**
     * Cached start frame used in all frame-to-time conversions.
     */
    public int getStartFrame() {
        return this.startFrame;
    }

    /**
     * Unlike the cached settings, the frame count is read from the host's scene on every call.
     */
    public int getFrameCount() {
        return this.host.getSceneModel().getScene().getFrameCount(); 
    }
        
    /**
     * Frames per nudge step and per scrub step; used as the divisor when converting frames to
     * steps.
     */
    public int getNudgeFrames() {
        return this.nudgeFrames;
    }

    /**
     * Formatting is delegated to the host's scene model.
     */
    public String getTimecode(int frameNumber, int digitCount) {
        String timecode = this.host.getSceneModel().formatTimecode(frameNumber, digitCount);
        return timecode;
    }

    /**
     * Resets every panel and lane, including any beyond a capped trackCount.
     */
    public final void refreshTracks() {
        for (int i = 0; i < this.trackPanels.length; i++) {
            this.trackPanels[i].reset();
            this.trackLanes[i].reset();
        }
    }
    
    /**
     * This count is what limits the track clamps and lock checks.
     */
    public int getTrackCount() {
        return this.trackCount;
    }
    
    /**
     * An out-of-range index gets a 1-based default without touching the host. For example, 3 with
     * 3 tracks gives "Track 4", and -1 gives "Track 0".
     */
    public String getTrackName(int trackNumber) {
        if (trackNumber < 0 || trackNumber >= this.trackCount)
            return "Track " + (trackNumber + 1);
        
        SceneDocument.Scene document = this.host.getSceneModel().getScene();
        DialogueTrackType track = document.getDialogueTrackArray(trackNumber);
        return track.getName();
    }

	/**
	 * Falls back to the theme background when there is no host, the index is outside the document,
	 * or the stored colour is 0.
	 */
	public final Color getTrackColor(int track) {
		if (this.host != null) {
			int documentTracks = this.host.getSceneModel().getScene().sizeOfDialogueTrackArray();
			if (track >= 0 && track < documentTracks) {
				DialogueTrackType trackType = this.host.getSceneModel().getScene().getDialogueTrackArray(track);
    			// A stored 0 counts as "no colour". Other values become an opaque RGB colour from
    			// their low 24 bits.
    			if (trackType.getColor() != 0) {
    				return new Color(trackType.getColor());
    			}
    		}
		}
		return Theme.background;
	}

    /**
     * The range check uses the document's track count, not the cached trackCount.
     */
    public WordType[] getTrackWords(int trackNumber) {
        int documentTracks = this.host.getSceneModel().getScene().sizeOfDialogueTrackArray();
        if (trackNumber < 0 || trackNumber >= documentTracks)
            return noWords;
        SceneDocument.Scene document = this.host.getSceneModel().getScene();
        DialogueTrackType track = document.getDialogueTrackArray(trackNumber);
        return track.getWordArray();
    }
    
    /**
     * Returns the cached flag, not the document value.
     */
    public boolean isLocked() {
        return this.audioLocked;
    }
    
    /**
     * Updates the flag, the document's audio element if there is one, the offset field, the active
     * input map and the lock cell's tooltip. offsetField and audioLockPanel must already exist.
     */
    public void setLocked2(boolean lockedFlag) {
        this.audioLocked = lockedFlag;
        
        SceneModel scene = this.host.getSceneModel();
        if (scene != null) {
            AudioType audioType = scene.getScene().getAudio();
            
            if (audioType != null)
                audioType.setLocked(lockedFlag);
        }

        // A locked track also locks the offset field.
        offsetField.setEnabled(!lockedFlag);
        updateInputMaps();
        
        // The tooltip describes the new state and what a click will do.
        if (isLocked())
            audioLockPanel.setToolTipText("Audio track is locked. Click to unlock.");
        else
            audioLockPanel.setToolTipText("Audio track is unlocked. Click to lock.");
    }
    
    /** Is the given track locked. */
    public final boolean isTrackLocked(int trackNumber) {
        // Out-of-range tracks count as unlocked.
        if (trackNumber < 0 || trackNumber >= this.trackCount)
            return false;
        
        return this.trackLocked[trackNumber];
    }
    
    public final void setTrackLocked(int trackNumber, boolean lockedFlag) {
        // Out-of-range indexes are ignored, and nothing is written to the document for them.
        if (trackNumber < 0 || trackNumber >= this.trackCount)
            return;

        // Both the cached flag and the document's track element are updated, so they stay in step.
        this.trackLocked[trackNumber] = lockedFlag;
        
        SceneModel scene = this.host.getSceneModel();
        DialogueTrackType dialogueTrackType = scene.getScene().getDialogueTrackArray(trackNumber);
        dialogueTrackType.setLocked(lockedFlag);

        // The key map is recomputed because locking the last unlocked part switches maps.
        updateInputMaps();
    }
    
    private void updateInputMaps() {
        // The default map is used only when the audio and every track are locked. For example,
        // audio locked but track 1 unlocked gives the edit map; the loop stops at the first
        // unlocked track.
        boolean locked = audioLocked;
        
        for (int i = 0; locked && i < this.trackCount; i++)
            locked &= isTrackLocked(i);

        // The map applies while any descendant of the panel has focus.
        if (locked)
            setInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, defaultInputMap);
        else
            setInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, editInputMap);
    }
    
    public void setTrackWords(int trackNumber, WordType[] wordTypeArray) {
        // The words are replaced only for a track that exists in the document.
        int documentTracks = this.host.getSceneModel().getScene().sizeOfDialogueTrackArray();
        if (trackNumber >= 0 && trackNumber < documentTracks) {
            SceneDocument.Scene document = this.host.getSceneModel().getScene();
            DialogueTrackType track = document.getDialogueTrackArray(trackNumber);
            track.setWordArray(wordTypeArray);
        }

        // A change event is posted even for an invalid index; this panel also receives it and
        // reloads its scene state.
        EventBus.post(new SceneChangeEvent(this));
    }

    //////////
    // Test //
    //////////

    public static void main(String[] args) throws ClassNotFoundException,
    IllegalAccessException, InstantiationException,
    UnsupportedLookAndFeelException {
        // Hide the Macintosh growbox
        System.setProperty("apple.awt.showGrowBox", "false");

        // Load Look and Feel
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

        // Setup test interface
        AudioPlayback playback = new AudioPlayback();
        // Runs the panel standalone with no host, and so without a scene model.
        AudioEditorPanel editor = new StandaloneAudioEditorPanel(null, playback);
        editor.setBackground(Theme.background);
        JFrame frame = new JFrame();
        frame.setBackground(Theme.background);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setTitle("Capture/Playback");
        frame.setContentPane(editor);
        frame.pack();
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Offsets the window from the screen centre by fixed amounts.
        frame.setLocation(d.width / 2 - 360, d.height / 2 - 170);
        frame.setVisible(true);

        // Open file
        editor.openAudioFile();
    }

    /////////////
    // Events //
    /////////////
    
    public final void handleEvent(SceneEvent event) {
        // Volume changes made by this slider are ignored to avoid feeding them back; without a
        // host the slider is never reset.
        if (event instanceof VolumeEvent) {
            if (event.getSource() != volumeSlider && host != null)
                volumeSlider.setValue(playback.getVolume());
        }
        else if (event instanceof AudioClipEvent) {
            // The label follows the clip: its file name, or the placeholder when there is none.
            if (playback.getClip() != null)
                fileNameLabel.setText(playback.getClip().getFile().getName());
            else
                fileNameLabel.setText("(No audio file)");
            // A new clip changes the span and scale, so the layout is recomputed.
            updateLayout();
        }
        else if (event instanceof TimelineEvent) {
            // Timeline changes resize the timeline and repaint the panel.
            updateLayout();
            repaint();
        }
        else if (event instanceof TrackEvent) {
            // Each track panel reloads its words; the lanes are not touched here.
            for (int i = 0; i < trackPanels.length; i++) {
                trackPanels[i].reloadWords();
            }
        }
        else if (event instanceof SceneChangeEvent) {
            // A scene change reloads settings but does not rebuild track panels, so the track
            // count is capped at the size of the old panel arrays.
            loadSceneState();
            // trackLocked keeps the length given by loadSceneState, which can be longer than the
            // capped count; isTrackLocked reads only below trackCount.
            this.trackCount = Math.min(this.trackCount, trackPanels.length);
        }
    }
}
