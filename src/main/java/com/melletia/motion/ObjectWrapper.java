/*
 * Wraps a value as an Event by passing it to the Event constructor.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ObjectWrapper extends Event {
   public ObjectWrapper(Object value, boolean enabled) {
      super(value);
   }
}
