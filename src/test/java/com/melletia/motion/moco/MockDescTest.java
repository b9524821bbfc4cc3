package com.melletia.motion.moco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

import org.junit.Test;

/**
 * MockDESC's main, run as its own program, opens COM4 over gnu.io and sends the rig its command
 * cycle (p1, op, cl, p2). COM4 is the rig stand-in of stubs/native/serial_device.py.
 */
public class MockDescTest
{
	@Test
	public void mainSendsTheCommandCycle() throws Exception
	{
		// The test is skipped, not failed, where the RXTX native library is missing; the child JVM
		// gets the same folder as java.library.path.
		assumeTrue(new File("/usr/lib/jni/librxtxSerial.so").exists());
		File dir = Files.createTempDirectory("mockdesc").toFile();
		Process device = new ProcessBuilder("python3", new File("stubs/native/serial_device.py").getAbsolutePath(),
				"rig", "--link", "COM4", "--timeout", "30", "--log").directory(dir).redirectErrorStream(true).start();
		Process mock = null;
		try
		{
			BufferedReader log = new BufferedReader(new InputStreamReader(device.getInputStream(), "US-ASCII"));
			// MockDESC starts only after the device reports COM4 ready, so its open of the port
			// does not race the device.
			assertTrue(log.readLine().startsWith("ready COM4"));
			String java = new File(System.getProperty("java.home"), "bin/java").getPath();
			mock = new ProcessBuilder(java, "-Djava.library.path=/usr/lib/jni", "-Dgnu.io.rxtx.SerialPorts=COM4",
					"-cp", System.getProperty("java.class.path"), MockDESC.class.getName()).directory(dir)
					.redirectErrorStream(true).redirectOutput(new File(dir, "mock.txt")).start();
			// the device logs each read as << b'...'
			StringBuilder received = new StringBuilder();
			// Ends once the cycle's last command has arrived, or when the device's output ends.
			for (String line; !received.toString().endsWith("p2\\r\\n") && (line = log.readLine()) != null;)
			{
				if (line.startsWith("<< b'"))
					received.append(line, 5, line.length() - 1);
			}
			// The backslashes are doubled because the log writes CR and LF as escape text inside
			// b'...', not as control bytes.
			assertEquals("p1\\r\\nop\\r\\ncl\\r\\np2\\r\\n", received.toString());
		}
		finally
		{
			if (mock != null)
				mock.destroy();
			device.destroy();
		}
	}
}
