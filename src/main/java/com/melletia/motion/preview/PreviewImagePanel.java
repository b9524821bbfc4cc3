/*
 * Paints the cinematography window's picture inside a scroll pane, either fitted to the viewport
 * or at a fixed zoom, and in the form the channel selects. The setters store the new picture, zoom
 * or channel and drop the cached scaled image. paintComponent then rebuilds that image through
 * channelImage and scale, and reuses it until a setter clears it or its size changes. A
 * RepaintEvent from the event bus only triggers a repaint.
 */
package com.melletia.motion.preview;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.RepaintEvent;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JViewport;

/**
 * The image area of the cinematography window. The channel selects how the picture is shown:
 * 0 RGB, 1 grey, 2 RGB with clipped highlights marked, 3 the live picture.
 */
final class PreviewImagePanel extends JComponent implements EventListener
{
    private PreviewFrame owner;
    /** The picture at full size. */
    BufferedImage image;
    /** The picture as painted: in the channel's form, scaled. */
    Image scaledImage;
    /**
     * Holds 0 to 3 as in the class comment; PreviewFrame.setLiveMode sets it back to 0 when live
     * view ends while channel 3 is selected.
     */
    int channel;
    /** Scale of the picture; 0 fits it to the window. */
    private double zoom;

    PreviewImagePanel(PreviewFrame owner)
    {
        this.owner = owner;
        setOpaque(true);
        setBackground(Color.BLACK);
        // Registered here; PreviewFrame.dispose unregisters it.
        EventBus.register(RepaintEvent.class, this);
    }

    final void setImage(BufferedImage picture)
    {
        image = picture;
        scaledImage = null;
        // Revalidates because getPreferredSize depends on the picture and the zoom.
        revalidate();
        repaint();
    }

    final void setZoom(double zoom)
    {
        this.zoom = zoom;
        scaledImage = null;
        revalidate();
        repaint();
    }

    final void setChannel(int channel)
    {
        this.channel = channel;
        scaledImage = null;
        // Only the look changes, not the size, so no revalidate is needed.
        repaint();
    }

    private double scale()
    {
        if (image == null)
            return 1;
        if (zoom > 0)
            return zoom;
        Dimension view = getParent() instanceof JViewport ? getParent().getSize() : getSize();
        if (view.width <= 0 || view.height <= 0)
            return 1;
        // Fit mode takes the smaller ratio so the whole picture shows: a 1440x720 picture in a
        // 720x480 viewport gives min(0.5, 0.67) = 0.5.
        return Math.min((double)view.width / image.getWidth(), (double)view.height / image.getHeight());
    }

    public final Dimension getPreferredSize()
    {
        // Without a picture, or in fit mode, the panel asks for the viewport's size, so the scroll
        // pane shows no scroll bars. At zoom 0.25 a 2000x1000 picture asks for 500x250.
        if (image == null || zoom <= 0)
            return getParent() != null ? getParent().getSize() : new Dimension(PreviewFrame.DEFAULT_WIDTH, 480);
        return new Dimension((int)(image.getWidth() * zoom), (int)(image.getHeight() * zoom));
    }

    /** The picture in the form the channel asks for. */
    private BufferedImage channelImage()
    {
        // paintComponent calls this only after checking image for null.
        if (channel == 0 || channel == 3)
            return image;
        // Channels 1 and 2 build a new opaque copy pixel by pixel, so any alpha is dropped.
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++)
        {
            for (int x = 0; x < image.getWidth(); x++)
            {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                if (channel == 1)
                {
                    // The weights add up to 100: r 200, g 100, b 50 gives 12450 / 100 = 124.
                    int l = (r * 30 + g * 59 + b * 11) / 100;
                    out.setRGB(x, y, (l << 16) | (l << 8) | l);
                }
                else
                {
                    // clipped highlights in red, crushed shadows in blue
                    if (r >= 255 || g >= 255 || b >= 255)
                        out.setRGB(x, y, 0xff0000);
                    else if (r == 0 && g == 0 && b == 0)
                        out.setRGB(x, y, 0x0000ff);
                    else
                        out.setRGB(x, y, rgb & 0xffffff);
                }
            }
        }
        return out;
    }

    protected final void paintComponent(Graphics g)
    {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        if (image == null)
            return;
        double s = scale();
        int w = Math.max(1, (int)(image.getWidth() * s));
        int h = Math.max(1, (int)(image.getHeight() * s));
        // The rebuilt image is kept until a setter clears it or, in fit mode, the window size
        // changes the target size.
        if (scaledImage == null || scaledImage.getWidth(null) != w || scaledImage.getHeight(null) != h)
            scaledImage = channelImage().getScaledInstance(w, h, Image.SCALE_FAST);
        // Centres the picture: the 720x360 result in a 720x480 panel is drawn at (0, 60).
        g.drawImage(scaledImage, (getWidth() - w) / 2, (getHeight() - h) / 2, this);
    }

    public final void onEvent(Event event)
    {
        if (event instanceof RepaintEvent)
            repaint();
    }
}
