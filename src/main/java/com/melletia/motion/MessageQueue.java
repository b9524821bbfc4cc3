/*
 * Strings are read from the head with peek and removed with pop. Every method locks on the items
 * list, so calls from different threads see the list in a consistent state.
 */
package com.melletia.motion;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Queue of messages. A message added as unique is accepted only once.
 */
public final class MessageQueue {

  List items;

  /**
   * Holds every item ever added as unique; remove, pop and clear leave it untouched, so such an
   * item is refused for the life of the queue.
   */
  private Set uniqueItems;


  public MessageQueue() {
    items = new ArrayList();
    uniqueItems = new HashSet();
  }


  public final String peek() {
    synchronized (items) {
      return items.size() > 0 ? (String) items.get(0) : null;
    }
  }


  public final void add(String item, boolean unique) {
    synchronized (items) {
      // Null and any item already waiting are dropped, so the same text never appears twice in the
      // list.
      if (item == null || items.contains(item)) return;
      if (unique && uniqueItems.contains(item)) return;
      items.add(item);
      if (unique) uniqueItems.add(item);
    }
  }

  
  public final void remove(String item) {
    synchronized (items) {
      if (items.contains(item)) items.remove(item);
    }
  }

  public final void clear() {
    synchronized (items) { items.clear(); }
  }


  public final void pop() {
    synchronized (items) {
      if (items.size() > 0) items.remove(0);
    }
  }
}
