/*
 * Shared body of the movie stand-ins (not a stand-in itself): QTMovie.c and QTKitMovie.c include
 * it through movie_jni.h (their JNI functions) after defining FN(name), the JNI name prefix.
 *
 * A movie is any readable file. When it is a QuickTime/MPEG-4 file its time scale, duration and
 * picture size are read from its headers (the moov atom's mvhd and the first tkhd with a size);
 * otherwise it counts as 10 s at time scale 600 and 640x480. A frame asked for at a time is a
 * picture of the movie's size (packed ARGB ints) showing the frame number at 24 frames a second
 * and the file name; no picture data is decoded.
 */
#ifndef MOVIE_H
#define MOVIE_H

#include "standin.h"

#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	char name[64];
	long long timescale, duration;
	int width, height;
} mv_movie;

static uint64_t mv_be(const unsigned char *p, int n)
{
	uint64_t v = 0;
	int i;
	for (i = 0; i < n; i++)
		v = (v << 8) | p[i];
	return v;
}

/* Walks the atoms in [start, end) of f; looks into moov and trak, reads mvhd and tkhd. */
static void mv_scan(FILE *f, long long start, long long end, mv_movie *m, int depth)
{
	long long pos = start;
	while (pos + 8 <= end && depth < 4) {
		unsigned char hd[16], body[96];
		long long size, payload;
		size_t got;

		if (fseeko(f, (off_t) pos, SEEK_SET) != 0 || fread(hd, 1, 8, f) != 8)
			return;
		size = (long long) mv_be(hd, 4);
		payload = pos + 8;
		if (size == 1) {
			if (fread(hd + 8, 1, 8, f) != 8)
				return;
			size = (long long) mv_be(hd + 8, 8);
			payload += 8;
		}
		else if (size == 0) {
			size = end - pos;
		}
		if (size < 8 || pos + size > end)
			return;
		if (!memcmp(hd + 4, "moov", 4) || !memcmp(hd + 4, "trak", 4)) {
			mv_scan(f, payload, pos + size, m, depth + 1);
		}
		else if (!memcmp(hd + 4, "mvhd", 4)) {
			got = fread(body, 1, sizeof body, f);
			if (got >= 32 && body[0] == 1) {
				m->timescale = (long long) mv_be(body + 20, 4);
				m->duration = (long long) mv_be(body + 24, 8);
			}
			else if (got >= 24) {
				m->timescale = (long long) mv_be(body + 12, 4);
				m->duration = (long long) mv_be(body + 16, 4);
			}
		}
		else if (!memcmp(hd + 4, "tkhd", 4) && m->width == 0) {
			int off = 0;
			got = fread(body, 1, sizeof body, f);
			if (got >= 96 && body[0] == 1)
				off = 88;
			else if (got >= 84)
				off = 76;
			if (off) {
				m->width = (int) (mv_be(body + off, 4) >> 16);
				m->height = (int) (mv_be(body + off + 4, 4) >> 16);
			}
		}
		pos += size;
	}
}

static jlong mv_open(JNIEnv *env, jstring jpath)
{
	char *path = si_string(env, jpath);
	const char *base;
	mv_movie *m;
	FILE *f;
	long long len;

	if (!path)
		return 0;
	f = fopen(path, "rb");
	if (!f) {
		free(path);
		return 0; /* cannot open: the wrapper reports it */
	}
	m = calloc(1, sizeof *m);
	if (!m) {
		fclose(f);
		free(path);
		return 0;
	}
	base = strrchr(path, '/');
	snprintf(m->name, sizeof m->name, "%s", base ? base + 1 : path);
	fseeko(f, 0, SEEK_END);
	len = (long long) ftello(f);
	mv_scan(f, 0, len, m, 0);
	fclose(f);
	free(path);
	if (m->timescale <= 0) {
		m->timescale = 600;
		m->duration = 6000;
	}
	if (m->width <= 0 || m->height <= 0 || m->width > 8192 || m->height > 8192) {
		m->width = 640;
		m->height = 480;
	}
	return (jlong) (intptr_t) m;
}

static mv_movie *mv_get(jlong handle)
{
	return (mv_movie *) (intptr_t) handle;
}

static jintArray mv_frame(JNIEnv *env, jlong handle, jlong time)
{
	mv_movie *m = mv_get(handle);
	if (!m)
		return NULL;
	if (time < 0)
		time = 0;
	if (time > m->duration)
		time = m->duration;
	return si_argb_frame_array(env, m->width, m->height, (long) (time * 24 / m->timescale), m->name);
}

#endif
