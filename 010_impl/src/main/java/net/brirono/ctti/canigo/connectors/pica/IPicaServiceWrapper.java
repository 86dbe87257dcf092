/*
 * Declares the steps of a PICA call: get a service instance for a modality, send the request, then
 * read the response. For the asynchronous service the types fix the order: the call response only
 * yields a state, while the specific data can only be read from the
 * ObtindreResultatResponseDocument that obtenirResultatPeticio returns.
 */
package net.brirono.ctti.canigo.connectors.pica;

import cat.brirono.pica.peticio.core.IPICAServiceAsincron;
import cat.brirono.pica.peticio.core.IPICAServiceSincron;
import cat.brirono.pica.peticio.core.beans.DadesEspecifiques;
import cat.brirono.pica.peticio.core.beans.EstatAsincron;

import java.util.List;

import net.brirono.pica.mp.ws.CridaAsincronaResponseDocument;
import net.brirono.pica.mp.ws.CridaSincronaResponseDocument;
import net.brirono.pica.mp.ws.ObtindreResultatResponseDocument;

/**
 * Connector to the PICA services: gives the service instance of a configured modality and makes
 * its calls, reporting failures as unchecked exceptions.
 */
public interface IPicaServiceWrapper {

    public IPICAServiceSincron getPicaWebServiceSincronInstance(String modalitat);

    public IPICAServiceAsincron getPicaWebServiceAsincronInstance(String modalitat);

    /**
     * Overloaded by service type; the synchronous call returns its response document directly.
     */
    public CridaSincronaResponseDocument ferPeticioAlServei(IPICAServiceSincron serviceSincron);

    public CridaAsincronaResponseDocument ferPeticioAlServei(IPICAServiceAsincron serviceAsincron);

    public List<DadesEspecifiques> extreuDadesEspecifiques(IPICAServiceSincron service,
                                                           CridaSincronaResponseDocument resposta);

    public List<DadesEspecifiques> extreuDadesEspecifiques(IPICAServiceAsincron service,
                                                           ObtindreResultatResponseDocument resposta);

    /**
     * Both overloads read the request's state, one from a result response and one from the initial
     * call response.
     */
    public EstatAsincron extreuEstatPeticio(IPICAServiceAsincron serviceAsincron,
                                            ObtindreResultatResponseDocument resposta);

    public EstatAsincron extreuEstatPeticio(IPICAServiceAsincron serviceAsincron,
                                            CridaAsincronaResponseDocument resposta);

    public ObtindreResultatResponseDocument obtenirResultatPeticio(IPICAServiceAsincron serviceAsincron);
}
