/*
 * Imports a text table of track readings into the scene's dialogue tracks. The user picks a file,
 * which ReadingTable parses, then confirms per-column choices and a frame range in
 * TrackReadingDialog; each data column is written into an existing or new dialogue track, with the
 * first column giving frame numbers. When anything was imported the scene's frame range may widen,
 * the session refreshes and a success notice is queued; otherwise a nothing-to-import notice is
 * queued.
 */
package com.melletia.motion.importer;

import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.AppPreferences;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.RefreshEvent;
import com.melletia.motion.preview2.SceneFileChooser;
import com.melletia.motion.preview2.SceneFileView;
import com.melletia.motion.scene.DialogueTrackType;
import com.melletia.motion.scene.DialogueType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.widget.BackgroundTasks;

import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

public final class TrackReadingImporter {
   /**
    * Read by the notice runnables to find the animation window.
    */
   StopMotionApp app;
   private Take project;

   public TrackReadingImporter(StopMotionApp app) {
      this.app = app;
      this.project = app.getSceneSession();
   }

   public final boolean importTrackReading() {
      AppPreferences settings = this.app.getSettings();
      // Starts in the remembered track.currentDirectory preference only when it still names a
      // directory, otherwise in the user's home.
      SceneFileChooser chooser = new SceneFileChooser(this.app, new File(settings.getProperty("track.currentDirectory") != null && (new File(settings.getProperty("track.currentDirectory"))).isDirectory()?settings.getProperty("track.currentDirectory"):System.getProperty("user.home")));
      chooser.setDialogTitle("Import Track Reading");
      chooser.setApproveButtonText("Import Track Reading");
      chooser.setFileView(new SceneFileView());
      int result = chooser.showOpenDialog(null);
      if(result == JFileChooser.APPROVE_OPTION) {
         File selectedFile = chooser.getSelectedFile();
         File currentDirectory = selectedFile.getParentFile();
         if(currentDirectory != null && currentDirectory.isDirectory()) {
            // Remembered before importing, so it is kept even if the import fails.
            settings.put("track.currentDirectory", currentDirectory.getAbsolutePath());
         }

         try {
            return this.importFile(selectedFile);
         } catch (Exception e) {
            ErrorDialogs.showMessage(null, "Import Error", e.getMessage(), null);
            return false;
         }
      } else {
         return false;
      }
   }

   private boolean importFile(File file) throws IOException {
      if(!file.canRead()) {
         throw new RuntimeException("Cannot read file " + file.getName());
      } else {
         ReadingTable table = new ReadingTable(file);
         // At least two columns are needed: frame numbers plus one reading column.
         if(table.header != null && table.header.length >= 2) {
            if(table.rows.size() == 0) {
               throw new IOException("There were no rows of data");
            } else {
               int columns = table.header.length;
               TrackReadingDialog dialog = new TrackReadingDialog(this.app, table);
               StopMotionApp.centerDialog(dialog, true);
               dialog.setResizable(false);
               dialog.setVisible(true);
               // cancelled stays true unless OK was pressed, so true here means the user
               // cancelled.
               if(dialog.cancelled) {
                  return false;
               } else {
                  boolean imported = false;
                  // With "All frames" the range comes from the first field of the first and last
                  // rows as they appear in the file, e.g. rows for frames 1 to 48 give 1 to 48;
                  // otherwise it comes from the two fields.
                  int startFrame = dialog.allFramesButton.isSelected()?Integer.parseInt(dialog.table.getRow(0)[0]):((Number)dialog.startFrameField.getValue()).intValue();
                  int endFrame = dialog.allFramesButton.isSelected()?Integer.parseInt(dialog.table.getRow(dialog.table.rows.size() - 1)[0]):((Number)dialog.endFrameField.getValue()).intValue();

                  // Column 0 is frames; imported becomes true if any column was written.
                  for(int column = 1; column < columns; ++column) {
                     if(this.fillDialogueTrack(table, startFrame, endFrame, column, (ColumnImportSettings)dialog.trackSettings.get(Integer.valueOf(column)))) {
                        imported = true;
                     }
                  }

                  if(imported) {
                     boolean rangeChanged = false;
                     // The scene range only widens: scene 1-24 with an import of 1-48 becomes
                     // 1-48, while an import of 5-10 leaves it unchanged.
                     if(endFrame > this.project.getScene().getEndFrame()) {
                        this.project.getScene().setEndFrame(endFrame);
                        rangeChanged = true;
                     }

                     if(startFrame < this.project.getScene().getStartFrame()) {
                        this.project.getScene().setStartFrame(startFrame);
                        rangeChanged = true;
                     }

                     if(rangeChanged) {
                        try {
                           // A save failure is printed and the import is still reported as
                           // successful.
                           this.project.save();
                        } catch (IOException e) {
                           e.printStackTrace();
                        }
                     }

                     this.project.refresh();
                     EventBus.post(new RefreshEvent(this));
                     BackgroundTasks.invokeLater(new ImportSuccessNotice(this));
                  } else {
                     BackgroundTasks.invokeLater(new NothingToImportNotice(this));
                  }

                  // True means the dialog was confirmed, whether or not any column was imported.
                  return true;
               }
            }
         } else {
            throw new IOException("The data must have at least two columns");
         }
      }
   }

   /**
    * The trackIndex parameter is the table column to read; the target track comes from the
    * settings. Returns true when a track was written.
    */
   private boolean fillDialogueTrack(ReadingTable table, int startFrame, int endFrame, int trackIndex, ColumnImportSettings trackSettings) {
      if(trackSettings != null && this.project != null) {
         if(!trackSettings.importEnabled) {
            return false;
         } else {
            SceneDocument.Scene scene = this.project.getScene();
            int index = trackSettings.trackIndex;
            if(trackSettings.newTrack) {
               // The color index is taken before adding, so with 2 existing tracks the new one
               // gets palette[2 % length], is named "Track 3" and sits at index 2; colors cycle
               // through the palette.
               int colorIndex = scene.sizeOfDialogueTrackArray() % Theme.palette.length;
               DialogueTrackType p = scene.addNewDialogueTrack();
               p.setName("Track " + scene.sizeOfDialogueTrackArray());
               p.setColor(Theme.palette[colorIndex].getRGB());
               index = scene.sizeOfDialogueTrackArray() - 1;
            }

            DialogueTrackType track = scene.getDialogueTrackArray(index);

            // All existing dialogue on the target track is removed, including frames outside the
            // chosen range.
            while(track.sizeOfDialogueArray() > 0) {
               track.removeDialogue(0);
            }

            for(int i = 0; i < table.rows.size(); ++i) {
               String[] row = table.getRow(i);
               // A non-integer first field throws NumberFormatException, reported by
               // importTrackReading.
               int frame = Integer.parseInt(row[0]);
               // The range is inclusive and blank cells are skipped; non-blank text is stored
               // untrimmed.
               if(frame >= startFrame && frame <= endFrame && row[trackIndex].trim().length() > 0) {
                  DialogueType dialogue = track.addNewDialogue();
                  dialogue.setFrame(frame);
                  dialogue.setDialogue(row[trackIndex]);
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }
}
