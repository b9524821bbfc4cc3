/*
 * Task that deactivates its media item with setActive(false) when executed.
 */
package com.melletia.motion;

import java.awt.Component;

class HideTask extends Task
{
    final MediaItem target;
    final Component owner;

    HideTask(Component panel, MediaItem item)
    {
        this.owner = panel;
        this.target = item;
    }

    public void execute()
    {
        this.target.setActive(false);
    }
}
