/*
 * Builds the modal QuickTime export form, seeds its controls from the stored AppPreferences and
 * the current take, and on OK writes the choices back and starts an ExportThread. The constructor
 * calls initControls before any layout work, because the layout places the controls that method
 * creates. Package-private fields are read from outside: DialogStateListener re-enables the audio
 * and pre-process checkboxes when the export type changes, and ExportThread reads the controls
 * directly while exporting off the event thread. Cancel writes nothing back, and both buttons hide
 * the dialog.
 */
package com.melletia.motion.export;

import com.melletia.motion.AppPreferences;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ExportEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

/**
 * Acts as its own listener for the OK and CANCEL buttons and tells them apart by action command.
 */
public final class ExportDialog extends JDialog implements ActionListener {
	StopMotionApp app;
	Take take;
	
	/**
	 * Package-private because DialogStateListener and ExportThread read their state directly; the
	 * private controls on the next line are only read here when saving preferences.
	 */
	JRadioButton sourceLowResRadio, cropRadio, referenceMovieRadio, selfContainedRadio;
	private JRadioButton sourceHighResRadio, preserveDimensionsRadio,
		rotateRadio, preserveOrientationRadio;
	JComboBox<?> exposureCombo;
	private JComboBox<?> sizeCombo;
	JCheckBox audioCheck;
	private JCheckBox openWhenFinishedCheck;
	/**
	 * Holds a Number seeded from the scene fps; ExportThread casts it and clamps it to the range 1
	 * to 200.
	 */
	JFormattedTextField frameRateField;
	JCheckBox preCropCheck;
	
	/**
	 * Parallel to sizeValues: the label at index i shows the percentage sizeValues[i], so both
	 * arrays must keep the same length and order.
	 */
	private static String[] sizeLabels = new String[] {"10%", "25%", "50%", "75%", "100%"};
	private static int[] sizeValues = new int[] {10, 25, 50, 75, 100};
	
	public ExportDialog(StopMotionApp app) {
		this.app = app;
		// Captured once here; initControls builds the exposure list from this take's scene.
		take = app.getSceneSession();

		setTitle("Export To QuickTime");
		// Modal, so showing the dialog blocks the caller until actionPerformed hides it.
		setModal(true);
		
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		contentPanel.setBorder(BorderFactory.createEmptyBorder());
		setContentPane(contentPanel);
		// Must run before the layout code below, which adds the controls this call creates.
		initControls();
		
		// Build title bar.
		Box titleBox = new Box(BoxLayout.Y_AXIS);
		Border line = new MatteBorder(0, 0, 1, 0, Color.BLACK);
		Border padding = new EmptyBorder(12, 12, 12, 12);
		titleBox.setBorder(new CompoundBorder(line, padding));
		JLabel label = new JLabel("Export To QuickTime");
		label.setFont(Theme.altFont15);
		titleBox.add(label);
		contentPanel.add("North", titleBox);
		
		// Build content pane.
		JPanel formPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		// One constraints object is mutated and reused for every cell;
		// GridBagLayout.setConstraints stores a copy, so later changes to c do not move components
		// already added.
		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridy = 0;
		c.gridx = 0;
		c.anchor = GridBagConstraints.NORTH;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		
		formPanel.setLayout(layout);
		
		// Each section follows the same pattern: a right-aligned label in column 0, its control
		// left-aligned in column 1, and any second option on the next row under that control.
		c.gridx = 0;
		c.anchor = GridBagConstraints.EAST;
		label = new JLabel("Export Type:");
		layout.setConstraints(label, c);
		formPanel.add(label);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		// The left inset is never reset, so every later label in column 0 also gets this 10-pixel
		// inset.
		c.insets.left = 10;
		layout.setConstraints(referenceMovieRadio, c);
		formPanel.add(referenceMovieRadio);
		c.gridy++;
		layout.setConstraints(selfContainedRadio, c);
		formPanel.add(selfContainedRadio);
		ImageUtil.addSeparator(formPanel, layout, c);
		
		c.gridy++;
		c.gridx = 0;
		c.anchor = GridBagConstraints.EAST;
		label = new JLabel("Source:");
		layout.setConstraints(label, c);
		formPanel.add(label);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets.left = 10;
		layout.setConstraints(sourceLowResRadio, c);
		formPanel.add(sourceLowResRadio);
		c.gridy++;
		layout.setConstraints(sourceHighResRadio, c);
		formPanel.add(sourceHighResRadio);
		ImageUtil.addSeparator(formPanel, layout, c);
		
		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.EAST;
		label = new JLabel("Exposure:");
		layout.setConstraints(label, c);
		formPanel.add(label);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets.left = 10;
		layout.setConstraints(exposureCombo, c);
		formPanel.add(exposureCombo);
		ImageUtil.addSeparator(formPanel, layout, c);
		
		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.EAST;
		label = new JLabel("Crop:");
		layout.setConstraints(label, c);
		formPanel.add(label);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets.left = 10;
		layout.setConstraints(cropRadio, c);
		formPanel.add(cropRadio);
		c.gridy++;
		layout.setConstraints(preserveDimensionsRadio, c);
		formPanel.add(preserveDimensionsRadio);
		ImageUtil.addSeparator(formPanel, layout, c);

		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.EAST;
		label = new JLabel("Transform:");
		layout.setConstraints(label, c);
		formPanel.add(label);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets.left = 10;
		layout.setConstraints(rotateRadio, c);
		formPanel.add(rotateRadio);
		c.gridy++;
		layout.setConstraints(preserveOrientationRadio, c);
		formPanel.add(preserveOrientationRadio);
		ImageUtil.addSeparator(formPanel, layout, c);

		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.EAST;
		label = new JLabel("Size:");
		layout.setConstraints(label, c);
		formPanel.add(label);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets.left = 10;
		layout.setConstraints(sizeCombo, c);
		formPanel.add(sizeCombo);
		ImageUtil.addSeparator(formPanel, layout, c);
		
		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.EAST;
		label = new JLabel("Frame Rate:");
		layout.setConstraints(label, c);
		formPanel.add(label);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets.left = 10;
		layout.setConstraints(frameRateField, c);
		formPanel.add(frameRateField);
		ImageUtil.addSeparator(formPanel, layout, c);
		
		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.EAST;
		label = new JLabel("Audio:");
		layout.setConstraints(label, c);
		formPanel.add(label);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets.left = 10;
		layout.setConstraints(audioCheck, c);
		formPanel.add(audioCheck);
		ImageUtil.addSeparator(formPanel, layout, c);

		// This checkbox has no label of its own and sits only in column 1.
		c.gridx = 1;
		c.gridy++;
		c.insets.left = 10;
		c.anchor = GridBagConstraints.WEST;
		layout.setConstraints(openWhenFinishedCheck, c);
		formPanel.add(openWhenFinishedCheck);
		ImageUtil.addSeparator(formPanel, layout, c);

		ImageUtil.addSeparator(formPanel, layout, c);

		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.EAST;
		label = new JLabel("Pre-process Images:");
		layout.setConstraints(label, c);
		formPanel.add(label);
		c.gridx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets.left = 10;
		layout.setConstraints(preCropCheck, c);
		formPanel.add(preCropCheck);

		// Help text goes on its own row under the checkbox, indented by 20 pixels instead of 10.
		label = new JLabel("<html>Some systems experience distorted or black QuickTimes when rotating,<br>" +
				"mirroring or cropping the output. Check this box to resolve the issue.</html>");
		label.setFont(Theme.altFont10);
		c.insets.left = 20;
		c.gridy++;
		layout.setConstraints(label, c);
		formPanel.add(label);

		ImageUtil.addSeparator(formPanel, layout, c);

		formPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		contentPanel.add("Center", formPanel);
		
		// Build bottom bar.
		Box bottomBox = new Box(BoxLayout.X_AXIS);
		line = new MatteBorder(1, 0, 0, 0, Color.BLACK);
		padding = new EmptyBorder(12, 12, 12, 12);
		bottomBox.setBorder(new CompoundBorder(line, padding));
		// The glue takes up the free width, pushing both buttons to the right edge.
		bottomBox.add(Box.createHorizontalGlue());
		// These command strings are what actionPerformed compares against, so the two must match
		// exactly.
		JButton button = createButton("Cancel", "CANCEL", this);
		bottomBox.add(button);
		bottomBox.add(Box.createHorizontalStrut(10));
		button = createButton("OK", "OK", this);
		button.setDefaultCapable(true);
		bottomBox.add(button);
		// Makes the Enter key trigger OK.
		this.getRootPane().setDefaultButton(button);
		contentPanel.add("South", bottomBox);
		
		// Sizes the dialog to the preferred sizes of its rows.
		pack();
	}

	private void initControls() {
		// Build controls.
		AppPreferences settings = app.getSettings();
		// One listener is shared by both export-type radios, so a click on either re-evaluates the
		// dependent checkboxes.
		ActionListener dialogStateListener = new DialogStateListener(this);
		int i;
		ButtonGroup radioGroup = new ButtonGroup();
		referenceMovieRadio = new JRadioButton("Create reference movie.");
		referenceMovieRadio.addActionListener(dialogStateListener);
		selfContainedRadio = new JRadioButton("Create self-contained movie.");
		selfContainedRadio.addActionListener(dialogStateListener);
		radioGroup.add(referenceMovieRadio);
		radioGroup.add(selfContainedRadio);
		if (settings.isExportReference())
			referenceMovieRadio.setSelected(true);
		else
			selfContainedRadio.setSelected(true);
		
		radioGroup = new ButtonGroup();
		sourceLowResRadio = new JRadioButton("Low-resolution feeds.");
		sourceHighResRadio = new JRadioButton("High-resolution stills.");
		radioGroup.add(sourceLowResRadio);
		radioGroup.add(sourceHighResRadio);
		// Low resolution is forced when the feed cache has no stills, whatever the stored
		// preference; the next block also disables the high-resolution option then, so it cannot
		// be picked.
		if (settings.isExportFeeds() || !app.getSceneSession().getFeedCache().hasStills())
			sourceLowResRadio.setSelected(true);
		else
			sourceHighResRadio.setSelected(true);
		if (!app.getSceneSession().getFeedCache().hasStills()) {
			sourceLowResRadio.setSelected(true);
			sourceHighResRadio.setEnabled(false);
		}
		// One entry per pass in the scene, in pass order; ExportThread turns the selected index i
		// into sequence i + 1.
		String[] exposureNames = new String[take.getScene().sizeOfPassArray()];
		for (i = 0; i < exposureNames.length; i++)
			exposureNames[i] = take.getScene().getPassArray(i).getName();
		exposureCombo = new JComboBox<Object>(exposureNames);
		
		radioGroup = new ButtonGroup();
		cropRadio = new JRadioButton("Crop to aspect ratio.");
		preserveDimensionsRadio = new JRadioButton("Preserve original dimensions.");
		radioGroup.add(cropRadio);
		radioGroup.add(preserveDimensionsRadio);
		cropRadio.setSelected(true);
		if (settings.isExportCrop())
			cropRadio.setSelected(true);
		else
			preserveDimensionsRadio.setSelected(true);
		radioGroup = new ButtonGroup();
		
		rotateRadio = new JRadioButton("Rotate/mirror to match animation window.");
		preserveOrientationRadio = new JRadioButton("Preserve original orientation.");
		radioGroup.add(rotateRadio);
		radioGroup.add(preserveOrientationRadio);
		if (settings.isExportTransform())
			rotateRadio.setSelected(true);
		else
			preserveOrientationRadio.setSelected(true);
		
		sizeCombo = new JComboBox<Object>(sizeLabels);
		// Selects the entry whose value equals the stored size; if none matches, the combo keeps
		// its first entry, 10%.
		for (i = 0; i< sizeValues.length; i++) {
			if (sizeValues[i] == settings.getExportSize()) {
				sizeCombo.setSelectedIndex(i);
				break;
			}
		}
		openWhenFinishedCheck = new JCheckBox("Open movie when finished.");
		openWhenFinishedCheck.setSelected(settings.isExportOpen());

		// Seeded with the scene fps as a Double, so the field edits a number and getValue returns
		// a Number.
		frameRateField = new JFormattedTextField(new Double(take.getScene().getFps()));
		// Fixes the width at 60 pixels while keeping the natural height; setting the minimum to
		// the same size stops GridBagLayout from shrinking the field when space is short.
		frameRateField.setPreferredSize(new Dimension(60, frameRateField.getPreferredSize().height));
		frameRateField.setMinimumSize(frameRateField.getPreferredSize());

		audioCheck = new JCheckBox("Include audio track in exported movie.");
		// Audio can only be chosen while the audio playback has a sequence loaded, and the stored
		// preference selects it only in that case.
		audioCheck.setEnabled(app.getAudioPlayback().getSequence() != null);
		audioCheck.setSelected((app.getAudioPlayback().getSequence() != null) && settings.isExportAudio());

		preCropCheck = new JCheckBox("Pre-crop, rotate or flip images.");
		preCropCheck.setSelected(settings.isExportWorkaround());
		// Disabled for reference movies, matching the rule DialogStateListener applies when the
		// export-type radios change.
		preCropCheck.setEnabled(!settings.isExportReference());
	}
	
	/**
	 * Creates a button whose action command identifies it to the shared listener.
	 */
	private static JButton createButton(String name, String command, ActionListener l) {
		JButton button = new JButton(name);
		button.setActionCommand(command);
		button.addActionListener(l);
		return button;
	}

	public final void actionPerformed(ActionEvent event) {
		if (event.getActionCommand().equals("OK")) {
			AppPreferences settings = app.getSettings();
			// Every choice is written to AppPreferences before the thread starts; ExportThread
			// reads the size, transform and open-when-finished settings from there rather than
			// from the controls.
			settings.setExportFeeds(sourceLowResRadio.isSelected());
			settings.setExportCrop(cropRadio.isSelected());
			settings.setExportOpen(openWhenFinishedCheck.isSelected());
			settings.setExportTransform(rotateRadio.isSelected());
			int selectedIndex = sizeCombo.getSelectedIndex();
			settings.setExportSize(sizeValues[selectedIndex]);
			settings.setExportReference(referenceMovieRadio.isSelected());
			// Skipped while the checkbox is disabled, because it is then unselected, and saving
			// that would erase the stored audio preference.
			if (audioCheck.isEnabled())
				settings.setExportAudio(audioCheck.isSelected());
			settings.setExportWorkaround(preCropCheck.isSelected());
			EventBus.post(new ExportEvent(this, 0));

			// Start exporting in thread, in order not to block.
			app.setAllCursors(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// A daemon thread, so a running export does not keep the JVM alive on exit;
			// ResetCursorTask clears the wait cursor set above once the thread ends.
			ExportThread thread = new ExportThread(this, "QuickTime Export Thread.", settings);
			thread.setDaemon(true);
			thread.start();

		} else if (event.getActionCommand().equals("CANCEL")) {
		}
		
		// Runs for both OK and CANCEL, hiding the modal dialog and returning control to whoever
		// showed it.
		setVisible(false);
	}
}
