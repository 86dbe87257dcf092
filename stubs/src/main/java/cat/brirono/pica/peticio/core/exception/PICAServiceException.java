/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core.exception;

/**
 * Failure of a call to the PICA service itself.
 */
public class PICAServiceException extends PICAException {

    public PICAServiceException(String message) {
        super(message);
    }

    public PICAServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
