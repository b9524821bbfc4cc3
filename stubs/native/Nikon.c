/*
 * Stand-in for libNikon, the JNI library over Nikon's MAID camera control modules, loaded by
 * com.melletia.camera.nikon.NikonMaid (the 003 copy, the one built), together with the module
 * stand-in NkPTPDriver.
 *
 * A plain stand-in camera, not a driver: one camera, a D300 (camera type 0x21), is connected and
 * is seen by the generic module (MODULE_TYPE0001, 8) only; the other modules find no camera. The
 * settings are lists of option names with the chosen index reported back as it was set. A
 * capture writes "<name>.jpg" of the size the Image Size setting names, showing the frame number
 * from the name; live view gives 640x424 JPEG frames. The wrapper's MAID handles and progress
 * callbacks are fed as the real module would.
 */
#include "standin.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) Java_com_melletia_camera_nikon_NikonMaid_##name

#define MODULE_TYPE0001 8
#define CAMERA_TYPE_D300 0x21
#define CAMERA_LABEL "Nikon D300"

static const char *const compression[] = {
	"JPEG BASIC", "JPEG NORMAL", "JPEG FINE", "RAW", "RAW + JPEG BASIC", "RAW + JPEG NORMAL",
	"RAW + JPEG FINE"
};
static const char *const image_size[] = {"1620x1080", "1200x800", "810x540"};
static const char *const aperture[] = {
	"2.8", "3.2", "3.5", "4", "4.5", "5", "5.6", "6.3", "7.1", "8", "9", "10", "11", "13", "14",
	"16", "18", "20", "22"
};
static const char *const shutter[] = {
	"30\"", "15\"", "8\"", "4\"", "2\"", "1\"", "1/2", "1/4", "1/8", "1/15", "1/30", "1/60",
	"1/125", "1/250", "1/500", "1/1000", "1/2000", "1/4000", "1/8000"
};
static const char *const sensitivity[] = {
	"200", "250", "320", "400", "500", "640", "800", "1000", "1250", "1600", "2000", "2500", "3200"
};
static const char *const wb_mode[] = {
	"Auto", "Incandescent", "Fluorescent", "Direct Sunlight", "Flash", "Cloudy", "Shade",
	"Color Temperature", "Preset"
};
static const char *const color_temp[] = {
	"2500K", "2700K", "3000K", "3300K", "3600K", "4000K", "4500K", "5000K", "5600K", "6300K",
	"7100K", "8300K", "10000K"
};

#define N(a) ((int) (sizeof a / sizeof a[0]))

static struct setting {
	int id;
	int index;
	int n;
	const char *const *names;
} settings[] = {
	{0x8110, 2, N(compression), compression},   /* JPEG FINE */
	{0x8157, 0, N(image_size), image_size},
	{0x8113, 6, N(aperture), aperture},         /* 5.6 */
	{0x8112, 10, N(shutter), shutter},          /* 1/30 */
	{0x8117, 0, N(sensitivity), sensitivity},   /* 200 */
	{0x8118, 0, N(wb_mode), wb_mode},           /* Auto */
	{0x818C, 8, N(color_temp), color_temp},     /* 5600K */
};

static int live_view, battery = 100;
static long live_frames, shots;

static struct setting *find_setting(int id)
{
	int i;
	for (i = 0; i < N(settings); i++)
		if (settings[i].id == id)
			return &settings[i];
	return NULL;
}

/* The module this NikonMaid was made for (its "module" field). */
static int module_of(JNIEnv *env, jobject self)
{
	jclass cls = (*env)->FindClass(env, "com/melletia/camera/nikon/NikonMaid");
	jfieldID fid = cls ? (*env)->GetFieldID(env, cls, "module", "I") : NULL;
	if (!fid) {
		(*env)->ExceptionClear(env);
		return -1;
	}
	return (*env)->GetIntField(env, self, fid);
}

static int has_camera(JNIEnv *env, jobject self)
{
	return module_of(env, self) == MODULE_TYPE0001;
}

JNIEXPORT jint JNICALL FN(InitializeSDK)(JNIEnv *env, jobject self, jstring dir, jint type)
{
	(void) dir;
	/* the module's entry point and module object, as handles the wrapper keeps */
	si_call_void(env, self, "setMaidEntryPoint", "(J)V", (jlong) (0x4E4B0000 + type));
	si_call_void(env, self, "setMaidRefMod", "(J)V", (jlong) (0x4D4F0000 + type));
	return 0; /* kNkMAIDResult_NoError */
}

JNIEXPORT jint JNICALL FN(GetCameraCount)(JNIEnv *env, jobject self)
{
	return has_camera(env, self) ? 1 : 0;
}

JNIEXPORT jint JNICALL FN(GetCameraTypeAtIndex)(JNIEnv *env, jobject self, jint index)
{
	return has_camera(env, self) && index == 0 ? CAMERA_TYPE_D300 : -1;
}

JNIEXPORT jboolean JNICALL FN(SelectCameraAtIndex)(JNIEnv *env, jobject self, jint index)
{
	if (!has_camera(env, self) || index != 0)
		return JNI_FALSE;
	si_call_void(env, self, "setMaidRefSrc", "(J)V", (jlong) 0x53524300);
	return JNI_TRUE;
}

JNIEXPORT jobjectArray JNICALL FN(GetSettingOptions)(JNIEnv *env, jobject self, jint id)
{
	struct setting *s = find_setting(id);
	if (!has_camera(env, self) || !s)
		return NULL;
	return si_string_array(env, s->names, s->n);
}

JNIEXPORT jint JNICALL FN(GetSetting)(JNIEnv *env, jobject self, jint id)
{
	struct setting *s = find_setting(id);
	if (!has_camera(env, self))
		return -1;
	if (id == 0x31) /* kNkMAIDCapability_BatteryLevel */
		return battery;
	return s ? s->index : -1;
}

JNIEXPORT void JNICALL FN(SetSetting)(JNIEnv *env, jobject self, jint id, jint index)
{
	struct setting *s = find_setting(id);
	if (has_camera(env, self) && s && index >= 0 && index < s->n)
		s->index = index;
}

JNIEXPORT jboolean JNICALL FN(SelectLiveView)(JNIEnv *env, jobject self, jboolean on)
{
	if (!has_camera(env, self))
		return JNI_FALSE;
	live_view = on ? 1 : 0;
	return JNI_TRUE;
}

JNIEXPORT jbyteArray JNICALL FN(GetLiveViewImage)(JNIEnv *env, jobject self)
{
	if (!has_camera(env, self) || !live_view)
		return NULL;
	return si_jpeg_frame_array(env, 640, 424, ++live_frames, CAMERA_LABEL " LIVE", NULL);
}

JNIEXPORT jint JNICALL FN(doCaptureImage)(JNIEnv *env, jobject self, jstring jname)
{
	char *name, *file;
	int w = 1620, h = 1080, ok;

	if (!has_camera(env, self))
		return -1;
	name = si_string(env, jname);
	if (!name)
		return -1;
	file = si_join(NULL, name, ".jpg");
	shots++;
	sscanf(find_setting(0x8157)->names[find_setting(0x8157)->index], "%dx%d", &w, &h);
	si_call_int(env, self, "progressCallback", "(I)Z", 0);
	ok = file && si_write_jpeg_frame(file, w, h, si_frame_from_name(name, shots), CAMERA_LABEL) == 0;
	if (ok)
		si_call_int(env, self, "progressCallback", "(I)Z", 100);
	else
		fprintf(stderr, "Nikon stand-in: cannot write %s\n", file ? file : name);
	free(file);
	free(name);
	return ok ? 0 : -1;
}
