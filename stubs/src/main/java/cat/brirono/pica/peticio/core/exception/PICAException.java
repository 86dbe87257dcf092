/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core.exception;

/**
 * Failure of the PICA client: a bad configuration, a request that can't be built or a reply that
 * can't be read.
 */
public class PICAException extends Exception {

    public PICAException(String message) {
        super(message);
    }

    public PICAException(String message, Throwable cause) {
        super(message, cause);
    }
}
