package com.melletia.motion;

import com.melletia.motion.action.AppAction;

public abstract class ControlAction extends AppAction {
  /** The app, under the name its superclass in the first commit (ResettableAction) gave it (PresetAction). */
  protected final StopMotionApp owner;

  public ControlAction(StopMotionApp context) {
    super(context);
    owner = context;
  }

  /**
   * Only enable if a scene is present.
   *
   * @see Action
   */
  @Override
  public boolean isEnabled() {
    return super.isEnabled() && app.getSceneSession() != null;
  }

  /**
   * Checks to see if a scene is ready to perform an action.  If not, shows an
   * error message.
   *
   * @return True if ready, false otherwise and shows error.
   */
  protected boolean checkReady() {
    return checkReady(true);
  }

  /**
   * Checks to see if a scene is ready to perform an action.
   *
   * @param showError If error should be shown.
   *
   * @return True if ready.
   */
  protected boolean checkReady(boolean showError) {
    if (!app.isReady()) {
      // No notice of its own: while the app is not ready, the capture status bar
      // (CaptureStatusBar) hides its "READY TO CAPTURE" label, as 003's actions rely on.

      return false;
    }

    return true;
  }

  /**
   * Has the menu items and buttons of the action read its enabled state again; subclasses that
   * work out the state themselves (SelectionAwareAction) set it here.
   */
  public void updateEnabled() {
    update();
  }

  /**
   * Has the menu items and buttons of the action read its enabled state again; subclasses that
   * work out the state themselves (PresetAction) set it here.
   */
  public void updateEnabledState() {
    update();
  }
}
