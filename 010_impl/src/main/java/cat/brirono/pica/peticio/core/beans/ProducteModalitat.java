package cat.brirono.pica.peticio.core.beans;

/**
 * Product and modality of the PICA service that a request is addressed to.
 */
public class ProducteModalitat {
}
