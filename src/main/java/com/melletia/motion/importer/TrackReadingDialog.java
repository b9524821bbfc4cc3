/*
 * Modal dialog where the user picks the frame range and, for each data column of a reading table,
 * whether to fill an existing dialogue track, a new track, or nothing. Building it creates one
 * ColumnImportSettings per column in trackSettings, wired to listeners that update it as buttons
 * and combo boxes change. The caller shows the dialog, which blocks until OK or Cancel hides it,
 * then reads cancelled, the frame controls and trackSettings directly.
 */
package com.melletia.motion.importer;

import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.StopMotionApp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

public final class TrackReadingDialog extends JDialog implements ActionListener
{
  /**
   * Current scene session; its scene supplies the default frame range and the existing dialogue
   * tracks.
   */
  private Take project;
  
  ReadingTable table;
  
  JRadioButton allFramesButton;
  
  JRadioButton fromButton;
  
  JFormattedTextField startFrameField;
  
  JFormattedTextField endFrameField;
  
  private JComponent contentPanel;
  
  /**
   * Column index (Integer) to that column's settings, filled for columns 1 and up.
   */
  Map trackSettings;
  
  /**
   * Starts true and only an OK press clears it, so Cancel or closing the window counts as
   * cancelled.
   */
  boolean cancelled;

  
  public TrackReadingDialog(StopMotionApp myApp, ReadingTable readingTable)
  {
    setTitle("Import Track Reading");
    // Modal, so the caller's setVisible(true) blocks until actionPerformed hides the dialog.
    setModal(true);
    
    this.project = myApp.getSceneSession();
    this.table = readingTable;
    this.trackSettings = new HashMap();
    this.cancelled = true;
    
    this.contentPanel = new JPanel();
    this.contentPanel.setLayout(new BorderLayout());
    this.contentPanel.setBorder(BorderFactory.createEmptyBorder());
    setContentPane(this.contentPanel);
    
    // Box axis 1 stacks vertically; the button row below uses 0, horizontal.
    Box header = new Box(1);
    header.setBorder(new CompoundBorder(new MatteBorder(0, 0, 1, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));
    JLabel jPanel = new JLabel("Import Track Reading");
    jPanel.setFont(Theme.altFont15);
    header.add(jPanel);
    this.contentPanel.add("North", header);
    
    this.contentPanel.add("Center", buildFramePanel());
    Box buttonPanel = new Box(0);
    buttonPanel.setBorder(new CompoundBorder(new MatteBorder(1, 0, 0, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(createButton("Cancel", "CANCEL", this));
    buttonPanel.add(Box.createHorizontalStrut(10));
    // The action command equals the label, which is how actionPerformed recognizes OK.
    String okText = "OK";
    JButton okButton = createButton(okText, okText, this);
    okButton.setDefaultCapable(true);
    buttonPanel.add(okButton);
    // Default button lets Enter confirm the dialog.
    getRootPane().setDefaultButton(okButton);
    this.contentPanel.add("South", buttonPanel);
  }
  
  private JComponent buildFramePanel()
  {
    // Both radio buttons start selected, but ButtonGroup deselects a selected button added after
    // another selected one, so "All frames" ends up the initial choice.
    this.allFramesButton = new JRadioButton("All frames");
    this.allFramesButton.setSelected(true);
    this.fromButton = new JRadioButton("From");
    this.fromButton.setSelected(true);
    // Fallback range of 1 to 1 when the scene's frame range cannot be read.
    int startFrame = 1;
    int endFrame = 1;
    try {
      startFrame = this.project.getScene().getStartFrame();
      endFrame = this.project.getScene().getEndFrame();
    } catch (Exception exception) {}
    this.startFrameField = new JFormattedTextField(new Integer(startFrame));
    this.endFrameField = new JFormattedTextField(new Integer(endFrame));
    this.startFrameField.setColumns(3);
    // Focus-lost mode 1 is COMMIT_OR_REVERT: valid text becomes the value, invalid text reverts to
    // the last value.
    this.startFrameField.setFocusLostBehavior(1);
    this.endFrameField.setColumns(3);
    this.endFrameField.setFocusLostBehavior(1);
    // Listeners are attached after the initial values are set, so only later edits switch to
    // "From".
    FrameRangeListener docListener = new FrameRangeListener(this);
    this.startFrameField.getDocument().addDocumentListener(docListener);
    this.endFrameField.getDocument().addDocumentListener(docListener);
    JLabel toLabel = new JLabel("to");
    Box rangePanel = new Box(0);
    rangePanel.add(this.fromButton);
    rangePanel.add(Box.createHorizontalStrut(6));
    rangePanel.add(this.startFrameField);
    rangePanel.add(Box.createHorizontalStrut(6));
    rangePanel.add(toLabel);
    rangePanel.add(Box.createHorizontalStrut(6));
    rangePanel.add(this.endFrameField);
    ButtonGroup frameGroup = new ButtonGroup();
    frameGroup.add(this.allFramesButton);
    frameGroup.add(this.fromButton);
    JPanel mainPanel = new JPanel();
    mainPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    GridBagLayout mainLayout = new GridBagLayout();
    GridBagConstraints mainConstraints = new GridBagConstraints();
    mainConstraints.gridheight = 1;
    mainConstraints.gridwidth = 1;
    mainConstraints.weighty = 1.0D;
    mainConstraints.weightx = 1.0D;
    mainConstraints.gridy = 0;
    mainConstraints.gridx = 0;
    mainConstraints.fill = 0;
    mainPanel.setLayout(mainLayout);
    // Anchor 13 is EAST and 17 WEST: the Frames label is right-aligned in column 0, controls
    // left-aligned in column 1.
    mainConstraints.anchor = 13;
    JLabel frameLabel = new JLabel("Frames");
    mainLayout.setConstraints(frameLabel, mainConstraints);
    mainPanel.add(frameLabel);
    mainConstraints.gridx = 1;
    mainConstraints.anchor = 17;
    mainConstraints.insets.left = 10;
    mainLayout.setConstraints(this.allFramesButton, mainConstraints);
    mainPanel.add(this.allFramesButton);
    // The one constraints object is reused and mutated; gridy advances for every new row, so later
    // rows depend on earlier code leaving it in place.
    mainConstraints.gridy++;
    mainConstraints.gridx = 1;
    mainConstraints.anchor = 17;
    mainConstraints.insets.left = 10;
    mainLayout.setConstraints(rangePanel, mainConstraints);
    mainPanel.add(rangePanel);
    // Column 0 holds frame numbers, so choices are built only from column 1 on; a two-column table
    // yields one column block.
    String[] columnHeaders = this.table.header;
    for (int rowNumber = 1; rowNumber < columnHeaders.length; rowNumber++)
      buildColumnRow(rowNumber, mainPanel, mainLayout, mainConstraints); 
    return mainPanel;
  }
  
  private JComponent buildColumnRow(int columnIndex, JPanel mainPanel, GridBagLayout mainLayout, GridBagConstraints mainConstraints)
  {
    // Stored under the column number, the key the importer uses to look it up.
    ColumnImportSettings settings = new ColumnImportSettings(columnIndex);
    this.trackSettings.put(Integer.valueOf(columnIndex), settings);
    JRadioButton appendButton = new JRadioButton("Import into ");
    JRadioButton newTrackButton = new JRadioButton("Import into new track");
    JRadioButton importButton = new JRadioButton("Do not import");
    boolean hasDialogueTracks = (this.project.getScene().sizeOfDialogueTrackArray() > 0);
    // With no dialogue tracks the append option is hidden and "new track" is preselected; newTrack
    // is set to match, since settings default to false.
    if (hasDialogueTracks) {
      appendButton.setSelected(true);
    } else {
      newTrackButton.setSelected(true);
      settings.newTrack = true;
    } 
    ButtonGroup buttonGroup = new ButtonGroup();
    // The append button joins the group only when it is shown.
    if (hasDialogueTracks)
      buttonGroup.add(appendButton); 
    buttonGroup.add(newTrackButton);
    buttonGroup.add(importButton);
    int trackCount = this.project.getScene().sizeOfDialogueTrackArray();
    String[] trackNames = new String[trackCount];
    for (int trackIndex = 0; trackIndex < trackCount; trackIndex++)
      trackNames[trackIndex] = this.project.getScene().getDialogueTrackArray(trackIndex).getName(); 
    // Combo order matches dialogue track indexes, so the selected index names the target track;
    // its first item starts selected, matching trackIndex's default of 0.
    JComboBox trackChoices = new JComboBox(trackNames);
    trackChoices.addActionListener(new TrackIndexListener(this, settings, trackChoices));
    Box trackChoiceBox = new Box(0);
    trackChoiceBox.add(appendButton);
    trackChoiceBox.add(Box.createHorizontalStrut(6));
    trackChoiceBox.add(trackChoices);
    TrackChoiceListener trackChoiceListener = new TrackChoiceListener(this, settings, importButton, newTrackButton);
    appendButton.addActionListener(trackChoiceListener);
    newTrackButton.addActionListener(trackChoiceListener);
    importButton.addActionListener(trackChoiceListener);
    // A full-width separator (fill 2 is HORIZONTAL) with a 10-pixel top gap opens each column's
    // block; these overrides are reset right after.
    mainConstraints.gridy++;
    mainConstraints.gridx = 0;
    mainConstraints.gridwidth = 2;
    mainConstraints.insets.top = 10;
    mainConstraints.fill = 2;
    JSeparator separator = new JSeparator();
    mainLayout.setConstraints(separator, mainConstraints);
    mainPanel.add(separator);
    mainConstraints.insets.top = 0;
    mainConstraints.fill = 0;
    mainConstraints.gridwidth = 1;
    mainConstraints.gridy++;
    mainConstraints.gridx = 0;
    String header = this.table.header[columnIndex];
    mainConstraints.anchor = 17;
    JLabel columnHeader = new JLabel(header);
    mainLayout.setConstraints(columnHeader, mainConstraints);
    mainPanel.add(columnHeader);
    mainConstraints.gridx = 1;
    mainConstraints.anchor = 17;
    mainConstraints.insets.left = 10;
    // The first option shares the column label's row; each later option moves down one row.
    if (hasDialogueTracks) {
      mainLayout.setConstraints(trackChoiceBox, mainConstraints);
      mainPanel.add(trackChoiceBox);
      mainConstraints.gridy++;
    } 
    mainLayout.setConstraints(newTrackButton, mainConstraints);
    mainPanel.add(newTrackButton);
    mainConstraints.gridy++;
    mainLayout.setConstraints(importButton, mainConstraints);
    mainPanel.add(importButton);
    return mainPanel;
  }
  
  /**
   * Buttons route to the dialog's actionPerformed, which tells them apart by command.
   */
  private static JButton createButton(String name, String command, ActionListener listener)
  {
    JButton jButton = new JButton(name);
    jButton.setActionCommand(command);
    jButton.addActionListener(listener);
    return jButton;
  }
  
  public final void actionPerformed(ActionEvent ae)
  {
    String com = ae.getActionCommand();
    // Any other command, such as CANCEL, just hides the dialog and leaves cancelled true.
    if (com.equals("OK"))
      this.cancelled = false; 
    setVisible(false);
  }
}
