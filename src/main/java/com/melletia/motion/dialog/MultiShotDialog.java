/*
 * Collects a frame count and, in time-lapse mode, a start clock time and a shooting interval in a
 * modal dialog, then exposes them as a shot count, a start delay in seconds and an interval in
 * seconds. The constructor builds a grid-bag form and packs it twice, once with the time-lapse
 * rows shown and once with them hidden, and keeps both sizes. The dialog opens with those rows
 * hidden, and the time-lapse toggle switches between the two stored sizes. Pressing Start parses
 * and commits the fields, turns the chosen clock time into the nearest future delay and hides the
 * dialog; callers then read the results through the getters. If the shoot key is held when the
 * dialog opens, the dialog also registers itself as a keyboard-wide dispatcher that swallows that
 * key.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.KeyDispatcher;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;
import com.melletia.motion.swing.SeparatorButtonUI;
import com.melletia.motion.widget.BackgroundTasks;
import com.melletia.motion.widget.TitledSeparator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import javax.swing.text.NumberFormatter;

/**
 * Acts as its own button listener and, while the shoot key stays held, as a keyboard-wide key
 * dispatcher; the three result fields are written only inside actionPerformed.
 */
public final class MultiShotDialog extends JDialog 
	implements KeyEventDispatcher, ActionListener {

	/** A handle to the controlling stop-motion app. */
	private StopMotionApp camera;
	
	/**
	 * Free text read with Integer.parseInt on Start, so anything that is not an integer leaves the
	 * dialog open.
	 */
	private JTextField shotCountField;
	/**
	 * Two-digit hour, minute and second of the optional start time; COMMIT_OR_REVERT drops invalid
	 * text when focus leaves, and Start commits each field again explicitly.
	 */
	private JFormattedTextField startHourField;
	private JFormattedTextField startMinuteField;
	private JFormattedTextField startSecondField;
	private JFormattedTextField delayField;
	private JFormattedTextField delaySecondsField;
	/**
	 * Whole minutes and one-decimal seconds that Start combines as minutes * 60 + seconds.
	 */
	private JFormattedTextField intervalMinutesField;
	private JFormattedTextField intervalSecondsField;
	/**
	 * Its selected state decides both the dialog size and whether Start computes a start time and
	 * an interval at all.
	 */
	private JToggleButton timeLapseButton;
	/**
	 * Shares one ButtonGroup with nowButton; choosing it makes Start derive the delay from the
	 * entered clock time.
	 */
	JRadioButton atTimeButton;
	private JRadioButton nowButton;
	
	/** The number of shots to take. */
	private int shotCount = 0;
	
	/** The delay before starting in seconds. */
	private double startDelay = 0.0;
	
	/** The interval between shots in seconds. */
	private double shootingInterval = 0;
	
	/** UI components shown only in time-lapse mode. */
	private List timeLapseComponents;

	/** Sizes for in-place growing dialog. */
	private Dimension compactSize, expandedSize;

	/**
	 * Construct a new Multi-Shot Dialog.
	 * @param app	the host application business class
	 */
	public MultiShotDialog(StopMotionApp app) {
		super(app.getAnimationWindow());

		setTitle("Shoot Multiple / Time-lapse");
		setModal(true);
		camera = app;
		BackgroundTasks.configureDialog(this);

		// Every component in this list is hidden and shown together by the toggle; the frame count
		// row and the toggle itself stay visible.
		timeLapseComponents = new ArrayList();
		
		JPanel contentPane = new JPanel();
		contentPane.setLayout(new BorderLayout());
		contentPane.setBorder(new EmptyBorder(12, 12, 12, 12));
			
		setContentPane(contentPane);
        
		shotCountField = new JTextField("");
		// A fixed 120x25 preferred and minimum size keeps the empty field from shrinking to the
		// width of its blank text in the grid cell.
		Dimension fieldSize = new Dimension(120, 25);
		shotCountField.setPreferredSize(fieldSize);
		shotCountField.setMinimumSize(fieldSize);

		JPanel dataPanel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        // One constraints object is reused for every cell, so each placement below changes only
        // the fields that differ, and any value not reset, such as an inset, carries over to the
        // next component.
        c.gridheight = 1;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.weighty = 0;
        c.gridy = 0;
        c.gridx = 0;
        c.fill = GridBagConstraints.NONE; 
        c.insets.top = 10;
        dataPanel.setLayout(gbl);
        
		TitledSeparator ts1 = new TitledSeparator("Multiple Shots");
		c.gridwidth = 2;
		c.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(ts1, c);
		dataPanel.add(ts1);
		c.gridy++;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.WEST;

		c.insets.left = 20;
		JLabel l1 = new JLabel("Frames: ", JLabel.RIGHT);
		gbl.setConstraints(l1, c);
		dataPanel.add(l1);
		
		c.gridx = 1;
		c.insets.left = 10;
		c.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(shotCountField, c);
		dataPanel.add(shotCountField);

		c.gridx = 0;
		c.gridy++;
        c.gridwidth = 2;
		c.insets.top = 20;
		c.insets.left = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        timeLapseButton = new JToggleButton("Time-lapse");
        // Replaces the toggle's look-and-feel delegate; the cast requires createUI to return a
        // SeparatorButtonUI.
        timeLapseButton.setUI((SeparatorButtonUI) SeparatorButtonUI.createUI(timeLapseButton));
        timeLapseButton.setPreferredSize(new Dimension(300, 22));
		gbl.setConstraints(timeLapseButton, c);
		dataPanel.add(timeLapseButton);
        timeLapseButton.setActionCommand("TIMELAPSE");
        timeLapseButton.addActionListener(this);

        atTimeButton = new JRadioButton("");
		nowButton = new JRadioButton("Now");
		ButtonGroup group = new ButtonGroup();
		group.add(nowButton);
        group.add(atTimeButton);
        // Now is the default choice, so Start yields a zero start delay unless the clock-time
        // radio is picked.
        nowButton.setSelected(true);
        
        SelectOnFocusListener sof = new SelectOnFocusListener(this);
        startHourField = new JFormattedTextField(new NumberFormatter(new DecimalFormat("00")));
        // Each field starts with an Integer value, so the Number casts in actionPerformed find a
        // value even if the field was never edited.
        startHourField.setValue(new Integer(0));
        startHourField.setColumns(2);
        startHourField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
        startMinuteField = new JFormattedTextField(new NumberFormatter(new DecimalFormat("00")));
        startMinuteField.setValue(new Integer(0));
        startMinuteField.setColumns(2);
        startMinuteField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
        startSecondField = new JFormattedTextField(new NumberFormatter(new DecimalFormat("00")));
        startSecondField.setValue(new Integer(0));
        startSecondField.setColumns(2);
        startSecondField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
        startHourField.addFocusListener(sof);
        startMinuteField.addFocusListener(sof);
        startSecondField.addFocusListener(sof);

		Box startTimeBox = new Box(BoxLayout.X_AXIS);
		startTimeBox.add(atTimeButton);
		startTimeBox.add(startHourField);
		startTimeBox.add(createLabel(":"));
		startTimeBox.add(startMinuteField);
		startTimeBox.add(createLabel(":"));
		startTimeBox.add(startSecondField);

		JLabel startTimeLabel = new JLabel("Start Time: ");
		c.gridy ++;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE; 
        c.gridx = 0;
		c.insets.top = 10;
		c.insets.left = 20;
		c.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(startTimeLabel, c);
		dataPanel.add(startTimeLabel);

        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE; 
        delayField = new JFormattedTextField(new NumberFormatter(new DecimalFormat("00")));
        delayField.setValue(new Integer(0));
        delayField.setColumns(2);
        delayField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
        delaySecondsField = new JFormattedTextField(new NumberFormatter(new DecimalFormat("00.0")));
        delaySecondsField.setValue(new Double(0));
        delaySecondsField.setColumns(3);
        delaySecondsField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);

        Box box = new Box(BoxLayout.X_AXIS);
        box.add(nowButton);

		// The Now radio sits on the Start Time label's row in column 1; the clock-time row goes
		// directly beneath it.
		c.gridx = 1;
		c.insets.left = 10;
		c.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(box, c);
		dataPanel.add(box);

		c.gridy ++;
		c.insets.top = 0;
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(startTimeBox, c);
		dataPanel.add(startTimeBox);

		JLabel l5 = new JLabel(" (hours : minutes : seconds)");
		l5.setFont(Theme.altFont10);
		c.gridy ++;
		// The right inset is never reset after this, so every later row keeps 20 pixels on the
		// right.
		c.insets.right = 20;
		c.insets.top = 0;
        
		// line up the hint with the hour field
		c.insets.left = 10 + atTimeButton.getPreferredSize().width;

		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(l5, c);
		dataPanel.add(l5);

        // Restores the normal insets after the hint row's wider left offset.
        c.insets.top = 10;
        c.insets.left = 10;

        intervalMinutesField = new JFormattedTextField(new NumberFormatter(new DecimalFormat("00")));
        intervalMinutesField.setValue(new Integer(0));
        intervalMinutesField.setColumns(2);
        intervalMinutesField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
        intervalSecondsField = new JFormattedTextField(new NumberFormatter(new DecimalFormat("00.0")));
        intervalSecondsField.setValue(new Double(0));
        intervalSecondsField.setColumns(3);
        intervalSecondsField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
		
		Box intervalBox = new Box(BoxLayout.X_AXIS);
		intervalBox.add(intervalMinutesField);
		intervalBox.add(createLabel(":"));
		intervalBox.add(intervalSecondsField);
		c.gridy ++;
		c.gridx = 0;
		c.insets.left = 20;
		c.anchor = GridBagConstraints.WEST;
		JLabel intervalLabel = new JLabel("Shooting Interval: ");
		gbl.setConstraints(intervalLabel, c);
		dataPanel.add(intervalLabel);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets.left = 10;
		gbl.setConstraints(intervalBox, c);
		dataPanel.add(intervalBox);

		JLabel l6 = new JLabel(" (minutes : seconds.millis)");
		l6.setFont(Theme.altFont10);
		c.gridy ++;
		c.insets.top = 0;
		c.insets.left = 10;
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(l6, c);
        dataPanel.add(l6);

        // The filler takes all the vertical weight, so the rows above stay at the top when the
        // dialog is taller than they need.
        c.gridx = 0;
        c.gridy ++;
        c.gridwidth = 2;
        c.insets.left = 0;
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 1.0;
        JPanel filler = new JPanel();
		gbl.setConstraints(filler, c);
        dataPanel.add(filler);

        timeLapseComponents.add(nowButton);
        timeLapseComponents.add(box);
        timeLapseComponents.add(startTimeLabel);
        timeLapseComponents.add(startTimeBox);
        timeLapseComponents.add(l5);
        timeLapseComponents.add(intervalLabel);
        timeLapseComponents.add(intervalBox);
        timeLapseComponents.add(l6);
        
        contentPane.add("Center", dataPanel);

        Box buttonBox = new Box(BoxLayout.X_AXIS);
        buttonBox.setBorder(new EmptyBorder(12, 0, 0, 0));
		buttonBox.add(Box.createHorizontalGlue());
		buttonBox.add(createButton("Cancel", "CANCEL", this));
		buttonBox.add(Box.createHorizontalStrut(10));
		JButton defaultButton = createButton("Start", "OK", this);
		defaultButton.setDefaultCapable(true);
		buttonBox.add(defaultButton);
		// Enter triggers Start through the root pane's default button.
		getRootPane().setDefaultButton(defaultButton);
 
		contentPane.add("South", buttonBox);

		// route key events through this dialog while the shoot key is still held
		KeyDispatcher kd = camera.getKeyDispatcher();
		// The interception starts only when the shoot key is already down; dispatchKeyEvent then
		// swallows typed keys and that key until some other key arrives.
		if(kd.isShootHeld()) {
			KeyboardFocusManager kfm = 
				KeyboardFocusManager.getCurrentKeyboardFocusManager();
			kfm.addKeyEventDispatcher(this);

			// This window listener is added only in the same case as the dispatcher and receives
			// this dialog.
			addWindowListener(new KeyDispatcherRemover(this));
		}
		
		getContentPane().setMinimumSize(new Dimension(500, 400));

		// The first pack measures the layout with every time-lapse row visible, and the result is
		// stored in compactSize.
		pack();

		compactSize = getSize();

        // Hides the time-lapse rows so the second pack measures the shorter layout into
        // expandedSize, which is the size the dialog opens at, with the toggle unselected.
        for (Iterator it = timeLapseComponents.iterator(); it.hasNext();) {
			Component c2 = (Component) it.next();
			c2.setVisible(false);
		}

		pack();
		expandedSize = getSize();
		// With resizing off, only the toggle changes the dialog's size.
		setResizable(false);
    }

	/**
	 * Used for the colon separators between the time fields.
	 */
	private static JLabel createLabel(String text) {
		JLabel label = new JLabel(text, JLabel.LEFT);
		label.setFont(Theme.altFont11b);
		return label;
	}
	
	/**
	 * The button reports cmd as its action command, which actionPerformed switches on.
	 */
	private static JButton createButton(String label, String cmd, ActionListener listen) {
		JButton button = new JButton(label);
		button.setActionCommand(cmd);
		button.addActionListener(listen);
		return button;
	}
	
	/**
	 * Event listener for button presses.
	 * @param e	the caused source action event
	 */
	public final void actionPerformed(ActionEvent e) {
		final String cmd = e.getActionCommand();
		
		// When the toggle is selected, the rows are shown and the dialog takes compactSize, the
		// size measured with them visible; when it is deselected, the rows are hidden and it takes
		// expandedSize.
		if(cmd.equals("TIMELAPSE")) {
			boolean visible = timeLapseButton.isSelected();

			// hide components before resizing, show them after
			if(!visible) {
		        // Rows are hidden before the shrink and shown only after the grow and validate, so
		        // they are never laid out in a window too small for them.
		        for (Iterator it = timeLapseComponents.iterator(); it.hasNext();) {
					Component c2 = (Component) it.next();
			        c2.setVisible(false);
				}
			}
						
			setSize(visible ? compactSize : expandedSize);
			validate();
			
			if(visible) {
		        for (Iterator it = timeLapseComponents.iterator(); it.hasNext();) {
					Component c2 = (Component) it.next();
			        c2.setVisible(true);
				}
			}
			// Returns early so the toggle does not reach the setVisible(false) that closes the
			// dialog.
			return;
		}
		else if(cmd.equals("OK")) {
			if(shotCountField.getText() == "")
				return;

			// An empty or non-numeric count, or a field that cannot commit, throws here and ends
			// in the catch, which leaves the dialog open.
			try {
				// shotCount is stored before the commits, so a later commit failure returns with
				// the new count already kept.
				shotCount = Integer.parseInt(shotCountField.getText());
	
				// Commit edits to formatted fields
				startHourField.commitEdit();
				startMinuteField.commitEdit();
				startSecondField.commitEdit();
				delayField.commitEdit();
				delaySecondsField.commitEdit();
				intervalMinutesField.commitEdit();
				intervalSecondsField.commitEdit();
			} catch(Exception ex) {
				return;
			}
				
			// The clock time is used only when time-lapse is on and the time radio is chosen; in
			// every other case the delay is zero.
			if(timeLapseButton.isSelected() && atTimeButton.isSelected()) {
				int hour = ((Number)startHourField.getValue()).intValue();
				int minute = ((Number)startMinuteField.getValue()).intValue();
				int second = ((Number)startSecondField.getValue()).intValue();
				
				Calendar c = Calendar.getInstance();
				// Hours above 12 are treated as 24-hour time; hours 0 to 12 go into the 12-hour
				// field and keep the current AM or PM, and case 3 below also tries the other half
				// of the day.
				if(hour > 12) {
					c.set(Calendar.HOUR_OF_DAY, hour);
				} else {
					c.set(Calendar.HOUR, hour);
				}
				c.set(Calendar.MINUTE, minute);
				c.set(Calendar.SECOND, second);

				Calendar now = Calendar.getInstance();
				startDelay = 0.0;
					
				// Case 1. time still happens today
				if(c.after(now)) {
					startDelay = (c.getTimeInMillis() - now.getTimeInMillis()) / 1000.0;
				} else {
					// Case 2. tomorrow at that time
					c.add(Calendar.DAY_OF_YEAR, 1);
					if(c.after(now)) {
						startDelay = (c.getTimeInMillis() - now.getTimeInMillis()) / 1000.0;
					}
					// Undoes the day shift so that case 3 starts again from today's date.
					c.add(Calendar.DAY_OF_YEAR, -1);
				}
				
				// Case 3. the same clock time in the other half of the day
				if(hour <= 12) {
					c.set(Calendar.AM_PM,
						(c.get(Calendar.AM_PM) == Calendar.AM) ? Calendar.PM : Calendar.AM);
				}
				// Math.min keeps the earlier candidate; for hours above 12 no flip happens, so
				// this recomputes the same instant as case 1 or 2 and leaves the delay unchanged.
				if(c.after(now)) {
					startDelay = Math.min(startDelay, 
						(c.getTimeInMillis() - now.getTimeInMillis()) / 1000.0);
				} else {
					// Case 4. tomorrow at that time
					c.add(Calendar.DAY_OF_YEAR, 1);
					if(c.after(now)) {
						startDelay = Math.min(startDelay, 
							(c.getTimeInMillis() - now.getTimeInMillis()) / 1000.0);
					}
				}
			} else {
				startDelay = 0.0;
			}
			
			// Example: 2 minutes and 7.5 seconds gives 2 * 60 + 7.5 = 127.5 s; with time-lapse off
			// the interval is 0.
			shootingInterval = timeLapseButton.isSelected() ?
				((Number)intervalMinutesField.getValue()).intValue() * 60 + 
				((Number)intervalSecondsField.getValue()).doubleValue() : 0;
		}

		// OK, CANCEL and any other command close the dialog
		setVisible(false);
	}

	/**
	 * An accessor for the number of exposures to take.
	 * @return	the number of shots to take
	 */
	public final int getShotCount() {
		return shotCount;
	}

	/**
	 * An accessor for the initial delay before starting.
	 * @return	the time in seconds until starting
	 */
	public final double getStartDelay() {
		return startDelay;
	}

	/**
	 * Seconds between shots as set by Start; 0 when time-lapse was off.
	 */
	public final double getShootingInterval() {
		return shootingInterval;
	}

	/**
	 * Consume typed keys and the held shoot key;
	 * otherwise unhook this dispatcher.
	 * @see java.awt.KeyEventDispatcher#dispatchKeyEvent(java.awt.event.KeyEvent)
	 */
	public final boolean dispatchKeyEvent(KeyEvent e) {
		// Fetched on every event because the held state of the shoot key is read live from the
		// app's key dispatcher.
		final KeyDispatcher kd = camera.getKeyDispatcher();

		// Typed keys are always consumed. Other keys are consumed only while they are the shoot
		// key and it is still held; any other key removes this dispatcher, so it stops seeing later events.
		if((e.getID() == KeyEvent.KEY_TYPED) || (kd.isShootHeld() && 
				kd.isShootKey(e))) {
			e.consume();
		} else {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		}
		
		// Returning false lets the focus manager go on dispatching the event, consumed or not, to
		// the focused component.
		return false;
	}

} // MultiShotDialog
