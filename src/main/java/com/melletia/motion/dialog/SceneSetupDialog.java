package com.melletia.motion.dialog;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.MainFrame;
import com.melletia.motion.Take;
import com.melletia.motion.widget.BackgroundTasks;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Modal editor for one scene section; the section string picks which panel is shown, and OK
 * commits and saves while Cancel reloads the scene from storage.
 */
public final class SceneSetupDialog extends JDialog 
	implements ActionListener, ChangeListener {

	/** A handle to the active scene. */
	private Take scene;
	
	/** A handle to the host window. */
	private MainFrame host;
	
	/** The scene setting section. */
	private String section;
	
	/** The panel for the section editing controls. */
	private SceneDialogPanel settingsPanel;

	/**
	 * Construct a new Scene Setup Dialog.
	 * @param host	the host application business class
	 * @param section	one of the section filters used for panels
	 */
	public SceneSetupDialog(MainFrame host, String section) {
		super(host.getApp().getMenuFrame());
		setTitle("Scene Setup - " + host.getApp().getSceneSession().getBaseName());
		setModal(true);
		this.host = host;
		this.section = section;

		JPanel contentPane = new BackgroundPanel(this);
		setContentPane(contentPane);

		GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = c.gridy = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.weightx = c.weighty = 0;

        contentPane.setLayout(gbl);

        JScrollBar scrollBar = null;
        settingsPanel = null;
        
        // Only the four section names below create a panel; any other value leaves settingsPanel
        // null, and the layout code after this would then fail.
        if("EXPOSURE".equals(section)) {
        	settingsPanel = new ExposurePanel(this.host);
        }

        if("MOVE".equals(section)) {
        	settingsPanel = new AxisPanel(this.host);
    		// Only the MOVE panel supplies an external scroll bar, which is placed in a second
    		// grid column to the right of the panel.
    		scrollBar = ((AxisPanel)settingsPanel).scrollBar;
        }

        if("AUDIO".equals(section)) {
        	settingsPanel = new AudioEditorTab(this.host);
        }

        if("DIALOGUE".equals(section)) {
        	settingsPanel = new DialogueTracksPanel(this.host);
        }

		// The third argument tells the box whether a scroll bar column exists next to it.
		Box buttonBox = new ClippedBox(this, 0, (scrollBar != null));
		buttonBox.setBorder(new CompoundBorder(new MatteBorder(1,0,0,0, Color.BLACK), 
				new EmptyBorder(10,10,10,16)));
		buttonBox.add(Box.createHorizontalGlue());
		buttonBox.add(createButton("Cancel", "CANCEL", this));
		buttonBox.add(Box.createHorizontalStrut(10));
		JButton defaultButton = createButton("OK", "OK", this);
		defaultButton.setDefaultCapable(true);
		buttonBox.add(defaultButton);
		getRootPane().setDefaultButton(defaultButton);
 		
		// -- layout panels
		
		// settings panel: fills dialog
        c.anchor = GridBagConstraints.NORTH;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = c.weighty = 1.0;
        c.insets.top = c.insets.bottom = 10;
        gbl.setConstraints(settingsPanel, c);
        contentPane.add(settingsPanel);
        
        // buttons at bottom
        c.insets.left = c.insets.right = c.insets.top = c.insets.bottom = 0;
        // The button row spans two columns so it also runs underneath the scroll bar column when
        // there is one.
        c.gridwidth = 2; c.weightx = c.weighty = 0;
        c.gridy = 1;
        c.anchor = GridBagConstraints.SOUTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(buttonBox, c);
        contentPane.add(buttonBox);
        
        // scrollbar to right of panel
        if(scrollBar != null) {
	        c.gridx = 1;
	        c.gridy = 0;
	        c.gridwidth = 1;
	        // Spanning both rows lets the scroll bar run down beside the button row as well as the
	        // panel.
	        c.gridheight = 2;
	        c.anchor = GridBagConstraints.NORTHEAST;
	        c.fill = GridBagConstraints.VERTICAL;
	        gbl.setConstraints(scrollBar, c);
	        contentPane.add(scrollBar);
	        scrollBar.setBackground(Color.BLUE);
        }
        

		// Called after every component is added, so the panel sizes itself against the finished
		// layout.
		settingsPanel.fitWindow();
		scene = host.getApp().getSceneSession();
		BackgroundTasks.setOpaqueAll(getContentPane(), false);
	}

	/**
	 * Refresh the layout.
	 */
	public final void refresh() {
		if(settingsPanel != null) {
			// Packing first gives the panel the new dialog size before it refits to it.
			pack();
			settingsPanel.fitWindow();
		}
	}
	
	/**
	 * Convenience method to create a new button.
	 * @param label	the text on the button
	 * @param cmd	the command string for the actionPerformed event
	 * @param listen the listener for the button
	 * @return a new JButton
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
		
		if(cmd.equals("OK")) {
			// -- save current parameters
			try {
				Logger.global.info("saving configuration");
				// Edits are committed before saving so the saved scene holds the values shown; a
				// failure in either step is reported, and the dialog still closes.
				settingsPanel.commitEdits();
				host.saveScene();
			} catch(Exception ex) {
				ErrorDialogs.showError(host.getApp().getAnimationWindow(), ex, "Save Changes",
						"Could not save changes.");
			}
			
			setVisible(false);
		}
		else // cancel
		if(cmd.equals("CANCEL")) {
			Logger.global.info("cancel configuration changes");
			
			// -- reload parameters
			try {
				// Cancel discards edits by reloading the scene, not by undoing individual changes.
				scene.load();
			} catch(Exception ex) {
				ErrorDialogs.showError(host.getApp().getAnimationWindow(), ex, "Revert Changes", 
					"Could not revert changes.");
			}

			// -- alert panel
			settingsPanel.onClosed();
			
			setVisible(false);
		}
	}

	/**
	 * Listen for changes in the dialog's main tab.
	 * @param e the caused change event
	 */
	public final void stateChanged(ChangeEvent e) {
		 // Assumes the source is a tabbed pane; any other source throws ClassCastException.
		 JTabbedPane sourceTabbedPane = (JTabbedPane) e.getSource();
		 Component c = sourceTabbedPane.getSelectedComponent();
		 
		 if(c instanceof SceneDialogPanel) {
		     ((SceneDialogPanel)c).refreshContent();
		 }
	}
	
} // SceneSetupDialog
