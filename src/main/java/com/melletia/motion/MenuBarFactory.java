/*
 * Builds the application's Swing menu bar (File, Edit, View, Scene, Capture, Playback, Window and
 * Help) from action objects bound to a shared StopMotionApp, and keeps the items' checks, labels
 * and enabled states in line with the app and its animation view. State is synced in two ways:
 * menu listeners call the public update methods when a menu opens, and EventBus events make
 * onEvent rebuild or refresh parts of the bar. Several submenus are kept in fields and later
 * rebuilt in place with removeAll, so the instance already attached to its parent menu changes
 * without being re-added. Most update methods read the view panel of the animation window and do
 * nothing while that window is null.
 */
package com.melletia.motion;

import com.melletia.motion.action.AboutAction;
import com.melletia.motion.action.CapturePreferencesAction;
import com.melletia.motion.action.CinematographyAction;
import com.melletia.motion.action.CloseSceneAction;
import com.melletia.motion.action.CustomFormatAction;
import com.melletia.motion.action.CustomSizeAction;
import com.melletia.motion.action.CutBackAction;
import com.melletia.motion.action.ExportQuickTimeAction;
import com.melletia.motion.action.FocusLockAction;
import com.melletia.motion.action.FrameRateAction;
import com.melletia.motion.action.GridButton;
import com.melletia.motion.action.GridSizeAction;
import com.melletia.motion.action.ImportAudioAction;
import com.melletia.motion.action.ImportImagesAction;
import com.melletia.motion.action.LevelAction;
import com.melletia.motion.action.LicenseAction;
import com.melletia.motion.action.LoadLineUpMovieAction;
import com.melletia.motion.action.LoopAction;
import com.melletia.motion.action.MaskPushInAction;
import com.melletia.motion.action.MirrorButton;
import com.melletia.motion.action.MovieHelper;
import com.melletia.motion.action.NewSceneAction;
import com.melletia.motion.action.NewTakeAction;
import com.melletia.motion.action.OpenDialogAction;
import com.melletia.motion.action.OpenSceneAction;
import com.melletia.motion.action.PauseCameraAction;
import com.melletia.motion.action.PlayToBlackAction;
import com.melletia.motion.action.PreferencesAction;
import com.melletia.motion.action.PrintAction;
import com.melletia.motion.action.QuitAction;
import com.melletia.motion.action.RequestSupportAction;
import com.melletia.motion.action.ResetConnectionsAction;
import com.melletia.motion.action.ReverseAction;
import com.melletia.motion.action.RotateButton;
import com.melletia.motion.action.SelectIndexAction;
import com.melletia.motion.action.SetFpsAction;
import com.melletia.motion.action.SetFrameAction;
import com.melletia.motion.action.SetOpacityAction;
import com.melletia.motion.action.SetOptionAction;
import com.melletia.motion.action.SettingsAction;
import com.melletia.motion.action.ShootFrameAction;
import com.melletia.motion.action.ShootFramesAction;
import com.melletia.motion.action.ShootMultipleAction;
import com.melletia.motion.action.ShootPreviewAction;
import com.melletia.motion.action.ShortPlayAction;
import com.melletia.motion.action.ToggleOptionAction;
import com.melletia.motion.action.ToggleOverlayAction;
import com.melletia.motion.action.UserManualAction;
import com.melletia.motion.action.WebSupportAction;
import com.melletia.motion.action.ZoomInAction2;
import com.melletia.motion.action.ZoomOutAction;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.camera.PreviewStills;
import com.melletia.motion.event.AspectMaskChangedEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FpsChangedEvent;
import com.melletia.motion.event.LayoutEvent;
import com.melletia.motion.event.ResolutionChangeEvent;
import com.melletia.motion.event.SceneClosedEvent;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Serves as both the menu bar and its own listener: it receives bus events as an EventListener,
 * and as a MenuListener it is attached to the File, View and Window menus so that opening any of
 * them runs updateMenuState.
 */
public final class MenuBarFactory extends JMenuBar implements EventListener, MenuListener {
   
   /**
    * Shared application handle passed to every action and queried by every update method for the
    * scene session and animation window.
    */
   protected StopMotionApp app;
   private JMenu importMenu;
   
   private JMenu viewMenu;
   private JMenu fpsMenu;
   private JMenu switchTakeMenu;
   private JMenu sceneMenu;
   private JMenu captureMenu;
   private JMenu playbackMenu;
   private JMenu windowMenu;
   private JMenu aspectMaskMenu;
   private JCheckBoxMenuItem maskPushInItem;
   
   private FocusLockAction recordAction;
   private ZoomInAction2 snapshotAction;
   private ZoomOutAction freezeAction;
   private ShootPreviewAction captureAction;
   
   private JCheckBoxMenuItem animationItem;
   private JMenuItem xSheetItem;
   private JMenuItem audioItem;
   private JMenuItem keypadItem;
   private JMenuItem playSectionItem;
   private JMenuItem cinematographyItem;
   
   /**
    * Platform menu shortcut modifier from the AWT Toolkit (Command on macOS, Control on most other
    * systems), used for the Minimize All accelerator.
    */
   private int menuShortcutMask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
   
   public static MenuBarFactory create(StopMotionApp app) {
      return new MenuBarFactory(app);
   }
   
   /**
    * Top-level menus are built first and attached with this.add later in a different order, so the
    * visible order is File, Edit, View, Scene, Capture, Playback, Window, Help.
    */
   private MenuBarFactory(StopMotionApp app) {
      JMenu c;
      JMenu n;
      JMenuItem menuItem;
      JCheckBoxMenuItem checkMenuItem;
      
      this.app = app;
      
      // The Capture menu is built first but added after the Scene menu; c and n are reused as
      // scratch references for each menu under construction.
      c = captureMenu = new JMenu("Capture");
      c.add(new ShootFrameAction(app));
      c.add(new ShootMultipleAction(app));
      // The same action class appears three times with arguments 2, 3 and 4, giving one item per
      // count.
      c.add(new ShootFramesAction(app, 2));
      c.add(new ShootFramesAction(app, 3));
      c.add(new ShootFramesAction(app, 4));
      c.add(new JSeparator());
      c.add(captureAction = new ShootPreviewAction(app));
      c.add(new JSeparator());
      c.add(new CutBackAction(app));
      c.add(new JSeparator());
      JMenu videoMode = new JMenu("Video Source");
      videoMode.addMenuListener(new ChoiceMenuListener(this, videoMode));
      c.add(videoMode);
      JMenu captureMode = new JMenu("Capture Source");
      captureMode.addMenuListener(new OptionMenuListener(this, captureMode));
      c.add(captureMode);
      c.add(new JSeparator());
      menuItem = new JMenuItem(new CapturePreferencesAction(app));
      c.add(menuItem);
      c.add(new JSeparator());
      menuItem = new JMenuItem(new PauseCameraAction(app));
      c.add(menuItem);
      c.add(new JSeparator());
      menuItem = new JMenuItem(new ResetConnectionsAction(app));
      c.add(menuItem);
      c.add(new JSeparator());
      // These three actions are kept in fields because refreshCaptureMenu later changes their
      // enabled state and, for recordAction, its label.
      c.add(menuItem = new JMenuItem(recordAction = new FocusLockAction(app)));
      c.add(menuItem = new JMenuItem(snapshotAction = new ZoomInAction2(app)));
      c.add(menuItem = new JMenuItem(freezeAction = new ZoomOutAction(app)));
      // Opening the Capture menu notifies a listener that holds this menu bar.
      c.addMenuListener(new MenuActionListener(this));
      
      c = viewMenu = new JMenu("View");
      // The Size submenu is filled and given its first selection during construction, before the
      // app's animation window may exist, in which case updateSizeMenu selects the item without a
      // trailing percent sign.
      c.add(buildSizeMenu());
      
      c = new JMenu("Orientation");
      menuItem = new JCheckBoxMenuItem(new MirrorButton(app));
      c.add(menuItem);
      menuItem = new JCheckBoxMenuItem(new RotateButton(app));
      c.add(menuItem);
      c.addMenuListener(new SettingsMenuListener(this));
      viewMenu.add(c);
      
      viewMenu.add(new JSeparator());
      viewMenu.add(buildAspectMaskMenu());
      
      c = new JMenu("TV Safe Overlay");
      c.add(new JMenuItem(new ToggleOverlayAction(this.app)));
      c.addSeparator();
      // The four TV-safe entries carry indices 1, 3, 2 and 4 in display order, so an item's
      // position does not equal its index; updateTvSafeMenu matches on the index alone.
      c.add(checkMenuItem = new JCheckBoxMenuItem(new SelectIndexAction(this.app,
         "Standard (4:3) - Action & Title Safe", 1)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(new SelectIndexAction(this.app,
         "Standard (4:3) - Action Safe", 3)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(new SelectIndexAction(this.app,
         "HD (16:9) - Action & Title Safe", 2)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(new SelectIndexAction(this.app,
         "HD (16:9) - Action Safe", 4)));
      c.addSeparator();
      // The two fit options hold false and true; updateTvSafeMenu checks whichever one equals the
      // view's current fit-mask flag, so exactly one is checked after each update.
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new SetOptionAction(this.app, "Size to Image", false)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new SetOptionAction(this.app, "Size to Aspect Mask", true)));
      c.addMenuListener(new ViewMenuListener(this));
      viewMenu.add(c);
      
      c = new JMenu("Grid");
      c.add(new JMenuItem(new GridButton(this.app)));
      c.add(new JSeparator());
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new ToggleOptionAction(this.app, "Size to Image", false)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new ToggleOptionAction(this.app, "Size to Aspect Mask", true)));
      c.add(new JSeparator());
      c.add(new JMenuItem(new GridSizeAction(this.app)));
      c.addMenuListener(new ToolsMenuListener(this));
      viewMenu.add(c);
      
      viewMenu.add(new JSeparator());
      // Kept in a field so updateMenuState can set its check from the scene's mask push-in
      // setting.
      viewMenu.add(maskPushInItem = new JCheckBoxMenuItem(new MaskPushInAction(this.app)));
      
      // Opening View runs updateMenuState, which enables or disables this menu from whether a
      // scene session exists.
      viewMenu.addMenuListener(this);
      
      playbackMenu = new JMenu("Playback");
      playbackMenu.add(buildFpsMenu());
      
      checkMenuItem = new JCheckBoxMenuItem(new PlayToBlackAction(this.app));
      playbackMenu.add(checkMenuItem);
      
      checkMenuItem = new JCheckBoxMenuItem(new LoopAction(this.app));
      playbackMenu.add(checkMenuItem);
      
      checkMenuItem = new JCheckBoxMenuItem(new ShortPlayAction(this.app));
      playbackMenu.add(checkMenuItem);
      
      checkMenuItem = new JCheckBoxMenuItem(new ReverseAction(this.app));
      playbackMenu.add(checkMenuItem);
      
      playbackMenu.add(new JSeparator());
      
      c = new JMenu("Toggle");
      // Frame values here are 0, 5 and 1; updateToggleMenu checks the item whose value equals the
      // view's play state.
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new SetFrameAction(this.app, "Off", 0)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new SetFrameAction(this.app, "Slow", 5)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new SetFrameAction(this.app, "Fast", 1)));
      c.addMenuListener(new EditMenuListener(this));
      playbackMenu.add(c);
      
      c = new JMenu("Three Step");
      // Levels run 0 to 4 in order; updateThreeStepMenu checks the item whose level equals the
      // view's speed multiplier.
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new LevelAction(this.app, "Off", 0)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new LevelAction(this.app, "On", 1)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new LevelAction(this.app, "On: Half Speed", 2)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new LevelAction(this.app, "On: Quarter Speed", 3)));
      c.add(checkMenuItem = new JCheckBoxMenuItem(
            new LevelAction(this.app, "On: Eighth Speed", 4)));
      c.addMenuListener(new HelpMenuListener(this));
      playbackMenu.add(c);
      
      // The Playback menu gets its own listener object holding this bar, separate from the
      // listener on its Toggle and Three Step submenus.
      playbackMenu.addMenuListener(new FileMenuListener(this));
      
      n = new JMenu("File");
      n.setMnemonic(KeyEvent.VK_F);
      
      // New scene, new take, open scene
      n.add(new NewSceneAction(app));
      n.add(new NewTakeAction(app));
      n.add(new OpenSceneAction(app));
      n.add(new JSeparator());
      
      c = new JMenu("Switch Take");
      c.addMenuListener(new SequenceMenuListener(this, c));
      // Stored so updateMenuState can disable Switch Take while no scene session is open.
      n.add(switchTakeMenu = c);
      n.add(new JSeparator());
      n.add(new CloseSceneAction(app));
      
      // Movies
      n.add(new JSeparator());
      n.add(new MovieHelper(app));
      n.add(new LoadLineUpMovieAction(app));

      n.add(new JSeparator());
      c = new JMenu("Import");
      c.add(new ImportImagesAction(app));
      c.add(new ImportAudioAction(app));
      c.add(new com.melletia.motion.action.SceneSettingsAction(app));
      c.add(new com.melletia.motion.action.TrackReadingAction(app));
      // The Import submenu is stored so updateMenuState can enable it only while a scene session
      // exists.
      n.add(importMenu = c);

      // Export and print
      n.add(new JSeparator());
      n.add(new ExportQuickTimeAction(app));

      n.add(new JSeparator());
      n.add(new PrintAction(app));

      // Preferences and Quit are added only when Dragon.isMacOs is false.
      if (!Dragon.isMacOs) {
         n.add(new JSeparator());
         n.add(new PreferencesAction(app));
         n.add(new JSeparator());
         n.add(new QuitAction(app));
      }
      n.addMenuListener(this);
      this.add(n);
      
      n = new JMenu("Edit");
      // Undo and redo are the keyboard handler's own Action instances, so these menu items share
      // enabled state and names with those actions.
      n.add(app.getKeyboardHandler().getUndoAction());
      n.add(app.getKeyboardHandler().getRedoAction());
      n.addMenuListener(new KeyboardMenuListener(this));
      this.add(n);
      
      this.add(viewMenu);
      
      // scene
      c = new JMenu("Scene");
      c.add(new OpenDialogAction(this.app, "Exposures...", "EXPOSURE"));
      c.add(new OpenDialogAction(this.app, "Camera Moves...", "MOVE"));
      c.add(new JSeparator());
      c.add(new SettingsAction(this.app));
      sceneMenu = c;
      this.add(sceneMenu);
      
      this.add(captureMenu);
      
      this.add(playbackMenu);
      
      // window
      windowMenu = c = new JMenu("Window");
      c.addMenuListener(this);
      buildWindowMenu();
      this.add(windowMenu = c);
      
      //  help
      c = new JMenu("Help");
      c.add(new JMenuItem(new UserManualAction(this.app)));
      c.add(new JMenuItem(new WebSupportAction(this.app)));
      c.add(new JSeparator());
      c.add(new JMenuItem(new RequestSupportAction(this.app)));
      c.add(new JSeparator());
      c.add(new JMenuItem(new LicenseAction(this.app)));
      
      // About is likewise added only when Dragon.isMacOs is false.
      if (!Dragon.isMacOs) {
         c.add(new JSeparator());
         c.add(new JMenuItem(new AboutAction(this.app)));
      }
      this.add(c);
      
      // Subscribing last ensures every menu field that onEvent touches is already set before any
      // event can arrive.
      EventBus.subscribe(LayoutEvent.class, this);
      EventBus.subscribe(ResolutionChangeEvent.class, this);
      EventBus.subscribe(SceneClosedEvent.class, this);
      EventBus.subscribe(FpsChangedEvent.class, this);
      EventBus.subscribe(AspectMaskChangedEvent.class, this);
   }
   
   /**
    * Refresh the enabled state and labels of the capture actions.
    */
   public final void refreshCaptureMenu() {
      Logger.global.info("refreshCaptureMenu: ");
      // The record item is enabled only when focus is locked, and its label is replaced by the
      // action's current focus label each time.
      recordAction.setEnabled(recordAction.isFocusLocked());
      recordAction.putValue(Action.NAME, recordAction.getFocusLabel());
      snapshotAction.setEnabled(snapshotAction.canZoom());
      freezeAction.setEnabled(freezeAction.canZoomOut());
      LiveViewSource p = this.app.getPlaybackSession();
      // A null playback session fails the instanceof test, so the capture preview item is disabled
      // unless the session is a PreviewStills.
      captureAction.setEnabled(p instanceof PreviewStills);
   }
   
   /**
    * Rebuilds the Window menu from scratch; called at construction and again on resolution-change
    * and scene-closed events, so items and their listeners are recreated each time.
    */
   private void buildWindowMenu() {
      JMenuItem item;
      
      // Clearing first keeps repeated rebuilds from stacking duplicate items into the same menu.
      this.windowMenu.removeAll();
      
      // Minimize All
      item = new JMenuItem("Minimize All");
      item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, this.menuShortcutMask));
      // Each item gets a listener holding this bar; the item fields below are replaced on every
      // rebuild and read by updateMenuState for label changes.
      item.addActionListener(new MinimizeAllFramesAction(this));
      this.windowMenu.add(item);
      
      this.windowMenu.add(new JSeparator());
      this.windowMenu.add(cinematographyItem = new JMenuItem(new CinematographyAction(this.app)));
      
      // Show/Hide XSheet
      this.windowMenu.add(xSheetItem = new JMenuItem("X-Sheet"));
      xSheetItem.addActionListener(new ToggleTertiaryWindowAction(this));
      
      // Show/Hide Sound
      this.windowMenu.add(audioItem = new JMenuItem("Audio"));
      audioItem.addActionListener(new ToggleSecondaryWindowAction(this));
      
      // Show/Hide Keypad
      this.windowMenu.add(keypadItem = new JMenuItem("Keypad"));
      keypadItem.addActionListener(new ToggleFrameAction(this));
      
      // Show/Hide Playsection
      this.windowMenu.add(playSectionItem = new JMenuItem("Play Section"));
      playSectionItem.addActionListener(new ToggleWindowAction(this));
      
      // The Animation check item exists only when a scene session is open at rebuild time;
      // otherwise animationItem keeps whatever value it had before.
      if (this.app.getSceneSession() != null) {
         this.windowMenu.add(new JSeparator());
         this.animationItem = new JCheckBoxMenuItem("Animation");
         this.animationItem.addActionListener(new ShowWindowAction(this));
         
         this.windowMenu.add(this.animationItem);
      }
   }
   
   /**
    * Build the size menu.
    * 
    * @return the size menu
    */
   private JMenu buildSizeMenu() {
      JCheckBoxMenuItem menuItem;
      JMenu menu;
      String[] labels;
      Double[] zooms;
      
      menu = new JMenu("Size");
      
      // Labels and zoom factors are paired by index, so zoomFactors must be at least as long as
      // zoomLabels.
      labels = AnimationWindow.zoomLabels;
      zooms = AnimationWindow.zoomFactors;
      
      for (int i = 0; i < labels.length; i++) {
         menuItem = new JCheckBoxMenuItem(new FrameRateAction(this.app, labels[i], zooms[i]));
         menu.add(menuItem);
      }
      menu.addMenuListener(new MainMenuListener(this));
      // Sets the initial checks immediately; the listener attached above may refresh them again
      // when the menu opens.
      updateSizeMenu(menu);
      
      return menu;
   }
   
   /**
    * Checks the size item matching the view's fit scale. best stays -1.0 when there is no app, no
    * animation window or no fit scale, which selects only the non-percent items.
    */
   public final void updateSizeMenu(JMenu sizeMenu) {
      JCheckBoxMenuItem menuItem;
      String s;
      double best;
      
      best = -1.0d;
      if (this.app != null && this.app.getAnimationWindow() != null) {
         Double zb = this.app.getAnimationWindow().getViewPanel().getFitScale();
         if (zb != null) {
            best = zb.doubleValue();
         }
      }
      
      for (Component child : sizeMenu.getMenuComponents()) {
         if (child instanceof JCheckBoxMenuItem) {
            menuItem = (JCheckBoxMenuItem) child;
            s = menuItem.getText();
            // A percent label is turned into a fraction: for example "50%" becomes "50", then 50 /
            // 100 = 0.5, and the item is checked only if the fit scale equals 0.5 exactly.
            if (s.endsWith("%")) {
               s = s.substring(0, s.length() - 1);
               menuItem.setSelected((best == Double.parseDouble(s) / 100.0d));
            } else {
               // Any item whose label lacks a trailing percent sign is checked only in the
               // no-fit-scale case, when best is -1.0.
               menuItem.setSelected((best == -1.0d));
            }
         }
      }
   }
   
   private JMenu buildAspectMaskMenu() {
      String[] labels;
      double[] zooms;
      DecimalFormat df;
      
      // The menu and its listener are created only once; later calls reuse the same JMenu, which
      // stays attached in the View menu while its contents are replaced.
      if (this.aspectMaskMenu == null) {
         this.aspectMaskMenu = new JMenu("Aspect Ratio Mask");
         this.aspectMaskMenu.addMenuListener(new ExportMenuListener(this));
      }
      // Clearing before refilling lets an aspect-mask-changed event rebuild the list without
      // duplicating entries.
      this.aspectMaskMenu.removeAll();
      
      labels = AnimationWindow.ASPECT_LABELS;
      zooms = AnimationWindow.ASPECT_RATIOS;
      
      for (int i = 0; i < labels.length; i++) {
         this.aspectMaskMenu.add(new JCheckBoxMenuItem(new SetOpacityAction(this.app, labels[i], zooms[i])));
      }
      
      // Two fixed decimals for the custom label, e.g. a custom ratio of 1.85 shows as "1.85 : 1"
      // and 2.0 as "2.00 : 1".
      df = new DecimalFormat("0.00");
      
      // A custom ratio, when the app has one, is appended after the preset ratios as one more
      // selectable check item.
      Double customZoom = this.app.getCustomAspectMask();
      if (customZoom != null) {
         this.aspectMaskMenu.add(new JCheckBoxMenuItem(new SetOpacityAction(this.app,
            df.format(customZoom) + " : 1", customZoom.doubleValue())));
      }
      
      // Added as a plain JMenuItem, so updateAspectMaskMenu skips it when assigning checks.
      this.aspectMaskMenu.add(new JMenuItem(new CustomFormatAction(this.app)));
      
      return this.aspectMaskMenu;
   }
   
   /**
    * Select the aspect mask item matching the current aspect ratio.
    * 
    * @param aspectMenu
    */
   public final void updateAspectMaskMenu(JMenu aspectMenu) {
      // Preset and custom items both use SetOpacityAction, so both take part in matching; a ratio
      // equal to none of them leaves every item unchecked.
      if (this.app != null && this.app.getAnimationWindow() != null) {
         double actual = this.app.getAnimationWindow().getViewPanel().getAspectRatio();
         
         for (int i = 0; i < aspectMenu.getMenuComponentCount(); i++) {
            if (aspectMenu.getMenuComponent(i) instanceof JCheckBoxMenuItem) {
               JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) aspectMenu.getMenuComponent(i);
               Action a = menuItem.getAction();
               if (a instanceof SetOpacityAction) {
                  // Exact double comparison: the stored value must be identical to the view's
                  // aspect ratio for the item to be checked.
                  menuItem.setSelected((((SetOpacityAction) a).getOpacity() == actual));
               }
            }
         }
      }
   }
   
   public final void updateOrientationMenu(JMenu menu) {
      JCheckBoxMenuItem menuItem;
      
      if (this.app != null && this.app.getAnimationWindow() != null) {
         PreviewPane ip = this.app.getAnimationWindow().getViewPanel();
         // Relies on the constructor's order: child 0 holds the MirrorButton item and child 1 the
         // RotateButton item.
         menuItem = (JCheckBoxMenuItem) menu.getMenuComponent(0);
         menuItem.setSelected(ip.isMirrored());
         
         menuItem = (JCheckBoxMenuItem) menu.getMenuComponent(1);
         menuItem.setSelected(ip.isRotated());
      }
   }
   
   /**
    * Reset the TV Safe menu items.
    * 
    * @param tvSafeMenu
    */
   public final void updateTvSafeMenu(JMenu tvSafeMenu) {
      if (this.app != null && this.app.getAnimationWindow() != null) {
         PreviewPane ip = this.app.getAnimationWindow().getViewPanel();
         
         Action a;
         for (Component c : tvSafeMenu.getMenuComponents()) {
            if (c instanceof JMenuItem) {
               JMenuItem menuItem = (JMenuItem) c;
               a = menuItem.getAction();
               
               if (a instanceof ToggleOverlayAction) {
                  // Renames the single overlay action according to whether the overlay is shown;
                  // the menu item displays the action's NAME.
                  if (ip.isTvOverlayVisible()) {
                     a.putValue(Action.NAME, "Hide Overlay");
                  } else {
                     a.putValue(Action.NAME, "Show Overlay");
                  }
               }
               
               // The two fit options hold opposite flags, so this check marks one of them and
               // clears the other.
               if (a instanceof SetOptionAction) {
                  menuItem.setSelected((ip.isTvOverlayFitMask() == ((SetOptionAction) a).getFlag()));
               } else if (a instanceof SelectIndexAction) {
                  // A TV-safe item is checked when its index equals the view's overlay mode; a
                  // mode outside 1 to 4 leaves all four unchecked.
                  menuItem.setSelected((ip.getTvOverlayMode() == ((SelectIndexAction) a).getIndex()));
               }
            }
         }
      }
   }
   
   /**
    * Reset the grid menu items.
    * 
    * @param gridMenu
    */
   public final void updateGridMenu(JMenu gridMenu) {
      
      if (this.app != null && this.app.getAnimationWindow() != null) {
         PreviewPane ip = this.app.getAnimationWindow().getViewPanel();
         
         Action a;
         for (Component c : gridMenu.getMenuComponents()) {
            if (c instanceof JMenuItem) {
               JMenuItem menuItem = (JMenuItem) c;
               a = menuItem.getAction();
               
               // The grid action's name alternates between Hide and Show depending on whether the
               // grid is currently visible.
               if (a instanceof GridButton) {
                  if (ip.isGridVisible()) {
                     a.putValue(Action.NAME, "Hide Grid");
                  } else {
                     a.putValue(Action.NAME, "Show Grid");
                  }
               } else if (a instanceof ToggleOptionAction) {
                  // As with the TV-safe menu, the two fit options hold false and true, so exactly
                  // one ends up checked.
                  menuItem.setSelected((ip.isGridFitMask() == ((ToggleOptionAction) a).getFlag()));
               }
            }
         }
      }
   }
   
   /**
    * Update items on the Playback menu.
    * 
    * @param playback
    */
   public final void updatePlaybackMenu(JMenu playback) {
      Action a;
      JCheckBoxMenuItem menuItem;
      
      // A disabled Playback menu, meaning no scene session, is left as it is; this guard keeps the
      // loop below from calling getAnimationWindow when no scene is open.
      if (!playback.isEnabled()) {
         return;
      }
      
      // Each of the four check items takes its state from a different view-panel flag, chosen by
      // the class of the item's action.
      for (Component c : playback.getMenuComponents()) {
         if (c instanceof JCheckBoxMenuItem) {
            menuItem = (JCheckBoxMenuItem) c;
            a = menuItem.getAction();
            if (a instanceof PlayToBlackAction) {
               menuItem.setSelected(this.app.getAnimationWindow().getViewPanel().isReverse());
            } else if (a instanceof LoopAction) {
               menuItem.setSelected(this.app.getAnimationWindow().getViewPanel().isLoop());
            } else if (a instanceof ShortPlayAction) {
               menuItem.setSelected(this.app.getAnimationWindow().getViewPanel().isAtEnd());
            } else if (a instanceof ReverseAction) {
               menuItem.setSelected(this.app.getAnimationWindow().getViewPanel().isFrameLocked());
            }
         }
      }
   }
   
   /**
    * Like buildAspectMaskMenu, reuses one FPS menu and its listener and only replaces its items,
    * so an FPS-changed event refreshes the menu already placed under Playback.
    */
   private JMenu buildFpsMenu() {
      Double[] fpsList;
      
      if (fpsMenu == null) {
         fpsMenu = new JMenu("FPS");
         fpsMenu.addMenuListener(new WindowMenuListener(this));
      }
      fpsMenu.removeAll();
      
      fpsList = AnimationWindow.FPS_VALUES;
      
      for (int i = 0; i < fpsList.length; i++) {
         fpsMenu.add(new JCheckBoxMenuItem(new SetFpsAction(this.app, fpsList[i])));
      }
      
      // A custom frame rate, if set, becomes one extra check item after the preset values and
      // before the custom-entry item.
      Double customFps = this.app.getCustomFps();
      if (customFps != null) {
         fpsMenu.add(new JCheckBoxMenuItem(new SetFpsAction(this.app, customFps)));
      }
      
      fpsMenu.add(new JMenuItem(new CustomSizeAction(this.app)));
      
      return fpsMenu;
   }
   
   /**
    * Update the FPS menu. Selects the FPS that matches the scene's frame rate.
    * 
    * @param fpsMenu
    */
   public final void updateFpsMenu(JMenu fpsMenu) {
      if (this.app != null && this.app.getAnimationWindow() != null) {
         // The target rate comes from the current scene, not the view panel; an item is checked
         // only when its stored fps equals that value exactly.
         double best = this.app.getSceneSession().getScene().getFps();
         
         Action a;
         for (Component c : fpsMenu.getMenuComponents()) {
            if (c instanceof JCheckBoxMenuItem) {
               JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) c;
               a = menuItem.getAction();
               
               if (a instanceof SetFpsAction) {
                  menuItem.setSelected((best == ((SetFpsAction) a).getFps()));
               }
            }
         }
      }
   }
   
   /**
    * Select the menu item that is set in the Animation window.
    * 
    * @param toggleMenu
    */
   public final void updateToggleMenu(JMenu toggleMenu) {
      if (this.app != null && this.app.getAnimationWindow() != null) {
         int best = this.app.getAnimationWindow().getViewPanel().getPlayState();
         
         for (Component c : toggleMenu.getMenuComponents()) {
            // Every child must be a JCheckBoxMenuItem whose action is a SetFrameAction, as the
            // constructor builds it; anything else, such as a separator, would throw
            // ClassCastException.
            JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) c;
            menuItem.setSelected((((SetFrameAction) menuItem.getAction()).getFrame() == best));
         }
      }
   }
   
   /**
    * Update the three step menu with actual selection.
    * 
    * @param toggleMenu
    */
   public final void updateThreeStepMenu(JMenu toggleMenu) {
      if (this.app != null && this.app.getAnimationWindow() != null) {
         // Same pattern as updateToggleMenu: every child must hold a LevelAction, and the item
         // whose level equals the speed multiplier is checked.
         int best = this.app.getAnimationWindow().getViewPanel().getSpeedMultiplier();
         
         for (Component c : toggleMenu.getMenuComponents()) {
            JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) c;
            menuItem.setSelected((((LevelAction) menuItem.getAction()).getLevel() == best));
         }
      }
   }
   
   /**
    * Update each item on the menu based on the app state.
    */
   void updateMenuState() {
      // One flag governs every scene-dependent menu: all of them are enabled exactly when a scene
      // session exists, and disabled again after the scene closes.
      boolean active = (this.app.getSceneSession() != null);
      
      this.captureMenu.setEnabled(active);
      this.windowMenu.setEnabled(active);
      this.switchTakeMenu.setEnabled(active);
      this.viewMenu.setEnabled(active);
      this.sceneMenu.setEnabled(active);
      this.playbackMenu.setEnabled(active);
      this.importMenu.setEnabled(active);
      
      // Labels and checks are refreshed only while a scene is open and the animation window
      // exists, because each branch reads windows reached through the app.
      if (active && this.app.getAnimationWindow() != null) {
         this.animationItem.setText(this.app.getAnimationWindow().getTitle());
         // A missing preview frame is treated the same as a hidden one, giving the Show label.
         if (this.app.getPreviewFrame() != null && this.app.getPreviewFrame().isVisible()) {
            this.cinematographyItem.setText("Hide Cinematography");
         } else {
            this.cinematographyItem.setText("Show Cinematography");
         }
         if (this.app.getSceneWindow().isVisible()) {
            this.xSheetItem.setText("Hide X-Sheet");
         } else {
            this.xSheetItem.setText("Show X-Sheet");
         }
         if (this.app.keypadWindow.isVisible()) {
            this.keypadItem.setText("Hide Keypad");
         } else {
            this.keypadItem.setText("Show Keypad");
         }
         if (this.app.playSection.isVisible()) {
            this.playSectionItem.setText("Hide Play Section");
         } else {
            this.playSectionItem.setText("Show Play Section");
         }
         if (this.app.getAudioDialog().isVisible()) {
            this.audioItem.setText("Hide Audio");
         } else {
            this.audioItem.setText("Show Audio");
         }
         // Mirrors the scene's stored mask push-in setting onto the View menu check item.
         this.maskPushInItem.setSelected(this.app.getSceneSession().getScene().getMaskPushInEnabled());
         
         this.animationItem.setSelected(this.app.getAnimationWindow().isActive());
      }
      // Re-lays out the menu bar after labels may have changed length.
      validate();
   }
   
   public final void menuCanceled(MenuEvent e) {}
   
   public final void menuDeselected(MenuEvent e) {}
   
   /**
    * Runs just before the File, View or Window menu opens, so enabled states and labels are
    * current when the user sees them.
    */
   public final void menuSelected(MenuEvent e) {
      updateMenuState();
   }
   
   void updateAllItems() {
      // Walks every top-level menu; getMenu returns null for a component that is not a JMenu,
      // hence the check.
      for (int i = 0; i < getMenuCount(); i++) {
         if (getMenu(i) != null) updateItemState(getMenu(i));
      }
   }
   
   /**
    * Recursively copies each Action's enabled flag onto its item, so items reflect actions whose
    * state changed since the last update.
    */
   void updateItemState(JMenuItem item) {
      Action a = item.getAction();
      // Items built without an Action, such as the Window toggles or submenus, keep their current
      // enabled state.
      if (a != null) {
         item.setEnabled(a.isEnabled());
      }
      // A JMenu is itself a JMenuItem, so submenus recurse here and nested items at any depth are
      // reached; separators are skipped by the instanceof test.
      if (item instanceof JMenu) {
         JMenu menu = (JMenu) item;
         Component[] children = menu.getMenuComponents();
         for (Component child : children) {
            if (child instanceof JMenuItem) {
               updateItemState((JMenuItem) child);
            }
         }
      }
   }
   
   /**
    * Handles the five event types subscribed in the constructor; any other event type does
    * nothing.
    */
   public final void onEvent(final Event e) {
      // events posted on a timer thread (a shot's save) refresh the menus on the Swing thread
      if (!SwingUtilities.isEventDispatchThread()) {
         // Re-posts the same event to the event dispatch thread and returns, so the work below
         // runs once and only on that thread, where Swing components must be changed.
         SwingUtilities.invokeLater(new Runnable() { public void run() { onEvent(e); } });
         return;
      }
      if (e instanceof LayoutEvent) {
         updateMenuState();
      } else if (e instanceof ResolutionChangeEvent) {
         // A resolution change rebuilds the Window menu, then refreshes labels, then enabled
         // states; rebuilding first lets the following updates act on the new items.
         buildWindowMenu();
         updateMenuState();
         updateAllItems();
      } else if (e instanceof SceneClosedEvent) {
         // Closing a scene takes the same three steps; with no scene session the rebuilt Window
         // menu omits the Animation item and updateMenuState disables the scene-dependent menus.
         buildWindowMenu();
         updateMenuState();
         updateAllItems();
      } else if (e instanceof FpsChangedEvent) {
         // Only the FPS items are rebuilt; their checks are set when the menu's listener next
         // runs.
         buildFpsMenu();
      } else if (e instanceof AspectMaskChangedEvent) {
         // Rebuilds the aspect-mask items so a new custom ratio appears; checks follow on the next
         // update.
         buildAspectMaskMenu();
      }
   }
}
