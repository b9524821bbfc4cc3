package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is a simple class that passes through action events to the line up tool's {@code layerLoader} listener.
 * 
 */
final class RightActionRelay implements ActionListener {

    /**
     * The parent line up tool.
     */
    private LineUpPanel toolPanel;

    /**
     * Creates the relay for the line up tool specified.
     * 
     * @param toolPanel
     *            The source line up tab in the assistant.
     */
    RightActionRelay(LineUpPanel toolPanel) {
        // layerLoader is read on every event, so replacing it on the LineUpPanel takes effect
        // immediately.
        this.toolPanel = toolPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        toolPanel.layerLoader.actionPerformed(event);
    }
}
