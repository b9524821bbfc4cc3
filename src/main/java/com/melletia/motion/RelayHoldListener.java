/*
 * Copies the panel's relay-hold field into its Dmx3Type and marks the take modified. Field values
 * that are not numbers are ignored.
 */
package com.melletia.motion;

import com.melletia.motion.scene.Dmx3Type;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RelayHoldListener implements PropertyChangeListener
{
	final DmxPanel owner;
    
    RelayHoldListener(DmxPanel owner)
    {
        this.owner = owner;
    }
    
    public void propertyChange(PropertyChangeEvent ev)
    {
        Dmx3Type relay = owner.getDmx();
        Object oDuration = owner.relayHoldField.getValue();
        if(oDuration instanceof Number)
        {
            // The 0.001 tolerance stops repeat events with the same value, such as 2.0 against
            // 2.0004, from writing it again and marking the take modified.
            if(Math.abs(
                relay.getRelayHold() - ((Number)oDuration).doubleValue())
            > 0.001)
            {
                relay.setRelayHold(((Number)oDuration).doubleValue());
                // If markModified fails, the error is swallowed and the new hold value stays set.
                try
                {
                    owner.take.markModified();
                }//end try
                catch(Exception xe)
                {
                }//end catch
            }//end if changed
        }
    }//end propertyChange()
}//end class RelayHoldListener
