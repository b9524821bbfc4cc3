/*
 * Keeps the scene's axis and axis-target lists as an undoable edit. The constructor takes deep
 * copies of both lists, so the edit holds them as they were when it was created. Each undo or redo
 * swaps that snapshot with the scene's live lists. It then clears the mouse handler's selection
 * and handles and refreshes the editor's controls and canvas.
 */
package com.melletia.motion;

import com.melletia.motion.scene.AxisTargetType;
import com.melletia.motion.scene.AxisType;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

import org.apache.xmlbeans.XmlObject;

public class AxisStateEdit extends AbstractUndoableEdit
{
    SceneEditor se;
    String name;
    /**
     * These are the lists to install on the next undo or redo. Each is null when the scene had no
     * array, and undo treats null as an empty list.
     */
    XmlObject [] oldAxes, oldAxisTargets;
    
    
    public AxisStateEdit(SceneEditor se, String name)
    {
        this.se = se;
        this.name = name;
        se.getSceneModel().getScene().getAxisArray();
        oldAxes = copyAxes(se.getSceneModel());
        oldAxisTargets = copyAxisTargets(se.getSceneModel());
    }
    
    /**
     * Copies every axis one by one, so later changes to the live scene do not reach the snapshot.
     * It returns null, not an empty array, when the scene has no axis array.
     */
    protected XmlObject[] copyAxes(Take sm)
    {
        XmlObject [] oldAxes = null;
        AxisType [] axes = sm.getScene().getAxisArray();
        if(axes != null)
        {
            oldAxes = new XmlObject[axes.length];
            for(int i = 0; i < axes.length; ++i)
            {
                oldAxes[i] = axes[i].copy();
            }
        }
        return oldAxes;
    }

	protected XmlObject[] copyAxisTargets(Take sm)
	{
		XmlObject [] axisTargets = null;
		AxisTargetType [] axisArr = sm.getScene().getAxisTargetArray();
		if(axisArr != null)
		{
			axisTargets = new XmlObject[axisArr.length];
			for(int i = 0; i < axisArr.length; ++i)
			{
				axisTargets[i] = axisArr[i].copy();
			}
		}
		return axisTargets;
	}    
    
    /**
     * Swaps rather than restores. The live lists are copied first, the stored copies are rebuilt
     * into new AxisType and AxisTargetType instances and installed, and then the live copies
     * become the stored state. With A stored and B live, undo leaves B stored and A live, and the
     * next call turns that back.
     */
    public void undo() throws CannotUndoException
    {
        Take nm = se.getSceneModel();
        XmlObject [] _newAxes = copyAxes(nm);
        AxisType [] axes = new AxisType[oldAxes == null ? 0 : oldAxes.length];
        for(int i = 0; i < axes.length; ++i)
        {
            axes[i] = AxisType.Factory.newInstance();
            axes[i].set(oldAxes[i]);
        }
        nm.getScene().setAxisArray(axes);
        oldAxes = _newAxes;
        //<targets>
        XmlObject [] _newTargets = copyAxisTargets(nm);
        AxisTargetType [] axisTargets = new AxisTargetType[oldAxisTargets == null ? 0 : oldAxisTargets.length];
        for(int i = 0; i < axisTargets.length; ++i)
        {
            axisTargets[i] = AxisTargetType.Factory.newInstance();
            axisTargets[i].set(oldAxisTargets[i]);
        }
        nm.getScene().setAxisTargetArray(axisTargets);
        oldAxisTargets = _newTargets;
        //</targets>
        //reset the selection and refresh the editor
        DrawingMouseHandler dmh = se.getMouseHandler();
        // The selection is cleared because the scene's axes and targets are now new instances.
        dmh.clearSelection();
        dmh.clearSelectedHandles();
        se.refreshControls();
        se.repaintCanvas();
    }
    
    /**
     * Calling undo again is enough, since each call swaps the live and stored lists.
     */
    public void redo() throws CannotRedoException
    {
        this.undo();
    }
    
    public boolean canUndo()
    {
        return true;
    }
    
    public boolean canRedo()
    {
        return true;
    }
    
    public String getPresentationName()
    {
        return name;
    }
}
