/*
 * Scene-dialog tab that shows the audio editor panel under an "Audio" header with a Load Audio
 * button. The panel is created on the first content build and reused on later builds. Loading asks
 * for confirmation when a sequence is already loaded, then hands file choice to the panel.
 * Committing gives the playback sequence to the scene session. Closing replaces the playback
 * sequence with the clip the session returns from syncing it.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.MainFrame;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.audio.AudioTrack;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class AudioEditorTab extends SceneDialogPanel {
    
    private AudioEditorPanel audioPanel;
    
    public AudioEditorTab(MainFrame parent) {
        super(parent);
    }
    
    @Override
    public final JComponent createContent() {
        if (audioPanel == null) {
            audioPanel = new AudioEditorPanel(project, project.getAudioPlayback());
        }
        JPanel panel;
        (panel = new JPanel()).setLayout(new BorderLayout());
        panel.add(audioPanel);
        // Zoom, layout, zoom is the same sequence fitWindow runs, so the first build and a window
        // fit size the panel the same way.
        audioPanel.updateZoom();
        audioPanel.updateLayout();
        audioPanel.updateZoom();
        return panel;
    }

    @Override
    public final JComponent createHeader() {
        JButton addButton;
        (addButton = new JButton("  Load Audio  ")).setActionCommand("ADD");
        addButton.addActionListener(this);

        SectionHeader editorSection = new SectionHeader("Audio");
        editorSection.add(addButton);

        return editorSection;
    }
	
	@Override
	public final void commitEdits(){
        project.getSceneSession().setAudio(project.getAudioPlayback().getSequence());
	}
    
    @Override
    public final void onClosed() {
        AudioTrack zTrack = project.getSceneSession().syncAudioClip(project.getAudioPlayback().getSequence());
        project.getAudioPlayback().setSequence(zTrack);
	}
	
	@Override
	public final void actionPerformed(ActionEvent event){
		final String cmd = event.getActionCommand();
		// The superclass handles every action first; the ADD branch below runs only after it
		// returns.
		super.actionPerformed(event);
        if (cmd.equals("ADD")) {
            // Confirmation is asked only when a sequence is already loaded; any answer but Yes,
            // including closing the dialog, returns without opening a file.
            if ((project.getAudioPlayback().getSequence() != null)
                        && (JOptionPane.showConfirmDialog(
                        this,
                        "Loading a new sound will clear current sound information. Continue?",
                        "Load Audio",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        StopMotionApp.getAppIcon())
                        != JOptionPane.YES_OPTION)) {
                return;
            }
            audioPanel.chooseOpenFile();
            // Revalidates the tab after the panel has loaded the chosen file, so the layout is
            // recomputed.
            revalidate();
		}
	}

    @Override
    public final Dimension getDefaultSize() {
        return new Dimension(600, 400);
    }

    @Override
    public final void fitWindow() {
        audioPanel.updateZoom();
        audioPanel.updateLayout();
        audioPanel.updateZoom();
    }
}
