package com.melletia.motion;

/**
 * Base of a configuration: the settings that a concrete configuration fills in.
 */
public abstract class BaseConfig {

	/** True when the configuration is made for a test run. */
	final boolean testRun;

	TextRenderer renderer;

	int primarySetting;

	boolean primaryFlag;

	boolean secondaryFlag;

	int secondarySetting;

	int defaultValue;

	double[] levels;

	/**
	 * Only testRun is fixed here. The other fields keep Java's defaults until a subclass sets
	 * them.
	 */
	protected BaseConfig(boolean testRun) {
		this.testRun = testRun;
	}
}
