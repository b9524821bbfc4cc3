/*
 * Reacts to property changes from the owner panel's preroll field by copying a numeric value into
 * the scene's moco setup and marking the take modified.
 */
package com.melletia.motion;

import com.melletia.motion.scene.MocoType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** Writes the GoMo preroll value into the moco setup when it changes. */
class GomoPrerollListener implements PropertyChangeListener 
{	

	final DmxPanel owner;
	
	GomoPrerollListener( DmxPanel owner )
	{
		this.owner = owner;
	}	

	public void propertyChange( PropertyChangeEvent pce ) 
	{
		MocoType mocoSetup_ = owner.take.getScene().isSetMocoSetup() ? owner.take.getScene().getMocoSetup() : owner.take.getScene().addNewMocoSetup();
		Object value_ = owner.prerollField.getValue();

		// Skips non-numbers and differences of 0.001 or less; 2.0 to 2.0005 changes nothing, 2.0
		// to 2.01 is written.
		if( value_ instanceof Number 
				&& Math.abs
					( mocoSetup_.getGomoPreroll() 
						- ( (Number) value_ ).doubleValue() ) > 0.001 )
		{						
			mocoSetup_.setGomoPreroll( ( (Number) value_ ).doubleValue() );

			try
			{
				owner.take.markModified();
			}
			catch( Exception e_ ) 
			{
			}
		}
    }
	
	
	
}
