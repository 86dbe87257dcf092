/*
 * Maps each schedule frequency to a fixed integer code and back. fromCode and fromName scan every
 * constant and throw IllegalArgumentException when nothing matches.
 */
package com.galderix.myinsight.exception;

/**
 * Frequency of a report schedule: stored in the repository as its code and in export files as
 * its name.
 */
public enum Recurrence {
	MINUTES(1), HOURS(2), DAYS(3), WEEKS(4), MONTHS(5), DAY_OF_WEEK(6), DAY_OF_MONTH(7), DAY_OF_YEAR(8);

	private final int code;

	Recurrence(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static Recurrence fromCode(int code) {
		for (Recurrence recurrence : values()) {
			if (recurrence.code == code) {
				return recurrence;
			}
		}
		throw new IllegalArgumentException("Unknown recurrence code: " + code);
	}

	/**
	 * Matching ignores case, so "days" gives DAYS; a null name matches nothing and throws.
	 */
	public static Recurrence fromName(String name) {
		for (Recurrence recurrence : values()) {
			if (recurrence.name().equalsIgnoreCase(name)) {
				return recurrence;
			}
		}
		throw new IllegalArgumentException("Unknown recurrence: " + name);
	}
}
