/*
 * Status bar with a fixed 23-pixel height that paints a gradient background, an indicator square
 * and the file title. In player mode 0 it also shows the current task's name with a progress bar
 * at the right edge. The constructor registers the panel on the event bus for six event types, and
 * it stays registered until unregister is called. Progress and status events repaint only the bar
 * area, using the position saved by the last paint. The panel is also its own layout manager,
 * which places no children.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.motion.event.StatusEvent;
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

import javax.swing.JPanel;

public class StatusBarPanel extends JPanel implements EventListener, LayoutManager {
    Document owner;
    /**
     * Used for all three size hints and as the end point of the background gradient.
     */
    int height = 23;
    /**
     * Indicator square filled in paintComponent; it is black when the owner is inactive.
     */
    Rectangle bounds;
    GradientPaint background;
    String text;
    /**
     * Percent from 0 to 100 that scales the filled part of the bar.
     */
    int progress;
    /**
     * Written by paintComponent together with barWidth and reused by onEvent to repaint just the
     * bar; both stay 0 until a bar has been painted.
     */
    int barX;
    int barWidth;
    int offset = 0;
    /**
     * Right margin of the progress bar: 26 with large padding and 6 otherwise.
     */
    int padding;

    public StatusBarPanel(Document owner) {
        this.setLayout(this);
        this.owner = owner;
        this.bounds = new Rectangle(9, 6, 16, 11);
        this.background = new GradientPaint(0.0F, 0.0F, Theme.shade(36), 0.0F, (float)this.height, Theme.shade(4));
        this.padding = Dragon.largePadding ? 26 : 6;
        this.addMouseListener(new StatusBarMouseHandler(this, owner));
        this.setOpaque(true);
        this.refreshText();
        EventBus.register(StatusEvent.class, this);
        EventBus.register(ProgressEvent.class, this);
        EventBus.register(ViewChangedEvent.class, this);
        EventBus.register(Wrapper.class, this);
        EventBus.register(LayoutChangedEvent.class, this);
        EventBus.register(DisplayChangedEvent.class, this);
        // Set after registration, so the bar starts full until a ProgressEvent arrives.
        this.progress = 100;
    }

    public void unregister() {
        EventBus.unregister(this);
    }

    public void refreshText() {
        // The title is cached here and re-read only on construction and on a Wrapper event.
        this.text = this.owner.context.getFileHandle().getTitle();
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(700, this.height);
    }

    @Override
    public Dimension getMaximumSize() {
        return new Dimension(2000, this.height);
    }

    @Override
    public Dimension getMinimumSize() {
        return new Dimension(100, this.height);
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        int baseline = 15;
        // The layout width never drops below Document.minWidth, so on a narrower panel the
        // right-aligned parts extend past the visible edge.
        int width = Math.max(Document.minWidth, this.getWidth());
        Graphics2D g2 = (Graphics2D)graphics;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setPaint(this.background);
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());
        if (this.owner.isActive()) {
            g2.setColor(Theme.highlight);
            g2.fill(this.bounds);
            if (GlobalFlags.flags != 0) {
                g2.setColor(Color.BLACK);
                g2.fill(this.bounds);
            }
        } else {
            g2.setColor(Color.BLACK);
            g2.fill(this.bounds);
        }

        g2.setColor(Theme.highlight);
        g2.drawLine(33, 0, 33, this.getHeight());
        ImageUtil.drawCornerMarker(g2, this);
        g2.setColor(Theme.foreground);
        g2.setFont(Theme.statusFont);
        if (this.owner.context.getPlayer().getMode() == 0) {
            g2.drawString(this.text, 40, baseline);
            NamedEntry entry = this.owner.context.getTaskList().getCurrent();
            if (entry != null && entry.getType() != EntryType.Null) {
                // entry name followed by its progress bar at the right edge
                int nameWidth = g2.getFontMetrics().stringWidth(entry.getName());
                // For width 700, padding 6 and a 50-pixel name, nameX is 545, barX is 601 and
                // barWidth is 93. The bar width always works out to 93, whatever the name length.
                int nameX = width - (nameWidth + this.padding + 99);
                g2.drawString(entry.getName(), nameX, baseline);
                this.barX = nameX + nameWidth + 6;
                this.barWidth = width - this.padding - this.barX;
                g2.setColor(Color.BLACK);
                g2.fillRect(this.barX, 5, this.barWidth, 12);
                // Integer math: progress 50 on a 93-pixel bar fills 46 pixels.
                int filled = this.progress * this.barWidth / 100;
                g2.setColor(Theme.progressFill);
                g2.fillRect(this.barX, 5, filled, 12);
                g2.setColor(Theme.progressBorder);
                g2.drawRect(this.barX, 5, this.barWidth, 12);
            }
        }

    }

    public void onEvent(Event event) {
        // When flags is 0, each matching branch returns after its work; otherwise control falls
        // through to the later checks.
        int flags = GlobalFlags.flags;
        if (event instanceof ProgressEvent) {
            ProgressEvent progressEvent = (ProgressEvent)event;
            if (this.progress != progressEvent.getProgress()) {
                this.progress = progressEvent.getProgress();
                this.repaint(this.barX, 5, this.barWidth, 12);
            }

            if (flags == 0) {
                return;
            }
        }

        if (event instanceof StatusEvent) {
            // A READY status forces the bar to full if the last progress value was below 100.
            if (((StatusEvent)event).getStatus() == DeviceState.READY && this.progress != 100) {
                this.progress = 100;
                this.repaint(this.barX, 5, this.barWidth, 12);
            }

            if (flags == 0) {
                return;
            }
        }

        if (event instanceof ViewChangedEvent || event instanceof LayoutChangedEvent || event instanceof DisplayChangedEvent) {
            this.repaint();
            if (flags == 0) {
                return;
            }
        }

        // Wrapper events re-read the title before a full repaint, which is how a new title reaches
        // the bar.
        if (event instanceof Wrapper) {
            this.refreshText();
            this.repaint();
        }

    }

    public void addLayoutComponent(String name, Component component) {
    }

    public void layoutContainer(Container container) {
    }

    public Dimension minimumLayoutSize(Container container) {
        // The panel overrides its own size methods, so these layout hints are not used for its
        // sizing.
        return null;
    }

    public Dimension preferredLayoutSize(Container container) {
        return null;
    }

    public void removeLayoutComponent(Component component) {
    }
}
