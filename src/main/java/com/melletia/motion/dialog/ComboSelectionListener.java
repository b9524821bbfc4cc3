/*
 * When a combo box selection changes, stores the chosen string under a fixed setting key on the
 * live view source. If there is a take and the source has settings, it also records the value on
 * the take. It then refreshes the preferences dialog so its display matches.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.Take;
import com.melletia.motion.camera.LiveViewSource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ComboSelectionListener implements ActionListener
{
    private LiveViewSource store;
    private String key;
    private JComboBox combo;
    private Take editor;
    private PreferencesDialog panel;

    ComboSelectionListener(PreferencesDialog panel, LiveViewSource source, String name, JComboBox comboBox, Take sceneEditor)
    {
        this.panel = panel;
        store = source;
        key = name;
        combo = comboBox;
        editor = sceneEditor;
    }

    public final void actionPerformed(ActionEvent e)
    {
        store.setSetting(key, (String)combo.getSelectedItem());

        // The take records the value for pass 1, under the name of the source's current settings.
        if(editor != null && store.getSettings() != null)
            editor.setCameraSetting(1, store.getSettings().getName(), key, (String)combo.getSelectedItem());
        
        panel.refreshSettings();
    }
}
