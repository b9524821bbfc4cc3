/*
 * Shared JNI functions of the movie stand-ins (not a stand-in itself): QTMovie.c and QTKitMovie.c
 * include it after defining FN(name), the JNI name prefix, so each library keeps its own symbol
 * names. The movie reading itself is in movie.h.
 */
#ifndef MOVIE_JNI_H
#define MOVIE_JNI_H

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

#endif
