/*
 * Unchecked exception whose message is taken from its ExceptionDetails.
 */
package net.brirono.ctti.canigo.services.exceptions;

/**
 * Unchecked exception that carries a checked one (if any) together with its ExceptionDetails, so
 * that service failures can cross interfaces that declare no exceptions.
 */
public class WrappedCheckedException extends RuntimeException {
    private final ExceptionDetails exceptionDetails;

    public WrappedCheckedException(ExceptionDetails details) {
        this(null, details);
    }

    public WrappedCheckedException(Throwable cause, ExceptionDetails details) {
        // The message is read once here; null details give a null message, and later changes to
        // the details do not change it.
        super(details == null ? null : details.getErrorMessage(), cause);
        this.exceptionDetails = details;
    }

    public ExceptionDetails getExceptionDetails() {
        return exceptionDetails;
    }
}
