package com.melletia.motion.preview;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Scales the still from the view toolbar's size slider, in percent of its full size. */
final class RefreshListener implements ChangeListener {

    private ViewToolbar toolbar;
    private PreviewFrame window;

    RefreshListener(ViewToolbar toolbar, PreviewFrame window) {
        this.toolbar = toolbar;
        this.window = window;
    }

    public final void stateChanged(ChangeEvent e) {
        if (window.imagePanel != null) {
            window.imagePanel.setZoom(toolbar.sizeSlider.getValue() / 100.0);
        }
    }
}
