/*
 * Hyperlink listener for the warning pane: it shows a hand cursor on the pane's window while the
 * pointer is over a link, and on a click runs the open command on the System Preferences
 * application, ignoring any failure.
 */
package com.melletia.motion;

import java.awt.Cursor;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

final class SystemPrefsLinkListener implements HyperlinkListener {

  /**
   * The text component displaying the message.
   */
  private JEditorPane pane;

  /**
   * @param pane The text component displaying the message.
   */
  SystemPrefsLinkListener(OsXWarningDialog dialog, JEditorPane pane) {
    this.pane = pane;
  }

  public final void hyperlinkUpdate(HyperlinkEvent e) {
    if (e.getEventType() == HyperlinkEvent.EventType.ENTERED) {
      // The cursor is set on the enclosing window, so the pane must already sit inside a window
      // when events arrive.
      SwingUtilities.getWindowAncestor(pane).setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
    if (e.getEventType() == HyperlinkEvent.EventType.EXITED) {
      SwingUtilities.getWindowAncestor(pane).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
      try {
        // Every activated link opens the same application; the URL in the event is never read.
        Runtime.getRuntime().exec(new String[] {"open",
            "/Applications/System Preferences.app"});
      } catch (Throwable t) {
        // ignored
      }
    }
  }

}
