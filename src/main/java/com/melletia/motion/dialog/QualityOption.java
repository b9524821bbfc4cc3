/*
 * Pairs a quality number with a display label: 70, 80, 90 and 100 get names, and any other value
 * leaves the label null, so toString returns null. Two options are equal when their quality
 * numbers match.
 */
package com.melletia.motion.dialog;

final class QualityOption {

    int quality;
    private String label;

    public QualityOption(int quality) {
        super();
        if (quality == 70) {
            label = "Low Quality";
        } else if (quality == 80) {
            label = "Medium Quality";
        } else if (quality == 90) {
            label = "High Quality";
        } else if (quality == 100) {
            label = "Highest Quality";
        }
        this.quality = quality;
    }

    @Override
    public String toString() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof QualityOption && ((QualityOption) o).quality == quality) {
            return true;
        } else {
            return false;
        }
    }
}
