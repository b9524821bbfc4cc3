/*
 * Copies the spinner's current value as a string into the playback session setting named by the
 * owner's key. When a binding exists and the session has settings, it also passes the value to
 * setCameraSetting. It does nothing if either the value or the session is null.
 */
package com.melletia.motion;

import com.melletia.motion.camera.LiveViewSource;

class ValueCommitTask extends Task {

    final SliderSpinnerSync owner;

    ValueCommitTask(SliderSpinnerSync owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void execute() {
        LiveViewSource target = owner.panel.project.getPlaybackSession();
        Object val = owner.spinner.getValue();
        if (val == null || target == null) {
            return;
        }
        target.setSetting(owner.key, val.toString());
        if (owner.binding != null && target.getSettings() != null) {
            owner.binding.setCameraSetting(1, (String) owner.settings.get(";8n|wu\177n"), owner.key, val.toString());
        }
    }

}
