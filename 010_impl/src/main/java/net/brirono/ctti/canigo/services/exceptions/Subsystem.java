/*
 * Only UNDEFINED is available as an ExceptionDetails subsystem.
 */
package net.brirono.ctti.canigo.services.exceptions;

/**
 * Subsystem that raised an exception.
 */
public enum Subsystem {
    UNDEFINED
}
