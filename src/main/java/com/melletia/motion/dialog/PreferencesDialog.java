/*
 * Shows a modal two-tab dialog that edits a scene's settings: frame range, ones or twos numbering,
 * video size, scaling, compression, custom resolution, and the video and still capture sources
 * with any per-source options. The constructor creates the controls, loads their values from the
 * scene, builds the rows that depend on the current sources, lays out every tab to find the
 * widest, and then shows the dialog and blocks until it closes. While the dialog is open,
 * actionPerformed handles the two source combos and the tab buttons; a source change is applied at
 * once and its rows are rebuilt. All other edits are written to the scene only in windowClosing,
 * which then saves the document and posts events. The static currentTab carries the last chosen
 * tab over to the next dialog.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.Dragon;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.action.ItemAction;
import com.melletia.motion.action.SceneItemAction;
import com.melletia.motion.camera.CameraManager;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.camera.QTVideoCapture;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.event.CaptureResetEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.RefreshEvent;
import com.melletia.motion.event.VideoSizeChangedEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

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
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;

/**
 * The dialog is its own ActionListener, for the two source combos and the tab buttons, and its own
 * WindowListener, so that closing the window commits the edits.
 */
public final class PreferencesDialog extends JDialog implements ActionListener, WindowListener {
   /**
    * Static, so every instance shares it; the two-argument constructor opens on it, and each tab
    * click updates it.
    */
   private static int currentTab = 0;
   public StopMotionApp project;
   public Take document;
   public JFormattedTextField startFrameField;
   public JFormattedTextField endFrameField;
   private JRadioButton onesButton;
   private JRadioButton twosButton;
   private JLabel noteLabel;
   private JComboBox videoSourceCombo;
   private JComboBox imageSourceCombo;
   private JPanel videoSourcePanel;
   private JPanel captureSourcePanel;
   /**
    * Labels, combos and boxes that refreshSettings and addSettingRows put into videoSourcePanel,
    * kept here so that the next refresh can remove exactly these and leave the Source row in
    * place.
    */
   private List settingComponents;
   /**
    * The note label that addCameraNote put into captureSourcePanel, kept so that it can be removed
    * before a new one is added.
    */
   private List cameraNoteComponents;
   public JComboBox imageSizeCombo;
   public JComboBox scalingCombo;
   JCheckBox customResolutionBox;
   JFormattedTextField customWidthField;
   JFormattedTextField customHeightField;
   private JComboBox compressionCombo;
   private JPanel currentPanel;
   /**
    * Parallel to tabPanels: button i shows panel i, with 0 for General and 1 for Capture.
    */
   private JToggleButton[] tabButtons;
   private JPanel[] tabPanels;
   /**
    * Height of the newly shown tab panel minus that of the one it replaced, by which the window is
    * resized on a tab switch.
    */
   private int panelHeightDelta;
   /**
    * Starts at 900 and only grows, to the widest packed tab in the constructor; later repacks keep
    * the width at least this so that rebuilding rows never narrows the dialog.
    */
   private int dialogWidth = 900;

   public PreferencesDialog(StopMotionApp project, Take document) {
      this(project, document, currentTab);
   }

   /**
    * tab indexes the two-element arrays, so it must be 0 or 1. Because the dialog is modal, this
    * constructor does not return until the dialog has been closed.
    */
   public PreferencesDialog(StopMotionApp project, Take document, int tab) {
      super(project.getMenuFrame());
      this.project = project;
      this.document = document;
      this.setModal(true);
      currentTab = tab;
      this.addWindowListener(this);
      // Both arrays must exist before initTabs fills tabButtons and buildPanels fills tabPanels.
      this.tabPanels = new JPanel[2];
      tabButtons = new JToggleButton[2];
      this.settingComponents = new ArrayList();
      this.cameraNoteComponents = new ArrayList();
      this.initTabs();
      // The defaults 1 and 48 are replaced by the scene's range once the panels are built.
      this.startFrameField = new JFormattedTextField(new Integer(1));
      this.startFrameField.setColumns(5);
      this.endFrameField = new JFormattedTextField(new Integer(48));
      this.endFrameField.setColumns(5);
      this.onesButton = new JRadioButton("Ones");
      this.twosButton = new JRadioButton("Twos");
      ButtonGroup numberingGroup = new ButtonGroup();
      numberingGroup.add(this.onesButton);
      numberingGroup.add(this.twosButton);
      this.videoSourceCombo = new JComboBox();
      this.videoSourceCombo.addActionListener(this);
      this.videoSourceCombo.addPopupMenuListener(new PopupRefreshListener(this));
      this.imageSourceCombo = new JComboBox();
      this.imageSourceCombo.addActionListener(this);
      this.imageSourceCombo.addPopupMenuListener(new MenuPopupListener(this));
      this.imageSizeCombo = new JComboBox();
      // Selection is restored later with setSelectedItem on a new PercentValue; a non-editable
      // combo selects only an entry that equals the given object and otherwise keeps its current
      // selection, the first entry (100).
      this.imageSizeCombo.addItem(new PercentValue(100));
      this.imageSizeCombo.addItem(new PercentValue(75));
      this.imageSizeCombo.addItem(new PercentValue(50));
      this.imageSizeCombo.addItem(new PercentValue(25));
      this.scalingCombo = new JComboBox();
      // Index 0 stands for scene quality scaling true and index 1 for false, both when loading and
      // in windowClosing.
      this.scalingCombo.addItem("Quality");
      this.scalingCombo.addItem("Speed");
      this.compressionCombo = new JComboBox();
      // The same equality rule as for the size combo applies when the scene's compression level is
      // selected below; an unmatched level leaves 70 selected.
      this.compressionCombo.addItem(new QualityOption(70));
      this.compressionCombo.addItem(new QualityOption(80));
      this.compressionCombo.addItem(new QualityOption(90));
      this.compressionCombo.addItem(new QualityOption(100));
      this.customResolutionBox = new JCheckBox("Custom Resolution");
      this.customWidthField = new JFormattedTextField(new Integer(0));
      this.customWidthField.setColumns(5);
      this.customHeightField = new JFormattedTextField(new Integer(0));
      this.customHeightField.setColumns(5);
      this.customResolutionBox.addActionListener(new EnableWithCheckListener(this));
      // Must follow initTabs and the control creation above, because it places these controls and
      // the tab buttons; it also creates noteLabel, which is set just below.
      this.buildPanels();
      SceneDocument.Scene scene = this.document.getScene();
      this.startFrameField.setValue(new Integer(scene.getStartFrame()));
      this.endFrameField.setValue(new Integer(scene.getEndFrame()));
      // Any clamped increment other than 1 selects Twos.
      boolean onOnes = this.document.getClampedFrameIncrement() == 1;
      this.onesButton.setSelected(onOnes);
      this.twosButton.setSelected(!onOnes);
      PercentValue sizeOption = new PercentValue(scene.getVideoSizePercent());
      this.imageSizeCombo.setSelectedItem(sizeOption);
      this.scalingCombo.setSelectedIndex(scene.getVideoScaleQuality()?0:1);
      this.customResolutionBox.setSelected(scene.getVideoCustomResolution());
      this.customWidthField.setValue(new Integer(scene.getVideoCustomWidth()));
      this.customHeightField.setValue(new Integer(scene.getVideoCustomHeight()));
      // Gives the width and height fields their starting enabled state from the loaded checkbox.
      this.customWidthField.setEnabled(this.customResolutionBox.isSelected());
      this.customHeightField.setEnabled(this.customResolutionBox.isSelected());
      QualityOption qualityOption = new QualityOption(scene.getVideoCompressionLevel());
      this.compressionCombo.setSelectedItem(qualityOption);
      // frame numbering can only be changed before any frames are shot
      boolean hasFrames = this.document.getFrameSource().getExposureSize(1) > 0;
      this.onesButton.setEnabled(!hasFrames);
      this.twosButton.setEnabled(!hasFrames);
      // Which note is shown follows the same frame test that disables the buttons.
      this.noteLabel.setText(hasFrames?"<html>Note: You cannot change this setting after you have shot frames in your project.<br>This is a simplified alternative to shooting an entire scene on twos.<br>Use this to animate a 12fps/15fps scene for a 24fps/30fps post-production project.</html>":"<html>This is a simplified alternative to shooting an entire scene on twos.<br>Use this to animate a 12fps/15fps scene for a 24fps/30fps post-production project.<br> </html>");
      // Sources are listed first, then the capture note and the video setting rows are added, so
      // that the measuring pass below includes every row; each of these calls repacks the dialog
      // itself.
      this.refreshVideoSources();
      this.refreshImageSources();
      this.addCameraNote();
      this.refreshSettings();
      this.currentPanel = this.tabPanels[tab];
      JPanel contentPane = (JPanel)this.getContentPane();
      JPanel[] panels;
      int panelCount = (panels = this.tabPanels).length;

      // lay out every tab once to find the widest one
      int maxHeight = 100;
      // Each tab is swapped into the center and packed in turn. For example, packed widths of 760
      // and 940 leave dialogWidth at 940, while 760 and 850 leave it at 900. maxHeight is gathered
      // here but only the width is used.
      for(int i = 0; i < panelCount; i++) {
         JPanel panel = panels[i];
         if(this.currentPanel != null) {
            contentPane.remove(this.currentPanel);
         }

         contentPane.add(panel, "Center");
         this.currentPanel = panel;
         this.pack();
         if(this.getWidth() > dialogWidth) {
            dialogWidth = this.getWidth();
         }

         if(this.getHeight() > maxHeight) {
            maxHeight = this.getHeight();
         }

         Logger.global.info("prefs.height: " + panel.getHeight());
      }

      panels = this.tabPanels;
      panelCount = panels.length;

      // Logs each tab panel's height after all of them have been packed once.
      for(int i = 0; i < panelCount; ++i) {
         JPanel panel = panels[i];
         Logger.global.info("**prefs.height: " + panel.getHeight());
      }

      if(this.currentPanel != null) {
         contentPane.remove(this.currentPanel);
      }

      // Selecting the requested button deselects General through the ButtonGroup, and the title
      // follows the button's text, as on every tab switch.
      contentPane.add(this.tabPanels[tab], "Center");
      this.currentPanel = this.tabPanels[tab];
      tabButtons[tab].setSelected(true);
      this.setTitle(tabButtons[tab].getText());
      this.pack();
      // Keeps the packed height of the shown tab but the width of the widest tab, so a tab switch
      // only has to change the height.
      this.setSize(dialogWidth, this.getHeight());
      Logger.global.info("maxWidth " + dialogWidth);
      Rectangle windowBounds = project.getAnimationWindow().getBounds();
      Dimension size = this.getSize();
      // Centers the dialog horizontally over the animation window, 100 pixels below its top; for a
      // window at x 200 and 1200 wide, a 900-wide dialog lands at x 350.
      this.setLocation(windowBounds.x + (windowBounds.width - size.width) / 2, windowBounds.y + 100);
      // A modal dialog blocks here until it is hidden, so windowClosing has already run by the
      // time the next line executes.
      this.setVisible(true);
      this.setResizable(false);
   }

   /**
    * Creates the two tab toggles, passing this dialog; actionPerformed treats any event that does
    * not come from a source combo as a tab click.
    */
   private void initTabs() {
      tabButtons[0] = PreferencesDialog2.createTabButton("General", "/com/melletia/motion/images/preferences/general", this);
      tabButtons[1] = PreferencesDialog2.createTabButton("Capture", "/com/melletia/motion/images/preferences/camera", this);
      ButtonGroup group = new ButtonGroup();
      JToggleButton[] buttons;
      int buttonCount = (buttons = tabButtons).length;

      for(int i = 0; i < buttonCount; ++i) {
         JToggleButton button = buttons[i];
         group.add(button);
      }

      // General is the default; the constructor then selects the requested tab.
      tabButtons[0].setSelected(true);
   }

   /**
    * Builds the toolbar and both tab panels and stores the panels in tabPanels; it does not put
    * either tab panel in the content pane, which the constructor does.
    */
   private void buildPanels() {
      JPanel contentPane;
      (contentPane = new JPanel(new BorderLayout())).setDoubleBuffered(true);
      this.setContentPane(contentPane);
      JPanel toolbar;
      (toolbar = new JPanel()).setOpaque(true);
      // Axis 0 is X_AXIS: the buttons sit in one row between 8-pixel struts, and the glue pushes
      // them to the left.
      toolbar.setLayout(new BoxLayout(toolbar, 0));
      toolbar.setBackground(Color.WHITE);
      // A 1-pixel black line along the bottom edge only, separating the toolbar from the tab
      // content.
      toolbar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.BLACK));
      toolbar.add(Box.createHorizontalStrut(8));
      JToggleButton[] buttons;
      int buttonCount = (buttons = tabButtons).length;

      for(int i = 0; i < buttonCount; ++i) {
         JToggleButton button = buttons[i];
         toolbar.add(button);
      }

      toolbar.add(Box.createHorizontalGlue());
      toolbar.add(Box.createHorizontalStrut(8));
      contentPane.add(toolbar, "North");

      // General tab
      JPanel generalPanel;
      (generalPanel = new JPanel()).setBorder(BorderFactory.createEmptyBorder(12, 24, 12, 24));
      GridBagLayout generalLayout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridy = 0;
      constraints.gridx = 0;
      // Anchor 11 is NORTH and fill 0 is NONE; weightx 1 spreads any spare width across the
      // columns.
      constraints.anchor = 11;
      constraints.fill = 0;
      constraints.weightx = 1.0D;
      constraints.weighty = 0.0D;
      generalPanel.setLayout(generalLayout);
      constraints.gridx = 0;
      JLabel label = new JLabel("Start Frame:");
      com.melletia.motion.Theme.applyFirstColumn(constraints);
      generalLayout.setConstraints(label, constraints);
      generalPanel.add(label);
      constraints.gridx = 1;
      com.melletia.motion.Theme.applySecondColumn(constraints);
      generalLayout.setConstraints(this.startFrameField, constraints);
      generalPanel.add(this.startFrameField);
      // Each label and its field share one gridy row, and gridy is advanced once per row.
      ++constraints.gridy;
      constraints.gridx = 0;
      label = new JLabel("End Frame:");
      com.melletia.motion.Theme.applyFirstColumn(constraints);
      generalLayout.setConstraints(label, constraints);
      generalPanel.add(label);
      constraints.gridx = 1;
      com.melletia.motion.Theme.applySecondColumn(constraints);
      generalLayout.setConstraints(this.endFrameField, constraints);
      generalPanel.add(this.endFrameField);
      ImageUtil.addSeparator(generalPanel, generalLayout, constraints);
      ++constraints.gridy;
      constraints.gridx = 0;
      label = new JLabel("Frame Numbering On:");
      com.melletia.motion.Theme.applyFirstColumn(constraints);
      generalLayout.setConstraints(label, constraints);
      generalPanel.add(label);
      constraints.gridx = 1;
      com.melletia.motion.Theme.applySecondColumn(constraints);
      generalLayout.setConstraints(this.onesButton, constraints);
      generalPanel.add(this.onesButton);
      // Twos goes in column 1 of the next row with no label, under Ones.
      ++constraints.gridy;
      com.melletia.motion.Theme.applySecondColumn(constraints);
      generalLayout.setConstraints(this.twosButton, constraints);
      generalPanel.add(this.twosButton);
      this.noteLabel = new JLabel("<html>This is a simplified alternative to shooting an entire scene on twos.<br>Use this to animate a 12fps/15fps scene for a 24fps/30fps post-production project.<br> </html>");
      // Fixing the minimum at the preferred size stops GridBagLayout, which falls back to minimum
      // sizes when space is short, from squeezing the three-line label.
      this.noteLabel.setMinimumSize(this.noteLabel.getPreferredSize());
      this.noteLabel.setFont(com.melletia.motion.Theme.altFont10);
      // These insets stay on the shared constraints for everything placed with it afterwards;
      // setConstraints stores a copy, so components already placed keep their own insets.
      constraints.insets.top = 4;
      constraints.insets.left = 12;
      constraints.gridx = 1;
      ++constraints.gridy;
      generalLayout.setConstraints(this.noteLabel, constraints);
      generalPanel.add(this.noteLabel);
      ImageUtil.addSeparator(generalPanel, generalLayout, constraints);
      // x-sheet paper and divisions, GoMo preroll and relay hold, written to the scene as edited
      com.melletia.motion.DmxPanel scenePanel = new com.melletia.motion.DmxPanel(this.project, this.document);
      ++constraints.gridy;
      constraints.gridx = 0;
      // The scene panel spans both columns, and gridwidth is reset to 1 afterwards.
      constraints.gridwidth = 2;
      generalLayout.setConstraints(scenePanel, constraints);
      generalPanel.add(scenePanel);
      constraints.gridwidth = 1;
      this.tabPanels[0] = generalPanel;

      // Capture tab
      JPanel capturePanel;
      (capturePanel = new JPanel()).setBorder(BorderFactory.createEmptyBorder(12, 24, 12, 24));
      GridBagLayout captureLayout = new GridBagLayout();
      GridBagConstraints captureConstraints = new GridBagConstraints();
      captureConstraints.gridheight = 1;
      captureConstraints.gridwidth = 1;
      captureConstraints.gridy = 0;
      captureConstraints.gridx = 0;
      captureConstraints.anchor = 11;
      // Fill 2 is HORIZONTAL and weighty 1, so the two source panels share the width and take the
      // tab's spare height.
      captureConstraints.fill = 2;
      captureConstraints.weightx = 1.0D;
      captureConstraints.weighty = 1.0D;
      captureConstraints.insets.right = 8;

      JPanel videoPanel = new JPanel();
      TitledBorder videoBorder;
      (videoBorder = BorderFactory.createTitledBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.BLACK), "Video Source")).setTitlePosition(1);
      videoBorder.setTitleFont(com.melletia.motion.Theme.altFont15);
      videoPanel.setBorder(BorderFactory.createCompoundBorder(videoBorder, BorderFactory.createEmptyBorder(12, 0, 0, 12)));
      GridBagLayout videoLayout = new GridBagLayout();
      GridBagConstraints videoConstraints = new GridBagConstraints();
      videoConstraints.gridheight = 1;
      videoConstraints.gridwidth = 1;
      videoConstraints.gridy = 0;
      videoConstraints.gridx = 0;
      videoConstraints.anchor = 11;
      videoConstraints.fill = 0;
      videoConstraints.weightx = 1.0D;
      videoConstraints.weighty = 0.0D;
      videoConstraints.insets.right = 8;
      videoPanel.setLayout(videoLayout);
      // The Source row sits at gridy 1; refreshSettings also starts from 1 and increments before
      // its first row, so the setting rows follow beneath it.
      videoConstraints.gridy++;
      videoConstraints.gridx = 0;
      JLabel sourceLabel;
      (sourceLabel = new JLabel("Source:")).setHorizontalAlignment(4);
      videoConstraints.anchor = 13;
      videoLayout.setConstraints(sourceLabel, videoConstraints);
      videoPanel.add(sourceLabel);
      videoConstraints.gridx = 1;
      videoConstraints.anchor = 17;
      videoLayout.setConstraints(this.videoSourceCombo, videoConstraints);
      videoPanel.add(this.videoSourceCombo);
      this.videoSourcePanel = videoPanel;

      JPanel imagePanel = new JPanel();
      TitledBorder imageBorder;
      (imageBorder = BorderFactory.createTitledBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.BLACK), "Capture Source")).setTitlePosition(1);
      imageBorder.setTitleFont(com.melletia.motion.Theme.altFont15);
      imagePanel.setBorder(BorderFactory.createCompoundBorder(imageBorder, BorderFactory.createEmptyBorder(12, 12, 0, 0)));
      GridBagLayout imageLayout = new GridBagLayout();
      GridBagConstraints imageConstraints = new GridBagConstraints();
      imageConstraints.gridheight = 1;
      imageConstraints.gridwidth = 1;
      imageConstraints.gridy = 0;
      imageConstraints.gridx = 0;
      imageConstraints.anchor = 11;
      imageConstraints.fill = 0;
      imageConstraints.weightx = 1.0D;
      imageConstraints.weighty = 0.0D;
      imageConstraints.insets.right = 8;
      imagePanel.setLayout(imageLayout);
      // Here the Source row is at gridy 0, and addCameraNote puts the note at column 1, row 1,
      // under the combo.
      imageConstraints.gridx = 0;
      (sourceLabel = new JLabel("Source:")).setHorizontalAlignment(4);
      imageConstraints.anchor = 13;
      imageLayout.setConstraints(sourceLabel, imageConstraints);
      imagePanel.add(sourceLabel);
      imageConstraints.gridx = 1;
      imageConstraints.anchor = 17;
      imageLayout.setConstraints(this.imageSourceCombo, imageConstraints);
      imagePanel.add(this.imageSourceCombo);
      this.captureSourcePanel = imagePanel;

      capturePanel.setLayout(captureLayout);
      captureConstraints.gridx = 0;
      // NORTHEAST (12) and NORTHWEST (18) make the two source panels meet in the middle of the
      // tab.
      captureConstraints.anchor = 12;
      captureLayout.setConstraints(this.videoSourcePanel, captureConstraints);
      capturePanel.add(this.videoSourcePanel);
      captureConstraints.gridx = 1;
      captureConstraints.anchor = 18;
      captureLayout.setConstraints(this.captureSourcePanel, captureConstraints);
      capturePanel.add(this.captureSourcePanel);
      this.tabPanels[1] = capturePanel;
   }

   /**
    * Rebuilds the video panel's rows below Source: Image Size and Compression always, four more
    * rows only when the session is a QTVideoCapture, then the session's own option rows; it then
    * repacks. It runs on open and after every video source change.
    */
   public final void refreshSettings() {
      GridBagLayout layout = (GridBagLayout)this.videoSourcePanel.getLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.anchor = 11;
      constraints.fill = 0;
      constraints.weightx = 1.0D;
      constraints.weighty = 0.0D;
      constraints.insets.right = 8;
      // Removes only the tracked components, so the Source label and combo stay.
      Iterator iterator = this.settingComponents.iterator();

      while(iterator.hasNext()) {
         Component component = (Component)iterator.next();
         this.videoSourcePanel.remove(component);
      }

      LiveViewSource session = this.project.getPlaybackSession();
      ++constraints.gridy;
      constraints.gridx = 0;
      JLabel label;
      (label = new JLabel("Image Size:")).setHorizontalAlignment(4);
      constraints.anchor = 13;
      layout.setConstraints(label, constraints);
      this.videoSourcePanel.add(label);
      constraints.gridx = 1;
      constraints.anchor = 17;
      layout.setConstraints(this.imageSizeCombo, constraints);
      this.videoSourcePanel.add(this.imageSizeCombo);
      this.settingComponents.add(label);
      this.settingComponents.add(this.imageSizeCombo);
      ++constraints.gridy;
      constraints.gridx = 0;
      (label = new JLabel("Compression:")).setHorizontalAlignment(4);
      constraints.anchor = 13;
      layout.setConstraints(label, constraints);
      this.videoSourcePanel.add(label);
      constraints.gridx = 1;
      constraints.anchor = 17;
      layout.setConstraints(this.compressionCombo, constraints);
      this.videoSourcePanel.add(this.compressionCombo);
      this.settingComponents.add(label);
      this.settingComponents.add(this.compressionCombo);
      JButton settingsButton;
      // The scaling, settings-button and resolution rows apply only to a QTVideoCapture session;
      // the button is wired to a TaskActionListener built with that capture.
      if(session instanceof QTVideoCapture) {
         QTVideoCapture capture = (QTVideoCapture)session;
         (settingsButton = new JButton("Settings...")).addActionListener(new TaskActionListener(this, capture));
         ++constraints.gridy;
         constraints.gridx = 0;
         (label = new JLabel("Scaling:")).setHorizontalAlignment(4);
         constraints.anchor = 13;
         layout.setConstraints(label, constraints);
         this.videoSourcePanel.add(label);
         constraints.gridx = 1;
         constraints.anchor = 17;
         layout.setConstraints(this.scalingCombo, constraints);
         this.videoSourcePanel.add(this.scalingCombo);
         this.settingComponents.add(label);
         this.settingComponents.add(this.scalingCombo);
         ++constraints.gridy;
         constraints.gridx = 0;
         (label = new JLabel("QuickTime Settings:")).setHorizontalAlignment(4);
         constraints.anchor = 13;
         layout.setConstraints(label, constraints);
         this.videoSourcePanel.add(label);
         constraints.gridx = 1;
         constraints.anchor = 17;
         layout.setConstraints(settingsButton, constraints);
         this.videoSourcePanel.add(settingsButton);
         this.settingComponents.add(label);
         this.settingComponents.add(settingsButton);
         ++constraints.gridy;
         constraints.gridx = 0;
         (label = new JLabel("Resolution:")).setHorizontalAlignment(4);
         constraints.anchor = 13;
         layout.setConstraints(label, constraints);
         this.videoSourcePanel.add(label);
         constraints.gridx = 1;
         constraints.anchor = 17;
         layout.setConstraints(this.customResolutionBox, constraints);
         this.videoSourcePanel.add(this.customResolutionBox);
         this.settingComponents.add(label);
         this.settingComponents.add(this.customResolutionBox);
         Box resolutionBox;
         (resolutionBox = new Box(0)).add(this.customWidthField);
         resolutionBox.add(new JLabel(" x "));
         resolutionBox.add(this.customHeightField);
         ++constraints.gridy;
         layout.setConstraints(resolutionBox, constraints);
         this.videoSourcePanel.add(resolutionBox);
         this.settingComponents.add(resolutionBox);
      }

      // With no session only the size and compression rows appear.
      if(session != null) {
         this.addSettingRows(session, session.getOptions(), constraints);
      }

      this.pack();
      // pack may narrow the dialog to the new rows; the width is held at dialogWidth or more.
      this.setSize(Math.max(this.getWidth(), dialogWidth), this.getHeight());
      this.setResizable(false);
   }

   /**
    * For each name whose option list is non-empty it adds a label and a combo, then recurses into
    * the sub-settings of the value just chosen, so those rows follow directly under their parent.
    * All calls share constraints, so gridy keeps increasing: names X and Y, where X's value has
    * sub-settings P and Q, give rows X, P, Q, Y.
    */
   private void addSettingRows(final LiveViewSource session, final String[] names, GridBagConstraints constraints) {
      GridBagLayout layout = (GridBagLayout)this.videoSourcePanel.getLayout();
      if(names != null) {
         String[] settingNames = names;
         int nameCount = names.length;

         for(int i = 0; i < nameCount; ++i) {
            String name = settingNames[i];
            String[] options;
            // A name whose option list is null or empty gets no row, and its sub-settings are not
            // looked at.
            if((options = session.getSettingOptions(name)) != null && options.length != 0) {
               ++constraints.gridy;
               constraints.gridx = 0;
               JLabel label;
               (label = new JLabel(name + ":")).setHorizontalAlignment(4);
               constraints.anchor = 13;
               layout.setConstraints(label, constraints);
               this.videoSourcePanel.add(label);
               JComboBox combo;
               (combo = new JComboBox(options)).setMaximumRowCount(25);
               String value = session.getSetting(name);
               Take sceneSession;
               // a value stored with the scene overrides the source's current one
               if((sceneSession = this.project.getSceneSession()) != null && session.getSettings() != null) {
                  String storedValue;
                  if((storedValue = sceneSession.getCameraSetting(1, session.getSettings().getName(), name)) != null) {
                     value = storedValue;
                  }
               }

               // Matches by equals among the options; a value that matches none leaves the first
               // option selected.
               combo.setSelectedItem(value);
               // Handles later picks in this combo; sceneSession may be null here.
               combo.addActionListener(new ComboSelectionListener(this, session, name, combo, sceneSession));
               constraints.gridx = 1;
               constraints.anchor = 17;
               layout.setConstraints(combo, constraints);
               this.videoSourcePanel.add(combo);
               this.settingComponents.add(label);
               this.settingComponents.add(combo);
               String[] subSettings;
               // Sub-settings follow the value selected when the rows were built; picking another
               // value does not change them until refreshSettings runs again.
               if((subSettings = session.getSubSettings(name, value)) != null && subSettings.length > 0) {
                  this.addSettingRows(session, subSettings, constraints);
               }
            }
         }
      }

   }

   /**
    * Replaces the note under the capture Source combo; it runs on open and after each still source
    * change. The key name in the text depends on Dragon.isMac.
    */
   private void addCameraNote() {
      GridBagLayout layout = (GridBagLayout)this.captureSourcePanel.getLayout();
      GridBagConstraints constraints;
      (constraints = new GridBagConstraints()).gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 1;
      constraints.gridy = 1;
      constraints.anchor = 18;
      constraints.fill = 0;
      constraints.weightx = 1.0D;
      constraints.weighty = 0.0D;
      constraints.insets.right = 8;
      Iterator iterator = this.cameraNoteComponents.iterator();

      while(iterator.hasNext()) {
         Component component = (Component)iterator.next();
         this.captureSourcePanel.remove(component);
      }

      constraints.insets.top = 10;
      constraints.insets.bottom = 10;
      String text = "<html>Note: Camera settings are now available in the<br>Cinematography window. You can use " + (Dragon.isMac?"Apple":"Option") + "-E to open it.</html>";
      JLabel label;
      (label = new JLabel(text)).setMinimumSize(label.getPreferredSize());
      label.setFont(com.melletia.motion.Theme.altFont10);
      layout.setConstraints(label, constraints);
      this.captureSourcePanel.add(label);
      this.cameraNoteComponents.add(label);
      this.pack();
      this.setSize(Math.max(this.getWidth(), dialogWidth), this.getHeight());
      this.setResizable(false);
   }

   /**
    * The dialog's listener is detached while the combo is refilled, because removing, adding and
    * selecting items fire action events that would otherwise apply a source again.
    */
   public final void refreshVideoSources() {
      CameraManager manager = this.project.getPlaybackController();
      manager.refreshSources();
      this.videoSourceCombo.removeActionListener(this);
      this.videoSourceCombo.removeAllItems();
      com.melletia.motion.camera.CameraInfo[] sources;
      int sourceCount = (sources = manager.getVideoSources()).length;

      for(int i = 0; i < sourceCount; ++i) {
         com.melletia.motion.camera.CameraInfo source = sources[i];
         this.videoSourceCombo.addItem(source);
      }

      // Marks the manager's current source; if it equals no entry, the first source added stays
      // selected, since adding to an empty combo selects that item.
      this.videoSourceCombo.setSelectedItem(manager.getVideoSource());
      this.videoSourceCombo.addActionListener(this);
   }

   /**
    * Same steps as refreshVideoSources, but with the still capture sources and the manager's
    * current still source.
    */
   public final void refreshImageSources() {
      CameraManager manager = this.project.getPlaybackController();
      manager.refreshSources();
      this.imageSourceCombo.removeActionListener(this);
      this.imageSourceCombo.removeAllItems();
      com.melletia.motion.camera.CameraInfo[] sources;
      int sourceCount = (sources = manager.getCaptureSources()).length;

      for(int i = 0; i < sourceCount; ++i) {
         com.melletia.motion.camera.CameraInfo source = sources[i];
         this.imageSourceCombo.addItem(source);
      }

      this.imageSourceCombo.setSelectedItem(manager.getStillSource());
      this.imageSourceCombo.addActionListener(this);
   }

   public final void windowActivated(WindowEvent event) {
   }

   public final void windowClosed(WindowEvent event) {
   }

   /**
    * Applies every edit to the scene when the window closes. If either frame field holds text that
    * cannot be parsed, commitEdit throws and this first block stops, so the frame range stays
    * unchanged.
    */
   public final void windowClosing(WindowEvent event) {
      SceneDocument.Scene scene = this.document.getScene();

      int previousValue;
      try {
         this.startFrameField.commitEdit();
         this.endFrameField.commitEdit();
         previousValue = scene.getStartFrame();
         int previousEnd = scene.getEndFrame();
         scene.setStartFrame(((Number)this.startFrameField.getValue()).intValue());
         scene.setEndFrame(((Number)this.endFrameField.getValue()).intValue());
         // If a new start passes the end, the end moves to start + 48. For example, old range 1–48
         // with start 60 and end 30 entered: the end becomes 108, and the test below then finds
         // 108 not less than 60 and leaves it, giving 60–108.
         if(scene.getStartFrame() != previousValue && scene.getEndFrame() < scene.getStartFrame()) {
            scene.setEndFrame(scene.getStartFrame() + 48);
         }

         // If only the end was moved below the start, the start is pulled back one increment, but
         // not below 0: with start 60, an entered end of 30 and twos, the start becomes 28.
         if(scene.getEndFrame() != previousEnd && scene.getEndFrame() < scene.getStartFrame()) {
            scene.setStartFrame(Math.max(0, scene.getEndFrame() - this.document.getClampedFrameIncrement()));
         }

         // Moves the project to the scene's first frame when the take's start frame falls outside
         // the new range.
         if(this.document.getStartFrame() < scene.getStartFrame() || this.document.getStartFrame() > scene.getEndFrame()) {
            this.project.gotoFrame(scene.getStartFrame());
         }
      } catch (Exception e) {
         ;
      }

      // Disabled buttons still hold the state loaded in the constructor, so the increment is
      // always written as 1 or 2.
      scene.setFrameIncrement(this.onesButton.isSelected()?1:2);
      previousValue = scene.getVideoSizePercent();
      int sizePercent;
      // The size combo holds only PercentValue entries and always has a selection, so the cast is
      // sound; listeners hear about a change through VideoSizeChangedEvent.
      if((sizePercent = ((PercentValue)this.imageSizeCombo.getSelectedItem()).value) != previousValue) {
         scene.setVideoSizePercent(sizePercent);
         if(this.document != null) {
            this.document.getScene().setVideoSizePercent(sizePercent);
         }

         EventBus.post(new VideoSizeChangedEvent(this));
      }

      scene.setVideoScaleQuality(this.scalingCombo.getSelectedIndex() == 0);
      // Set to 1 if the custom-resolution checkbox, width or height changed; only then is a
      // CaptureResetEvent posted after saving.
      int resolutionChanged = 0;
      if(scene.getVideoCustomResolution() != this.customResolutionBox.isSelected()) {
         resolutionChanged = 1;
         scene.setVideoCustomResolution(this.customResolutionBox.isSelected());
      }

      // If a field's text cannot be parsed, getValue below returns its last committed value, so
      // that value is what gets compared and stored.
      try {
         this.customWidthField.commitEdit();
         this.customHeightField.commitEdit();
      } catch (Exception e) {
         ;
      }

      // previousValue is reused here to hold the entered width, and then the height.
      previousValue = ((Number)this.customWidthField.getValue()).intValue();
      if(scene.getVideoCustomWidth() != previousValue) {
         resolutionChanged = 1;
         scene.setVideoCustomWidth(previousValue);
      }

      previousValue = ((Number)this.customHeightField.getValue()).intValue();
      if(scene.getVideoCustomHeight() != previousValue) {
         resolutionChanged = 1;
         scene.setVideoCustomHeight(previousValue);
      }

      // The compression level is written on every close, changed or not.
      scene.setVideoCompressionLevel(((QualityOption)this.compressionCombo.getSelectedItem()).quality);

      // An exception from save is discarded, and the events below are posted either way.
      try {
         this.document.save();
      } catch (Exception e) {
         ;
      }

      if(resolutionChanged != 0) {
         EventBus.post(new CaptureResetEvent(this));
      }

      // Posted on every close, after the save and any capture reset.
      EventBus.post(new RefreshEvent(this));
   }

   public final void windowDeactivated(WindowEvent event) {
   }

   public final void windowDeiconified(WindowEvent event) {
   }

   public final void windowIconified(WindowEvent event) {
   }

   public final void windowOpened(WindowEvent event) {
   }

   /**
    * Events that arrive while the dialog is hidden, such as those fired while the constructor
    * fills and selects the combos, are ignored, so no source is applied during setup.
    */
   public final void actionPerformed(ActionEvent event) {
      if(this.isVisible()) {
         if(event.getSource() == this.videoSourceCombo) {
            Object selected;
            // The instanceof test also rules out a null selection, as in an empty combo.
            if((selected = this.videoSourceCombo.getSelectedItem()) instanceof com.melletia.motion.camera.CameraInfo) {
               com.melletia.motion.camera.CameraInfo source = (com.melletia.motion.camera.CameraInfo)this.videoSourceCombo.getSelectedItem();
               (new SceneItemAction(this.project, source)).actionPerformed(new ActionEvent(this, 0, "Choose Video Source"));
               this.refreshSettings();
            }
         } else if(event.getSource() == this.imageSourceCombo) {
            Object selected;
            if((selected = this.imageSourceCombo.getSelectedItem()) instanceof com.melletia.motion.camera.CameraInfo) {
               com.melletia.motion.camera.CameraInfo source = (com.melletia.motion.camera.CameraInfo)this.imageSourceCombo.getSelectedItem();
               (new ItemAction(this.project, source)).actionPerformed(new ActionEvent(this, 0, "Choose Image Source"));
               this.addCameraNote();
            }
         } else {
            // a tab button was pressed
            JPanel selectedPanel = null;

            // The ButtonGroup keeps exactly one toggle selected, so the last match is the tab just
            // clicked; its index is saved in the static currentTab for the next dialog.
            for(int i = 0; i < this.tabButtons.length; ++i) {
               if(this.tabButtons[i].isSelected()) {
                  selectedPanel = this.tabPanels[i];
                  currentTab = i;
                  this.setTitle(this.tabButtons[i].getText());
               }
            }

            // Clicking the tab already shown changes nothing. Otherwise the window's height
            // changes by the difference between the panels: 420 to 300 gives a delta of −120.
            if(selectedPanel != this.currentPanel) {
               this.getContentPane().remove(this.currentPanel);
               this.panelHeightDelta = selectedPanel.getHeight() - this.currentPanel.getHeight();
               this.currentPanel = selectedPanel;
               this.getContentPane().add(this.currentPanel, "Center");
               this.setSize(this.getWidth(), this.getHeight() + this.panelHeightDelta);
               // A setSize that keeps the same size may not lay the window out again, so validate
               // is called to lay out the newly added panel.
               if(this.panelHeightDelta == 0) {
                  this.validate();
               }

               this.setResizable(false);
            }

         }
      }
   }


}
