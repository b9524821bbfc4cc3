/*
 * An event that carries a single int value along with its source; the value is read back through
 * getValue.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class IntValueWrapper
  extends Event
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
