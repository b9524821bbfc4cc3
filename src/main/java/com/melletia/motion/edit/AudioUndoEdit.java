/*
 * Undoable edit that snapshots the scene's audio XML when it is built and swaps the snapshot back
 * in on undo. Both the constructor and undo first push the player's current sequence into the
 * take, so the XML matches what is playing. undo keeps the replaced audio as the new snapshot, so
 * each call toggles between two states and redo just calls undo. Afterwards, the result of the
 * take's syncAudioClip becomes the player's sequence.
 */
package com.melletia.motion.edit;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.scene.AudioType;

import javax.swing.undo.AbstractUndoableEdit;

import org.apache.xmlbeans.XmlObject;

public final class AudioUndoEdit extends AbstractUndoableEdit {
    private StopMotionApp host;
    private String presentationName;
    private XmlObject savedAudio;
    

    public AudioUndoEdit(StopMotionApp host, String editName) {


        this.host = host;

        presentationName = editName;
        Take take;
        AudioType audioType;
        
        take = host.getSceneSession();
        take.setAudio(host.getAudioPlayback().getSequence());
        
    	audioType = take.getScene().getAudio();

    	// Save the value to overwrite.
        if (audioType != null) {
            // A scene with no audio leaves savedAudio null, which undo treats as removing the
            // audio element.
            savedAudio = audioType.copy();
        } 


    }

    public final void undo() {
        Take take;
        AudioType audioType;
        AudioTrack track;
       
        take = host.getSceneSession();
        take.setAudio(host.getAudioPlayback().getSequence());

        audioType = take.getScene().getAudio();

        // Save the value to overwrite.
        XmlObject saveForRedo = null;

        // There are four cases: existing audio is overwritten or unset, and missing audio is
        // created from the snapshot or left missing. saveForRedo stays null when there was no
        // audio.
        if (audioType != null) {
        	saveForRedo = audioType.copy();
        	if (savedAudio != null) {
        		audioType.set(savedAudio);
        	} else {
        		take.getScene().unsetAudio();
        	}
        } else {
	    	if (savedAudio != null) {
	    			AudioType replacedAudio = take.getScene().addNewAudio();
	    	 		replacedAudio.set(savedAudio);
	    	} 
        }

        savedAudio = saveForRedo;


        track = take.syncAudioClip(host.getAudioPlayback().getSequence());
        host.getAudioPlayback().setSequence(track);


    }

    public final void redo() {
        undo();
    }

    public final boolean canUndo() {
        return true;
    }

    public final boolean canRedo() {
        return true;
    }

    public final String getPresentationName() {
        return presentationName;
    }
}
