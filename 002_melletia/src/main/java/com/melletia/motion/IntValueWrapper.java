package com.melletia.motion;

public class IntValueWrapper
  extends ObjectBase
{
  int value = 0;
  
  public IntValueWrapper(Object source, int intValue)
  {
    super(source);
    value = intValue;
  }
  
  public int getValue()
  {
    return value;
  }
}
