// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std;

/** Flags and codes the callers pass; the values are the stand-in's own. */
public interface StdQTConstants {
	/** createMovieFile: replace a file that is already there. */
	int createMovieFileDeleteCurFile = 1 << 31;
	/** createMovieFile: keep everything in the data fork (the stand-in always does). */
	int createMovieFileDontCreateResFile = 1 << 28;
	/** addResource/updateResource: store the movie in the file's data. */
	int movieInDataForkResID = -1;
	/** fromDataRef: open the movie ready for use. */
	int newMovieActive = 1;
	/** 'MooV' */
	int kQTFileTypeMovie = 1299148630;
}
