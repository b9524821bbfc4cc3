/*
 * Tracks a press and release on the owner's timeline tracks. A press records the track under the
 * pointer, and a release fires that track's release action only when the pointer is still over the
 * same track; both repaint the owner.
 */
package com.melletia.motion;

import com.melletia.motion.action.DragonAction;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MapMouseAdapter extends MouseAdapter {
	
	final TimelineView2 owner;
	
	MapMouseAdapter(TimelineView2 owner) {
		this.owner = owner;
	}
	
	@Override 
	public void mousePressed(MouseEvent e) {
		
		owner.pressedTrack = owner.trackAt(e.getPoint());
		
		// Only the volume track reacts on the press itself, using its entry in pressActions.
		if (TrackType.VOLUME == owner.pressedTrack) {
			owner.handlePress(owner.pressActions.get(owner.pressedTrack));
			}
		
		owner.repaint();
		}
	
	@Override
	public void mouseReleased(MouseEvent e) {
		
		if (null != owner.pressedTrack) {
			TrackType type = owner.trackAt(e.getPoint());
			// Releasing over a different track, or outside any track, cancels the click and runs
			// no action.
			if (owner.pressedTrack == type) {
				DragonAction action = owner.releaseActions.get(owner.pressedTrack);
				if (action != null) {
					action.actionPerformed(null);
					}
				}
			}
		
		// The pressed track is cleared on every release, so a later release with no press runs
		// nothing.
		owner.pressedTrack = null;
		owner.repaint();
		}
}
