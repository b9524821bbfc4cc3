package com.melletia.motion;

public class EventWrapper
  extends ObjectBase
{
  DocumentStore owner;
  
  public EventWrapper(Object source, DocumentStore store)
  {
    super(source);
    owner = store;
  }
}
