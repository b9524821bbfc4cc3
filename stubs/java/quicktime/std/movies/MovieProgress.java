// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.movies;

/** Told how far a long movie operation has come; percentDone runs from 0 to 1. */
public interface MovieProgress {
	int execute(Movie movie, int flags, int operation, float percentDone);
}
