/*
 * Hyperlink listener for an editor pane. It sets the enclosing window's cursor to a hand while
 * over a link and back to the default on exit. On click it starts an external process from
 * launchArgs[0] and the link's URL, and hands the process's output and error streams to
 * ProcessStreamPump instances labelled with launchArgs[1].
 */
package com.melletia.motion;

import java.awt.Cursor;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class HyperlinkHandler implements HyperlinkListener {
	final JEditorPane pane;
	final AboutDialogTask owner;
	private static final String[] launchArgs;

	// decodes the obfuscated string constants
	static {
		// Both entries come from the same XOR loop, with a key picked by character index modulo 5,
		// and each is interned.
		String[] s = new String[2];
		char[] c = "".toCharArray();
		int len = c.length;
		int off = 0;
		char[] chars = c;
		int i = len <= 1 ? 0 : 1;

		if (len > 0) do {
			if (i != 0) {
				if (len <= off)
					break;

				i = 0;
				chars = c;
			}

			char k = chars[off];
			int n;
			switch (off % 5) {
			case 0:
				n = 122;
				break;
			case 1:
				n = 6;
				break;
			case 2:
				n = 78;
				break;
			case 3:
				n = 67;
				break;
			default:
				n = 25;
			}

			chars[off] = (char)(k ^ n);
			off++;
			i = 1;
		} while (true);

		String r = new String(c);
		r = r.intern();
		s[0] = r;
		c = "".toCharArray();
		len = c.length;
		off = 0;
		chars = c;
		i = len <= 1 ? 0 : 1;

		if (len > 0) do {
			if (i != 0) {
				if (len <= off)
					break;

				i = 0;
				chars = c;
			}

			char k = chars[off];
			int n;
			switch (off % 5) {
			case 0:
				n = 122;
				break;
			case 1:
				n = 6;
				break;
			case 2:
				n = 78;
				break;
			case 3:
				n = 67;
				break;
			default:
				n = 25;
			}

			chars[off] = (char)(k ^ n);
			off++;
			i = 1;
		} while (true);

		r = new String(c);
		r = r.intern();
		s[1] = r;
		launchArgs = s;
	}

	HyperlinkHandler(AboutDialogTask owner, JEditorPane pane) {
		this.owner = owner;
		this.pane = pane;
	}

	@Override
	public void hyperlinkUpdate(final HyperlinkEvent e) {
		if (e.getEventType() == HyperlinkEvent.EventType.ENTERED)
			SwingUtilities.getWindowAncestor(pane).setCursor(
					Theme.getCursor(Cursor.HAND_CURSOR));
		if (e.getEventType() == HyperlinkEvent.EventType.EXITED)
			SwingUtilities.getWindowAncestor(pane).setCursor(
					Theme.getCursor(Cursor.DEFAULT_CURSOR));
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			// Any failure to start the process or attach the pumps is caught and ignored, so a
			// failed click does nothing visible.
			try {
				// ProcessBuilder receives the command and the URL as separate arguments, so no
				// shell splits the URL on spaces.
				final Process p = new ProcessBuilder(launchArgs[0], e.getURL()
						.toString()).start();
				new ProcessStreamPump(launchArgs[1], p.getInputStream());
				new ProcessStreamPump(launchArgs[1], p.getErrorStream());
			} catch (final Throwable ignored) {}
		}
	}
}
