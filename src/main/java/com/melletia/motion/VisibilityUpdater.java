/*
 * A Runnable that copies the header panel's slider popup visibility into its popupShown flag when
 * run.
 */
package com.melletia.motion;

final class VisibilityUpdater implements Runnable {

  private HeaderPanel state;

    VisibilityUpdater(HeaderPanel state) {
      this.state = state;
    }

    public final void run() {
      state.popupShown = state.sliderPopup.isVisible();
    }
}
