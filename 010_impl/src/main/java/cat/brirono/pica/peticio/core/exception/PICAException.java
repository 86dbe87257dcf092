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
