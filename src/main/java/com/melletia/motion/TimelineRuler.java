package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * A small panel displaying a numerical index for the frame positions.
 */
class TimelineRuler extends JComponent {

    int height = 14;
    Color background = Theme.rulerBackground;
    final EditorPanel owner;

    // Construct the ruler.
    public TimelineRuler(EditorPanel spo) {
        super();
        owner = spo;
        this.setLayout(null);
        this.setBackground(background);
        this.setOpaque(true);
        this.setPreferredSize(new Dimension(200, height));
    }

    /** Return the current scale of the timeline. */
    public double getScale() {
        return this.owner.timeline.getScale();
    }

    /** Paint the ruler. */
    @Override
    protected void paintComponent(Graphics g0) {

        boolean singlePass = GlobalFlags.singlePass;

        Graphics2D g = (Graphics2D) g0;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        // Fill the clip with the background color.
        Rectangle clip = g.getClipBounds();
        g.setColor(background);
        g.fill(clip);
        int w = getWidth();

        g.setColor(Color.BLACK);

        // Draw a border around the drawing area.
        if (clip.x > 0) {
            g.drawLine(0, 0, 0, height);
        }
        if (clip.x + clip.width >= w) {
            g.drawLine(w - 1, 0, w - 1, height);
        }
        g.drawLine(clip.x, 0, clip.x + clip.width, 0);

        // Without frames, draw nothing more.
        if (!this.owner.timeline.hasFrames()) {
            return;
        }

        // Draw frame numbers every step frames.
        int y = height - 3;
        Rectangle r = (Rectangle) g.getClipBounds().clone();
        double minX = r.getMinX() - 20;
        double maxX = r.getMaxX() + 20;
        g.setFont(Theme.rulerFont);
        double currentX = 0;
        final double scale = getScale();
        Rectangle fullClip = g.getClipBounds(); // Store a copy of the original clip.
        // Number of frames between two marks.
        int step = owner.getFrameStep();
        int startFrame = this.owner.getFirstFrame();

        // Calculate the starting values -- the frame number and coordinate to start drawing.
        int startPos = (int) (minX / scale);
        currentX = (startPos) * scale;
        int currentFrame = startPos * step;
        int addFrame = step;
        int frameCount = owner.getTrackIndex();
        // Draw each frame marking and number.
        while (currentX < maxX) {
            // The bounding rectangle of the text should be this rectangle.
            Rectangle2D b = owner.tracks[frameCount].getLabelBounds(startFrame + currentFrame);
            if (b.getMaxX() >= minX && b.getMinX() <= maxX) {
                g.clip(b);
                g.setColor(Theme.rulerText);
                g.drawString(Integer.toString(startFrame + currentFrame), (float) (currentX + 2), y);
                g.setClip(fullClip);
                g.setColor(Color.BLACK);
                currentX = currentX + scale;
                if ((int) currentX != 0) {
                    g.drawLine((int) currentX, 0, (int) currentX, height);
                    if (singlePass) {
                        currentX += scale;
                    }
                }
            } else {
                currentX = currentX + scale;
            }
            currentFrame += addFrame;
            if (singlePass) {
                break;
            }
        }
    }

}
