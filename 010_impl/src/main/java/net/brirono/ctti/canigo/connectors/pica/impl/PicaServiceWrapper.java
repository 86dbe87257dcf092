/*
 * Adapts the PICA client library to the framework's exception model. It turns a configured
 * modality name into a synchronous or asynchronous PICA service object that is bound to an Axis
 * definition directory. It then forwards requests and response parsing to that object. Each
 * PICAException caught from the library is rethrown as an unchecked WrappedCheckedException, with
 * details built by prepareDetails from a message key or from the exception's own text. Spring
 * injects the modality map, requester, Axis resource and optional trust-store values, then calls
 * afterPropertiesSet to push those trust-store values into SSLConfiguration. A caller obtains a
 * service, calls ferPeticioAlServei, and then passes that same service and its responses to the
 * extreu and obtenir methods.
 */
package net.brirono.ctti.canigo.connectors.pica.impl;

import cat.brirono.pica.peticio.core.IPICAServiceAsincron;
import cat.brirono.pica.peticio.core.IPICAServiceSincron;
import cat.brirono.pica.peticio.core.PICAServiceFactory;
import cat.brirono.pica.peticio.core.beans.DadesEspecifiques;
import cat.brirono.pica.peticio.core.beans.EstatAsincron;
import cat.brirono.pica.peticio.core.beans.ProducteModalitat;
import cat.brirono.pica.peticio.core.beans.Requeridor;
import cat.brirono.pica.peticio.core.conf.SSLConfiguration;
import cat.brirono.pica.peticio.core.exception.PICAException;
import cat.brirono.pica.peticio.core.exception.PICAServiceException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;

import net.brirono.ctti.canigo.connectors.pica.IPicaServiceWrapper;
import net.brirono.ctti.canigo.connectors.pica.exception.util.PICAExceptionUtils;
import net.brirono.ctti.canigo.services.exceptions.ExceptionDetails;
import net.brirono.ctti.canigo.services.exceptions.Layer;
import net.brirono.ctti.canigo.services.exceptions.Level;
import net.brirono.ctti.canigo.services.exceptions.Subsystem;
import net.brirono.ctti.canigo.services.exceptions.WrappedCheckedException;
import net.brirono.ctti.canigo.services.logging.LoggingService;
import net.brirono.pica.mp.ws.CridaAsincronaResponseDocument;
import net.brirono.pica.mp.ws.CridaSincronaResponseDocument;
import net.brirono.pica.mp.ws.ObtindreResultatResponseDocument;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.core.io.Resource;

/**
 * Service objects are requested from the factory on each call, so the state shared between callers
 * is the modality map, the singleton requester and the static SSL settings.
 */
public class PicaServiceWrapper implements IPicaServiceWrapper,
                                           InitializingBean {
    //-------------------- Mensajes ----------------------------------------//
    private static final String PICA_PARAMS_SSL_INCOMPLETS = "pica.params.ssl.incomplets";
    static final String PICA_DADES_ESPECIFIQUES_ERRONIES =
        "pica.dades.especifiques.erronies";
    /**
     * Message key used both when the Axis directory is missing or is not a directory, and when the
     * factory rejects it with a PICAException.
     */
    private static final String PICA_NO_ES_TROBA_DEFINICIO_AXIS =
        "pica.no.es.troba.definicio.axis";
    /**
     * Fallback key that prepareDetails uses whenever it receives a null message, for example when
     * a caught exception has no message.
     */
    private static final String PICA_EXCEPCIO = "pica.excepcio";
    /**
     * Key thrown when a caller asks for a modality name that is not a key of modalitats.
     */
    private static final String PICA_MODALITAT_INDEFINIDA =
        "pica.modalitat.indefinida";
    //---------------------------------------------------------------------//
    //--------------------RELACIONS ---------------------//

    /** map amb les modalitats de cada producte que s'utilitzaran. */
    private HashMap<String, ProducteModalitat> modalitats =
        new HashMap<String, ProducteModalitat>();

    /** Requerients. */
    private Requeridor requeridor;
    /** Axis data. */
    private Resource axisDefinition;
    /**
     * The three trust-store fields take effect only if all of them are set before
     * afterPropertiesSet runs; the setters alone do not reconfigure SSL later.
     */
    private String trustStoreSSLKeystore;
    private String trustStoreSSLKeystoreType;
    private String trustStoreSSLKeystorePassword;
    /**
     * Optional; when it is absent, the notice about incomplete SSL settings is skipped silently.
     */
    private LoggingService loggingService;

    //---------------------------------------------------------------------//
    /**
     * Constructor buit de la clase.
     */
    public PicaServiceWrapper() {
    }

    //---------------------------------------------------------------------//
    /**
     * Getter del camp requeridor.
     *
     * @return el camp requeridor
     */
    public Requeridor getRequeridor() {
        return this.requeridor;
    }

    //---------------------------------------------------------------------//

    /**
     * Getter del camp modalitats.
     * @return el camp modalitats.
     */
    public HashMap<String, ProducteModalitat> getModalitats() {
        // Returns the live map, not a copy, so entries a caller adds here change which modalities
        // the get...Instance methods accept.
        return this.modalitats;
    }

    //---------------------------------------------------------------------//

    /**
     * Setter del camp modalitats.
     * @param modalitats el camp modalitats a establir.
     */
    public void setModalitats(HashMap<String, ProducteModalitat> modalitats) {
        // A null map makes every later get...Instance call fail with a NullPointerException at
        // containsKey.
        this.modalitats = modalitats;
    }

    /**
     * Setter del Requeridor.
     *
     * @param requeridor el camp requeridor
     */
    public void setRequeridor(Requeridor requeridor) {
        // establim el requeridor(singleton)
        this.requeridor = Requeridor.getInstance();
        // copiem la informació del requeridor
        try {
            // The argument is not stored. Its readable properties are copied onto the object
            // returned by Requeridor.getInstance(), so each call overwrites what every other user
            // of that instance sees.
            BeanUtils.copyProperties(this.requeridor, requeridor);
        } catch (IllegalAccessException e) {
            throw new WrappedCheckedException(e, prepareDetails());
        } catch (InvocationTargetException e) {
            throw new WrappedCheckedException(e, prepareDetails());
        } catch (Exception e) {
            // Catch-all that keeps the method free of checked exceptions; all three branches
            // produce the same generic pica.excepcio details.
            throw new WrappedCheckedException(e, prepareDetails());
        }
    }

    /**
     * Inicialitza les propietats necessàries de SSL.
     */
    public void afterPropertiesSet() throws Exception {
        // All three values must be non-null, and supplying only some of them behaves like
        // supplying none. Example: keystore and password set but type null skips initSSL and only
        // logs the notice.
        if (trustStoreSSLKeystore != null && trustStoreSSLKeystorePassword != null &&
                trustStoreSSLKeystoreType != null) {
            SSLConfiguration.setTrustStoreSSLKeystore(trustStoreSSLKeystore);
            SSLConfiguration.setTrustStoreSSLKeystoreType(trustStoreSSLKeystoreType);
            SSLConfiguration.setTrustStoreSSLKeystorePassword(trustStoreSSLKeystorePassword);
            // initSSL is called after the three setters so that it sees the values just stored.
            // These are static calls, so the settings are not scoped to this bean.
            SSLConfiguration.initSSL();
        }else{
            //Traza donat que les propietats SSL no han estat configurades
            if (loggingService != null){
                // Logs the message key itself rather than a resolved text.
                loggingService.getLog(this.getClass()).info(PICA_PARAMS_SSL_INCOMPLETS);
            }            
        }
    }

    //---------------------------------------------------------------------//

    /**
     * Obté l'instància de IPICAServiceSincron.
     * @return l'instància.
     */
    public IPICAServiceSincron getPicaWebServiceSincronInstance(String modalitat) {
        IPICAServiceSincron result = null;
        // Only names present in modalitats are accepted. An unknown or null name throws
        // PICA_MODALITAT_INDEFINIDA before any Axis lookup is made.
        if (this.modalitats.containsKey(modalitat)) {
            try {
                // getAxisFile runs first and may throw its own WrappedCheckedException for a
                // missing directory or an IOException. That exception passes through unchanged,
                // because only PICAException is caught here.
                result =
                        PICAServiceFactory.getPICAWSSincronServiceInstance(getAxisFile());
                // Binds the chosen product modality to the service so that it is ready for
                // ferPeticioAlServei.
                result.setProducteModalitat(modalitats.get(modalitat));
            } catch (PICAException e) {
                // The wrapper carries only the Axis-definition key as its details.
                throw new WrappedCheckedException(prepareDetails(PICA_NO_ES_TROBA_DEFINICIO_AXIS));
            }
        } else {
            throw new WrappedCheckedException(prepareDetails(PICA_MODALITAT_INDEFINIDA));
        }
        return result;
    }

    /**
     * Obté l'instància de IPICAServiceAsincron.
     * @return l'instància.
     */
    public IPICAServiceAsincron getPicaWebServiceAsincronInstance(String modalitat) {
        IPICAServiceAsincron result = null;
        // Same checks and error keys as the synchronous variant; only the factory method and the
        // returned interface differ.
        if (this.modalitats.containsKey(modalitat)) {
            try {
                result =
                        PICAServiceFactory.getPICAWSAsincronServiceInstance(getAxisFile());
                result.setProducteModalitat(modalitats.get(modalitat));
            } catch (PICAException e) {
                throw new WrappedCheckedException(prepareDetails(PICA_NO_ES_TROBA_DEFINICIO_AXIS));
            }
        } else {
            throw new WrappedCheckedException(prepareDetails(PICA_MODALITAT_INDEFINIDA));
        }
        return result;
    }

    //---------------------------------------------------------------------//

    /**
     * Genera els detalls d'excepció que empleen els
     * diferents mètodes de l'API.
     *
     * @param errorMessage missatge d'error associat.
     * @return els detalls d'excepció que empleen els
     * diferents mètodes de l'API.
     */
    ExceptionDetails prepareDetails(String errorMessage) {
        // Every details object uses the services layer, the error level and the undefined
        // subsystem; only the code and message vary, and both always hold the same string.
        ExceptionDetails details = new ExceptionDetails();
        details.setLayer(Layer.SERVICES);
        details.setLevel(Level.ERROR);
        details.setSubsystem(Subsystem.UNDEFINED);
        // Example: prepareDetails(null) gives pica.excepcio as both code and message, while
        // prepareDetails("pica.modalitat.indefinida") gives that key for both. An empty string is
        // not treated as null.
        if (errorMessage == null) {
            details.setErrorCode(PICA_EXCEPCIO);
            details.setErrorMessage(PICA_EXCEPCIO);
        } else {
            details.setErrorCode(errorMessage);
            details.setErrorMessage(errorMessage);
        }
        return details;
    }

    //---------------------------------------------------------------------//

    /**
     * Genera els detalls d'excepció que empleen els
     * diferents mètodes de l'API amb el missatge genèric.
     *
     * @return detalls d'excepció.
     */
    ExceptionDetails prepareDetails() {
        // Generic variant, used where no specific key applies, such as reflective or I/O failures.
        return prepareDetails(null);
    }

    //---------------------------------------------------------------------//

    /**
     * Obté el directori de definició d'Axis.
     * @return el directori de definició d'Axis.
     */
    private File getAxisFile() {
        File result = null;
        try {
            // Spring's Resource.getFile throws IOException when the resource cannot be resolved to
            // a file-system path. A null axisDefinition fails here with a NullPointerException, so
            // setAxisDefinition must be called before any service is requested.
            File axisFile = this.axisDefinition.getFile();
            // An existing plain file is rejected too, so the factory only ever receives a
            // directory.
            if (axisFile.exists() && (axisFile.isDirectory())) {
                result = axisFile;
            } else {
                throw new WrappedCheckedException(prepareDetails(PICA_NO_ES_TROBA_DEFINICIO_AXIS));
            }
        } catch (IOException e) {
            // Here the IOException becomes the cause and the details are generic. The not-found
            // branch above instead has no cause but a specific key.
            throw new WrappedCheckedException(e, prepareDetails());
        }
        return result;
    }

    //---------------------------------------------------------------------//

    /**
     * Getter del camp axisDefinition.
     * @return El camp axisDefinition.
     */
    public Resource getAxisDefinition() {
        return this.axisDefinition;
    }

    //---------------------------------------------------------------------//

    /**
     * Setter del camp axisDefinition.
     * @param axisDefinition el camp axisDefinition a establir.
     */
    public void setAxisDefinition(Resource axisDefinition) {
        this.axisDefinition = axisDefinition;
    }

    /**
     * The error code is the value PICAExceptionUtils.getOriginalCause returns for the exception.
     * If that value is null, prepareDetails falls back to pica.excepcio.
     */
    public CridaSincronaResponseDocument ferPeticioAlServei(IPICAServiceSincron serviceSincron) {
        try {
            return serviceSincron.ferPeticioAlServei();
        } catch (PICAException e) {
            throw new WrappedCheckedException(e, prepareDetails(PICAExceptionUtils.getOriginalCause(e)));
        }
    }

    /**
     * Asynchronous submission. extreuEstatPeticio with a CridaAsincronaResponseDocument reads the
     * state from the response returned here.
     */
    public CridaAsincronaResponseDocument ferPeticioAlServei(IPICAServiceAsincron serviceAsincron) {
        try {
            return serviceAsincron.ferPeticioAlServei();
        } catch (PICAException e) {
            throw new WrappedCheckedException(e, prepareDetails(PICAExceptionUtils.getOriginalCause(e)));
        }
    }

    /**
     * The exception's own message becomes both the error code and the message, so a PICAException
     * without a message ends up as pica.excepcio.
     */
    public List<DadesEspecifiques> extreuDadesEspecifiques(IPICAServiceSincron service,
                                                           CridaSincronaResponseDocument resposta) {
        try {
            return service.getDadesEspecifiquesResposta(resposta);
        } catch (PICAException e) {
            throw new WrappedCheckedException(e, prepareDetails(e.getMessage()));
        }
    }

    /**
     * Variant for responses returned by obtenirResultatPeticio, with the same error mapping as the
     * synchronous variant.
     */
    public List<DadesEspecifiques> extreuDadesEspecifiques(IPICAServiceAsincron service,
                                                           ObtindreResultatResponseDocument resposta) {
        try {
            return service.getDadesEspecifiquesResposta(resposta);
        } catch (PICAException e) {
            throw new WrappedCheckedException(e, prepareDetails(e.getMessage()));
        }
    }

    /**
     * Reads the request state from a response returned by obtenirResultatPeticio.
     */
    public EstatAsincron extreuEstatPeticio(IPICAServiceAsincron serviceAsincron,
                                            ObtindreResultatResponseDocument resposta) {
        try {
            return serviceAsincron.getEstatPeticio(resposta);
        } catch (PICAException e) {
            throw new WrappedCheckedException(e, prepareDetails(e.getMessage()));
        }
    }

    /**
     * Overload for the immediate response of ferPeticioAlServei(IPICAServiceAsincron).
     */
    public EstatAsincron extreuEstatPeticio(IPICAServiceAsincron serviceAsincron,
                                            CridaAsincronaResponseDocument resposta) {
        try {
            return serviceAsincron.getEstatPeticio(resposta);
        } catch (PICAException e) {
            throw new WrappedCheckedException(e, prepareDetails(e.getMessage()));
        }
    }

    /**
     * Catches PICAServiceException rather than PICAException, as the other methods do, and always
     * reports the generic key instead of the exception's message.
     */
    public ObtindreResultatResponseDocument obtenirResultatPeticio(IPICAServiceAsincron serviceAsincron) {
        try {
            return serviceAsincron.obtindreResultatPeticio();
        } catch (PICAServiceException e) {
            throw new WrappedCheckedException(e, prepareDetails());
        }
    }

    /**
     * Getter of the trustStoreSSLKeystore.
     *
     * @return Returns the trustStoreSSLKeystore.
     */
    public String getTrustStoreSSLKeystore() {
        return trustStoreSSLKeystore;
    }

    /**
     * Setter of the trustStoreSSLKeystore.
     *
     * @param trustStoreSSLKeystore The trustStoreSSLKeystore to set.
     */
    public void setTrustStoreSSLKeystore(String trustStoreSSLKeystore) {
        this.trustStoreSSLKeystore = trustStoreSSLKeystore;
    }

    /**
     * Getter of the trustStoreSSLKeystoreType.
     *
     * @return Returns the trustStoreSSLKeystoreType.
     */
    public String getTrustStoreSSLKeystoreType() {
        return trustStoreSSLKeystoreType;
    }

    /**
     * Setter of the trustStoreSSLKeystoreType.
     *
     * @param trustStoreSSLKeystoreType The trustStoreSSLKeystoreType to set.
     */
    public void setTrustStoreSSLKeystoreType(String trustStoreSSLKeystoreType) {
        this.trustStoreSSLKeystoreType = trustStoreSSLKeystoreType;
    }

    /**
     * Getter of the trustStoreSSLKeystorePassword.
     *
     * @return Returns the trustStoreSSLKeystorePassword.
     */
    public String getTrustStoreSSLKeystorePassword() {
        return trustStoreSSLKeystorePassword;
    }

    /**
     * Setter of the trustStoreSSLKeystorePassword.
     *
     * @param trustStoreSSLKeystorePassword The trustStoreSSLKeystorePassword to set.
     */
    public void setTrustStoreSSLKeystorePassword(String trustStoreSSLKeystorePassword) {
        // Passed unchanged to SSLConfiguration in afterPropertiesSet, and only when the keystore
        // and type are also set.
        this.trustStoreSSLKeystorePassword = trustStoreSSLKeystorePassword;
    }

    /**
     * Getter of the loggingService.
     *
     * @return Returns the loggingService.
     */
    public LoggingService getLoggingService() {
        return loggingService;
    }

    /**
     * Setter of the loggingService.
     *
     * @param loggingService The loggingService to set.
     */
    public void setLoggingService(LoggingService loggingService) {
        this.loggingService = loggingService;
    }
}
