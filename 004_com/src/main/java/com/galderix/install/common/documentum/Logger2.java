/*
 * Writes each message as "[LEVEL] text", debug to standard output and every other level to
 * standard error. When a cause is given, its stack trace follows on the same stream. write, log
 * and logException all end in writeError.
 */
package com.galderix.install.common.documentum;

import java.io.PrintStream;

import com.zerog.ia.api.pub.ServiceAccess;

/**
 * Log of the installer actions. Debug messages are only written when the installer variable
 * LAX_DEBUG is set; warnings and errors always are.
 */
public class Logger2 {

	private final ServiceAccess installer;

	public Logger2(ServiceAccess installer) {
		this.installer = installer;
	}

	private boolean isDebug() {
		Object debug = installer == null ? null : installer.getVariable("LAX_DEBUG");
		// Debug is on for any value except empty or "false" in any case, so "0" or "no" still turn
		// it on; with no installer it is always off.
		return debug != null && !"".equals(debug.toString()) && !"false".equalsIgnoreCase(debug.toString());
	}

	public void write(LogLevel level, String message) {
		writeError(level, message, null);
	}

	public void log(LogLevel level, String message) {
		writeError(level, message, null);
	}

	public void log(LogLevel level, String message, Throwable cause) {
		writeError(level, message, cause);
	}

	public void logException(LogLevel level, String message, Throwable cause) {
		writeError(level, message, cause);
	}

	public void writeError(LogLevel level, String message, Throwable cause) {
		if (level == LogLevel.DBG && !isDebug()) {
			return;
		}
		PrintStream out = level == LogLevel.DBG ? System.out : System.err;
		out.println("[" + level + "] " + message);
		if (cause != null) {
			cause.printStackTrace(out);
		}
	}
}
