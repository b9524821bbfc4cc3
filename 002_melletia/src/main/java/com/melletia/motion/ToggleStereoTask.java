package com.melletia.motion;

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
            final ActionTarget r = this.owner.host.getOverlayRenderer();
            if (r instanceof Placeable && r.isActive()) {
                ((Placeable)r).setSelected(this.enabled);
                if (this.enabled) {
                    this.owner.setLiveViewZoomPosition(this.owner.liveViewZoomPosition);
                }
            }
        }
    }
