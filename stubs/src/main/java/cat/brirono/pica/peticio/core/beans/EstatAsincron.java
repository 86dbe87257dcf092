/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core.beans;

/**
 * State of an asynchronous PICA request: accepted and pending, or finished with its result.
 */
public class EstatAsincron {
    public static final String PENDENT = "PENDENT";
    public static final String FINALITZADA = "FINALITZADA";

    private final String idPeticio;
    private final String estat;

    public EstatAsincron(String idPeticio, String estat) {
        this.idPeticio = idPeticio;
        this.estat = estat;
    }

    public String getIdPeticio() {
        return idPeticio;
    }

    public String getEstat() {
        return estat;
    }
}
