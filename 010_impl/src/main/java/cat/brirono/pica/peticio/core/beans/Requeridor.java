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
