/*
 * Runs a two-shot stereo capture for the project's current layer. It sets the left exposure,
 * captures, polls until the capture finishes and loads the image, then does the same with the
 * right exposure. Next it looks up both passes' stereo positions and takes the difference of their
 * stereo values. It then posts preview and result tasks to the Swing event thread, or a failure
 * task if any step throws. The layer's original exposure is restored in the finally block, so the
 * controller is left as it was even on failure, and nothing runs when the controller has no
 * device.
 */
package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import javax.swing.SwingUtilities;

/** The Class StereoExposureTask. */
class StereoExposureTask implements Runnable {

    /** The owner. */
    final Settings2 owner;

    /** Encoded form of the prefix. */
    private static final String ENCODED_PREFIX = "", prefix;

    /**
     * Instantiates a new stereo exposure task.
     * 
     * @param owner
     *            the owner
     */
    StereoExposureTask(final Settings2 owner) {
        this.owner = owner;
    }

    static {
        // Each character is XOR-ed with one of five keys picked by its position modulo 5, so
        // position 7 uses the case 2 key and position 10 the case 0 key.
        final char chars[] = StereoExposureTask.ENCODED_PREFIX.toCharArray();
        for (int j = 0; j < chars.length; j++) {
            final int ch = chars[j];
            int key = 0;
            switch (j % 5) {
            case 0:
                key = 113;
                break;

            case 1:
                key = 61;
                break;

            case 2:
                key = 21;
                break;

            case 3:
                key = 88;
                break;

            default:
                key = 121;
                break;
            }
            chars[j] = (char) (ch ^ key);
        }

        prefix = (new String(chars)).intern();
    }

    public void run() {
        if (owner.controller.getDevice() != null) {
            // Layer and original exposure are read before the try so the finally block can restore
            // them whatever fails later.
            final int layer = owner.controller.getProject().getLayer();
            final int layerExposure = owner.controller.getProject().getExposure();
            try {
                owner.savedState = owner.controller.getState();

                // Calculate actual exposure amounts
                int exposureL = Math.max(1, owner.controller.getProject().getScene().getStereoExposureL());
                // Math.max clamps each exposure to at least 1, so 0 or negative becomes 1, which
                // also keeps the pass index exposure - 1 below at zero or more.
                int exposureR = Math.max(1, owner.controller.getProject().getScene().getStereoExposureR());

                // Set up exposure
                final String output = owner.controller.getImagePath();
                // The exposure is set, then applied, then refreshed, in that order, before capture
                // is triggered.
                owner.controller.setExposure(layer, exposureL);
                owner.controller.applySettings();
                owner.controller.refresh();

                // Capture left frame and wait
                owner.controller.getCaptureQueue().enqueue(new FirstExposureListener(this, exposureL));
                // The listener is queued before capture starts so it is in place when the capture
                // completes.
                owner.controller.capture();
                try {
                    // Polls at most 600 times at 100 ms, about 60 seconds, and stops early once
                    // isCaptureDone is true; running out of polls raises no error and the sequence
                    // continues.
                    for (int n = 0; n < 600 && !owner.controller.isCaptureDone(); n++) {
                        Thread.sleep(100);
                    }
                } catch (final Exception e) {
                    throw e;
                }
                // Loads the path read before the first capture, not one read afterwards.
                owner.loadImage(output, false);

                // Now capture right view
                final String whole = owner.controller.getImagePath();
                owner.controller.setExposure(layer, exposureR);
                owner.controller.applySettings();
                owner.controller.refresh();

                // Capture right frame and wait
                owner.controller.getCaptureQueue().enqueue(new SecondExposureListener(this, exposureR));
                owner.controller.capture();
                try {
                    for (int n1 = 0; n1 < 600 && !owner.controller.isCaptureDone(); n1++) {
                        Thread.sleep(100);
                    }
                } catch (final Exception e) {
                    throw e;
                }

                final String prefixed = StereoExposureTask.prefix + output;

                // Difference between the two stereo positions
                double left = 0, right = 0;
                final SceneDocument.Scene scene = owner.controller.getProject().getScene();
                if (scene.getStereoSetup() != null) {
                    try {
                        // Passes are indexed from zero by exposure minus one, so exposure 3 reads
                        // pass 2.
                        final int positionL = scene.getPassArray(exposureL - 1).getStereoPosition();
                        final int positionR = scene.getPassArray(exposureR - 1).getStereoPosition();

                        left = owner.controller.getProject().getStereoValue(layer, positionL);
                        right = owner.controller.getProject().getStereoValue(layer, positionR);
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }

                // For example, left 1.5 and right 4.0 give 2.5.
                final double value = right - left;
                // invokeLater runs tasks on the event thread in posting order, so the preview task
                // runs before the result task.
                SwingUtilities.invokeLater(new StereoPreviewTask(this, whole, prefixed));
                owner.loadImage(prefixed, false);
                SwingUtilities.invokeLater(new StereoResultTask(this, output, prefixed, value));
            } catch (final Exception e1) {
                SwingUtilities.invokeLater(new StereoFailureTask(this));
            } finally {
                // Restore exposure
                owner.controller.setExposure(layer, layerExposure);
            }

            // Reached after the finally block on both success and failure, but only when a device
            // was present.
            owner.busyIndicator.stop();
        }
    }
}
