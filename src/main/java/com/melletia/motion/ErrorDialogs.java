package com.melletia.motion;

import java.awt.Component;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.melletia.motion.widget.BackgroundTasks;

/**
 * Displays a dialog for an exception with an optional "Details" button for stack details.
 */
public abstract class ErrorDialogs {

  /**
   * Full traces go to this logger. The dialog shows only the root cause.
   */
  private static Logger LOG = Logger.getLogger(ErrorDialogs.class.getName());

  /**
   * Shows an exception dialog for the caught exception.
   * 
   * @param owner The windows owner of the exception (for positioning).
   * @param exc The exception that was thrown.
   */
  public static void show(Component owner, Throwable exc) {
    showError(owner, exc, null, null);
  }

  /**
   * Shows an exception.
   * 
   * @param owner The dialog owner.
   * @param exc The exception that was thrown.
   * @param title The exception title.
   * @param message The exception message.
   */
  public static void showError(
      Component owner,
      Throwable exc,
      String title,
      String message) {
    String messageText;

    // Always logged at SEVERE. The FINE log repeats the same trace when fine logging is enabled.
    LOG.log(Level.SEVERE, "Error", exc);
    if (LOG.isLoggable(Level.FINE)) {
      LOG.log(Level.FINE, "Error", exc);
    }

    Throwable cause = exc;
    // Walks to the deepest cause. The self-cause check stops an exception whose cause is itself
    // from looping forever.
    while (cause.getCause() != null && cause.getCause() != cause) {
      cause = cause.getCause();
    }
    exc = cause;

    if (exc.getMessage() == null) {
      messageText = null;
    } else if (exc.getMessage().indexOf(':') > 0) {
      messageText =
          exc.getMessage().substring(exc.getMessage().indexOf(':') + 1).trim();
    } else {
      messageText = exc.getMessage().trim();
    }

    // if it's a wrapped exception, drill down to get to the root cause
    if (exc instanceof UndeclaredThrowableException) {
      exc = ((UndeclaredThrowableException) exc).getUndeclaredThrowable();
    }

    String exceptionTitle = title != null ? title : "Error";
    String exceptionMessage = message != null ? message : "<HTML><B>Error</B><BR>An error has occured.</HTML>";

    String stackMessage;
    // The Details stack is produced only when the global logger allows FINE.
    if (Logger.global.isLoggable(Level.FINE)) {
      StringWriter sw = new StringWriter();
      exc.printStackTrace(new PrintWriter(sw));
      stackMessage = sw.toString();
    } else {
      stackMessage = null;
    }

    buildDialog(owner, exceptionTitle, exceptionMessage, messageText, stackMessage);
  }

  /**
   * Displays an error dialog with the given text.
   * 
   * @param owner The owner of the exception dialog. The position of the dialog is relative to this component.
   * @param title The exception dialog's title.
   * @param message The error message.
   * @param details The detailed error message.
   */
  public static synchronized void showMessage(
      Component owner, String title, String message, String details) {
    buildDialog(owner, title, message, details, null);
  }

  /**
   * Details become a second message line. A Details button is added only for non-empty debug text.
   */
  private static synchronized void buildDialog(final Component owner, final String title,
      final String message, final String details, final String debug) {
    // Off the Swing thread the whole build is handed to it, so no lock is held while it waits.
    if (!SwingUtilities.isEventDispatchThread()) {
      SwingUtilities.invokeLater(new Runnable() { public void run() { buildDialog(owner, title, message, details, debug); } });
      return;
    }
    List messages = new ArrayList();
    messages.add(message);
    if (details != null) {
      messages.add(details);
    }
    Object[] messageArray = messages.toArray(new Object[messages.size()]);

    JOptionPane pane = new WideOptionPane(messageArray, JOptionPane.ERROR_MESSAGE);
    pane.setIcon(StopMotionApp.getAppIcon());

    if (debug != null && debug.length() > 0) {
      JButton button = new JButton("Details");
      button.addActionListener(new ExceptionDetailsListener(debug, pane));
      pane.setOptions(new Object[] {button, "OK"});
    }

    JDialog dialog = pane.createDialog(owner, title);

    // The dialog is built here but shown by a later task on the Swing thread, so this method
    // returns before the user dismisses it.
    BackgroundTasks.invokeLater(new ShowDialogTask(dialog));
  }

}
