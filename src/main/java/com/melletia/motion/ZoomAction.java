/*
 * Changes the mode's zoom by a fixed delta for each event isStale does not flag, clamped to -100
 * to 100. For example, zoom 95 with delta 10 becomes 100.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

public class ZoomAction extends ControlAction
{
    int delta;
    
    public ZoomAction(StopMotionApp h, int d)
    {
        super(h);
        delta = d;
    }
    
    public void actionPerformed(ActionEvent ev)
    {
		if(this.isStale(ev))
		{
			return;
		}
        ModeConstants mc = app.getMode();
        mc.setZoom(Math.max(
            -100,
            Math.min(
                100, mc.getZoom() + delta
            )
        ));
    }//end actionPerformed()
}//end class ZoomAction
