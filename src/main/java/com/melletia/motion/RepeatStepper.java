/*
 * Runnable that steps the selected item while a button is held. It checks that the editor's
 * selection is active and steppable, steps once, and waits 200 ms for steps under 0.5 in size. It
 * then keeps stepping while the button model stays pressed, and queues a StepFinishedTask on the
 * event thread when done.
 */
package com.melletia.motion;

import javax.swing.ButtonModel;
import javax.swing.SwingUtilities;

class RepeatStepper implements Runnable {
    ButtonModel buttonModel;
    boolean forward;
    double amount;
    final KeyframeEditorModel editor;

    public RepeatStepper(KeyframeEditorModel editor, ButtonModel buttonModel, boolean forward, double amount) {
        this.editor = editor;
        this.buttonModel = buttonModel;
        this.forward = forward;
        this.amount = amount;
    }

    public void run() {
        // The stop flag is read once per run; when it is set, the loop ends after one more step
        // even if the button stays pressed.
        boolean stop = GlobalFlags.stop;

        // Any exception, including one from a null selection or an interrupted sleep, ends the run
        // silently without queueing StepFinishedTask.
        try {
            Selectable selected = this.editor.getSelected();

            try {
                if (!selected.isActive() || !(selected instanceof SteppableItem)) {
                    return;
                }
            } catch (Exception e) {
                throw e;
            }

            SteppableItem item = (SteppableItem) selected;

            try {
                item.step(this.forward, this.amount);
                // small steps wait briefly before repeating
                if (Math.abs(this.amount) < 0.5D) {
                    Thread.sleep(200L);
                }
            } catch (Exception e) {
                throw e;
            }

            // keep stepping while the button is held down
            while(true) {
                if (this.buttonModel.isPressed()) {
                    item.step(this.forward, this.amount);
                    if (!stop) {
                        continue;
                    }
                }

                // Queued after the button is released or after the stop flag ends the loop.
                SwingUtilities.invokeLater(new StepFinishedTask(this));
                break;
            }

        } catch (Exception ignored) {
        }
    }
}
