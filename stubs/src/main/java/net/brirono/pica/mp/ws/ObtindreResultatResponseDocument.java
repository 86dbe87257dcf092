/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package net.brirono.pica.mp.ws;

/**
 * Reply document of the PICA ObtindreResultat operation.
 */
public interface ObtindreResultatResponseDocument {
}
