/*
 * Paints the frame ruler above the audio tracks. It fills the repaint area and draws border lines;
 * when the time ruler's grid is shown, it also writes a frame number in each grid cell and draws a
 * tick at each cell's right edge. Spacing comes from the time ruler, frame bounds from the
 * selected track's panel, and numbers from the panel's start frame and pixels per frame.
 */
package com.melletia.motion.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

import com.melletia.motion.Theme;

/**
 * Shows a ruler in audio panel.
 * 
 */
final class RulerComponent extends JComponent {

    /**
     * This height sets the preferred size and the length of the tick and border lines.
     */
    int rulerHeight = 14;
    private Color backgroundColor = Theme.shade48;
    private AudioEditorPanel panel;

    public RulerComponent(AudioEditorPanel panel) {
        super();
        this.panel = panel;
        setLayout(null); // We'll layout the children ourselves.
        setBackground(backgroundColor);
        setOpaque(true);
        setPreferredSize(new Dimension(200, rulerHeight));
    }

    @Override
    protected final void paintComponent(Graphics gNative) {
        Graphics2D g = (Graphics2D) gNative;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        Rectangle clip = g.getClipBounds();
        g.setColor(backgroundColor);
        g.fill(clip);
        final int w = getWidth();
        g.setColor(Color.BLACK);
        if (clip.x > 0) {
            g.drawLine(0, 0, 0, rulerHeight);
        }
        // The right border line is drawn only when the repaint area reaches the last column.
        if (clip.x + clip.width >= w) {
            g.drawLine(w - 1, 0, w - 1, rulerHeight);
        }
        g.drawLine(clip.x, 0, clip.x + clip.width, 0);
        WaveformPanel ruler = panel.timeRuler;
        if (!ruler.gridVisible) {
            return;
        }
        // Text baseline 3 pixels above the bottom edge, at y 11.
        float dy = rulerHeight - 3;
        Rectangle c = (Rectangle) g.getClipBounds().clone();
        // The range is widened by 20 pixels on each side so that labels starting just outside the
        // clip are still drawn.
        double xLast = c.getMinX() - 20;
        double xMax = c.getMaxX() + 20;
        g.setFont(Theme.font11b);
        double x = 0;
        double gap = ruler.gridSpacing;
        Rectangle save = g.getClipBounds();
        int pfps = panel.getPixelsPerFrame();
        int fcurrent = panel.getStartFrame();
        // Starts at the grid cell that holds xLast and moves the frame number forward by pixels
        // per frame for each cell. With gap 20, clip x 100, start 2 and 2 pixels per frame, xLast
        // 80 gives g0 4, x 80 and a first label of 10. The int cast truncates toward zero, so
        // xLast -20 with gap 30 gives g0 0.
        int g0 = (int) (xLast / gap);
        x = gap * g0;
        fcurrent += g0 * pfps;
        // Every step advances the frame number, whether or not its label is drawn.
        for (int i = panel.getSelectedTrack(); x < xMax; x += gap, fcurrent += pfps) {
            // The track index i stays at the selected track; cells whose frame bounds lie wholly
            // outside the widened range are skipped.
            Rectangle2D r = panel.trackPanels[i].getFrameBounds(fcurrent);
            if (r.getMaxX() < xLast || r.getMinX() > xMax) {
                continue;
            }
            String s = Integer.toString(fcurrent);
            // The label is clipped to its frame's bounds, and the clip is restored before the tick
            // is drawn.
            g.clip(r);
            g.setColor(Theme.lightText);
            g.drawString(s, (float) (x + 2), dy);
            g.setClip(save);
            g.setColor(Color.BLACK);
            g.drawLine((int) (x + gap), 0, (int) (x + gap), rulerHeight);
        }
    }
}
