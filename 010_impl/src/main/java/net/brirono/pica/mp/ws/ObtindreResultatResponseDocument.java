package net.brirono.pica.mp.ws;

/**
 * Reply document of the PICA ObtindreResultat operation.
 */
public interface ObtindreResultatResponseDocument {
}
