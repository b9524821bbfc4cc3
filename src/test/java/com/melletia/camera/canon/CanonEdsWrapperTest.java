package com.melletia.camera.canon;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

/** The EDS wrapper's image quality names: SetSetting looks each listed name up to the value it names. */
public class CanonEdsWrapperTest
{
	@Test
	public void eachRawQualityNameLeadsToItsOwnValue()
	{
		// three EOS generations call their own RAW code "RAW": 2359296, 3080207 and 6557455
		Map<Integer, String> names = CanonEdsWrapper.propertyMap.get(CanonEdsWrapper.kEdsPropID_ImageQuality);
		Map<String, Integer> values = CanonEdsWrapper.reversePropertyMap.get(CanonEdsWrapper.kEdsPropID_ImageQuality);
		for (int raw : new int[] { 2359296, 3080207, 6557455 })
			assertEquals(Integer.valueOf(raw), values.get(names.get(raw)));
	}
}
