/*
 * Stand-in for libSOSerialPort.so (libSerialPort.dll on Windows), the serial-port library of
 * core.SerialPort (used by app.Com and the Panasonic VTR control in panasonic.vtr). On Linux,
 * SerialPort loads it from the working directory ("user.dir"/libSOSerialPort.so); the build puts
 * it in target/native.
 *
 * It does the real work: ports are named as the Java side names them (a path, a bare /dev name,
 * or COMn / COMUSBn for /dev/ttySn / /dev/ttyUSBn, as getFreeSerialPort lists them), opened and
 * set up with termios (raw, the given speed, data bits, parity and stop bits), then read and
 * written a byte at a time. The timeouts follow the Windows COMMTIMEOUTS meaning of the five
 * numbers setTimeOutSerialPortC takes (all 0: a read waits for a byte; read interval -1 with the
 * others 0: a read returns at once; else a read waits multiplier + constant ms). A read that
 * times out gives -1 (readDataInt), "" (readPortC) or 0 (readPortLikeCharC). Parity and stop bits
 * are told apart by their form ("None"/"Even"/"Odd"/"N"/"E"/"O" against "1"/"1.5"/"2"), so either
 * order of those two arguments works.
 */
#include "standin.h"
#include "serial.h"

#include <ctype.h>
#include <poll.h>
#include <pthread.h>
#include <stdlib.h>

#define FN(name) Java_core_SerialPort_##name

#define MAX_PORTS 32

static struct port {
	char *name;
	int fd;
	int read_timeout_ms;   /* -1: wait for a byte */
} ports[MAX_PORTS];

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* Finds an open port by name; returns its fd (and the read timeout) or -1. */
static int port_fd(JNIEnv *env, jstring jname, int *timeout)
{
	char *name = si_string(env, jname);
	int i, fd = -1;
	if (!name)
		return -1;
	pthread_mutex_lock(&lock);
	for (i = 0; i < MAX_PORTS; i++) {
		if (ports[i].name && !strcmp(ports[i].name, name)) {
			fd = ports[i].fd;
			if (timeout)
				*timeout = ports[i].read_timeout_ms;
			break;
		}
	}
	pthread_mutex_unlock(&lock);
	free(name);
	return fd;
}

static int is_stop_bits(const char *s)
{
	return s && (!strcmp(s, "1") || !strcmp(s, "1.5") || !strcmp(s, "2"));
}

static int is_parity(const char *s)
{
	return s && isalpha((unsigned char) s[0]);
}

/* Reads one byte within the port's timeout: the byte, or -1. */
static int read_byte(JNIEnv *env, jstring port)
{
	int timeout = -1, fd = port_fd(env, port, &timeout);
	unsigned char c;
	struct pollfd p;
	ssize_t n;

	if (fd < 0)
		return -1;
	p.fd = fd;
	p.events = POLLIN;
	p.revents = 0;
	if (poll(&p, 1, timeout) <= 0 || !(p.revents & POLLIN))
		return -1;
	do {
		n = read(fd, &c, 1);
	} while (n < 0 && errno == EINTR);
	return n == 1 ? c : -1;
}

static int write_bytes(JNIEnv *env, jstring port, const unsigned char *buf, size_t len)
{
	int fd = port_fd(env, port, NULL);
	if (fd < 0 || ser_write_all(fd, buf, len) != 0)
		return -1;
	return (int) len;
}

JNIEXPORT jint JNICALL FN(openPortC)(JNIEnv *env, jobject self, jstring jport, jstring jbaud, jstring jdata,
	jstring jparity, jstring jstop)
{
	char *port = si_string(env, jport), *baud = si_string(env, jbaud), *data = si_string(env, jdata),
		*parity = si_string(env, jparity), *stop = si_string(env, jstop), *tmp;
	int fd = -1, i, slot = -1, result = -1;
	(void) self;

	if (!port || !baud)
		goto done;
	if (is_stop_bits(parity) && is_parity(stop)) {
		tmp = parity;
		parity = stop;
		stop = tmp;
	}
	fd = ser_open(port);
	if (fd < 0) {
		fprintf(stderr, "SOSerialPort: cannot open %s: %s\n", port, strerror(errno));
		goto done;
	}
	if (ser_configure(fd, atol(baud), data ? atoi(data) : 8, parity ? (char) toupper((unsigned char) parity[0]) : 'N',
			stop && !strcmp(stop, "2") ? 2 : 1, 0) != 0) {
		fprintf(stderr, "SOSerialPort: cannot set up %s (%s baud): %s\n", port, baud, strerror(errno));
		close(fd);
		goto done;
	}
	pthread_mutex_lock(&lock);
	for (i = 0; i < MAX_PORTS; i++) {
		if (ports[i].name && !strcmp(ports[i].name, port)) {
			close(ports[i].fd); /* opened again: the new settings replace the old */
			slot = i;
			break;
		}
		if (!ports[i].name && slot < 0)
			slot = i;
	}
	if (slot >= 0) {
		if (!ports[slot].name)
			ports[slot].name = strdup(port);
		ports[slot].fd = fd;
		ports[slot].read_timeout_ms = -1;
		result = 0;
	}
	else {
		close(fd);
	}
	pthread_mutex_unlock(&lock);
done:
	free(port); free(baud); free(data); free(parity); free(stop);
	return result;
}

JNIEXPORT jstring JNICALL FN(getStateSerialPortC)(JNIEnv *env, jobject self, jstring jport)
{
	char *port;
	const char *state;
	int fd;
	(void) self;

	if (port_fd(env, jport, NULL) >= 0)
		return (*env)->NewStringUTF(env, "busy");
	port = si_string(env, jport);
	if (!port)
		return (*env)->NewStringUTF(env, "absent");
	fd = ser_open(port);
	if (fd >= 0) {
		struct termios t;
		state = tcgetattr(fd, &t) == 0 ? "free" : "absent"; /* a ttyS with no UART fails here */
		close(fd);
	}
	else {
		state = errno == EBUSY || errno == EACCES || errno == EPERM ? "busy" : "absent";
	}
	free(port);
	return (*env)->NewStringUTF(env, state);
}

JNIEXPORT jint JNICALL FN(setTimeOutSerialPortC)(JNIEnv *env, jobject self, jstring jport, jint interval,
	jint read_multiplier, jint read_constant, jint write_multiplier, jint write_constant)
{
	char *name = si_string(env, jport);
	int i, result = -1, timeout;
	(void) self; (void) write_multiplier; (void) write_constant;

	if (interval == -1 && read_multiplier == 0 && read_constant == 0)
		timeout = 0;
	else if (read_multiplier <= 0 && read_constant <= 0)
		timeout = -1;
	else
		timeout = (read_multiplier > 0 ? read_multiplier : 0) + (read_constant > 0 ? read_constant : 0);
	pthread_mutex_lock(&lock);
	for (i = 0; name && i < MAX_PORTS; i++) {
		if (ports[i].name && !strcmp(ports[i].name, name)) {
			ports[i].read_timeout_ms = timeout;
			result = 0;
			break;
		}
	}
	pthread_mutex_unlock(&lock);
	free(name);
	return result;
}

JNIEXPORT jint JNICALL FN(readDataInt)(JNIEnv *env, jobject self, jstring port)
{
	(void) self;
	return read_byte(env, port);
}

JNIEXPORT jstring JNICALL FN(readPortC)(JNIEnv *env, jobject self, jstring port)
{
	int c = read_byte(env, port);
	jchar ch = (jchar) c;
	(void) self;
	return (*env)->NewString(env, &ch, c < 0 ? 0 : 1);
}

JNIEXPORT jchar JNICALL FN(readPortLikeCharC)(JNIEnv *env, jobject self, jstring port)
{
	int c = read_byte(env, port);
	(void) self;
	return (jchar) (c < 0 ? 0 : c);
}

JNIEXPORT void JNICALL FN(writeDataInt)(JNIEnv *env, jobject self, jstring port, jint data)
{
	unsigned char c = (unsigned char) data;
	(void) self;
	if (write_bytes(env, port, &c, 1) < 0)
		fprintf(stderr, "SOSerialPort: write failed: %s\n", strerror(errno));
}

JNIEXPORT jint JNICALL FN(writePortC__Ljava_lang_String_2Ljava_lang_String_2)(JNIEnv *env, jobject self,
	jstring port, jstring data)
{
	const jchar *chars;
	unsigned char *buf;
	jsize n, i;
	int result;
	(void) self;

	if (!data)
		return -1;
	n = (*env)->GetStringLength(env, data);
	buf = malloc((size_t) n + 1);
	chars = (*env)->GetStringChars(env, data, NULL);
	if (!buf || !chars) {
		free(buf);
		if (chars)
			(*env)->ReleaseStringChars(env, data, chars);
		return -1;
	}
	for (i = 0; i < n; i++)
		buf[i] = (unsigned char) chars[i];
	(*env)->ReleaseStringChars(env, data, chars);
	result = write_bytes(env, port, buf, (size_t) n);
	free(buf);
	return result;
}

JNIEXPORT jint JNICALL FN(writePortC__Ljava_lang_String_2C)(JNIEnv *env, jobject self, jstring port, jchar data)
{
	unsigned char c = (unsigned char) data;
	(void) self;
	return write_bytes(env, port, &c, 1);
}

JNIEXPORT jint JNICALL FN(closePortC)(JNIEnv *env, jobject self, jstring jport)
{
	char *name = si_string(env, jport);
	int i, result = -1;
	(void) self;
	pthread_mutex_lock(&lock);
	for (i = 0; name && i < MAX_PORTS; i++) {
		if (ports[i].name && !strcmp(ports[i].name, name)) {
			result = close(ports[i].fd);
			free(ports[i].name);
			ports[i].name = NULL;
			break;
		}
	}
	pthread_mutex_unlock(&lock);
	free(name);
	return result;
}
