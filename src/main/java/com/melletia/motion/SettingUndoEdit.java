package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.SettingsChangedEvent;
import com.melletia.motion.scene.Dmx3Type;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

import org.apache.xmlbeans.XmlObject;

/**
 * An undoable edit that resets a setting when undoing.
 */
public class SettingUndoEdit extends AbstractUndoableEdit
{
    StopMotionApp owner;

    /**
     * The saved state when the edit begins. This gets swapped to the redo
     * settings when the edit is undone, and vice versa.
     */
    XmlObject savedState;
    String presentationName;
    
    /**
     * Creation of a SettingUndoEdit automatically records a copy of the
     * current settings
     */
    public SettingUndoEdit (StopMotionApp owner, String name)
    {
        this.owner = owner;
        presentationName = name;
        DmxEditor actionController = owner.getDmxEditor ();
        if (actionController == null) return;
        Dmx3Type settings = actionController.programs.getRoot ();
        if (settings != null)
            savedState = settings.copy ();
    }
    
    @Override
    public void undo () throws CannotUndoException
    {
        DmxEditor actionController = owner.getDmxEditor ();
        if (actionController == null) return;
        Dmx3Type settings = actionController.programs.getRoot ();
        XmlObject redoState = null;
        if (settings != null)
        {
            redoState = settings.copy ();
            if (savedState != null)
            {
                settings.set (savedState);
                actionController.programs.fireChanged ();
                EventBus.post (
                    new SettingsChangedEvent (owner.getSettings ()));
            }
        }
        savedState = redoState;
    }

    /**
     * Same behavior as undo(), since undo swaps the saved and current state.
     */
    @Override
    public void redo () throws CannotRedoException
    {
        undo ();
    }
    
    @Override
    public boolean canUndo ()
    {
        return true;
    }

    @Override
    public boolean canRedo ()
    {
        return true;
    }

    @Override
    public String getPresentationName ()
    {
        return presentationName;
    }
}
