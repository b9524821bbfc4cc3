/*
 * Timer task that copies the given image into a new RGB buffer and writes the copy as a JPEG file.
 * The file is written at the scene's video compression level, and any failure is shown in an error
 * dialog.
 */
package com.melletia.motion;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.TimerTask;

final class FrameCaptureTask extends TimerTask
{
  private AnimationWindow owner;
  private File file;
  private BufferedImage image;

  public FrameCaptureTask(AnimationWindow owner, File file, BufferedImage image)
  {
    this.owner = owner;
    this.file = file;
    this.image = image;
  }

  public final void run()
  {
    try
    {
      // Drawing into a TYPE_INT_RGB copy drops any alpha channel before the JPEG is encoded.
      final BufferedImage clone = new BufferedImage(this.image.getWidth(null),
          this.image.getHeight(null), BufferedImage.TYPE_INT_RGB);
      final Graphics g = clone.getGraphics();

      g.drawImage(this.image, 0, 0, null);

      ImageUtil.writeJpeg(clone, this.file,
          this.owner.app.getSceneSession().getScene().getVideoCompressionLevel());
    }
    catch (Exception e)
    {
      ErrorDialogs.showError(this.owner, e, "Capture Frame Failed",
        "Failed to capture frame.");
    }

    // The reload is requested whether or not the write succeeded, because the catch block does not
    // return.
    this.owner.app.getFrameSequence().scheduleReload(false);
  }
}
