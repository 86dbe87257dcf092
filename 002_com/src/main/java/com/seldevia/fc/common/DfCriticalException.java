/*
 * Exception subtype that adds no state or behaviour: every constructor, the no-argument one
 * implicitly, hands its arguments unchanged to the matching DfRuntimeException constructor.
 */
package com.seldevia.fc.common;

public class DfCriticalException
        extends DfRuntimeException {
    public DfCriticalException() {
    }

    public DfCriticalException(Throwable cause) {
        super(cause);
    }

    public DfCriticalException(String message) {
        super(message);
    }

    public DfCriticalException(String message, Throwable cause) {
        super(message, cause);
    }

    public DfCriticalException(String message, Object[] args) {
        super(message, args);
    }

    public DfCriticalException(String message, Object[] args, Throwable cause) {
        super(message, args, cause);
    }
}
