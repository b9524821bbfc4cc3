/*
 * Draws the window's bottom strip: a blanking indicator box, the scene and take label, the still
 * source's name with a progress bar, and the frame cache's memory limit in gigabytes beside a
 * centred memory usage bar. The panel is its own layout manager and places only that bar. Bus
 * events keep it current: a progress event repaints just the bar region, a scene switch rebuilds
 * the label first, and source, line-up save and status changes trigger a full repaint.
 */
package com.melletia.motion;

import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CaptureBackend;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.LineUpSaveEvent;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.motion.event.SceneSwitchedEvent;
import com.melletia.motion.event.StatusChangedEvent;
import com.melletia.motion.event.StillSourceChangedEvent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.text.DecimalFormat;

import javax.swing.JPanel;

final public class StatusBar extends JPanel implements EventListener, LayoutManager {
    private AnimationWindow app;
    private GradientPaint background;

    private String label;
    private DecimalFormat gbFormat;

    /** Bounds of the blanking indicator box */
    private Rectangle progressBounds;

    /**
     * Left edge of the progress bar, set during painting and reused by onEvent as the partial
     * repaint region.
     */
    private int progressX;

    /**
     * Progress bar width from the last paint that drew camera info.
     */
    private int progressWidth;

    /** Current progress state */
    int progress;

    /** The memory indicator component */
    MemoryUsageBar indicator;

    /** The height of the status bar */
    private int barHeight = 23;

    public StatusBar(final AnimationWindow app) {
        super();

        // The panel lays out its own children through the LayoutManager methods below.
        setLayout(this);

        this.app = app;
        progressBounds = new Rectangle(9, 6, 16, 11);

        background = new GradientPaint(
            0, 0, new Color(37 - 1, 37 - 1, 37 - 1),
            0, barHeight, new Color(3 + 1, 3 + 1, 3 + 1));
        gbFormat = new DecimalFormat("0.0");

        addMouseListener(new ToggleClickHandler(this, app));

        setOpaque(true);

        indicator = new MemoryUsageBar(app);
        add(indicator);
        indicator.setSize(indicator.getPreferredSize());
        updateLabel();

        EventBus.subscribe(ProgressEvent.class, this);
        EventBus.subscribe(StillSourceChangedEvent.class, this);
        EventBus.subscribe(SceneSwitchedEvent.class, this);
        EventBus.subscribe(LineUpSaveEvent.class, this);
        EventBus.subscribe(StatusChangedEvent.class, this);
        // Starts full so the bar is drawn complete until a ProgressEvent says otherwise.
        progress = 100;
    }

    private void updateLabel() {
        final Take take = app.app.getSceneSession();
        // With a tag the label reads "base  Scene tag  Take name"; with a null or empty tag the
        // base name is shown as the scene instead.
        if (take.tag != null && take.tag.length() != 0) {
            label = take.baseName + "  Scene " + take.tag +
                "  Take " + take.takeName;
        } else {
            label = ("Scene " + take.baseName + "  Take " + take.takeName);
        }
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(700, barHeight);
    }

    @Override
    public Dimension getMaximumSize() {
        return new Dimension(2000, barHeight);
    }

    @Override
    public Dimension getMinimumSize() {
        return new Dimension(100, barHeight);
    }

    @Override
    protected void paintComponent(final Graphics _graphics) {
        // Layout math uses at least AnimationWindow.defaultHeight pixels, so on a narrower panel
        // the right-hand items are placed off the edge instead of overlapping.
        final int width = Math.max(AnimationWindow.defaultHeight, getWidth());

        final Graphics2D graphics = (Graphics2D)_graphics;
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        // Fill the background with a gradient
        graphics.setPaint(background);
        graphics.fillRect(0, 0, getWidth(), getHeight());

        // Draw the blanking indicator box
        if (app.isBlanked()) {
            graphics.setColor(Theme.panelDeep);
            graphics.fill(progressBounds);
        } else {
            graphics.setColor(Color.BLACK);
            graphics.fill(progressBounds);
        }
        graphics.setColor(Theme.panelDeep);
        graphics.drawLine(33, 0, 33, getHeight());

        // Draw corner marker
        ImageUtil.drawCornerMarker(graphics, this);

        // Draw status string over the background
        graphics.setColor(Theme.lightText);
        graphics.setFont(Theme.font11);
        graphics.drawString(label, 40, 15);

        // Draw camera info
        final CameraInfo camera = app.app.getPlaybackController().getStillSource();
        if (camera != null && camera.getBackend() != CaptureBackend.Null) {
            int utf = graphics.getFontMetrics().stringWidth(camera.getName());
            // The name ends 125 pixels before the right edge, leaving room for the bar.
            graphics.drawString(camera.getName(), (width - (utf + 125)), 15);

            // Then draw the progress bar beside it
            progressX = (width - (utf + 125)) + utf + 6;
            // For width 800 and a 60-pixel name, the text starts at 615, the bar at 681 and it
            // runs 93 pixels, ending 26 pixels from the right.
            progressWidth = (width - 26) - progressX;
            graphics.setColor(Color.BLACK);
            graphics.fillRect(progressX, 5, progressWidth, 12);
            // Multiplying before dividing keeps integer precision: progress 40 over 250 pixels
            // fills 100.
            int pw = progress * progressWidth / 100;
            graphics.setColor(Theme.charcoal);
            graphics.fillRect(progressX, 5, pw, 12);
            graphics.setColor(Theme.darkGray);
            graphics.drawRect(progressX, 5, progressWidth, 12);
        }

        // Draw memory usage label
        double feedSize = 1;
        final FrameCache cache = app.app.getFrameSequence();
        if (cache != null) {
            // Converts the cache's limit from bytes to gigabytes, so 1610612736 shows as "1.5 GB";
            // with no cache the label stays at "1.0 GB".
            feedSize = (double)(cache.getMemoryLimit()) / (1024. * 1024 * 1024);

            // When Dragon.doubleSize is set the displayed figure is doubled.
            if (Dragon.doubleSize)
                feedSize *= 2;
        }
        final String feedLabel = gbFormat.format(feedSize) + " GB";
        graphics.setColor(Theme.shade121);
        graphics.setFont(Theme.boldFont12b);
        graphics.drawString(feedLabel, indicator.getX() + indicator.getWidth() + 6, 16);
    }

    public void onEvent(final Event event) {
        if (event instanceof ProgressEvent) {
            final ProgressEvent p = (ProgressEvent)event;
            // Repaints only when the value changes, and only the bar's last painted rectangle.
            if (progress != p.getProgress()) {
                progress = p.getProgress();
                repaint(progressX, 5, progressWidth, 12);
            }
        } else if (event instanceof StillSourceChangedEvent ||
                   event instanceof LineUpSaveEvent ||
                   event instanceof StatusChangedEvent) {
            repaint();
        } else if (event instanceof SceneSwitchedEvent) {
            updateLabel();
            repaint();
        }
    }

    // implements LayoutManager

    public Dimension minimumLayoutSize(final Container target) {
        // Null sizes leave sizing to the getPreferredSize, getMinimumSize and getMaximumSize
        // overrides above.
        return null;
    }

    public Dimension preferredLayoutSize(Container target) {
        return null;
    }

    public void addLayoutComponent(final String name, final Component comp) {
    }

    public void removeLayoutComponent(final Component comp) {
    }

    public void layoutContainer(final Container target) {
        // Centres the memory bar 7 pixels from the top, using the same width floor as painting: a
        // 100-pixel bar in 800 pixels sits at x 350.
        final int w = Math.max(AnimationWindow.defaultHeight, getWidth());
        final int x = (w - indicator.getWidth()) / 2;
        indicator.setLocation(x, 7);
    }
}
