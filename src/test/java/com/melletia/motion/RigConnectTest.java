/*
 * Starts python3 running stubs/native/serial_device.py as a three-axis rig reachable at a link
 * path in a temporary folder, then builds a take whose moco setup's simple port names that path. A
 * MotionPanel made on the Swing thread connects through ConnectTask, run on the test thread. The
 * test checks the connection and the axis count, and that a motor move shows up in saveState.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** The rig panel of a take connects to the rig on the port of the take's moco setup (the rig stand-in). */
public class RigConnectTest
{
	@Test(timeout = 60000)
	public void connectsToTheRigOfTheMocoSetup() throws Exception
	{
		File home = Files.createTempDirectory("rig").toFile();
		File link = new File(home, "rig-port");
		Process rig = new ProcessBuilder("python3", "stubs/native/serial_device.py", "rig",
				"--link", link.getPath(), "--axes", "3", "--stdin", "--timeout", "50").redirectErrorStream(true).start();
		try
		{
			// This read blocks until the script prints its first line, so the app does not try the
			// link before that.
			new BufferedReader(new InputStreamReader(rig.getInputStream())).readLine();
			final StopMotionApp app = BehindLicence.app(home);
			File dir = new File(home, "shot01.dgn");
			app.createSceneFolder("SceneFolder", dir);
			Take take = new Take(dir, "take1", app);
			take.getScene().addNewMocoSetup().setSimplePort(link.getPath());
			Field f = StopMotionApp.class.getDeclaredField("sceneSession");
			f.setAccessible(true);
			f.set(app, take);

			// the panel is made on the Swing thread
			final MotionPanel[] made = new MotionPanel[1];
			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					made[0] = new MotionPanel(app);
				}
			});
			MotionPanel panel = made[0];
			new ConnectTask(panel, false).run();

			assertTrue(panel.link.isConnected());
			assertEquals(3, panel.link.axisCount);
			panel.link.moveMotor(2, 400);
			// The state is polled for up to 50 × 100 ms, because saveState stays empty until the
			// move is seen.
			for (int i = 0; i < 50 && panel.link.saveState().length() == 0; i++)
				Thread.sleep(100);
			assertEquals("2=400", panel.link.saveState());
			panel.link.close();
		}
		finally
		{
			// destroy in finally stops the script even when an assertion fails.
			rig.destroy();
		}
	}
}
