/*
 * Copies the video size chosen in the mode selector into the current scene. sizePercents maps the
 * size control's index to a percent. Only a value that differs from the scene's current one is
 * written and announced with a VideoSizeChangedEvent on the event bus. The selector refreshes on
 * every change.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.VideoSizeChangedEvent;
import com.melletia.motion.scene.SceneDocument;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class VideoSizeSyncListener
  implements ChangeListener
{
  final ModeSelector owner;
  
  VideoSizeSyncListener(ModeSelector selector)
  {
    this.owner = selector;
  }
  
  public void stateChanged(ChangeEvent paramChangeEvent)
  {
    SceneDocument.Scene localScene = this.owner.editor.getProject().getDocument().getCurrentScene();
    int i = localScene.getVideoSizePercent();
    int j = ModeSelector.sizePercents[this.owner.sizeControl.getIndex()];
    if (j != i)
    {
      localScene.setVideoSizePercent(j);
      VideoSizeChangedEvent event = new VideoSizeChangedEvent(this);
      EventBus.post(event);
    }
    this.owner.refresh();
  }
}
