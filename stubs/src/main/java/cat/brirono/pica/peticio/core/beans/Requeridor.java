/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core.beans;

/**
 * The requester on whose behalf PICA requests are made; one per application.
 */
public class Requeridor {
    private static final Requeridor INSTANCE = new Requeridor();

    public static Requeridor getInstance() {
        return INSTANCE;
    }
}
