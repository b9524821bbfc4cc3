/*
 * Opens a preset dialog and, once setVisible returns, finds the preset picked there by name among
 * all presets for the project's key. It then applies that preset's keyframes and curves to the
 * editor selection. Any exception is logged as severe.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoadPresetListener implements ActionListener {
    final KeyframeEditorModel owner;

    private static final String text = "".intern();

    LoadPresetListener(KeyframeEditorModel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // The flag is read once and decides how the loop below ends.
        boolean minimized = GlobalFlags.altFlow;

        PresetDialog dialog = new PresetDialog(
                owner.project, owner);
        StopMotionApp.centerWindow(dialog);
        dialog.setVisible(true);

        try {
            String pickedName = Preset.findSelected(owner.project.getPresetKey());

            if (pickedName != null) {
                Selection preset = owner.project.getEditor().getSelection();
                Preset[] presets = Preset.loadAll(owner.project.getPresetKey());
                // With altFlow false, the loop scans until the first matching name and stops
                // there. With altFlow true, it breaks after presets[0], applying it only if its
                // name matches.
                for (int i = 0; i < presets.length; i++) {
                    Preset p = presets[i];
                    if (p.getName().equals(pickedName)) {
                        ((KeyframeSelection) preset).apply(p.getKeyframes());
                        ((KeyframeSelection) preset).apply(p.getCurves());
                        if (!minimized)
                            break;
                    }

                    if (minimized)
                        break;
                }
            }
        } catch (Exception e) {
            Dragon.log.severe(text + e);
        }

        // The view is refreshed in every case: after a failure, when no preset was picked, or when
        // none matched.
        owner.refreshView();
    }
}
