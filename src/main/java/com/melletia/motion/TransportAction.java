package com.melletia.motion;

import java.awt.event.ActionEvent;

/**
 * An action that invokes the transport control of the
 * context's document.
 */
public class TransportAction extends GuardedAction
{
    /**
     * Create and instantiate a TransportAction object.
     *
     * @param c context to which the action applies.
     */
    public TransportAction(StopMotionApp c)
    {
        super(c);
    }

    /**
     * Toggles the transport of the document in the context
     * when the action is performed.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if (isStale(evt))
        {
            return;
        }

        PreviewPane preview = app.getAnimationWindow().getViewPanel();
        preview.setPlaying(!preview.isPlaying());
    }
}
