/*
 * Shows a modal dialog of four checkboxes, all ticked at first, that choose which parts of a scene
 * to import: audio cues, exposures, camera moves and the drawing layer. Because the dialog is
 * modal, a caller's setVisible(true) returns only once the dialog is hidden, and the caller then
 * reads the getters. OK copies each checkbox into its result flag and clears pending; Cancel sets
 * every flag false and leaves pending true. Closing the window any other way runs neither branch,
 * so the flags keep their prior values and pending stays true.
 */
package com.melletia.motion.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;

public final class ImportSettingsDialog extends JDialog implements ActionListener{
	
	/**************************** common ************************/
	
	private boolean pending;
	
	/**************************** results ***********************/
	
	private boolean importAudio;
	/**
	 * Result flags start false and only actionPerformed writes them, so they read false unless OK
	 * was pressed.
	 */
	private boolean importExposures;
	private boolean importCameraMoves;
	private boolean importDrawingLayer;
	
	/**************************** components *********************/
	
	private  JCheckBox audioCheck;
	private  JCheckBox exposuresCheck;
	private  JCheckBox cameraCheck;
	private  JCheckBox drawingCheck;
	
	public ImportSettingsDialog(StopMotionApp app) {
		super();
		this.setTitle("Import Scene Settings");
		this.setModal(true);
		
		/************************** root content pane *********************/
		
		JPanel contentPane = new JPanel();
		contentPane.setLayout(new BorderLayout());
		contentPane.setBorder(BorderFactory.createEmptyBorder());
		this.setContentPane(contentPane);
		
		/************************** header *******************************/
		
		Box header = new Box(BoxLayout.Y_AXIS);
		header.setBorder(new CompoundBorder(new MatteBorder(0, 0, 1, 0, Color.black), new EmptyBorder(12,12,12,12)));
		JLabel label = new JLabel();
		label.setFont(Theme.altFont15);
		label.setText("Import Scene Settings"); 
		header.add(label);
		contentPane.add(BorderLayout.NORTH, header);
		
		/*************************** options *****************************/
		
		audioCheck = new JCheckBox();
		audioCheck.setText("Import Audio Cues");
		exposuresCheck = new JCheckBox();
		exposuresCheck.setText("Import Exposures");
		cameraCheck = new JCheckBox();
		cameraCheck.setText("Import Camera Moves");		
		drawingCheck = new JCheckBox();
		drawingCheck.setText("Import Drawing Layer");
		
		audioCheck.setSelected(true);
		exposuresCheck.setSelected(true);
		cameraCheck.setSelected(true);
		drawingCheck.setSelected(true);
		
		JLabel audioOptionLabel		=  new JLabel ("<html>Import audio track reference, phonetics and phrases.</html>");
		// Minimum set to preferred size because GridBagLayout falls back to minimum sizes when
		// space is short; this keeps each description from being squeezed.
		audioOptionLabel.setMinimumSize(audioOptionLabel.getPreferredSize());
		audioOptionLabel.setFont(Theme.altFont10);
		JLabel exposureOptionLabel  = new JLabel ("<html>Import exposures and camera settings.</html>");
		exposureOptionLabel.setMinimumSize(exposureOptionLabel.getPreferredSize());
		exposureOptionLabel.setFont(Theme.altFont10);
		JLabel cameraOptionLabel    = new JLabel ("<html>Import axis and camera move data.</html>"); 			
		cameraOptionLabel.setMinimumSize(cameraOptionLabel.getPreferredSize());
		cameraOptionLabel.setFont(Theme.altFont10);
		JLabel drawingOptionLabel	= new JLabel ("<html>Import the 'grease pencil' drawing.</html>");
		drawingOptionLabel.setMinimumSize(drawingOptionLabel.getPreferredSize());
		drawingOptionLabel.setFont(Theme.altFont10);

		JPanel optionsPane = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.gridheight = 1;
		c.gridwidth = 1;
		c.weighty = 1;
		c.weightx = 1;
		c.gridy = 0;
		c.gridx = 0;
		// One column with one cell per row: each checkbox sits on its own row, its description on
		// the row below, both anchored left.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		// Checkbox rows get a 10 pixel top gap and description rows none, so each description sits
		// close under its box while the four groups stay apart.
		c.insets.top = 10;
		c.insets.left = 10;
		
		optionsPane.setLayout(gridbag);
		gridbag.setConstraints(audioCheck,c);
		optionsPane.add(audioCheck);
		c.gridy++;
		c.insets.top = 0;
		gridbag.setConstraints(audioOptionLabel,c);
		optionsPane.add(audioOptionLabel);		
		c.gridy++;
		c.insets.top = 10;
		gridbag.setConstraints(exposuresCheck,c);
		optionsPane.add(exposuresCheck);
		c.gridy++;
		c.insets.top = 0;
		gridbag.setConstraints(exposureOptionLabel,c);
		optionsPane.add(exposureOptionLabel);

		c.gridy++;
		c.insets.top = 10;
		gridbag.setConstraints(cameraCheck,c);
		optionsPane.add(cameraCheck);		
		c.gridy++;
		c.insets.top = 0;
		gridbag.setConstraints(cameraOptionLabel,c);
		optionsPane.add(cameraOptionLabel);
		c.gridy++;
		c.insets.top = 10;
		gridbag.setConstraints(drawingCheck,c);
		optionsPane.add(drawingCheck);
		c.gridy++;
		c.insets.top = 0;
		gridbag.setConstraints(drawingOptionLabel,c);
		optionsPane.add(drawingOptionLabel);

		// The 80 pixel right margin widens the dialog beyond the options' own width.
		optionsPane.setBorder(BorderFactory.createEmptyBorder(12,12,12,80));
		contentPane.add(BorderLayout.CENTER, optionsPane);
		
		/************************* footer ******************************/
		
		Box footer = new Box(BoxLayout.X_AXIS);
		footer.setBorder(new CompoundBorder(new MatteBorder(1, 0, 0, 0, Color.black), new EmptyBorder(12,12,12,12)));
		JButton button;
		footer.add(Box.createHorizontalGlue());
		button = createButton("Cancel", "CANCEL", this);
		footer.add(button);
		footer.add(Box.createHorizontalStrut(10));
		button = createButton("OK", "OK", this);
		button.setDefaultCapable(true);
		footer.add(button);
		// OK is the root pane's default button, so Enter confirms the dialog.
		this.getRootPane().setDefaultButton(button);
		contentPane.add(BorderLayout.SOUTH, footer);
		
		/**************************** finish **************************/
		
		pending = true;
	}
	
	private static  JButton createButton(String text, String command, ActionListener listener) {
		JButton button = new JButton(text);
		button.setActionCommand(command);
		button.addActionListener(listener);
		return button;
	}
	
	public final void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("OK")) {
			pending = false;
			importAudio = audioCheck.isSelected();
			importExposures = exposuresCheck.isSelected();
			importCameraMoves = cameraCheck.isSelected();
			importDrawingLayer = drawingCheck.isSelected();
		} else if (e.getActionCommand().equals("CANCEL")) {
			importAudio = false;
			importExposures = false;
			importCameraMoves = false;
			importDrawingLayer = false;
		}
		// Hiding the dialog is what lets the modal setVisible(true) call return to the caller.
		this.setVisible(false);
	}
	
	public final boolean getImportAudio() { return importAudio; }
	public final boolean getImportExposures() { return importExposures; }
	public final boolean getImportCameraMoves() { return importCameraMoves; }
	public final boolean getImportDrawingLayer() { return importDrawingLayer; }
	public final boolean getPending() { return pending; }
}
