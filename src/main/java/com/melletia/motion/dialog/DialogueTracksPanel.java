/*
 * Builds the dialogue-track section of a scene dialog: a header with an add button, then one row
 * per track holding its number, an editable name, a colour button and, except on the first row, a
 * delete button. Adding a track picks a palette colour and rebuilds the rows through
 * refreshContent. Before an add and in commitEdits, every JFormattedTextField nested in the panel
 * is committed to the model, and commitEdits then posts a refresh event. createHeader must run
 * before createContent, because only createHeader creates the add button.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.MainFrame;
import com.melletia.motion.Theme;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.RefreshEvent;
import com.melletia.motion.scene.DialogueTrackType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public final class DialogueTracksPanel extends SceneDialogPanel {
	
	public DialogueTracksPanel(MainFrame frame) {
		super(frame);
	}
	
	/****************************** UI *********************************/
	
	private AbstractButton addTrackButton;
	
	@Override
	public final JComponent createContent() {		
		
		Box tracksBox = new Box(BoxLayout.Y_AXIS);
		{	
			for (int i = 0; i < getScene().sizeOfDialogueTrackArray(); i++) {
				
				tracksBox.add(Box.createVerticalStrut(20));
	
				DialogueTrackType track = getScene().getDialogueTrackArray(i);
				
				Box trackBox = new Box(BoxLayout.X_AXIS);
				{
					// Rows are numbered from 1 although the scene's track array starts at 0.
					trackBox.add(new JLabel("" + (i + 1), SwingConstants.LEFT));
					
						JFormattedTextField nameField = new JFormattedTextField();
						// Focus loss commits the typed text, firing the "value" change that
						// TrackNameChangeListener watches.
						nameField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
						nameField.setColumns(10);
						nameField.setValue(track.getName());
						nameField.setMaximumSize(new Dimension(100, 25));
						nameField.addPropertyChangeListener("value", new TrackNameChangeListener(this, nameField, track));
					
					TrackDeleteListener deleteListener = new TrackDeleteListener(this, i);
					
					trackBox.add(Box.createHorizontalStrut(20));
					trackBox.add(nameField);
					trackBox.add(Box.createHorizontalStrut(20));
						
					TrackColorChooserListener colorListener = new TrackColorChooserListener(this, track);
					TrackColorButton colorButton = new TrackColorButton(this, track);
					colorButton.addActionListener(colorListener);
					
					trackBox.add(Box.createHorizontalStrut(20));
					trackBox.add(colorButton);				
					trackBox.add(Box.createHorizontalStrut(20));
					trackBox.add(Box.createHorizontalStrut(60));
					
					trackBox.add(Box.createHorizontalGlue());
					// Row 0 gets no delete button, so the first track cannot be removed from this
					// panel.
					if (i > 0)trackBox.add(Theme.createButton("Delete", deleteListener));
				}
				tracksBox.add(trackBox);
			}
			
			// Re-evaluated on every rebuild, so the button turns off once six tracks exist and
			// turns back on when a rebuild finds fewer.
			addTrackButton.setEnabled(getScene().sizeOfDialogueTrackArray() < 6);
			
			tracksBox.add(Box.createVerticalGlue());
		}
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(tracksBox, BorderLayout.NORTH);
		return panel;
	}

	@Override
	public final JComponent createHeader() {
		SectionHeader header = new SectionHeader("Dialogue Tracks");
		
		addTrackButton = Theme.createActionButton("  " + "Add Track" + "  ", "ADD", this);
		header.add(addTrackButton);
		
		addTrackButton.setEnabled(getScene().sizeOfDialogueTrackArray() < 6);
		
		return header;
	}
	
	/****************************** EVENTS *********************************/
	
	@Override
	public final void actionPerformed(ActionEvent event) {		
		
		// Commits pending text first, so a name typed but not yet committed is kept when the add
		// rebuilds the rows.
		this.commitEdits(this); // ensures consistency between widget state and object model
		
		super.actionPerformed(event);
		String command = event.getActionCommand();
		
		// add
		if (command.equals("ADD"))  {
			
			// Index is taken before the add: with 2 tracks and a palette longer than 2, n is 2,
			// the new track is named "Track 3" and gets palette[2]; colours wrap around once the
			// count reaches the palette length.
			int n = getScene().sizeOfDialogueTrackArray() % Theme.palette.length;
			DialogueTrackType track = getScene().addNewDialogueTrack();
			track.setName("Track " + getScene().sizeOfDialogueTrackArray());
			Color color = Theme.palette[n];
			track.setColor(color.getRGB());
			refreshContent();
		}
	}
	
	@Override
	public final void commitEdits() {

		this.commitEdits(this); // commits widget values to the object model
		
		EventBus.post(new RefreshEvent(this));
	}
	
	/**
	 * Walks the component tree depth first, committing each JFormattedTextField; a field whose
	 * text won't parse prints its stack trace and the walk goes on with the rest.
	 */
	private void commitEdits(Container container) {
		if (container == null) return;
		
		for (Component component: container.getComponents()) {
		
			if (component instanceof JFormattedTextField) {
				
				try {		
			
					JFormattedTextField field = (JFormattedTextField) component;
					field.commitEdit();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			} 
			if (component instanceof Container) commitEdits((Container) component);
		}
	}
	
	@Override
	public final Dimension getDefaultSize() {
		return new Dimension(500, 300);
	}
}
