/*
 * Stand-in for MochaWrapper, the JNI library over Olympus' camera SDK, loaded by
 * com.melletia.camera.olympus.MochaWrapper.
 *
 * A plain stand-in camera, not a driver: one camera ("Olympus E-3") is connected; it is selected
 * by index 0 and reports each property back as it was set: integer properties in the wrapper's
 * encodings (shutter as numerator<<16|denominator, aperture x100, ISO with 0xFFFF for AUTO) and
 * the image size as a "WIDTHxHEIGHT" string. A capture writes "<directory>/<prefix>.jpg" of that
 * size, showing the frame number from the prefix, with progress reported through ProgressCallback.
 */
#include "standin.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) Java_com_melletia_camera_olympus_MochaWrapper_##name

#define CAMERA_HANDLE 0x0E3
#define CAMERA_HANDLE_TYPE jint
#define CAMERA_NAME "Olympus E-3"
#define PROP_IMAGE_SIZE 0x5003

static const int image_type[] = {0x01, 0x02, 0x03, 0x20, 0x21, 0x22, 0x23};
static const int shutter[] = {
	(40 << 16) | 10, (20 << 16) | 10, (10 << 16) | 10, (10 << 16) | 20, (1 << 16) | 4,
	(1 << 16) | 8, (1 << 16) | 15, (1 << 16) | 30, (1 << 16) | 60, (1 << 16) | 125,
	(1 << 16) | 250, (1 << 16) | 500, (1 << 16) | 1000, (1 << 16) | 2000, (1 << 16) | 4000,
	(1 << 16) | 8000
};
static const int aperture[] = {
	280, 320, 350, 400, 450, 500, 560, 630, 710, 800, 900, 1000, 1100, 1300, 1400, 1600, 1800,
	2000, 2200
};
static const int iso[] = {0xFFFF, 100, 200, 400, 800, 1600, 3200};
static const int output_device[] = {0, 1, 2};
static const int wb_mode[] = {1, 2, 3, 4, 0x8000};
static const int wb_kelvin[] = {3000, 3500, 4000, 4500, 5000, 5500, 6000, 6500, 7500};
static const int wb_onetouch[] = {1, 2, 3, 4};

#define N(a) ((int) (sizeof a / sizeof a[0]))

static si_prop props[] = {
	{0xd102, 0x02, N(image_type), image_type},      /* image type: HQ */
	{0xd10d, (1 << 16) | 60, N(shutter), shutter},  /* 1/60 */
	{0x5007, 560, N(aperture), aperture},           /* 5.6 */
	{0x500f, 100, N(iso), iso},
	{0xd13d, 0, N(output_device), output_device},   /* live view off */
	{0xd107, 1, N(wb_mode), wb_mode},               /* white balance: Auto */
	{0xd109, 5500, N(wb_kelvin), wb_kelvin},        /* colour temperature */
	{0xd10b, 5500, N(wb_kelvin), wb_kelvin},        /* custom white balance */
	{0xd108, 1, N(wb_onetouch), wb_onetouch},       /* one-touch white balance */
};

static const char *const image_sizes[] = {
	"3648x2736", "2560x1920", "1600x1200", "1280x960", "1024x768", "640x480"
};
static char image_size[32] = "1600x1200";

static long shots;

#include "sdk_camera.h"

JNIEXPORT jint JNICALL FN(ReleaseCamera)(JNIEnv *env, jobject self, jint ref)
{
	(void) env; (void) self;
	if (!valid(ref))
		return -1;
	selected = 0;
	return 0;
}

JNIEXPORT jint JNICALL FN(CaptureImage)(JNIEnv *env, jobject self, jint ref, jstring jdir, jstring jname)
{
	char *dir, *name, *file;
	int w = 1600, h = 1200, ok;

	if (!valid(ref))
		return -1;
	dir = si_string(env, jdir);
	name = si_string(env, jname);
	file = name ? si_join(dir, name, ".jpg") : NULL;
	shots++;
	sscanf(image_size, "%dx%d", &w, &h);
	si_call_int(env, self, "ProgressCallback", "(I)I", 0);
	ok = file && si_write_jpeg_frame(file, w, h, si_frame_from_name(name, shots), CAMERA_NAME) == 0;
	if (ok)
		si_call_int(env, self, "ProgressCallback", "(I)I", 100);
	else
		fprintf(stderr, "MochaWrapper stand-in: cannot write %s\n", file ? file : "(no name)");
	free(file);
	free(name);
	free(dir);
	return ok ? 0 : -1;
}

JNIEXPORT jintArray JNICALL FN(GetIntPropertyOptions)(JNIEnv *env, jobject self, jint ref, jint id)
{
	si_prop *p = si_find_prop(props, N(props), id);
	(void) self;
	if (!valid(ref) || !p)
		return NULL;
	return si_int_array(env, p->options, p->noptions);
}

JNIEXPORT jint JNICALL FN(GetIntProperty)(JNIEnv *env, jobject self, jint ref, jint id)
{
	si_prop *p = si_find_prop(props, N(props), id);
	(void) env; (void) self;
	if (!valid(ref) || !p)
		return 0;
	return p->value;
}

JNIEXPORT void JNICALL FN(SetIntProperty)(JNIEnv *env, jobject self, jint ref, jint id, jint value)
{
	si_prop *p = si_find_prop(props, N(props), id);
	(void) env; (void) self;
	if (valid(ref) && p)
		p->value = value;
}

JNIEXPORT jobjectArray JNICALL FN(GetStringPropertyOptions)(JNIEnv *env, jobject self, jint ref, jint id)
{
	(void) self;
	if (!valid(ref) || id != PROP_IMAGE_SIZE)
		return NULL;
	return si_string_array(env, image_sizes, N(image_sizes));
}

JNIEXPORT jstring JNICALL FN(GetStringProperty)(JNIEnv *env, jobject self, jint ref, jint id)
{
	(void) self;
	if (!valid(ref) || id != PROP_IMAGE_SIZE)
		return NULL;
	return (*env)->NewStringUTF(env, image_size);
}

JNIEXPORT void JNICALL FN(SetStringProperty)(JNIEnv *env, jobject self, jint ref, jint id, jstring value)
{
	char *s;
	int w, h;
	(void) self;
	if (!valid(ref) || id != PROP_IMAGE_SIZE)
		return;
	s = si_string(env, value);
	if (s && sscanf(s, "%dx%d", &w, &h) == 2 && w > 0 && h > 0 && strlen(s) < sizeof image_size)
		strcpy(image_size, s);
	free(s);
}
