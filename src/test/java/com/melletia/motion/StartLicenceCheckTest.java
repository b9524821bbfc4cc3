package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melletia.motion.dialog.LicenseDialog;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The program's start (Dragon.main) runs in a child process with an empty home folder: it stops
 * at the licence check, which refuses the missing licence and shows the licence dialog.
 */
public class StartLicenceCheckTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The child process: starts the program and reports once the licence dialog is showing. */
	public static void main(String[] args) throws Exception {
		Dragon.main(new String[0]);
		for (int i = 0; i < 600; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof LicenseDialog && w.isShowing()) {
					System.out.println("LICENCE DIALOG SHOWN");
					System.exit(0);
				}
			}
			Thread.sleep(100);
		}
		System.exit(1);
	}

	@Test
	public void startShowsTheLicenceDialog() throws Exception {
		File home = tmp.newFolder("home");
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Duser.home=" + home, "-Ddragon.console=true",
				"-Djava.library.path=" + System.getProperty("java.library.path"),
				"-cp", System.getProperty("java.class.path"), getClass().getName())
				.redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = p.getInputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		assertEquals(out.toString(), 0, p.waitFor());
		assertTrue(out.toString().contains("LICENCE DIALOG SHOWN"));
		// the start wrote the (empty) licence settings before asking for a licence
		assertTrue(new File(home, "example.motionstudio.Dragon-License.properties").isFile());
	}
}
