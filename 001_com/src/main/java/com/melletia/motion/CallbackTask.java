package com.melletia.motion;

/**
 * Swing event thread task that refreshes a keyframe editor model.
 */
class CallbackTask
implements Runnable
{
    final KeyframeEditorModel model;
    
    final KeyframeDialog dialog;
    
    CallbackTask( KeyframeDialog dialog, KeyframeEditorModel model )
    {
        this.dialog = dialog;
        this.model = model;
    }

    public void run()
    {
        this.model.refresh();
    }
}
