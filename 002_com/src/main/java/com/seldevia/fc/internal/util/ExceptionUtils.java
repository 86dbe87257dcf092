/*
 * Checks whether an exception, or any cause nested inside it, is a repository-unreachable or
 * content-temporarily-unavailable exception, so callers can classify wrapped failures. Both checks
 * recurse through getCause until one matches or the cause is null.
 */
package com.seldevia.fc.internal.util;

import com.seldevia.fc.client.DfDocbaseUnreachableException;
import com.seldevia.fc.client.content.DfContentTemporarilyUnavailableException;

public class ExceptionUtils {

	/**
	 * The argument must be non-null. A subclass of the target exception also matches.
	 */
	public static boolean isDocbaseUnavailableException(Throwable throwable) {
		if (throwable instanceof DfDocbaseUnreachableException) {
			return true;
		}

		if (throwable.getCause() != null) {
			return isDocbaseUnavailableException(throwable.getCause());
		}
		return false;
	}

	public static boolean isContentTemporarilyUnavailableException(
			Throwable throwable) {
		if (throwable instanceof DfContentTemporarilyUnavailableException) {
			return true;
		}

		if (throwable.getCause() != null) {
			return isContentTemporarilyUnavailableException(throwable
					.getCause());
		}
		return false;
	}

	private ExceptionUtils() {
	}

}
