/*
 * Shared serial-port code of DFSerial.c and SOSerialPort.c (not a stand-in itself): opening a
 * tty (a real serial port, a USB adapter or a pseudo-terminal) and setting it up with termios,
 * raw, with the given speed and framing.
 */
#ifndef SERIAL_H
#define SERIAL_H

#include <errno.h>
#include <fcntl.h>
#include <stdio.h>
#include <string.h>
#include <sys/stat.h>
#include <termios.h>
#include <unistd.h>

/* The device a port name stands for: a path is taken as it is (a relative one from the working
 * directory, as a device stand-in's link is); a bare name that is no file here is looked up in
 * /dev, with the Windows-style COMn and COMUSBn (as core.SerialPort lists them) meaning
 * /dev/ttySn and /dev/ttyUSBn. */
static void ser_device(const char *name, char *out, size_t n)
{
	struct stat st;
	int num;
	char rest;
	if (strchr(name, '/') || stat(name, &st) == 0)
		snprintf(out, n, "%s", name);
	else if (sscanf(name, "COMUSB%d%c", &num, &rest) == 1)
		snprintf(out, n, "/dev/ttyUSB%d", num);
	else if (sscanf(name, "COM%d%c", &num, &rest) == 1)
		snprintf(out, n, "/dev/ttyS%d", num);
	else
		snprintf(out, n, "/dev/%s", name);
}

static speed_t ser_speed(long baud)
{
	switch (baud) {
	case 50: return B50;
	case 75: return B75;
	case 110: return B110;
	case 134: return B134;
	case 150: return B150;
	case 200: return B200;
	case 300: return B300;
	case 600: return B600;
	case 1200: return B1200;
	case 1800: return B1800;
	case 2400: return B2400;
	case 4800: return B4800;
	case 9600: return B9600;
	case 19200: return B19200;
	case 38400: return B38400;
#ifdef B57600
	case 57600: return B57600;
#endif
#ifdef B115200
	case 115200: return B115200;
#endif
#ifdef B230400
	case 230400: return B230400;
#endif
	default: return (speed_t) -1;
	}
}

/* Raw mode, data bits 5..8, parity 'N'/'E'/'O', stop bits 1 or 2; reads wait up to
 * timeout_ds tenths of a second for a byte. Returns 0 or -1 with errno set. */
static int ser_configure(int fd, long baud, int data_bits, char parity, int stop_bits, int timeout_ds)
{
	struct termios t;
	speed_t speed = ser_speed(baud);

	if (speed == (speed_t) -1) {
		errno = EINVAL;
		return -1;
	}
	if (tcgetattr(fd, &t) != 0)
		return -1;
	cfmakeraw(&t);
	cfsetispeed(&t, speed);
	cfsetospeed(&t, speed);
	t.c_cflag &= ~(CSIZE | PARENB | PARODD | CSTOPB);
	t.c_cflag |= CLOCAL | CREAD;
	t.c_cflag |= data_bits == 5 ? CS5 : data_bits == 6 ? CS6 : data_bits == 7 ? CS7 : CS8;
	if (parity == 'E' || parity == 'e')
		t.c_cflag |= PARENB;
	else if (parity == 'O' || parity == 'o')
		t.c_cflag |= PARENB | PARODD;
	if (stop_bits == 2)
		t.c_cflag |= CSTOPB;
	t.c_cc[VMIN] = 0;
	t.c_cc[VTIME] = (cc_t) (timeout_ds < 0 ? 0 : timeout_ds > 255 ? 255 : timeout_ds);
	if (tcsetattr(fd, TCSANOW, &t) != 0)
		return -1;
	tcflush(fd, TCIOFLUSH);
	return 0;
}

/* Opens the device for a port name; -1 with errno set when it cannot be opened or is no tty. */
static int ser_open(const char *name)
{
	char dev[512];
	int fd, flags;

	ser_device(name, dev, sizeof dev);
	fd = open(dev, O_RDWR | O_NOCTTY | O_NONBLOCK);
	if (fd < 0)
		return -1;
	if (!isatty(fd)) {
		close(fd);
		errno = ENOTTY;
		return -1;
	}
	/* back to blocking; VMIN/VTIME bound the reads */
	flags = fcntl(fd, F_GETFL);
	if (flags != -1)
		fcntl(fd, F_SETFL, flags & ~O_NONBLOCK);
	return fd;
}

/* Writes all of buf; 0 or -1 with errno set. */
static int ser_write_all(int fd, const unsigned char *buf, size_t len)
{
	while (len > 0) {
		ssize_t n = write(fd, buf, len);
		if (n < 0) {
			if (errno == EINTR || errno == EAGAIN)
				continue;
			return -1;
		}
		buf += n;
		len -= (size_t) n;
	}
	return 0;
}

#endif
