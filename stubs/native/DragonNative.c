/*
 * Stand-in for DragonNative, the program's own native helper library (DragonNative.dll on
 * Windows, libDragonNative.jnilib on macOS), loaded by com.melletia.dragonnative.WinDragonNative
 * (the class DragonNative.getInstance() picks on Linux) and MacDragonNative; both classes' native
 * methods are here. (DragonNativeVista.c holds the Windows Vista part.)
 *
 * It answers from this machine where Linux has the same thing:
 *   machine ids      /etc/machine-id (or D-Bus's copy), and the first network card's hardware
 *                    address (/sys/class/net)
 *   system info      uname, the CPU model from /proc/cpuinfo, CPU count and memory size
 *   process list     the executables of the running processes, from /proc
 *   admin check      root, or a member of the sudo/admin/wheel group
 *   clock            the real-time clock in microseconds
 *   sleep listener   a watcher thread that sees a suspend as a jump between the boot-time and
 *                    monotonic clocks and then calls sleeping() and waking()
 * and does plainly nothing where it has nothing to act on: bringing a window to the front,
 * removing a window shadow, the help viewer, first-run setup. Windows short (8.3) paths do not
 * exist here, so a path is returned as given.
 */
#include "standin.h"

#include <dirent.h>
#include <grp.h>
#include <limits.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/utsname.h>
#include <time.h>
#include <unistd.h>

#define WIN(name) Java_com_melletia_dragonnative_WinDragonNative_##name
#define MAC(name) Java_com_melletia_dragonnative_MacDragonNative_##name

/* ------------------------------------------------------------------ machine ids */

static int read_line(const char *path, char *buf, size_t n)
{
	FILE *f = fopen(path, "r");
	size_t len;
	if (!f)
		return 0;
	if (!fgets(buf, (int) n, f)) {
		fclose(f);
		return 0;
	}
	fclose(f);
	len = strlen(buf);
	while (len && (buf[len - 1] == '\n' || buf[len - 1] == '\r' || buf[len - 1] == ' '))
		buf[--len] = 0;
	return len > 0;
}

static jstring machine_id(JNIEnv *env)
{
	char buf[128];
	if (!read_line("/etc/machine-id", buf, sizeof buf) && !read_line("/var/lib/dbus/machine-id", buf, sizeof buf))
		snprintf(buf, sizeof buf, "%08lx", (unsigned long) gethostid());
	return (*env)->NewStringUTF(env, buf);
}

/* The hardware address of the first network card (by name) other than loopback. */
static jstring machine_id2(JNIEnv *env)
{
	DIR *d = opendir("/sys/class/net");
	struct dirent *e;
	char best[NAME_MAX + 1] = "", path[PATH_MAX], buf[128];

	if (d) {
		while ((e = readdir(d)) != NULL) {
			char addr[64];
			if (e->d_name[0] == '.' || !strcmp(e->d_name, "lo"))
				continue;
			snprintf(path, sizeof path, "/sys/class/net/%s/address", e->d_name);
			if (!read_line(path, addr, sizeof addr) || !strcmp(addr, "00:00:00:00:00:00"))
				continue;
			if (!best[0] || strcmp(e->d_name, best) < 0)
				snprintf(best, sizeof best, "%s", e->d_name);
		}
		closedir(d);
	}
	if (best[0]) {
		snprintf(path, sizeof path, "/sys/class/net/%s/address", best);
		if (read_line(path, buf, sizeof buf))
			return (*env)->NewStringUTF(env, buf);
	}
	if (gethostname(buf, sizeof buf) != 0)
		strcpy(buf, "unknown");
	buf[sizeof buf - 1] = 0;
	return (*env)->NewStringUTF(env, buf);
}

/* ------------------------------------------------------------------ system info */

static void cpu_model(char *out, size_t n)
{
	FILE *f = fopen("/proc/cpuinfo", "r");
	char line[512];
	out[0] = 0;
	if (!f)
		return;
	while (fgets(line, sizeof line, f)) {
		char *colon = strchr(line, ':');
		if (!colon)
			continue;
		if (!strncmp(line, "model name", 10) || (!out[0] && (!strncmp(line, "Hardware", 8)
				|| !strncmp(line, "Model", 5) || !strncmp(line, "cpu model", 9)))) {
			char *v = colon + 1;
			size_t len;
			while (*v == ' ' || *v == '\t')
				v++;
			len = strlen(v);
			while (len && (v[len - 1] == '\n' || v[len - 1] == ' '))
				v[--len] = 0;
			snprintf(out, n, "%s", v);
			if (!strncmp(line, "model name", 10))
				break;
		}
	}
	fclose(f);
}

static jobjectArray system_info(JNIEnv *env)
{
	struct utsname u;
	char lines[8][320], model[256];
	const char *ptrs[8];
	int n = 0, i;
	long pages = sysconf(_SC_PHYS_PAGES), page = sysconf(_SC_PAGESIZE);

	if (uname(&u) == 0) {
		snprintf(lines[n++], sizeof lines[0], "os.name: %s", u.sysname);
		snprintf(lines[n++], sizeof lines[0], "os.release: %s", u.release);
		snprintf(lines[n++], sizeof lines[0], "os.version: %s", u.version);
		snprintf(lines[n++], sizeof lines[0], "hw.machine: %s", u.machine);
		snprintf(lines[n++], sizeof lines[0], "kern.hostname: %s", u.nodename);
	}
	cpu_model(model, sizeof model);
	if (model[0])
		snprintf(lines[n++], sizeof lines[0], "hw.model: %s", model);
	snprintf(lines[n++], sizeof lines[0], "hw.ncpu: %ld", sysconf(_SC_NPROCESSORS_ONLN));
	if (pages > 0 && page > 0)
		snprintf(lines[n++], sizeof lines[0], "hw.memsize: %lld", (long long) pages * page);
	for (i = 0; i < n; i++)
		ptrs[i] = lines[i];
	return si_string_array(env, ptrs, n);
}

/* ------------------------------------------------------------------ process list */

static jobjectArray process_list(JNIEnv *env)
{
	DIR *d = opendir("/proc");
	struct dirent *e;
	char **names = NULL;
	int n = 0, cap = 0, i;
	jobjectArray arr;

	if (!d)
		return si_string_array(env, NULL, 0);
	while ((e = readdir(d)) != NULL) {
		char path[300], exe[PATH_MAX];
		ssize_t len;
		const char *p;
		for (p = e->d_name; *p >= '0' && *p <= '9'; p++)
			;
		if (*p || p == e->d_name)
			continue; /* not a process */
		snprintf(path, sizeof path, "/proc/%s/exe", e->d_name);
		len = readlink(path, exe, sizeof exe - 1);
		if (len > 0) {
			exe[len] = 0;
		}
		else {
			/* a kernel thread or someone else's process: its name only */
			snprintf(path, sizeof path, "/proc/%s/comm", e->d_name);
			if (!read_line(path, exe, sizeof exe))
				continue;
		}
		if (n == cap) {
			char **more = realloc(names, (size_t) (cap = cap ? cap * 2 : 256) * sizeof *names);
			if (!more)
				break;
			names = more;
		}
		names[n] = strdup(exe);
		if (names[n])
			n++;
	}
	closedir(d);
	arr = si_string_array(env, (const char *const *) names, n);
	for (i = 0; i < n; i++)
		free(names[i]);
	free(names);
	return arr;
}

/* ------------------------------------------------------------------ admin check, clock */

static int user_admin(void)
{
	gid_t groups[256];
	int n, i;
	if (geteuid() == 0)
		return 1;
	n = getgroups(256, groups);
	for (i = 0; i < n; i++) {
		struct group *g = getgrgid(groups[i]);
		if (g && (!strcmp(g->gr_name, "sudo") || !strcmp(g->gr_name, "admin") || !strcmp(g->gr_name, "wheel")))
			return 1;
	}
	return 0;
}

static jlong micros_now(void)
{
	struct timespec ts;
	clock_gettime(CLOCK_REALTIME, &ts);
	return (jlong) ts.tv_sec * 1000000 + ts.tv_nsec / 1000;
}

/* ------------------------------------------------------------------ sleep listener */

static JavaVM *vm;
static jobject sleep_listener;      /* global ref, guarded by lock */
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int watcher_started;

#ifdef CLOCK_BOOTTIME
static double suspended_seconds(void)
{
	struct timespec boot, mono;
	clock_gettime(CLOCK_BOOTTIME, &boot);
	clock_gettime(CLOCK_MONOTONIC, &mono);
	return (boot.tv_sec - mono.tv_sec) + (boot.tv_nsec - mono.tv_nsec) / 1e9;
}

static void *watch_sleep(void *unused)
{
	double last = suspended_seconds();
	(void) unused;
	for (;;) {
		double now;
		sleep(2);
		now = suspended_seconds();
		if (now - last > 1.0) {
			JNIEnv *env;
			jobject listener = NULL;
			if ((*vm)->AttachCurrentThreadAsDaemon(vm, (void **) &env, NULL) == JNI_OK) {
				pthread_mutex_lock(&lock);
				if (sleep_listener)
					listener = (*env)->NewLocalRef(env, sleep_listener);
				pthread_mutex_unlock(&lock);
				if (listener) {
					si_call_void(env, listener, "sleeping", "()V");
					si_call_void(env, listener, "waking", "()V");
					(*env)->DeleteLocalRef(env, listener);
				}
			}
		}
		last = now;
	}
	return NULL;
}
#endif

static void set_sleep_listener(JNIEnv *env, jobject listener)
{
	pthread_mutex_lock(&lock);
	if (sleep_listener)
		(*env)->DeleteGlobalRef(env, sleep_listener);
	sleep_listener = listener ? (*env)->NewGlobalRef(env, listener) : NULL;
#ifdef CLOCK_BOOTTIME
	if (sleep_listener && !watcher_started && (*env)->GetJavaVM(env, &vm) == 0) {
		pthread_t t;
		if (pthread_create(&t, NULL, watch_sleep, NULL) == 0) {
			pthread_detach(t);
			watcher_started = 1;
		}
	}
#endif
	pthread_mutex_unlock(&lock);
}

/* ------------------------------------------------------------------ WinDragonNative */

JNIEXPORT jstring JNICALL WIN(getMachineId)(JNIEnv *env, jobject self)
{
	(void) self;
	return machine_id(env);
}

JNIEXPORT jstring JNICALL WIN(getMachineId2)(JNIEnv *env, jobject self)
{
	(void) self;
	return machine_id2(env);
}

JNIEXPORT void JNICALL WIN(bringApplicationToFront)(JNIEnv *env, jobject self, jstring name)
{
	(void) env; (void) self; (void) name;
}

JNIEXPORT void JNICALL WIN(setSleepListener)(JNIEnv *env, jobject self, jobject listener)
{
	(void) self;
	set_sleep_listener(env, listener);
}

JNIEXPORT jobjectArray JNICALL WIN(listApplications)(JNIEnv *env, jobject self)
{
	(void) self;
	return process_list(env);
}

JNIEXPORT jobjectArray JNICALL WIN(getSystemInfo)(JNIEnv *env, jobject self)
{
	(void) self;
	return system_info(env);
}

JNIEXPORT jboolean JNICALL WIN(doIsUserAdmin)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	return user_admin() ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jstring JNICALL WIN(getShortFilePath)(JNIEnv *env, jobject self, jstring path)
{
	(void) env; (void) self;
	return path;
}

/* ------------------------------------------------------------------ MacDragonNative */

JNIEXPORT jstring JNICALL MAC(getMachineId)(JNIEnv *env, jobject self)
{
	(void) self;
	return machine_id(env);
}

JNIEXPORT jstring JNICALL MAC(getMachineId2)(JNIEnv *env, jobject self)
{
	(void) self;
	return machine_id2(env);
}

JNIEXPORT void JNICALL MAC(initialSetup)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
}

JNIEXPORT void JNICALL MAC(bringThisApplicationToFront)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
}

JNIEXPORT void JNICALL MAC(bringApplicationToFrontByPid)(JNIEnv *env, jobject self, jlong pid)
{
	(void) env; (void) self; (void) pid;
}

JNIEXPORT void JNICALL MAC(setSleepListener)(JNIEnv *env, jobject self, jobject listener)
{
	(void) self;
	set_sleep_listener(env, listener);
}

JNIEXPORT void JNICALL MAC(removeDropShadow)(JNIEnv *env, jobject self, jstring title)
{
	(void) env; (void) self; (void) title;
}

JNIEXPORT jlong JNICALL MAC(getSystemTimeMicros)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
	return micros_now();
}

JNIEXPORT void JNICALL MAC(launchHelpViewer)(JNIEnv *env, jobject self)
{
	(void) env; (void) self;
}
