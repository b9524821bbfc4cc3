package com.melletia.motion;

import java.awt.event.ActionEvent;

/**
 * Action to lower the volume in a motion document. 
 */
public class VolumeDownAction extends GuardedAction
{
    static int[] levels = {

    };

    /**
     * Create and instantiate a VolumeDownAction object.
     *
     * @param c context to which the action applies.
     */
    public VolumeDownAction(StopMotionApp c)
    {
        super(c);
    }

    /**
     * Reduce the volume level of a document to the next level
     * below the current setting.
     *
     * @param evt  the action event governing the method's behavior.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if (isStale(evt))
        {
            return;
        }
        
        stepVolume(app);
    }

    /**
     * Lower the volume of the context's document.
     *
     * @param c  the context holding the document whose volume will
     *           be changed.
     */
    public static void stepVolume(StopMotionApp c) 
    {
        boolean done = GlobalFlags.flag;
        Document doc = c.getDocument();

        if (doc.getOptions().getVolumeMode() != Document.STEPPED_VOLUME) 
        { 
            doc.setVolumeEnabled(false);
            return;
        }

        int level = doc.getVolume();

        int i = 0;
        while (i < levels.length)
        {
            if (levels[i] == level)
            {
                level = Math.max(-100, level - 25);
                
                if (!done)
                {
                    break;
                }
            }

            if (level > levels[i]) 
            {
                level = levels[i];
                
                if (!done)
                {
                    break;
                }
            }
            
            i++;

            if (done)
            {
                break;
            }
        }
        
        doc.setVolume(level);
    }
}
