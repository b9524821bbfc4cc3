/*
 * Shared body of the Canon PowerShot stand-ins (not a stand-in itself): ImageCapture.c, and
 * CanonPowershotCDSDK.c and CanonPowershotPSR.c through powershot_jni.h (their JNI functions),
 * include it after defining FN(name) (the JNI name prefix) and CAMERA_NAME. It keeps the
 * PowerShot property set (the PTP codes 0xD0xx that the Java wrappers map to names) with values
 * reported back as set, and makes the pictures: a capture writes "<directory>/<prefix>.jpg" of
 * the size the Image Size property asks for, showing the frame number from the prefix; live view
 * gives 320x240 JPEG frames.
 */
#ifndef POWERSHOT_H
#define POWERSHOT_H

#include "standin.h"

#include <stdio.h>
#include <stdlib.h>

#define PS_CAMERA_HANDLE 0x51
#define PS_ZOOM_MAX 12

static const int ps_quality[] = {0x02, 0x03, 0x05};
static const int ps_type[] = {0x01, 0x02};
static const int ps_size[] = {0, 1, 3, 7, 2};
static const int ps_iso[] = {0x45, 0x48, 0x50, 0x58, 0x60, 0x68};
static const int ps_av[] = {0x20, 0x23, 0x25, 0x28, 0x2b, 0x2d, 0x30, 0x33, 0x35, 0x38, 0x3b, 0x3d, 0x40};
static const int ps_tv[] = {
	0x18, 0x20, 0x28, 0x30, 0x38, 0x40, 0x48, 0x50, 0x58, 0x5b, 0x5d, 0x60, 0x63, 0x65, 0x68, 0x6b,
	0x6d, 0x70, 0x73, 0x75, 0x78, 0x80, 0x88, 0x90, 0x98
};
static const int ps_wb[] = {0, 1, 2, 3, 4, 5, 6, 8};
static const int ps_exposure[] = {0x08, 0x0b, 0x0d, 0x10, 0x13, 0x15, 0x18, 0x1b, 0x1d, 0x20, 0x23, 0x25, 0x28};
static const int ps_af_mode[] = {0, 1, 2, 3};
static const int ps_af_distance[] = {1, 3, 5, 6, 7};
static const int ps_tv_av_mode[] = {1, 2, 3, 4};
static const int ps_flash[] = {0, 1, 2, 5, 6};
static const int ps_metering[] = {0, 1, 3};
static const int ps_viewfinder[] = {0, 1, 2};
static const int ps_transfer[] = {0x2, 0x3, 0x8};
static const int ps_zoom[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
static const int ps_effect[] = {0, 1, 2, 3, 4, 5};

#define PS_N(a) ((int) (sizeof a / sizeof a[0]))

static si_prop ps_props[] = {
	{0xD006, 0x03, PS_N(ps_quality), ps_quality},         /* image quality: Fine */
	{0xD007, 0x01, PS_N(ps_type), ps_type},               /* image type: JPEG */
	{0xD008, 0, PS_N(ps_size), ps_size},                  /* image size: Large */
	{0xD01C, 0x48, PS_N(ps_iso), ps_iso},                 /* ISO 100 */
	{0xD01D, 0x28, PS_N(ps_av), ps_av},                   /* aperture 4 */
	{0xD01E, 0x60, PS_N(ps_tv), ps_tv},                   /* shutter 1/30 */
	{0xD013, 0, PS_N(ps_wb), ps_wb},                      /* white balance: Auto */
	{0xD01F, 0x18, PS_N(ps_exposure), ps_exposure},       /* exposure compensation 0 */
	{0xD015, 0, PS_N(ps_af_mode), ps_af_mode},            /* AF mode: Single Shot */
	{0xD011, 1, PS_N(ps_af_distance), ps_af_distance},    /* AF distance: Auto */
	{0xD00C, 1, PS_N(ps_tv_av_mode), ps_tv_av_mode},      /* exposure mode: Program AE */
	{0xD00A, 1, PS_N(ps_flash), ps_flash},                /* flash: Auto */
	{0xD010, 3, PS_N(ps_metering), ps_metering},          /* metering: Evaluative */
	{0xD036, 0, PS_N(ps_viewfinder), ps_viewfinder},      /* viewfinder output */
	{0xD029, 0x3, PS_N(ps_transfer), ps_transfer},        /* transfer mode */
	{0xD02A, 0, PS_N(ps_zoom), ps_zoom},                  /* zoom position */
	{0xD040, 0, PS_N(ps_effect), ps_effect},              /* photo effect: Off */
};

static int ps_up, ps_selected, ps_live, ps_focus_locked;
static long ps_live_frames, ps_shots;

static si_prop *ps_prop(int id)
{
	return si_find_prop(ps_props, PS_N(ps_props), id);
}

static int ps_valid(int handle)
{
	return ps_up && ps_selected && handle == PS_CAMERA_HANDLE;
}

static void ps_picture_size(int *w, int *h)
{
	switch (ps_prop(0xD008)->value) {
	case 1: *w = 1280; *h = 960; break;   /* Medium 1 */
	case 3: *w = 1024; *h = 768; break;   /* Medium 2 */
	case 7: *w = 800; *h = 600; break;    /* Medium 3 */
	case 2: *w = 640; *h = 480; break;    /* Small */
	default: *w = 1600; *h = 1200; break; /* Large */
	}
}

static jint ps_initialize(void)
{
	ps_up = 1;
	return 0;
}

static void ps_terminate(void)
{
	ps_up = ps_selected = ps_live = 0;
}

static jstring ps_camera_name(JNIEnv *env, jint id)
{
	return ps_up && id == 0 ? (*env)->NewStringUTF(env, CAMERA_NAME) : NULL;
}

static jint ps_select(jint id)
{
	if (!ps_up || id != 0)
		return 0;
	ps_selected = 1;
	return PS_CAMERA_HANDLE;
}

/* Writes directory/prefix.jpg; 0 on success, kCaptureFailed (2) when the file cannot be made. */
static jint ps_capture(JNIEnv *env, jobject self, jint handle, jstring jdir, jstring jprefix)
{
	char *dir, *prefix, *file;
	int w, h, ok;

	if (!ps_valid(handle))
		return 1; /* kDeviceRemoved */
	dir = si_string(env, jdir);
	prefix = si_string(env, jprefix);
	file = prefix ? si_join(dir, prefix, ".jpg") : NULL;
	ps_shots++;
	ps_picture_size(&w, &h);
	si_call_int(env, self, "ProgressCallback", "(I)I", 0);
	ok = file && si_write_jpeg_frame(file, w, h, si_frame_from_name(prefix, ps_shots), CAMERA_NAME) == 0;
	if (ok)
		si_call_int(env, self, "ProgressCallback", "(I)I", 100);
	else
		fprintf(stderr, "PowerShot stand-in: cannot write %s\n", file ? file : "(no name)");
	free(file);
	free(prefix);
	free(dir);
	return ok ? 0 : 2;
}

static jint ps_set_live_view(jint handle, jboolean on)
{
	if (!ps_valid(handle))
		return 1;
	ps_live = on ? 1 : 0;
	return 0;
}

static jbyteArray ps_live_image(JNIEnv *env, jint handle)
{
	if (!ps_valid(handle) || !ps_live)
		return NULL;
	return si_jpeg_frame_array(env, 320, 240, ++ps_live_frames, CAMERA_NAME, NULL);
}

static jintArray ps_options(JNIEnv *env, jint handle, jint id)
{
	si_prop *p = ps_prop(id);
	if (!ps_valid(handle) || !p)
		return NULL;
	return si_int_array(env, p->options, p->noptions);
}

static jint ps_get(jint handle, jint id)
{
	si_prop *p = ps_prop(id);
	if (!ps_valid(handle) || !p)
		return -1;
	return p->value;
}

static void ps_set(jint handle, jint id, jint value)
{
	si_prop *p = ps_prop(id);
	if (ps_valid(handle) && p)
		p->value = value;
}

#endif
