/*
 * Holds a start time, end time and label for one schedule entry, plus a Calendar created for the
 * default time zone and locale when the entry is built.
 */
package com.melletia.motion;

import java.util.Calendar;

public class ScheduledEntry {

	public ScheduledEntry(ScheduleTime t1, ScheduleTime t2, String l1) {
		start = t1;
		end = t2;
		label = l1;
		calendar = Calendar.getInstance();
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public ScheduleTime getStart() {
		return start;
	}

	public ScheduleTime getEnd() {
		return end;
	}
	
	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		// Prints start, the second separator, end, the first separator, then the label.
		return start + separators[1] + end + separators[0] + label;
	}
	
	/*
	 * label
	 */
	String label;

	/*
	 * time entries and calendar
	 */
	ScheduleTime start;
	ScheduleTime end;
	Calendar calendar;
	
	/*
	 * decorators for printing
	 */
	private static final String[] separators;
	
	static {
		// Both separators are built at class load by XORing each character with a key that cycles
		// every five positions, then interned.
		separators = new String[2];
		char[] s0 = "".toCharArray();
		for (int i = 0; i < s0.length; i++) {
			s0[i] ^= (i % 5 == 0) ? 123 : (i % 5 == 1) ? 87 : (i % 5 == 2) ? 127 : (i % 5 == 3) ? 51 : 75;
		}
		separators[0] = new String(s0).intern();
		char[] s1 = "".toCharArray();
		for (int i = 0; i < s1.length; i++) {
			s1[i] ^= (i % 5 == 0) ? 123 : (i % 5 == 1) ? 87 : (i % 5 == 2) ? 127 : (i % 5 == 3) ? 51 : 75;
		}
		separators[1] = new String(s1).intern();		
	}
}
