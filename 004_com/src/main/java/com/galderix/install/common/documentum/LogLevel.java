/*
 * Logger2 filters only DBG; WARNING, ERROR and FATAL always go to standard error.
 */
package com.galderix.install.common.documentum;

/**
 * Severity of an installer log message.
 */
public enum LogLevel {
	DBG, WARNING, ERROR, FATAL
}
