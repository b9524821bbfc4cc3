/*
 * Produces a stereo pair. The left exposure pass is shown, rendered and saved as a snapshot to a
 * temporary file, and then the right pass is handled the same way. Next, the stereo offsets of
 * both passes are looked up, and the file names and the offset difference go to tasks queued on
 * the Swing event thread. The scene model's state and quality are captured first and restored in a
 * finally block. Any failure queues a failure task instead of the result task.
 */
package com.melletia.motion;

import com.melletia.motion.scene.PassType;
import com.melletia.motion.scene.SceneDocument;

import javax.swing.SwingUtilities;

class StereoExposureTask implements Runnable {
    final StereoCaptureHost owner;
    private static final String strings;

    static {
        //decodes the string constant
        char[] cs = "".toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ (i % 5 == 0 ? 51 : i % 5 == 1 ? 14 : i % 5 == 2 ? 89 : i % 5 == 3 ? 90 : 5));
            i++;
        } while (i < cs.length);
        strings = new String(cs).intern();
    }

    StereoExposureTask(StereoCaptureHost owner) {
        this.owner = owner;
    }
    public void run() {
        boolean flag = StereoCaptureHost.compatMode;
        if (owner.engine.getDocument() == null)
            return;

        // These values are saved so that restoreState can put the previous render settings back
        // even when an exception interrupts the capture.
        int prevState = owner.engine.getSceneModel().getState();
        int prevQuality = owner.engine.getSceneModel().getQuality();
        
        try {
            // Math.max keeps both pass numbers at 1 or above, so the later minus-one array index
            // is never negative; for example, a stored 0 becomes pass 1.
            int passLeft = Math.max(1, owner.engine.getSceneModel().getScene().getStereoExposureL());
            int passRight = Math.max(1, owner.engine.getSceneModel().getScene().getStereoExposureR());
            String tempFile = owner.engine.createTempFileName();


            owner.engine.getPassManager().setPass(owner.getSourceView(), passLeft, Boolean.valueOf(false));

            owner.engine.getPassManager().showPass(owner.getView(), passLeft);
            owner.engine.resetRender();
            owner.engine.getRenderQueue().enqueue(new IndexSelectTask(this, passLeft));

            owner.engine.setRendering(true);

            //wait up to 60 seconds for the render to finish
            for (int i = 0; i < 600 && !owner.engine.isRenderComplete(); i++) {
                // If the render never completes, the loop ends after 600 polls and the snapshot is
                // saved from whatever has rendered by then.
                Thread.sleep(100);
                if (flag)
                    break;
            }

            owner.saveSnapshot(tempFile, false);

            String tempFile2 = owner.engine.createTempFileName();

            owner.engine.getPassManager().setPass(owner.getSourceView(), passRight, Boolean.valueOf(false));
            owner.engine.getPassManager().showPass(owner.getView(), passRight);

            owner.engine.resetRender();
            owner.engine.getRenderQueue().enqueue(new SecondIndexSelectTask(this, passRight));

            owner.engine.setRendering(true);


            for (int i = 0; i < 600 && !owner.engine.isRenderComplete(); i++) {
                Thread.sleep(100);
                if (flag)
                    break;
            }

            // The output name is the first temporary name with the stored prefix constant in front
            // of it.
            String outputFile = strings + tempFile;

            double offSettingsLeft = 0d;
            double offSettingsRight = 0d;

            SceneDocument.Scene scene = owner.engine.getSceneModel().getScene();
            // If the lookup fails, the error is printed and both offsets stay 0, so the difference
            // is 0 and processing continues.
            try {
                PassType pass1 = scene.getPassArray(passLeft - 1);
                int depth1 = pass1.getStereoPosition();

                PassType pass2 = scene.getPassArray(passRight - 1);
                int depth2 = pass2.getStereoPosition();

                offSettingsLeft = owner.engine.getSceneModel().getStereoOffset(owner.getView(), depth1);
                offSettingsRight = owner.engine.getSceneModel().getStereoOffset(owner.getView(), depth2);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // For example, a right offset of 3.5 and a left offset of 1.0 give a difference of
            // 2.5.
            final double diff = offSettingsRight - offSettingsLeft;
            SwingUtilities.invokeLater(new ImagePairTask(this, tempFile2, outputFile));

            owner.saveSnapshot(outputFile, false);

            // The left pass is shown again so the view ends on the left exposure.
            owner.engine.getPassManager().showPass(owner.getView(), passLeft);

            SwingUtilities.invokeLater(new StereoResultTask(this, tempFile, outputFile, diff));

         } catch (Exception e) {
            // Any exception, including an InterruptedException from the sleeps, ends up here.
            SwingUtilities.invokeLater(new StereoFailureTask(this));
        } finally {
             owner.engine.restoreState(prevState, prevQuality);
        }

        // Runs after the finally block on both the success path and the failure path.
        owner.status.update();
    }
}
