/*
 * Drives the stop-motion preview window: a PreviewPane with three floating layers stacked on it,
 * plus an absolutely positioned control panel of playback toggles, popup-backed toggle and 3-step
 * buttons, fps and aspect combo boxes, a frame-number label and two sliders. Button and combo
 * actions arrive in actionPerformed keyed by action command and are forwarded to the PreviewPane
 * or the scene; EventBus events come back through onEvent to keep combos, sliders and buttons
 * matched to the view and scene. The fields lastSpeed and stepMode hold the speed that the toggle
 * and 3-step buttons restore when switched back on. Saved frames are copied, added to the frame
 * sequence and written later on a daemon timer. dispose stops playback, cancels that timer and
 * unregisters this window and its bars from the EventBus.
 */
package com.melletia.motion;

import com.melletia.motion.action.CustomFormatAction;
import com.melletia.motion.action.CustomSizeAction;
import com.melletia.motion.action.KeyBindingManager;
import com.melletia.motion.action.LevelAction;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.dialog.MultiShotDialog;
import com.melletia.motion.event.AspectMaskChangedEvent;
import com.melletia.motion.event.AspectMaskUpdateEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FpsChangedEvent;
import com.melletia.motion.event.FpsUpdateEvent;
import com.melletia.motion.event.LayerChangeEvent;
import com.melletia.motion.event.LineUpSaveEvent;
import com.melletia.motion.event.RepaintEvent;
import com.melletia.motion.event.SpeedToggleEvent;
import com.melletia.motion.event.StepModeEvent;
import com.melletia.motion.event.ValueEvent;
import com.melletia.motion.lineup.FloatingPanel;
import com.melletia.motion.widget.ProgressDialog;
import com.melletia.motion.SliderComponent;
import com.melletia.motion.widget.BackgroundTasks;
import com.melletia.motion.widget.ComboBoxUI;
import com.melletia.motion.widget.FrameNumberLabel;
import com.melletia.motion.widget.MarkedButton;
import com.melletia.motion.DoubleListCellRenderer;
import com.melletia.motion.widget.PopupDelayListener;
import com.melletia.motion.widget.SliderButton;
import com.melletia.motion.widget.StringListRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Timer;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ComponentInputMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToggleButton;
import javax.swing.border.LineBorder;

import quicktime.std.StdQTConstants;

/**
 * Besides being the frame, it is the ActionListener for its own buttons and combos and the
 * EventListener for the ten event types registered in the constructor.
 */
public class AnimationWindow extends JFrame
                            implements EventListener,
                                        ActionListener,
                                        StdQTConstants
{

	private PreviewPane viewPanel;
	private JComponent southPanel;
	
	private JToggleButton blackButton;
	private JToggleButton shortPlayButton;
	private JToggleButton loopButton;
	private JToggleButton reverseButton;
	private MarkedButton toggleButton;
	private MarkedButton stepButton;
	private SliderButton slideButton;

	private SliderComponent lineUpSlider;
	StopMotionApp app;
	SliderComponent onionSlider;
	private JComboBox fpsBox;
	private FrameNumberLabel frameNumberLabel;
	private JComboBox aspectBox;
	private boolean blanked;
	/**
	 * Play state that TOGGLE-TOGGLE and the toggle button restore when playback is switched back
	 * on; set to SPEED_FAST or SPEED_SLOW, never 0.
	 */
	private int lastSpeed;
	/**
	 * Speed multiplier that TOGGLE-3STEP turns on; onEvent updates it from each StepModeEvent
	 * whose multiplier is nonzero.
	 */
	private int stepMode;
	private JLabel leftMaskLabel;

	private JLabel rightMaskLabel;
	private JLabel frameBorderLabel;
	private StringListRenderer aspectUiModel;
	private DoubleListCellRenderer fpsUiModel;
	HeaderPanel headerPanel;
	StatusBar statusBar;
	private CaptureStatusBar topBar;
	/**
	 * Input map installed by the key binding manager; setShortcutsEnabled swaps between this and
	 * the empty shortcutsOff map.
	 */
	private InputMap shortcutsOn;
	private InputMap shortcutsOff;
	/**
	 * Daemon timer that runs FrameCaptureTask jobs scheduled by saveFrameImage; cancelled in
	 * dispose.
	 */
	private Timer taskTimer;
	
	/**
	 * Fixed height of the middle control row; buildControlPanel uses it for preferred, minimum and
	 * maximum size.
	 */
	private static int panelHeight = 128;
	public static int defaultHeight = 800 + 75;

	/**
	 * Play-state values given to viewPanel.setPlayState; 0 means the toggle is off, and
	 * setSpeedMode accepts only these three.
	 */
	public static int SPEED_OFF = 0;
	public static int SPEED_FAST = 1;
	public static int SPEED_SLOW = 5;

    /**
     * Index-aligned with zoomFactors, so label "125%" at index 3 pairs with factor 1.25.
     */
    public static final String zoomLabels[] = {
      "50%",
      "75%",
      "100%",
      "125%",
      "150%",
      "175%",
      "200%"
    };

    public static final Double zoomFactors[] = {
      new Double(0.5),
      new Double(0.75),
      new Double(1.),
      new Double(1.25),
      new Double(1.5),
      new Double(1.75),
      new Double(2.)
    };

	/**
	 * Index-aligned with ASPECT_RATIOS. In the combo box, a custom ratio (when one exists) sits at
	 * index ASPECT_LABELS.length, which is 6, and is followed by "Custom...".
	 */
	public static final String[] ASPECT_LABELS = {
		"No Mask",
		"4 : 3",
		"16 : 9",
		"1.85 : 1",
		"1.66 : 1",
		"2.39 : 1"
	};

	/**
	 * Index 0 holds ratio 0, which pairs with the "No Mask" label.
	 */
	public static final double[] ASPECT_RATIOS = {
		0,			//no mask
		4. / 3.,	//old TV
		16. / 9.,	//HDTV
		1.85,		//USA film
		1.66,		//Europe film
		2.39		//anamorphic
	};

    /**
     * The ten fixed combo entries; populateFpsBox appends an optional custom fps after them and
     * then the "Custom..." string.
     */
    public static final Double FPS_VALUES[] = {
      new Double(8.),
      new Double(10.),
      new Double(12.),
      new Double(12.5),
      new Double(15.),
      new Double(23.976),
      new Double(24.),
      new Double(25.),
      new Double(29.97),
      new Double(30.0)
    };

	/*
	 * Constructor
	 */
	public AnimationWindow(StopMotionApp app) {
		// Order matters here: viewPanel must exist before buildControlPanel, which reads its loop,
		// reverse, lock and frame state and sets its aspect ratio, and buildControlPanel must run
		// before the tooltip calls below, because it creates every button, combo and slider they
		// use.
		super();
		this.app = app;
		
		Take t = app.getSceneSession();
		this.setTitle("Animation - " + t.baseName);

		// Closing does nothing by itself; the app, added as window listener, decides what a close
		// request does.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(app);
		JPanel content = new BackgroundPanel(this, new BorderLayout());
		setBackground(Color.BLACK);
		content.setOpaque(true);
		content.setBackground(Color.BLACK);
		
		// The second argument makes it a daemon thread, so pending capture tasks do not keep the
		// JVM alive.
		taskTimer = new Timer("AnimationFrame Tasks", true);
		
		//preview pane and control panel
		viewPanel = new PreviewPane(app, this);
		viewPanel.setPreferredSize(new Dimension(640, 480));
		southPanel = buildControlPanel();
		
		// The view is given its real size now so the layers added below can compute their
		// positions from its width and height before pack runs.
		viewPanel.setLocation(0, 0);
		viewPanel.setSize(viewPanel.getPreferredSize());
		
		//workspace
		content.add(BorderLayout.NORTH, topBar = new CaptureStatusBar(this));
		content.add(BorderLayout.CENTER, viewPanel);
		content.add(BorderLayout.SOUTH, southPanel);
		BackgroundTasks.setOpaqueAll(content, false);
		setContentPane(content);

		//Keyboard handling
		KeyBindingManager kbManager = app.getKeyboardHandler();
		// Bindings go on the content pane for WHEN_IN_FOCUSED_WINDOW, so they fire whichever child
		// holds focus; the installed map is then captured so it can be restored later.
		kbManager.installInputMap(((JComponent) this.getContentPane()), JComponent.WHEN_IN_FOCUSED_WINDOW);
		shortcutsOn = ((JComponent) this.getContentPane()).getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		// WHEN_IN_FOCUSED_WINDOW maps must be component input maps of the same component.
		shortcutsOff = new ComponentInputMap((JComponent) this.getContentPane());
		
		//add onion layer to preview
		ViewOptions fs = viewPanel.getViewOptions();
		fs.attachTo(viewPanel);
		fs.setSize(fs.getPreferredSize());
		// Centers the view-options layer; with a 640x480 view and a 200x100 layer it lands at
		// (220, 190).
		fs.setLocation((viewPanel.getWidth() - fs.getPreferredSize().width) / 2, 
						(viewPanel.getHeight() - fs.getPreferredSize().height) / 2);
		viewPanel.add(fs, JLayeredPane.PALETTE_LAYER);
		
		//add lineup layer to preview
		FloatingPanel ols = viewPanel.getOverlayLayer();
		ols.registerListeners(viewPanel);
		ols.setSize(ols.getPreferredSize());
		ols.setLocation(10, 10);
		viewPanel.add(ols, JLayeredPane.PALETTE_LAYER);
		
		//add artboard to preview
		AxisPanel ap = viewPanel.getSecondaryPlayer();
		// A single listener object gets mouse, motion and resize events from the view and is built
		// around the artboard panel.
		WindowDragListener liveListener = new WindowDragListener(ap);
		viewPanel.addMouseListener(liveListener);
		viewPanel.addMouseMotionListener(liveListener);
		viewPanel.addComponentListener(liveListener);
		ap.setSize(ap.getPreferredSize());
		ap.setLocation(viewPanel.getWidth() - fs.getPreferredSize().width - 20, 
			viewPanel.getHeight() - fs.getPreferredSize().height - 20);
		
		viewPanel.add(ap, JLayeredPane.PALETTE_LAYER);
		
		//Menu bar
		setJMenuBar(MenuBarFactory.create(app));
		
		// Starts with the toggle off, the toggle set to resume at SLOW (matching the preselected
		// "Slow" menu item) and the 3-step button set to resume at multiplier 1 (matching "Full
		// Speed").
		blanked = false;
		lastSpeed = SPEED_SLOW;
		stepMode = 1;

		//Tool tips
		toggleButton.setToolTipText("Auto-toggles live view with previous frame.");
		stepButton.setToolTipText("Steps through final three frames at playback speed.");
		slideButton.setToolTipText("Toggles fade to live and adjusts transition speed.");
		blackButton.setToolTipText("Adds black frames to the end of playback.");
		shortPlayButton.setToolTipText("Play only a short segment of the animation during playback.");
		loopButton.setToolTipText("Loops playback.");
		reverseButton.setToolTipText("Reverses playback.");
		aspectBox.setToolTipText("Aspect ratio mask.");
		fpsBox.setToolTipText("Playback speed.");
		onionSlider.setToolTipText("<html>Adjusts onion-skin opacity.<br>" +
				"Center: clean live view.<br>" +
				"Right: live vew with last frame.<br>" +
				"Left: live view with any frame.</html>");
		frameNumberLabel.setToolTipText("Displays the number of the currently visible frame.");
		lineUpSlider.setToolTipText("Adjusts the opacity of the line-up layer.");
		
		// Sized after all components exist so pack uses their preferred sizes.
		pack();
		
		//registered Events
		EventBus.register(AspectMaskUpdateEvent.class, this);
		EventBus.register(AspectMaskChangedEvent.class, this);
		EventBus.register(FpsUpdateEvent.class, this);
		EventBus.register(FpsChangedEvent.class, this);
		EventBus.register(SpeedToggleEvent.class, this);
		EventBus.register(StepModeEvent.class, this);
		EventBus.register(ValueEvent.class, this);
		EventBus.register(RepaintEvent.class, this);
		EventBus.register(LayerChangeEvent.class, this);
		EventBus.register(LineUpSaveEvent.class, this);
	}
	
	/**
	 * Moves one entry down the zoom list and stops at the last entry without wrapping; headerPanel
	 * is created in buildControlPanel, so this needs the constructor to have finished.
	 */
	public final void nextZoom() {
		//select the next entry of the header combo box
		int s = headerPanel.zoomCombo.getSelectedIndex();
		if (s < headerPanel.zoomCombo.getItemCount() - 1)
			headerPanel.zoomCombo.setSelectedIndex(s + 1);

	}
	
	/**
	 * Mirror of nextZoom: stops at index 0 without wrapping.
	 */
	public final void previousZoom() {
		//select the previous entry of the header combo box
		int s = headerPanel.zoomCombo.getSelectedIndex();
		if (s > 0)
			headerPanel.zoomCombo.setSelectedIndex(s - 1);
	}

	/*
	 * Listener interface
	 */
	public void actionPerformed(ActionEvent e) {
		// Commands that match no branch, such as TOGGLE-SLIDE from the slide button, are only
		// logged.
		String cmd = e.getActionCommand();
		Logger.getLogger(Logger.GLOBAL_LOGGER_NAME).info("COMMAND: " + cmd);
		
		// The speed popup only records the speed; if the toggle is off (play state 0) playback
		// stays off, and if it is on the new speed takes effect at once.
		if (cmd.equals("TOGGLE-FAST")) {
			lastSpeed = 1;
			int s = viewPanel.getPlayState();
			if (s != 0) viewPanel.setPlayState(lastSpeed);
			return;
		}
		else if (cmd.equals("TOGGLE-SLOW")) {
			lastSpeed = 5;
			int s = viewPanel.getPlayState();
			if (s != 0) viewPanel.setPlayState(lastSpeed);
			return;
		}
		else if (cmd.equals("TOGGLE-TOGGLE")) {
			// Flips between off (0) and the last chosen speed, so after "Fast" the next toggle-on
			// plays at SPEED_FAST.
			int s = viewPanel.getPlayState();
			if (s != 0) viewPanel.setPlayState(0);
			else viewPanel.setPlayState(lastSpeed);
			return;
		}
		else if (cmd.equals("TOGGLE-BLACK")) {
			viewPanel.setReverse(blackButton.isSelected());
			return;
		}
		else if (cmd.equals("TOGGLE-LOOP")) {
			viewPanel.setLoop(loopButton.isSelected());
			return;
		}
		else if (cmd.equals("SHORT-PLAY")) {
			viewPanel.setAtEnd(shortPlayButton.isSelected());
			return;
		}
		else if (cmd.equals("FPS")) {
			//determine if we should launch the custom dialog
			Object obj = fpsBox.getSelectedItem();
			// A Double entry is a real rate; the only other item kind is the "Custom..." string,
			// which opens the custom fps action instead.
			if (obj instanceof Double) {
				Double val = (Double) fpsBox.getSelectedItem();
				app.getSceneSession().getScene().setFps(val.doubleValue());
				// onEvent handles this by reselecting the matching combo entry and calling
				// applySceneSettings on the view.
				EventBus.post(new FpsUpdateEvent(this));
			}
			else {
				new CustomSizeAction(app).actionPerformed(new ActionEvent(this, 0, "CustomFps"));
			}
			//release keyboard focus
			fpsBox.transferFocus();
			
			//reload current frame if we were playing
			if (viewPanel.isPlaying()) {
				// Turning live fade off sends the view back to the session start frame if it had
				// moved past it, and turning it on again restarts from there.
				AnimationWindow.this.setLiveFade(false);
			    AnimationWindow.this.setLiveFade(true);
			}
			return;
		}
		else if (cmd.equals("ASPECT")) {
			//set the aspect mask
			String selection = (String) this.aspectBox.getSelectedItem();
			// Looks up the selected label among the fixed masks; "16 : 9" is found at index 2 and
			// gives ratio 16/9, about 1.778. Custom entries such as "2.00 : 1" match none of these
			// labels.
			for (int i=0; i<ASPECT_LABELS.length; i++) {
				if (selection.equals(ASPECT_LABELS[i])) {
					viewPanel.setAspectRatio(ASPECT_RATIOS[i]);
					EventBus.post(new AspectMaskUpdateEvent(this));
					break;
				}
			}
			
			Double customAr = app.getCustomAspectMask();
			// "Custom..." opens the aspect dialog; otherwise an existing custom ratio is applied
			// when its entry at index 6 is selected.
			if (selection.equals("Custom...")) {
					new CustomFormatAction(app).actionPerformed(new ActionEvent(this, 0, "CustomAspect"));
			} else if (customAr != null && this.aspectBox.getSelectedIndex() == ASPECT_LABELS.length) {
				viewPanel.setAspectRatio(customAr.doubleValue());
				EventBus.post(new AspectMaskUpdateEvent(this));
			}

			//release keyboard focus
			aspectBox.transferFocus();

		}
		else if (cmd.equals("REVERSE")) {
			viewPanel.setFrameLocked(reverseButton.isSelected());
			
			//reload current frame if we were playing
			if (viewPanel.isPlaying()) {
				AnimationWindow.this.setLiveFade(false);
			    AnimationWindow.this.setLiveFade(true);
			}
		}
		else if (cmd.equals("TOGGLE-3STEP")) {
			// A multiplier of 0 means 3-step is off; turning it on uses stepMode, the speed picked
			// or seen last.
			int s = viewPanel.getSpeedMultiplier();
			if (s == 0) viewPanel.setSpeedMultiplier(stepMode);
			else viewPanel.setSpeedMultiplier(0);
		}
	}
	
	@Override
	public void dispose() {
		// Only unregisters components that were created, which is why each one is checked for null
		// first.
		super.dispose();
		
		viewPanel.stopPlayback();
		
		//remove all listeners
		if (headerPanel != null) {
			EventBus.unregister(headerPanel);
		}
		if (statusBar != null) {
			EventBus.unregister(statusBar);
			if (statusBar.indicator != null) EventBus.unregister(statusBar.indicator);
		}
		if (topBar != null) {
			EventBus.unregister(topBar);
		}
		MenuBarFactory mb = (MenuBarFactory) getJMenuBar();
		if (mb != null) {
			EventBus.unregister(mb);
		}
		try {
			// Any exception from cancelling is swallowed so the EventBus cleanup below still runs.
			taskTimer.cancel();
		} catch (Exception e) {
		}
		
		EventBus.unregister(this);
		
	}

	/*
	 * Helper
	 */
	
	private JComponent buildControlPanel() {
		// Range -100 to 100 starting at 0, with 0 as the snap value and a tolerance of 9.
		onionSlider = new PreviewSlider(this, -100, 100, 0);
		onionSlider.setSnapValue(Integer.valueOf(0));
		onionSlider.setSnapTolerance(9);
 
		//init buttons
		loopButton = Theme.createIntButton("Loop", "TOGGLE-LOOP", this, 49);
		loopButton.setSelected(viewPanel.isLoop());
		reverseButton = Theme.createIntButton("Reverse", "REVERSE", this, 74);
		reverseButton.setSelected(viewPanel.isFrameLocked());
		blackButton = Theme.createIntButton("Black", "TOGGLE-BLACK", this, 49);
		blackButton.setSelected(viewPanel.isReverse());
		shortPlayButton = Theme.createIntButton("Short Play", "SHORT-PLAY", this, 74);
		shortPlayButton.setSelected(viewPanel.isAtEnd());
		
		toggleButton = Theme.createIntButton("Toggle", "TOGGLE-TOGGLE", this, 62);
		toggleButton.mark(true);
		JPopupMenu pop = new JPopupMenu();
		JRadioButtonMenuItem item;
		ButtonGroup group = new ButtonGroup();
		// Both menu items send their commands to actionPerformed; the ButtonGroup keeps exactly
		// one of them checked.
		item = new JRadioButtonMenuItem("Slow");
		item.setActionCommand("TOGGLE-SLOW");
		item.addActionListener(this);
		item.setSelected(true);
		item.setFont(Theme.bodyFont);
		pop.add(item);
		group.add(item);
		item = new JRadioButtonMenuItem("Fast");
		item.setActionCommand("TOGGLE-FAST");
		item.addActionListener(this);
		item.setFont(Theme.bodyFont);
		group.add(item);
		pop.add(item);
		toggleButton.addMouseListener(
			new PopupDelayListener(
				app, 
				toggleButton,
				pop
			)
		);

		stepButton = Theme.createIntButton("3 Step", "TOGGLE-3STEP", this, 60);
		stepButton.mark(true);
		pop = new JPopupMenu();
		group = new ButtonGroup();
		String fullLabel = "Full Speed";
		item = new JRadioButtonMenuItem(fullLabel);
		// The four levels 1 to 4 match the speed multipliers that cycleStepMode labels as full,
		// half, quarter and eighth speed.
		item.setAction(new LevelAction(app, fullLabel, 1));
		item.setSelected(true);
		item.setFont(Theme.bodyFont);
		pop.add(item);
		group.add(item);
		String halfLabel = "Half Speed";
		item = new JRadioButtonMenuItem(halfLabel);
		item.setAction(new LevelAction(app, halfLabel, 2));
		item.setFont(Theme.bodyFont);
		group.add(item);
		pop.add(item);
		String quartLabel = "Quarter Speed";
		item = new JRadioButtonMenuItem(quartLabel);
		item.setAction(new LevelAction(app, quartLabel, 3));
		item.setFont(Theme.bodyFont);
		group.add(item);
		pop.add(item);
		String eighthLabel = "Eighth Speed";
		item = new JRadioButtonMenuItem(eighthLabel);
		item.setAction(new LevelAction(app, eighthLabel, 4));
		item.setFont(Theme.bodyFont);
		group.add(item);
		pop.add(item);
		stepButton.addMouseListener(
			new PopupDelayListener(
				app, 
				stepButton,
				pop
			)
		);
		
		slideButton = new FixedSlider(this, "Slide", 0x7a);
		slideButton.setActionCommand("TOGGLE-SLIDE");
		slideButton.addActionListener(this);

		//init sliders
		lineUpSlider = new SpeedSlider(this, 0, 100, 50);
		lineUpSlider.setRingVisible(false);
		lineUpSlider.setVisible(false);
		
		//Force custom combo-box rendering
		fpsBox = new JComboBox();
		// Filled before the custom UI is set and before the command is assigned; populateFpsBox
		// attaches this listener itself at its end.
		populateFpsBox();
		fpsBox.setMaximumRowCount(6);
		ComboBoxUI fpsUi = ComboBoxUI.create(fpsBox, fpsUiModel = new DoubleListCellRenderer());
		fpsBox.setUI(fpsUi);
		fpsBox.setPreferredSize(new Dimension(97, 27));
		fpsBox.setActionCommand("FPS");
		
    	// If either image fails to load, the error is printed and the affected labels are left
    	// null.
    	BufferedImage bf;
    	try {
			//Load mask images
			bf = ImageIO.read(Theme.class.getResource("/com/melletia/motion/images/border_aspect.png"));
			leftMaskLabel = new JLabel(new ImageIcon(bf));
			rightMaskLabel = new JLabel(new ImageIcon(bf));
			leftMaskLabel.setSize(bf.getWidth(), bf.getHeight());
			rightMaskLabel.setSize(bf.getWidth(), bf.getHeight());
			
			bf = ImageIO.read(Theme.class.getResource("/com/melletia/motion/images/border_frame.png"));
			frameBorderLabel = new JLabel(new ImageIcon(bf));
			frameBorderLabel.setSize(bf.getWidth(), bf.getHeight());
			
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
		
		//Force custom combo-box rendering
		aspectBox = new JComboBox();
		populateAspectBox();
		ComboBoxUI aspectUi = ComboBoxUI.create(aspectBox, aspectUiModel = new StringListRenderer());
		aspectBox.setUI(aspectUi);
		aspectBox.setPreferredSize(new Dimension(97, 27));
		aspectBox.setActionCommand("ASPECT");
		
		// Null layout, so every child below is placed and sized by hand.
		JPanel panel = new JPanel(null);
		panel.add(aspectBox);
		panel.add(leftMaskLabel);
		panel.add(toggleButton);
		panel.add(stepButton);
		panel.add(slideButton);
		
		aspectBox.setLocation(5, 18);
		aspectBox.setSize(96, 26);
		leftMaskLabel.setLocation(0, 13);
		toggleButton.setLocation(0x3f, 62);
		// Placed one pixel less than the toggle's width to its right, so the two button borders
		// overlap by one pixel.
		stepButton.setLocation(toggleButton.getX() + toggleButton.getWidth() - 1, toggleButton.getY());
		slideButton.setLocation(toggleButton.getX(), toggleButton.getY() + 29);

		//playback buttons
		panel.add(blackButton);
		panel.add(loopButton);
		panel.add(shortPlayButton);
		panel.add(reverseButton);
		blackButton.setLocation(0x1e3, 62);
		// 0x31 - 1 is 48 pixels; with the black button at x 483 (0x1e3), short play and reverse
		// sit at x 531.
		shortPlayButton.setLocation(blackButton.getX() + 0x31 - 1, blackButton.getY());
		loopButton.setLocation(blackButton.getX(), blackButton.getY() + 29);
		reverseButton.setLocation(blackButton.getX() + 0x31 - 1, blackButton.getY() + 29);
		
		//speed combo
		panel.add(fpsBox);
		panel.add(rightMaskLabel);
		fpsBox.setLocation(567, 18);
		rightMaskLabel.setLocation(562, 13);
		fpsBox.setSize(96, 26);

		//frame number
		frameNumberLabel = new FrameNumberLabel();
		frameNumberLabel.setText(viewPanel.getFrameIndex() + "");
		frameNumberLabel.setFont(Theme.frameNumberFont);
		frameNumberLabel.setBackground(Color.BLACK);
		frameNumberLabel.setForeground(Theme.offWhite);
		frameNumberLabel.setOpaque(true);
		frameNumberLabel.setSize(146, 42);
		frameNumberLabel.setPreferredSize(new Dimension(146, 42));
		frameNumberLabel.setMinimumSize(new Dimension(146, 42));
		frameNumberLabel.setBorder(new LineBorder(Theme.darkRed, 3));
		panel.add(frameNumberLabel);
		panel.add(frameBorderLabel);
		
		frameNumberLabel.setSize(frameNumberLabel.getPreferredSize());
		// Puts the label at (261, 15), inset 8 and 7 pixels inside the border image at (253, 8).
		frameNumberLabel.setLocation(247+14, 7+8);
		frameBorderLabel.setLocation(253, 8);

		//onion-skin slider
		panel.add(onionSlider);
		onionSlider.setSize(onionSlider.getPreferredSize());
		onionSlider.setLocation(242, 62);
		
		//lineup slider
		panel.add(lineUpSlider);
		lineUpSlider.setSize(lineUpSlider.getPreferredSize());
		// The line-up slider sits 28 pixels below the onion slider at y 90 and shares its x
		// position.
		lineUpSlider.setLocation(242, 62+28);
		
		// Width is the fps box's right edge plus 31: 567 + 96 + 31 gives 694, with height 128.
		Dimension dim = new Dimension(31 + fpsBox.getX() + fpsBox.getWidth(), panelHeight);
		panel.setPreferredSize(dim);
		panel.setMinimumSize(dim);
		panel.setMaximumSize(dim);
		
		JPanel holder = new JPanel(new PanelLayout(this, panel));
		holder.setBackground(Theme.shade30);
		
		panel.setBackground(holder.getBackground());
		headerPanel = new HeaderPanel(this);
		holder.add(headerPanel);
		holder.add(panel);
		statusBar = new StatusBar(this);
		holder.add(statusBar);
		
		headerPanel.setSize(headerPanel.getPreferredSize());
		panel.setSize(panel.getPreferredSize());
		statusBar.setSize(statusBar.getPreferredSize());
		
		// Stacks the three parts vertically: header at the top, controls below it, status bar
		// below the controls.
		headerPanel.setLocation(0, 0);
		panel.setLocation(0, headerPanel.getHeight());
		statusBar.setLocation(0, panel.getY() + panel.getHeight());

		return holder;
	}
	
	private void populateFpsBox() {
		// Rebuilding would otherwise fire "FPS" actions (addItem selects the first item, and the
		// selection changes), so the listener stays detached until the end.
		fpsBox.removeActionListener(this);
		fpsBox.removeAllItems();
		for (Double val : AnimationWindow.FPS_VALUES) {
			fpsBox.addItem(val);
		}
		
		Double custom = app.getCustomFps();
		
		if (custom != null) {

			fpsBox.addItem(custom);
			
		}
		fpsBox.addItem("Custom...");
		// Selection matches by Double equality; for a scene at 24 fps index 6 is chosen. If no
		// entry equals the scene rate, the selection stays where it was after filling, and the
		// fallback below forces index 0 whenever the result is not a Double.
		fpsBox.setSelectedItem(new Double(app.getSceneSession().getScene().getFps()));
		if (!(fpsBox.getSelectedItem() instanceof Double))
			fpsBox.setSelectedIndex(0); //default 8 fps
		fpsBox.addActionListener(this);
	}
	
	private void populateAspectBox() {
		// Same detach and reattach as populateFpsBox, so rebuilding does not fire "ASPECT"
		// actions.
		aspectBox.removeActionListener(this);
		aspectBox.removeAllItems();
		for (String val : AnimationWindow.ASPECT_LABELS) {
			aspectBox.addItem(val);
		}
		Double customVal = app.getCustomAspectMask();
		
		if (customVal != null) {
			//custom aspect ratio
			aspectBox.addItem(new DecimalFormat("0.00").format(customVal) + " : 1");
		}
		aspectBox.addItem("Custom...");

		// Scene and table ratios are compared as truncated hundredths, so a scene mask of 1.7777
		// gives 177 and matches 16/9 at index 2.
		int val = (int) (app.getSceneSession().getScene().getAspectMask() * 100.);

		//select scene aspect ratio
		for (int i=0; i<ASPECT_RATIOS.length; i++) {
			int a = (int) (ASPECT_RATIOS[i] * 100.);
			if (a == val) {
				aspectBox.setSelectedIndex(i);
				viewPanel.setAspectRatio(ASPECT_RATIOS[i]);
				break;
			}
		}
		// The custom check runs after the table search and uses exact equality, so a custom ratio
		// equal to the scene mask moves the selection to index 6. If nothing matches, index 0
		// stays selected but the view's ratio is not changed.
		if (customVal != null && ((double) customVal) == app.getSceneSession().getScene().getAspectMask()) {
			//set custom aspect (the entry right before "Custom...")
			aspectBox.setSelectedIndex(ASPECT_LABELS.length);
			viewPanel.setAspectRatio(customVal);
		}
		aspectBox.addActionListener(this);
	}

	public final PreviewPane getViewPanel() {
		return viewPanel;
	}

	public final int getLineUpOpacity() {
		return lineUpSlider.getValue();
	}

	public final int getOnionOpacity() {
		return onionSlider.getValue();
	}

	public final boolean isPlaying() {
		return viewPanel.isSourceActive();
	}

	public final boolean isLiveView() {
		return viewPanel.isPlaying();
	}

	public final boolean isSlideOn() {
		return slideButton.isSelected();
	}

	public final void setSlideOn(boolean slideOn) {
		slideButton.setSelected(slideOn);
	}

	public final void setLineUpOpacity(int lineUpOpacity) {
		lineUpSlider.setValue(lineUpOpacity);
	}

	public final void setPlaybackLive(boolean playbackLive) {
		viewPanel.setSourceActive(playbackLive);
	}

	public final void setOnionOpacity(int onionOpacity) {
		onionSlider.setValue(onionOpacity);
	}

	/**
	 * Turning it off also moves the view back to the session's start frame whenever the current
	 * index is past it.
	 */
	public final void setLiveFade(boolean liveFade) {
		viewPanel.setPlaying(liveFade);
		if (!liveFade)
			if (viewPanel.getFrameIndex() > app.getSceneSession().startFrame)
				viewPanel.setFrameIndex(app.getSceneSession().startFrame);
	}

	public final void setSpeedMode(int speedMode) {
		// Values other than 0, SPEED_FAST and SPEED_SLOW are ignored.
		if (speedMode != 0 && speedMode != SPEED_SLOW && speedMode != SPEED_FAST) {
			return;
		}
		
		String msg = null;
		if (speedMode != 0) {
			// A nonzero speed is remembered even when it equals the current state, in which case
			// the method returns next without any status message.
			lastSpeed = speedMode;
		}
		
		if (speedMode == viewPanel.getPlayState())
			return;
		
		viewPanel.setPlayState(speedMode);
		toggleButton.setSelected(speedMode != 0);
		
		if (speedMode == SPEED_FAST)
			msg = "Toggle: Fast";
		else if (speedMode == SPEED_SLOW) 
			msg = "Toggle: Slow";
		else 
			msg = "Toggle: Off";
		
		showStatus(msg);
	}
	
	public final void setShortcutsEnabled(boolean enabled) {
		if (enabled) {
			((JComponent) this.getContentPane()).setInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW,
					shortcutsOn);
		} else {
			((JComponent) this.getContentPane()).setInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW,
					shortcutsOff);
		}
	}

	public final void showFrameNumber(int index) {

		// Example: scene starting at 1, capture start at 12 and last stored frame 10. Index 0
		// shows blank, 12 shows "- 12 -" in off-white, and 13 is greater than both, so it is
		// greyed.
		final int last = app.getFrameSequence().getMaxFrame();
		final int first = app.getSceneSession().getScene().getStartFrame();
		final int start = app.getSceneSession().startFrame;
		String str = index + "";
		if (index < first) str = "";
		
		if (index == start)
			str = "- " + index + " -";
			
		if (index > last && index > start)
			frameNumberLabel.setForeground(Theme.mediumGray);
		else 
			frameNumberLabel.setForeground(Theme.offWhite);
		
		frameNumberLabel.setText(str);
		// Paints synchronously, so the label updates at once instead of waiting in the repaint
		// queue.
		frameNumberLabel.paintImmediately(0, 0, frameNumberLabel.getWidth(), frameNumberLabel.getHeight());
	}
	
	public final boolean isBlanked() {
		return blanked;
	}

	public final void setBlanked(boolean blanked) {
		this.blanked = blanked;
		// Black when blanked, shade30 otherwise; applied to the holder, its direct children and
		// both combo renderers.
		Color c = blanked ? Color.BLACK : Theme.shade30;
		southPanel.setBackground(c);
		for (Component comp : southPanel.getComponents())
			comp.setBackground(c);
		
		this.aspectUiModel.setBackgroundColor(c);
		this.fpsUiModel.setBackgroundColor(c);
		
		// The decorative mask and border images are hidden while blanked and shown again when not.
		leftMaskLabel.setVisible(!blanked);
		rightMaskLabel.setVisible(!blanked);
		frameBorderLabel.setVisible(!blanked);
		this.southPanel.repaint();
		
		app.getSceneWindow().repaint();
	}

	/** Sets the height of the rows of the exposure sheet beside this window (PlaybackPollTask). */
	final void setRowHeight(int rowHeight) {
		app.getSceneWindow().getScrollPanel().setRowHeight(rowHeight);
	}

	public final int getSlideValue() {
		
		return slideButton.getValue();
	}

	public final boolean saveCapturedFrame(File dest) {
		
		
    	// Uses the live source's frame when it yields one; if getFrame throws or returns null, the
    	// view's current frame is saved instead.
    	LiveViewSource svr = app.getPlaybackSession();
    	if (svr != null) {
			Image img = null;
			try {
				img = svr.getFrame();
			} catch (Exception e) {
			}
			if (img == null) {
				img = viewPanel.currentFrame;
			}
			if (img != null) {
				this.saveFrameImage(dest, img, app.getSceneSession().startFrame, app.getSceneSession().currentPass);
				return true;
			}
    	}
    	else Logger.getLogger(Logger.GLOBAL_LOGGER_NAME).info("NO captured image");
    	// Returns false with a log line when there is no playback session, and false without
    	// logging when both image sources are null.
    	return false;
	}
	
	public final void saveFrameImage(File dest, Image currentFrame, int frameIndex, int pass) {
		
		if (currentFrame == null)
			return;
		
		//copy this frame to a new buffered image
		BufferedImage img = new BufferedImage(currentFrame.getWidth(null), currentFrame.getHeight(null),
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.drawImage(currentFrame, 0, 0, null);
		g.dispose();
		
		String fn = app.frameFileName(true, frameIndex, pass, ".jpg");
		File imgFile = new File(dest, fn);

		// The copy goes into the frame sequence at once; the FrameCaptureTask holding the file and
		// the copy runs 20 ms later on taskTimer.
		app.getFrameSequence().addFrame(img, imgFile);
		taskTimer.schedule(
					new FrameCaptureTask(this, imgFile, img), 20);
	}
	
	public final void showMessage(String message, long duration) {
		viewPanel.showMessage(message, duration);
	}
	
	public final void showStatus(String msg) {
		AppPreferences prefs = app.getSettings();
		// Messages appear only while the showToolChanges preference is on, and stay up for the
		// preference's displayDuration.
		if (prefs.showToolChanges) viewPanel.showMessage(msg, prefs.displayDuration);
	}
	
	public final void toggleBlackFrames() {
		// With a multiplier of 0 this steps back one frame; otherwise it runs stepFrames(false).
		if (viewPanel.getSpeedMultiplier() == 0) viewPanel.stepBackward();
		else viewPanel.stepFrames(false);
	}
	
	public final void toggleBlackFramesButton() {
		// doClick fires the button's action through actionPerformed and flips its selection, so
		// the status below reports the new state.
		blackButton.doClick();
		if (this.blackButton.isSelected())
			showStatus("Black Frames: On");
		else
			showStatus("Black Frames: Off");
	}
	
	public final void toggleLooping() {
		if (viewPanel.getSpeedMultiplier() == 0) viewPanel.stepForward();
		else viewPanel.stepFrames(true);
	}
	
	public final void toggleLoopingButton() {
		this.loopButton.doClick();
		if (loopButton.isSelected())
			showStatus("Looping: On");
		else
			showStatus("Looping: Off");
	}
	
	public final void cycleSpeed() {
		// Cycles off to fast, fast to slow, and any other state back to off.
		int s = viewPanel.getPlayState();
		if (s == 0) {
			setSpeedMode(SPEED_FAST);
		} else if (s == SPEED_FAST) {
			setSpeedMode(SPEED_SLOW);
		} else {
			setSpeedMode(0);
		}
	}
	
	public final void cycleStepMode() {
		AppPreferences prefs = app.getSettings();
		int step = viewPanel.getSpeedMultiplier();
		// Steps to the next of the five modes (0 to 4), wrapping after 4, then skips modes
		// disabled in the preferences. Example: from 1 with half speed disabled and quarter
		// enabled, 2 becomes 3, and the next pass sees no change and stops at 3. Mode 0 is never
		// skipped, so when every speed is disabled the result falls through to 0.
		step = (step + 1) % 5;
		
		//5 = number of options
		for (int i=0; i<5 - 1; i++) {
			int stepLast = step;
			if (step == 1 && !prefs.threestepFull) step = (step + 1) % 5;
			if (step == 2 && !prefs.threestepHalf) step = (step + 1) % 5;
			if (step == 3 && !prefs.threestepFourth) step = (step + 1) % 5;
			if (step == 4 && !prefs.threestepEighth) step = (step + 1) % 5;
			if (step == stepLast) break;
		}
		
		viewPanel.setSpeedMultiplier(step);
		String msg = null;
		if (step == 0) {
			msg = "Step Mode: Single Frame";
			stepButton.setSelected(false);
		} else {
			if (step == 1) msg = "Step Mode: Last Three - Full Speed";
			else if (step == 2) msg = "Step Mode: Last Three - Half Speed";
			else if (step == 3) msg = "Step Mode: Last Three - Quarter Speed";
			else if (step == 4) msg = "Step Mode: Last Three - Eighth Speed";
			stepButton.setSelected(true);
		}
		showStatus(msg);
	}
	
	public final void toggleReverse() {
		this.reverseButton.doClick();
		if (reverseButton.isSelected())
			showStatus("Play Direction: Reverse");
		else
			showStatus("Play Direction: Forward");
	}
	
	public final void toggleShortPlay() {
		this.shortPlayButton.doClick();
		if (shortPlayButton.isSelected())
			showStatus("Short Play: On");
		else
			showStatus("Short Play: Off");
	}
	
	public final void showCaptureDialog() {
		try {
			// Results are read after setVisible returns; any exception ends the whole capture
			// request silently.
			MultiShotDialog dialog = new MultiShotDialog(app);
			StopMotionApp.centerDialog(dialog, false);
			dialog.setVisible(true);
			
			int shots  = dialog.getShotCount();
			double del = dialog.getStartDelay();
			double interval = dialog.getShootingInterval();
			dialog.dispose();
			// Zero or fewer shots means the dialog was cancelled or left empty, so nothing is
			// captured.
			if (shots <= 0)
				return;
			shootMultipleFrames(shots, del, interval);
		} catch (Exception ex) {

		}
	}
	
	public final void shootMultipleFrames(int shots, double delay, double interval) {
		Logger.getLogger(Logger.GLOBAL_LOGGER_NAME).info("ShootingDelay " + delay);
		Logger.getLogger(Logger.GLOBAL_LOGGER_NAME).info("shootingInterval " + interval);
		// Start time in milliseconds, taken before any checks and passed to CaptureTask.
		final long start = System.nanoTime()/1000000L;
		if (shots <= 0)
			return;
		try {
			 // The Progress Dialog
				ProgressDialog progress = new ProgressDialog(app, 
						"Shoot Multiple / Time-lapse", 
						"Progress", 
						shots);
				
				// Each call creates its own daemon timer and starts a CaptureTask after 1 ms.
				Timer timer = new Timer("ShootMultipleFrames", true);
				timer.schedule(
							new CaptureTask(this, progress, delay, start, interval, shots),
							1);
		} catch (Exception ex) {

		}
	}
	
	/*
	 * Event delegate
	 */
	public final void onEvent(Event ev) {
		if (ev instanceof AspectMaskUpdateEvent) {
			//try to match the view's aspect mask to the aspect combo box
			double aspectMask = viewPanel.getAspectRatio();
			for (int i=0; i<ASPECT_LABELS.length; i++) {
				// Exact double comparison; the index check matters because setSelectedIndex fires
				// "ASPECT", which posts this event again, and the second pass finds the index
				// already set and stops.
				if (aspectMask == ASPECT_RATIOS[i]) {
					if (aspectBox.getSelectedIndex() != i)
						aspectBox.setSelectedIndex(i);
					
					return;
				}
			}
			
			//check custom aspect
			Double customAspect = app.getCustomAspectMask();
			// Unboxes the custom ratio for the comparison; a match selects the custom entry at
			// index 6.
			if (customAspect != null && customAspect == aspectMask) {
				if (aspectBox.getSelectedIndex() != ASPECT_LABELS.length)
					aspectBox.setSelectedIndex(ASPECT_LABELS.length);
				
				return;
			}

			return;
		}
		else if (ev instanceof AspectMaskChangedEvent) {
			//new custom aspect mask added to list
			populateAspectBox();
			if (app.getCustomAspectMask() != null) {
				app.getSceneSession().getScene().setAspectMask(app.getCustomAspectMask());
				EventBus.post(new AspectMaskUpdateEvent(this));
			}
			viewPanel.applySceneSettings();
			return;
		}
		else if (ev instanceof FpsUpdateEvent) {
			//try to match scene fps to the fps combo box
			double fps = app.getSceneSession().getScene().getFps();
			// Searches every item, including the custom entry, and selects the first Double that
			// equals the scene rate.
			for (int i=0; i<fpsBox.getItemCount(); i++) {
				Object obj = fpsBox.getItemAt(i);
				if (obj instanceof Double && fps == ((Double) obj).doubleValue()) {
					if (fpsBox.getSelectedIndex() != i)
						fpsBox.setSelectedIndex(i);
					
					break;
				}
			}
			viewPanel.applySceneSettings();
			return;
		}
		else if (ev instanceof FpsChangedEvent) {
			//new custom fps added to list
			populateFpsBox();
			if (app.getCustomFps() != null) {
				app.getSceneSession().getScene().setFps(app.getCustomFps().doubleValue());
				EventBus.post(new FpsUpdateEvent(this));
			}
			return;
		}
		else if (ev instanceof SpeedToggleEvent) {
			//reflect the current play state on the button
			toggleButton.setSelected(viewPanel.getPlayState() != 0);
			
			return;
		}
		else if (ev instanceof StepModeEvent) {
			//reflect the current step mode on the button
			stepButton.setSelected(viewPanel.getSpeedMultiplier() != 0);
			//the button turns 3-step on again at the speed chosen last
			if (viewPanel.getSpeedMultiplier() != 0) stepMode = viewPanel.getSpeedMultiplier();
			
			return;
		}
		else if (ev instanceof ValueEvent) {
			//don't attempt to reset value of onion-slider
			if (ev.getSource() != this.onionSlider) {
				ValueEvent e = (ValueEvent) ev;
				if (onionSlider.getValue() != e.getValue())
					onionSlider.setValue(e.getValue());
			}
			
			//repaint preview to refresh opacity of onion skin
			viewPanel.requestRepaint();
			return;
		}
		else if (ev instanceof RepaintEvent) {
			repaint();
			
			return;
		}
		else if (ev instanceof LayerChangeEvent) {
			//don't attempt to reset value of lineup-slider
			if (ev.getSource() != this.lineUpSlider) {
				LayerChangeEvent e = (LayerChangeEvent) ev;
				if (lineUpSlider.getValue() != e.getValue())
					lineUpSlider.setValue(e.getValue());
			}
			
			return;
		}
		else if (ev instanceof LineUpSaveEvent) {
			//show the slider only while there is a line-up overlay
			boolean on = viewPanel.getOverlay() != null;
			lineUpSlider.setVisible(on);
			return;
		}
	}

	
}
