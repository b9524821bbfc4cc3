/*
 * Handles hyperlink events from an editor pane: it switches the cursor as the pointer enters or
 * leaves a link, and passes an activated link's URL to an external command. That command and a
 * second argument come from a table of constants built at class load.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Cursor;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Shows a hand cursor over links and passes activated links to an external command
 */
class BrowserLinkListener implements HyperlinkListener
{
	final JEditorPane pane;
	final Component owner;
	
	BrowserLinkListener(Component owner, JEditorPane pane)
	{
		this.owner = owner;
		this.pane = pane;
	}

  /**
   * Index 1 is the program that exec runs and index 0 is handed to ProcessUtil.drain together with
   * the started process.
   */
  private static final String[] lookupStrings = { decode(""), decode("") };

  // XOR-decodes a string constant; the first character is always processed
  private static String decode(String encoded) {
  	// Each character is XORed with a key picked by its position modulo 5. The empty case returns
  	// early because the do-while would otherwise read index 0.
  	char[] chars = encoded.toCharArray();
  	if (chars.length == 0)
  		return encoded.intern();
  	int i = 0;
  	do {
  		int key;
  		switch (i % 5) {
  			case 0: key = 26; break;
  			case 1: key = 46; break;
  			case 2: key = 26; break;
  			case 3: key = 51; break;
  			default: key = 120; break;
  		}
  		chars[i] = (char) (chars[i] ^ key);
  		i++;
  	} while (i < chars.length);
  	return new String(chars).intern();
  }
	
  public void hyperlinkUpdate(HyperlinkEvent e) {
  	// The cursor is set on the window that contains the pane, not on the pane itself.
  	if (e.getEventType() == HyperlinkEvent.EventType.ENTERED)
  		SwingUtilities.getWindowAncestor(pane).setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  	if (e.getEventType() == HyperlinkEvent.EventType.EXITED)
  		SwingUtilities.getWindowAncestor(pane).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
    	try {
        // Any failure, including a null URL or a failed exec, is swallowed, so a click that fails
        // does nothing visible.
        ProcessUtil.drain(Runtime.getRuntime().exec(new String[] {lookupStrings[1], e.getURL().toString()}), lookupStrings[0]);
    	} catch (Throwable t) {}
    }
  }
}
