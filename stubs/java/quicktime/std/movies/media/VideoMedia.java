// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.movies.media;

import quicktime.std.movies.Track;

/** Media of images. */
public final class VideoMedia extends Media {
	public VideoMedia(Track track, int timeScale) {
		super(track, timeScale);
	}
}
