/*
 * Component that draws an audio waveform as a vertical strip. Each pixel row gets one horizontal
 * line centred on the panel, whose half-width is the sample's absolute value times the panel width
 * minus four. Samples and their rate come from the track model's current track, or from the
 * panel's own array and a fixed rate when no track is current. The vertical zoom is the panel
 * height times the control panel's verticalScale.
 */
package com.melletia.motion;

import com.melletia.motion.audio.AudioTrack;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JComponent;

public class WaveformPanel extends JComponent {

    final ControlPanel2 app;

    public WaveformPanel(ControlPanel2 t) {
        super();
        
        app = t;
        
        setOpaque(true);
        addFocusListener(new PanelFocusListener(t));
        addKeyListener(new WaveformKeyListener(this));

        samples = new double[0];
    }
    
    public double[] getSamples() {
        if (getCurrentSource() != null) {
            return getCurrentSource().getSamples();
        }
        
        return samples;
    }

    public double getSamplesPerPixel() {
        if (getCurrentSource() != null) {
            // For example, 1000 points per second on a 200-pixel panel at verticalScale 1 gives 5
            // samples per pixel.
            return getCurrentSource().getPointsPerSecond() / getHeightScale();
        }
        
        return 1000000.0 / getHeightScale();
    }

    public double getHeightScale() {
        return getHeight() * app.verticalScale;
    }

    public AudioTrack getCurrentSource() {
        return app.trackView.getTrackModel().getCurrentTrack();
    }

    @Override
    protected void paintComponent(Graphics g) {
        boolean d = GlobalFlags.singlePass;

        Graphics2D g2 = (Graphics2D)g;

        double[] stream = getSamples();

        double y1 = getY(), y2 = getY() + getHeight();
        
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
                
        g2.setColor(getBackground());
        g2.fillRect(0, 0, getWidth(), getHeight() - 1);
        
        app.paintBackground(this, g2);
        
        g2.setColor(app.getColor(ColorKey.WAVE));
        
        double scale = 0.0;
        double offset = getWidth() - 4;
        double xOffset = getWidth() / 2.0;
        // interval is pixels per sample: at 5 samples per pixel it is 0.2, so about five samples
        // share each row.
        double interval = 1 / getSamplesPerPixel();

        // The index range comes from the component's y position and that plus its height, divided
        // by interval, and is clipped to the array length.
        int minIndex = (int)(y1 / interval);

        int maxIndex = (int)(y2 / interval);
        maxIndex = Math.min(stream.length, maxIndex);
        
        // This starts at -1, one below row 0, so the first sample always draws; a later sample
        // draws only when its row differs from the last drawn row.
        int lastLineY = (int)(scale * 2) - 1;

        // one horizontal line per pixel row, width proportional to the sample amplitude
        for (int i = minIndex; i < maxIndex; i++) {
            int th = (int)scale;

            if (th != lastLineY) {
                double z = stream[i];
                double zScale = z * offset;

                // Negative samples are mirrored. For example, -0.5 on a 104-pixel-wide panel gives
                // half-width 50, so the line spans x 2 to 102.
                if (zScale < 0.0) {
                    zScale *= -1;
                }

                g2.drawLine((int)(xOffset - zScale), th, (int)(xOffset + zScale), th);
                lastLineY = th;
            }
            scale += interval;

            // With singlePass set, only the first sample in the range is drawn.
            if (d)
                break;
        }
    }

    /**
     * These overrides do nothing, so repaint, revalidate, invalidate and validate calls made on
     * this panel have no effect.
     */
    @Override
    public void repaint() {
    }

    @Override
    public void repaint(Rectangle rect) {
    }

    @Override
    public void repaint(long time, int x, int y, int width, int height) {
    }

    @Override
    public void revalidate() {
    }

    @Override
    public void invalidate() {
    }

    @Override
    public void validate() {
    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    /**
     * Fallback sample array, empty from the constructor, used when no track is current.
     */
    double[] samples;
}
