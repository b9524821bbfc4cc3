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

/**
 * Copies the selected parts of one take from another scene into the current scene, then saves it.
 */
public final class SceneImporter {
   private StopMotionApp app;

   public SceneImporter(StopMotionApp app) {
      this.app = app;
   }

   public final boolean importScene() {
      SceneFileChooser chooser = new SceneFileChooser(this.app, this.app.getSettings().getCurrentDirectory());
      chooser.setDialogTitle("Import Scene");
      chooser.setApproveButtonText("Import Scene");
      chooser.enablePreview(true);
      chooser.setFileView(new SceneFileView());
      chooser.setFileFilter(new SceneFileFilter());
      chooser.setAcceptAllFileFilterUsed(false);
      int result = chooser.showOpenDialog(null);
      // Cancelling the chooser returns false without touching the current scene.
      return result == JFileChooser.APPROVE_OPTION?this.importSceneFile(chooser.getSelectedFile()):false;
   }

   private boolean importSceneFile(File sceneFile) {
      try {
         String[] takeNames = Take.listTakeNames(sceneFile);
         TakeChooserDialog sceneFileBytes = new TakeChooserDialog(this.app, sceneFile, takeNames, false, "Choose Take");
         StopMotionApp.centerDialog(sceneFileBytes, true);
         sceneFileBytes.setVisible(true);
         String importSettingsModel = sceneFileBytes.getChosenTake();
         sceneFileBytes.dispose();
         // A null take means the take chooser was dismissed; nothing has been changed yet.
         if(importSettingsModel == null) {
            return false;
         }

         ImportSettingsDialog settingsDialog = new ImportSettingsDialog(this.app);
         StopMotionApp.centerDialog(settingsDialog, true);
         settingsDialog.setVisible(true);
         boolean takeBytes = settingsDialog.getImportAudio();
         boolean takeModel = settingsDialog.getImportExposures();
         boolean takeFolder = settingsDialog.getImportCameraMoves();
         boolean takeFile = settingsDialog.getImportDrawingLayer();
         settingsDialog.dispose();
         // The pending flag is read after dispose; when it is set, the import stops before
         // anything is changed.
         if(settingsDialog.getPending()) {
            return false;
         }

         String sceneName = sceneFile.getName();
         // Strips the scene extension so the take folder name is built from the bare scene name.
         if(sceneName.endsWith(StopMotionApp.sceneExtension)) {
            sceneName = sceneName.substring(0, sceneName.length() - StopMotionApp.sceneExtension.length());
         }

         // The take's data is read from take.xml inside the take folder, which sits inside the
         // scene folder.
         File takeFolder1 = new File(sceneFile, Take.makeTakeName(sceneName, importSettingsModel));
         File takeFile1 = new File(takeFolder1, "take.xml");
         SceneDocument sceneFileModel = SceneDocument.Factory.parse(takeFile1);
         SceneDocument.Scene importSettingsModel1 = sceneFileModel.getScene();
         SceneDocument.Scene myModel = this.app.getSceneSession().getScene2();
         // Audio is mirrored exactly: it is replaced, removed or added to match the source take,
         // and the dialogue tracks follow it.
         if(takeBytes && importSettingsModel1 != null && myModel != null) {
            AudioType takeModelSounds = importSettingsModel1.getAudio();
            AudioType myModelSound = myModel.getAudio();
            if(myModelSound != null) {
               if(takeModelSounds != null) {
                  myModelSound.set(takeModelSounds);
               } else {
                  myModel.unsetAudio();
               }
            } else if(takeModelSounds != null) {
               AudioType takeBytes2 = myModel.addNewAudio();
               takeBytes2.set(takeModelSounds);
            }

            myModel.setDialogueTrackArray(importSettingsModel1.getDialogueTrackArray());
            // Reloads the sounds so playback matches the audio settings just copied.
            this.app.loadSceneAudio();
         }

         if(takeModel && importSettingsModel1 != null && myModel != null) {
            myModel.setPassArray(importSettingsModel1.getPassArray());
            // Camera notes and operator are copied only when the source has them, so existing
            // values are never cleared.
            if(importSettingsModel1.getCameraNotes() != null) {
               myModel.setCameraNotes(importSettingsModel1.getCameraNotes());
            }

            if(importSettingsModel1.getCameraOperator() != null) {
               myModel.setCameraOperator(importSettingsModel1.getCameraOperator());
            }
         }

         if(takeFolder && importSettingsModel1 != null && myModel != null) {
            myModel.setAxisArray(importSettingsModel1.getAxisArray());
         }

         if(takeFile) {
            // A missing or unreadable image leaves the current drawing layer unchanged. Errors are
            // only printed, so the rest of the import still goes ahead.
            File takeBytes1 = new File(takeFolder1, "grease.png");

            try {
               BufferedImage myModelSound1 = null;
               myModelSound1 = ImageIO.read(takeBytes1);
               if(myModelSound1 != null) {
                  this.app.getAnimationWindow().getViewPanel().getOverlayLayer().drawImage(myModelSound1);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Saved once at the end, so a failure earlier on leaves the scene file unchanged on disk.
         this.app.getSceneSession().save();
         return true;
      } catch (Exception e) {
         ErrorDialogs.showError(this.app.getAnimationWindow(), e, "Import Scene Failed", "Could not open import scene settings.");
         return false;
      }
   }
}
