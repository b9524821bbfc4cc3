/*
 * Installs a new overlay image frame in the view panel and fits the view to width. It then
 * unregisters the previous overlay from the event bus. Any exception along the way is only logged.
 */
package com.melletia.motion.action;

import com.melletia.motion.ImageFrame;
import com.melletia.motion.event.EventBus;

import java.awt.event.ActionEvent;
import java.util.logging.Logger;

final class OpenSceneLayerTask
	implements Runnable
{
    private LoadLineUpMovieAction owner;
	private ImageFrame layer;
	private java.awt.event.ActionEvent event;
	

	OpenSceneLayerTask(LoadLineUpMovieAction owner, ImageFrame layer, ActionEvent event) 
	{
		super();
		this.owner = owner;
		this.layer = layer;
		this.event = event;
	}


	public final void run()
	{
		try {
		    
		    // The old overlay is read before it is replaced, so it can still be unregistered
		    // afterwards.
		    ImageFrame oldOverlay = this.owner.app.getAnimationWindow().getViewPanel().getOverlay();
			this.owner.app.getAnimationWindow().getViewPanel().setOverlay(this.layer);
		    
			(new FitWidthAction2(this.owner.app, null)).actionPerformed(this.event);
			if (oldOverlay != null) {
				EventBus.unregister(oldOverlay);
			}
					
			return;
		} catch (Exception ex) {
			// An exception leaves the new overlay in place only if it was thrown after setOverlay.
			Logger.global.info("Error opening scene layer");
		}
	}

}
