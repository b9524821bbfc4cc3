/*
 * Shows a floating ghost image while a drag runs. The owner's dragSourceHelper is the shared
 * state: enter, over, action-change and mouse-move events create it lazily from the owner's
 * dragImage and move it to the cursor. Drop end completes or fades it, then clears it.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DragSourceMotionListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

class DragHandler4 implements DragSourceListener, DragSourceMotionListener {

	final DragImageSource owner;
	public DragHandler4(DragImageSource owner, DragSource dragSource) {
		this.owner = owner;
		// Registering in the constructor makes the listener active for every drag started from
		// this DragSource from the moment it is built.
		dragSource.addDragSourceListener(this);
		dragSource.addDragSourceMotionListener(this);
	}

	public void dragEnter(DragSourceDragEvent dsde) {
		updateDragFeedback(dsde);
		if (owner.dragSourceHelper != null) {
			owner.dragSourceHelper.moveTo(dsde.getLocation());
		}
	}

	public void dragOver(DragSourceDragEvent dsde) {
		updateDragFeedback(dsde);
		if (owner.dragSourceHelper != null) {
			owner.dragSourceHelper.moveTo(dsde.getLocation());
		}
	}

	public void dropActionChanged(DragSourceDragEvent dsde) {
		updateDragFeedback(dsde);

		if (owner.dragSourceHelper != null) {
			owner.dragSourceHelper.moveTo(dsde.getLocation());
		}
	}

	public void dragExit(DragSourceEvent dse) {

	}

	public void dragDropEnd(DragSourceDropEvent dsde) {
		if (owner.dragSourceHelper != null) {
			if (dsde.getDropSuccess()) {
				owner.dragSourceHelper.complete();
				if (GlobalFlags.branchFlag)
					owner.dragSourceHelper.fadeOut();
			} else {
				owner.dragSourceHelper.fadeOut();
			}

			// Clearing the reference lets updateDragFeedback build a fresh ghost on the next drag.
			owner.dragSourceHelper = null;
		}
	}

	public void dragMouseMoved(DragSourceDragEvent dsde) {
		updateDragFeedback(dsde);

		if (owner.dragSourceHelper != null) {
			owner.dragSourceHelper.moveTo(dsde.getLocation());
		}
	}

	protected void updateDragFeedback(DragSourceDragEvent dsde) {
		DragSourceContext ctx = dsde.getDragSourceContext();
		Component comp = ctx.getComponent();

		// The ghost is created once per drag, only for Swing components, and only when an image
		// was set; otherwise the moveTo calls are skipped by their null checks.
		if (owner.dragSourceHelper == null && comp instanceof JComponent && owner.dragImage != null) {
			JComponent jcomp = (JComponent) comp;
			ImageIcon icon = new ImageIcon(owner.dragImage);
			owner.dragSourceHelper = new DragGhostWindow(jcomp, dsde.getLocation(), icon, owner.dragOffset);
		}
	}
}
