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
	 * @param b1
	 * @param s1
	 * @param b2
	 * @param s2
	 * @return
	 */
	public static String toString(boolean b1, String s1, boolean b2, String s2) {
		if (b1 && b2)
			return s1 + " and " + s2;
		else if (b1)
			return s1;
		else if (b2)
			return s2;
		// If neither flag is set, the result is an empty string, never null.
		return "";
	}
}
