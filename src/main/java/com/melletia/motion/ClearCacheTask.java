/*
 * Runnable that clears the panel's overlay text, subtitle and image by setting them to null, then
 * repaints everything.
 */
package com.melletia.motion;

public class ClearCacheTask implements Runnable {
    final VideoPreviewPanel owner;


    public ClearCacheTask(VideoPreviewPanel o) {
        owner = o;
    }
    
    public void run() {
        owner.overlayText = null;
        owner.overlaySubtitle = null;
        owner.overlayImage = null;
        owner.repaintAll();
    }
}
