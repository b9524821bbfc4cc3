package com.melletia.motion;

/**
 * Shows 001's progress messages in one non-modal Callback dialog over the program's main window:
 * DialogOpenTask opens the dialog with the first message and updates it with the next ones.
 */
class ProgressNotifier {

    final StopMotionApp owner;

    /** The open message dialog, or null before the first message. */
    Callback messageDialog;

    /**
     * Starts with no dialog; the first message creates it.
     */
    ProgressNotifier(StopMotionApp owner) {
        this.owner = owner;
    }
}
