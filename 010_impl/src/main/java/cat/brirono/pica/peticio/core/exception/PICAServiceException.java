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
