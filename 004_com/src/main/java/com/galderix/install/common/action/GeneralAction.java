/*
 * Wraps an InstallerProxy for subclasses. initialize must come first, since the variable, path,
 * progress and abort calls all use the proxy; the logger works from construction, with no
 * installer. On failure, confirmFailure defers to shouldAbort, which always returns true here, and
 * handleFailure aborts the installation with the value 1.
 */
package com.galderix.install.common.action;

import com.galderix.install.common.documentum.LogLevel;
import com.galderix.install.common.documentum.Logger2;
import com.zerog.ia.api.pub.InstallerProxy;

/**
 * Base of the custom install actions: holds the installer the action runs in and gives access to
 * its variables, its progress display and the action's log.
 */
public abstract class GeneralAction {

	private InstallerProxy installer;
	/**
	 * Starts with no installer, so before initialize it writes warnings and errors but never debug
	 * messages.
	 */
	private Logger2 logger = new Logger2(null);

	/**
	 * Binds the action to the installer it runs in.
	 */
	protected void initialize(InstallerProxy proxy) {
		this.installer = proxy;
		this.logger = new Logger2(proxy);
	}

	protected InstallerProxy getInstaller() {
		return installer;
	}

	protected Logger2 getLogger() {
		return logger;
	}

	/**
	 * Returns the value of an installer variable, or "" when it is not set.
	 */
	protected String getVariable(String name) {
		Object value = installer.getVariable(name);
		// A null variable becomes "", so callers can't tell an unset variable from an empty one;
		// any other value gives its toString.
		return value != null ? value.toString() : "";
	}

	protected void setVariable(String name, String value) {
		installer.setVariable(name, value);
	}

	/**
	 * Replaces the installer variables ($NAME$) in the given path.
	 */
	protected String resolvePath(String path) {
		return installer.substitute(path);
	}

	protected void setProgress(float percentage) {
		installer.setProgressPercentage(percentage);
	}

	protected void setStatusMessage(String message) {
		installer.setProgressStatusText(message);
	}

	/**
	 * Reports an error to the user.
	 */
	protected void showError(String title, String message) {
		// Only logs at ERROR level; no dialog is shown.
		logger.log(LogLevel.ERROR, title + ": " + message);
	}

	/**
	 * Tells whether a failed action stops the installation.
	 */
	protected boolean shouldAbort() {
		return true;
	}

	/**
	 * Asks whether the failure is to be handled; the action then stops the installation.
	 */
	protected boolean confirmFailure() {
		return shouldAbort();
	}

	protected void handleFailure() {
		abort();
	}

	/**
	 * Stops the installation.
	 */
	protected void abort() {
		installer.abortInstallation(1);
	}
}
