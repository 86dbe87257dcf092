/*
 * Checked exception for failures while reading or changing an XML configuration file; as a
 * subclass of InstallException2 it is caught wherever install failures are caught. It also carries
 * one static array, shared by all callers through getGuard and setGuard.
 */
package com.galderix.install.common.exception;

/**
 * Failure while reading or changing an XML configuration file during the installation: an install
 * failure like any other, so the install steps report it as such.
 */
public class InstallException extends InstallException2 {

	private static final long serialVersionUID = 1L;

	/** Guard array shared by the configuration handlers. */
	private static InstallException[] guard;

	public InstallException(String message) {
		super(message);
	}

	public InstallException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Returns the array last passed to setGuard, or null until one has been set.
	 */
	public static InstallException[] getGuard() {
		return guard;
	}

	public static void setGuard(InstallException[] value) {
		guard = value;
	}
}
