/*
 * Models one timeline row, either a waveform or a dialog track, holding its layout rectangle,
 * display state and per-row visibility flags. A dialog track's flags are copied from and written
 * back to the dialog track with the same index in the scene document, and the scene model is
 * refreshed after each transfer. Hit testing walks the stacked rows from the top, and frame
 * positions map to horizontal pixels through the shared Settings. During a drag, Settings holds
 * the dragged track and the pointer positions, and each track computes its shifted rectangle from
 * them.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DialogTrackType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.Rectangle;

class TimelineTrack {
   /**
    * Localization key for the waveform track label, filled in by the static initializer and looked
    * up in getTrackName.
    */
   private static final String waveformName;
   TrackType trackType;
   DisplayState displayState;
   int trackIndex;
   /**
    * Unshifted layout rectangle; drag shifting, hit testing and row bounds all measure from it.
    */
   Rectangle bounds;
   boolean wordVisible;
   boolean phoneticVisible;
   boolean mouthVisible;
   boolean mouthSmallVisible;
   boolean eyeVisible;
   boolean eyeSmallVisible;
   /**
    * Row under the pointer, or null; setActivePart repaints only when it changes.
    */
   TrackType activePart;
   final Settings settings;

   public TimelineTrack(Settings settings, TrackType trackType, DisplayState displayState, int trackIndex) {
      this.settings = settings;
      this.trackType = trackType;
      this.displayState = displayState;
      this.trackIndex = trackIndex;
      this.activePart = null;
      this.bounds = new Rectangle();
      // Runs last because it reads settings, trackType and trackIndex; for a waveform track the
      // flags stay false and the passed display state is kept.
      this.loadFromScene();
   }

   // While a track is being dragged, the dragged track follows the pointer and the tracks it passes shift to make room.
   public Rectangle getAdjustedBounds() {
      if (this.settings.draggedTrack != null) {
         // Vertical distance the pointer has moved since the drag began.
         int dragOffset = this.settings.dragCurrent.y - this.settings.dragStart.y;
         Rectangle adjusted;
         if (this == this.settings.draggedTrack) {
            adjusted = new Rectangle(this.bounds.x, this.bounds.y + dragOffset, this.bounds.width, this.bounds.height);
         } else {
            // A track centred below the drag start moves up by the dragged height once the dragged
            // track's bottom passes its centre; with the drag starting at y 100, a track centred
            // at 150 shifts up 40 pixels when a 40-pixel dragged track's bottom reaches 160. The
            // nested calls take the dragged-track branch, so they recurse no further.
            if (this.settings.dragStart.y < this.bounds.getCenterY() && this.settings.draggedTrack.getAdjustedBounds().getMaxY() > this.bounds.getCenterY()) {
               adjusted = new Rectangle(this.bounds.x, this.bounds.y - this.settings.draggedTrack.getAdjustedBounds().height, this.bounds.width, this.bounds.height);
               return adjusted;
            }

            // Otherwise the track stays put unless it lies above the drag start and the dragged
            // track's top has risen above its centre.
            if (this.settings.dragStart.y <= this.bounds.getCenterY() || this.settings.draggedTrack.getAdjustedBounds().getMinY() >= this.bounds.getCenterY()) {
               return this.bounds;
            }

            // Mirror case: a track above the start moves down to fill the gap left behind.
            adjusted = new Rectangle(this.bounds.x, this.bounds.y + this.settings.draggedTrack.getAdjustedBounds().height, this.bounds.width, this.bounds.height);
         }

         return adjusted;
      } else {
         return this.bounds;
      }
   }

   public void setActivePart(TrackType part) {
      if (this.activePart != part) {
         this.activePart = part;
         this.settings.display.repaint();
      }

   }

   // Walks the visible rows of a dialog track from the top to find the row under the given y position.
   public TrackType partAt(int y) {
      // Make y relative to the track top.
      y -= this.bounds.y;
      if (this.trackType == TrackType.WAVEFORM) {
         return TrackType.WAVEFORM;
      } else if (this.trackType == TrackType.DIALOG) {
         // A minimized track draws its mouth and eye rows at the small height.
         boolean mouthSmall = this.mouthSmallVisible || this.displayState == DisplayState.MIN;
         boolean eyeSmall = this.eyeSmallVisible || this.displayState == DisplayState.MIN;
         // Word and phonetic rows are 17 pixels tall, mouth and eye rows 77 when full and 17 when
         // small; hidden rows are skipped and each passed row's height is subtracted. With word
         // and phonetic rows shown, a relative y of 30 leaves 13 after the word row and returns
         // PHONETIC.
         if (this.wordVisible) {
            if (y >= 0 && y <= 16) {
               return TrackType.DIALOG;
            }

            y -= 17;
         }

         if (this.phoneticVisible) {
            if (y >= 0 && y <= 16) {
               return TrackType.PHONETIC;
            }

            y -= 17;
         }

         if (this.mouthVisible && !mouthSmall) {
            if (y >= 0 && y <= 77) {
               return TrackType.MOUTH;
            }

            y -= 77;
         }

         if (this.mouthVisible && mouthSmall) {
            if (y >= 0 && y <= 17) {
               return TrackType.MOUTH;
            }

            y -= 17;
         }

         if (this.eyeVisible && !eyeSmall) {
            if (y >= 0 && y <= 77) {
               return TrackType.EYE;
            }

            y -= 77;
         }

         if (this.eyeVisible && eyeSmall) {
            if (y >= 0 && y <= 17) {
               return TrackType.EYE;
            }

            y -= 17;
         }

         // Positions past every visible row fall back to MOUTH.
         return TrackType.MOUTH;
      } else {
         return null;
      }
   }

   public Rectangle getPartBounds(TrackType part, int position) {
      // Integer division snaps to a whole frame step; with firstFrame 10, frameStep 2 and position
      // 15, frame is 2, and a frame width of 8.5 gives x 17.
      int frame = (position - this.settings.firstFrame) / this.settings.frameStep;
      int x = (int)Math.round((double)frame * this.settings.getFrameWidth());
      if (this.trackType == TrackType.DIALOG) {
         if (part == TrackType.DIALOG) {
            return new Rectangle(x, this.bounds.y, (int)Math.round(this.settings.getFrameWidth()), 17);
         }

         if (part == TrackType.PHONETIC) {
            // Phonetic row sits below the word row only when that row is shown.
            return new Rectangle(x, this.bounds.y + (this.wordVisible ? 17 : 0), (int)Math.round(this.settings.getFrameWidth()), 17);
         }
      }

      // Other parts cover the full track height.
      return new Rectangle(x, this.bounds.y, (int)Math.round(this.settings.getFrameWidth()), this.bounds.height);
   }

   public TrackType getType() {
      return this.trackType;
   }

   public DisplayState getState() {
      return this.displayState;
   }

   public void setState(DisplayState state) {
      this.displayState = state;
      // Persists at once so the scene records the new minimized state.
      this.saveToScene();
   }

   public String getTrackName() {
      // When this flag is false the first name found is returned; when true, a dialog name still
      // reaches the final return unchanged, but a waveform's file name is replaced by the
      // localized label.
      boolean flag = GlobalFlags.flag;
      SceneDocument.Scene scene = this.settings.getSceneModel().getScene();
      String name = "";
      // Only indices below trackCount have a matching dialog track in the scene.
      if (this.trackType == TrackType.DIALOG && this.trackIndex < this.settings.trackCount) {
         name = scene.getDialogTrackArray(this.trackIndex).getName();
         if (!flag) {
            return name;
         }
      }

      if (this.trackType == TrackType.WAVEFORM) {
         if (this.settings.getSegmentTrack() != null) {
            name = this.settings.getSegmentTrack().getFile().getName();
            if (!flag) {
               return name;
            }
         }

         // Also reached when there is no segment track.
         name = Localizer.getString(waveformName);
      }

      return name;
   }

   public int getIndex() {
      return this.trackIndex;
   }

   public void saveToScene() {
      SceneDocument.Scene scene = this.settings.getSceneModel().getScene();
      // Waveform tracks write nothing but still trigger the refresh.
      if (this.trackType == TrackType.DIALOG && this.trackIndex < this.settings.trackCount) {
         DialogTrackType dialogTrack = scene.getDialogTrackArray(this.trackIndex);
         dialogTrack.setDlgWord(this.wordVisible);
         dialogTrack.setDlgPhonetic(this.phoneticVisible);
         dialogTrack.setDlgMouth(this.mouthVisible);
         dialogTrack.setDlgMouthSmall(this.mouthSmallVisible);
         dialogTrack.setDlgEye(this.eyeVisible);
         dialogTrack.setDlgEyeSmall(this.eyeSmallVisible);
         dialogTrack.setMinimized(this.displayState == DisplayState.MIN);
      }

      this.settings.getSceneModel().refresh();
   }

   public void loadFromScene() {
      SceneDocument.Scene scene = this.settings.getSceneModel().getScene();
      if (this.trackType == TrackType.DIALOG && this.trackIndex < this.settings.trackCount) {
         DialogTrackType dialogTrack = scene.getDialogTrackArray(this.trackIndex);
         this.wordVisible = dialogTrack.getDlgWord();
         this.phoneticVisible = dialogTrack.getDlgPhonetic();
         this.mouthVisible = dialogTrack.getDlgMouth();
         this.mouthSmallVisible = dialogTrack.getDlgMouthSmall();
         this.eyeVisible = dialogTrack.getDlgEye();
         this.eyeSmallVisible = dialogTrack.getDlgEyeSmall();
         // The scene's minimized flag maps to MIN, anything else to FULL.
         this.displayState = dialogTrack.getMinimized() ? DisplayState.MIN : DisplayState.FULL;
      }

      this.settings.getSceneModel().refresh();
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof TimelineTrack)) {
         return false;
      } else {
         TimelineTrack track = (TimelineTrack)other;
         // Identity is type plus index, so separate objects for the same row compare equal
         // whatever their bounds or flags.
         return track.trackType == this.trackType && track.trackIndex == this.trackIndex;
      }
   }

   @Override
   public int hashCode() {
      // Built from the same two values equals compares, keeping the two consistent.
      return (this.trackType.toString() + "" + this.trackIndex).hashCode();
   }

   @Override
   public String toString() {
      return this.trackType.toString();
   }

   // Decodes the stored string with a five-value XOR key.
   static {
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch(index % 5) {
         case 0:
            key = 71;
            break;
         case 1:
            key = 98;
            break;
         case 2:
            key = 101;
            break;
         case 3:
            key = 10;
            break;
         default:
            key = 84;
         }

         chars[index] = (char)(chars[index] ^ key);
      }

      // The interned result becomes the waveform localization key.
      waveformName = new String(chars).intern();
   }
}
