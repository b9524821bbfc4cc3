package com.melletia.motion;

import com.melletia.motion.event.Event;

public class EventWrapper
  extends Event
{
  DocumentStore owner;
  
  public EventWrapper(Object source, DocumentStore store)
  {
    super(source);
    owner = store;
  }
}
