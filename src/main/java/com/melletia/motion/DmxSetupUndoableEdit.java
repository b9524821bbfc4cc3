package com.melletia.motion;

import com.melletia.motion.scene.DmxType;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

import org.apache.xmlbeans.XmlObject;

/**
 * UndoableEdit that swaps the current DMX setup with a saved copy.
 */
public class DmxSetupUndoableEdit
extends AbstractUndoableEdit
{
    XmlObject savedSetup;
    StopMotionApp editor;
    String name;
    
    /**
     * @param editor Editor that holds the DMX data.
     * @param name Text name to describe the edit.
     */
    public DmxSetupUndoableEdit( StopMotionApp editor, String name )
    {
        this.editor = editor;
        this.name = name;
        
        // Capture the DMX data, if there is any.
        Take take = editor.getSceneSession();
        DmxType dmxType = take.getScene().getDmxSetup();
        try
        {
            if ( dmxType != null )
            {
                this.savedSetup = dmxType.copy();
            }
        }
        catch( CannotUndoException e )
        {
            throw e;
        }
    }
    @Override
    public void undo()
    throws CannotUndoException
    {
        // Capture current DMX data and replace with the saved data.
        Take take = this.editor.getSceneSession();
        DmxType dmxType = take.getScene().getDmxSetup();
        XmlObject current = null;
        if ( dmxType != null )
        {
            current = dmxType.copy();
            try
            {
                if ( this.savedSetup != null )
                {
                    try
                    {
                        dmxType.set( this.savedSetup );
                        if ( this.editor.getAnimationWindow() != null )
                        {
                            // show the restored setup
                            this.editor.getAnimationWindow().repaint();
                        }
                    }
                    catch( CannotUndoException iee )
                    {
                        throw iee;
                    }
                }
            }
            catch( CannotUndoException iee )
            {
                throw iee;
            }
        }
        this.savedSetup = current;
    }
    @Override
    public void redo()
    throws CannotRedoException
    {
        // Since Undo replaces the current data with an old saved
        // version, Undo also handles Redo.
        this.undo();
    }
    @Override
    public boolean canUndo()
    {
        return true;
    }
    @Override
    public boolean canRedo()
    {
        return true;
    }
    @Override
    public String getPresentationName()
    {
        return this.name;
    }
}
