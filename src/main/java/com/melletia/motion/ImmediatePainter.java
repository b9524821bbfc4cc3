package com.melletia.motion;

/**
 * Paints the whole viewer at once; the play thread runs it on the event thread and waits for it.
 */
class ImmediatePainter implements Runnable {
    final AudioOptions view;

    ImmediatePainter(AudioOptions view) {
        this.view = view;
    }

    public void run() {
        // paintImmediately paints now instead of queuing a repaint, so the waiting thread resumes
        // after the paint is done.
        view.paintImmediately(0, 0, view.getWidth(), view.getHeight());
    }
}
