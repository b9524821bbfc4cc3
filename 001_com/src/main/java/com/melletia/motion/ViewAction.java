package com.melletia.motion;

import java.awt.event.ActionEvent;

public class ViewAction extends GuardedAction
{
    public ViewAction(AppContext c)
    {
        super(c);
    }

    public void actionPerformed(ActionEvent evt)
    {
        if (shouldSkip(evt))
        {
            return;
        }

        context.getDocument().updateView();
    }
}
