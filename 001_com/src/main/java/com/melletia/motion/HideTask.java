package com.melletia.motion;

class HideTask extends Task
{
    final MediaItem target;
    final MediaPanel owner;

    HideTask(MediaPanel panel, MediaItem item)
    {
        this.owner = panel;
        this.target = item;
    }

    public void execute()
    {
        this.target.setActive(false);
    }
}
