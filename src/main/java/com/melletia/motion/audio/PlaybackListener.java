/*
 * Declares callbacks that take a start time, an end time and a seek time.
 */
package com.melletia.motion.audio;

public abstract interface PlaybackListener {
    public abstract void setStart(long time);

    public abstract void setEnd(long time);

    public abstract void seek(long time);
}
