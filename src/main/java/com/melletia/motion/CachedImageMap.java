package com.melletia.motion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Collection of cached images keyed by integer
 * 
 */
public class CachedImageMap {
    /** Images contained in map */
    Map<Integer, CachedImage> images;
    /** Largest key in the map */
    int maxKey = 0;

    public CachedImageMap() {
        images = Collections.synchronizedMap(new HashMap<Integer, CachedImage>());
    }

    public void updateMaxKey() {
        int max = 0;
        for (Integer key: images.keySet()) {
            max = Math.max(max, key);
        }

        maxKey = max;
    }
}
