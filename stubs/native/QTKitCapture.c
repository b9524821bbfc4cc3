/*
 * Stand-in for libQTKitCapture, the JNI library over macOS QTKit video capture, loaded by
 * com.melletia.camera.qtkit.QTKitCapture (the 002 copy, the one built).
 *
 * A plain stand-in video device, not a driver: one camera ("Stand-in Video Camera") is
 * connected; it keeps the image size it is given (640x480 at first), noise reduction, focus and
 * the UVC settings as they were set. GetImageData hands back the next video frame and
 * CaptureImage a still of the requested size, both as packed ARGB ints (w*h of them) showing a
 * running frame number.
 */
#include "standin.h"

#include <stdlib.h>

#define FN(name) Java_com_melletia_camera_qtkit_QTKitCapture_##name

#define CAMERA_HANDLE ((jlong) 0x5154 << 16)
#define CAMERA_HANDLE_TYPE jlong
#define CAMERA_NAME "Stand-in Video Camera"
#define UVC_SETTINGS 7
#define MAX_SIDE 4096

static int noise_reduction, focus;
static int width = 640, height = 480;
static float uvc[UVC_SETTINGS] = {0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f};
static long frames;

static int clamp_side(int v)
{
	return v < 1 ? 1 : v > MAX_SIDE ? MAX_SIDE : v;
}

#include "sdk_camera.h"

JNIEXPORT void JNICALL FN(ReleaseCamera)(JNIEnv *env, jobject self, jlong handle)
{
	(void) env; (void) self;
	if (valid(handle))
		selected = 0;
}

JNIEXPORT void JNICALL FN(SetImageDimensions)(JNIEnv *env, jobject self, jlong handle, jint w, jint h)
{
	(void) env; (void) self;
	if (!valid(handle))
		return;
	width = clamp_side(w);
	height = clamp_side(h);
}

JNIEXPORT jint JNICALL FN(GetImageWidth)(JNIEnv *env, jobject self, jlong handle)
{
	(void) env; (void) self;
	return valid(handle) ? width : 0;
}

JNIEXPORT jint JNICALL FN(GetImageHeight)(JNIEnv *env, jobject self, jlong handle)
{
	(void) env; (void) self;
	return valid(handle) ? height : 0;
}

JNIEXPORT jintArray JNICALL FN(GetImageData)(JNIEnv *env, jobject self, jlong handle)
{
	(void) self;
	if (!valid(handle))
		return NULL;
	return si_argb_frame_array(env, width, height, ++frames, CAMERA_NAME);
}

JNIEXPORT jintArray JNICALL FN(CaptureImage)(JNIEnv *env, jobject self, jlong handle, jint w, jint h,
	jint shutter_frames)
{
	jintArray image;
	if (!valid(handle))
		return NULL;
	/* the shutter delay counts video frames that go by before the still is taken */
	if (shutter_frames > 0 && shutter_frames < 1000)
		frames += shutter_frames;
	si_call_int(env, self, "ProgressCallback", "(I)I", 0);
	image = si_argb_frame_array(env, clamp_side(w), clamp_side(h), ++frames, CAMERA_NAME);
	si_call_int(env, self, "ProgressCallback", "(I)I", 100);
	return image;
}

JNIEXPORT void JNICALL FN(SetNoiseReduction)(JNIEnv *env, jobject self, jlong handle, jboolean on)
{
	(void) env; (void) self;
	if (valid(handle))
		noise_reduction = on ? 1 : 0;
}

JNIEXPORT jboolean JNICALL FN(hasSettings)(JNIEnv *env, jobject self, jlong handle)
{
	(void) env; (void) self; (void) handle;
	return JNI_FALSE; /* no maker's settings dialog */
}

JNIEXPORT void JNICALL FN(settingsDialog)(JNIEnv *env, jobject self, jlong handle)
{
	(void) env; (void) self; (void) handle;
}

JNIEXPORT jboolean JNICALL FN(hasUvcSettings)(JNIEnv *env, jobject self, jlong handle)
{
	(void) env; (void) self;
	return valid(handle) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL FN(setUvcSetting)(JNIEnv *env, jobject self, jlong handle, jint setting, jfloat value)
{
	(void) env; (void) self;
	if (valid(handle) && setting >= 0 && setting < UVC_SETTINGS)
		uvc[setting] = value;
}

JNIEXPORT jfloat JNICALL FN(getUvcSetting)(JNIEnv *env, jobject self, jlong handle, jint setting)
{
	(void) env; (void) self;
	if (!valid(handle) || setting < 0 || setting >= UVC_SETTINGS)
		return 0;
	return uvc[setting];
}

JNIEXPORT void JNICALL FN(driveFocus)(JNIEnv *env, jobject self, jlong handle, jint pos)
{
	(void) env; (void) self;
	if (valid(handle))
		focus = pos;
}
