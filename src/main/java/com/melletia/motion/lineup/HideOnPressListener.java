package com.melletia.motion.lineup;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * {@code HideOnPressListener} watches the line up tool's step back button.
 * 
 */
final class HideOnPressListener implements ChangeListener {

    /**
     * The lineup tool containing the button being watched by this listener.
     */
    private LineUpPanel toolPanel;

    /**
     * Creates the listener for the line up tool specified.
     */
    HideOnPressListener(LineUpPanel toolPanel) {
        this.toolPanel = toolPanel;
    }

    /**
     * Fires when the state of the step back button changes. While the button is pressed, a backward refresh is
     * scheduled on the {@code toolPanel}; otherwise the refresh is cancelled.
     *
     * @param ev
     *            The event that has occurred.
     */
    public final void stateChanged(ChangeEvent ev) {

        // Any state change other than a press, such as a release or a rollover, cancels the
        // refresh.
        if (toolPanel.stepBackButton.getModel().isPressed()) {
            toolPanel.scheduleRefresh(false);
            return;
        }
        toolPanel.cancelRefresh();
    }
}
