/*
 * Interface for a source that reports a frame count, yields a frame image per index and size,
 * reports readiness and can reset.
 */
package com.melletia.motion;

import java.awt.Image;

public interface FrameSource {
    
    public int frameCount();
    
    public Image frameAt(int i, int size);

    public boolean isReady();

    public boolean isLoaded();

    public void reset();
}
