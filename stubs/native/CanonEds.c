/*
 * Stand-in for libCanonEds, the JNI library over Canon's EOS Digital SDK (EDSDK), loaded by
 * com.melletia.camera.canon.CanonEdsWrapper (the 003 copy, the one built).
 *
 * It is a plain stand-in camera, not a driver: one camera ("Canon EOS 40D") is connected; it
 * opens a session, reports every property back as it was last set, and offers the usual value
 * lists of an EOS body. A capture writes "<path>.jpg", a picture of the size the image quality
 * asks for (Large/Medium/Small) showing the frame number taken from the file name; live view
 * hands back JPEG frames of 1024x680 with a running frame count. Property changes, the capture
 * and its progress are reported to the wrapper's callbacks as the SDK would.
 */
#include "standin.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) Java_com_melletia_camera_canon_CanonEdsWrapper_##name

#define EDS_ERR_OK 0
#define EDS_ERR_INVALID_HANDLE 0x61
#define EDS_ERR_DEVICE_NOT_FOUND 0x80
#define EDS_ERR_DEVICE_INVALID_PARAMETER 0x86
#define EDS_ERR_SESSION_NOT_OPEN 0x2003
#define EDS_ERR_INTERNAL_ERROR 0x02

#define LIST_REF 0x1001
#define CAMERA_REF 0x2001
#define CAMERA_NAME "Canon EOS 40D"

#define kEdsPropertyEvent_PropertyChanged 0x101
#define kEdsObjectEvent_DirItemRequestTransfer 0x208

static const int qualities[] = {
	1249039, 1183503, 18026255, 17960719, 34803471, 34737935, 6557455, 6553619, 6553875, 6554131
};
static const int apertures[] = {
	0x20, 0x23, 0x25, 0x28, 0x2b, 0x2d, 0x30, 0x33, 0x35, 0x38, 0x3b, 0x3d, 0x40, 0x43, 0x45, 0x48,
	0x4b, 0x4d, 0x50, 0x53, 0x55, 0x58
};
static const int shutters[] = {
	0x0c, 0x10, 0x13, 0x15, 0x18, 0x1b, 0x1d, 0x20, 0x23, 0x25, 0x28, 0x2b, 0x2d, 0x30, 0x33, 0x35,
	0x38, 0x3b, 0x3d, 0x40, 0x43, 0x45, 0x48, 0x4b, 0x4d, 0x50, 0x53, 0x55, 0x58, 0x5b, 0x5d, 0x60,
	0x63, 0x65, 0x68, 0x6b, 0x6d, 0x70, 0x73, 0x75, 0x78, 0x7b, 0x7d, 0x80, 0x83, 0x85, 0x88, 0x8b,
	0x8d, 0x90, 0x93, 0x95, 0x98, 0x9b, 0x9d, 0xa0
};
static const int isos[] = {0x48, 0x4b, 0x4d, 0x50, 0x53, 0x55, 0x58, 0x5b, 0x5d, 0x60, 0x63, 0x65, 0x68};
static const int white_balances[] = {0, 1, 2, 3, 4, 5, 6, 8, 9};
static const int color_temps[] = {
	2800, 3000, 3200, 3500, 3800, 4000, 4300, 4500, 4800, 5000, 5200, 5500, 5800, 6000, 6500, 7000,
	7500, 8000, 9000, 10000
};
static const int on_off[] = {0, 1};
static const int ae_modes[] = {0, 1, 2, 3, 4};

#define N(a) ((int) (sizeof a / sizeof a[0]))

static si_prop props[] = {
	{0x100, 1249039, N(qualities), qualities},        /* image quality: Large Fine JPG */
	{0x405, 0x30, N(apertures), apertures},           /* Av: 5.6 */
	{0x406, 0x60, N(shutters), shutters},             /* Tv: 1/30 */
	{0x402, 0x48, N(isos), isos},                     /* ISO 100 */
	{0x106, 0, N(white_balances), white_balances},    /* white balance: Auto */
	{0x107, 5200, N(color_temps), color_temps},       /* colour temperature */
	{0x502, 0, N(white_balances), white_balances},    /* live view white balance */
	{0x503, 5200, N(color_temps), color_temps},       /* live view colour temperature */
	{0x504, 0, N(on_off), on_off},                    /* depth of field preview */
	{0x400, 3, N(ae_modes), ae_modes},                /* AE mode: Manual */
};

static int sdk_up, session_open, live_view;
static long live_frames, shots;
static int last_live_size;

static int valid_camera(int ref)
{
	return sdk_up && ref == CAMERA_REF;
}

/* The picture size an EDS image quality code asks for: its JPEG part's size, byte 3 for the main
 * image or byte 1 when the main image is RAW. */
static void quality_size(int code, int *w, int *h)
{
	int size = (code >> 24) & 0xff, format = (code >> 20) & 0xf;
	if (format == 6 || format == 4)                 /* RAW main image: the JPEG is the second one */
		size = (code >> 8) & 0xff;
	switch (size) {
	case 1: case 5: case 6: *w = 1200; *h = 800; break;   /* Medium (1, 2) */
	case 2: *w = 900; *h = 600; break;                    /* Small */
	default: *w = 1800; *h = 1200; break;                 /* Large */
	}
}

JNIEXPORT jint JNICALL FN(InitializeSDK)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	sdk_up = 1;
	return EDS_ERR_OK;
}

JNIEXPORT jint JNICALL FN(TerminateSDK)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	sdk_up = 0;
	session_open = 0;
	live_view = 0;
	return EDS_ERR_OK;
}

JNIEXPORT jint JNICALL FN(GetCameraList)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	return sdk_up ? LIST_REF : 0;
}

JNIEXPORT jint JNICALL FN(GetChildCount)(JNIEnv *env, jobject self, jint list)
{
	(void) env; (void) self;
	return sdk_up && list == LIST_REF ? 1 : 0;
}

JNIEXPORT jint JNICALL FN(GetChildAtIndex)(JNIEnv *env, jobject self, jint list, jint index)
{
	(void) env; (void) self;
	return sdk_up && list == LIST_REF && index == 0 ? CAMERA_REF : 0;
}

JNIEXPORT void JNICALL FN(Release)(JNIEnv *env, jobject self, jint ref)
{
	(void) env; (void) self; (void) ref;
}

JNIEXPORT jint JNICALL FN(DoOpenSession)(JNIEnv *env, jobject self, jint ref)
{
	(void) env; (void) self;
	if (!valid_camera(ref))
		return EDS_ERR_DEVICE_NOT_FOUND;
	session_open = 1;
	return EDS_ERR_OK;
}

JNIEXPORT jint JNICALL FN(CloseSession)(JNIEnv *env, jobject self, jint ref)
{
	(void) env; (void) self;
	if (!valid_camera(ref))
		return EDS_ERR_INVALID_HANDLE;
	session_open = 0;
	live_view = 0;
	return EDS_ERR_OK;
}

JNIEXPORT jintArray JNICALL FN(GetSettingOptions)(JNIEnv *env, jobject self, jint ref, jint id)
{
	si_prop *p = si_find_prop(props, N(props), id);
	(void) self;
	if (!valid_camera(ref) || !p)
		return NULL;
	return si_int_array(env, p->options, p->noptions);
}

JNIEXPORT jint JNICALL FN(GetSetting)(JNIEnv *env, jobject self, jint ref, jint id)
{
	si_prop *p = si_find_prop(props, N(props), id);
	(void) env; (void) self;
	if (!valid_camera(ref) || !p)
		return -1;
	return p->value;
}

JNIEXPORT void JNICALL FN(SetSetting)(JNIEnv *env, jobject self, jint ref, jint id, jint value)
{
	si_prop *p = si_find_prop(props, N(props), id);
	if (!valid_camera(ref) || !p)
		return;
	p->value = value;
	si_call_int(env, self, "handlePropertyEvent", "(III)I", kEdsPropertyEvent_PropertyChanged, id, 0);
}

JNIEXPORT jstring JNICALL FN(GetCameraName)(JNIEnv *env, jobject self, jint ref)
{
	(void) self;
	if (!valid_camera(ref))
		return NULL;
	return (*env)->NewStringUTF(env, CAMERA_NAME);
}

JNIEXPORT jint JNICALL FN(DoCaptureImage)(JNIEnv *env, jobject self, jint ref, jstring jpath)
{
	char *path, *file;
	int w, h, result;

	if (!valid_camera(ref))
		return EDS_ERR_DEVICE_NOT_FOUND;
	if (!session_open)
		return EDS_ERR_SESSION_NOT_OPEN;
	path = si_string(env, jpath);
	if (!path)
		return EDS_ERR_DEVICE_INVALID_PARAMETER;
	file = si_join(NULL, path, ".jpg");
	shots++;
	quality_size(si_find_prop(props, N(props), 0x100)->value, &w, &h);
	si_call_int(env, self, "handleObjectEvent", "(II)I", kEdsObjectEvent_DirItemRequestTransfer, (jint) shots);
	si_call_int(env, self, "progressCallback", "(I)Z", 0);
	result = file && si_write_jpeg_frame(file, w, h, si_frame_from_name(path, shots), CAMERA_NAME) == 0
		? EDS_ERR_OK : EDS_ERR_INTERNAL_ERROR;
	if (result == EDS_ERR_OK)
		si_call_int(env, self, "progressCallback", "(I)Z", 100);
	else
		fprintf(stderr, "CanonEds stand-in: cannot write %s\n", file ? file : path);
	free(file);
	free(path);
	return result;
}

JNIEXPORT jint JNICALL FN(DoStartLiveView)(JNIEnv *env, jobject self, jint ref)
{
	(void) env; (void) self;
	if (!valid_camera(ref))
		return EDS_ERR_DEVICE_NOT_FOUND;
	if (!session_open)
		return EDS_ERR_SESSION_NOT_OPEN;
	live_view = 1;
	return EDS_ERR_OK;
}

JNIEXPORT jint JNICALL FN(DoStopLiveView)(JNIEnv *env, jobject self, jint ref)
{
	(void) env; (void) self;
	if (!valid_camera(ref))
		return EDS_ERR_DEVICE_NOT_FOUND;
	live_view = 0;
	return EDS_ERR_OK;
}

JNIEXPORT jbyteArray JNICALL FN(GetLiveViewImageData)(JNIEnv *env, jobject self, jint ref)
{
	(void) self;
	if (!valid_camera(ref) || !live_view) {
		last_live_size = 0;
		return NULL;
	}
	return si_jpeg_frame_array(env, 1024, 680, ++live_frames, CAMERA_NAME " LIVE", &last_live_size);
}

JNIEXPORT jint JNICALL FN(GetLiveViewImageSize)(JNIEnv *env, jobject self, jint ref)
{
	(void) env; (void) self;
	return valid_camera(ref) && live_view ? last_live_size : 0;
}
