/*
 * Checks the scope part of fusion variable keys and returns its trimmed name.
 */
package com.galderix.myinsight.exception;

/**
 * Helpers of the fusion interface variables ($scope$ or $scope:variable$ keys).
 */
public final class FusionUtil {

	private FusionUtil() {
	}

	/**
	 * Resolves the scope part of a variable key to the scope name it stands for: the name without
	 * surrounding blanks. Returns null when the scope is not a name (empty, or with characters
	 * other than letters, digits and '_').
	 */
	public static String resolveScope(String scope) {
		if (scope == null) {
			return null;
		}
		String name = scope.trim();
		if (name.isEmpty()) {
			return null;
		}
		// Character.isLetterOrDigit also accepts non-ASCII letters and digits. " my_scope " gives
		// "my_scope", while "a-b" gives null.
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_') {
				return null;
			}
		}
		return name;
	}
}
