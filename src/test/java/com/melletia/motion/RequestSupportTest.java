/*
 * Writes a known line into the home folder's log file, starts an HttpServer on a free loopback
 * port, points the JVM's http proxy properties at it, and queues a Yes answer for the Request
 * Support question. The test waits for the server to record the request path and a body holding
 * that line. It checks that the file named by OPEN_LOG holds the helpdesk URL, then queues a task
 * with runLater and waits for it to run.
 */
package com.melletia.motion;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Help > Request Support, its question answered Yes: the helpdesk page goes to `open` (the stub
 * of stubs/bin notes it in OPEN_LOG) and the log in the home folder is posted to the upload page
 * (a local HTTP proxy stands in for it); the background timer then runs later tasks.
 */
public class RequestSupportTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 120000)
	public void opensHelpdeskAndUploadsLog() throws Exception
	{
		File home = tmp.newFolder("home");
		final StopMotionApp app = OpenScene.newScene(home);
		Files.write(new File(home, "DragonStopMotion.txt").toPath(), "log line 42".getBytes("UTF-8"));
		final File opened = new File(System.getenv("OPEN_LOG"));
		// Deleting any earlier file means the read below sees only what this run opened.
		opened.delete();
		final StringBuffer posted = new StringBuffer();
		// Port 0 lets the system pick a free port, which is read back below for http.proxyPort.
		HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		proxy.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException
			{
				// The \A delimiter makes next() return the whole body as one token; an empty body
				// would make next() throw NoSuchElementException.
				String body = new java.util.Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
				// Length -1 sends the 200 with no response body.
				exchange.sendResponseHeaders(200, -1);
				posted.append(exchange.getRequestURI().getPath() + " " + body);
			}
		});
		proxy.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + proxy.getAddress().getPort());
		try
		{
			OpenScene.answer(JOptionPane.class, new OpenScene.Answer<JOptionPane>() {
				public void run(JOptionPane pane)
				{
					OpenScene.click(pane, "Yes");
				}
			});
			OpenScene.menu(app, "Help", "Request Support");
			assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
				public Boolean call()
				{
					// The test uses indexOf > 0 rather than >= 0 because the recorded text always
					// begins with the path and a space.
					return posted.indexOf("log line 42") > 0;
				}
			}));
			assertTrue(posted.toString().startsWith("/uploadlog.php "));
			assertTrue(new String(Files.readAllBytes(opened.toPath()), "UTF-8").contains("/helpdesk/index.php?email="));
			// A one-slot array lets the anonymous Runnable set a flag that the enclosing method
			// can read.
			final boolean[] ran = new boolean[1];
			app.runLater(new Runnable() {
				public void run()
				{
					ran[0] = true;
				}
			});
			assertTrue(OpenScene.waitFor(new Callable<Boolean>() {
				public Boolean call()
				{
					return ran[0];
				}
			}));
		} finally
		{
			// The proxy properties are JVM-wide, so they are cleared even when an assertion fails,
			// keeping later tests off a stopped server.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			proxy.stop(0);
		}
	}
}
