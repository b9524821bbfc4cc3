package com.melletia.motion;

public class ActionTargetWrapper
  extends ObjectBase
{
  ActionTarget owner;
  
  public ActionTargetWrapper(Object source, ActionTarget target)
  {
    super(source);
    owner = target;
  }
}
