package com.seldevia.fc.client.acs.impl.common.util;

public class LoggingUtil {
	/**
	 * A string comes back as is, a class as its name, any other object as its class name, and null
	 * as "unknown".
	 */
	public static String toString(Object source) {
		String result = "unknown";
		if (source instanceof java.lang.String) {
			result = (java.lang.String)source;
		} else if (source instanceof Class<?>) {
			result = ((Class<?>)source).getName();
		} else if (source != null) {
			result = source.getClass().getName();
		}
		return result;
	}
	
	/**
	 * Out text as "text and text" if both of params are true 
	 * @param hasFirst
	 * @param first
	 * @param hasSecond
	 * @param second
	 * @return
	 */
	public static String toString(boolean hasFirst, String first, boolean hasSecond, String second) {
		if (hasFirst && hasSecond)
			return first + " and " + second;
		else if (hasFirst)
			return first;
		else if (hasSecond)
			return second;
		// If neither flag is set, the result is an empty string, never null.
		return "";
	}
}
