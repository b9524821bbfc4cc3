/*
 * Turns the main frame's hide and show events into ProjectLoadedEvent posts on the EventBus. Each
 * post carries the frame, with false when the frame is hidden and true when it is shown.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProjectLoadedEvent;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class VisibilityForwarder extends ComponentAdapter
{
  private MainFrame frame;

  VisibilityForwarder(MainFrame frame)
  {
    this.frame = frame;
  }

  public final void componentHidden(ComponentEvent ev)
  {
    EventBus.post(new ProjectLoadedEvent(this.frame, false));
  }

  public final void componentShown(ComponentEvent ev)
  {
    EventBus.post(new ProjectLoadedEvent(this.frame, true));
  }
}
