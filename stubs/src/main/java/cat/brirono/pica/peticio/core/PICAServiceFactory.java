/*
 * Stand-in for the PICA client's service factory. The PICA platform is a remote government
 * service that can't be had here, so it is not rebuilt: the instances answer each request
 * themselves, with a reply built from what the request sent (the requeridor, the product
 * modality and the specific data), and an asynchronous request is finished when its result is
 * asked for.
 */
package cat.brirono.pica.peticio.core;

import cat.brirono.pica.peticio.core.beans.DadesEspecifiques;
import cat.brirono.pica.peticio.core.beans.EstatAsincron;
import cat.brirono.pica.peticio.core.beans.ProducteModalitat;
import cat.brirono.pica.peticio.core.beans.Requeridor;
import cat.brirono.pica.peticio.core.exception.PICAException;
import cat.brirono.pica.peticio.core.exception.PICAServiceException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import net.brirono.pica.mp.ws.CridaAsincronaResponseDocument;
import net.brirono.pica.mp.ws.CridaSincronaResponseDocument;
import net.brirono.pica.mp.ws.ObtindreResultatResponseDocument;

/**
 * Creates the PICA service instances from the directory that holds the Axis client definition.
 */
public class PICAServiceFactory {
    private static final AtomicLong PETICIONS = new AtomicLong();

    public static IPICAServiceSincron getPICAWSSincronServiceInstance(File axisDefinition)
            throws PICAException {
        checkDefinition(axisDefinition);
        return new Sincron();
    }

    public static IPICAServiceAsincron getPICAWSAsincronServiceInstance(File axisDefinition)
            throws PICAException {
        checkDefinition(axisDefinition);
        return new Asincron();
    }

    private static void checkDefinition(File axisDefinition) throws PICAException {
        if (axisDefinition == null || !axisDefinition.isDirectory()) {
            throw new PICAException("Axis definition directory not found: " + axisDefinition);
        }
    }

    /**
     * A reply document: what its request sent, and for an asynchronous request its state.
     */
    private static class Resposta implements CridaSincronaResponseDocument,
            CridaAsincronaResponseDocument, ObtindreResultatResponseDocument {
        private final List<DadesEspecifiques> dadesEspecifiques;
        private final EstatAsincron estat;

        Resposta(List<DadesEspecifiques> dadesEspecifiques, EstatAsincron estat) {
            this.dadesEspecifiques = dadesEspecifiques;
            this.estat = estat;
        }
    }

    private static class Servei {
        private ProducteModalitat producteModalitat;
        private DadesEspecifiques dadesEspecifiques;

        public void setProducteModalitat(ProducteModalitat producteModalitat) {
            this.producteModalitat = producteModalitat;
        }

        public void setDadesEspecifiques(DadesEspecifiques dadesEspecifiques) {
            this.dadesEspecifiques = dadesEspecifiques;
        }

        /** Makes a request on behalf of the requeridor: the platform answers with its data. */
        Resposta peticio(String estat) throws PICAServiceException {
            String requeridor = Requeridor.getInstance().getIdentificador();
            if (requeridor == null || producteModalitat == null || producteModalitat.getProducte() == null
                    || producteModalitat.getModalitat() == null) {
                throw new PICAServiceException("PICA request refused: requeridor " + requeridor
                        + ", product modality " + producteModalitat);
            }
            List<DadesEspecifiques> dades = new ArrayList<DadesEspecifiques>();
            if (dadesEspecifiques != null) {
                dades.add(dadesEspecifiques);
            }
            String id = requeridor + "-" + producteModalitat + "-" + PETICIONS.incrementAndGet();
            return new Resposta(dades, estat == null ? null : new EstatAsincron(id, estat));
        }

        static Resposta llegeix(Object resposta) throws PICAException {
            if (!(resposta instanceof Resposta)) {
                throw new PICAException("Not a reply of the PICA platform: " + resposta);
            }
            return (Resposta) resposta;
        }
    }

    private static class Sincron extends Servei implements IPICAServiceSincron {

        public CridaSincronaResponseDocument ferPeticioAlServei() throws PICAException {
            return peticio(null);
        }

        public List<DadesEspecifiques> getDadesEspecifiquesResposta(CridaSincronaResponseDocument resposta)
                throws PICAException {
            return llegeix(resposta).dadesEspecifiques;
        }
    }

    private static class Asincron extends Servei implements IPICAServiceAsincron {
        /** The request made last, whose result obtindreResultatPeticio gives. */
        private Resposta peticio;

        public CridaAsincronaResponseDocument ferPeticioAlServei() throws PICAException {
            peticio = peticio(EstatAsincron.PENDENT);
            return peticio;
        }

        public ObtindreResultatResponseDocument obtindreResultatPeticio() throws PICAServiceException {
            if (peticio == null) {
                throw new PICAServiceException("No PICA request made");
            }
            return new Resposta(peticio.dadesEspecifiques,
                    new EstatAsincron(peticio.estat.getIdPeticio(), EstatAsincron.FINALITZADA));
        }

        public List<DadesEspecifiques> getDadesEspecifiquesResposta(ObtindreResultatResponseDocument resposta)
                throws PICAException {
            return llegeix(resposta).dadesEspecifiques;
        }

        public EstatAsincron getEstatPeticio(ObtindreResultatResponseDocument resposta) throws PICAException {
            return llegeix(resposta).estat;
        }

        public EstatAsincron getEstatPeticio(CridaAsincronaResponseDocument resposta) throws PICAException {
            return llegeix(resposta).estat;
        }
    }
}
