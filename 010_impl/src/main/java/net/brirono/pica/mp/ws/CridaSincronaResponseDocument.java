package net.brirono.pica.mp.ws;

/**
 * Reply document of the PICA CridaSincrona operation.
 */
public interface CridaSincronaResponseDocument {
}
