/*
 * Static helpers for string work in the import: quoting DQL literals, finding a substring,
 * comparing dotted version numbers, and reading streams fully into memory.
 */
package com.galderix.myinsight.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * String and stream helpers of the archive import.
 */
public final class StringSearch {

	private StringSearch() {
	}

	/**
	 * Escapes a value for use inside a quoted DQL string literal.
	 */
	public static String quoteLiteral(String value) {
		// Each single quote is doubled, so "it's" becomes "it''s".
		return value.replace("'", "''");
	}

	public static int indexOf(String text, String part) {
		return text.indexOf(part);
	}

	/**
	 * Compares two dotted version numbers: -1, 0 or 1 as the first is lower, equal or higher.
	 */
	public static int findVersion(String version, String other) {
		String[] a = version.trim().split("\\.");
		String[] b = other.trim().split("\\.");
		// Missing parts count as zero, so "1.2" equals "1.2.0". Parts compare as numbers, so
		// "1.10" is higher than "1.9".
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? parsePart(a[i]) : 0;
			int y = i < b.length ? parsePart(b[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	private static int parsePart(String part) {
		// Only the leading digits of a part are used: "3rc1" counts as 3 and "rc" as 0. A digit
		// run too large for an int makes parseInt throw NumberFormatException.
		int end = 0;
		while (end < part.length() && Character.isDigit(part.charAt(end))) {
			end++;
		}
		return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
	}

	/**
	 * Reads the whole stream into memory.
	 */
	public static ByteArrayOutputStream readBytes(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out;
	}

	public static ByteArrayOutputStream toByteStream(InputStream in) throws IOException {
		return readBytes(in);
	}
}
