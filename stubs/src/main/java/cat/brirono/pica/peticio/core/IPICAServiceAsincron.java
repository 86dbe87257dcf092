/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core;

import cat.brirono.pica.peticio.core.beans.DadesEspecifiques;
import cat.brirono.pica.peticio.core.beans.EstatAsincron;
import cat.brirono.pica.peticio.core.beans.ProducteModalitat;
import cat.brirono.pica.peticio.core.exception.PICAException;
import cat.brirono.pica.peticio.core.exception.PICAServiceException;

import java.util.List;

import net.brirono.pica.mp.ws.CridaAsincronaResponseDocument;
import net.brirono.pica.mp.ws.ObtindreResultatResponseDocument;

/**
 * Asynchronous PICA service: the request is accepted first, and its result is asked for later.
 */
public interface IPICAServiceAsincron {

    public void setProducteModalitat(ProducteModalitat producteModalitat);

    /** Sets the product-specific data that the next request sends. */
    public void setDadesEspecifiques(DadesEspecifiques dadesEspecifiques);

    public CridaAsincronaResponseDocument ferPeticioAlServei() throws PICAException;

    public ObtindreResultatResponseDocument obtindreResultatPeticio() throws PICAServiceException;

    public List<DadesEspecifiques> getDadesEspecifiquesResposta(ObtindreResultatResponseDocument resposta)
            throws PICAException;

    public EstatAsincron getEstatPeticio(ObtindreResultatResponseDocument resposta) throws PICAException;

    public EstatAsincron getEstatPeticio(CridaAsincronaResponseDocument resposta) throws PICAException;
}
