/*
 * Change listener that copies the slider's current value into owner.controls.value and then
 * refreshes the owning ToolPanel.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderChangeListener2 implements ChangeListener
{
    
    SliderChangeListener2(ToolPanel owner, SceneEditor settings)
    {
        this.owner = owner;
        
        this.settings = settings;
    }
    
    public void stateChanged(ChangeEvent e)
    {
        // The copy happens before refresh, so controls.value already holds the slider's value when
        // refresh runs.
        owner.controls.value = owner.controls.slider.getValue();
        
        owner.refresh();
    }
    
    final SceneEditor settings;
    final ToolPanel owner;
}
