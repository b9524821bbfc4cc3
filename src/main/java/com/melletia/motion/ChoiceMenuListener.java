/*
 * Rebuilds the camera menu each time it opens, listing the playback controller's video sources as
 * check box items that each carry a SceneItemAction.
 */
package com.melletia.motion;

import com.melletia.motion.action.SceneItemAction;
import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CameraManager;
import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

/**
 * When the camera menu is opened, configure the active camera state.
 */
final class ChoiceMenuListener extends MenuAdapter
{
  private MenuBarFactory owner;

  private JMenu menu;

  ChoiceMenuListener(final MenuBarFactory menuBarFactory, final JMenu menu)
  {
    super();
    this.owner = menuBarFactory;
    this.menu = menu;
  }

  // Update the Camera menu with each item.
  public final void menuSelected(MenuEvent event)
  {
    try {
      // Clearing first stops items from piling up over repeated openings; any exception after this
      // point is swallowed, leaving the menu empty or partly filled.
      menu.removeAll();
      CameraManager cc = owner.app.getPlaybackController();

      // The refresh comes before getVideoSources is read.
      cc.refreshSources();
      final CameraInfo[] videoSources = cc.getVideoSources();
      for (CameraInfo info : videoSources) {
        final JCheckBoxMenuItem item = new JCheckBoxMenuItem(new SceneItemAction(owner.app, info));
        menu.add(item);
        // Only the source equal to the current video source is ticked.
        if (info.equals(cc.getVideoSource())) {
          item.setSelected(true);
        }
      }
    }
    catch (Exception ex) { }
  }
}
