/*
 * Hyperlink listener for an editor pane. Entering a link sets the hand cursor on the pane's
 * window, leaving restores the default cursor, and activating a link starts an external process
 * with the link's URL and hands it to ProcessUtil.monitor.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class BrowserLinkListener2 implements HyperlinkListener
{
	BrowserLinkListener2(Component _owner, JEditorPane _editorPane)
	{
		owner = _owner;
		editorPane = _editorPane;
	}

	public void hyperlinkUpdate(HyperlinkEvent hle)
	{
		if (hle.getEventType() == HyperlinkEvent.EventType.ENTERED)
		{
			// getWindowAncestor returns null when the pane is not inside a window, and setCursor
			// on that null would throw.
			Window w = SwingUtilities.getWindowAncestor(editorPane);
			w.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		if (hle.getEventType() == HyperlinkEvent.EventType.EXITED)
		{
			Window w = SwingUtilities.getWindowAncestor(editorPane);
			w.setCursor(Cursor.getDefaultCursor());
		}
		if (hle.getEventType() == HyperlinkEvent.EventType.ACTIVATED) 
		{ 
			try 
			{
				// The command is strings[1] with the URL as its only argument; strings[0] is
				// passed to monitor along with the process. Any Throwable, including one from a
				// null URL, is discarded, so a link click never raises an error to the caller.
				Process pr = Runtime.getRuntime().exec(new String[] { strings[1], hle.getURL().toString() });
				ProcessUtil.monitor(pr, strings[0]);
			}
			catch(Throwable e) { }
		}
	}	

	// Strings are stored XOR-masked and unmasked when the class is loaded
	private static String decode(String s)
	{
		// Each character is XORed with one of five keys picked by its position modulo 5, then
		// interned.
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0: key = 28; break;
				case 1: key = 123; break;
				case 2: key = 32; break;
				case 3: key = 36; break;
				default: key = 4; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	final JEditorPane editorPane;
	final Component owner;
	private static final String[] strings = { decode(""), decode("") };
}
