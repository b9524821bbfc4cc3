/*
 * A frame source backed by one image: every request returns that image, and the count is always
 * one.
 */
package com.melletia.motion;

import java.awt.Image;

public class StaticImageFrames implements FrameSource {

    Image image;
    
    public StaticImageFrames(Image image) {
        super();
        this.image = image;
    }
    
    /**
     * Both arguments are ignored.
     */
    public Image frameAt(int frameCount, int requested) {
        return image;
    }

    public int frameCount() {
        return 1;
    }

    /**
     * isReady and isLoaded both report false. reset does nothing, since there is no state to
     * clear.
     */
    public boolean isReady() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public void reset() {
    }

}
