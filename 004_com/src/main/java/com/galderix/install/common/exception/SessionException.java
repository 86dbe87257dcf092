/*
 * Checked exception for a repository session that could not be opened; it does not extend
 * InstallException2, so it must be caught on its own.
 */
package com.galderix.install.common.exception;

/**
 * Failure to open a repository session during the installation.
 */
public class SessionException extends Exception {

	private static final long serialVersionUID = 1L;

	public SessionException(String message) {
		super(message);
	}

	public SessionException(String message, Throwable cause) {
		super(message, cause);
	}
}
