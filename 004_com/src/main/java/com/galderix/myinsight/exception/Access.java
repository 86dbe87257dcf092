package com.galderix.myinsight.exception;

/**
 * Who may see a report object.
 */
public enum Access {
	PRIVATE("private"), PUBLIC("public");

	private final String value;

	Access(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Returns the access with the given value, PUBLIC when none matches.
	 */
	public static Access of(String value) {
		for (Access access : values()) {
			if (access.value.equalsIgnoreCase(value)) {
				return access;
			}
		}
		return PUBLIC;
	}
}
