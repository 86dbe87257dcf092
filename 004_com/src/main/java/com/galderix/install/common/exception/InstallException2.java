/*
 * Base checked exception for failed install steps, plus one static Object array that check and log
 * replace. getState, getCurrent, getRegistry and getMarker all read that array, so callers see
 * whatever the last check or log call stored.
 */
package com.galderix.install.common.exception;

/**
 * Failure of an install step of the installer actions (a file, a configuration or a repository
 * object that could not be installed).
 */
public class InstallException2 extends Exception {

	private static final long serialVersionUID = 1L;

	/** Shared state that the actions look up before they set up their own shared arrays. */
	private static Object[] state;

	public InstallException2(String message) {
		super(message);
	}

	public InstallException2(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * All four getters return the same array, and it is null until check or log has run once.
	 */
	public static Object[] getState() {
		return state;
	}

	public static Object[] getCurrent() {
		return state;
	}

	public static Object[] getRegistry() {
		return state;
	}

	public static Object[] getMarker() {
		return state;
	}

	/**
	 * Records the given tag as the shared state.
	 */
	public static void check(String tag) {
		// Each call builds a new one-element array, so the tag or message of the most recent check
		// or log call wins.
		state = new Object[] { tag };
	}

	/**
	 * Records the given message as the shared state.
	 */
	public static void log(String message) {
		state = new Object[] { message };
	}
}
