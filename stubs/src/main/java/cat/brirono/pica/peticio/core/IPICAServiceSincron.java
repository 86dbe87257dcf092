/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core;

import cat.brirono.pica.peticio.core.beans.DadesEspecifiques;
import cat.brirono.pica.peticio.core.beans.ProducteModalitat;
import cat.brirono.pica.peticio.core.exception.PICAException;

import java.util.List;

import net.brirono.pica.mp.ws.CridaSincronaResponseDocument;

/**
 * Synchronous PICA service: one call gives the reply.
 */
public interface IPICAServiceSincron {

    public void setProducteModalitat(ProducteModalitat producteModalitat);

    /** Sets the product-specific data that the next request sends. */
    public void setDadesEspecifiques(DadesEspecifiques dadesEspecifiques);

    public CridaSincronaResponseDocument ferPeticioAlServei() throws PICAException;

    public List<DadesEspecifiques> getDadesEspecifiquesResposta(CridaSincronaResponseDocument resposta)
            throws PICAException;
}
