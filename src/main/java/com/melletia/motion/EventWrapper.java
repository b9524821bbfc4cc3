/*
 * An event that carries a DocumentAccess reference along with its source.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class EventWrapper
  extends Event
{
  DocumentAccess owner;
  
  public EventWrapper(Object source, DocumentAccess store)
  {
    super(source);
    owner = store;
  }
}
