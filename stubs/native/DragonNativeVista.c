/*
 * Stand-in for DragonNativeVista, the part of the program's native helper that needs Windows
 * Vista or later, loaded by com.melletia.dragonnative.WinDragonNative next to DragonNative when
 * the system is not Windows XP (as on Linux). Its one method turns off the Vista desktop
 * composition (Aero); Linux has none to turn off, so it does nothing.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_melletia_dragonnative_WinDragonNative_disableDesktopComposition(JNIEnv *env,
	jobject self)
{
	(void) env; (void) self;
}
