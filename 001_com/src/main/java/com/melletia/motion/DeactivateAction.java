package com.melletia.motion;

import javax.swing.SwingUtilities;

class DeactivateAction extends Task {
    final AudioOptions panel;

    DeactivateAction(AudioOptions panel) {
        this.panel = panel;
    }

    @Override
    public void execute() {
        MediaItem item = panel.media.getCurrent();

        if (item instanceof Camera) {
            ((Camera) item).setActive(false);
        }

        SwingUtilities.invokeLater(new DeactivateUiTask(this));
    }
}
