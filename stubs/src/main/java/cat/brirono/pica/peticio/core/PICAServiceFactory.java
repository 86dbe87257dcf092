/*
 * Stand-in for the PICA client's service factory. The PICA platform is a remote government
 * service that can't be had here: the instances keep their product modality, and every call to
 * the platform fails with a PICAServiceException.
 */
package cat.brirono.pica.peticio.core;

import cat.brirono.pica.peticio.core.beans.DadesEspecifiques;
import cat.brirono.pica.peticio.core.beans.EstatAsincron;
import cat.brirono.pica.peticio.core.beans.ProducteModalitat;
import cat.brirono.pica.peticio.core.exception.PICAException;
import cat.brirono.pica.peticio.core.exception.PICAServiceException;

import java.io.File;
import java.util.List;

import net.brirono.pica.mp.ws.CridaAsincronaResponseDocument;
import net.brirono.pica.mp.ws.CridaSincronaResponseDocument;
import net.brirono.pica.mp.ws.ObtindreResultatResponseDocument;

/**
 * Creates the PICA service instances from the directory that holds the Axis client definition.
 */
public class PICAServiceFactory {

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

    private static PICAServiceException unreachable(ProducteModalitat producteModalitat) {
        return new PICAServiceException("PICA platform not reachable for " + producteModalitat);
    }

    private static class Sincron implements IPICAServiceSincron {
        private ProducteModalitat producteModalitat;

        public void setProducteModalitat(ProducteModalitat producteModalitat) {
            this.producteModalitat = producteModalitat;
        }

        public CridaSincronaResponseDocument ferPeticioAlServei() throws PICAException {
            throw unreachable(producteModalitat);
        }

        public List<DadesEspecifiques> getDadesEspecifiquesResposta(CridaSincronaResponseDocument resposta)
                throws PICAException {
            throw unreachable(producteModalitat);
        }
    }

    private static class Asincron implements IPICAServiceAsincron {
        private ProducteModalitat producteModalitat;

        public void setProducteModalitat(ProducteModalitat producteModalitat) {
            this.producteModalitat = producteModalitat;
        }

        public CridaAsincronaResponseDocument ferPeticioAlServei() throws PICAException {
            throw unreachable(producteModalitat);
        }

        public ObtindreResultatResponseDocument obtindreResultatPeticio() throws PICAServiceException {
            throw unreachable(producteModalitat);
        }

        public List<DadesEspecifiques> getDadesEspecifiquesResposta(ObtindreResultatResponseDocument resposta)
                throws PICAException {
            throw unreachable(producteModalitat);
        }

        public EstatAsincron getEstatPeticio(ObtindreResultatResponseDocument resposta) throws PICAException {
            throw unreachable(producteModalitat);
        }

        public EstatAsincron getEstatPeticio(CridaAsincronaResponseDocument resposta) throws PICAException {
            throw unreachable(producteModalitat);
        }
    }
}
