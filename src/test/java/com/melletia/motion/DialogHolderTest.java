/*
 * Calls the holder's show, show again and hide from the test thread. After each call, an empty
 * invokeAndWait lets the Swing work queued before it run first. Only then are the dialog's
 * visibility, its label text and the hide callback checked.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** A job's progress dialog comes up with its message, follows a new message, and goes down before the follow-up runs. */
public class DialogHolderTest
{
	@Test
	public void showsUpdatesAndHidesTheProgressDialog() throws Exception
	{
		StopMotionApp app = BehindLicence.app(Files.createTempDirectory("progress").toFile());
		DialogHolder holder = new DialogHolder(app);
		holder.show("Export", "Frame 1");
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
		assertNotNull(holder.dialog);
		assertTrue(holder.dialog.isVisible());
		assertEquals("Frame 1", holder.dialog.messageLabel.getText());

		holder.show("Export", "Frame 2");
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
		assertEquals("Frame 2", holder.dialog.messageLabel.getText());

		final AtomicBoolean ran = new AtomicBoolean();
		// The runnable given to hide is the follow-up; once the queue is flushed it has run and
		// the dialog is already hidden.
		holder.hide(new Runnable() { public void run() { ran.set(true); } });
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
		assertTrue(ran.get());
		assertFalse(holder.dialog.isVisible());
		holder.dispose();
	}
}
