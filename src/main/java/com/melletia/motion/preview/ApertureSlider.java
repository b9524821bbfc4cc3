package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;

import java.util.logging.Logger;

/** Custom slider for setting aperture (f-number) values. */
public final class ApertureSlider extends ApertureSettingSlider {

    /** Whole-stop f-numbers, each a factor of the square root of two apart. */
    private static double[] apertureValues = new double[] {
        1, 1.4, 2, 2.8, 4, 5.6, 8, 11, 16, 22, 32, 45, 64 };

    /** Half-stop f-numbers; every whole stop from apertureValues also appears here. */
    private static double[] apertureHalfValues = new double[] {
        1, 1.2, 1.4, 1.7, 2, 2.4, 2.8, 3.3, 4, 4.8, 5.6, 6.7, 8, 9.5, 11, 13, 16, 19, 22, 27,
        32, 38, 45, 54, 64 };

    /** Third-stop f-numbers; every whole stop from apertureValues also appears here. */
    private static double[] apertureThirdValues = new double[] {
        1, 1.1, 1.2, 1.4, 1.6, 1.8, 2, 2.2, 2.5, 2.8, 3.2, 3.5, 4, 4.5, 5, 5.6, 6.3, 7.1, 8, 9,
        10, 11, 13, 14, 16, 18, 20, 22, 25, 29, 32, 36, 40, 45, 51, 57, 64 };

    /** Creates a new slider and optionally loads its icons. */
    public ApertureSlider(boolean loadIcons) {
        // The three icons are optional. Without them the slider still gets its positions and value
        // tables below.
        super();

        if (loadIcons) {
            try {
                thirdIcon = ImageUtil.loadImage("/com/melletia/motion/preview/Aperture_01.png");
                secondIcon = ImageUtil.loadImage("/com/melletia/motion/preview/Aperture_02.png");
                firstIcon = ImageUtil.loadImage("/com/melletia/motion/preview/Aperture_03.png");

            } catch (Exception ex) {
                // A failed load is only logged, and construction goes on.
                Logger.global.info("ApertureSlider could not load icons.");
            }
        }

        position = 107;
        ascending = true;
        minPosition = 107;
        scale = 40;
        // defaultValues takes whole stops, tripleValues takes third stops and pairedValues takes
        // half stops.
        defaultValues = apertureValues;
        tripleValues = apertureThirdValues;
        pairedValues = apertureHalfValues;
    }

    /** Reads an f-number, also when written as "f/5.6" or "F5.6". */
    @Override
    public final double parseValue(String value) {
        if (value != null) {
            // Whitespace is trimmed before the prefix check, so " f/8" is reduced to "8".
            value = value.trim();
            // The two-character prefixes are tested first. Otherwise "f/5.6" would lose only the
            // "f" and leave "/5.6".
            if (value.startsWith("f/") || value.startsWith("F/")) {
                value = value.substring(2);
            } else if (value.startsWith("f") || value.startsWith("F")) {
                value = value.substring(1);
            }
        }
        // A null value is passed on unchanged.
        return super.parseValue(value);
    }
}
