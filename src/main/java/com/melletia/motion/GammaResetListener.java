/*
 * Resets the owner panel's levels to gamma 1.0 with input and output ranges of 0 to 255. It then
 * posts a ResetRunnable2 on the event bus.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GammaResetListener implements ActionListener
{
	final LevelsPanel owner;
    
    GammaResetListener(
        LevelsPanel owner)
    {
        this.owner = owner;
    }
	
	public void actionPerformed(ActionEvent ev)
	{
		owner.getLevels().setGamma(1.0);
		owner.getLevels().setInLow(0);
		owner.getLevels().setInHigh(255);
		owner.getLevels().setOutLow(0);
		owner.getLevels().setOutHigh(255);
		EventBus.post(new ResetRunnable2(this));
	}//end actionPerformed()
}//end class GammaResetListener
