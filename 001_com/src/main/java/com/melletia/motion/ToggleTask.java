/*
 * Task whose execution always sets its media item active, whatever that item's current state, and
 * never changes the owning panel.
 */
package com.melletia.motion;

class ToggleTask extends Task {
    final MediaItem item;
    final MediaPanel owner;

    ToggleTask(MediaPanel mediaPanel, MediaItem mediaItem) {
        super();
        owner = mediaPanel;
        item = mediaItem;
    }

    @Override
    public void execute() {
        item.setActive(true);
    }
}
