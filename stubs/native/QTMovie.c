/*
 * Stand-in for libQTMovie, the JNI library over macOS QuickTime (the QuickTime movie toolbox), loaded by
 * com.melletia.qtmovie.QTMovie to read movie files frame by frame.
 *
 * A plain stand-in movie reader, not a decoder: it opens any readable file, takes time scale,
 * duration and picture size from a QuickTime/MPEG-4 file's headers (or 10 s at 600 and 640x480
 * for other files), and a frame asked for at a time is a picture of the movie's size, as packed
 * ARGB ints, showing the frame number at 24 frames a second (see common/movie.h).
 */
#define FN(name) Java_com_melletia_qtmovie_QTMovie_##name
#include "movie_jni.h"
