package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Image;

/**
 * A source of live or stored frames that the preview shows: a camera, or a sequence of image
 * files (VideoSource). It gives its current image and sizes, holds named settings, and can be
 * switched on and off.
 */
public interface MediaItem {

    /** Joins the source to the preview that shows it. */
    void attach();

    /** The entry (name and kind) under which the source is listed. */
    NamedEntry getMetadata();

    /** The size the source's frames are shown at. */
    Dimension getPreferredSize();

    /** The full size of the source's frames. */
    Dimension getMaximumSize();

    /** The current frame. */
    Image getImage() throws Exception;

    /** The value of the named setting, or null. */
    String getValue(String key);

    /** The values the named setting can take, or null. */
    String[] getList(String key);

    /** The values of the named setting that go with the given datum, or null. */
    String[] getValues(String key, String datum);

    /** The names of the source's settings, or null. */
    String[] getKeys();

    /** Sets the named setting. */
    void putValue(String key, String value);

    /** Puts the source back to its starting state. */
    void reset();

    /** True when the source is on and can give frames. */
    boolean isReady();

    /** Switches the source on or off. */
    void setActive(boolean active);
}
