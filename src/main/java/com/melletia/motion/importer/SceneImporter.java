/*
 * Copies chosen parts of one take of another scene into the current scene session. The user picks
 * a scene file, then a take, then which parts to import; the take's take.xml is parsed and its
 * audio with dialogue tracks, exposure passes, camera axes and drawing-layer image are copied as
 * chosen, after which the session is saved. Any exception along the way shows an error dialog and
 * reports false.
 */
package com.melletia.motion.importer;

import com.melletia.motion.Take;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.dialog.ImportSettingsDialog;
import com.melletia.motion.dialog.TakeChooserDialog;
import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.scene.AudioType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.preview2.SceneFileChooser;
import com.melletia.motion.preview2.SceneFileFilter;
import com.melletia.motion.preview2.SceneFileView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

public final class SceneImporter {
   private StopMotionApp app;

   public SceneImporter(StopMotionApp app) {
      this.app = app;
   }

   /**
    * Opens in the app's current directory and offers only scene files, as the accept-all filter is
    * off; returns false when dismissed, otherwise the result of importing the chosen file.
    */
   public final boolean importScene() {
      SceneFileChooser chooser = new SceneFileChooser(this.app, this.app.getSettings().getCurrentDirectory());
      chooser.setDialogTitle("Import Scene");
      chooser.setApproveButtonText("Import Scene");
      chooser.enablePreview(true);
      chooser.setFileView(new SceneFileView());
      chooser.setFileFilter(new SceneFileFilter());
      chooser.setAcceptAllFileFilterUsed(false);
      int result = chooser.showOpenDialog(null);
      return result == JFileChooser.APPROVE_OPTION?this.importSceneFile(chooser.getSelectedFile()):false;
   }

   /**
    * Returns true once the session is saved, even if no part was ticked; false when no take is
    * chosen, when the settings dialog reports pending, or on any exception.
    */
   private boolean importSceneFile(File sceneFile) {
      try {
         String[] takeNames = Take.listTakeNames(sceneFile);
         TakeChooserDialog takeChooser = new TakeChooserDialog(this.app, sceneFile, takeNames, false, "Choose Take");
         StopMotionApp.centerDialog(takeChooser, true);
         takeChooser.setVisible(true);
         String takeName = takeChooser.getChosenTake();
         takeChooser.dispose();
         if(takeName == null) {
            return false;
         }

         ImportSettingsDialog settingsDialog = new ImportSettingsDialog(this.app);
         StopMotionApp.centerDialog(settingsDialog, true);
         settingsDialog.setVisible(true);
         boolean importAudio = settingsDialog.getImportAudio();
         boolean importExposures = settingsDialog.getImportExposures();
         boolean importCameraMoves = settingsDialog.getImportCameraMoves();
         boolean importDrawingLayer = settingsDialog.getImportDrawingLayer();
         settingsDialog.dispose();
         // When getPending is still true after the dialog closes, the import stops without
         // touching the scene.
         if(settingsDialog.getPending()) {
            return false;
         }

         String sceneName = sceneFile.getName();
         // Strips the scene extension, e.g. a file named intro plus the extension becomes intro,
         // because the take folder name is built from the bare scene name and the take name.
         if(sceneName.endsWith(StopMotionApp.sceneExtension)) {
            sceneName = sceneName.substring(0, sceneName.length() - StopMotionApp.sceneExtension.length());
         }

         // The scene file is treated as a folder holding one folder per take, each with its
         // take.xml.
         File sourceTakeFolder = new File(sceneFile, Take.makeTakeName(sceneName, takeName));
         File sourceTakeFile = new File(sourceTakeFolder, "take.xml");
         SceneDocument sourceDocument = SceneDocument.Factory.parse(sourceTakeFile);
         SceneDocument.Scene sourceScene = sourceDocument.getScene();
         SceneDocument.Scene currentScene = this.app.getSceneSession().getScene();
         // Audio, exposures and camera moves each need both scenes present; the drawing layer
         // further down does not.
         if(importAudio && sourceScene != null && currentScene != null) {
            AudioType sourceAudio = sourceScene.getAudio();
            AudioType currentAudio = currentScene.getAudio();
            // Three cases: overwrite existing audio, remove it when the source has none, or create
            // it when only the source has audio.
            if(currentAudio != null) {
               if(sourceAudio != null) {
                  currentAudio.set(sourceAudio);
               } else {
                  currentScene.unsetAudio();
               }
            } else if(sourceAudio != null) {
               AudioType newAudio = currentScene.addNewAudio();
               newAudio.set(sourceAudio);
            }

            // Dialogue tracks travel with audio and replace the current ones wholesale; the app
            // then reloads scene audio so it reflects the imported data.
            currentScene.setDialogueTrackArray(sourceScene.getDialogueTrackArray());
            this.app.loadSceneAudio();
         }

         if(importExposures && sourceScene != null && currentScene != null) {
            currentScene.setPassArray(sourceScene.getPassArray());
            // Camera notes and operator are copied only when the source has them, so existing
            // values otherwise stay.
            if(sourceScene.getCameraNotes() != null) {
               currentScene.setCameraNotes(sourceScene.getCameraNotes());
            }

            if(sourceScene.getCameraOperator() != null) {
               currentScene.setCameraOperator(sourceScene.getCameraOperator());
            }
         }

         if(importCameraMoves && sourceScene != null && currentScene != null) {
            currentScene.setAxisArray(sourceScene.getAxisArray());
         }

         if(importDrawingLayer) {
            File greaseFile = new File(sourceTakeFolder, "grease.png");

            try {
               BufferedImage greaseImage = null;
               // ImageIO.read returns null when no reader handles the file and throws when the
               // file cannot be read; either way the overlay is left untouched and the import goes
               // on.
               greaseImage = ImageIO.read(greaseFile);
               if(greaseImage != null) {
                  this.app.getAnimationWindow().getViewPanel().getOverlayLayer().drawImage(greaseImage);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         this.app.getSceneSession().save();
         return true;
      } catch (Exception e) {
         ErrorDialogs.showError(this.app.getAnimationWindow(), e, "Import Scene Failed", "Could not open import scene settings.");
         return false;
      }
   }
}
