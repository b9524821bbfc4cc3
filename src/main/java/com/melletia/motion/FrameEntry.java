package com.melletia.motion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Collection of entries by frame index.
 */
public final class FrameEntry {
   
   /**
    * Maximum entry index.
    */
   int maxKey = 0;
   
   /**
    * Entries keyed by index.
    */
   Map entries = Collections.synchronizedMap(new HashMap());
   
   /**
    * Scan the hash map for the largest key.
    */
   public final void updateMaxKey() {
      // Starts at 0, so an empty map or one with only negative keys gives 0; every key must be an
      // Integer.
      int newMax = 0;
      Iterator i = this.entries.keySet().iterator();
      while (i.hasNext()) {
         newMax = Math.max(newMax, ((Integer) i.next()).intValue());
      }
      this.maxKey = newMax;
   }
   
}
