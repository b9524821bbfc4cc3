/*
 * Drives both link listeners by hand with synthetic hyperlink events on one frame and editor pane,
 * checking the frame's cursor type after each event; the rule runs the test on the Swing thread.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.Cursor;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.event.HyperlinkEvent;

import org.junit.Rule;
import org.junit.Test;

/** 001's link listeners show a hand cursor over a link and the default one after it. */
public class BrowserLinkListenerTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void handCursorOverLink() throws Exception
	{
		JFrame frame = new JFrame();
		JEditorPane pane = new JEditorPane();
		frame.add(pane);
		// The URL only fills the events; the assertions read the frame's cursor, not the link.
		URL url = new URL("http://localhost/");
		BrowserLinkListener listener = new BrowserLinkListener(frame, pane);
		listener.hyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ENTERED, url));
		assertEquals(Cursor.HAND_CURSOR, frame.getCursor().getType());
		listener.hyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.EXITED, url));
		assertEquals(Cursor.DEFAULT_CURSOR, frame.getCursor().getType());
		// The second listener gets only an ENTERED event, after the first has put the default
		// cursor back, so the hand cursor seen next comes from it.
		BrowserLinkListener2 listener2 = new BrowserLinkListener2(frame, pane);
		listener2.hyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ENTERED, url));
		assertEquals(Cursor.HAND_CURSOR, frame.getCursor().getType());
		frame.dispose();
	}
}
