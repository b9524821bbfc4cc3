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
		if (args.length > 0) { // File > Quit with a scene open, after Help > Enter License was cancelled
			StopMotionApp app = OpenScene.newScene(new File(args[0]));
			OpenScene.answer(LicenseDialog.class, new OpenScene.Answer<LicenseDialog>() {
				public void run(LicenseDialog d) {
					OpenScene.click(d, "Cancel");
				}
			});
			OpenScene.menu(app, "Help", "Enter License");
			OpenScene.menu(app, "File", "Quit");
			return;
		}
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
		// user.home points at an empty folder, so no licence is found. The library and class paths
		// are passed on so the child finds the native libraries and these classes.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Duser.home=" + home, "-Ddragon.console=true",
				"-Djava.library.path=" + System.getProperty("java.library.path"),
				"-cp", System.getProperty("java.class.path"), getClass().getName())
				.redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = p.getInputStream();
		byte[] buf = new byte[8192];
		// The output is read to its end before waitFor, so a full pipe can never block the child.
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		// The child's output is the failure message.
		assertEquals(out.toString(), 0, p.waitFor());
		assertTrue(out.toString().contains("LICENCE DIALOG SHOWN"));
		// the start wrote the (empty) licence settings before asking for a licence
		assertTrue(new File(home, "example.motionstudio.Dragon-License.properties").isFile());
	}

	@Test
	public void quitEndsTheProgram() throws Exception {
		File home = tmp.newFolder("home");
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djava.library.path=" + System.getProperty("java.library.path"),
				"-cp", System.getProperty("java.class.path"), getClass().getName(), home.getPath())
				.redirectErrorStream(true).redirectOutput(new File(home, "out.txt")).start();
		boolean ended = p.waitFor(90, java.util.concurrent.TimeUnit.SECONDS);
		// This kills a child still running after 90 s. If it has already ended, it does nothing.
		p.destroyForcibly();
		assertTrue("the program still runs after Quit", ended);
		assertEquals(0, p.exitValue());
		// the scene's window places were saved on the way out
		assertTrue(new File(home, "example.motionstudio.Dragon.properties").isFile());
	}
}
