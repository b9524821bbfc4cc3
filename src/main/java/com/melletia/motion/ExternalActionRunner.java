/*
 * Runnable that shows a translated message dialog with the application icon.
 */
package com.melletia.motion;

class ExternalActionRunner implements Runnable {

    final Launcher owner;

    ExternalActionRunner(Launcher owner) {
        this.owner = owner;
    }

    public void run() {
        // The dialog's parent is the context's window when one is set, otherwise the currently
        // active window, which can itself be null.
        DialogUtil.showDialog(owner.context.parent == null ? java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow() : owner.context.parent, Localizer.translate(strings[0]), Localizer.translate(strings[1]), 0, StopMotionApp.getAppIcon());
    }
    private static final String[] strings = new String[2];
    static {
        strings[0] = ("".intern());
        strings[1] = ("".intern());
    }
}
