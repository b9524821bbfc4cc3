package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards the pressed state of the editor field's button
 * to the editor field.
 */
class PressStateListener
implements ChangeListener
{
    final EditorField field;
    
    PressStateListener( EditorField field )
    {
        this.field = field;
    }
    public void stateChanged( ChangeEvent e )
    {
        if ( this.field.button.getModel().isPressed() )
        {
            this.field.press(
                            1 );
        }
        else
        {
            this.field.release();
        }
    }
}
