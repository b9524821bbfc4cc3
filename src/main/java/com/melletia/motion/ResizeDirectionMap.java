/*
 * Lookup table from ResizeDirection ordinals to the numbers 1 to 5, in the form used to switch on
 * an enum; any constant not listed maps to 0.
 */
package com.melletia.motion;

class ResizeDirectionMap {
    static final int[] ordinalMap;

    static {
        // Sized from values() so every ordinal has a slot; each assignment has its own try, so a
        // constant missing at run time is skipped while the rest are still filled in.
        ordinalMap = new int[ResizeDirection.values().length];
        try {
            ordinalMap[ResizeDirection.Horizontal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResizeDirection.Vertical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResizeDirection.SouthEast.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResizeDirection.NorthEast.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ResizeDirection.Surface.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
