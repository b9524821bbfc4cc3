package com.melletia.motion;

/**
 * A time of day (hours and minutes) that starts or ends a scheduled entry.
 */
public class ScheduleTime {

	final int hour;

	final int minute;

	public ScheduleTime(int hour, int minute) {
		this.hour = hour;
		this.minute = minute;
	}

	@Override
	public String toString() {
		// Pads each part to two digits, e.g. hour 9 and minute 5 give 09:05.
		return (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute;
	}
}
