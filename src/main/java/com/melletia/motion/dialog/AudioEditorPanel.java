/*
 * Builds an audio editing panel: a toolbar of playback and edit buttons on top, a fixed-width
 * header column on the left, and a horizontally scrolling stack of waveform, ruler and per-track
 * dialogue rows, all driven by one shared AudioPlayer. Button clicks reach actionPerformed, which
 * dispatches to togglePlayback, to selection edits on the waveform panel, or to file loading and
 * saving; with a project, loads and saves run through the project's runLater, and without one they
 * run directly. Pixel-to-time conversions in seekToX and scrubBy use scene values cached by
 * loadProjectSettings, which must run before the track arrays are sized. EventBus events keep the
 * volume slider, file label, zoom and cached settings current until removeListeners unregisters
 * the panel.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.action.StepBackAction2;
import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.audio.ScrubForwardAction;
import com.melletia.motion.audio.StepBackAction;
import com.melletia.motion.audio.StepForwardAction;
import com.melletia.motion.audio.StopAction;
import com.melletia.motion.audio.TogglePlayAction;
import com.melletia.motion.audio.ZoomOutAction;
import com.melletia.motion.event.AudioChangedEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FpsUpdateEvent;
import com.melletia.motion.event.LayoutEvent;
import com.melletia.motion.event.SettingsChangedEvent;
import com.melletia.motion.event.VolumeChangedEvent;
import com.melletia.motion.preview2.SceneFileView;
import com.melletia.motion.DragonScrollBarUI;
import com.melletia.motion.scene.AudioType;
import com.melletia.motion.scene.DialogueTrackType;
import com.melletia.motion.scene.WordType;
import com.melletia.motion.widget.BackgroundTasks;
import com.melletia.motion.swing.DragonButtonUI;
import com.melletia.motion.ValueSlider;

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
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import javax.sound.sampled.AudioFileFormat;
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
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Dialog audio editing panel. It shows the audio waveform and the dialogue
 * tracks.
 */
public class AudioEditorPanel extends JPanel implements EventListener, ActionListener {

	static int defaultHeight = 785;

	/**
	 * Waveform view that holds the playhead time, the selection bounds and the time/pixel
	 * conversion; updateLayout writes its pixelsPerSecond, gridSpacing and gridVisible fields.
	 */
	WaveformPanel timeRuler;

	JToggleButton playButton;
	private JButton resetButton;

	JButton splitButton;
	JButton deleteButton;
	JButton deselectButton;
	private JButton saveButton;
	private JButton loadButton;
	private JButton tracksButton;

	private JLabel fileLabel;

	JToggleButton playSelectionButton;

	ValueSlider volumeSlider;

	private ValueSlider scaleSlider;

	private RulerComponent headerPanel;

	/**
	 * Parallel to trackControls: index i in both arrays is dialogue track i. Both are sized once
	 * in the constructor and never resized, which is why a LayoutEvent caps trackCount at this
	 * length.
	 */
	TrackPanel[] trackPanels;

	private PhraseTrack[] trackControls;

	Box volumeBox;

	AudioPlayer playback;

	JScrollPane scrollPane;

	JScrollBar horizontalScrollBar;

	AudioClip clock;

	/**
	 * Last state requested through togglePlayback, not read back from the player.
	 */
	boolean playing;

	StopMotionApp project;

	/**
	 * Set by scrubBy and read by endScrub and beginSelectionAt; only setScrubbing clears it.
	 */
	private boolean scrubbing;

	/**
	 * Microsecond frame boundary that the last scrubBy moved toward: the lower bound when stepping
	 * back, the upper bound when stepping forward.
	 */
	long scrubPosition;

	private Window window;

	/**
	 * Shared zero-length array that getTrackWords returns for out-of-range tracks, so callers get
	 * an empty array instead of null.
	 */
	private WordType[] emptyWords;

	/**
	 * May hold an out-of-range value; getSelectedTrack clamps it on each read.
	 */
	int selectedTrack;

	Image lockedIcon;
	Image unlockedIcon;

	private JPanel lockPanel;

    Set audioExtensions;

	/**
	 * setLocked installs defaultInputMap while locked and trackInputMap while unlocked.
	 */
	private InputMap defaultInputMap;
	private InputMap trackInputMap;

	/**
	 * Cached from the scene by loadProjectSettings; the getters below return these copies, not
	 * live scene values.
	 */
	private int pixelsPerFrame;
	private int startFrame;
	private int trackCount;
	private double frameRate;

	/**
	 * Constructs a new audio panel.
	 */
	public AudioEditorPanel(StopMotionApp project, AudioPlayer playback) {
		this.project = project;
		this.playback = playback;

		this.selectedTrack = 0;

		// Must run before getTrackCount() sizes the track arrays and before createHeader reads the
		// track count.
		loadProjectSettings();

		// A failed icon load is printed and leaves that icon null; construction continues.
		try {
			this.lockedIcon = ImageUtil.loadImage("/com/melletia/motion/images/locked.png");
			this.unlockedIcon = ImageUtil.loadImage("/com/melletia/motion/images/unlocked.png");
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		this.audioExtensions = new TreeSet();
		this.audioExtensions.add("au");
		this.audioExtensions.add("wav");
		this.audioExtensions.add("aiff");
		this.audioExtensions.add("aif");

		this.emptyWords = new WordType[0];

		// Created before createHeader, which copies this ruler's background and reads its
		// rulerHeight.
		headerPanel = new RulerComponent(this);
		timeRuler = new WaveformPanel(this);

		this.trackPanels = new TrackPanel[getTrackCount()];
		this.trackControls = new PhraseTrack[getTrackCount()];
		for(int i = 0; i < trackPanels.length; i++) {
			trackPanels[i] = new TrackPanel(this, i);
			trackControls[i] = new PhraseTrack(this, i);
		}

		JPanel buttonPanel = new JPanel();
		// Each button below is placed by hand just right of the previous one's right edge: reset
		// sits at x 4 with width 30, so play starts at 4 + 30 + 2 = 36.
		buttonPanel.setLayout(new TopRightButtonLayout(this, buttonPanel));
		buttonPanel.setPreferredSize(new Dimension(500, 33));
		buttonPanel.setMinimumSize(new Dimension(200, 33));

		buttonPanel.setBorder(BorderFactory.createMatteBorder(0,
				0, 1, 0, Theme.toolbarBorder));
		buttonPanel.setBackground(Theme.toolbarBackground);

		playButton = Theme.createIntButton("Play", "PLAY", this, 50);

		playSelectionButton = Theme.createIntButton("Play Selection", "PLAY SELECTION", this, 100);
		playSelectionButton.addActionListener(this);
		playSelectionButton.setEnabled(false);

		splitButton = new JButton("Split");
		splitButton.setUI(new DragonButtonUI(splitButton));
		splitButton.setEnabled(false);
		splitButton.addActionListener(this);

		deleteButton = new JButton("Delete");
		deleteButton.setUI(new DragonButtonUI(deleteButton));
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(this);

		deselectButton = new JButton("De-select");
		deselectButton.setUI(new DragonButtonUI(deselectButton));
		deselectButton.addActionListener(this);
		deselectButton.setEnabled(false);

		saveButton = new JButton("Save");
		saveButton.setUI(new DragonButtonUI(saveButton));
		saveButton.addActionListener(this);
		saveButton.setEnabled(true);

		loadButton = new JButton("Load");
		loadButton.setUI(new DragonButtonUI(loadButton));
		loadButton.addActionListener(this);
		loadButton.setEnabled(true);

		resetButton = new JButton("|<");
		resetButton.setUI(new DragonButtonUI(resetButton));
		resetButton.addActionListener(this);

		tracksButton = new JButton("Tracks...");
		tracksButton.setUI(new DragonButtonUI(tracksButton));
		tracksButton.addActionListener(this);
		tracksButton.setEnabled(true);

		// Range 0 to 100, starting at 50; replaced by the application's current volume when a
		// project with an animation window exists.
		volumeSlider = new AudioSlider(this, 0, 100, 50);
		if(project != null && project.getAnimationWindow() != null) {
			volumeSlider.setValue(project.getAudioPlayback().getVolume());
		}

		volumeSlider.setMaximumSize(new Dimension(150, volumeSlider.getPreferredSize().height));

		ImageIcon volumeLow = new ImageIcon(getClass().getResource("/com/melletia/motion/images/volume_low.png"));
		ImageIcon volumeHigh = new ImageIcon(getClass().getResource("/com/melletia/motion/images/volume_high.png"));

		JLabel volumeLowLabel = new JLabel(volumeLow);
		JLabel volumeHighLabel = new JLabel(volumeHigh);

		buttonPanel.add(resetButton);
		resetButton.setSize(30, 23);
		resetButton.setLocation(4, 4);

		buttonPanel.add(playButton);
		playButton.setLocation(resetButton.getX() + resetButton.getWidth() + 2, 4);

		buttonPanel.add(playSelectionButton);
		playSelectionButton.setLocation(playButton.getX() + playButton.getWidth() + 20, 4);

		buttonPanel.add(deselectButton);
		deselectButton.setLocation(playSelectionButton.getX() + playSelectionButton.getWidth() + 2, 4);
		deselectButton.setSize(80, 23);

		buttonPanel.add(splitButton);
		splitButton.setLocation(deselectButton.getX() + deselectButton.getWidth() + 2, 4);
		splitButton.setSize(50, 23);

		buttonPanel.add(deleteButton);
		deleteButton.setLocation(splitButton.getX() + splitButton.getWidth() + 2, 4);
		deleteButton.setSize(60, 23);

		buttonPanel.add(tracksButton);
		tracksButton.setLocation(deleteButton.getX() + deleteButton.getWidth() + 20, 4);
		tracksButton.setSize(70, 23);

		buttonPanel.add(loadButton);
		loadButton.setLocation(tracksButton.getX() + tracksButton.getWidth() + 20, 4);
		loadButton.setSize(50, 23);

		buttonPanel.add(saveButton);
		saveButton.setLocation(loadButton.getX() + loadButton.getWidth() + 2, 4);
		saveButton.setSize(50, 23);

		volumeBox = new Box(BoxLayout.X_AXIS);
		volumeBox.add(volumeLowLabel);
		volumeBox.add(volumeSlider);
		volumeBox.add(Box.createHorizontalStrut(4));
		volumeBox.add(volumeHighLabel);

		buttonPanel.add(volumeBox);
		volumeBox.setSize(volumeBox.getPreferredSize());

		JComponent buttonHost = buttonPanel;

		// This local shadows the trackPanels field, so the loop below reaches the field through
		// this.
		JPanel trackPanels = new JPanel();
		trackPanels.add(timeRuler);
		trackPanels.add(headerPanel);
				
		for(int i = 0; i < this.trackPanels.length; i++) {
			trackPanels.add(this.trackPanels[i]);
			trackPanels.add(this.trackControls[i]);
		}

	    // Stacks the children top to bottom at their preferred heights; for heights 40, 20 and 60
	    // they land at y 0, 40 and 60, and h becomes 120, the fixed height handed to
	    // FixedWidthLayout.
	    int y =0;
	    Component[] children = trackPanels.getComponents();
	    for (int i = 0; i < children.length; i++) {

	    	Component child = children[i];
	      child.setSize(child.getPreferredSize());
	      child.setLocation(0, y);
	      y += child.getPreferredSize().height;
	    }
	    int h = y;
	    Dimension minimumSize = new Dimension(1, h);

	    trackPanels.setLayout(new FixedWidthLayout(this, minimumSize, h));

		scrollPane = new JScrollPane(trackPanels);
		scrollPane.getViewport().setScrollMode(scrollPane.getViewport()
				.SIMPLE_SCROLL_MODE);
		scrollPane.setBorder(null);
		scrollPane.setHorizontalScrollBarPolicy(scrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy(scrollPane.VERTICAL_SCROLLBAR_NEVER);

		horizontalScrollBar = scrollPane.getHorizontalScrollBar();

		DragonScrollBarUI ui = new DragonScrollBarUI(true);
		ui.setPreferredSize(new Dimension(48, 17));
		horizontalScrollBar.setUI(ui);

		// The scroll bar is taken out of the scroll pane and added to this panel directly, so
		// AudioSplitLayout positions it rather than the scroll pane.
		scrollPane.remove(horizontalScrollBar);

		// createHeader also creates scaleSlider, which updateZoom, updateLayout and the focus
		// settings below need, so it must run before them.
		JComponent sidePanel = createHeader();
		
    	AudioSplitLayout layout = new AudioSplitLayout(this, buttonHost, sidePanel);
        setLayout(layout);
        
	    add(buttonHost);
	    buttonHost.setLocation(0, 0);
	    
	    add(sidePanel);
        add(scrollPane);
		add(horizontalScrollBar);

		// updateZoom runs on each side of updateLayout, so the slider minimum is recomputed after
		// the layout pass; it does nothing while no clip is loaded.
		updateZoom();
		updateLayout();

		updateZoom();

		if(this.project != null) {
			this.project.getKeyboardHandler().installInputMap(this, 0);
		}

		// Captured after the project's keyboard handler installs its bindings, so the locked-state
		// map is the one that includes them.
		this.defaultInputMap = this.getInputMap();

		// A new InputMap has no parent, so while this map is active only Delete, Up and Down are
		// looked up in it.
		this.trackInputMap = new InputMap();

		ActionMap actionMap = this.getActionMap();

		actionMap.put("play",  new TogglePlayAction(this, false));


		KeyStroke k = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
		this.trackInputMap.put(k, "delete_track");
		actionMap.put("delete_track",  new StopAction(this));

		k = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
		this.trackInputMap.put(k, "move_up_track");
		actionMap.put("move_up_track",  new StepBackAction(this));

		k = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);
		this.trackInputMap.put(k, "move_down_track");
		actionMap.put("move_down_track",  new StepForwardAction(this));

		// The two scrub action names get project-level actions when a project exists and
		// panel-level ones in the stand-alone case.
		if(this.project != null) {
			actionMap.put("scrub_back",  new StepBackAction2(this.project));
			actionMap.put("scrub_forward",  new com.melletia.motion.action.StopAction(this.project));
		} else {
			actionMap.put("scrub_back",  new ZoomOutAction(this));
			actionMap.put("scrub_forward",  new ScrubForwardAction(this));
		}

		// Keeps keyboard focus off both sliders.
		scaleSlider.setFocusable(false);
		volumeSlider.setFocusable(false);

	    // Height is the side column plus the toolbar plus 5; preferred, minimum and maximum sizes
	    // all share it, so only the width can vary, from 600 to 4000.
	    int fullY = sidePanel.getPreferredSize().height + buttonHost.getPreferredSize().height + 5;

		setPreferredSize(new Dimension(700, fullY));
		setMaximumSize(new Dimension(4000, fullY));
		setMinimumSize(new Dimension(600, fullY));

		this.playButton.setToolTipText("Plays the audio track, starting from the current play head position.");
		this.resetButton.setToolTipText("Resets the play head to the start of the track.");
		this.playSelectionButton.setToolTipText("Plays the selected portion of the track.");
		this.deselectButton.setToolTipText("De-selects the current selection.");
		this.deleteButton.setToolTipText("Deletes the current selection.");
		this.splitButton.setToolTipText("Splits the track at the current selection.");
		this.saveButton.setToolTipText("Saves the edited track into a new audio file.");
		this.volumeSlider.setToolTipText("Adjusts the playback volume.");
		this.scaleSlider.setToolTipText("Adjusts the waveform scale.");

		// Writes the scene's own lock state back, mainly to install the matching input map and
		// tooltip; lockPanel must already exist from createHeader.
		setLocked(isLocked());

		BackgroundTasks.setOpaqueAll(this, false);

		// Each registration stays active until removeListeners is called.
		EventBus.register(VolumeChangedEvent.class, this);
		EventBus.register(AudioChangedEvent.class, this);
		EventBus.register(FpsUpdateEvent.class, this);
		EventBus.register(SettingsChangedEvent.class, this);
		EventBus.register(LayoutEvent.class, this);
	}

	/**
	 * Unregisters this panel from every event type registered in the constructor.
	 */
	public final void removeListeners() {
		EventBus.unregister(this);
	}

	/**
	 * Without a project the defaults are 1 pixel per frame, start frame 1, one track and 24 fps.
	 */
	private void loadProjectSettings() {
		if (this.project != null) {
			pixelsPerFrame =  this.project.getSceneSession().getClampedFrameIncrement();
			startFrame = this.project.getSceneSession().getScene().getStartFrame();
			trackCount = this.project.getSceneSession().getScene().sizeOfDialogueTrackArray();
			frameRate = this.project.getSceneSession().getScene().getFps();
		} else {
			pixelsPerFrame = 1;
			startFrame = 1;
			trackCount = 1;
			frameRate = 24f;
		}
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		ImageUtil.drawCornerMarker((Graphics2D) g, this);
	}

	public void setMinimumSize(Dimension d) {
		super.setMinimumSize(d);
	}

	/**
	 * Builds the left header column; its rows must line up with the scroll view's rows, so each
	 * track header takes the height of its TrackPanel plus its PhraseTrack row, and the track
	 * arrays must be filled before this runs.
	 */
	private JComponent createHeader() {
		int[] markers = { 1, 5, 15, 30, 50, 75, 103 };

		// Range 40000 to 200000 with initial value 50000; updateLayout divides by 100, giving 400
		// to 2000 pixels per second, starting at 500, and updateZoom may later lower the minimum.
		scaleSlider = new TickMarkSlider(this, 40000, 200000, 50000, 104, markers);

		Box sliderPanel = new Box(BoxLayout.X_AXIS);
		sliderPanel.add(Box.createHorizontalStrut(8));
		sliderPanel.add(scaleSlider);
		sliderPanel.add(Box.createHorizontalStrut(8));

		JPanel timePanel = new JPanel(new BorderLayout());
		timePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createMatteBorder(1, 1, 0, 1, Color.BLACK), BorderFactory
				.createEmptyBorder(0, 6, 0, 0)));
		timePanel.setBackground(headerPanel.getBackground());
		timePanel.setPreferredSize(new Dimension(120, 18));
		timePanel.setMaximumSize(timePanel.getPreferredSize());
		timePanel.setMinimumSize(timePanel.getPreferredSize());

		JLabel label = new JLabel("Time");
		label.setForeground(Theme.labelColor);
		timePanel.setFont(Theme.labelFont);
		timePanel.add(label);

		lockPanel = new AudioLockPanel(this, new BorderLayout());

		lockPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createMatteBorder(1, 1, 0, 1, Color.BLACK), BorderFactory
				.createEmptyBorder(12, 12, 12, 0)));
		lockPanel.setPreferredSize(new Dimension(120, 82));
		lockPanel.setMaximumSize(lockPanel.getPreferredSize());
		lockPanel.setMinimumSize(lockPanel.getPreferredSize());

		fileLabel = new JLabel("(No audio file)");
		fileLabel.setForeground(Theme.labelColor);
		fileLabel.setFont(Theme.labelFont);

		lockPanel.add(fileLabel);

		lockPanel.addMouseListener(new AudioLockToggleListener(this));

		// The player may already hold a clip when the panel is built, so the label shows its file
		// name from the start.
		if (this.playback.getSequence() != null) {
			fileLabel.setText(this.playback.getSequence().getFile().getName());
		}

		JPanel frameNumberHeader = new JPanel(new BorderLayout());
		frameNumberHeader.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createMatteBorder(1, 1, 0, 1, Color.BLACK), BorderFactory
				.createEmptyBorder(0, 6, 0, 0)));
		frameNumberHeader.setBackground(headerPanel.getBackground());
		frameNumberHeader.setPreferredSize(new Dimension(120, headerPanel.rulerHeight));
		// Maximum and minimum sizes come from lockPanel's preferred size, 120 by 82, not from this
		// header's own preferred size.
		frameNumberHeader.setMaximumSize(lockPanel.getPreferredSize());
		frameNumberHeader.setMinimumSize(lockPanel.getPreferredSize());

		label = new JLabel("Frame Numbers");
		label.setForeground(Theme.labelColor);
		label.setFont(Theme.labelFont);
		frameNumberHeader.add(label, BorderLayout.CENTER);

		JPanel sidePanel = new JPanel();
		sidePanel.add(timePanel);
		sidePanel.add(lockPanel);
		sidePanel.add(frameNumberHeader);

		for (int iTrack = 0; iTrack < getTrackCount(); iTrack++) {
			String name = getTrackName(iTrack);

			JPanel trackHeader = new JPanel(new BorderLayout());
			// Only the last track header gets a bottom border, which closes the column.
			if (iTrack == getTrackCount() - 1) {
				trackHeader.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createMatteBorder(1, 1, 1, 1, Color.BLACK), BorderFactory
						.createEmptyBorder(0, 6, 0, 0)));
			} else {
				trackHeader.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createMatteBorder(1, 1, 0, 1, Color.BLACK), BorderFactory
						.createEmptyBorder(0, 6, 0, 0)));
			}

			trackHeader.setBackground(headerPanel.getBackground());
			trackHeader.setPreferredSize(new Dimension(120, trackPanels[iTrack].height + trackControls[iTrack].rowHeight));
			trackHeader.setMaximumSize(lockPanel.getPreferredSize());
			trackHeader.setMinimumSize(lockPanel.getPreferredSize());

			JLabel trackLabel = new JLabel(name);
			trackLabel.setForeground(Theme.labelColor);
			trackLabel.setFont(Theme.labelFont);
			trackHeader.add(trackLabel, BorderLayout.CENTER);

			sidePanel.add(trackHeader);
		}

		sidePanel.add(sliderPanel);

	    // Same vertical stacking as in the constructor; h becomes the column's minimum height.
	    int y =0;
	    Component[] children = sidePanel.getComponents();
	    for (int i = 0; i < children.length; i++) {
	      Component child = children[i];
	      child.setSize(child.getPreferredSize());
	      child.setLocation(0, y);
	      y += child.getPreferredSize().height;
	    }
	    int h = y;
	    Dimension minimumSize = new Dimension(120, h);

	    sidePanel.setLayout(new BottomAlignLayout(this, sliderPanel, minimumSize));

		return sidePanel;
	}

	public final com.melletia.motion.audio.AudioTrack getClip() {
		return playback.getSequence();
	}

	/**
	 * Updates the zoom level of the waveform and ruler panels.
	 */
	public final void updateLayout() {
		// Keeps the playhead at the same screen offset across a zoom change: playhead at pixel 900
		// with the view at 600 gives an offset of 300; if the new zoom moves the playhead to 1800,
		// the view moves to 1500, clamped at 0.
		int playheadX = timeRuler.timeToPixel(timeRuler.playheadTime);
		Point p = scrollPane.getViewport().getViewPosition();
		int offsetX = playheadX - p.x;
		timeRuler.pixelsPerSecond = scaleSlider.getValue() / 100.0;
		// Pixels per frame: at 500 pixels per second and 24 fps this is about 20.8, so the grid
		// shows; at 100 pixels per second it is about 4.2, so the grid is hidden.
		timeRuler.gridSpacing =
				timeRuler.pixelsPerSecond / timeRuler.editor.getFrameRate();
		timeRuler.gridVisible = timeRuler.gridSpacing > 5;
		timeRuler.revalidate();
		headerPanel.revalidate();
		if (this.trackPanels != null) {
			for (int i = 0; i < trackPanels.length; i++) {
				trackPanels[i].revalidate();
				trackControls[i].revalidate();
			}
		}
		// The scroll pane is validated before the view position is set, so the position is applied
		// against the new view size.
		scrollPane.validate();
		p.x = Math.max(0, timeRuler.timeToPixel(timeRuler.playheadTime) - offsetX);
		scrollPane.getViewport().setViewPosition(p);
	}

	/**
	 * Updates the slider's min value to make sure the waveform can't be scrolled
	 * smaller than the scroller pane.
	 */
	public final void updateZoom() {
		// Fits the whole clip to the pane width: a 10 second clip in an 800 pixel pane gives 80
		// pixels per second, so the minimum and the value both become 8000, which replaces any
		// zoom the user chose. Math.max keeps at least 1 pixel per second, a slider value of 100,
		// for example while the pane still has zero width.
		if (this.playback.getSequence() != null) {
			double clipLength =
					(double) playback.getSequence().getMicrosecondLength() / 1000000;

			int paneWidth = scrollPane.getWidth();
			double minPixelsPerSecond =
					Math.max(1, (double) paneWidth / clipLength);
			scaleSlider.setMinimum((int) (minPixelsPerSecond * 100));
			scaleSlider.setValue((int)(minPixelsPerSecond * 100));

			// Repaints at once, not through the repaint queue.
			paintImmediately(0, 0, getWidth(), getHeight());

		}
	}

	/**
	 * Handles user actions for the audio editor's buttons.
	 */
	public void actionPerformed(ActionEvent e) {
		// Matches the source by identity; each branch returns, so a single click triggers at most
		// one handler.
		Object source = e.getSource();
		if (source == playButton) {
			// The toggle button's selected state is the requested play state.
			togglePlayback(playButton.isSelected(), false);
			return;
		}
		if (source == playSelectionButton) {
			togglePlayback(playSelectionButton.isSelected(), true);
			return;
		}
		if (source == deselectButton) {
			timeRuler.clearSelection();
			return;
		}
		if (source == splitButton) {
			timeRuler.splitAtSelection();
			return;
		}
		if (source == deleteButton) {
			timeRuler.deleteSelection();
			return;
		}
		if (source == resetButton) {
			timeRuler.setPlayheadPosition(0);
			timeRuler.ensurePlayheadVisible();
			return;
		}
		if (source == saveButton) {
			if (this.playback.getSequence() == null) {
				return;
			}

			try {
				// Starts in the working directory, or in the project's saved audio directory when
				// a project exists.
				File currentFile = new File(System.getProperty("user.dir"));

				if (project != null) {
					currentFile = project.getSettings().getAudioDirectory();
				}

				JFileChooser chooser = new JFileChooser(currentFile);
				chooser.setFileView(new SceneFileView());
				int choice = chooser.showSaveDialog(SwingUtilities.getWindowAncestor(this));
				// Cancelling returns without changing the stored directory.
				if (choice != JFileChooser.APPROVE_OPTION) {
					return;
				}

				if (project != null) {
					project.getSettings().setAudioDirectory(chooser.getSelectedFile().getParentFile());
				}
				final File file = chooser.getSelectedFile();

				// With a project the save runs through AudioLoadTask2 on the project's runLater;
				// without one, saveAndLoad writes and reloads at once.
				if (this.project != null) {
					this.project.runLater(new AudioLoadTask2(this, file));
				} else {
					this.saveAndLoad(file);
				}

			} catch (SecurityException se) {
				se.printStackTrace();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return;
		}

		if (source == loadButton) {
			chooseOpenFile();
			return;
		}

		if (source == tracksButton) {
			// dispose follows setVisible, so the dialog is released as soon as setVisible returns.
			SceneSetupDialog dialog = new SceneSetupDialog(project.getSceneWindow(), "DIALOGUE");
			dialog.refresh();

			StopMotionApp.centerWindow(dialog);
			dialog.setVisible(true);
			dialog.dispose();
		}
	}

	/**
	 * Does nothing, not even updating playing, while no clip is loaded. Starting one mode
	 * deselects the other mode's toggle button, so only one of them appears pressed.
	 */
	public final void togglePlayback(boolean playing, boolean selection) {
		com.melletia.motion.audio.AudioTrack sequence = this.playback.getSequence();
		if (sequence == null) {
			return;
		}
		// the player reports to the panel that plays it (another panel may have taken it over)
		playback.setListener(timeRuler);
		this.playing = playing;
		if (selection) {
			if (playing) {
				playButton.setSelected(false);

				// Selection mode plays exactly from selectionStart to selectionEnd.
				this.playback.setPosition(this.timeRuler.selectionStart);
				this.playback.setEnd(this.timeRuler.selectionEnd);
				this.playback.setPlaying(true);
			} else {
				playback.setPlaying(false);
			}

		} else {
			if (playing) {
				playSelectionButton.setSelected(false);
				playback.setPosition(timeRuler.playheadTime);
				// A playhead at or past the clip's end rewinds playback to 0 instead of playing
				// nothing.
				if (playback.getPosition() >= sequence.getMicrosecondLength()) {
					playback.setPosition(0);
				}
				AudioPlayer player = this.playback;
				player.setEnd(this.playback.getSequence().getMicrosecondLength());
				this.playback.setPlaying(true);

			} else {
				playback.setPlaying(false);
			}
		}
	}

	/**
	 * Ignored while the player is running. With 4 pixels per frame and start frame 1, x 41 gives
	 * frame 10; at 24 fps one frame is 41666 microseconds, so the playhead moves to 416660.
	 */
	public final void seekToX(int x) {
		if (this.playback.isPlaying()) {
			return;
		}

		int frame = (x - getStartFrame()) / getPixelsPerFrame();
		double fps = getFrameRate();
		long micros = (long) (1000000 / fps);

		long t = frame * micros;
		timeRuler.updatePlayhead(t);
	}

	/**
	 * Starts from the scrub position while scrubbing and from the playhead otherwise, converts it
	 * to a pixel, adds 2, maps that through the selected track's xForFrame, and scrubs by x frames
	 * from there; the result is scrubBy's.
	 */
	public final boolean beginSelectionAt(int x) {
		long pos = this.scrubbing ? this.scrubPosition : this.timeRuler.playheadTime;
		int frame = 2 + this.timeRuler.timeToPixel(pos);
		return scrubBy(this.trackPanels[getSelectedTrack()].xForFrame((double) frame), x);
	}

	/**
	 * Commits edits on all tracks, then carries the old track's scroll offset over to the newly
	 * selected track, but only while the window has focus. The window is looked up once and
	 * cached.
	 */
	public final void selectTrack(int index) {
		int offset = trackPanels[getSelectedTrack()].scrollOffset;
		clearTracks();
		this.selectedTrack = index;
		if (this.selectedTrack < 0) {
			this.selectedTrack = 0;
		}
		if (this.selectedTrack > getTrackCount() - 1) {
			this.selectedTrack = getTrackCount() - 1;
		}
		if(this.window == null) {
			this.window = SwingUtilities.getWindowAncestor(this);
		}

		if (this.window.isFocused()) {
			trackPanels[getSelectedTrack()].setScrollOffset(offset);
		}
	}

	/**
	 * Clamps to the range 0 to trackCount - 1 and stores the result; the upper clamp runs last, so
	 * with zero tracks this returns -1.
	 */
	public final int getSelectedTrack() {
		if (this.selectedTrack < 0) {
			this.selectedTrack = 0;
		}
		if (this.selectedTrack > getTrackCount() - 1) {
			this.selectedTrack = getTrackCount() - 1;
		}
		return this.selectedTrack;
	}

	/**
	 * Only acts while scrubbing and not looping: it stops the player and moves the ruler's end to
	 * scrubPosition. It leaves scrubbing set.
	 */
	public final void endScrub() {
		if (getClip() == null) {
			return;
		}
		if (playback == null || !playback.isLooping()) {
			if (scrubbing) {
				playback.setPlaying(false);
				timeRuler.setEnd(scrubPosition);
			}
		}
	}

	/**
	 * Plays exactly one frame: startX 40 with amount -1 and 4 pixels per frame moves to 36; with
	 * start frame 1 that is frame 8, at 24 fps lo is 333328 and hi is 374994, and stepping back
	 * stores lo in scrubPosition. Returns true only when a step was played.
	 */
	public final boolean scrubBy(int startX, int amount) {
		if (getClip() == null) {
			return false;
		}
		if (playback == null || !playback.isLooping()) {
			scrubbing = true;

			int offset = getPixelsPerFrame();
			startX = Math.max(0, startX + amount * offset);

			int frame = (startX - getStartFrame()) / getPixelsPerFrame();
			double fps = getFrameRate();
			long micros = (long) (1000000 / fps);

			long lo = frame * micros;
			long hi = (frame + 1) * micros;

			// A frame before time zero, such as pixel 0 with start frame 10 (frame -2), clamps
			// both bounds to 0; lo then equals hi and the step is refused.
			lo = Math.max(0, lo);
			hi = Math.max(0, hi);

			if (lo == hi) {
				return false;
			}

			if (amount < 0) {
				scrubPosition = lo;
			} else {
				scrubPosition = hi;
			}

			// The player is stopped before position and end are changed, so the new range takes
			// effect when playback restarts.
			playback.setPlaying(false);
			playback.setListener(timeRuler);
			playback.setPosition(lo);
			playback.setEnd(hi);
			playback.setPlaying(true);

			if(this.window == null) {
				this.window = SwingUtilities.getWindowAncestor(this);
			}

			if (this.window.isFocused()) {
				trackPanels[getSelectedTrack()].setScrollOffset(startX);
			}

			return true;
		}

		return false;
	}

	public final boolean isPlaying() {
		return playing;
	}

	public final boolean isScrubbing() {
		return scrubbing;
	}

	public final void setScrubbing(boolean b) {
		this.scrubbing = b;
	}

	public final void resetTimeline() {
		timeRuler.deleteSelection();
	}

	/**
	 * Only files accepted by AudioFileFilter are offered, since the accept-all filter is removed.
	 * With a project the load runs as an AudioLoadTask on runLater; otherwise it runs at once.
	 */
	public final void chooseOpenFile() {
		try {
			File currentFile = new File(System.getProperty("user.dir"));

			if (project != null) {
				currentFile = project.getSettings().getAudioDirectory();
			}
			JFileChooser chooser = new JFileChooser(currentFile);
			chooser.setAcceptAllFileFilterUsed(false);
			chooser.setFileFilter(new AudioFileFilter(this));
			int choice = chooser.showOpenDialog(SwingUtilities.getWindowAncestor(this));
			if (choice != JFileChooser.APPROVE_OPTION) {
				return;
			}

			if (project != null) {
				project.getSettings().setAudioDirectory(chooser.getSelectedFile().getParentFile());
			}
			final File file = chooser.getSelectedFile();

			if (project == null) {
				loadAudioFile(file);
			} else {
				project.runLater(new AudioLoadTask(this, file));
			}

		} catch (SecurityException se) {
			se.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Calls from another thread are re-run on the Swing thread and block until that run finishes.
	 * A null file or a path that is not a regular file returns silently.
	 */
	public final void loadAudioFile(final File file) {
		// the panel loads on the Swing thread; a load task on the timer waits for it
		if (!SwingUtilities.isEventDispatchThread()) {
			try {
				SwingUtilities.invokeAndWait(new Runnable() { public void run() { loadAudioFile(file); } });
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return;
		}
		if (file == null || !file.isFile()) {
			return;
		}

		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			playback.setSequence(new com.melletia.motion.audio.AudioTrack(file));
			this.fileLabel.setText(this.playback.getSequence().getFile().getName());
		} catch (Exception exception) {
			// On failure the player is left with no clip, and an extra hint is shown when the
			// message starts with the known line-matching text.
			playback.setSequence((com.melletia.motion.audio.AudioTrack) null);

			String errorMessage = exception.getMessage();
			String helpMessage = null;

			if (errorMessage != null) {
				if (errorMessage.startsWith("No line matching interface")) {
					helpMessage = "Dragon only supports stereo and mono audio tracks.\n";
				}
			}

			ErrorDialogs.showMessage(this, "Error", "Could not load audio clip.", helpMessage);
		} finally {
			// Restores the default cursor on both success and failure.
			setCursor(null);
		}
	}

	/**
	 * Reloads from the file only when writing succeeded.
	 */
	public final void saveAndLoad(File file) {
		if (writeAudioFile(this.playback.getSequence(), file)) {
			loadAudioFile(file);
		}
	}

	/**
	 * Chooses the format from the file suffix, matched case-sensitively. Any other name is written
	 * as AIFF with ".aif" appended, so "take.mp3" becomes "take.mp3.aif" in the same directory.
	 * Returns false on any exception.
	 */
	public static boolean writeAudioFile(com.melletia.motion.audio.AudioTrack clip, File file) {
		try {
			File newFile = file;
			String name = newFile.getName();
			AudioFileFormat.Type type = AudioFileFormat.Type.AIFF;

			if (name.endsWith(".wav")) {
				type = AudioFileFormat.Type.WAVE;
			} else if (name.endsWith(".au")) {
				type = AudioFileFormat.Type.AU;
			} else if (name.endsWith(".aif") || name.endsWith(".aiff")) {
				type = AudioFileFormat.Type.AIFF;
			} else {
				// Default
				name += ".aif";
				newFile = new File(file.getParentFile(), name);
			}

			// Failures are printed and reported to the caller, which then does not reload the
			// target file.
			AudioSystem.write(clip.getAudioInputStream(), type, newFile);
			return true;
		} catch (Exception exception) {
			exception.printStackTrace();
			return false;
		}
	}

	public double getFrameRate() {
		return this.frameRate;
	}

	public int getStartFrame() {
		return this.startFrame;
	}

	/**
	 * Reads the live scene on each call, unlike the cached getters, and needs a project.
	 */
	public int getFrameCount() {
		return this.project.getSceneSession().getScene().getFrameCount();
	}

	public int getPixelsPerFrame() {
		return this.pixelsPerFrame;
	}

	public String getDialogue(int track, int word) {
		return project.getSceneSession().getDialogue(track, word);
	}

	/**
	 * Clears each track panel and commits each track control's pending edit.
	 */
	public final void clearTracks() {
		for (int i = 0; i < this.trackPanels.length; i++) {
			this.trackPanels[i].clear();
			this.trackControls[i].commitEdit();
		}
	}

	public int getTrackCount() {
		return this.trackCount;
	}

	/**
	 * Bounds are checked against the cached trackCount; outside them the name is built from a
	 * 1-based index, so track 3 gives "Track 4".
	 */
	public String getTrackName(int track) {
		if (track >= 0 && track < trackCount) {
			DialogueTrackType dtt = project.getSceneSession().getScene().getDialogueTrackArray(track);
			return dtt.getName();
		}

		return "Track " + (track + 1);
	}

	/**
	 * Checks the live scene track count, not the cached one. A stored color of 0 counts as unset
	 * and falls back to the panel background; other values become opaque RGB colors.
	 */
	public final Color getTrackColor(int track) {
		if(this.project != null) {
			int trackCount = project.getSceneSession().getScene().sizeOfDialogueTrackArray();
			if(track >= 0 && track < trackCount) {
				DialogueTrackType dtt = project.getSceneSession().getScene().getDialogueTrackArray(track);
				if(dtt.getColor() != 0) {
					return new Color(dtt.getColor());
				}
			}
		}

		return Theme.panelBackground;
	}

	/**
	 * Out-of-range tracks get the shared empty array; in-range tracks get the scene's word array.
	 */
	public WordType[] getTrackWords(int track) {
		int trackCount = project.getSceneSession().getScene().sizeOfDialogueTrackArray();
		if(track < 0 || track >= trackCount) {
			return this.emptyWords;
		} else {
			DialogueTrackType dtt = project.getSceneSession().getScene().getDialogueTrackArray(track);
			return dtt.getWordArray();
		}
	}

	/**
	 * Reports false when there is no take or the scene has no audio element.
	 */
	public boolean isLocked() {
		Take take = project.getSceneSession();
		if(take != null) {
			AudioType audio = take.getScene().getAudio();
			if(audio != null) {
				return audio.getLocked();
			}
		}

		return false;
	}

	/**
	 * Locked installs the default map; unlocked installs the Delete/Up/Down track map. The tooltip
	 * follows isLocked() rather than value, so with no audio element it reads unlocked even after
	 * setLocked(true).
	 */
	public void setLocked(boolean value) {
		Take take = project.getSceneSession();
		if(take != null) {
			AudioType audio = take.getScene().getAudio();
			if(audio != null) {
				audio.setLocked(value);
			}
		}

		if (value) {
			setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, defaultInputMap);
		} else {
			setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, trackInputMap);
		}

		if(isLocked()) {
			this.lockPanel.setToolTipText("Audio track is locked. Click to unlock.");
		} else {
			this.lockPanel.setToolTipText("Audio track is unlocked. Click to lock.");
		}
	}

	/**
	 * An out-of-range track changes no words, but the LayoutEvent is posted either way, and this
	 * panel receives it too.
	 */
	public void setTrackWords(int track, WordType[] words) {
		int trackCount = project.getSceneSession().getScene().sizeOfDialogueTrackArray();
		if(track >= 0 && track < trackCount) {
			DialogueTrackType dtt = project.getSceneSession().getScene().getDialogueTrackArray(track);
			dtt.setWordArray(words);
		}

		EventBus.post(new LayoutEvent(this));
	}


	/**
	 * Stand-alone demo: builds the panel with no project, so the no-project defaults and direct
	 * load paths apply, and opens a file chooser as soon as the frame is shown.
	 */
	public static void main(String[] args) throws ClassNotFoundException,
			IllegalAccessException, InstantiationException,
			UnsupportedLookAndFeelException {

		System.setProperty("apple.awt.showGrowBox", "false");

		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		AudioEditorPanel editor =
				new DemoAudioPanel(null, new AudioPlayer());

		editor.setBackground(Theme.panelBackground);

		JFrame frame = new JFrame();
		frame.setBackground(Theme.panelBackground);

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setTitle("Capture/Playback");

		frame.setContentPane(editor);

		frame.pack();

		Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation(size.width / 2 - 360, size.height / 2 - 340 / 2);

		frame.setVisible(true);
		editor.chooseOpenFile();
	}

	/**
	 * Events are matched by type, and the first matching branch returns.
	 */
	public final void onEvent(Event event) {
		if(event instanceof VolumeChangedEvent) {
			// A volume change whose source is this panel's own slider is skipped; any other copies
			// the application's volume into the slider.
			if(event.getSource() == this.volumeSlider) {
				return;
			}

			if(this.project != null) {
				this.volumeSlider.setValue(this.project.getAudioPlayback().getVolume());
			}

			return;
		}

		if(event instanceof AudioChangedEvent) {
			if (this.playback.getSequence() != null) {
				fileLabel.setText(this.playback.getSequence().getFile().getName());
			} else {
				fileLabel.setText("(No audio file)");
			}

			updateZoom();
			updateLayout();
			updateZoom();
			return;
		}

		if(event instanceof FpsUpdateEvent) {
			updateLayout();
			repaint();
			return;
		}

		if(event instanceof SettingsChangedEvent) {
			// Each track panel re-reads settings; the cached scene values are not reloaded here.
			for (int i = 0; i < trackPanels.length; i++) {
				trackPanels[i].refresh();
			}

			return;
		}

		if(event instanceof LayoutEvent) {
			// Only the cached scene values are reloaded. The track panel arrays keep the size they
			// had at construction, so the track count is capped at that size.
			loadProjectSettings();
			// If the panel was built with 3 tracks and the scene now has 5, trackCount stays 3.
			trackCount = Math.min(trackCount, trackPanels.length);
		}
	}

}
