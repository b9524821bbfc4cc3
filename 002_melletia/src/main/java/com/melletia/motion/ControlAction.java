package com.melletia.motion;

public abstract class ControlAction extends ResettableAction {
  public ControlAction(AppContext2 context) {
    super(context);
  }

  /**
   * Only enable if a scene is present.
   *
   * @see Action
   */
  @Override
  public boolean isEnabled() {
    return super.isEnabled() && app.getSceneModel() != null;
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
      if (showError) {
        app.getStatusBar().show(Notice.NOT_READY);
      }

      return false;
    }

    return true;
  }
}
