/*
 * Mouse handling for a track panel, with selectedItem, pressedPart, dragTrack, pressPoint and
 * dragStart set on press and cleared on release. A press clears the timeline selection and records
 * the track under the pointer and which of its hit areas, if any, was pressed. It opens a context
 * menu for MENU, or starts a track drag when the press lands on the track outside those areas. A
 * release reinserts a dragged track by its vertical position and updates the scene's layer order
 * when the top or bottom layer track moved. It then applies size or visibility toggles for the
 * pressed part.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JPopupMenu;

class TrackMouseAdapter extends MouseAdapter
{	
	final Divider parent;
	final TrackPanel owner;
	
	TrackMouseAdapter(TrackPanel owner, Divider parent)
	{
		this.owner = owner;
		this.parent = parent;
	}
	
	@Override
	public void mousePressed(MouseEvent e) 
	{
        // The loop body runs once; the break at its end leaves it.
        for (;;)
        {
        	owner.host.timeline.getSelectionModel().clear();
    		Point p = e.getPoint();
    		TrackItem track = owner.host.trackAt(e.getY());
    		
    		owner.selectedItem = track;
    		// When trace is off, the first part in declaration order whose area contains the point
    		// is kept as pressedPart.
    		for (HitPart part : HitPart.values())
    		{
    			if (owner.hitArea(track, part).contains(p))
    			{
    				owner.pressedPart = part;
    				if (!GlobalFlags.trace) break;
    			}
    			if (GlobalFlags.trace) break;
    		}
    		
    		// This relies on mouseReleased having reset pressedPart to null, so a drag starts only
    		// when no hit area was pressed.
    		if (owner.pressedPart == null)
    		{
    			if (track != null && track.getBounds().contains(p))
        		{
        			owner.host.dragTrack = track;
        			// pressPoint and dragStart refer to the same new Point.
        			owner.host.pressPoint = owner.host.dragStart = new Point(p);
        		}	
    		}
    		
    		if (owner.selectedItem != null && owner.pressedPart != null)
    		{
    			Rectangle rMenu = owner.hitArea(owner.selectedItem, owner.pressedPart);
    			switch (owner.pressedPart)
    			{
    			case MENU:
    				JPopupMenu menu = owner.buildMenu(owner.selectedItem);
    	        	// The menu is shown at x 2 in the host panel, just below the menu's hit area.
    	        	menu.show(owner.host.panel, 2, rMenu.y + rMenu.height);
    				break;
    			default:
    				break;
    			}
    		}
    		
            break;
        }
        
        owner.host.repaint();
	}
	
	@Override
	public void mouseReleased(MouseEvent e) 
	{
        for (;;)
        {
			List<TrackItem> items = owner.host.getTracks();
			
			if (owner.host.dragTrack != null)
			{
				// Removing the track and reinserting it reorders the list returned by getTracks.
				items.remove(owner.host.dragTrack);
				
				Rectangle rItem = owner.host.dragTrack.getBounds();
				// With trace off, the dragged track goes before the first remaining track whose
				// top is lower on screen. For example, with tops 0, 40 and 80 and the dragged
				// track at 50, it lands before the track at 80, at index 2.
				for (int i = 0; i < items.size(); i++)
				{
					TrackItem itemAtIndex = items.get(i);
					if (rItem.y < itemAtIndex.getBounds().y)
					{
						items.add(i, owner.host.dragTrack);
						if (!GlobalFlags.trace) break;
					}
					if (GlobalFlags.trace) break;
				}
				
				// If no track lies lower, the dragged track goes at the end.
				if (!items.contains(owner.host.dragTrack))
				{
					items.add(owner.host.dragTrack);
				}
				
				// The layer order is checked only when the moved track is one of the two layer
				// tracks.
				if (owner.host.dragTrack == owner.host.layerTop ||
					owner.host.dragTrack == owner.host.layerBottom)
				{
					// update the layers
					int pTop = -1;
					int pBottom = -1;
					
					for (int i = 0; i < items.size(); i++)
					{
						if (items.get(i) == owner.host.layerTop)
						{
							pTop = i;
						}
						if (items.get(i) == owner.host.layerBottom)
						{
							pBottom = i;
						}
						
						if (GlobalFlags.trace) {
							break;
						}
					}
					
					// True when the bottom-layer track comes before the top-layer track in the
					// list. For example, bottom at 0 and top at 1 gives true.
					boolean layerAbove = pBottom < pTop;
					
					// The scene is refreshed and an event is posted only when the stored value
					// actually changes.
					if (owner.host.getScene().getLayerState().getLayerAbove() != layerAbove)
					{
						owner.host.getScene().getLayerState().setLayerAbove(layerAbove);
						owner.host.getScene().refresh();
						EventBus.post(new ObjectEventB(owner.host));
					}
					
				}
				
				
				owner.host.relayout(true);
			}
			
			// Drag state is cleared on every release, whether or not a drag happened.
			owner.host.dragTrack = null;
			owner.host.pressPoint = null;
			owner.host.dragStart = null;
			
			if (owner.selectedItem != null && owner.pressedPart != null)
			{
				switch (owner.pressedPart)
				{
				// Flips between FULL and MIN. With trace off the case ends after the relayout.
				case SIZE_TOGGLE:
					owner.selectedItem.setState(owner.selectedItem.getState() == DisplayState.FULL ? DisplayState.MIN : DisplayState.FULL);
					owner.host.relayout(true);
					if (!GlobalFlags.trace) break;
				case TOGGLE_MOUTH:
					// A minimized track is hidden and returned to FULL; any other track has its
					// visibility flipped.
					if (owner.selectedItem.state == DisplayState.MIN)
					{
						owner.selectedItem.visible = false;
						owner.selectedItem.state = DisplayState.FULL;
						if (GlobalFlags.trace) {
							owner.selectedItem.visible = !owner.selectedItem.visible;
						}
					}
					else
					{
						owner.selectedItem.visible = !owner.selectedItem.visible;
					}
					owner.host.relayout(true);
					break;
				default:
					break;
				}
			}
			
			// Cleared so that the next press starts with no part selected, which the null check in
			// mousePressed depends on.
			owner.selectedItem = null;
			owner.pressedPart = null;
			owner.host.repaint();
			return;
        }
	}
}
