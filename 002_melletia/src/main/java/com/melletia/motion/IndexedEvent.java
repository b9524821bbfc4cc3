package com.melletia.motion;

public class IndexedEvent extends ObjectBase {
  int index;

  public IndexedEvent(Object source, int index) {
	super(source);
    this.index = index;
  }

  public int getIndex() { return index; }
}
