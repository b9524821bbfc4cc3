/*
 * Stand-in for libQTKitMovie, the JNI library over macOS QTKit's QTMovie, loaded by
 * com.melletia.qtkit.movie.QTKitMovie to read movie files frame by frame.
 *
 * A plain stand-in movie reader, not a decoder: it opens any readable file, takes time scale,
 * duration and picture size from a QuickTime/MPEG-4 file's headers (or 10 s at 600 and 640x480
 * for other files), and a frame asked for at a time is a picture of the movie's size, as packed
 * ARGB ints, showing the frame number at 24 frames a second (see common/movie.h).
 */
#define FN(name) Java_com_melletia_qtkit_movie_QTKitMovie_##name
#include "movie.h"

JNIEXPORT jlong JNICALL FN(GetMovie)(JNIEnv *env, jobject self, jstring path)
{
	(void) self;
	return mv_open(env, path);
}

JNIEXPORT jlong JNICALL FN(GetDuration)(JNIEnv *env, jobject self, jlong movie)
{
	(void) env; (void) self;
	return mv_get(movie) ? mv_get(movie)->duration : 0;
}

JNIEXPORT jlong JNICALL FN(GetTimeScale)(JNIEnv *env, jobject self, jlong movie)
{
	(void) env; (void) self;
	return mv_get(movie) ? mv_get(movie)->timescale : 0;
}

JNIEXPORT void JNICALL FN(FreeMovie)(JNIEnv *env, jobject self, jlong movie)
{
	(void) env; (void) self;
	free(mv_get(movie));
}

JNIEXPORT jintArray JNICALL FN(GetImageForTime)(JNIEnv *env, jobject self, jlong movie, jlong time,
	jint width, jint height)
{
	/* the requested size is a hint; the frame comes at the movie's own size, which the wrapper
	 * reads back with GetMovieWidth/GetMovieHeight */
	(void) self; (void) width; (void) height;
	return mv_frame(env, movie, time);
}

JNIEXPORT jint JNICALL FN(GetMovieWidth)(JNIEnv *env, jobject self, jlong movie)
{
	(void) env; (void) self;
	return mv_get(movie) ? mv_get(movie)->width : 0;
}

JNIEXPORT jint JNICALL FN(GetMovieHeight)(JNIEnv *env, jobject self, jlong movie)
{
	(void) env; (void) self;
	return mv_get(movie) ? mv_get(movie)->height : 0;
}
