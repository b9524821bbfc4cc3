/*
 * Shared helpers for the native stand-ins in stubs/native (not a stand-in itself).
 *
 * The camera, capture and movie stand-ins make their pictures here: a frame of the requested
 * size that shows the frame number, the size and a label, encoded as a baseline JPEG (for the
 * libraries that hand back a file or a JPEG byte array) or as packed ARGB ints (for the ones that
 * hand back an int[]). Also: small JNI helpers for strings, arrays and Java callbacks.
 *
 * Portable C (C99 + POSIX), built with the machine's gcc on x86 and Arm alike.
 */
#ifndef STANDIN_H
#define STANDIN_H

#include <jni.h>
#include <stddef.h>

/* An RGB picture, 3 bytes a pixel, rows top to bottom. */
typedef struct {
	int w, h;
	unsigned char *rgb;
} si_image;

/* Makes a frame of w x h showing "label", the frame number and the size. NULL if out of memory. */
si_image *si_make_frame(int w, int h, long frame, const char *label);
void si_free_image(si_image *img);

/* Encodes as a baseline JPEG (quality 1..100). Returns a malloc'd buffer; *len gets its size. */
unsigned char *si_jpeg(const si_image *img, int quality, size_t *len);

/* Makes a frame and writes it as a JPEG file. Returns 0 on success, -1 (errno set) on failure. */
int si_write_jpeg_frame(const char *path, int w, int h, long frame, const char *label);

/* Makes a frame and returns it as a Java byte[] holding a JPEG; *len (if not NULL) gets the size. */
jbyteArray si_jpeg_frame_array(JNIEnv *env, int w, int h, long frame, const char *label, int *len);

/* Makes a frame and returns it as a Java int[] of w*h pixels, 0xAARRGGBB. */
jintArray si_argb_frame_array(JNIEnv *env, int w, int h, long frame, const char *label);

/* The frame number a file name asks for: the last run of digits in its last path element, or
 * fallback when it has none. "Take_0012" gives 12. */
long si_frame_from_name(const char *path, long fallback);

/* Joins dir + "/" + name + suffix into a malloc'd string. */
char *si_join(const char *dir, const char *name, const char *suffix);

/* A malloc'd UTF-8 copy of a Java string (NULL for null). */
char *si_string(JNIEnv *env, jstring s);

jintArray si_int_array(JNIEnv *env, const int *values, int n);
jobjectArray si_string_array(JNIEnv *env, const char *const *values, int n);

/* Calls an int/boolean-returning instance method on obj, if it has one; exceptions are printed
 * and cleared. Returns the method's result, or 0 when the method is missing. */
int si_call_int(JNIEnv *env, jobject obj, const char *name, const char *sig, ...);
void si_call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...);

/* Throws a new Java exception of the given class. */
void si_throw(JNIEnv *env, const char *cls, const char *msg);

/* A property of a stand-in device: an id, its current value and the values it offers. */
typedef struct {
	int id;
	int value;
	int noptions;
	const int *options;
} si_prop;

si_prop *si_find_prop(si_prop *props, int n, int id);

#endif
