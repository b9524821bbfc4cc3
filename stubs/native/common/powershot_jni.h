/*
 * Shared JNI functions of the Canon PowerShot SDK stand-ins (not a stand-in itself):
 * CanonPowershotCDSDK.c and CanonPowershotPSR.c include it after defining FN(name) (the JNI name
 * prefix, so each library keeps its own symbol names) and CAMERA_NAME. The camera itself is in
 * powershot.h.
 */
#ifndef POWERSHOT_JNI_H
#define POWERSHOT_JNI_H

#include "powershot.h"

JNIEXPORT jint JNICALL FN(Initialize)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	return ps_initialize();
}

JNIEXPORT void JNICALL FN(Terminate)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	ps_terminate();
}

JNIEXPORT jint JNICALL FN(GetCameraCount)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	return ps_up ? 1 : 0;
}

JNIEXPORT jstring JNICALL FN(GetCameraName)(JNIEnv *env, jobject self, jint id)
{
	(void) self;
	return ps_camera_name(env, id);
}

JNIEXPORT jint JNICALL FN(DoSelectCamera)(JNIEnv *env, jobject self, jint id)
{
	(void) env; (void) self;
	return ps_select(id);
}

JNIEXPORT jint JNICALL FN(ReleaseCamera)(JNIEnv *env, jobject self, jint handle)
{
	(void) env; (void) self;
	if (!ps_valid(handle))
		return 1;
	ps_selected = ps_live = 0;
	return 0;
}

JNIEXPORT jint JNICALL FN(CaptureImage)(JNIEnv *env, jobject self, jint handle, jstring dir, jstring prefix)
{
	return ps_capture(env, self, handle, dir, prefix);
}

JNIEXPORT jint JNICALL FN(SetLiveView)(JNIEnv *env, jobject self, jint handle, jboolean on)
{
	(void) env; (void) self;
	return ps_set_live_view(handle, on);
}

JNIEXPORT jbyteArray JNICALL FN(GetLiveViewImage)(JNIEnv *env, jobject self, jint handle)
{
	(void) self;
	return ps_live_image(env, handle);
}

JNIEXPORT void JNICALL FN(Idle)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
}

JNIEXPORT jintArray JNICALL FN(GetPropertyOptions)(JNIEnv *env, jobject self, jint handle, jint id)
{
	(void) self;
	return ps_options(env, handle, id);
}

JNIEXPORT jint JNICALL FN(GetProperty)(JNIEnv *env, jobject self, jint handle, jint id)
{
	(void) env; (void) self;
	return ps_get(handle, id);
}

JNIEXPORT void JNICALL FN(SetProperty)(JNIEnv *env, jobject self, jint handle, jint id, jint value)
{
	(void) env; (void) self;
	ps_set(handle, id, value);
}

JNIEXPORT void JNICALL FN(FocusLock)(JNIEnv *env, jobject self, jint handle, jboolean lock)
{
	(void) env; (void) self;
	if (ps_valid(handle))
		ps_focus_locked = lock ? 1 : 0;
}

#endif
