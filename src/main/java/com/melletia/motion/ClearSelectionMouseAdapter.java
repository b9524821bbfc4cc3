/*
 * On any mouse press, empties the selected points and tracks of the owner's view, then refreshes
 * that view so the cleared selection is drawn.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClearSelectionMouseAdapter extends MouseAdapter {
	final SelectionPanelOwner panel;
	final SelectionPanel owner;
	
	ClearSelectionMouseAdapter(SelectionPanel owner, SelectionPanelOwner panel) {
		this.owner = owner;
		this.panel = panel;
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
		owner.view.selectedPoints.clear();
		owner.view.selectedTracks.clear();
		owner.view.refresh();
	}
}
