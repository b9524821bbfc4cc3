/*
 * Stand-in for libImageCapture, the JNI library over macOS Image Capture (PTP cameras), loaded by
 * com.melletia.camera.maccapture.ImageCapture (the 003 copy, the one built).
 *
 * A plain stand-in camera, not a driver: one PTP camera ("Canon PowerShot G9") is connected; it
 * is selected by index 0, reports each property back as it was set (the PowerShot property codes
 * the wrapper maps, zoom 0..12 among them), and a capture writes "<folder>/<name>.jpg" of the
 * size the Image Size property asks for, showing the frame number from the name, with progress
 * reported through ProgressCallback (see common/powershot.h). Live view gives 320x240 JPEG frames.
 */
#define FN(name) Java_com_melletia_camera_maccapture_ImageCapture_##name
#define CAMERA_NAME "Canon PowerShot G9"
#include "powershot.h"

JNIEXPORT jint JNICALL FN(Initialize)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	return ps_initialize();
}

JNIEXPORT jint JNICALL FN(GetCameraCount)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	return ps_up ? 1 : 0;
}

JNIEXPORT jstring JNICALL FN(GetCameraName)(JNIEnv *env, jobject self, jint index)
{
	(void) self;
	return ps_camera_name(env, index);
}

JNIEXPORT jint JNICALL FN(DoSelectCamera)(JNIEnv *env, jobject self, jint index)
{
	(void) env; (void) self;
	return ps_select(index);
}

JNIEXPORT jint JNICALL FN(CaptureImage)(JNIEnv *env, jobject self, jint ref, jstring folder, jstring name)
{
	return ps_capture(env, self, ref, folder, name);
}

JNIEXPORT jint JNICALL FN(SetLiveView)(JNIEnv *env, jobject self, jint ref, jboolean on)
{
	(void) env; (void) self;
	return ps_set_live_view(ref, on);
}

JNIEXPORT jbyteArray JNICALL FN(GetLiveViewImage)(JNIEnv *env, jobject self, jint ref)
{
	(void) self;
	return ps_live_image(env, ref);
}

JNIEXPORT void JNICALL FN(Idle)(JNIEnv *env, jobject self, jint ref)
{
	(void) env; (void) self; (void) ref;
}

JNIEXPORT jintArray JNICALL FN(GetPropertyOptions)(JNIEnv *env, jobject self, jint ref, jint id)
{
	(void) self;
	return ps_options(env, ref, id);
}

JNIEXPORT jint JNICALL FN(GetProperty)(JNIEnv *env, jobject self, jint ref, jint id)
{
	(void) env; (void) self;
	return ps_get(ref, id);
}

JNIEXPORT void JNICALL FN(SetProperty)(JNIEnv *env, jobject self, jint ref, jint id, jint value)
{
	(void) env; (void) self;
	ps_set(ref, id, value);
}

JNIEXPORT void JNICALL FN(FocusLock)(JNIEnv *env, jobject self, jint ref, jboolean lock)
{
	(void) env; (void) self;
	if (ps_valid(ref))
		ps_focus_locked = lock ? 1 : 0;
}
