/*
 * Overrides the AudioEditorPanel queries with fixed values: 8 frames per second, start frame 2, 48
 * frames, 2 pixels per frame and two tracks, with three preset words per track. The app argument
 * is not kept; the superclass receives null and the given player.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.scene.WordType;

/**
 * Fake AudioEditorPanel that serves fixed demo data.
 * 
 */
final class DemoAudioPanel extends AudioEditorPanel {

    /**
     * Backs the locked flag.
     */
    private boolean locked;
    /**
     * Words for every track index other than 1; built with three entries on the first read unless
     * setTrackWords supplied an array first.
     */
    private WordType[] audioWords;
    /**
     * Words for track 1, handled the same way as audioWords.
     */
    private WordType[] gumbyWords;

    DemoAudioPanel(StopMotionApp app, AudioPlayer player) {
        super(null, player);
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public double getFrameRate() {
        return 8d;
    }

    @Override
    public int getStartFrame() {
        return 2;
    }

    @Override
    public int getFrameCount() {
        return 48;
    }

    @Override
    public int getPixelsPerFrame() {
        return 2;
    }

    @Override
    public String getTrackName(int track) {
        // Only index 1 has its own name; every other index, including out-of-range ones, reports
        // the first track's name.
        if (track == 1) {
            return "Gumby";
        }
        return "Track One";
    }

    @Override
    public String getDialogue(int track, int index) {
        // The dialogue is just the index as text, so index 3 gives "3"; the track argument is
        // ignored.
        return index + "";
    }

    @Override
    public WordType[] getTrackWords(int i) {
        if (i == 1) {
            // Built lazily and cached, so later calls return the same array and any edits made to
            // it persist.
            if (gumbyWords == null) {
                gumbyWords = new WordType[3];
                gumbyWords[0] = WordType.Factory.newInstance();
                gumbyWords[0].setFrame(2);
                gumbyWords[0].setWord("blah");
                gumbyWords[1] = WordType.Factory.newInstance();
                gumbyWords[1].setFrame(8);
                gumbyWords[1].setWord("the");
                gumbyWords[2] = WordType.Factory.newInstance();
                gumbyWords[2].setFrame(14);
                gumbyWords[2].setWord("blah");
            }
            return gumbyWords;
        }
        if (audioWords == null) {
            audioWords = new WordType[3];
            audioWords[0] = WordType.Factory.newInstance();
            audioWords[0].setFrame(2);
            audioWords[0].setWord("audio");
            audioWords[1] = WordType.Factory.newInstance();
            audioWords[1].setFrame(8);
            audioWords[1].setWord("in");
            audioWords[2] = WordType.Factory.newInstance();
            audioWords[2].setFrame(12);
            audioWords[2].setWord("stereo");
        }
        return audioWords;
    }

    @Override
    public void setTrackWords(int i, WordType[] a) {
        // Replaces the cached array, so passing null here makes the next getTrackWords rebuild the
        // preset words.
        if (i == 1) {
            gumbyWords = a;

        } else {
            audioWords = a;
        }
    }

    @Override
    public int getTrackCount() {
        return 2;
    }
}
