/*
 * Runnable that shows a modal error dialog warning about a system version, with a link that opens
 * the System Preferences application.
 */
package com.melletia.motion;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;

final class OsXWarningDialog implements Runnable {

  OsXWarningDialog(StopMotionApp app) {
  }

  public final void run() {
    String message =
        "<html>"
            + "<font face='" + Theme.altFontFamily + "' size='-1'>"
            + "<b>" + "Warning about OS X 10.5.6</b><br>"
            + "<br>"
            + "Mac OS X version 10.5.6 has known issues with Canon and Nikon digital still cameras."
            + "<br>"
            + "Please upgrade to 10.5.7 using Software Update in <a href='SystemPrefs'>"
            + "System Preferences</a>."
            + "</font>"
            + "</html>";

    // An editor pane is used so the HTML link can fire hyperlink events, which needs the pane to
    // be read-only; it is also transparent.
    JEditorPane htmlPane = new JEditorPane();
    htmlPane.setEditable(false);
    htmlPane.setContentType("text/html");
    htmlPane.setText(message);
    htmlPane.setFont(Theme.font11);
    htmlPane.setOpaque(false);
    // The link's href is never read; the listener reacts to any activated link in this pane.
    htmlPane.addHyperlinkListener(new SystemPrefsLinkListener(this, htmlPane));

    // With a null owner the dialog is centred on screen, and the call returns only after the user
    // closes it.
    JOptionPane.showMessageDialog(null, htmlPane, "OS X 10.5.6",
        JOptionPane.ERROR_MESSAGE, StopMotionApp.getAppIcon());
  }

}
