package com.melletia.dfserial;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;

/**
 * DFSerial, through its native stand-in, talks to the rig stand-in (stubs/native/serial_device.py)
 * at the other end of a pseudo-terminal.
 */
public class DFSerialTest {
	@Test(timeout = 30000)
	public void talksToTheRigOverAPseudoTerminal() throws Exception {
		File link = File.createTempFile("dfserial-rig", "");
		link.delete();
		Process rig = new ProcessBuilder("python3", "stubs/native/serial_device.py", "rig",
				"--link", link.getPath(), "--stdin", "--timeout", "25").redirectErrorStream(true).start();
		try {
			String ready = new BufferedReader(new InputStreamReader(rig.getInputStream())).readLine();
			assertEquals("ready " + link.getPath(), ready.substring(0, ready.indexOf(" ->")));

			DFSerial port = new DFSerial();
			port.open(link.getPath(), 57600);
			port.write("hi\r\n".getBytes("US-ASCII"));
			assertEquals("hi 1 4 1.0", readLine(port));
			port.write("mm 2 400\r\n".getBytes("US-ASCII"));
			assertEquals("mm 2 400", readLine(port));
			port.write("mp 2\r\n".getBytes("US-ASCII"));
			assertEquals("mp 2 400", readLine(port));
			port.close();
		}
		finally {
			rig.destroy();
		}
	}

	private static String readLine(DFSerial port) throws Exception {
		StringBuilder line = new StringBuilder();
		int c;
		while ((c = port.getInputStream().read()) != '\n') {
			if (c != '\r') {
				line.append((char) c);
			}
		}
		return line.toString();
	}
}
