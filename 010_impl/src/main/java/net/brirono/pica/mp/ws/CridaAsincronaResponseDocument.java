package net.brirono.pica.mp.ws;

/**
 * Reply document of the PICA CridaAsincrona operation.
 */
public interface CridaAsincronaResponseDocument {
}
