package com.melletia.motion.lineup;

import com.melletia.motion.widget.BlendMode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the onion skin tool's blend mode box and sets the preview pane's blending mode to the selected entry.
 * 
 */
final class BlendModeListener implements ActionListener {

    /**
     * The onion skin tool whose blend mode box is read by this listener.
     */
    private OnionSkinTool onionSkinTool;

    /**
     * The assistant containing the onion skin tool.
     */
    private FloatingPanel panel;

    /**
     * Creates the listener for the blend mode box of the specified onion skin tool.
     * 
     * @param onionSkinTool
     *            The onion skin tool holding the blend mode box.
     * @param panel
     *            The floating panel containing the onion skin tool.
     */
    BlendModeListener(OnionSkinTool onionSkinTool, FloatingPanel panel) {
        this.onionSkinTool = onionSkinTool;
        this.panel = panel;
    }

    /**
     * Fires when the blending mode is changed. Index 0 selects {@code BlendMode.NORMAL}, 1 selects
     * {@code BlendMode.DARK}, 2 selects {@code BlendMode.LIGHT} and any other index selects
     * {@code BlendMode.DIFFERENCE}. The chosen mode is passed to the preview pane.
     * 
     * @param ignoredEvent
     *            Ignored.
     */
    public final void actionPerformed(ActionEvent ignoredEvent) {

        // The index reflects the box order; an index of -1, meaning no selection, falls through to
        // DIFFERENCE.
        int selectedModeIndex = onionSkinTool.transferModeBox.getSelectedIndex();

        // Normal mode --
        if (selectedModeIndex == 0)
            panel.getSettings().setBlendMode(BlendMode.NORMAL);

        // Dark mode --
        else if (selectedModeIndex == 1)
            panel.getSettings().setBlendMode(BlendMode.DARK);

        // Light mode --
        else if (selectedModeIndex == 2)
            panel.getSettings().setBlendMode(BlendMode.LIGHT);

        // Difference mode (default) --
        else
            panel.getSettings().setBlendMode(BlendMode.DIFFERENCE);

        // Focus returns to the editor's content pane so that keyboard input goes back to the
        // editor rather than the combo box.
        panel.getEditor().getContentPane().requestFocus();
    }
}
