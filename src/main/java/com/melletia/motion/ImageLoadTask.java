/*
 * Runnable that waits on the engine's job monitor until the job reports finished, posting a
 * ProcessingStartedTask each time it wakes to find the job in PROCESSING state. It then reads a
 * render file, named from the image file's path plus a suffix from the string table, deletes both
 * files and hands the image to the callback. Any exception is logged as a warning, and the finally
 * block always posts a ProcessingEndedTask.
 */
package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.logging.Level;

class ImageLoadTask implements Runnable {
    
    final String sourceName;
    final File imageFile;
    final ImageCallback callback;
    final Engine project;

    ImageLoadTask(Engine p, String sn, File f, ImageCallback cb) {
        project = p;
        sourceName = sn;
        imageFile = f;
        callback = cb;
    }

    public void run() {
        boolean disableAssertion = GlobalFlags.singlePass;
        try {
            synchronized (project.job) {
                while (!project.job.isFinished()) {
                    project.job.wait();
                    if (!project.job.getStatus().equals(JobStatus.PROCESSING)) {
                        continue;
                    }
                    project.job.getDispatcher().post(new ProcessingStartedTask(this));
                    // With singlePass set, the loop exits after the first PROCESSING wake-up
                    // instead of waiting for the finished state.
                    if (disableAssertion)
                        break;
                }
            }

            File renderFile = new File(imageFile.getAbsolutePath() + strings[0]);
            BufferedImage renderedImage = ImageUtil.readImage(renderFile);

            FileUtil.deleteFile(renderFile);
            FileUtil.deleteFile(imageFile);

            callback.imageLoaded(renderedImage);
        } catch (Exception e) {
            Dragon.logger.log(Level.WARNING, strings[1], e);
        } finally {
            project.job.getDispatcher().post(new ProcessingEndedTask(this));
        }
    }

    private static final String[] strings;
    
    static {
        String baseString = "";
        
        strings = new String[] { baseString, baseString };
    }
}
