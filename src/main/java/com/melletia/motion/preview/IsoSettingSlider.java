/*
 * Configures the inherited aperture slider for ISO values, ascending, with a start and minimum
 * position of 107 and scale 40. It uses three tables: whole-stop values, the same values each
 * followed by 0, and a finer table. The finer table puts two extra steps between neighbouring
 * whole-stop values, e.g. 3, 4, 5, 6.
 */
package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;

import java.util.logging.Logger;

/** Custom slider for setting ISO values. */
public final class IsoSettingSlider extends ApertureSettingSlider {

    private static double[] isoValues = new double[] { 3, 6, 12, 25, 50, 100, 200, 400, 800, 1600, 3200, 6400 };

    private static double[] isoValuePairs = new double[] {
        3, 0, 6, 0, 12, 0, 25, 0, 50, 0, 100, 0, 200, 0, 400, 0, 800, 0,
        1600, 0, 3200, 0, 6400, 0 };

    private static double[] isoFineValues = new double[] {
        3, 4, 5, 6, 8, 10, 12, 16, 20, 25, 32, 40, 50, 64, 80, 100, 125, 160, 200, 250, 320, 400,
        500, 640, 800, 1000, 1250, 1600, 2000, 2500, 3200, 4000, 5000, 6400 };

    /** Creates a new slider and optionally loads its icons. */
    public IsoSettingSlider(boolean loadIcons) {
        super();

        if (loadIcons) {
            try {
                thirdIcon = ImageUtil.loadImage("/com/melletia/motion/preview/ISO_01.png");
                secondIcon = ImageUtil.loadImage("/com/melletia/motion/preview/ISO_02.png");
                firstIcon = ImageUtil.loadImage("/com/melletia/motion/preview/ISO_03.png");

            } catch (Exception ex) {
                // A failure here is only logged, and the slider is still configured below. Icons
                // loaded before the failure stay set.
                Logger.global.info("ISOSettingSlider could not load icons.");
            }
        }

        position = 107;
        ascending = true;
        minPosition = 107;
        scale = 40;
        defaultValues = isoValues;
        tripleValues = isoFineValues;
        pairedValues = isoValuePairs;
    }
}
