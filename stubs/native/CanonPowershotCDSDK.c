/*
 * Stand-in for CanonPowershotCDSDK, the JNI library over Canon's PowerShot camera SDK (CD-SDK),
 * loaded by com.melletia.camera.canonps.CanonPowershotCDSDK.
 *
 * A plain stand-in camera, not a driver: one camera ("Canon PowerShot S80") is connected; it is
 * selected by index 0, reports each property back as it was set, zooms over 0..12, and a capture
 * writes "<directory>/<prefix>.jpg" of the size the Image Size property asks for, showing the
 * frame number from the prefix (see common/powershot.h). Live view gives 320x240 JPEG frames.
 */
#define FN(name) Java_com_melletia_camera_canonps_CanonPowershotCDSDK_##name
#define CAMERA_NAME "Canon PowerShot S80"
#include "powershot_jni.h"

JNIEXPORT jint JNICALL FN(GetMaxZoomPosition)(JNIEnv *env, jobject self, jint handle)
{
	(void) env; (void) self;
	return ps_valid(handle) ? PS_ZOOM_MAX : 0;
}
