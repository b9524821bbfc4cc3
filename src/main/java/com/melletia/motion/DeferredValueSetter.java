package com.melletia.motion;

/**
 * Defer setting value until AWT thread is free.
 *
 */
class DeferredValueSetter implements Runnable{
    final AppController controller;
    final int newValue;
    
    /**
     * @param controller
     *            controller to manipulate
     * @param newValue
     *            value to set
     */
    DeferredValueSetter(AppController controller,int newValue){
        this.controller=controller;
        this.newValue=newValue;
    }

    /**
     * skip updating if video is playing. Otherwise, seek.
     */
    public void run(){
        if (controller.player != null){
            VideoPreviewPanel f=controller.player.getProgressModel();
            final boolean b=f.isStopAtEnd() && f.isPlaying();
            if (!b){
                controller.player.getProgressModel().seekToFrame(newValue);            
            }
        }
    }

}
