/*
 * Runnable that reports an exception to the user in a dialog. It takes the exception's message,
 * replaces it with a localized text for unknown-host failures, and shows it with a localized title
 * and the application icon. When no parent component was given, the dialog is placed over
 * whichever window is active when the task runs.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.net.UnknownHostException;

/**
 * Shows the message of an exception in a dialog.
 * 
 */
final class ErrorDialogTask implements Runnable {
    final Component parent;
    final Exception error;
    /**
     * Two interned strings built once in the static block below, both passed to
     * Localizer.getString: index 0 gives the unknown-host text, index 1 the dialog title.
     */
    private static final String[] strings;
    
    static {
        String[] decoded = new String[2];
        char[] string = "".toCharArray();
        // Each character is XORed with one of five values picked by its position modulo 5; the
        // second entry goes through the same loop.
        for (int i = 0, n = string.length; i < n; i++) {
            switch (i % 5) {
                case 0: string[i] ^= 124; break;
                case 1: string[i] ^= 14; break;
                case 2: string[i] ^= 50; break;
                case 3: string[i] ^= 50; break;
                default: string[i] ^= 123;
            }
        }
        decoded[0] = new String(string).intern();
        string = "".toCharArray();
        for (int i = 0, n = string.length; i < n; i++) {
            switch (i % 5) {
                case 0: string[i] ^= 124; break;
                case 1: string[i] ^= 14; break;
                case 2: string[i] ^= 50; break;
                case 3: string[i] ^= 50; break;
                default: string[i] ^= 123;
            }
        }
        decoded[1] = new String(string).intern();
        strings = decoded;
    }
    
    /**
     * Creates a new instance.
     */
    ErrorDialogTask(Exception error, Component parent) {
        this.error = error;
        this.parent = parent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        String message = error.getMessage();
        // Only unknown-host failures get the localized text; every other exception shows its own
        // getMessage result.
        if (error instanceof UnknownHostException) {
            message = Localizer.getString(strings[0]);
        }
        // The active window is looked up when the task runs, not when it is built, so the dialog
        // follows whichever window is active at that moment.
        DialogUtil.show(parent == null ? KeyboardFocusManager
            .getCurrentKeyboardFocusManager().getActiveWindow() : parent, message, Localizer
            .getString(strings[1]), 0,
            StopMotionApp.getAppIcon());
    }
}
