/*
 * Shows a modal form for name, company, e-mail and license key. The fields are prefilled from the
 * app's license settings. OK checks the key against the e-mail and company; if it passes, all four
 * values are written back and saved, and the dialog hides. Otherwise an error is shown and the
 * dialog stays open. Cancel either ends the whole process or just hides the dialog, depending on
 * the constructor flag. The trial and purchase buttons run an external "open" command on a web
 * address.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.SoundEffect;
import com.melletia.motion.SortedProperties;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;
import com.melletia.motion.license.LicenseChecker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

public final class LicenseDialog extends JDialog implements ActionListener {
	private StopMotionApp mainFrame;
	private JTextField nameField, companyField, emailField, keyField;
	/**
	 * When true, Cancel calls System.exit instead of only hiding the dialog.
	 */
	private boolean exitOnCancel;
	
	/**
	 * Gives each button an action command equal to its id, which actionPerformed matches on.
	 */
	private static JButton createButton(String title, String id, ActionListener l) {
		JButton button = new JButton(title);
		button.setActionCommand(id);
		button.addActionListener(l);
		
		return button;
	}
	
	/**
	 * The one-argument form sets exitOnCancel to true, so cancelling ends the application.
	 */
	public LicenseDialog(StopMotionApp m) {
		this(m, true);
	}
	
	public LicenseDialog(StopMotionApp m, boolean exitOnCancel) {
		setTitle("Dragon License");
		// Being modal, setVisible(true) blocks the caller until the dialog is hidden by OK or
		// Cancel.
		setModal(true);
		this.exitOnCancel = exitOnCancel;
		mainFrame = m;
		
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		contentPanel.setBorder(BorderFactory.createEmptyBorder());
		setContentPane(contentPanel);
		
		{
			Box headerBox = new Box(BoxLayout.Y_AXIS);
			headerBox.setBorder(
					new CompoundBorder(new MatteBorder(0, 0, 1, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));

			JLabel titleLabel = new JLabel("Please Enter a Valid License");
			titleLabel.setFont(Theme.altFont15);
			headerBox.add(titleLabel);

			contentPanel.add(BorderLayout.NORTH, headerBox);
		}
		
		emailField = new JTextField();
		Dimension d = new Dimension(400, 25);
		emailField.setPreferredSize(d);
		emailField.setMinimumSize(d);
		
		keyField = new JTextField();
		keyField.setPreferredSize(d);
		keyField.setMinimumSize(d);
		
		nameField = new JTextField();
		nameField.setPreferredSize(d);
		nameField.setMinimumSize(d);
		
		companyField = new JTextField();
		companyField.setPreferredSize(d);
		companyField.setMinimumSize(d);
		
		{ // Prefill the fields from the saved license settings
			// A field is filled only when its property exists; missing keys leave it empty.
			SortedProperties props = mainFrame.getLicenseSettings();
			if(props.getProperty("license.name") != null)
				nameField.setText(props.getProperty("license.name"));
			if(props.getProperty("license.company") != null)
				companyField.setText(props.getProperty("license.company"));
			if(props.getProperty("license.email") != null)
				emailField.setText(props.getProperty("license.email"));
			if(props.getProperty("license.key") != null)
				keyField.setText(props.getProperty("license.key"));
		}
		
		JPanel contentMiddle = new JPanel();
		GridBagLayout gridlayout = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridheight = gc.gridwidth = 1;
		gc.weightx = gc.weighty = 1;
		gc.gridx = gc.gridy = 0;
		gc.fill = GridBagConstraints.NONE;
		// Rows begin at gridy 1, because gridy is increased before each label; labels sit in
		// column 0 anchored east and fields in column 1 anchored west.
		gc.insets.top = 10;
		
		contentMiddle.setLayout(gridlayout);
		
		gc.gridx = 0;
		gc.gridy++;
		gc.anchor = GridBagConstraints.EAST;
		JLabel nameLabel = new JLabel("Name");
		gridlayout.setConstraints(nameLabel,gc);
		contentMiddle.add(nameLabel);
		gc.gridx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets.left = 10;
		gridlayout.setConstraints(nameField,gc);
		contentMiddle.add(nameField);
		
		gc.gridx = 0;
		gc.gridy++;
		gc.anchor = GridBagConstraints.EAST;
		JLabel companyLabel = new JLabel("Company");
		gridlayout.setConstraints(companyLabel,gc);
		contentMiddle.add(companyLabel);
		gc.gridx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets.left = 10;
		gridlayout.setConstraints(companyField,gc);
		contentMiddle.add(companyField);
		
		gc.gridx = 0;
		gc.gridy++;
		gc.anchor = GridBagConstraints.EAST;
		JLabel emailLabel = new JLabel("E-Mail Address");
		gridlayout.setConstraints(emailLabel,gc);
		contentMiddle.add(emailLabel);
		gc.gridx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets.left = 10;
		gridlayout.setConstraints(emailField,gc);
		contentMiddle.add(emailField);
		gc.gridx = 0;
		gc.gridy++;
		gc.anchor = GridBagConstraints.EAST;
		JLabel licenseLabel = new JLabel("License Key");
		gridlayout.setConstraints(licenseLabel,gc);
		contentMiddle.add(licenseLabel);
		gc.gridx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets.left = 10;
		gridlayout.setConstraints(keyField,gc);
		contentMiddle.add(keyField);
		
		contentMiddle.setBorder(BorderFactory.createEmptyBorder(12,12,12,12));
		
		contentPanel.add(BorderLayout.CENTER, contentMiddle);
		
		Box bottomBar = new Box(BoxLayout.X_AXIS);
		bottomBar.setBorder(
				new CompoundBorder(new MatteBorder(1, 0, 0, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));
		
		// The two buttons on the left open web pages; Cancel and OK are pushed to the right by the
		// glue.
		JButton trialButton = createButton("Get Trial License", "TRIAL", this);
		JButton purchaseButton = createButton("Purchase", "PURCHASE", this);
		bottomBar.add(trialButton);
		bottomBar.add(Box.createHorizontalStrut(10));
		bottomBar.add(purchaseButton);
		
		bottomBar.add(Box.createHorizontalGlue());
		
		JButton cancelButton = createButton("Cancel", "CANCEL", this);
		bottomBar.add(cancelButton);
		bottomBar.add(Box.createHorizontalStrut(10));
		
		String okcommand = "OK";
		JButton okButton = createButton(okcommand, okcommand, this);
		okButton.setDefaultCapable(true);
		bottomBar.add(okButton);
		
		// Pressing Enter in any field triggers OK.
		getRootPane().setDefaultButton(okButton);
		
		contentPanel.add(BorderLayout.SOUTH, bottomBar);
	}
	
	/**
	 * Dispatches on the action command set by createButton: "OK", "CANCEL", "TRIAL" or "PURCHASE".
	 */
	public void actionPerformed(ActionEvent ev) {
		String s = ev.getActionCommand();
		if(s.equals("OK")) {
			String email = emailField.getText(), key = keyField.getText();
			
			// The name field is not part of validation; only the key, e-mail and company are
			// passed to the checker.
			if(LicenseChecker.isValid(key, email, companyField.getText())) {
				// Writes into the app's settings object and then asks the app to save it; nothing
				// is stored when validation fails.
				SortedProperties props = mainFrame.getLicenseSettings();
				// Copy all the users settings
				if(nameField.getText() != null)
					props.setProperty("license.name", nameField.getText());
				if(companyField.getText() != null)
					props.setProperty("license.company", companyField.getText());
				if(email != null)
					props.setProperty("license.email", email);
				if(key != null)
					props.setProperty("license.key", key);
				mainFrame.saveLicenseSettings();
				
				// Hiding the dialog releases the modal setVisible call in the caller.
				setVisible(false);
			} else {
				
				String errmessage = "The license you have entered is not valid.\n" +
					"\n" +
					"Please keep the following in mind:\n" +
					"* The license key is 41 characters long and includes the initial '*', '+' or '#' character.\n" +
					"* The e-mail address must be the same one provided in the license e-mail you received.\n" +
					"* The license key and e-mail address are case-sensitive.";
				// A sound is played and a message box shown, and then the dialog stays open with
				// the entered text kept.
				mainFrame.getSoundPlayer().play(SoundEffect.BLIP);
				JOptionPane.showMessageDialog(this, errmessage, "Invalid License", JOptionPane.ERROR_MESSAGE, StopMotionApp.getAppIcon());
				
				try {
					Thread.sleep(3000);	// Wait 3 seconds before returning them to the dialog
				} catch(Exception e) {
					return;
				}
			}
			
		} else if(s.equals("CANCEL")) {
			// Ends the JVM with status 0 when exitOnCancel is set.
			if(exitOnCancel) {
				System.exit(0);
			} else
				setVisible(false);
			
		} else if(s.equals("TRIAL")) {
			try {
				Runtime rt = Runtime.getRuntime();
				String[] cmdarray = new String[2];
				cmdarray[0] = "open";
				cmdarray[1] = "http://www.vendor.example/link.php?go=demo";
				// Any failure, including a missing command, is caught and shown to the user
				// through the animation window.
				rt.exec(cmdarray);
			} catch(Throwable e) {
				ErrorDialogs.show(mainFrame.getAnimationWindow(), e);
				e.printStackTrace();
			}
			
		} else if(s.equals("PURCHASE")) {
			try {
				Runtime rt = Runtime.getRuntime();
				String[] cmdarray = new String[2];
				cmdarray[0] = "open";
				cmdarray[1] = "http://www.vendor.example/link.php?go=purchase";
				rt.exec(cmdarray);
			} catch(Throwable e) {
				ErrorDialogs.show(mainFrame.getAnimationWindow(), e);
				e.printStackTrace();
			}
			
		}
	}
	
}
