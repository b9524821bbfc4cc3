package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;
import com.melletia.motion.SoundEffect;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.camera.CaptureSource;
import com.melletia.motion.scene.CameraSettingsType;
import com.melletia.motion.widget.ComboBoxUI;
import com.melletia.motion.widget.ValueComboModel;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Displays the current camera operation settings such as aperture, shutter
 * speed and ISO.
 * 
 */
public final class CameraSettingsPanel extends JLayeredPane
   implements MouseListener, MouseMotionListener
{
   /** Owning PreviewFrame. */
   PreviewFrame owner;

   StopMotionApp app;

   /** Combo boxes for managing camera settings. */
   private JComboBox[] valueBoxes;

   /**
    * Are we in the middle of updating the combo box states. If so, the combo
    * listener should not fire.
    */
   boolean updating;

   private Color labelColor;
   private Font labelFont;
   private String hoverLabel;

   /** Is the system locked and read only. */
   boolean locked;

   /** Renderers to indicate that the ISO, shutter or aperture panels are locked. */
   AlphaComposite dimComposite;
   Color highlightColor;

   /** The bounds of the parameter displays where values can be changed. */
   Rectangle valueArea;

   /** Locked and unlocked icons. */
   private Image lockedIcon, unlockedIcon;
   private boolean isoLocked;
   private Color isoColor;
   private Font isoFont;
   private Rectangle lockIconBounds;

   private Image smallCameraIcon;
   private Image indicatorLine;
   private Image fadeImage;
   private Image linkIcon;

   /** Button to shoot a preview image. */
   private JButton shootButton;
   private Image shootIcon;
   private Image shootPressedIcon;

   /** Button to add an exposure. */
   private JButton addExposureButton;

   /** Button to delete an exposure. */
   private JButton deleteExposureButton;

   /** Images for the add exposure button. */
   private Image addIcon;
   private Image addPressedIcon;

   /** Images for the delete exposure button. */
   private Image deleteIcon;
   private Image deletePressedIcon;

   private ShutterSpeedSlider shutterBar;
   private ApertureSlider apertureBar;
   private IsoSettingSlider isoBar;

   /** The color used to shade the parts of a slider outside its range. */
   private Color activeBarColor;
   private AlphaComposite activeComposite;

   private int barTop = 29;

   /** The parameter currently being dragged or hovered, if any. */
   private ExposureParameter dragTarget;

   /** The various regions that are draggable for user interaction. */
   private Rectangle shutterArea;
   private Rectangle apertureArea;
   private Rectangle combinedArea;
   private Rectangle linkArea;
   private Rectangle isoArea;

   private Rectangle clipArea;

   /** The starting point of a drag operation. */
   private Point dragOrigin;

   /** The starting bar positions when a drag operation begins. */
   private int dragStartShutter;
   private int dragStartAperture;

   /** The exposure whose state was last synced while painting. */
   private int paintedExposure;

   int selectedExposure;

   private JLabel evLabel;

   private Color borderColor;

   /** The value label, if any, for the current hover location. */
   private String hoverValue;

   /** Information for each exposure in the scene. */
   private List exposureRows;

   private JComponent buttonPanel;

   private AspectMaskPainter overlay;

   public CameraSettingsPanel(PreviewFrame owner)
   {
      this.owner = owner;
      this.app = owner.session;

      this.setLayout(null);
      this.setOpaque(true);
      this.setBackground(Color.BLACK);
      borderColor = new Color(45, 65, 69);

      exposureRows = new ArrayList(10);

      try
      {
         lockedIcon = ImageUtil.loadImage("/com/melletia/motion/preview/all_locked.png");
         unlockedIcon = ImageUtil.loadImage("/com/melletia/motion/preview/all_unlocked.png");
         smallCameraIcon = ImageUtil.loadImage("/com/melletia/motion/preview/small_camera.png");
         indicatorLine = ImageUtil.loadImage("/com/melletia/motion/preview/indicator_line.png");
         fadeImage = ImageUtil.loadImage("/com/melletia/motion/preview/fade.png");
         linkIcon = ImageUtil.loadImage("/com/melletia/motion/preview/link.png");
         shootIcon = ImageUtil.loadImage("/com/melletia/motion/preview/shoot_cine_button.png");
         shootPressedIcon = ImageUtil.loadImage("/com/melletia/motion/preview/shoot_cine_pressed.png");
         
         addIcon = ImageUtil.loadImage("/com/melletia/motion/preview/add_exposure.png");
         addPressedIcon = ImageUtil.loadImage("/com/melletia/motion/preview/add_exposure_pressed.png");
         deleteIcon = ImageUtil.loadImage("/com/melletia/motion/preview/delete_exposure.png");
         deletePressedIcon = ImageUtil.loadImage("/com/melletia/motion/preview/delete_exposure_pressed.png");
      }
      catch (Exception e)
      {
         Logger.global.info("CameraSettings could not load icons.");
      }

      shutterBar = new ShutterSpeedSlider(true);
      apertureBar = new ApertureSlider(true);
      isoBar = new IsoSettingSlider(true);

      activeBarColor = new Color(124, 30, 31);
      activeComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
      dimComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f);

      highlightColor = Theme.grayColor(128);
      
      labelColor = Theme.grayColor(105);
      labelFont = new Font(Theme.fontFamily, Font.PLAIN, 10);
      hoverLabel = "ISO";

      isoColor = Theme.grayColor(129);
      isoFont = new Font(Theme.fontFamily, Font.BOLD, 9);

      // This dereferences the loaded icon, so a failed icon load above causes an exception here.
      lockIconBounds = new Rectangle(246, 121, lockedIcon.getWidth(this),
         lockedIcon.getHeight(this));

      /*
       * Add the combo boxes. The combo boxes are used to view the camera
       * settings other than shutter speed, aperture and ISO.
       */
      valueBoxes = new JComboBox[5];

      for (int index = 0; index < valueBoxes.length; index++)
      {
         JComboBox combo = new JComboBox();

         // Every other row uses the alternate look of the value model.
         combo.setUI(ComboBoxUI.create(combo, new ValueComboModel("", index % 2 == 0)));
         combo.addActionListener(new ComboSelectionListener(this, combo));
         combo.setFocusable(false);

         valueBoxes[index] = combo;

         add(combo);
         combo.setSize(246, 17);
         // The boxes are stacked with no gap, 17 pixels apart, matching their height.
         combo.setLocation(15, 146 + index * 17);
      }

      // -1 never equals a real exposure number, so the first paint always syncs the lock state and
      // settings.
      paintedExposure = -1;
      selectedExposure = 1;

      shootButton = new JButton(new ImageIcon(shootIcon));
      shootButton.setFocusable(false);
      shootButton.setPressedIcon(new ImageIcon(shootPressedIcon));
      shootButton.setBackground(Color.BLACK);
      shootButton.setUI(new BasicButtonUI());
      shootButton.setBorderPainted(false);
      this.add(shootButton);
      shootButton.setSize(shootIcon.getWidth(null), shootIcon.getHeight(null));
      shootButton.addActionListener(new SaveActionListener(this, owner));

      dragTarget = ExposureParameter.NONE;

      int linkHeight = linkIcon.getHeight(null);
      shutterArea = new Rectangle(0, barTop + 12, PreviewFrame.PANEL_WIDTH, 24);
      apertureArea = new Rectangle(0, barTop + 12 + 24, PreviewFrame.PANEL_WIDTH, 24);
      isoArea = new Rectangle(1, barTop + 12 + 48, PreviewFrame.PANEL_WIDTH - 2, 24);
      // The link area is a band centred on the line between the shutter and aperture bars, and it
      // is tested before those bars in mousePressed and mouseMoved so it takes priority there.
      linkArea = new Rectangle(0, barTop + 12 + 24 - linkHeight / 2,
         PreviewFrame.PANEL_WIDTH, linkHeight + 4);

      /*
       * Add the union of the shutter and aperture bars. Changing one affects
       * the other in a linked way.
       */
      combinedArea = new Rectangle(shutterArea);
      // The union spans both the shutter and aperture rows so one repaint covers a linked change.
      combinedArea.add(apertureArea);

      clipArea = new Rectangle(shutterArea);
      clipArea.add(isoArea);
      // The clip is narrowed by one pixel on each side and grown by one at the bottom so bar
      // painting stays inside the drawn border.
      clipArea.x++;
      clipArea.width -= 2;
      clipArea.height++;

      /* The value area is the area where values can be changed. */
      valueArea = new Rectangle(valueBoxes[valueBoxes.length - 1].getX(),
         (int) shutterArea.getY(),
         valueBoxes[valueBoxes.length - 1].getWidth(),
         valueBoxes[valueBoxes.length - 1].getY()
            + valueBoxes[valueBoxes.length - 1].getHeight() - (int) shutterArea.getY());

      evLabel = new JLabel("+ 0 EV");
      evLabel.setHorizontalAlignment(SwingConstants.RIGHT);
      evLabel.setFont(new Font(Theme.fontFamily, Font.PLAIN, 13));
      evLabel.setForeground(new Color(84, 136, 154));
      evLabel.setBackground(Color.BLACK);
      evLabel.setBorder(BorderFactory.createCompoundBorder(
         BorderFactory.createLineBorder(new Color(25, 50, 58)),
         BorderFactory.createEmptyBorder(5, 5, 5, 5)));

      add(evLabel);
      evLabel.setLocation(191, 8);
      evLabel.setSize(76, 23);

      int topY = valueBoxes[valueBoxes.length - 1].getY()
         + valueBoxes[valueBoxes.length - 1].getHeight() + 10;
      shootButton.setLocation(70, topY);

      /*
       * Button panel with add and delete.
       */
      JPanel exposureButtons = new JPanel(null);
      exposureButtons.setBackground(Color.BLACK);

      addExposureButton = new JButton(new ImageIcon(addIcon));
      addExposureButton.setFocusable(false);
      addExposureButton.setBackground(Color.BLACK);
      addExposureButton.setPressedIcon(new ImageIcon(addPressedIcon));
      addExposureButton.setUI(new BasicButtonUI());
      addExposureButton.setBorderPainted(false);
      addExposureButton.addActionListener(new AddExposureListener(this));

      deleteExposureButton = new JButton(new ImageIcon(deleteIcon));
      deleteExposureButton.setFocusable(false);
      deleteExposureButton.setBackground(Color.BLACK);
      deleteExposureButton.setPressedIcon(new ImageIcon(deletePressedIcon));
      deleteExposureButton.setUI(new BasicButtonUI());
      deleteExposureButton.setBorderPainted(false);
      deleteExposureButton.addActionListener(new DeleteExposureListener(this));

      exposureButtons.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, borderColor));
      exposureButtons.add(addExposureButton);
      exposureButtons.add(deleteExposureButton);

      addExposureButton.setSize(addPressedIcon.getWidth(null), addPressedIcon
         .getHeight(null));
      deleteExposureButton.setSize(deleteIcon.getWidth(null), deleteIcon
         .getHeight(null));
      addExposureButton.setLocation(16, 5);
      deleteExposureButton.setLocation(39, 5);
      addExposureButton.setToolTipText("Adds an exposure.");
      deleteExposureButton.setToolTipText("Deletes the selected exposure.");

      buttonPanel = exposureButtons;
      add(buttonPanel);
      buttonPanel.setSize(PreviewFrame.PANEL_WIDTH - 2, 19);

      /*
       * Add the overlay in the palette layer above the panel contents.
       */
      overlay = new AspectMaskPainter(this);
      add(overlay, PALETTE_LAYER);
      overlay.setLocation(0, 0);

      // Force is true so the shutter, aperture and ISO bars get their option lists on first
      // display.
      updateFromCamera(true);

      refreshRows();

      shootButton.setToolTipText("Shoots a test image using the current exposure settings.");

      this.addMouseListener(this);
      this.addMouseMotionListener(this);
   }

   /**
    * Checks to see if the number of exposures has changed. If so, rebuilds the
    * panel's exposure rows and resizes the panel to hold them. Otherwise,
    * refreshes the existing exposure rows.
    */
   public final void refreshRows()
   {
      Take session = app.getSceneSession();

      // Without a scene session there are no exposures, so the rows and the panel size are left
      // unchanged.
      if (session == null)
      {
         return;
      }

      int count = session.getScene().sizeOfPassArray();

      /*
       * If the exposure count matches the row count, only the existing rows
       * need refreshing.
       */
      if (count == exposureRows.size())
      {
         for (Iterator it = exposureRows.iterator(); it.hasNext();)
         {
            ExposureRow row = (ExposureRow) it.next();
            row.refresh();
         }

         return;
      }

      for (Iterator it = exposureRows.iterator(); it.hasNext();)
      {
         ExposureRow row = (ExposureRow) it.next();

         remove(row);
      }

      exposureRows.clear();

      /*
       * Position the rows just under the shoot button.
       */
      int top = shootButton.getY() + shootButton.getHeight() + 10;

      // Exposures are numbered from 1, and each row receives its own number.
      for (int i = 1; i <= count; i++)
      {
         ExposureRow row = new ExposureRow(i, this);

         exposureRows.add(row);
         add(row);
         row.setLocation(1, top);
         row.setSize(PreviewFrame.PANEL_WIDTH - 1, ExposureRow.rowHeight);

         top = top + ExposureRow.rowHeight;
      }

      /* Position the button panel below the rows. */
      buttonPanel.setLocation(1, top);

      // top is recomputed from the shoot button because the loop above has advanced it past the
      // rows.
      top = shootButton.getY() + shootButton.getHeight() + 10;
      int totalHeight = top + ExposureRow.rowHeight * exposureRows.size()
         + buttonPanel.getHeight() + 1;

      Dimension panelSize = new Dimension(PreviewFrame.PANEL_WIDTH, totalHeight);

      this.setPreferredSize(panelSize);
      this.setMaximumSize(panelSize);
      this.setMinimumSize(panelSize);

      // Preferred, minimum, maximum and current size are all set to the same value so the layout
      // cannot stretch or squeeze the panel.
      this.setSize(panelSize);

      // The overlay in the palette layer is resized too so that it covers all the rows.
      overlay.setSize(panelSize);
   }

   public final void updateFromCamera(boolean force)
   {
      /*
       * There are two general kinds of camera settings: those with sub-options
       * and those without. Camera settings with sub-options will show those in
       * a combo box. However, if a sub-option setting disappears because its
       * parent doesn't have it, the sub-option setting had better disappear
       * from the combo box.
       * 
       * This algorithm calculates the list of available settings, adds the
       * sub-options and figures out which ones to show as combo boxes. Whatever
       * combo boxes are left over should be disabled. So, each time this
       * function runs, it has to go through the existing list of combo boxes,
       * disabling some, updating and enabling others.
       */

      updating = true;

      long startTime = System.currentTimeMillis();

      try
      {
         /* Iterate over all possible camera settings names. */
         CaptureSource device = app.getCaptureDevice();

         if (device != null)
         {
            String[] names = device.listSettings();

            if (names == null)
            {
               // With no setting names the method returns early; the finally block still clears
               // the flag, but the EV label is not refreshed.
               return;
            }

            /* Add all reported settings, and any sub-settings to the list. */
            List list = new ArrayList();

            for (int symbol = 0; symbol < names.length; symbol++)
            {
               String name = names[symbol];

               if (name.equalsIgnoreCase("ISO"))
               {
                  // The three bar settings are reloaded only when forced, so a plain refresh keeps
                  // any bar position the user is dragging.
                  if (force)
                  {
                     String[] options = device.getSettingOptions(name);

                     if (options == null)
                     {
                        options = new String[0];
                     }

                     isoBar.setOptions(options);
                     isoBar.selectOption(readCameraSetting(name));
                  }
               }
               else if (name.equalsIgnoreCase("SHUTTER SPEED"))
               {
                  if (force)
                  {
                     String[] options = device.getSettingOptions(name);

                     if (options == null)
                     {
                        options = new String[0];
                     }

                     shutterBar.setOptions(options);
                     shutterBar.selectOption(readCameraSetting(name));
                  }
               }
               else if (name.equalsIgnoreCase("APERTURE"))
               {
                  if (force)
                  {
                     String[] options = device.getSettingOptions(name);

                     if (options == null)
                     {
                        options = new String[0];
                     }

                     apertureBar.setOptions(options);
                     apertureBar.selectOption(readCameraSetting(name));
                  }
               }
               else
               {
                  list.add(name);
               }
            }

            /*
             * Update the combo boxes. Some may not be used, and those should be
             * reset to an unused state. If there aren't enough combo boxes to
             * hold all possible settings, the extra settings are ignored.
             */
            int comboIndex = 0;

            for (int index = 0; index < list.size(); index++)
            {
               String label = (String)list.get(index);

               // Settings beyond the number of combo boxes are ignored.
               if (comboIndex >= valueBoxes.length)
               {
                  break;
               }

               String[] options = device.getSettingOptions(label);

               // A setting with no options gets no combo box and does not use up a slot.
               if (options == null || options.length == 0)
               {
                  continue;
               }

               JComboBox box = valueBoxes[comboIndex];

               // A box is enabled only while the panel is not locked.
               box.setEnabled(!locked);
               box.setName(label);
               ComboBoxUI boxUI = (ComboBoxUI)box.getUI();
               ValueComboModel model = (ValueComboModel)boxUI.getRenderer();

               model.setLabel(label);

               /* Add the possible values into the combo box. */
               box.removeAllItems();

               for (int subIndex = 0; subIndex < options.length; subIndex++)
               {
                  box.addItem(options[subIndex]);
               }

               /*
                * Get the current setting value. This implicitly stores the value
                * the first time it is read from the physical camera.
                */
               String value = readCameraSetting(label);

               box.setSelectedItem(value);

               /*
                * Get any possible sub-settings. Add these to the list after the
                * main setting.
                */
               String[] subStrings = device.getSubSettings(label, value);

               if (subStrings != null)
               {
                  for (int subIndex = 0; subIndex < subStrings.length; subIndex++)
                  {
                     // Each sub-setting is inserted right after its parent, which puts them in
                     // reverse order. Because the list grows, the loop visits them next while
                     // combo boxes remain.
                     list.add(index + 1, subStrings[subIndex]);
                  }
               }

               /*
                * Move to the next combo box.
                */
               comboIndex++;
            }

            /* Disable any remaining combo boxes. */
            while (comboIndex < valueBoxes.length)
            {
               JComboBox box = valueBoxes[comboIndex];

               // A null name marks the box as unused, and setLocked uses that to keep it disabled.
               box.setName(null);

               ComboBoxUI boxUI = (ComboBoxUI)box.getUI();
               ValueComboModel model = (ValueComboModel)boxUI.getRenderer();

               model.setLabel(null);

               /* Remove existing values from the combo box. */
               box.removeAllItems();

               /* Disable the combo box. */
               box.setEnabled(false);

               comboIndex++;
            }
         }
      }
      finally
      {
         // Clearing the flag in finally ensures combo listeners fire again even after an early
         // return or an exception.
         updating = false;
      }

      long elapased = System.currentTimeMillis() - startTime;

      System.out.println("updateCmaera: " + elapased);

      updateEvLabel();
      validate();
   }

   private void refreshShutterSpeed()
   {
      try
      {
         // Updating the bar fires no combo listeners, and any failure leaves the bar as it was.
         updating = true;

         CaptureSource device = app.getCaptureDevice();

         if (device == null)
         {
            return;
         }

         String[] options = device.getSettingOptions("Shutter Speed");

         if (options == null)
         {
            return;
         }

         shutterBar.setOptions(options);
         shutterBar.selectOption(readCameraSetting("Shutter Speed"));
      }
      catch (Exception e)
      {
         // Do nothing.
      }
      finally
      {
         updating = false;
      }
   }

   /**
    * This requires a capture device; a null device causes an exception.
    */
   private String readCameraSetting(String name)
   {
      CaptureSource device = app.getCaptureDevice();
      Take session = app.getSceneSession();

      String value = device.getSetting(name);

      if (name.equals("Aperture"))
      {
         Logger.global.info("getCameraSetting: " + value);
      }

      /*
       * If no stored setting is found, store the value read from the camera.
       * Otherwise the stored value is returned.
       */
      if (session != null && device.getSettings() != null)
      {
         String stored = session.getCameraSetting(selectedExposure,
            device.getSettings().getName(), name);

         if (stored == null)
         {
            session.setCameraSetting(selectedExposure, device.getSettings().getName(),
               name, value);
         }
         else
         {
            /*
             * Return the stored existing value.
             */
            value = stored;
         }
      }

      return value;
   }

   /**
    * Updates the setting in memory and refreshes the panel asynchronously.
    */
   protected final void setSetting(String symbol, String value)
   {
      storeSetting(symbol, value, true);
   }

   /* Updates the setting in memory. */
   private void storeSetting(String symbol, String value, boolean refresh)
   {
      app.getPlaybackController().setStillSetting(selectedExposure, symbol, value);

      if (refresh)
      {
         // The refresh runs later on the event thread so it happens after the current event
         // handling finishes.
         SwingUtilities.invokeLater(new RefreshTask(this));
      }
   }

   @Override
   public final void paint(Graphics g)
   {
      /*
       * Check to see if the selected exposure has changed. If so, change the
       * state of this panel and its rows accordingly.
       */
      int passIndex = owner.getPassIndex();

      // A pass index of 0 leaves the previous selection in place.
      if (passIndex != 0)
      {
         selectedExposure = passIndex;
      }

      // The lock state and settings are reloaded only when the selected exposure changes, not on
      // every paint.
      if (paintedExposure != selectedExposure)
      {
         paintedExposure = selectedExposure;
         System.out.println("updateSelectedExposure " + paintedExposure);

         /*
          * Let each exposure row know which one is selected so it can render
          * accordingly.
          */
         for (int i = 0; i < exposureRows.size(); i++)
         {
            ExposureRow row = (ExposureRow) exposureRows.get(i);

            // Rows are stored from index 0 but exposures are numbered from 1.
            boolean selected = (i + 1 == selectedExposure);

            row.setSelected(selected);
         }

         boolean locked = false;
         boolean isoLocked = false;

         Take session = owner.session.getSceneSession();
         CaptureSource device = app.getCaptureDevice();

         if (session != null && device != null && device.getSettings() != null)
         {
            CameraSettingsType settings = session.getCameraSettings(selectedExposure,
               device.getSettings().getName());

            locked = (settings != null && settings.getLocked());
            isoLocked = (settings != null && settings.getIsoLocked());
         }

         /*
          * Sync the locked state to the current setting...
          */
         setLocked(locked);
         setIsoLocked(isoLocked);

         /*
          * Update the exposure settings for this frame.
          */
         updateFromCamera(true);
      }

      // The sync runs before super.paint so the children and this panel draw the new exposure's
      // state.
      super.paint(g);
   }

   @Override
   protected final void paintComponent(Graphics g)
   {
      Graphics2D g2 = (Graphics2D)g;

      int x = getWidth() / 2;

      g2.setColor(this.getBackground());
      g2.fillRect(0, 0, getWidth(), getHeight());

      /* Draw a border around this panel. */
      g2.setColor(borderColor);
      g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);

      /* Save the normal clip range for later. */
      Shape normalClip = g2.getClip();

      /* Draw the indicator above the shaded parameter bars. */
      g2.drawImage(indicatorLine, x - indicatorLine.getWidth(this) / 2, barTop, null);

      /* Mask off the left and right edges of the shader parameters. */
      g2.clip(clipArea);

      /*
       * Draw the three parameter bars: shutter, aperture and ISO. The center of
       * each bar is aligned with the center of the panel, and its position is
       * set by the associated settings.
       */
      g2.drawImage(shutterBar.getIcon(), x - shutterBar.position, barTop + 12, null);
      g2.drawImage(apertureBar.getIcon(), x - apertureBar.position, barTop + 12 + 24,
         null);
      g2.drawImage(isoBar.getIcon(), x - isoBar.position, barTop + 12 + 48, null);

      /* Explicitly apply the highlight to the parameter area. */
      Composite c = g2.getComposite();

      g2.setComposite(activeComposite);

      paintBar(g2, shutterBar, x, barTop + 12);
      paintBar(g2, apertureBar, x, barTop + 12 + 24);
      paintBar(g2, isoBar, x, barTop + 12 + 48);

      g2.setComposite(c);
      g2.setClip(normalClip);

      if (isoLocked)
      {
         g2.setColor(highlightColor);
         g2.setComposite(dimComposite);
         g2.fill(isoArea);

         g2.setComposite(c);
      }

      /* Draw the link icon if needed. */
      if (dragTarget == ExposureParameter.LINK)
      {
         g2.drawImage(linkIcon, x - shutterBar.position, barTop + 12 + 20, null);
      }

      /* Draw the fade and camera icon over top of the bars. */
      g2.drawImage(fadeImage, 1, barTop + 12, null);
      g2.drawImage(smallCameraIcon, 14, 10, null);

      /* Draw the current bar label, which describes the current hover location. */
      g2.setColor(labelColor);
      g2.setFont(labelFont);

      ImageUtil.drawSpacedString(g2, hoverLabel, 42, 22, 1);

      /* Draw the lock icon indicating the current state of the ISO bar. */
      g2.drawImage(isoLocked ? lockedIcon : unlockedIcon, lockIconBounds.x,
         lockIconBounds.y, null);

      /* Draw the ISO label above the lock icon. */
      g2.setColor(isoColor);
      g2.setFont(isoFont);
      ImageUtil.drawSpacedString(g2, "ISO", 228, 137, 0);

      if (hoverValue != null)
      {
         ImageUtil.drawSpacedString(g2, hoverValue, 17, 137, 0);
      }
   }

   /**
    * Shades the parts of the indicated parameter bar that lie outside the
    * setting's range. If the setting has no range, the entire bar is shaded
    * with the highlight color.
    * 
    * @param g2
    *           the graphics context to paint with
    * @param setting
    *           the parameter setting (shutter, aperture or ISO)
    * @param centerX
    *           the center axis shared by all three
    * @param centerY
    *           the top of the current bar
    */
   private void paintBar(Graphics2D g2, ApertureSettingSlider setting, int centerX,
      int centerY)
   {
      int[] range = setting.frameRange;

      /*
       * If there is no setting range, shade the entire bar. If there is a
       * range, shade the parts to the left and right of it.
       */
      if (range == null)
      {
         /* Light up the entire area. */
         g2.setColor(highlightColor);
         g2.fillRect(0, centerY, getWidth(), 24);
      }
      else
      {
         g2.setColor(activeBarColor);

         /* Shade the part left of the range if it is visible. */
         int left = centerX - setting.position + range[0];

         if (left > 0)
         {
            // The left shaded strip starts at the bar's left edge and spans range[0] pixels,
            // ending where the valid range begins.
            g2.fillRect(centerX - setting.position, centerY, range[0], 24);
         }

         // This is the panel x where the valid range ends; everything from there to the right edge
         // is shaded.
         int right = centerX - setting.position + range[1];

         if (right < getWidth())
         {
            g2.fillRect(right, centerY, getWidth() - right, 24);
         }
      }
   }

   public final void mouseClicked(MouseEvent e)
   {
      Point where = e.getPoint();

      if (lockIconBounds.contains(where))
      {
         /* Toggle the ISO locked state. */
         if (!locked)
         {
            setIsoLocked(!isoLocked);
         }
      }
   }

   public final void mouseEntered(MouseEvent e)
   {
   }

   public final void mouseExited(MouseEvent e)
   {
   }

   public final void mousePressed(MouseEvent e)
   {
      if (locked)
      {
         return;
      }

      /* Reset for a new operation. */
      dragTarget = ExposureParameter.NONE;

      Point where = e.getPoint();

      dragOrigin = new Point(where);

      SwingUtilities.convertPointToScreen(dragOrigin, e.getComponent());

      if (linkArea.contains(where))
      {
         dragTarget = ExposureParameter.LINK;
         dragStartShutter = shutterBar.position;
         dragStartAperture = apertureBar.position;

         return;
      }

      if (shutterArea.contains(where))
      {
         dragTarget = ExposureParameter.SHUTTER;
         dragStartShutter = shutterBar.position;

         return;
      }

      if (apertureArea.contains(where))
      {
         dragTarget = ExposureParameter.APERTURE;
         // The aperture start position is kept in dragStartShutter because mouseDragged reads that
         // field for single-bar drags.
         dragStartShutter = apertureBar.position;

         return;
      }

      if (isoArea.contains(where))
      {
         // A locked ISO bar cannot be dragged; the press then sets no target.
         if (!isoLocked)
         {
            dragTarget = ExposureParameter.ISO;
            dragStartShutter = isoBar.position;

            return;
         }
      }
   }

   public final void mouseReleased(MouseEvent e)
   {
      if (dragTarget == ExposureParameter.SHUTTER)
      {
         String value = shutterBar.snapToOption();

         if (value != null)
         {
            storeSetting("Shutter Speed", value, false);
            updateHover(shutterBar, shutterBar.position);
            updateEvLabel();
         }

         repaint(shutterArea);
      }
      else if (dragTarget == ExposureParameter.APERTURE)
      {
         String value = apertureBar.snapToOption();

         if (value != null)
         {
            storeSetting("Aperture", value, false);
            updateHover(apertureBar, apertureBar.position);
            // A new aperture can change which shutter speeds the camera offers, so the shutter
            // options are reloaded.
            refreshShutterSpeed();
            updateEvLabel();
         }

         repaint(apertureArea);
      }
      else if (dragTarget == ExposureParameter.ISO)
      {
         String value = isoBar.snapToOption();

         if (value != null)
         {
            storeSetting("ISO", value, false);
            updateHover(isoBar, isoBar.position);
            updateEvLabel();
         }

         repaint(isoArea);
      }
      else if (dragTarget == ExposureParameter.LINK)
      {
         String apertureValue = apertureBar.snapToOption();
         String shutterValue = shutterBar.snapToOption();

         /*
          * The bar that moved more is reset so that it moves by the same
          * amount as the other bar. On a tie, both values are kept.
          */
         int shutterDelta = shutterBar.position - dragStartShutter;
         int apertureDelta = apertureBar.position - dragStartAperture;

         // On release of a linked drag, the bar that moved further is pulled back to match the
         // smaller move, so both settings shift by the same number of steps.
         if (Math.abs(shutterDelta) < Math.abs(apertureDelta))
         {
            /*
             * The aperture moved more than the shutter speed, so move the
             * aperture bar by the same amount the shutter speed moved. Take the
             * new aperture value for store and display.
             */
            apertureBar.setPosition(dragStartAperture + shutterDelta);
            apertureValue = apertureBar.snapToOption();
         }
         else if (Math.abs(shutterDelta) > Math.abs(apertureDelta))
         {
            /*
             * The shutter moved more than the aperture, so move shutter bar by
             * the aperture bar's movement. Take the new shutter setting for
             * store and display.
             */
            shutterBar.setPosition(dragStartShutter + apertureDelta);
            shutterValue = shutterBar.snapToOption();
         }

         if (apertureValue != null)
         {
            storeSetting("Aperture", apertureValue, false);
         }

         if (shutterValue != null)
         {
            storeSetting("Shutter Speed", shutterValue, false);
         }

         refreshShutterSpeed();
         updateEvLabel();

         repaint(combinedArea);
      }

      // The target is cleared so that later drag events do nothing until the next press.
      dragTarget = ExposureParameter.NONE;
   }

   public final void mouseDragged(MouseEvent e)
   {
      if (locked)
      {
         return;
      }

      if (dragTarget == ExposureParameter.NONE)
      {
         return;
      }

      Point where = new Point(e.getPoint());

      // Both points are in screen coordinates so the offset stays correct even if the event source
      // or panel moves during the drag.
      SwingUtilities.convertPointToScreen(where, e.getComponent());

      int dx = where.x - dragOrigin.x;
      // The bar moves opposite to the mouse: dragging right by 10 pixels lowers the position by
      // 10, which slides the bar image right under the fixed center indicator. The aperture and
      // ISO cases reuse this value because mousePressed stores their start position in
      // dragStartShutter as well.
      int shutter = dragStartShutter - dx;

      if (dragTarget == ExposureParameter.SHUTTER)
      {
         if (shutterBar.setPosition(shutter))
         {
            app.getSoundPlayer().play(SoundEffect.CLICK);

            updateHover(shutterBar, shutter);
            updateEvLabel();
         }

         repaint(shutterArea);
      }
      else if (dragTarget == ExposureParameter.APERTURE)
      {
         if (apertureBar.setPosition(shutter))
         {
            app.getSoundPlayer().play(SoundEffect.CLICK);

            updateHover(apertureBar, shutter);
            updateEvLabel();
         }

         repaint(apertureArea);
      }
      else if (dragTarget == ExposureParameter.ISO)
      {
         if (isoBar.setPosition(shutter))
         {
            app.getSoundPlayer().play(SoundEffect.CLICK);

            updateHover(isoBar, shutter);
            updateEvLabel();
         }

         repaint(isoArea);
      }
      else if (dragTarget == ExposureParameter.LINK)
      {
         /* Update the shutter first. */
         if (shutterBar.setPosition(shutter))
         {
            app.getSoundPlayer().play(SoundEffect.CLICK);
            updateEvLabel();
         }

         // A linked drag moves the aperture bar by the same horizontal offset as the shutter bar.
         int aperture = dragStartAperture - dx;

         apertureBar.setPosition(aperture);

         repaint(combinedArea);
      }
   }

   private void updateHover(ApertureSettingSlider setting, int hover)
   {
      int[] range = setting.frameRange;

      String value = null;

      if (range != null)
      {
         // A value label is shown only when the hover position is within 5 units of the bar's
         // valid range.
         if (hover >= range[0] - 5 && hover <= range[1] + 5)
         {
            int index = setting.findClosestIndex();

            value = (String)setting.labelMap.get(index);
         }
      }

      // This compares references, so an equal but separately built string still triggers a
      // repaint.
      if (value != hoverValue)
      {
         hoverValue = value;

         repaint();
      }
   }

   public final void mouseMoved(MouseEvent e)
   {
      if (locked)
      {
         return;
      }

      ExposureParameter status = dragTarget;

      // The hover target is recomputed from scratch; only the link area sets a new target, so
      // after this method runs it is either LINK or null.
      dragTarget = null;

      Point where = e.getPoint();

      if (linkArea.contains(where))
      {
         dragTarget = ExposureParameter.LINK;

         // Unlike the other areas, entering the link area does not repaint here; the state check
         // below handles it.
         if (!hoverLabel.equals("SHUTTER & APERTURE"))
         {
            hoverLabel = "SHUTTER & APERTURE";
         }
      }
      else if (shutterArea.contains(where))
      {
         if (!hoverLabel.equals("SHUTTER SPEED"))
         {
            hoverLabel = "SHUTTER SPEED";

            repaint();
         }
      }
      else if (apertureArea.contains(where))
      {
         if (!hoverLabel.equals("APERTURE"))
         {
            hoverLabel = "APERTURE";

            repaint();
         }
      }
      else if (isoArea.contains(where))
      {
         if (!hoverLabel.equals("ISO"))
         {
            hoverLabel = "ISO";

            repaint();
         }
      }
      else
      {
         if (!hoverLabel.equals(""))
         {
            hoverLabel = "";

            repaint();
         }
      }

      /* Repaint the links if the state changed. */
      if (status != dragTarget)
      {
         repaint();
      }
   }

   public final void setLocked(boolean locked)
   {
      this.locked = locked;

      for (int index = 0; index < valueBoxes.length; index++)
      {
         JComboBox box = valueBoxes[index];

         // Unused boxes, those with a null name, stay disabled even when the panel is unlocked.
         box.setEnabled(!locked && box.getName() != null);
      }

      /* Paint the whole panel. */
      repaint();

      Take session = owner.session.getSceneSession();
      CaptureSource device = app.getCaptureDevice();

      if (session != null && device != null && device.getSettings() != null)
      {
         CameraSettingsType settings = session.getCameraSettings(selectedExposure,
            device.getSettings().getName());

         // The lock is saved per exposure and camera settings name only when a stored settings
         // entry exists.
         if (settings != null)
         {
            settings.setLocked(locked);
         }
      }
   }

   private void setIsoLocked(boolean locked)
   {
      this.isoLocked = locked;
      repaint();

      Take session = owner.session.getSceneSession();
      CaptureSource device = app.getCaptureDevice();

      if (session != null && device != null && device.getSettings() != null)
      {
         CameraSettingsType settings = session.getCameraSettings(selectedExposure,
            device.getSettings().getName());

         if (settings != null)
         {
            settings.setIsoLocked(locked);
         }
      }
   }

   public final void updateEvLabel()
   {
      int isoIndex = isoBar.getDisplayIndex();
      int shutterIndex = shutterBar.getDisplayIndex();
      int apertureIndex = apertureBar.getDisplayIndex();

      Integer in = null;
      int simple = -1;

      // An index of -1 means that bar has no current selection, so it is left out of the sum.
      if (isoIndex != -1 || shutterIndex != -1 || apertureIndex != -1)
      {
         /*
          * Sum the indices of the settings that are known.
          */
         int total = 0;

         if (isoIndex != -1)
         {
            total = total + isoIndex;
         }

         if (shutterIndex != -1)
         {
            total = total + shutterIndex;
         }

         if (apertureIndex != -1)
         {
            total = total + apertureIndex;
         }

         simple = total;
      }

      Take session = owner.session.getSceneSession();
      CaptureSource device = app.getCaptureDevice();

      int baseValue = -1;

      if (session != null && device != null && device.getSettings() != null)
      {
         CameraSettingsType settings = session.getCameraSettings(selectedExposure,
            device.getSettings().getName());

         if (settings != null)
         {
            baseValue = settings.getExposureValue();
         }
      }

      // An offset is shown only when at least one bar index and a stored base exposure value are
      // both known; otherwise the label stays at "+ 0 EV".
      if (simple != -1 && baseValue != -1)
      {
         in = new Integer(simple - baseValue);
      }

      /* Now convert the integer (1/6-stop index) to a friendly EV label. */
      String label = "+ 0 EV";

      if (in != null)
      {
         int value = in.intValue();
         String sign = "+";

         if (value < 0)
         {
            value = -value;
            sign = "-";
         }

         // Each index step counts as one sixth of a stop, so a difference of -8 gives whole 1 and
         // fraction 2, labelled "- 1 1/3 EV".
         int whole = value / 6;
         int fraction = value % 6;

         // A pure fraction such as 3 sixths shows as "+ 1/2 EV" rather than "+ 0 1/2 EV"; an exact
         // zero still shows its whole part.
         if (whole > 0 || fraction == 0)
         {
            label = sign + " " + whole;
         }
         else
         {
            label = sign;
         }

         if (fraction > 0)
         {
            if (fraction == 3)
            {
               label = label + " 1/2";
            }
            else if (fraction == 2)
            {
               label = label + " 1/3";
            }
            else if (fraction == 4)
            {
               label = label + " 2/3";
            }
            else
            {
               // Fractions 1 and 5 have no simpler form and are shown in sixths, for example "+
               // 5/6 EV".
               label = label + " " + fraction + "/" + 6;
            }
         }

         label = label + " EV";
      }

      if (!label.equals(evLabel.getText()))
      {
         this.evLabel.setText(label);
      }
   }

   public final void openExposureDialog(int passIndex)
   {
      ExposureDialog dialog = new ExposureDialog(this.owner, passIndex);

      dialog.pack();

      Point where = this.getLocationOnScreen();

      // The dialog sits to the left of the panel, 10 pixels away, with its bottom edge level with
      // the panel's bottom.
      dialog.setLocation(where.x - dialog.getWidth() - 10, where.y + this.getHeight()
         - dialog.getHeight());

      dialog.setResizable(false);
      dialog.setVisible(true);
      // The dialog is disposed once it closes; this relies on it being modal so setVisible blocks
      // until then.
      dialog.dispose();
   }
}
