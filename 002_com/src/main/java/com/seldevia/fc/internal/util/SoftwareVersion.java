/*
 * Holds a dotted version string as up to four string parts (major, minor, maintenance and update)
 * and compares versions part by part. The constructor splits the string on dots, and getFormatted
 * joins the parts again. compareTo passes each part pair to compareVersionLevel, which counts
 * blank parts as 0 and handles parts such as "3a". hashCode applies the same normalization to each
 * part.
 */
package com.seldevia.fc.internal.util;

import java.util.StringTokenizer;

public class SoftwareVersion {

	/**
	 * StringTokenizer treats a run of dots as one delimiter, so "1..2" gives major 1 and minor 2.
	 * Tokens after the fourth are ignored, and parts that are absent stay null.
	 */
	public SoftwareVersion(String formattedVersion) {
		m_major = null;
		m_minor = null;
		m_maintenance = null;
		m_update = null;
		StringTokenizer tokenizer = new StringTokenizer(formattedVersion,
				VERSION_DELIMITER);
		if (tokenizer.hasMoreTokens()) {
			m_major = (String) tokenizer.nextElement();
			if (tokenizer.hasMoreTokens()) {
				m_minor = (String) tokenizer.nextElement();
				if (tokenizer.hasMoreTokens()) {
					m_maintenance = (String) tokenizer.nextElement();
					if (tokenizer.hasMoreTokens())
						m_update = (String) tokenizer.nextElement();
				}
			}
		}
	}

	public String getMajor() {
		return m_major;
	}

	public void setMajor(String major) {
		m_major = major;
	}

	public String getMinor() {
		return m_minor;
	}

	public void setMinor(String minor) {
		m_minor = minor;
	}

	public String getMaintenance() {
		return m_maintenance;
	}

	public void setMaintenance(String maintenance) {
		m_maintenance = maintenance;
	}

	public String getUpdate() {
		return m_update;
	}

	public void setUpdate(String update) {
		m_update = update;
	}

	/**
	 * Stops at the first null part, so major 7 with a null minor and update 2 formats as "7".
	 */
	public String getFormatted() {
		if (m_major == null) {
			return null;
		}
		if (m_minor == null) {
			return m_major;
		}
		if (m_maintenance == null) {
			return (m_major + VERSION_DELIMITER) + m_minor;
		}
		if (m_update == null) {
			return ((m_major + VERSION_DELIMITER) + m_minor + VERSION_DELIMITER)
					+ m_maintenance;
		} else {
			return (((m_major + VERSION_DELIMITER) + m_minor + VERSION_DELIMITER)
					+ m_maintenance + VERSION_DELIMITER) + m_update;
		}
	}

	public int compareTo(SoftwareVersion version) {
		return compareTo(version, 3);
	}

	/**
	 * A part is compared only while every earlier part tied and the depth exceeds the constant of
	 * the part before it. At COMPARISON_DEPTH_MINOR, 6.5.1 against 6.5.2 gives 0. The argument
	 * must be non-null.
	 */
	public int compareTo(SoftwareVersion version, int comparisonDepth) {
		int compareResult = 0;
		compareResult = compareVersionLevel(m_major, version.getMajor());
		if (compareResult == 0 && comparisonDepth > COMPARISON_DEPTH_MAJOR) {
			compareResult = compareVersionLevel(m_minor, version.getMinor());
			if (compareResult == 0 && comparisonDepth > COMPARISON_DEPTH_MINOR) {
				compareResult = compareVersionLevel(m_maintenance, version
						.getMaintenance());
				if (compareResult == 0 && comparisonDepth > COMPARISON_DEPTH_MAINTENANCE) {
					compareResult = compareVersionLevel(m_update, version
							.getUpdate());
				}
			}
		}
		return compareResult;
	}

	/**
	 * Uses the full depth of 3, so "6.5" equals "6.5.0" and "6.05".
	 */
	public boolean equals(Object obj) {
		if (obj instanceof SoftwareVersion) {
			return compareTo((SoftwareVersion) obj) == 0;
		} else {
			return false;
		}
	}

	/**
	 * Hashes each part after the same normalization that the comparison uses, so "6.5" and "6.5.0"
	 * hash alike.
	 */
	public int hashCode() {
		int result = -123;
		result = 31 * result + hashVersionLevel(m_major);
		result = 31 * result + hashVersionLevel(m_minor);
		result = 31 * result + hashVersionLevel(m_maintenance);
		result = 31 * result + hashVersionLevel(m_update);
		return result;
	}

	private static int hashVersionLevel(String level) {
		if (level == null || level.trim().length() == 0)
			return 0;
		try {
			return Integer.parseInt(level);
		} catch (NumberFormatException e) {
			// Hashes the leading digits (without their leading zeros) and the suffix separately,
			// so "03a" and "3a" hash alike, just as they compare equal.
			int numEnd = 0;
			while (numEnd < level.length() && level.charAt(numEnd) >= '0' && level.charAt(numEnd) <= '9')
				numEnd++;
			int numStart = 0;
			while (numStart < numEnd && level.charAt(numStart) == '0')
				numStart++;
			return 31 * level.substring(numStart, numEnd).hashCode() + level.substring(numEnd).hashCode();
		}
	}

	/**
	 * The numeric path returns only -1, 0 or 1. The fallback can return any value String.compareTo
	 * gives.
	 */
	private int compareVersionLevel(String level, String otherLevel) {
		try {
			int compareResult = 0;
			int levelValue = level == null || level.trim().length() == 0 ? 0 : Integer
					.parseInt(level);
			int otherLevelValue = otherLevel == null || otherLevel.trim().length() == 0 ? 0 : Integer
					.parseInt(otherLevel);
			compareResult = levelValue - otherLevelValue;
			if (compareResult != 0) {
				return compareResult > 0 ? 1 : -1;
			} else {
				return 0;
			}
		} catch (NumberFormatException e) {
			// Not purely numeric: compare the leading digits numerically,
			// then the remaining suffixes lexically.
			String left = level == null ? "" : level;
			String right = otherLevel == null ? "" : otherLevel;
			int leftLen = left.length();
			int leftNumEnd;
			for (leftNumEnd = 0; leftNumEnd < leftLen; leftNumEnd++) {
				char c = left.charAt(leftNumEnd);
				if (c < '0' || c > '9')
					break;
			}
			int rightLen = right.length();
			int rightNumEnd;
			for (rightNumEnd = 0; rightNumEnd < rightLen; rightNumEnd++) {
				char c = right.charAt(rightNumEnd);
				if (c < '0' || c > '9')
					break;
			}
			// For example, "3" against "3a" ties on the digits, so the suffixes "" and "a" decide
			// and "3" sorts first. "10" against "9b" is settled by 10 > 9 alone. An empty digit
			// prefix counts as 0.
			int compareResult = compareVersionLevel(left.substring(0,
					leftNumEnd), right.substring(0, rightNumEnd));
			if (compareResult == 0)
				compareResult = left.substring(leftNumEnd, leftLen).compareTo(
						right.substring(rightNumEnd, rightLen));
			return compareResult;
		}
	}

	private static final String VERSION_DELIMITER = ".";
	public static final int COMPARISON_DEPTH_MAJOR = 0;
	public static final int COMPARISON_DEPTH_MINOR = 1;
	public static final int COMPARISON_DEPTH_MAINTENANCE = 2;
	public static final int COMPARISON_DEPTH_UPDATE = 3;
	private String m_major;
	private String m_minor;
	private String m_maintenance;
	private String m_update;
}
