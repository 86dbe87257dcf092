package cat.brirono.pica.peticio.core.beans;

/**
 * State of an asynchronous PICA request.
 */
public class EstatAsincron {
}
