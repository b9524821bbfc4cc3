/*
 * Reacts to hyperlink events from an editor pane. While the pointer is over a link, the pane's
 * window shows the hand cursor, and it gets the default cursor back on leaving. An activated
 * link's URL is passed to Formatter.openUrl. Any throwable raised while reading or opening the URL
 * is swallowed, so a bad link leaves the view as it was.
 */
package com.melletia.motion;

import java.awt.Cursor;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class HyperlinkHandler implements HyperlinkListener {
    final JEditorPane pane;
    final HtmlView owner;

    HyperlinkHandler(HtmlView view, JEditorPane pane) {
        owner = view;
        this.pane=pane;
    }

    @Override
    public void hyperlinkUpdate(HyperlinkEvent event) {
        if (event.getEventType() == HyperlinkEvent.EventType.ENTERED) {
            SwingUtilities.getWindowAncestor(pane).setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
        if (event.getEventType() == HyperlinkEvent.EventType.EXITED) {
            SwingUtilities.getWindowAncestor(pane).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            try {
                Formatter.openUrl(event.getURL().toString());
            } catch (Throwable t) {/* ignore */}
        }
    }
}
