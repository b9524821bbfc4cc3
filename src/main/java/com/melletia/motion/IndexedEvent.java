/*
 * An event that carries an int index alongside its source, read back through getIndex.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class IndexedEvent extends Event {
  int index;

  public IndexedEvent(Object source, int index) {
	super(source);
    this.index = index;
  }

  public int getIndex() { return index; }
}
