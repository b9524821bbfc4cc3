/*
 * Stand-in for DFSerial, the program's serial-port library for motion-control rigs (a DLL on
 * Windows, a jnilib on macOS), loaded by com.melletia.dfserial.DFSerial. Here it does the real
 * work on Linux: it opens a tty (a serial port, a USB adapter, or the pseudo-terminal of a device
 * stand-in such as stubs/native/serial_device.py), sets it up with termios (raw, 8N1, the given
 * speed), and reads and writes it.
 *
 * Port names: a path is opened as it is; a bare name that is no file in the working directory is
 * looked up in /dev ("ttyUSB0"), and COMn means /dev/ttySn. A read waits up to 0.1 s and gives -1
 * when no byte came (the Java stream loops on that); errors are thrown as java.io.IOException.
 */
#include "standin.h"
#include "serial.h"

#include <dirent.h>
#include <stdlib.h>

#define FN(name) Java_com_melletia_dfserial_DFSerial_##name

static void throw_errno(JNIEnv *env, const char *what)
{
	char msg[256];
	snprintf(msg, sizeof msg, "%s: %s", what, strerror(errno));
	si_throw(env, "java/io/IOException", msg);
}

JNIEXPORT jint JNICALL FN(doOpen)(JNIEnv *env, jobject self, jstring jport, jint baud)
{
	char *port = si_string(env, jport);
	int fd;
	(void) self;
	if (!port)
		return -1;
	fd = ser_open(port);
	if (fd >= 0 && ser_configure(fd, baud, 8, 'N', 1, 1) != 0) {
		fprintf(stderr, "DFSerial: cannot set up %s at %d baud: %s\n", port, (int) baud, strerror(errno));
		close(fd);
		fd = -1;
	}
	else if (fd < 0) {
		fprintf(stderr, "DFSerial: cannot open %s: %s\n", port, strerror(errno));
	}
	free(port);
	return fd;
}

JNIEXPORT void JNICALL FN(doClose)(JNIEnv *env, jobject self, jint fd)
{
	(void) self;
	if (close(fd) != 0)
		throw_errno(env, "close");
}

JNIEXPORT jint JNICALL FN(doRead)(JNIEnv *env, jobject self, jint fd)
{
	unsigned char c;
	ssize_t n;
	(void) self;
	do {
		n = read(fd, &c, 1);
	} while (n < 0 && errno == EINTR);
	if (n == 1)
		return c;
	if (n == 0 || errno == EAGAIN)
		return -1; /* nothing within the timeout */
	throw_errno(env, "read");
	return -1;
}

JNIEXPORT void JNICALL FN(doWrite__I_3BII)(JNIEnv *env, jobject self, jint fd, jbyteArray data, jint off, jint len)
{
	jbyte *buf;
	(void) self;
	if (!data || off < 0 || len < 0 || off + len > (*env)->GetArrayLength(env, data)) {
		si_throw(env, "java/lang/IndexOutOfBoundsException", "write range");
		return;
	}
	buf = malloc((size_t) len + 1);
	if (!buf) {
		si_throw(env, "java/lang/OutOfMemoryError", "write buffer");
		return;
	}
	(*env)->GetByteArrayRegion(env, data, off, len, buf);
	if (ser_write_all(fd, (const unsigned char *) buf, (size_t) len) != 0)
		throw_errno(env, "write");
	free(buf);
}

JNIEXPORT void JNICALL FN(doWrite__IB)(JNIEnv *env, jobject self, jint fd, jbyte data)
{
	unsigned char c = (unsigned char) data;
	(void) self;
	if (ser_write_all(fd, &c, 1) != 0)
		throw_errno(env, "write");
}

/* The serial ports of this machine: USB adapters (ttyUSB*, ttyACM*) and the ttyS ports that have
 * a device behind them. */
JNIEXPORT jobjectArray JNICALL FN(listPorts)(JNIEnv *env, jclass cls)
{
	DIR *d = opendir("/dev");
	struct dirent *e;
	char *names[256];
	int n = 0, i;
	jobjectArray arr;
	(void) cls;

	while (d && (e = readdir(d)) != NULL && n < 256) {
		char sys[512], path[512];
		if (!strncmp(e->d_name, "ttyS", 4)) {
			int fd, ok = 0;
			snprintf(sys, sizeof sys, "/sys/class/tty/%s/device", e->d_name);
			if (access(sys, F_OK) != 0)
				continue;
			/* a ttyS with no UART behind it fails tcgetattr */
			snprintf(path, sizeof path, "/dev/%s", e->d_name);
			fd = open(path, O_RDWR | O_NOCTTY | O_NONBLOCK);
			if (fd >= 0) {
				struct termios t;
				ok = tcgetattr(fd, &t) == 0;
				close(fd);
			}
			if (!ok)
				continue;
		}
		else if (strncmp(e->d_name, "ttyUSB", 6) && strncmp(e->d_name, "ttyACM", 6)) {
			continue;
		}
		snprintf(path, sizeof path, "/dev/%s", e->d_name);
		names[n] = strdup(path);
		if (names[n])
			n++;
	}
	if (d)
		closedir(d);
	arr = si_string_array(env, (const char *const *) names, n);
	for (i = 0; i < n; i++)
		free(names[i]);
	return arr;
}
