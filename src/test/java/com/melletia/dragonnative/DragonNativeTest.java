package com.melletia.dragonnative;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The native helper's stand-in answers from this machine: the JVM running the test is in its
 * process list, and its system info names this operating system.
 */
public class DragonNativeTest {
	@Test
	public void answersFromThisMachine() throws Exception {
		DragonNative helper = DragonNative.getInstance();
		String java = new File(System.getProperty("java.home"), "bin/java").getCanonicalPath();
		List<String> processes = Arrays.asList(helper.listApplications());
		assertTrue(java + " in " + processes, processes.contains(java));
		List<String> info = Arrays.asList(helper.getSystemInfo());
		assertTrue(info.toString(), info.contains("os.name: " + System.getProperty("os.name")));
	}
}
