/*
 * Runs the two start tasks directly rather than waiting for their schedule: AutoSaveTask must
 * write a changed frame rate into the take's take.xml, and UpdateCheckTask, with a local HTTP
 * server set as the JVM-wide HTTP proxy, must see a newer version and, once Ignore This Version is
 * clicked in its option pane, store that version in the app's settings.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melletia.motion.scene.SceneDocument;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The tasks the start schedules: the update check (answered by a local HTTP proxy standing in
 * for the vendor's update page) and the auto-save of the open take.
 */
public class StartTasksJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 120000)
	public void updateCheckAndAutoSave() throws Exception
	{
		final StopMotionApp app = OpenScene.newScene(tmp.newFolder("home"));
		Take take = app.getSceneSession();

		take.getScene().setFps(7.0);
		// The save runs at once on this thread; parsing take.xml back through the scene document
		// shows the 7.0 fps reached the file, not just the scene in memory.
		new AutoSaveTask(app).run();
		assertEquals(7.0, SceneDocument.Factory.parse(new File(take.takeFolder, "take.xml")).getScene().getFps(), 0.0);

		// Port 0 lets the system pick a free port, which is read back from getAddress for the
		// proxy property; the handler answers every path with the same 200 body, a version line
		// and a notes line in properties form.
		HttpServer proxy = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		proxy.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException
			{
				byte[] body = "version=99.0\nnotes=Faster\n".getBytes("ISO-8859-1");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		proxy.start();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + proxy.getAddress().getPort());
		try
		{
			app.getSettings().autoCheckUpdates = true;
			OpenScene.answer(JOptionPane.class, new OpenScene.Answer<JOptionPane>() {
				public void run(JOptionPane pane)
				{
					OpenScene.click(pane, "Ignore This Version");
				}
			});
			new UpdateCheckTask(app).run();
			final String key = "updates.ignoreVersion." + StopMotionApp.getProductName();
			assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
				public Boolean call()
				{
					return "99.0".equals(app.getSettings().getProperty(key));
				}
			}));
		} finally
		{
			// The proxy properties are JVM-wide, so they are cleared and the server stopped in
			// finally even when an assertion fails, keeping later tests off a dead port.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			proxy.stop(0);
		}
	}

	/** The first window after the licence: its New Scene and Open Scene buttons lie inside it. */
	@Test
	public void startupWindowHoldsItsButtons() throws Exception
	{
		final StopMotionApp app = BehindLicence.app(tmp.newFolder("home2"));
		// the window is made and closed on the Swing thread
		final StartupWindow[] made = new StartupWindow[1];
		final Rectangle[] size = new Rectangle[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				made[0] = new StartupWindow(app);
				size[0] = new Rectangle(made[0].getSize());
				made[0].dispose();
			}
		});
		StartupWindow window = made[0];
		Rectangle inside = size[0];
		assertTrue(inside.contains(window.topButtonBounds));
		assertTrue(inside.contains(window.bottomButtonBounds));
	}
}
