/*
 * Relays QuickTime movie progress callbacks to the app's EventBus as DownloadProgressEvents.
 */
package com.melletia.motion.export;

import com.melletia.motion.event.DownloadProgressEvent;
import com.melletia.motion.event.EventBus;

import quicktime.std.movies.Movie;
import quicktime.std.movies.MovieProgress;

final class MovieProgressListener implements MovieProgress {
	private QuickTimeExporter context;
	
	MovieProgressListener(QuickTimeExporter context) {
		this.context = context;
	}
	
	public final int execute(Movie theMovie, int flags, int progressOperation, float percentDone) {
		// The fraction done is scaled to a whole percent and truncated, so 0.427 posts 42.
		EventBus.post(new DownloadProgressEvent(context.app, (int)(percentDone * 100.0f)));
		return 0;
	}
}
