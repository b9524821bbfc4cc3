/*
 * Stand-in for CanonPowershotPSR, the JNI library over Canon's PowerShot Remote Capture SDK (PS-ReC),
 * loaded by com.melletia.camera.canonps.CanonPowershotPSR.
 *
 * A plain stand-in camera, not a driver: one camera ("Canon PowerShot G7") is connected; it is
 * selected by index 0, reports each property back as it was set (the zoom position too), and a capture
 * writes "<directory>/<prefix>.jpg" of the size the Image Size property asks for, showing the
 * frame number from the prefix (see common/powershot.h). Live view gives 320x240 JPEG frames.
 */
#define FN(name) Java_com_melletia_camera_canonps_CanonPowershotPSR_##name
#define CAMERA_NAME "Canon PowerShot G7"
#include "powershot_jni.h"

