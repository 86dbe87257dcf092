/*
 * Only constant, ERROR, is the level an ExceptionDetails can record.
 */
package net.brirono.ctti.canigo.services.exceptions;

/**
 * Severity of an exception.
 */
public enum Level {
    ERROR
}
