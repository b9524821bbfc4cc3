/*
 * Wraps a native serial-port handle in Java read/write methods and in InputStream/OutputStream
 * adapters. open must succeed before anything else: it stores the handle in fd and creates both
 * streams. Every other operation calls requireValidConnection, which fails while fd is negative.
 * The streams call back into the owning DFSerial, so closing the port makes later stream calls
 * fail. main is a hand-run exchange over a fixed port.
 */
package com.melletia.dfserial;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

public class DFSerial {

	/**
	 * A negative value means not open. It is -1 before open and after close.
	 */
	protected int fd = -1;

	/**
	 * Both stay null until open succeeds, so getInputStream and getOutputStream return null before
	 * that.
	 */
	DFInputStream ins;
	DFOutputStream outs;

	static {
		System.loadLibrary("DFSerial");
	}

	public native int doOpen(String port, int baudRate) throws Exception;
	public native void doClose(int handle) throws Exception;
	public native int doRead(int handle) throws Exception;
	public native void doWrite(int handle, byte[] data, int offset, int len) throws Exception;
	public native void doWrite(int handle, byte data) throws Exception;

	public DFSerial() {
	}

	/**
	 * A negative native result throws before the streams are created. fd keeps that negative
	 * value, so other calls still report the connection as closed.
	 */
	public void open(String port, int baudRate) throws Exception {
		fd = doOpen(port, baudRate);
		if (fd < 0) {
			throw new IOException("Failed to open serial port.");
		}

		ins = new DFInputStream(this);
		outs = new DFOutputStream(this);
	}

	public InputStream getInputStream() {
		return ins;
	}

	public OutputStream getOutputStream() {
		return outs;
	}

	/**
	 * Returns doRead's result as is. DFInputStream treats -1 from here as no byte available yet.
	 */
	public int read() throws Exception{
		requireValidConnection();
		return doRead(fd);
	}

	public void write(byte[] data, int offset, int len) throws Exception {
		requireValidConnection();
		doWrite(fd, data, offset, len);
	}

	public void write(byte[] data) throws Exception {
		requireValidConnection();
		doWrite(fd, data, 0, data.length);
	}

	public void write(byte data) throws Exception {
		requireValidConnection();
		doWrite(fd, data);
	}

	/**
	 * Throws if already closed. fd is reset only after doClose returns, so if doClose throws, fd
	 * keeps the old handle.
	 */
	public void close() throws Exception {
		requireValidConnection();
		doClose(fd);
		fd = -1;
	}

	protected void requireValidConnection() throws Exception {
		if (fd < 0) {
			throw new Exception("Connection closed.");
		}
	}

	public static native String[] listPorts();

	class DFInputStream extends InputStream {

		DFSerial port;

		public DFInputStream(DFSerial port) {
			this.port = port;
		}

		/**
		 * Keeps calling port.read until it returns something other than -1. This stream therefore
		 * waits by polling and never reports end of stream. An IOException passes through
		 * unchanged; any other exception is wrapped in an IOException.
		 */
		public int read() throws IOException {
			try {
				int c = -1;
				while (c == -1) {
					c = port.read();
				}
				return c;
			}
			catch (IOException e) {
				throw e;
			}
			catch (Exception e) {
				throw new IOException(e);
			}
		}
	}

	static class DFOutputStream extends OutputStream {

		DFSerial port;

		public DFOutputStream(DFSerial port) {
			this.port = port;
		}

		/**
		 * The cast keeps only the low 8 bits, e.g. 0x141 is sent as 0x41. Any failure, including a
		 * closed port, becomes an IOException with a fixed message.
		 */
		public void write(int b) throws IOException {
			try {
				port.write((byte) b);
			}
			catch (Exception e) {
				throw new IOException("Serial port error");
			}
		}

		public void write(byte[] b, int off, int len) throws IOException {
			try {
				port.write(b, off, len);
			}
			catch (Exception e) {
				throw new IOException("Serial port error");
			}
		}

		public void write(byte[] b) throws IOException {
			try {
				port.write(b);
			}
			catch (Exception e) {
				throw new IOException("Serial port error");
			}
		}
	}

	/**
	 * Opens COM6 at 57600 baud, echoes received characters on a daemon thread, sends "hi", waits
	 * one second, then streams move commands and closes.
	 */
	public static void main(String args[]) throws Exception {

		DFSerial ser = new DFSerial();
		System.err.println("OPEN");
		ser.open("COM6", 57600);

		final InputStream ins = ser.getInputStream();
		Runnable rr = new Runnable() {
			public void run() {
				int c;
				try {
					// ins is final and non-null here, so the loop only ends when read throws, e.g.
					// after the port is closed.
					while (ins != null) {
						c = ins.read();
						if (c != -1) {
							System.err.print((char) c);
						}
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		Thread t = new Thread(rr, "InputThread");
		// As a daemon thread, the echo reader does not keep the JVM alive once main returns.
		t.setDaemon(true);
		t.start();

		System.err.println("WRITE");
		long baseTime = System.currentTimeMillis();
		ser.write("hi\r\n".getBytes());
		int val = 0;
		Thread.sleep(1000);
		System.err.println("LOOPING");

		Random random = new Random();
		// i runs 0, 4, 8 … 1596, giving 400 lines from "mm 1 0" to "mm 1 1596", 5 ms apart.
		for (int i = 0; i < 1600; i += 4) {
			val = i;
			String s = "mm 1 " + val + "\r\n";
			System.err.println("> " + s);
			ser.write(s.getBytes());
			Thread.sleep(5);
		}
		ser.close();

	}

}
