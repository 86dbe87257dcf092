/*
 * Finds the message at the root of an exception chain.
 */
package net.brirono.ctti.canigo.connectors.pica.exception.util;

/**
 * Helpers for the exceptions of the PICA client.
 */
public class PICAExceptionUtils {

    /**
     * @return the message of the innermost cause of the exception, or null when it has none
     */
    public static String getOriginalCause(Throwable exception) {
        Throwable cause = exception;
        // Stops at a cause that refers to itself; for a chain A, B, C it returns C's message.
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause.getMessage();
    }
}
