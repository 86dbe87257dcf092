/*
 * Two access levels, each with an int value; of turns a name into a constant.
 */
package com.galderix.myinsight.exception;

/**
 * Who may see a report object: stored in the repository as its value and in export files as its
 * name.
 */
public enum Access {
	PRIVATE(0), PUBLIC(1);

	private final int value;

	Access(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Returns the access of the given name, PUBLIC when none matches.
	 */
	public static Access of(String name) {
		// Matching ignores case, so "private" gives PRIVATE. Null or unknown names fall back to
		// PUBLIC rather than failing.
		for (Access access : values()) {
			if (access.name().equalsIgnoreCase(name)) {
				return access;
			}
		}
		return PUBLIC;
	}
}
