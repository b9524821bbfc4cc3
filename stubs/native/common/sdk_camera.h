/*
 * Shared start of the one-camera SDK stand-ins (not a stand-in itself): MochaWrapper.c and
 * QTKitCapture.c include it after defining FN(name) (the JNI name prefix, so each library keeps
 * its own symbol names), CAMERA_NAME, CAMERA_HANDLE (what DoSelectCamera hands back) and
 * CAMERA_HANDLE_TYPE (its JNI type). The SDK is up from Initialize to Terminate; its one camera,
 * index 0, stays selected from DoSelectCamera until it is released or the SDK is terminated.
 */
#ifndef SDK_CAMERA_H
#define SDK_CAMERA_H

#include "standin.h"

static int sdk_up, selected;

static int valid(CAMERA_HANDLE_TYPE handle)
{
	return sdk_up && selected && handle == CAMERA_HANDLE;
}

JNIEXPORT jint JNICALL FN(Initialize)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	sdk_up = 1;
	return 0;
}

JNIEXPORT void JNICALL FN(Terminate)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	sdk_up = selected = 0;
}

JNIEXPORT jint JNICALL FN(GetCameraCount)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	return sdk_up ? 1 : 0;
}

JNIEXPORT jstring JNICALL FN(GetCameraName)(JNIEnv *env, jobject self, jint index)
{
	(void) self;
	return sdk_up && index == 0 ? (*env)->NewStringUTF(env, CAMERA_NAME) : NULL;
}

JNIEXPORT CAMERA_HANDLE_TYPE JNICALL FN(DoSelectCamera)(JNIEnv *env, jobject self, jint index)
{
	(void) env; (void) self;
	if (!sdk_up || index != 0)
		return 0;
	selected = 1;
	return CAMERA_HANDLE;
}

#endif
