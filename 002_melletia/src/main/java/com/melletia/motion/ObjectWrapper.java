package com.melletia.motion;

public class ObjectWrapper extends ObjectPanel {
   public ObjectWrapper(Object value, boolean enabled) {
      super(value);
   }
}
