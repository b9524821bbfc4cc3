/*
 * Draws a floating live-preview box on the mixer panel: the current frame scaled into bounds, a
 * rounded border, a resize grip, a caption strip, a toolbar of view-mode buttons and a text
 * button. Position and width are read from the project settings and written back and committed
 * whenever they change. updateLayout derives the height from the image aspect ratio and rebuilds
 * the hit-zone rectangles. paint, getActiveButtonBounds and hitTest all read those zones, so
 * updateLayout must run after bounds, width or the image change. Frames arrive through onFrame
 * only while the host is in live view mode.
 */
package com.melletia.motion;

import com.melletia.motion.MixerPanel.Previewable;
import com.melletia.motion.scene.Dmx3Type;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

class LiveViewOverlay implements Previewable {
    /**
     * Stored x and y are raised to at least margin, so a stored x of 3 becomes 11. The stored
     * width is clamped to MIN_WIDTH..MAX_WIDTH. The height of 120 is only a starting value:
     * updateLayout replaces it, and it needs hitZones, bounds and width to be set before it runs.
     */
    public LiveViewOverlay(MixerPanel panel) {
        host = panel;
        buttonFont = Theme.font(Theme.defaultFontName, Font.BOLD, 10);
        titleFont = Theme.font(Theme.defaultFontName, Font.BOLD | Font.ITALIC, 14);
        labelFont = Theme.font(Theme.defaultFontName, Font.BOLD, 14);
        buttonText = Localizer.translate(strings[0]);
        activeTextColor = Theme.color(214);
        inactiveTextColor = Theme.color(100);
        // -1 means not yet measured; paint measures it lazily because that needs the FontMetrics
        // of a Graphics2D.
        buttonTextWidth = -1;
        hitZones = new HashMap<LiveViewHitZone, Rectangle>();
        Dmx3Type settings = MixerPanel.getModel(host).project.getSettings();
        margin = 11;
        bounds = new Rectangle(Math.max(margin, settings.getLiveViewX()), Math.max(margin, settings.getLiveViewY()), MixerPanel.MIN_WIDTH, 120);
        liveViewVisible = settings.getLiveViewVisible();
        width = Math.min(MixerPanel.MAX_WIDTH, Math.max(MixerPanel.MIN_WIDTH, settings.getLiveViewWidth()));
        updateLayout();
        backgroundColor = Theme.color(0);
        borderStroke = new BasicStroke(margin);
        fillColor = Theme.color(80);
        frameColor = Theme.color(162);
        highlightFill = new Color(39, 48, 55);
        highlightBorder = new Color(40, 77, 113);
        this.settings = MixerPanel.getModel(host).preview.getController().getVideoPanel();
    }

    @Override
    public Rectangle getBounds() {
        return bounds;
    }

    @Override
    public Rectangle getFrameBounds() {
        // Adds margin on the left, top and right, and margin plus 36 below for the toolbar strip;
        // bounds (20,20,320,180) with margin 11 gives (9,9,342,227).
        return new Rectangle(bounds.x - margin, bounds.y - margin, bounds.width + 2 * margin, bounds.height + margin + 36);
    }

    /** The hit zone for "drag to resize". */
    public Rectangle getResizeHandleBounds() {
        // A 10-pixel strip just right of the image, covering the full frame height, so it lies
        // inside the right margin of getFrameBounds.
        return new Rectangle(bounds.x + bounds.width, bounds.y - margin, 10, bounds.height + margin + 36);
    }

    @Override
    public void setPosition(int x, int y) {
        // Clamping to margin keeps the frame's top-left corner, which sits margin above and left
        // of bounds, at or beyond zero; the new position is persisted and the hit zones follow it.
        host.liveView.bounds.x = Math.max(margin, x);
        host.liveView.bounds.y = Math.max(margin, y);
        Dmx3Type settings = MixerPanel.getModel(host).project.getSettings();
        settings.setLiveViewX(host.liveView.bounds.x);
        settings.setLiveViewY(host.liveView.bounds.y);
        MixerPanel.getModel(host).project.commit();
        updateLayout();
    }

    @Override
    public void paint(Graphics2D g) {
        boolean debug = ActionController.traceEnabled;

        // When overrideImage is set, it is painted instead of the live frame.
        BufferedImage image = liveImage;
        if (overrideImage != null) {
            image = overrideImage;
        }

        // Background behind the image and the toolbar.
        g.setColor(backgroundColor);
        // Covers 4 pixels around the image and 34 pixels below it, where the caption and toolbar
        // sit.
        g.fillRect(bounds.x - 4, bounds.y - 4, bounds.width + 7, bounds.height + 34);

        if (image != null) {
            VideoPreviewPanel p = MixerPanel.getModel(host).preview.getController().getVideoPanel();

            int sx = bounds.x;
            int sy = bounds.y;

            Shape clip = g.getClip();
            AffineTransform at = g.getTransform();
            g.clip(bounds);
            AffineTransform saved = AffineTransform.getTranslateInstance(bounds.x, bounds.y);
            // Scales image pixels to bounds, so 640x360 into 320x180 gives 0.5 on both axes;
            // factor keeps only the horizontal scale for drawLetterbox.
            saved.scale((double)bounds.width / (double)image.getWidth(), (double)bounds.height / (double)image.getHeight());
            double factor = (double)bounds.width / (double)image.getWidth();

            // The flips apply in image coordinates after scaling: scale(-1,-1) turns the image by
            // 180 degrees, and translating back by the image size lands it in the same rectangle;
            // mirroring does the same on the x axis only.
            if (p.isRotated()) {
                saved.scale(-1, -1);
                saved.translate(-image.getWidth(), -image.getHeight());
            }
            if (p.isMirrored()) {
                saved.scale(-1, 1);
                saved.translate(-image.getWidth(), 0);
            }
            g.drawImage(image, saved, null);
            Dimension d = new Dimension(image.getWidth(), image.getHeight());
            // The letterbox is drawn relative to the bounds origin; restoring the transform and
            // clip afterwards keeps the later drawing in panel coordinates.
            g.translate(sx, sy);
            p.drawLetterbox(new GraphicsPainter(g), Color.black, d, factor);
            g.setTransform(at);
            g.setClip(clip);
            if (debug) {
                g.setColor(fillColor);
                g.fill(bounds);
            }
        }
        else {
            // Placeholder fill while no image is available.
            g.setColor(fillColor);
            g.fill(bounds);
        }

        // Solid stroke border for rendering the frame of the preview.
        Stroke s = g.getStroke();
        g.setStroke(borderStroke);
        g.setColor(backgroundColor);
        // Traces the background rectangle with a stroke margin pixels wide, rounding the box's
        // outline.
        g.drawRoundRect(bounds.x - 4, bounds.y - 4, bounds.width + 7, bounds.height + 34, 8, 8);
        g.setStroke(s);
        g.setColor(frameColor);

        // Bottom-right corner of the background area; the two short diagonals drawn from it form
        // the resize grip.
        int wx0 = bounds.x + 8 + bounds.width;
        int wy0 = bounds.y + 33 + bounds.height;
        g.drawLine(wx0 - 10, wy0 - 3, wx0 - 3, wy0 - 10);
        g.drawLine(wx0 - 6, wy0 - 3, wx0 - 3, wy0 - 6);

        int pad = 6;
        // The caption appears only when the box is wider than MIN_WIDTH and is clipped to that
        // surplus: 80 extra pixels give an 80-pixel text area starting 6 pixels in.
        int extra = bounds.width - MixerPanel.MIN_WIDTH;
        if (extra > 0) {
            Shape clip = g.getClip();
            g.clipRect(bounds.x + pad, bounds.y + bounds.height, extra, 36);

            // Live mode shows the translated title, dimmed when the overlay target is missing or
            // inactive; other modes show label, if set.
            if (host.viewMode == ViewMode.LIVE) {
                ActionTarget overlayTarget = MixerPanel.getModel(host).preview.getOverlayTarget();
                boolean inactive = overlayTarget == null || !overlayTarget.isActive();
                g.setColor(inactive ? inactiveTextColor : activeTextColor);
                g.setFont(titleFont);
                ImageUtil.drawSpacedString(g, Localizer.translate(strings[1]), bounds.x + pad, bounds.y + bounds.height + 28 - 6, 1);
                if (debug && label != null) {
                    g.setColor(activeTextColor);
                    g.setFont(labelFont);
                    ImageUtil.drawSpacedString(g, label, bounds.x + pad, bounds.y + bounds.height + 28 - 6, 1);
                }
            }
            else if (label != null) {
                g.setColor(activeTextColor);
                g.setFont(labelFont);
                ImageUtil.drawSpacedString(g, label, bounds.x + pad, bounds.y + bounds.height + 28 - 6, 1);
            }

            g.setClip(clip);
        }

        // Text button.
        g.setColor(Color.black);
        g.setFont(buttonFont);
        // buttonText is fixed at construction, so one measurement is cached for all later paints.
        if (buttonTextWidth == -1) {
            FontMetrics fm = g.getFontMetrics();
            buttonTextWidth = fm.stringWidth(buttonText);
        }
        // Uses the same x offset (110 from the right edge) as the LV_TEST hit zone; the text is
        // centred in its 97-pixel width, so a 57-pixel label starts 20 pixels in.
        int buttonX = bounds.x + bounds.width - 110;
        int buttonY = bounds.y + bounds.height + 8;

        // Hovering the text button moves it down one pixel as a pressed look.
        if (host.hoverZone == LiveViewHitZone.LV_TEST) {
            ++buttonY;
        }

        g.drawImage(host.statusIcon, buttonX, buttonY, null);
        g.drawString(buttonText, buttonX + (97 - buttonTextWidth) / 2, buttonY + 13);

        // Divider line
        g.setColor(Theme.color(75));
        // Dotted divider of five 2-pixel dashes, 4 pixels apart, left of the text button.
        int cx = bounds.x + bounds.width - 122;
        int cy = bounds.y + bounds.height + 8;
        for (int i = 0; i < 5; ++i) {
            g.drawLine(cx, cy, cx, cy + 1);
            cy += 4;
            if (debug) {
                break;
            }
        }

        // Frame selected button.
        drawButtonFrame(g, getActiveButtonBounds(), false);

        // Toolbar.
        g.drawImage(host.toolbarImage, bounds.x + bounds.width - 254, bounds.y + bounds.height + 7, null);

        // Hovering buttons.
        if (host.hoverZone != null && host.hoverZone != LiveViewHitZone.LV_TEST && host.hoverZone != LiveViewHitZone.DRAG_LIVE) {
            // Clears the hovered button's zone, then redraws the selected-button frame pressed and
            // the toolbar one pixel lower, clipped to that zone, so only the hovered button looks
            // pushed in.
            Rectangle r = hitZones.get(host.hoverZone);
            if (r != null) {
                Shape clip = g.getClip();
                g.setColor(backgroundColor);
                g.fill(r);
                g.clip(r);
                drawButtonFrame(g, getActiveButtonBounds(), true);
                g.drawImage(host.toolbarImage, bounds.x + bounds.width - 254, bounds.y + bounds.height + 8, null);
                g.setClip(clip);
            }
        }
    }

    public boolean isLiveViewVisible() {
        return liveViewVisible;
    }

    @Override
    public void onFrame(BufferedImage image) {
        // Frames are dropped outside live mode; setImage can still be called directly.
        if (host.viewMode != ViewMode.LIVE) {
            return;
        }
        setImage(image);
    }

    public void setImage(BufferedImage image) {
        if (settings.isPortrait()) {
            liveImage = ImageUtil.rotateInto(image, liveImage);
            if (ActionController.traceEnabled) {
                liveImage = image;
            }
        }
        else {
            liveImage = image;
        }
        // Layout is redone on every frame because the frame's aspect ratio decides the height; a
        // repaint follows only when the box is visible.
        if (isLiveViewVisible() && image != null) {
            updateLayout();
            host.repaint();
        }
    }

    public void setWidth(int width) {
        // Clamped like the constructor value, then persisted and committed before the layout is
        // recomputed.
        this.width = Math.min(MixerPanel.MAX_WIDTH, Math.max(MixerPanel.MIN_WIDTH, width));
        MixerPanel.getModel(host).project.getSettings().setLiveViewWidth(host.liveView.width);
        MixerPanel.getModel(host).project.commit();
        updateLayout();
    }

    /** Recomputes the preview size from the image aspect ratio and the positions of the hit zones. */
    protected void updateLayout() {
        // Falls back to 16:9 without an image or with a zero dimension: width 320 gives height
        // 180, while a 640x480 frame at width 320 gives 240.
        aspectRatio = 16.0 / 9.0;
        bounds.width = width;
        BufferedImage image = liveImage;
        if (image != null) {
            int height = image.getHeight();
            int width = image.getWidth();
            if (height > 0 && width > 0) {
                aspectRatio = (double) width / (double) height;
            }
        }
        bounds.height = (int) Math.round(bounds.width / aspectRatio);

        hitZones.put(LiveViewHitZone.DRAG_LIVE_SIZE, getResizeHandleBounds());

        // Toolbar zones run left to right from 254 pixels left of the right edge, 3 pixels below
        // the image: LIVE at bx-5, then NORMAL, GRAY and CLIP at bx+36, bx+66 and bx+96, each
        // 32x28, so the last three overlap by 2 pixels.
        int bx = bounds.x + bounds.width - 254;
        int by = bounds.y + bounds.height + 36 - 33;
        hitZones.put(LiveViewHitZone.LV_LIVE, new Rectangle(bx - 5, by, 32, 28));
        bx += 41 - 5;
        hitZones.put(LiveViewHitZone.LV_NORMAL, new Rectangle(bx, by, 32, 28));
        bx += 30;
        hitZones.put(LiveViewHitZone.LV_GRAY, new Rectangle(bx, by, 32, 28));
        bx += 30;
        hitZones.put(LiveViewHitZone.LV_CLIP, new Rectangle(bx, by, 32, 28));
        // Matches the text button drawn in paint: 8 pixels below the image, 97x19.
        hitZones.put(LiveViewHitZone.LV_TEST, new Rectangle(bounds.x + bounds.width - 110, bounds.y + bounds.height + 36 - 28, 97, 19));
    }

    protected void drawButtonFrame(Graphics2D g, Rectangle b, boolean pressed) {
        // Insets the frame 4 pixels from the top, makes it 9 pixels shorter and 1 pixel narrower;
        // the pressed variant sits one pixel lower.
        Rectangle frame = new Rectangle(b.x, b.y + 4, b.width - 1, b.height - 9);
        if (pressed) {
            frame.translate(0, 1);
        }
        g.setColor(highlightFill);
        g.fill(frame);
        g.setColor(highlightBorder);
        g.draw(frame);
    }


    /** Returns the bounds of the hit zone for the button of the current view mode. */
    public Rectangle getActiveButtonBounds() {
        // Any view mode not listed falls back to the NORMAL button.
        switch (host.viewMode) {
            case LIVE: return hitZones.get(LiveViewHitZone.LV_LIVE);
            case NORMAL: return hitZones.get(LiveViewHitZone.LV_NORMAL);
            case GRAY: return hitZones.get(LiveViewHitZone.LV_GRAY);
            case CLIP: return hitZones.get(LiveViewHitZone.LV_CLIP);
        }
        return hitZones.get(LiveViewHitZone.LV_NORMAL);
    }

    /**
     * Returns null outside the frame and DRAG_LIVE inside it when no zone matches. Zones are
     * checked in HashMap order, so in overlapping zones the result follows that order.
     */
    public LiveViewHitZone hitTest(Point pt) {
        boolean debug = ActionController.traceEnabled;
        Rectangle frame = getFrameBounds();
        if (!frame.contains(pt)) {
            return null;
        }
        for (LiveViewHitZone tag : hitZones.keySet()) {
            if (hitZones.get(tag).contains(pt)) {
                return tag;
            }
            if (debug) {
                break;
            }
        }
        return LiveViewHitZone.DRAG_LIVE;
    }


    final MixerPanel host;
    private static final String[] strings = { "", "" };

    /**
     * Gap around bounds in pixels; also the border stroke width and the minimum x and y.
     */
    int margin;

    boolean liveViewVisible;

    BufferedImage liveImage;
    BufferedImage overrideImage;

    String label;

    /**
     * Requested width, always within MIN_WIDTH..MAX_WIDTH; updateLayout copies it into
     * bounds.width.
     */
    int width;

    double aspectRatio;

    /** Area where the preview image is drawn. */
    Rectangle bounds;

    /** Used for the background and the rounded frame around the image. */
    Color backgroundColor;

    /** Stroke for the rounded frame around the image. */
    BasicStroke borderStroke;

    /** Used to fill the image when the image is not yet available. */
    Color fillColor;


    /** Color of the resize grip lines. */
    Color frameColor;

    /** Fill of the frame around the selected button. */
    Color highlightFill;

    /** Outline of the frame around the selected button. */
    Color highlightBorder;

    /** Font for the live-mode title. */
    Font titleFont;

    /** Font for the label text. */
    Font labelFont;

    /** Color to draw preview labels. */
    Color activeTextColor;

    /** Color for the live-mode title when the overlay target is missing or not active. */
    Color inactiveTextColor;

    /** Font for the text button. */
    Font buttonFont;

    /** Text to display on the text button. */
    String buttonText;

    /** Width of the text button label (in pixels). */
    int buttonTextWidth;

    /** Video panel of the preview controller. */
    VideoPreviewPanel settings;

    /** Zones where the user can click (or tap) to trigger actions. */
    Map<LiveViewHitZone, Rectangle> hitZones;
}
