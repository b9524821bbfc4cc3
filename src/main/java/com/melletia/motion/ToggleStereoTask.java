/*
 * Task that sets the selected state of the host's playback session, reapplying the panel's stored
 * live view zoom position when enabling.
 */
package com.melletia.motion;

import com.melletia.motion.camera.LiveViewSource;

class ToggleStereoTask extends Task {
        final boolean enabled;
        final VideoPreviewPanel owner;

        ToggleStereoTask(final VideoPreviewPanel owner, final boolean enabled) {
            super();
            this.owner = owner;
            this.enabled = enabled;
        }

        @Override
        public void execute() {
            final LiveViewSource r = this.owner.host.getPlaybackSession();
            // Nothing happens unless the session is Placeable and already has a frame ready.
            if (r instanceof Placeable && r.isFrameReady()) {
                ((Placeable)r).setSelected(this.enabled);
                if (this.enabled) {
                    this.owner.setLiveViewZoomPosition(this.owner.liveViewZoomPosition);
                }
            }
        }
    }
