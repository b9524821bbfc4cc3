/*
 * Property change listener that writes a formatted field's value onto a dialogue track as its name
 * on every property change, without checking whether the name changed.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.DialogueTrackType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFormattedTextField;

final class TrackNameChangeListener implements PropertyChangeListener {
   private JFormattedTextField field;
   private DialogueTrackType track;

   TrackNameChangeListener(DialogueTracksPanel editor, JFormattedTextField field, DialogueTrackType track) {
       this.field = field;
       this.track = track;
   }

   public final void propertyChange(PropertyChangeEvent evt) {
       try {
           // A null value becomes the text "null"; exceptions from reading the field or setting
           // the name are swallowed.
           String name = String.valueOf(field.getValue());

           track.setName(name);
       } catch (Exception e) {
           // do nothing
       }
   }
   
}
