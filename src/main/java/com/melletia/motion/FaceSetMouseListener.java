package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Presses the refresh and remove buttons of the face set list: a release over a button does its job for the face set of that row. */
class FaceSetMouseListener extends MouseAdapter
{
	final FaceSetListPanel view;
	final Settings owner;

	FaceSetMouseListener(FaceSetListPanel view, Settings owner)
	{
		this.view = view;
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		view.pressed = true;
		view.repaint();
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		view.pressed = false;
		// The row is found from y alone and the button from x alone, so a release anywhere in a
		// button column within a row's band acts on that row.
		int index = view.indexAtY(e.getY());
		FaceSetAction2 action = view.actionAt(e.getX());
		if (index != -1 && action != null)
		{
			SceneDocument.Scene scene = owner.getSceneModel().getScene();
			String name = ImageCache.displayName(scene.getFaceSetArray(index).getFile());
			if (action == FaceSetAction2.REFRESH)
			{
				// Refresh touches only the image cache; the scene is not marked modified.
				owner.getImageCache().forget(name);
			}
			else
			{
				scene.removeFaceSet(index);
				owner.getSceneModel().markModified();
				// Indices shift after a removal, so the selection is cleared.
				view.selectedIndex = -1;
			}
			owner.repaint();
		}
		view.repaint();
	}

	@Override
	public void mouseExited(MouseEvent e)
	{
		// Leaving the list clears hover and selection so no button stays highlighted.
		view.selectedIndex = -1;
		view.hoveredAction = null;
		view.showSelection = false;
		view.repaint();
	}
}
