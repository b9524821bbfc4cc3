/*
 * Loads one thumbnail on a timer thread. It fits the file's image into 200 by 150, rescales it to
 * 52 pixels high, stores it in the cache's imageCache under the file, and posts a
 * ThumbnailReadyEvent carrying the index. A null load result caches nothing and posts no event.
 */
package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ThumbnailReadyEvent;

import java.awt.Image;
import java.io.File;
import java.util.TimerTask;

final class ThumbnailLoadTask extends TimerTask {

    private int index;
    private File file;
    private FolderImageCache panel;

    public ThumbnailLoadTask(FolderImageCache panel, int index, File file) {
        super();

        this.panel = panel;
        this.index = index;
        this.file = file;
    }

    @Override
    public final void run() {
        try {
            Image image = ImageUtil.loadScaledQuickTimeFit(file, 200, 150, true);
            if (image != null) {
                // A width of -1 keeps the aspect ratio at the new 52-pixel height.
                image = image.getScaledInstance(-1, 52, Image.SCALE_SMOOTH);
                panel.imageCache.put(file, image);
                // starts producing the scaled image
                image.getWidth(null);
                EventBus.post(new ThumbnailReadyEvent(this, 0, index));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The file leaves loadingFiles whatever the outcome: success, null result or
            // exception.
            panel.loadingFiles.remove(file);
        }
    }
}
