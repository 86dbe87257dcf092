/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core.beans;

/**
 * The requester on whose behalf PICA requests are made; one per application. Its bean properties
 * are what the wrapper copies into the instance.
 */
public class Requeridor {
    private static final Requeridor INSTANCE = new Requeridor();

    private String identificador;

    public static Requeridor getInstance() {
        return INSTANCE;
    }

    public String getIdentificador() {
        return identificador;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }
}
