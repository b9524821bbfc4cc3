package com.melletia.motion.preview;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** Shows the tooltip of the view toolbar's button under the mouse. */
final class ButtonMotionHandler extends MouseMotionAdapter {

    private ViewToolbar toolbar;
    private PreviewFrame window;

    ButtonMotionHandler(ViewToolbar toolbar, PreviewFrame window) {
        this.toolbar = toolbar;
        this.window = window;
    }

    public final void mouseMoved(MouseEvent e) {
        // A null key clears the tooltip. Any other key looks up its text in tooltips.
        String key = toolbar.buttonAt(e.getPoint());
        // The aspect tooltip shows only while the mask opacity slider is visible.
        if ("aspect".equals(key) && !toolbar.maskSlider.isVisible()) key = null;
        toolbar.setToolTipText(key != null ? (String) toolbar.tooltips.get(key) : null);
    }
}
