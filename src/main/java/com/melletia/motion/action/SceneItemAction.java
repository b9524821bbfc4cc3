/*
 * Menu action for one CameraInfo item, named after that item. Choosing it logs the event source
 * and queues a StepTask for the item on the app.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.camera.CameraInfo;

import java.awt.event.ActionEvent;
import java.util.logging.Logger;

/**
 * Action for a single selectable item, named after that item.
 */
public final class SceneItemAction
    extends DragonAction
{
    
    CameraInfo item = null;

    public SceneItemAction(StopMotionApp app, CameraInfo item)
    {
        super(app);
        this.item = item;
        // The item must not be null, because its name is read here.
        this.putValue(NAME, item.getName());
    }
    

    public final void actionPerformed(ActionEvent e)
    {
        Logger.global.info("SOURCE: " + e.getSource());
        // The work is deferred through app.runLater instead of being done here, and there is no
        // stale-event check.
        app.runLater(new StepTask(this));
    
    }
}
