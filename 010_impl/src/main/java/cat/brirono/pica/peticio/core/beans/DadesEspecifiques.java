package cat.brirono.pica.peticio.core.beans;

/**
 * Product-specific data of a PICA reply.
 */
public class DadesEspecifiques {
}
