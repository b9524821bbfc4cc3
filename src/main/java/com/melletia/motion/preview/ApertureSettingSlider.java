package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;

import java.awt.Image;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A slider model that maps a set of camera setting strings onto positions
 * between regular stop values.
 */
public class ApertureSettingSlider
{
	Image thirdIcon;
	Image secondIcon;
	Image firstIcon;
	private Image blankIcon;
	int position;
	private int offset;
	private int tickMultiple;
	private double[] baseValues;
	private double[] sortedValues;
	private double currentValue;
	private String[] options;
	double[] defaultValues;
	double[] tripleValues;
	double[] pairedValues;
	int minPosition;
	int scale;
	int[] frameRange;
	boolean ascending;
	boolean forward = true;
	Map labelMap;

	public ApertureSettingSlider()
	{
		try
        {
            blankIcon = ImageUtil.loadImage("/com/melletia/motion/preview/slider_blank.png");
        }
		catch (Exception exception)
        {
            // The blank icon stays null, so getIcon returns null while there is no range.
            Logger.global.info("ApertureSettingSlider could not load icons.");
        }
	}

	/**
	 * Sets the set of characters to map discrete values to the settings slider.
	 *
	 * @param options
	 *          the zero based array of string characters to set as possible
	 *          values for aperture settings.
	 */
	public void setOptions(String[] options)
	{
		frameRange = null;
		this.options = options;
		labelMap = new HashMap();
		double[] sortedValues = null;
		if (options != null)
		{
			sortedValues = parseValues(options);
			baseValues = new double[options.length];
			// baseValues keeps the options' own order, so an index into options is also an index
			// into baseValues.
			System.arraycopy(sortedValues, 0, baseValues, 0, baseValues.length);

			Arrays.sort(sortedValues);
			// Reversed in place so sortedValues runs in the same direction as the stop table.
			if (!ascending)
			{
				for (int i = 0, j, n = sortedValues.length, l = n / 2; i < l; i++)
				{
					double s = sortedValues[i];
					sortedValues[i] = sortedValues[j = n - 1 - i];
					sortedValues[j] = s;
				}
			}
		}
		this.sortedValues = sortedValues;
		tickMultiple = 1;
		offset = 0;
		int xIcon = -1;
		if (this.sortedValues != null)
		{
			// tickMultiple is the gap between the first two stops found in the options, e.g. stops
			// at sorted indices 0 and 3 give 3, which means thirds.
			for (int i = 0; i < this.sortedValues.length; i++)
			{
				if (isDefaultValue(this.sortedValues[i]))
				{
					if (xIcon >= 0)
					{
						tickMultiple = i - xIcon;
						break;
					}
					xIcon = i;
				}
			}
			if (xIcon > -1)
			{
				// offset moves sorted indices onto the stop table, e.g. the first stop at sorted
				// index 2 and table index 9 gives offset 7.
				offset = indexOfValue(this.sortedValues[xIcon]) - xIcon;
				int m = valueToPosition(this.sortedValues[0]);
				int M = valueToPosition(this.sortedValues[this.sortedValues.length - 1]);
				// frameRange stays null when no option matches a stop; getIcon then shows the
				// blank icon.
				frameRange = new int[]{m, M};
			}
			else
			{
				Logger.global.info("NO major index found in value set:");
				for (String option : options)
				{
					Logger.global.info("OPTION: " + option);
				}
			}
		}
	}

	/**
	 * Returns an array of numeric values that correspond to the input string set.
	 * Runs of unparsable (zero) entries at either end are given values beyond
	 * the parsed range and recorded in {@link #labelMap}.
	 *
	 * @param values
	 *          the string values to convert to a numeric form.
	 * @return the parsed array of string values converted to a numeric form.
	 */
	public double[] parseValues(String[] values)
	{
		double[] parsedValues = null;
		if (values != null)
		{
			parsedValues = new double[values.length];
			for (int i = 0; i < values.length; i++)
			{
				parsedValues[i] = parseValue(values[i]);
			}
		}
		boolean ascending = true;
		if (parsedValues != null && parsedValues.length > 0)
		{
			for (int i = 0; i < parsedValues.length; i++)
			{
				if (parsedValues[i] != 0.0)
				{
					if (i < parsedValues.length - 1)
					{
						// The direction comes from the first nonzero value and its next neighbour,
						// even if that neighbour is an unparsed zero.
						ascending = parsedValues[i] < parsedValues[i + 1];
						break;
					}
				}
			}
		}
		double minValue = 1E06;
		if (parsedValues != null)
		{
			for (double parsedValue : parsedValues)
			{
				if (parsedValue != 0 && parsedValue < minValue)
				{
					minValue = parsedValue;
				}
			}
		}
		// Unparsable entries become zero; they get values outside the parsed range, e.g. a minimum
		// of 2 with 5 entries gives -3, so they sort to the ends.
		minValue -= parsedValues.length;
		double maxValue = 0.0;
		if (parsedValues != null)
		{
			double parsedValue;
			for (double value : parsedValues)
			{
				if ((parsedValue = value) > maxValue)
				{
					maxValue = parsedValue;
				}
			}
		}
		maxValue += parsedValues.length;
		for (int i = 0; i < parsedValues.length; i++)
		{
			if (parsedValues[i] > 0.0)
			{
				break;
			}
			// Stored under its index so its text can still be shown even though the value is
			// invented.
			labelMap.put(i, values[i]);
			if (ascending)
			{
				parsedValues[i] = minValue + i;
			}
			else
			{
				parsedValues[i] = maxValue - i;
			}
		}
		for (int i = parsedValues.length - 1; i >= 0; i--)
		{
			if (parsedValues[i] > 0.0)
			{
				break;
			}
			labelMap.put(i, values[i]);
			if (ascending)
			{
				parsedValues[i] = maxValue + i;
			}
			else
			{
				parsedValues[i] = minValue - i;
			}
		}
		return parsedValues;
	}

	/**
	 * Returns the numeric value of the specified aperture string.
	 *
	 * @param value
	 *          the aperture value to parse as a number. This can be overidden by
	 *          aperture types to handle extraneous characters and format codes.
	 * @return the numeric value of the specified aperture string.
	 */
	public double parseValue(String value)
	{
		double d;
		try
		{
			d = Double.parseDouble(value);
		}
		catch (Exception exception)
		{
			d = 0.0;
		}
		return d;
	}

	/**
	 * Returns the Image to paint relative to the model's current state.
	 *
	 * @return the blank image if there is no range, otherwise the image for the
	 *         current tick spacing.
	 */
	public final Image getIcon()
	{
		Image icon = null;
		if (frameRange == null)
		{
			icon = blankIcon;
		}
		else if (tickMultiple == 3)
		{
			icon = thirdIcon;
		}
		else if (tickMultiple == 2)
		{
			icon = secondIcon;
		}
		else
		{
			icon = firstIcon;
		}
		return icon;
	}

	/**
	 * Sets the slider's position, clamped to the icon's bounds.
	 *
	 * @param value
	 *          the new position to set.
	 * @return true if the position moved into a different tick, otherwise false.
	 */
	public final boolean setPosition(int value)
	{
		int oldT = toTickIndex(position);
		position = Math.max(value, minPosition);
		position = Math.min(position, thirdIcon.getWidth(null) - minPosition);
		int newT = toTickIndex(position);
		return newT != oldT;
	}

	/**
	 * Converts a slider position to the index of the tick it lies in.
	 *
	 * @param pos
	 *          the position to convert to a tick.
	 * @return the tick index.
	 */
	private int toTickIndex(int pos)
	{
		// Tick index for a position, e.g. minPosition 107, scale 40 and tickMultiple 3 put
		// position 147 in tick 3.
		return ((pos - minPosition) * tickMultiple / scale);
	}

	/**
	 * Selects the option with the specifed value and refreshes the position.
	 *
	 * @param option
	 *          the value to select.
	 */
	public final void selectOption(String option)
	{
		int i;
		// An unknown option leaves i equal to options.length, which fails the bounds check, so
		// nothing changes.
		for (i = 0; i < options.length && !options[i].equals(option); i++)
		{}
		if (i >= 0 && i < baseValues.length)
		{
			currentValue = baseValues[i];
			position = valueToPosition(currentValue);
		}
	}

	/**
	 * Sets this slider's position to the closest value.
	 *
	 * @return the aperture of this model's position snapped to the closest value,
	 *         or null if positions are invalid.
	 */
	public final String snapToOption()
	{
		int i;
		String option = null;
		if ((i = findClosestIndex()) != -1)
		{
			currentValue = baseValues[i];
			option = options[i];

			// move the slider onto the chosen value
			setPosition(valueToPosition(currentValue));
		}
		return option;
	}

	/**
	 * Finds the index in the slider's possible value set that is closest to the
	 * model's current unmapped position.
	 */
	public final int findClosestIndex()
	{
		if (sortedValues == null)
		{
			return -1;
		}
		// The search only finds options whose position lies within 5000 of the current one.
		double closestDelta = 5000;
		int index = -1;
		for (int i = 0; i < baseValues.length; i++)
		{
			double pos = valueToPosition(baseValues[i]);
			double delta = Math.abs(pos - position);
			if (delta < closestDelta)
			{
				closestDelta = delta;
				index = i;
			}
		}
		return index;
	}


	/**
	 * Returns whether the specified value is one of the default stop values.
	 *
	 * @param value
	 *          the value to test.
	 * @return true if the specified double exists in {@link #defaultValues}, otherwise false.
	 */
	private boolean isDefaultValue(double value)
	{
		for (double i : defaultValues)
		{
			if (i == value)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Finds and returns an integer that corresponds to the index position of the
	 * specified aperture value across the set of possible values and their
	 * fractions.
	 *
	 * @param value
	 *          the aperture value to find the index for.
	 * @return the index of the value.
	 */
	private int indexOfValue(double value)
	{
		int index = -1;
		double[] possibleValues = activeValues();
		for (int i = 0; i < possibleValues.length; i++)
		{
			if (possibleValues[i] == value)
			{
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Returns the stop values matching the current tick spacing.
	 *
	 * @return the stop values for the current tick spacing, defaulting to
	 *         the {@link #defaultValues} attribute.
	 */
	private double[] activeValues()
	{
		double[] values = defaultValues;
		if (tickMultiple == 2)
		{
			values = pairedValues;
		}
		else if (tickMultiple == 3)
		{
			values = tripleValues;
		}
		return values;
	}

	/**
	 * Returns the un-normalised position that corresponds to the specified
	 * aperture value.
	 *
	 * @param value
	 *          the aperture setting value to convert
	 * @return the intermediate slider position that represents a the specified
	 *         setting on this slider, where 0 is invalid.
	 */
	private int valueToPosition(double value)
	{
		int index = -1;
		if (sortedValues != null)
		{
			for (int j = 0; j < sortedValues.length; j++)
			{
				if (sortedValues[j] == value)
				{
					index = j + offset;
					break;
				}
			}
		}
		// One stop spans scale pixels, split into tickMultiple ticks, e.g. index 4 with scale 40,
		// thirds and minPosition 107 gives 160.
		return index == -1 ? 0 : (int)Math.round(minPosition + (double)scale / tickMultiple * index);
	}

	/**
	 * Returns the tick index, in sixths of a stop, of the option closest to the
	 * current position.
	 *
	 * @return the tick index, or -1 if there is none.
	 */
	public final int getDisplayIndex()
	{
		int frame = findClosestIndex();
		int index = -1;
		if (sortedValues != null && frame != -1)
		{
			double value = baseValues[frame];
			for (int j = 0; j < sortedValues.length; j++)
			{
				if (sortedValues[j] == value)
				{
					index = j + offset;
					break;
				}
			}
			double[] possibleValues = activeValues();
			int N = possibleValues.length;
			if (index > -1)
			{
				if (!ascending)
				{
					// Both flips use N, the length of the active table, so a descending or
					// backward slider counts from the other end.
					index = N - (index + 1);
				}
				if (!forward)
				{
					index = N - (index + 1);
				}
				// Converts to sixths of a stop, e.g. tick 4 in thirds is 8.
				return index * 6 / tickMultiple;
			}
			else
			{
				return -1;
			}
		}
		else
		{
			return -1;
		}
	}
}
