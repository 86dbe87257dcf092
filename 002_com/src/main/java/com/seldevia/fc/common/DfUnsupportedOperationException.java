package com.seldevia.fc.common;

/**
 * This class represents DFC-level exceptions that indicate that the requested
 * operation is not supported. It should be used simply to convey the error when
 * operation was not implemented.In particular, it might be helpful to not
 * create pseudo-implementation of give operation.
 */
public class DfUnsupportedOperationException extends RuntimeException {
    /**
     * Unchecked, so methods can throw it without declaring it. This constructor leaves the message
     * null.
     */
    public DfUnsupportedOperationException() {
        super();
    }

    public DfUnsupportedOperationException(String s) {
        super(s);
    }
}
