/*
 * Draws a 204 by 9 bar that compares the frame sequence's frame count with its capacity. While the
 * count fits, the bar is inactive and its filled part shows count over capacity. Once the count
 * exceeds capacity, the filled part becomes a draggable thumb sized capacity over count. Dragging
 * that thumb chooses the first frame of the playback range, stored in rangeStart. mousePressed
 * must run before mouseDragged, because it records the drag origin, the start frame and the step
 * that the drag then uses. Frame, save and cache events from the EventBus, and every paint,
 * recompute the thumb.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FrameCacheChangedEvent;
import com.melletia.motion.event.FrameChangedEvent;
import com.melletia.motion.event.LineUpSaveEvent;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public final class MemoryUsageBar extends JComponent implements EventListener, MouseListener, MouseMotionListener
{
  private AnimationWindow host;
  private Dimension size;
  private int barWidth = 204;
  /** Width in pixels of the filled part of the bar. */
  private int fillWidth;
  /**
   * Left edge of the filled part, kept between 0 and barWidth - fillWidth - 2; the rightmost
   * position means the range runs to the last frame.
   */
  private int thumbX;
  /** First frame of the playback range, or -1 to play up to the last frame. */
  int rangeStart;
  private boolean active;
  /**
   * Stored in screen coordinates so it can be compared with the screen-converted pointer positions
   * in mouseDragged.
   */
  private Point dragOrigin;
  /** Position of handle at beginning of drag. */
  private int dragStartX;
  /**
   * Scene start frame and clamped frame increment, captured on press and used to turn thumb pixels
   * into frame numbers while dragging.
   */
  private int startFrame;
  private int frameStep;

  private Image grabberImage;
  private int grabberImageWidth;

  public MemoryUsageBar(AnimationWindow host)
  {
    this.host = host;
    this.size = new Dimension(barWidth, 9);
    this.rangeStart = -1;
    this.thumbX = 0;
    this.active = false;
    this.fillWidth = barWidth - 2;

    addMouseListener(this);
    addMouseMotionListener(this);
    setToolTipText("Tracks memory usage (RAM) for feed frames.");

    try
    {
      grabberImage = ImageUtil.loadImage("/com/melletia/motion/images/grabber_dots.png");

      grabberImageWidth = grabberImage.getWidth(null);
    }
    catch (Exception e)
    {
      Logger.global.info("Failed to load grabber_dots.png");
    }

    EventBus.subscribe(FrameChangedEvent.class, this);
    EventBus.subscribe(LineUpSaveEvent.class, this);
    EventBus.subscribe(FrameCacheChangedEvent.class, this);
  }

  public final Dimension getPreferredSize()
  {
    return size;
  }

  public final Dimension getMaximumSize()
  {
    return size;
  }

  public final Dimension getMinimumSize()
  {
    return size;
  }

  protected final void paintComponent(Graphics g)
  {
    final Graphics2D g2d = (Graphics2D)g;

    // Recomputes fillWidth, active and thumbX on every paint, so the bar matches the cache even
    // when no event arrived.
    updateThumb();

    if (this.active)
      g2d.setColor(Theme.shade31);
    else
      g2d.setColor(Theme.shade20);

    g2d.fillRect(0, 0, getWidth()-1, getHeight()-1);

    g2d.setColor(Theme.shade129);
    g2d.fillRect(this.thumbX + 1, 0, fillWidth, getHeight()-1);

    g2d.setColor(Theme.shade89);
    g2d.drawLine(this.thumbX + 1, getHeight() - 2, this.thumbX + fillWidth, getHeight()-2);
    g2d.drawLine(this.thumbX + 1, 1, this.thumbX + 1, getHeight()-2);

    g2d.setColor(Theme.shade185);
    g2d.drawLine(this.thumbX + 1, 1, this.thumbX + fillWidth, 1);
    g2d.drawLine(this.thumbX + fillWidth, 1, this.thumbX + fillWidth, getHeight()-3);

    g2d.setColor(Theme.shade64);
    g2d.drawRect(0, 0, getWidth()-1, getHeight()-1);

    if (this.active)
    {
      final int xc = thumbX + (fillWidth / 2);
      final int x0 = xc - (grabberImageWidth / 2);

      // When the thumb is narrower than the grabber image, the image is clipped to the thumb's
      // interior so the dots stay inside it.
      if (fillWidth < grabberImageWidth)
      {
        final Shape clip = g2d.getClip();

        g2d.clipRect(thumbX + 2, 0, fillWidth - 1, getHeight());
        g2d.drawImage(grabberImage, x0, 3, this);
        g2d.setClip(clip);
      }
      else
        g2d.drawImage(grabberImage, x0, 3, this);
    }
  }

  private void updateThumb()
  {
    FrameCache fseq = null;
    double pct = 0.0;

    if ((fseq = this.host.app.getFrameSequence()) != null)
    {
      int frameCapacity = fseq.getCapacity();
      int frameCount = fseq.getFrameCount();

      // Example: 150 frames in a capacity of 300 fill half the 202-pixel interior, which is 101
      // pixels. 600 frames in the same capacity instead give an active thumb 101 pixels wide.
      if (frameCount <= frameCapacity)
      {
        this.active = false;
        pct = (double)frameCount / (double)frameCapacity;

        thumbX = 0;
        this.rangeStart = -1;
      }
      else
      {
        this.active = true;
        pct = (double)frameCapacity / (double)frameCount;
      }
    }

    int w = (int)(pct * (this.barWidth - 2));

    fillWidth = Math.min(w, this.barWidth - 2);

    // With no chosen range, the thumb is parked at the right end, covering the newest frames.
    if (this.active && rangeStart == -1)
      this.thumbX = this.barWidth - fillWidth - 2;
  }

  public final void onEvent(Event ev)
  {
    Take scene;

    if (ev instanceof FrameChangedEvent)
    {
      scene = this.host.app.getSceneSession();

      // Once the scene's start frame reaches the sequence's last frame, the chosen range is
      // dropped and the thumb returns to the right end.
      if (scene.startFrame >= this.host.app.getFrameSequence().getMaxFrame())
      {
        updateThumb();

        this.rangeStart = -1;
        this.thumbX = this.barWidth - fillWidth - 2;
      }
    }
    else if (ev instanceof LineUpSaveEvent || ev instanceof FrameCacheChangedEvent)
      updateThumb();

    repaint();
  }

  public final void mouseDragged(MouseEvent e)
  {
    if (!this.active)
      return;

    Point pt = new Point(e.getPoint());
    SwingUtilities.convertPointToScreen(pt, e.getComponent());

    // The thumb moves by the screen distance the pointer has travelled since the press, clamped to
    // the track.
    int deltaX = pt.x - this.dragOrigin.x;
    int newThumbX = this.dragStartX + deltaX;

    if (newThumbX < 0)
      newThumbX = 0;

    if (newThumbX > this.barWidth - fillWidth - 2)
      newThumbX = this.barWidth - fillWidth - 2;

    this.thumbX = newThumbX;

    FrameCache fseq;

    if ((fseq = this.host.app.getFrameSequence()) != null)
    {
      int frameCount = fseq.getFrameCount();
      double framesPerPixel = (double)frameCount / (double)(this.barWidth - 2);

      // Pixels map to frames at frameCount / 202 frames per pixel. With 404 frames and thumbX 50,
      // that gives 100 steps; with step 2 and start 1, rangeStart = 100 * 2 + 1 = 201.
      this.rangeStart = (int)Math.round(this.thumbX * framesPerPixel) * this.frameStep + this.startFrame;

      // Dragging to the right end clears the range, so playback again runs to the last frame.
      if (newThumbX == this.barWidth - fillWidth - 2)
        this.rangeStart = -1;
    }

    // Paints synchronously so the thumb follows the pointer during the drag instead of waiting for
    // a queued repaint.
    paintImmediately(0, 0, getWidth(), getHeight());

    showRangeMessage();
  }

  public final void mouseMoved(MouseEvent ev) {}

  public final void mouseClicked(MouseEvent ev) {}

  public final void mouseEntered(MouseEvent ev) {}

  public final void mouseExited(MouseEvent ev) {}

  public final void mousePressed(MouseEvent ev)
  {
    if (!this.active)
      return;

    this.dragStartX = thumbX;
    this.dragOrigin = new Point(ev.getPoint());
    SwingUtilities.convertPointToScreen(this.dragOrigin, ev.getComponent());

    FrameCache fseq;

    if ((fseq = this.host.app.getFrameSequence()) != null)
    {
      Take scene;

      scene = this.host.app.getSceneSession();

      startFrame = scene.getScene().getStartFrame();
      frameStep = scene.getClampedFrameIncrement();
    }
    else
    {
      // These defaults keep the pixel-to-frame mapping usable when no frame sequence exists.
      startFrame = 1;
      frameStep = 1;
    }

    showRangeMessage();
  }

  public final void mouseReleased(MouseEvent ev)
  {
    if (this.active)
      this.host.showMessage(null, 0);
  }

  private void showRangeMessage()
  {
    final FrameCache fseq = this.host.app.getFrameSequence();
    final StringBuilder sb = new StringBuilder();

    final int frameStep = this.frameStep;
    // Capacity is multiplied by the step to give a span in frame numbers. For example, capacity
    // 100 with step 2 spans 200 frames, so with no range and a max frame of 500 the message reads
    // 300 to 500.
    final int frameCapacity = fseq.getCapacity() * frameStep;
    final int maxFrame = fseq.getMaxFrame();
    final int start = (this.rangeStart != -1) ? this.rangeStart : fseq.getMaxFrame() - frameCapacity;
    final int end = Math.min(start + frameCapacity, maxFrame);

    sb.append("Playback range: ");
    sb.append(start);
    sb.append(" to ");
    sb.append(end);

    this.host.showMessage(sb.toString(), 2000L);
  }
}
