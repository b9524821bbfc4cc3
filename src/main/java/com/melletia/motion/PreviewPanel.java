package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

/**
 * 001's live-view crop panel: a small copy of the frame viewer's live picture (AudioOptions) on
 * which the camera's live-view crop is shown and dragged, and a click focuses the camera there
 * (PreviewSelectionPanel).
 */
class PreviewPanel extends JPanel {

    static final Color BACKGROUND = Theme.panelDark;
    static final Color OUTLINE = Color.BLACK;
    static final Color SELECTION = Color.WHITE;

    /** The frame viewer whose live picture and camera this panel shows. */
    final AudioOptions view;

    /** Where the picture is drawn in the panel. */
    int offsetX;
    int offsetY;

    /** Centre and size of the camera's crop, in camera frame coordinates (from CropInitTask). */
    Point2D clickPoint;
    Dimension cropSize;

    PreviewPanel(AudioOptions view) {
        super(new BorderLayout());
        this.view = view;
        // Leaves room around the 120 by 90 picture used when there is no live image. A 140-wide
        // panel centres it with a 10-pixel offset.
        setPreferredSize(new Dimension(140, 110));
        add(new PreviewSelectionPanel(this), BorderLayout.CENTER);
    }

    /** The viewer's current source when it is a media item (a camera has a crop), else null. */
    MediaItem getCurrentItem() {
        Object source = view.context.getPlaybackSession();
        // Any other source, null included, gives null, so callers' Camera checks fail.
        return source instanceof MediaItem ? (MediaItem) source : null;
    }
}
