package com.melletia.motion.dialog;

import com.melletia.motion.Dragon;
import com.melletia.motion.MenuBarFactory;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.RefreshEvent;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
 * Independent window for displaying the audio editor panel.
 */
public final class AudioEditorFrame
        extends JFrame
        implements EventListener, WindowFocusListener {

    private StopMotionApp app;
    private AudioEditorPanel audioPanel;

    /**
     * Builds the panel, listens for focus loss and registers for refresh events. Every one of
     * these is undone in dispose.
     */
    public AudioEditorFrame(StopMotionApp app) {
        this.app = app;
        setTitle("Audio - " + app.getSceneSession().getBaseName());
        setBackground(Theme.shade30);
        // A per-window menu bar is only created on Mac (screen menu bar). Dispose
        // checks for null before unregistering it.
        if (Dragon.isMacOs) {
            setJMenuBar(MenuBarFactory.create(app));
        }
        audioPanel = new AudioEditorPanel(this.app, this.app.getAudioPlayback());
        audioPanel.setBackground(Theme.shade30);
        setContentPane(audioPanel);
        addWindowFocusListener(this);
        pack();
        EventBus.register(RefreshEvent.class, this);
    }

    @Override
    public final void dispose() {
        super.dispose();
        audioPanel.removeListeners();
        // The menu bar is cast to MenuBarFactory, so any other JMenuBar set on this frame would
        // throw here.
        MenuBarFactory runner;
        if ((runner = (MenuBarFactory)getJMenuBar()) != null) {
            EventBus.unregister(runner);
        }
        EventBus.unregister(this);
    }

    public final AudioEditorPanel getAudioPanel() {
        return audioPanel;
    }

    public final void windowGainedFocus(WindowEvent e) {
    }

    /**
     * Nothing happens when no clip is loaded. Otherwise the tracks are cleared before the scene
     * takes the clip. A failed save is logged and the clip stays handed over.
     */
    public final void windowLostFocus(WindowEvent e) {
        /* hand the current clip over to the scene and save it
         * whenever this window loses focus */
        AudioTrack zClip;
        if ((zClip = audioPanel.getClip()) == null)
            return;
        audioPanel.clearTracks();
        try {
            // give the clip to the scene
            app.getSceneSession().setAudio(zClip);
            // and make sure it gets saved to disk
            app.getSceneSession().save();
        } catch (Exception ioe) {
            Logger.global.info(
                        "Could not save audio data: " + ioe);
        }
    }

    @Override
    public final void onEvent(Event event) {
        // Rebuilds the panel from current playback state. The old panel's listeners are removed
        // first so it is not left registered. Width is kept across pack so the window only changes
        // height.
        if (event instanceof RefreshEvent) {
            int savedWidth = getWidth();
            audioPanel.removeListeners();
            audioPanel = new AudioEditorPanel(app, app.getAudioPlayback());
            audioPanel.setBackground(Theme.shade30);
            setContentPane(audioPanel);
            pack();
            setSize(savedWidth, getHeight());
            audioPanel.revalidate();
            audioPanel.updateZoom();
        }
    }
}
