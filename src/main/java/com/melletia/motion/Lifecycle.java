/*
 * Declares start, reset and a query for whether the implementer is active.
 */
package com.melletia.motion;

public interface Lifecycle {
  void start();
  void reset();
  boolean isActive();
}
