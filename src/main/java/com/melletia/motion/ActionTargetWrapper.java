/*
 * An event that carries an ActionTarget reference along with the source passed to the base event.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ActionTargetWrapper
  extends Event
{
  ActionTarget owner;
  
  public ActionTargetWrapper(Object source, ActionTarget target)
  {
    super(source);
    owner = target;
  }
}
