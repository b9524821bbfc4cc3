package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;

import java.util.logging.Logger;

/**
 * A slider model that displays a regularised set of shutter speed settings.
 */
public final class ShutterSpeedSlider extends ApertureSettingSlider
{
    /**
     * Set by parseValues before parsing; parseValue uses it to read a bare number as seconds or as
     * a denominator.
     */
    private boolean hasFractions;

    /**
     * Whole stops, longest first. Zeros in the paired and triple tables mark the intermediate
     * ticks, which match no parsed value.
     */
    private static double[] stopValues = new double[]{
        60.00,
        30.00,
        15.00,
        8.00,
        4.00,
        2.00,
        1.00,
        1 / 2.00,
        1 / 4.00,
        1 / 8.00,
        1 / 15.00,
        1 / 30.00,
        1.00 / 60,
        1 / 125.00,
        1 / 250.00,
        1 / 500.00,
        1 / 1000.00,
        1 / 2000.00,
        1 / 4000.00,
        1 / 8000.00
    };

    private static double[] pairedStopValues = new double[]{
        60.00,
        0.00,
        30.00,
        0.00,
        15.00,
        0.00,
        8.00,
        0.00,
        4.00,
        0.00,
        2.00,
        0.00,
        1.00,
        0.00,
        1 / 2.00,
        0.00,
        1 / 4.00,
        0.00,
        1 / 8.00,
        0.00,
        1 / 15.00,
        0.00,
        1 / 30.00,
        0.00,
        1.00 / 60,
        0.00,
        1 / 125.00,
        0.00,
        1 / 250.00,
        0.00,
        1 / 500.00,
        0.00,
        1 / 1000.00,
        0.00,
        1 / 2000.00,
        0.00,
        1 / 4000.00,
        0.00,
        1 / 8000.00
    };

    private static double[] tripleStopValues = new double[]{
        60.00,
        0.00,
        0.00,
        30.00,
        0.00,
        0.00,
        15.00,
        0.00,
        0.00,
        8.00,
        0.00,
        0.00,
        4.00,
        0.00,
        0.00,
        2.00,
        0.00,
        0.00,
        1.00,
        0.00,
        0.00,
        1 / 2.00,
        0.00,
        0.00,
        1 / 4.00,
        0.00,
        0.00,
        1 / 8.00,
        0.00,
        0.00,
        1 / 15.00,
        0.00,
        0.00,
        1 / 30.00,
        0.00,
        0.00,
        1.00 / 60,
        0.00,
        0.00,
        1 / 125.00,
        0.00,
        0.00,
        1 / 250.00,
        0.00,
        0.00,
        1 / 500.00,
        0.00,
        0.00,
        1 / 1000.00,
        0.00,
        0.00,
        1 / 2000.00,
        0.00,
        0.00,
        1 / 4000.00,
        0.00,
        0.00,
        1 / 8000.00
    };


    public ShutterSpeedSlider(boolean initIcons)
    {
        if (initIcons)
        {
            try
            {
                thirdIcon = ImageUtil.loadImage("/com/melletia/motion/preview/Shutter_01.png");
                secondIcon = ImageUtil.loadImage("/com/melletia/motion/preview/Shutter_02.png");
                firstIcon = ImageUtil.loadImage("/com/melletia/motion/preview/Shutter_03.png");
            }
            catch (Exception exception)
            {
                Logger.global.info("ShutterSpeedSettingSlider could not load icons.");
            }
        }
        // The slider starts at minPosition, its leftmost tick.
        position = 107;
        // Descending, matching the order of stopValues.
        ascending = false;
        minPosition = 107;
        scale = 40;
        defaultValues = stopValues;
        tripleValues = tripleStopValues;
        pairedValues = pairedStopValues;
    }

    /**
     * Sets the set of characters to map discrete values to the settings slider.
     *
     * @param options
     *          the zero based array of string characters to set as possible
     *          values for shutter speed settings.
     */
    @Override
    public final void setOptions(String[] options)
    {
        // remove the BULB option
        if (options != null)
        {
            int b = -1;
            for (int i = 0; i < options.length; i++)
            {
                // Compared without case; only the first BULB is removed. A null entry would throw
                // here.
                if (options[i].toUpperCase().equals("BULB"))
                {
                    b = i;
                    break;
                }
            }
            if (b != -1)
            {
                String[] bulbAdjusted = new String[options.length - 1];
                int j = 0;
                for (int i = 0; i < options.length; i++)
                {
                    if (i != b)
                    {
                        bulbAdjusted[j++] = options[i];
                    }
                }
                options = bulbAdjusted;
            }
        }
        super.setOptions(options);
    }

    /**
     * Returns an array of numeric values that correspond to the input string set,
     * noting first whether any of the values is written as a fraction.
     *
     * @param values
     *          the string values to convert to a numeric form.
     * @return the parsed array of string values converted to a numeric form.
     */
    @Override
    public final double[] parseValues(String[] values)
    {
        hasFractions = false;
        if (values != null)
        {
            for (String s : values)
            {
                // One fraction in the set means every bare number is read as whole seconds.
                if (s.indexOf('/') != -1)
                {
                    hasFractions = true;
                    break;
                }
            }
        }
        return super.parseValues(values);
    }

    /**
     * Returns the numeric value, in seconds, of the specified shutter speed string.
     *
     * @param value
     *          the shutter speed to parse as a number.
     * @return the numeric value of the specified shutter speed string.
     */
    @Override
    public final double parseValue(String value)
    {
        if (value != null)
        {
            if (value.startsWith("1/"))
            {
                try
                {
                    // A denominator that is not a number falls through to the general parse below.
                    return 1 / Double.parseDouble(value.substring(2));
                }
                catch (Exception exception)
                {
                    // not a plain fraction, parsed below
                }
            }
            double d;
            boolean decimal = false;

            // a double quote marks seconds: at the end it is dropped, inside it
            // is the decimal point
            int index;
            if ((index = value.indexOf('"')) >= 0)
            {
                if (index == value.length() - 1)
                {
                    value = value.substring(0, value.length() - 1);
                }
                else
                {
                    // e.g. 0"5 becomes 0.5 seconds, while 2" becomes 2.
                    value = value.replace('"', '.');
                }
            }

            // remove unit endings
            boolean minutes = false;
            if (value.endsWith("s"))
            {
                value = value.substring(0, value.length() - 1);
            }
            else if (value.endsWith("m"))
            {
                value = value.substring(0, value.length() - 1);
                minutes = true;
            }
            else
            {
                // without a unit or any fractional options, a bare number is a denominator
                if (!hasFractions)
                {
                    decimal = true;
                }
            }

            // now try to parse the value
            try
            {
                // A bare 0 read as a denominator gives infinity, not zero.
                d = Double.parseDouble(value);
                if (minutes)
                {
                    d *= 60;
                }
                else if (decimal)
                {
                    // a bare number like 250 means 1/250
                    d = 1 / d;
                }
            }
            catch (Exception exception)
            {
                d = 0.0;
            }
            return d;
        }
        else
        {
            return 0.0;

        }
    }
}
