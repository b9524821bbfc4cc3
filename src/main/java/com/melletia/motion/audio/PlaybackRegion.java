package com.melletia.motion.audio;

/**
 * One stretch of a track's playlist: a clip, or null for silence, played from start to end
 * (sequence time in microseconds, end inclusive).
 */
final class PlaybackRegion {
    AudioClip clip;
    long start;
    long end;

    /**
     * The values are stored as given; start ≤ end is not checked here.
     */
    PlaybackRegion(AudioClip clip, long start, long end) {
        this.clip = clip;
        this.start = start;
        this.end = end;
    }
}
