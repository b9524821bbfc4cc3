/*
 * Undoable edit that snapshots the scene's dialog markers as copied XML objects when it is built.
 * On undo it replaces the live markers with that snapshot and keeps the markers it replaced as the
 * next snapshot. Because undo swaps the two sets, redo just calls undo again, toggling between the
 * states, and both canUndo and canRedo always return true. After each swap the scene is saved, and
 * an IOException from the save is ignored.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DialogMarkerType;
import com.melletia.motion.scene.SceneDocument;

import java.io.IOException;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

import org.apache.xmlbeans.XmlObject;

public class DialogMarkersEdit extends AbstractUndoableEdit
{

	StopMotionApp								editor;
	XmlObject[ ]							savedMarkers;
	String									presentationName;


	public DialogMarkersEdit(StopMotionApp editor, String presentationName)
	{
		super();

		this.editor = editor;

		this.presentationName = presentationName;

		savedMarkers = copyDialogMarkers(editor.getSceneSession());
	}


	/**
	 * Copies each marker so later edits to the scene leave the snapshot unchanged; returns an
	 * empty array, never null, when the scene has no markers or returns a null array.
	 */
	protected XmlObject[ ] copyDialogMarkers(Take sceneModel)
	{
		XmlObject[ ] markers = new XmlObject[0];

		DialogMarkerType[ ] array = sceneModel.getScene().getDialogMarkersArray();

		if ((array != null) && (array.length > 0))
		{
			markers = new XmlObject[array.length];

			for (int i = 0; i < array.length; i++)
			{
				markers[i] = array[i].copy();
			}
		}

		return markers;
	}


	public void undo( ) throws CannotUndoException
	{
		Take sceneModel = editor.getSceneSession();
		SceneDocument.Scene document = sceneModel.getScene();

		XmlObject[ ] replacedMarkers = null;

		if (savedMarkers != null)
		{
			replacedMarkers = copyDialogMarkers(sceneModel);

			// The count is read once, then index 0 is removed that many times, which empties the
			// list whatever its order.
			for (int i = document.sizeOfDialogMarkersArray(); i > 0; i--)
			{
				document.removeDialogMarkers(0);
			}

			for (int i = 0; i < savedMarkers.length; i++)
			{
				DialogMarkerType entry = document.addNewDialogMarkers();

				entry.set(savedMarkers[i]);
			}

			// Called only when markers were actually replaced; a null snapshot skips the
			// replacement but still saves.
			sceneModel.refresh();
		}

		// swap so that the next call restores the markers replaced here
		savedMarkers = replacedMarkers;

		try
		{
			sceneModel.save();
		}
		catch (IOException ioe)
		{}
	}


	public void redo( ) throws CannotRedoException
	{
		undo();
	}


	public boolean canUndo( )
	{
		return true;
	}


	public boolean canRedo( )
	{
		return true;
	}


	public String getPresentationName( )
	{
		return presentationName;
	}
}
