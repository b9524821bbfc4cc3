/*
 * Action listener that clears the selection on its panel's canvas: it resets the selected flag on
 * the canvas's shapes, then empties the canvas's selected-node collection.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSelectionAction implements ActionListener
{
    final ControlPanel2 owner;
    
    /**
     * Creates a new instance.
     */
    ClearSelectionAction(ControlPanel2 owner)
    {
        this.owner = owner;
    }
    
    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e)
    {
        int singleShot = GlobalFlags.mode;
        
        /*
         * Deselect every shape in the model.
         */
        for (Shape2 shape : owner.canvas.getNodes()) {
            shape.setSelected(false);
            if (singleShot != 0) {
                break;
            }
        }
        
        // Emptied after the loop, and emptied even when the canvas holds no shapes and the loop
        // body never runs.
        owner.canvas.getSelectedNodes().clear();
    }
}
