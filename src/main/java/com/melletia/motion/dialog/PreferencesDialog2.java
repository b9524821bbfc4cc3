/*
 * Shows a modal settings window whose six pages are switched by a row of icon toggle buttons,
 * mirroring values held in the application's AppPreferences. The constructor builds every control,
 * lays the pages out with buildPanels, loads each control from the preferences, then sizes the
 * window from the widest and tallest page and shows it. Clicking a tab runs actionPerformed, which
 * swaps the centre page and grows or shrinks the window by the height difference. Closing the
 * window calls savePreferences, which writes every control back, rebuilds the keyboard input map
 * and saves the settings. The page last shown is kept in a static field so the next dialog opens
 * on it.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.AppPreferences;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.SoundEffect;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;
import com.melletia.motion.swing.PreferencesButtonUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

/**
 * Acts as its own listener: as ActionListener for the tab buttons, and as WindowListener so that
 * closing the window saves the settings.
 */
public final class PreferencesDialog2
	extends JDialog
	implements ActionListener, WindowListener {
	/**
	 * Index into tabButtons and pagePanels of the page on view. It is static, so it outlives the
	 * dialog and the public constructor reopens on the page last shown; it must stay within 0 to
	 * 5.
	 */
	private static int selectedPage = 0;
	/**
	 * Provides the settings object, the parent frame, the keyboard handler and the call that saves
	 * the settings.
	 */
	StopMotionApp app;

	private JCheckBox showDrawingLayer;
	private JCheckBox showAudioLayer;
	private JSpinner blackSeconds;
	private JRadioButton dropFramesNever;
	private JRadioButton dropFramesAlways;
	private JRadioButton dropFramesWhenAudioLoaded;
	private JSpinner shortPlayFrames;
	private JCheckBox keypadAlwaysOnTop;
	private JCheckBox keypadSmall;

	/**
	 * Three-way choice stored as 0 for Never, 1 for Always and 2 for When audio is loaded, the
	 * same coding the drop-frames buttons use.
	 */
	private JRadioButton stepPastLiveNever;
	private JRadioButton stepPastLiveAlways;
	private JRadioButton stepPastLiveWhenAudioLoaded;
	private JCheckBox showLiveViewOnStep;

	private JRadioButton histogramNormal;
	private JRadioButton histogramDarksProminent;
	private JRadioButton histogramLightsProminent;

	private JRadioButton displayNormal;
	private JRadioButton displayDarksProminent;
	private JRadioButton displayLightsProminent;

	private JCheckBox showToolChanges;
	private JCheckBox motionStopsLiveView;
	private JSpinner liveViewTimeoutMinutes;
	private JCheckBox autoConnectISight;

	private JCheckBox speedEighth;
	private JCheckBox speedQuarter;
	private JCheckBox speedHalf;
	private JCheckBox speedFull;
	private JCheckBox jumpStyle;
	private JRadioButton singleTap;
	private JRadioButton doubleTap;

	private JSpinner productNameMaxLength;
	private JSpinner sceneNameMaxLength;
	private JSpinner takeNameMaxLength;
	private JSpinner captureDelaySeconds;
	private JCheckBox blackOutDuringCapture;

	private JCheckBox autoHideMoveData;

	private JCheckBox checkForUpdates;

	private JSpinner whiteLevel;
	private JSpinner blackLevel;

	/**
	 * Page now in the centre of the content pane; actionPerformed removes it before adding the
	 * next page.
	 */
	private JPanel currentPanel;
	/**
	 * Buttons and pages share indices: tab button i shows pagePanels[i].
	 */
	private JToggleButton[] tabButtons;
	private JPanel[] pagePanels;
	/**
	 * Height of the incoming page minus the outgoing one, added to the window height on each tab
	 * switch.
	 */
	private int panelHeightDelta;
	/**
	 * Lower bound on the dialog width; the constructor raises it to the width of the widest packed
	 * page.
	 */
	private int maxWidth = 900;

	public PreferencesDialog2(StopMotionApp app) {
		// Opens on the page selected the last time a dialog was used, or on the first page the
		// first time.
		this(app, selectedPage);
	}
	private PreferencesDialog2(StopMotionApp app, int page) {
		// The application's menu frame owns the dialog.
		super(app.getMenuFrame());
		this.app = app;
		// Modal, so setVisible(true) at the end of this constructor blocks until the window is
		// closed.
		setModal(true);
		PreferencesDialog2.selectedPage = page;

		addWindowListener(this);
		// Both arrays hold six entries; createTabButtons and buildPanels fill every slot, and
		// buildPanels reads tabButtons, so the buttons must be created first.
		pagePanels = new JPanel[6];
		tabButtons = new JToggleButton[6];
		createTabButtons();

		showDrawingLayer = new JCheckBox("Show drawing layer during playback");
		showAudioLayer = new JCheckBox("Show audio layer during playback");
		// Seconds of black after playback: starts at 1, range 1 to 300, step 1.
		blackSeconds = new JSpinner(new SpinnerNumberModel(1, 1, 300, 1));

		// White level starts at 247 within 235 to 255; black level starts at 1 within 0 to 20.
		whiteLevel = new JSpinner(new SpinnerNumberModel(247, 235, 255, 1));
		blackLevel = new JSpinner(new SpinnerNumberModel(1, 0, 20, 1));

		dropFramesNever = new JRadioButton("Never");
		dropFramesAlways = new JRadioButton("Always");
		dropFramesWhenAudioLoaded = new JRadioButton("When audio is loaded");

		// Grouping makes the three choices mutually exclusive; savePreferences turns the selected
		// one into 0, 1 or 2.
		ButtonGroup dropFrames = new ButtonGroup();
		dropFrames.add(dropFramesNever);
		dropFrames.add(dropFramesAlways);
		dropFrames.add(dropFramesWhenAudioLoaded);

		// Short-play frame count: range 6 to 48, step 1, starting at the minimum of 6.
		Integer initial = new Integer(6);
		@SuppressWarnings("boxing")
		Integer min = new Integer(6), max = new Integer(48), step = new Integer(1);
		SpinnerNumberModel model = new SpinnerNumberModel(initial, min, max, step);
		shortPlayFrames = new JSpinner(model);

		stepPastLiveNever = new JRadioButton("Never");
		stepPastLiveAlways = new JRadioButton("Always");
		stepPastLiveWhenAudioLoaded = new JRadioButton("When audio is loaded");
		ButtonGroup stepPastLive = new ButtonGroup();
		stepPastLive.add(stepPastLiveNever);
		stepPastLive.add(stepPastLiveAlways);
		stepPastLive.add(stepPastLiveWhenAudioLoaded);
		showLiveViewOnStep = new JCheckBox("Show live-view when stepping past live.");

		histogramNormal = new JRadioButton("Normal");
		histogramDarksProminent = new JRadioButton("Darks Prominent");
		histogramLightsProminent = new JRadioButton("Lights Prominent");
		ButtonGroup bgroup2 = new ButtonGroup();
		bgroup2.add(histogramNormal);
		bgroup2.add(histogramDarksProminent);
		bgroup2.add(histogramLightsProminent);
		displayNormal = new JRadioButton("Normal");
		displayDarksProminent = new JRadioButton("Darks Prominent");
		displayLightsProminent = new JRadioButton("Lights Prominent");
		ButtonGroup bgroup3 = new ButtonGroup();
		bgroup3.add(displayNormal);
		bgroup3.add(displayDarksProminent);
		bgroup3.add(displayLightsProminent);

		keypadAlwaysOnTop = new JCheckBox("Keypad window always on top");
		keypadSmall = new JCheckBox("Use small version of keypad");
		showToolChanges = new JCheckBox("Show on-screen tool changes");
		blackOutDuringCapture = new JCheckBox("Black-out screen during capture.");

		// Live-view inactivity timeout in minutes: range 1 to 60, starting at 5.
		Integer homvit_initial = new Integer(5);
		@SuppressWarnings("boxing")
		Integer homvit_min = new Integer(1), homvit_max = new Integer(60), homvit_step = new Integer(1);
		SpinnerNumberModel homvit_model = new SpinnerNumberModel(homvit_initial, homvit_min, homvit_max, homvit_step);
		liveViewTimeoutMinutes = new JSpinner(homvit_model);

		motionStopsLiveView = new JCheckBox("Use motion-detection to stop live view.");
		autoConnectISight = new JCheckBox("Auto-connect to built-in iSight.");

		speedEighth = new JCheckBox("1/8 Speed");
		speedQuarter = new JCheckBox("1/4 Speed");
		speedHalf = new JCheckBox("1/2 Speed");
		speedFull = new JCheckBox("Full Speed");
		jumpStyle = new JCheckBox("Jump Style");
		// Shoot needs either a single or a double tap; loading the preferences always selects
		// exactly one of the two.
		ButtonGroup tap = new ButtonGroup();
		singleTap = new JRadioButton("Single Tap");
		doubleTap = new JRadioButton("Double Tap");
		tap.add(singleTap);
		tap.add(doubleTap);

		// Name length limits: production 4 to 10 (default 5), scene 2 to 10 (default 3), take 2 to
		// 10 (default 2); capture delay 0 to 60 seconds.
		productNameMaxLength = new JSpinner(new SpinnerNumberModel(5, 4, 10, 1));
		sceneNameMaxLength = new JSpinner(new SpinnerNumberModel(3, 2, 10, 1));
		takeNameMaxLength = new JSpinner(new SpinnerNumberModel(2, 2, 10, 1));
		captureDelaySeconds = new JSpinner(new SpinnerNumberModel(0, 0, 60, 1));
		checkForUpdates = new JCheckBox("Check for updates automatically");
		autoHideMoveData = new JCheckBox("Auto-hide move data");

		// Must run after every control above is created, because the pages add these fields
		// directly into their layouts.
		buildPanels();

		// Copies each stored setting into its control; savePreferences writes them back in the
		// same form.
		AppPreferences ap = app.getSettings();
		keypadAlwaysOnTop.setSelected(ap.isKeypadOnTop());
		keypadSmall.setSelected(ap.isKeypadUseSmall());
		showAudioLayer.setSelected(ap.isShowAudio());
		showDrawingLayer.setSelected(ap.isShowGrease());
		blackSeconds.setValue(ap.getBlackSeconds());
		// Keep-sync code: 0 selects Never, 1 Always, 2 When audio is loaded. Any other value
		// leaves all three unselected, and savePreferences would then store 0.
		int dropFramesWhen = ap.getKeepSync();
		if (dropFramesWhen == 0) {
			dropFramesNever.setSelected(true);
		}
		if (dropFramesWhen == 1) {
			dropFramesAlways.setSelected(true);
		}
		if (dropFramesWhen == 2) {
			dropFramesWhenAudioLoaded.setSelected(true);
		}
		shortPlayFrames.setValue(ap.getShortPlayFrames());
		showToolChanges.setSelected(ap.isShowToolChanges());
		autoConnectISight.setSelected(ap.isAutoConnectISight());
		// Same coding as keep-sync: 0, 1 or 2. Any other value selects nothing and is saved back
		// as 0.
		int stepPastLiveWhen = ap.getStepPastLive();
		if (stepPastLiveWhen == 0) {
			stepPastLiveNever.setSelected(true);
		}
		if (stepPastLiveWhen == 1) {
			stepPastLiveAlways.setSelected(true);
		}
		if (stepPastLiveWhen == 2) {
			stepPastLiveWhenAudioLoaded.setSelected(true);
		}
		showLiveViewOnStep.setSelected(ap.isStepPastLiveShowLive());
		liveViewTimeoutMinutes.setValue(ap.getShutoffMinutes());
		motionStopsLiveView.setSelected(ap.isMotionShutoff());

		speedEighth.setSelected(ap.isThreestepEighth());
		speedQuarter.setSelected(ap.isThreestepFourth());
		speedHalf.setSelected(ap.isThreestepHalf());
		speedFull.setSelected(ap.isThreestepFull());
		jumpStyle.setSelected(ap.isJumpStyle());
		// One of the two tap buttons is always selected here, so the value saved later matches
		// isShootDoubleTap until the user changes it.
		if (ap.isShootDoubleTap()) {
			doubleTap.setSelected(true);
		} else {
			singleTap.setSelected(true);
		}

		productNameMaxLength.setValue(ap.getProductionFormat());
		sceneNameMaxLength.setValue(ap.getSceneFormat());
		takeNameMaxLength.setValue(ap.getTakeFormat());
		captureDelaySeconds.setValue(ap.getCaptureDelay());
		blackOutDuringCapture.setSelected(ap.isCaptureBlackOut());
		checkForUpdates.setSelected(ap.isAutoCheckUpdates());
		autoHideMoveData.setSelected(ap.isMoveDataAutoHide());

		whiteLevel.setValue(ap.getWhiteLevel());
		blackLevel.setValue(ap.getBlackLevel());

		// Records the page to show; the loop below removes currentPanel before it adds each page
		// in turn.
		currentPanel = pagePanels[selectedPage];

		// lay out every page once to find the largest width and height
		JPanel contentPane = (JPanel) getContentPane();
		// Height starts at 300, so the vertical centring below uses at least that height.
		int maxHeight = 300;
		// Each page is put alone in the centre and the dialog is packed, so getWidth and getHeight
		// give the window size that page needs. Each panel keeps the height its own pack gave it,
		// and actionPerformed later uses those heights to resize the window on a tab switch.
		for (JPanel panel : pagePanels) {
			if (currentPanel != null) {
				contentPane.remove(currentPanel);
			}
			contentPane.add(panel, BorderLayout.CENTER);
			currentPanel = panel;
			pack();
			if (getWidth() > maxWidth) {
				maxWidth = getWidth();
			}
			if (getHeight() > maxHeight) {
				maxHeight = getHeight();
			}

			Logger.global.info("prefs.height: " + panel.getHeight());
		}
		// Logs each page's height once all of the pages have been packed.
		for (JPanel panel : pagePanels) {
			Logger.global.info("**prefs.height: " + panel.getHeight());
		}
		// Swaps the last measured page out for the selected page.
		if (currentPanel != null) {
			contentPane.remove(currentPanel);
		}
		contentPane.add(pagePanels[selectedPage], BorderLayout.CENTER);
		currentPanel = pagePanels[selectedPage];
		// Through the button group, this clears the default selection of the first tab made in
		// createTabButtons.
		tabButtons[selectedPage].setSelected(true);
		setTitle(tabButtons[selectedPage].getText());
		// Packs to the selected page's height but forces the width to that of the widest page, so
		// the width stays the same across tab switches.
		pack();
		setSize(maxWidth, getHeight());
		Logger.global.info("maxWidth " + maxWidth);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension ds = getSize();
		// Centres horizontally on the actual width but vertically as if the tallest page were
		// shown. Example: a 1440 by 900 screen, width 900 and maxHeight 600 give the location
		// (270, 150).
		setLocation((screenSize.width - ds.width) / 2, (screenSize.height - maxHeight) / 2);
		// Blocks here while the modal dialog is open; closing it runs windowClosing, which saves.
		setVisible(true);
		setResizable(false);
	}
	/**
	 * Builds a tab button from two classpath images: commonImage plus .png as the normal icon and
	 * commonImage plus -click.png as the selected icon, with the text centred below. The action
	 * command is the tab name and the listener receives the clicks. If anything throws, such as a
	 * missing image, the stack trace is printed and a plain text toggle button is returned, with
	 * no icon, custom look or listener.
	 */
	public static JToggleButton createTabButton(String name, String commonImage, ActionListener listener) {
		try {
			ImageIcon icon = new ImageIcon(ImageUtil.loadImage(commonImage+".png"));
			JToggleButton button = new JToggleButton(name, icon);
			button.setBorder(BorderFactory.createEmptyBorder(8,6,6,6));
			// The result of createUI is cast to PreferencesButtonUI before it is installed on the
			// button.
			PreferencesButtonUI ui = (PreferencesButtonUI) PreferencesButtonUI.createUI(button);
			button.setUI(ui);
			button.setVerticalTextPosition(SwingConstants.BOTTOM);
			button.setHorizontalTextPosition(SwingConstants.CENTER);
			ImageIcon clickIcon = new ImageIcon(ImageUtil.loadImage(commonImage+"-click.png"));
			button.setSelectedIcon(clickIcon);
			button.setBackground(Color.WHITE);
			button.setFont(Theme.altFont11);
			button.setActionCommand(name);
			button.addActionListener(listener);
			return button;
		} catch (Exception e) {
			e.printStackTrace();
			return new JToggleButton(name);
		}
	}

	/**
	 * Creates the six tab buttons in page order, so index i here must match pagePanels[i] in
	 * buildPanels. Grouping them lets only one be selected at a time, and the dialog is the
	 * listener of each.
	 */
	private void createTabButtons() {
		tabButtons[0] = createTabButton("General",
			"/com/melletia/motion/images/preferences/general",
			this);
		tabButtons[1] = createTabButton("Playback",
			"/com/melletia/motion/images/preferences/playback",
			this);
		tabButtons[2] = createTabButton("Sounds",
			"/com/melletia/motion/images/preferences/sound",
			this);
		tabButtons[3] = createTabButton("Hot Keys",
			"/com/melletia/motion/images/preferences/hotkey",
			this);
		tabButtons[4] = createTabButton("Updates",
			"/com/melletia/motion/images/preferences/updates",
			this);
		tabButtons[5] = createTabButton("Advanced",
			"/com/melletia/motion/images/preferences/advanced",
			this);

		ButtonGroup group = new ButtonGroup();
		for (JToggleButton btn : tabButtons) {
			group.add(btn);
		}
		// Default selection; the constructor moves it to the remembered page once the pages are
		// built.
		tabButtons[0].setSelected(true);
	}

	/**
	 * Installs a fresh BorderLayout content pane with the tab strip at the top, and fills
	 * pagePanels with the six pages. Each page uses a GridBagLayout with a right-aligned label in
	 * column 0 and its controls left-aligned in column 1, advancing gridy for every row. One
	 * constraints object per page carries settings such as insets from row to row.
	 */
	private void buildPanels() {
		Container contentPane = new JPanel(new BorderLayout());
		((JPanel)contentPane).setDoubleBuffered(true);
		setContentPane(contentPane);

		// Tab strip: an 8-pixel strut at each end and glue after the buttons keeping them to the
		// left; a one-pixel black bottom border separates the strip from the page.
		JPanel buttons = new JPanel();
		buttons.setOpaque(true);
		buttons.setLayout(new BoxLayout(buttons, BoxLayout.X_AXIS));
		buttons.setBackground(Color.WHITE);
		buttons.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.BLACK));
		buttons.add(Box.createHorizontalStrut(8));
		JToggleButton[] allTabButtons = tabButtons;
		for (JToggleButton tbutton : allTabButtons) {
			buttons.add(tbutton);
		}
		buttons.add(Box.createHorizontalGlue());
		buttons.add(Box.createHorizontalStrut(8));

		contentPane.add(buttons, BorderLayout.NORTH);

		JPanel[] panels = pagePanels;
		JPanel panel;
		JLabel label;

		// Page 0, General.
		panels[0] = panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(12, 24, 12, 24));
		GridBagLayout layout = new GridBagLayout();
		// Reused for every cell of this page; layout.setConstraints stores a copy for each
		// component, so later changes do not move components that are already placed.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.fill = GridBagConstraints.NONE;
		// weightx 1 with fill NONE shares extra width between the columns without stretching the
		// controls.
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		// Eight pixels between the label column and the control column.
		constraints.insets.right = 8;
		panel.setLayout(layout);

		// shoot options

		constraints.gridx = 0;
		// Row 0 holds the label beside the single-tap button; double-tap goes on the next row in
		// column 1.
		label = new JLabel("Shoot requires:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(singleTap, constraints);
		panel.add(singleTap);
		constraints.gridy += 1;
		layout.setConstraints(doubleTap, constraints);
		panel.add(doubleTap);
		ImageUtil.addSeparator(panel, layout, constraints);

		// keypad options

		constraints.gridx = 0;
		constraints.gridy += 1;
		label = new JLabel("Keypad:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(keypadAlwaysOnTop, constraints);
		panel.add(keypadAlwaysOnTop);
		constraints.gridy += 1;
		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(keypadSmall, constraints);
		panel.add(keypadSmall);

		ImageUtil.addSeparator(panel, layout, constraints);

		// on-screen display options

		constraints.gridx = 0;
		constraints.gridy += 1;
		label = new JLabel("On-screen display:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(showToolChanges, constraints);
		panel.add(showToolChanges);

		ImageUtil.addSeparator(panel, layout, constraints);

		// three-step speeds options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Three-step speeds:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		// Speeds are listed fastest first, one per row.
		layout.setConstraints(speedFull, constraints);
		panel.add(speedFull);
		constraints.gridy += 1;
		layout.setConstraints(speedHalf, constraints);
		panel.add(speedHalf);
		constraints.gridy += 1;
		layout.setConstraints(speedQuarter, constraints);
		panel.add(speedQuarter);
		constraints.gridy += 1;
		layout.setConstraints(speedEighth, constraints);
		panel.add(speedEighth);
		ImageUtil.addSeparator(panel, layout, constraints);

		// toggle style options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Toggle style:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(jumpStyle, constraints);
		panel.add(jumpStyle);
		ImageUtil.addSeparator(panel, layout, constraints);

		// live-view options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Stop live-view after ");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		// The spinner and its trailing text share one grid cell inside a horizontal Box.
		Box br = new Box(BoxLayout.X_AXIS);
		br.add(liveViewTimeoutMinutes);
		br.add(new JLabel(" minutes of inactivity to avoid overheating."));

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(br, constraints);
		panel.add(br);
		constraints.gridy += 1;
		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(motionStopsLiveView, constraints);
		panel.add(motionStopsLiveView);

		ImageUtil.addSeparator(panel, layout, constraints);

		// step past live options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Step past live:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(stepPastLiveNever, constraints);
		panel.add(stepPastLiveNever);
		constraints.gridy += 1;
		layout.setConstraints(stepPastLiveAlways, constraints);
		panel.add(stepPastLiveAlways);
		constraints.gridy += 1;
		layout.setConstraints(stepPastLiveWhenAudioLoaded, constraints);
		panel.add(stepPastLiveWhenAudioLoaded);
		constraints.gridy += 1;
		// The top inset of 7 stays in the shared constraints, so it also applies to every later
		// row on this page.
		constraints.insets.top = 7;
		layout.setConstraints(showLiveViewOnStep, constraints);
		panel.add(showLiveViewOnStep);
		ImageUtil.addSeparator(panel, layout, constraints);

		// move data options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Move data overlay:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(autoHideMoveData, constraints);
		panel.add(autoHideMoveData);

		// Page 1, Playback. Its first row is gridy 1, because gridy is advanced before the first
		// label.
		panels[1] = panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(12, 24, 12, 24));
		layout = new GridBagLayout();
		constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.right = 8;
		panel.setLayout(layout);

		constraints.gridx = 0;
		constraints.gridy += 1;
		label = new JLabel("Add seconds of black after playback:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);
		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(blackSeconds, constraints);
		panel.add(blackSeconds);
		ImageUtil.addSeparator(panel, layout, constraints);

		// on-screen options

		constraints.gridx = 0;
		constraints.gridy += 1;
		label = new JLabel("On-screen display:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);
		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(showDrawingLayer, constraints);
		panel.add(showDrawingLayer);
		constraints.gridx = 1;
		constraints.gridy += 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(showAudioLayer, constraints);
		panel.add(showAudioLayer);
		ImageUtil.addSeparator(panel, layout, constraints);

		// drop frames options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Drop frames to keep sync:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);
		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(dropFramesNever, constraints);
		panel.add(dropFramesNever);
		constraints.gridy += 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(dropFramesAlways, constraints);
		panel.add(dropFramesAlways);
		constraints.gridy += 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(dropFramesWhenAudioLoaded, constraints);
		panel.add(dropFramesWhenAudioLoaded);
		ImageUtil.addSeparator(panel, layout, constraints);

		// short play options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Short play:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		br = new Box(BoxLayout.X_AXIS);
		br.add(shortPlayFrames);
		br.add(new JLabel(" frames."));

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(br, constraints);
		panel.add(br);

		// sound effects

		panels[2] = panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(12, 24, 12, 24));
		layout = new GridBagLayout();
		constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.right = 8;
		panel.setLayout(layout);

		addSoundRow("Shoot",
			"sound.shoot", panel, layout, constraints);
		constraints.gridy++;
		addSoundRow("Capture Complete",
			"sound.captureComplete", panel, layout, constraints);
		constraints.gridy++;
		addSoundRow("Delete",
			"sound.delete", panel, layout, constraints);
		constraints.gridy++;
		addSoundRow("Reminder",
			"sound.note", panel, layout, constraints);

		// hot keys panel

		panels[3] = panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(12, 24, 12, 24));
		layout = new GridBagLayout();
		constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.right = 8;

		panel.setLayout(layout);
		HotKeyTableModel data = new HotKeyTableModel(app);
		HotKeyTable table = new HotKeyTable(data);
		// Width, maximum and minimum are all set to 200, so the first column stays fixed at 200
		// pixels.
		table.getColumnModel().getColumn(0).setWidth(200);
		table.getColumnModel().getColumn(0).setMaxWidth(200);
		table.getColumnModel().getColumn(0).setMinWidth(200);
		JScrollPane scrollPane = new JScrollPane(table);

		constraints.gridx = 0;
		constraints.gridy += 1;
		// This row and the table below span both columns and fill their cells; insets.top of 12
		// spaces them.
		constraints.gridwidth = 2;
		constraints.insets.top = 12;
		constraints.fill = GridBagConstraints.BOTH;
		JLabel restoreKeysLabel = new JLabel("To change a hot key, click on the Hot Key and type new key.");
		restoreKeysLabel.setHorizontalAlignment(SwingConstants.LEFT);
		JButton refresh = new JButton("Restore Defaults");
		refresh.setToolTipText("Restore the original hot key settings.");
		// Restore Defaults passes the dialog and the table model to TableRefreshListener.
		refresh.addActionListener(new TableRefreshListener(this, data));
		Box keysBox = new Box(BoxLayout.X_AXIS);
		keysBox.add(restoreKeysLabel);
		keysBox.add(Box.createHorizontalGlue());
		keysBox.add(refresh);
		layout.setConstraints(keysBox, constraints);
		panel.add(keysBox);

		constraints.gridx = 0;
		constraints.gridy += 1;
		constraints.gridwidth = 2;
		// weighty 1 gives the table all of the page's extra vertical space.
		constraints.weighty = 1.0;

		layout.setConstraints(scrollPane, constraints);
		panel.add(scrollPane);

		// Updates panel

		panels[4] = panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(12, 24, 12, 24));
		layout = new GridBagLayout();
		constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.right = 8;

		JButton searchForUpdates = new JButton("Check Now");
		// Check Now is handled by PanelActionListener, not by this dialog's actionPerformed.
		searchForUpdates.addActionListener(new PanelActionListener(this));
		layout.setConstraints(checkForUpdates, constraints);
		panel.add(checkForUpdates);
		constraints.insets.top = 8;
		constraints.gridy += 1;
		layout.setConstraints(searchForUpdates, constraints);
		panel.add(searchForUpdates);

		// Installed after the components were added; their constraints were already stored in this
		// layout object, so placement still follows them.
		panel.setLayout(layout);

		// Page 5, Advanced.
		panels[5] = panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(12, 24, 12, 24));
		layout = new GridBagLayout();
		constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.right = 8;
		panel.setLayout(layout);

		// advanced stuff

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Production name maximum length:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(productNameMaxLength, constraints);
		panel.add(productNameMaxLength);

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Scene name maximum length:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(sceneNameMaxLength, constraints);
		panel.add(sceneNameMaxLength);

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Take name maximum length:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(takeNameMaxLength, constraints);
		panel.add(takeNameMaxLength);

		ImageUtil.addSeparator(panel, layout, constraints);

		// capture delay options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Capture Delay:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		br = new Box(BoxLayout.X_AXIS);
		br.add(captureDelaySeconds);
		br.add(new JLabel(" seconds"));

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(br, constraints);
		panel.add(br);

		constraints.gridy += 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(blackOutDuringCapture, constraints);
		panel.add(blackOutDuringCapture);

		ImageUtil.addSeparator(panel, layout, constraints);

		// webcam options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Auto-Connect:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(autoConnectISight, constraints);
		panel.add(autoConnectISight);

		ImageUtil.addSeparator(panel, layout, constraints);

		// gray-levels options

		constraints.gridy += 1;
		constraints.gridx = 0;
		label = new JLabel("Gray levels:");
		label.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(label, constraints);
		panel.add(label);

		// Gray levels take two rows: the white spinner reads as a lower bound up to 255, and the
		// black spinner as an upper bound counted from 0.
		br = new Box(BoxLayout.X_AXIS);
		br.add(new JLabel("White value from "));
		br.add(whiteLevel);
		br.add(new JLabel(" to 255"));

		Box licenseBox = new Box(BoxLayout.X_AXIS);
		licenseBox.add(new JLabel("Black value from 0 to "));
		licenseBox.add(blackLevel);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		layout.setConstraints(br, constraints);
		panel.add(br);
		constraints.gridy += 1;
		layout.setConstraints(licenseBox, constraints);
		panel.add(licenseBox);
	}

	/**
	 * Adds one row to the Sounds page, in the row given by constraints.gridy: a label, a combo of
	 * SoundEffect.names() and a play button. The combo starts on the name stored under key, if
	 * there is one. A single PropertyComboListener, given the combo, the settings and the key,
	 * serves both the combo and the button.
	 */
	private void addSoundRow(
		String label,
		String key,
		JPanel panel,
		GridBagLayout layout,
		GridBagConstraints constraints) {

		// If play.png cannot be read or scaled, the exception is swallowed and the button stays
		// without an icon.
		JButton playButton = new JButton();
		try {
			BufferedImage img =
				ImageIO.read(Theme.class.getResource("/com/melletia/motion/images/play.png"));
			// The icon is scaled to 16 by 16 pixels with smooth scaling.
			java.awt.Image smallerImg = img.getScaledInstance(16, 16, Image.SCALE_SMOOTH);
			ImageIcon playIcon = new ImageIcon(smallerImg);
			playButton.setIcon(playIcon);
		} catch(Exception e) {

		}

		constraints.gridx = 0;
		JLabel leftLabel = new JLabel(label + ":");
		leftLabel.setHorizontalAlignment(JLabel.RIGHT);
		constraints.anchor = GridBagConstraints.EAST;
		layout.setConstraints(leftLabel, constraints);
		panel.add(leftLabel);

		JComboBox soundCombo = new JComboBox<>(SoundEffect.names());

		AppPreferences ap = app.getSettings();
		// With no stored value the combo keeps its first entry. A stored name that is not in the
		// list leaves the selection unchanged, because the combo is not editable.
		String mightBeSet = ap.getProperty(key);
		if (mightBeSet != null) {
			soundCombo.setSelectedItem(mightBeSet);
		}

		// The listener is attached after the initial selection, so restoring the stored value does
		// not fire it.
		PropertyComboListener listener =
			new PropertyComboListener(this, soundCombo, ap, key);

		soundCombo.addActionListener(listener);
		playButton.addActionListener(listener);

		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		// The combo, a 6-pixel gap and the play button share the column-1 cell.
		Box panercard = new Box(BoxLayout.X_AXIS);
		panercard.add(soundCombo);
		panercard.add(Box.createHorizontalStrut(6));
		panercard.add(playButton);

		layout.setConstraints(panercard, constraints);
		panel.add(panercard);
	}

	/**
	 * Writes each control back into AppPreferences. Radio groups map to the same 0, 1, 2 codes
	 * used when loading, and spinner values are read as Number to take their int value. After all
	 * the setters run, it rebuilds the keyboard handler's input map and saves the settings.
	 */
	public final void savePreferences() {
		AppPreferences ap = app.getSettings();
		ap.setKeypadOnTop(keypadAlwaysOnTop.isSelected());
		ap.setKeypadUseSmall(keypadSmall.isSelected());
		ap.setShowAudio(showAudioLayer.isSelected());
		ap.setShowGrease(showDrawingLayer.isSelected());
		// Never maps to 0, which is also the result when no drop-frames button is selected.
		int drop = 0;
		if (dropFramesAlways.isSelected()) drop = 1;
		else if (dropFramesWhenAudioLoaded.isSelected()) drop = 2;
		ap.setKeepSync(drop);
		ap.setShortPlayFrames(((Number)shortPlayFrames.getValue()).intValue());
		ap.setShowToolChanges(showToolChanges.isSelected());
		ap.setBlackSeconds(((Number)blackSeconds.getValue()).intValue());
		ap.setMotionShutoff(motionStopsLiveView.isSelected());
		ap.setShutoffMinutes(((Number)liveViewTimeoutMinutes.getValue()).intValue());
		ap.setAutoConnectISight(autoConnectISight.isSelected());

		int stepPastLiveWhen = 0;
		if (stepPastLiveAlways.isSelected()) stepPastLiveWhen = 1;
		else if (stepPastLiveWhenAudioLoaded.isSelected()) stepPastLiveWhen = 2;
		ap.setStepPastLive(stepPastLiveWhen);
		ap.setStepPastLiveShowLive(showLiveViewOnStep.isSelected());

		ap.setThreestepEighth(speedEighth.isSelected());
		ap.setThreestepFourth(speedQuarter.isSelected());
		ap.setThreestepHalf(speedHalf.isSelected());
		ap.setThreestepFull(speedFull.isSelected());
		ap.setJumpStyle(jumpStyle.isSelected());
		ap.setShootDoubleTap(doubleTap.isSelected());

		ap.setProductionFormat(((Number)productNameMaxLength.getValue()).intValue());
		ap.setSceneFormat(((Number)sceneNameMaxLength.getValue()).intValue());
		ap.setTakeFormat(((Number)takeNameMaxLength.getValue()).intValue());
		ap.setCaptureDelay(((Number)captureDelaySeconds.getValue()).intValue());
		ap.setCaptureBlackOut(blackOutDuringCapture.isSelected());
		ap.setAutoCheckUpdates(checkForUpdates.isSelected());
		ap.setMoveDataAutoHide(autoHideMoveData.isSelected());

		ap.setBlackLevel(((Number)blackLevel.getValue()).intValue());
		ap.setWhiteLevel(((Number)whiteLevel.getValue()).intValue());

		app.getKeyboardHandler().rebuildInputMap();
		app.saveSettings();
	}

	/**
	 * Only windowClosing does work; the other window events are ignored.
	 */
	@Override
	public final void windowActivated(WindowEvent e) {
	}

	@Override
	public final void windowClosed(WindowEvent e) {
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		// Each close through the window's close control stores the current control values; the
		// dialog offers no separate cancel button.
		savePreferences();
	}

	@Override
	public final void windowDeactivated(WindowEvent e) {
	}

	@Override
	public final void windowDeiconified(WindowEvent e) {
	}

	@Override
	public final void windowIconified(WindowEvent e) {
	}

	@Override
	public final void windowOpened(WindowEvent e) {
	}

	/**
	 * Handles tab clicks: finds the selected tab, records it in selectedPage and retitles the
	 * window. If the page changed, it swaps the new page in and resizes the window by the height
	 * difference between the two pages.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Ignores events while the dialog is not visible.
		if (!isVisible()) return;
		JPanel newPanel = null;
		for (int i = 0;i < tabButtons.length; i += 1) {
			if (tabButtons[i].isSelected()) {
				newPanel = pagePanels[i];
				selectedPage = i;
				setTitle(tabButtons[i].getText());
			}
		}
		if (newPanel != currentPanel) {
			getContentPane().remove(currentPanel);
			// Uses each panel's height from the constructor's sizing pass. Example: leaving a
			// 420-pixel page for a 260-pixel one gives -160, so the window shrinks by 160 pixels
			// and keeps its width.
			panelHeightDelta =
				newPanel.getHeight() - currentPanel.getHeight();
			currentPanel = newPanel;
			getContentPane().add(currentPanel, BorderLayout.CENTER);
			setSize(getWidth(), getHeight() + panelHeightDelta);

			// When the heights are equal, setSize leaves the size unchanged, so validate() is
			// called to lay out the page just added.
			if (panelHeightDelta == 0) {
				validate();
			}
			setResizable(false);
		}
	}
}
