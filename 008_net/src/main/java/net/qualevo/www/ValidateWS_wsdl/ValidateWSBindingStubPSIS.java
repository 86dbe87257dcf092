/*
 * Sends signature-validation requests to the ValidateWS endpoint over Axis SOAP. Every operation
 * starts from createCall, which copies the stub's cached endpoint, credentials, timeout, port and
 * session settings onto a fresh Call; ping, validate and validateDetStr then invoke it. The PSIS
 * methods build or receive a VerifyRequestDocument and pass its XML text to validate through
 * validateRequestDocument. They parse the returned string as a VerifyResponseDocument, so they all
 * depend on validate's reply being that XML. Only validate reads the optional log service.
 */
package net.qualevo.www.ValidateWS_wsdl;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import net.brirono.ctti.canigo.services.logging.LoggingService;
import net.brirono.ctti.canigo.util.Utils;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.xmlbeans.XmlException;
import org.tempuri.IValidateWS_xsd.ValidationResponse;

import schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument;
import schema.core._0._1.dss.tc.names.oasis.DocumentType;
import schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument;
import schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument;
import schema.core._0._1.dss.tc.names.oasis.SignatureObjectType;
import schema.core._0._1.dss.tc.names.oasis.VerifyRequestDocument;
import schema.core._0._1.dss.tc.names.oasis.VerifyResponseDocument;

/**
 * Axis client of the ValidateWS port. The three operations of the service (ping, validate and
 * validateDetStr) are SOAP calls to the port address; the PSIS operations build a DSS
 * VerifyRequest, send its XML through validate, and read the VerifyResponse that comes back.
 */
public class ValidateWSBindingStubPSIS extends org.apache.axis.client.Stub implements ValidateWSPortTypePSIS {

    /**
     * Namespace of every operation name; the SOAPAction is the bare operation name instead.
     */
    private static final String NAMESPACE = "http://www.qualevo.net/ValidateWSPSIS.wsdl";
    /**
     * XML type name mapped to ValidationResponse for validateDetStr's reply.
     */
    private static final QName VALIDATION_RESPONSE =
        new QName("http://tempuri.org/IValidateWS.xsd", "ValidationResponse");

    /**
     * Optional; while it is null, nothing is logged.
     */
    private LoggingService logService;

    public ValidateWSBindingStubPSIS(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // With no service given, a new Axis Service is created so that calls still have one.
        if (service == null) {
            this.service = new org.apache.axis.client.Service();
        } else {
            this.service = service;
        }
        // Kept as the cached endpoint, which createCall applies to every call.
        this.cachedEndpoint = endpointURL;
    }

    /**
     * A call to the given operation of the port, with the stub's endpoint, port, credentials and
     * timeout.
     */
    private Call createCall(String operation) throws RemoteException {
        try {
            Call call = super._createCall();
            // Each setting is copied only when it was set on the stub; otherwise the Call keeps
            // its Axis defaults.
            if (super.maintainSessionSet) {
                call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                call.setPortName(super.cachedPortName);
            }
            call.setOperationName(new QName(NAMESPACE, operation));
            call.setSOAPActionURI(operation);
            call.setUseSOAPAction(true);
            setRequestHeaders(call);
            setAttachments(call);
            return call;
        } catch (javax.xml.rpc.ServiceException e) {
            // The ServiceException is wrapped in an AxisFault, which is a RemoteException, so
            // callers catch one kind of error.
            throw new AxisFault("Failure trying to get the Call object", e);
        }
    }

    public String ping() throws RemoteException {
        Call call = createCall("ping");
        call.setReturnType(XMLType.XSD_STRING);
        Object result = call.invoke(new Object[0]);
        // Attachments of the reply are read back after every invoke.
        extractAttachments(call);
        return (String) result;
    }

    public String validate(String signedXMLBusiness) throws RemoteException {
        Call call = createCall("validate");
        call.addParameter("signedXMLBusiness", XMLType.XSD_STRING, ParameterMode.IN);
        call.setReturnType(XMLType.XSD_STRING);
        // The request and reply are logged in full, at debug level, only when a log service is
        // set.
        log("validate request: " + signedXMLBusiness);
        Object result = call.invoke(new Object[] {signedXMLBusiness});
        extractAttachments(call);
        log("validate response: " + result);
        return (String) result;
    }

    public ValidationResponse validateDetStr(String request_in, String request_sig) throws RemoteException, XmlException {
        Call call = createCall("validateDetStr");
        // The bean mapping is registered on this call so that the reply element is turned into a
        // ValidationResponse.
        call.registerTypeMapping(ValidationResponse.class, VALIDATION_RESPONSE,
                new BeanSerializerFactory(ValidationResponse.class, VALIDATION_RESPONSE),
                new BeanDeserializerFactory(ValidationResponse.class, VALIDATION_RESPONSE));
        call.addParameter("request_in", XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter("request_sig", XMLType.XSD_STRING, ParameterMode.IN);
        call.setReturnType(VALIDATION_RESPONSE, ValidationResponse.class);
        Object result = call.invoke(new Object[] {request_in, request_sig});
        extractAttachments(call);
        return (ValidationResponse) result;
    }

    public String validatePDF(String documentPDF) throws Exception {
        // The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
        // wrapped Base64 text is accepted.
        return validatePDF(java.util.Base64.getMimeDecoder().decode(documentPDF));
    }

    public String validatePDF(byte[] documentPDF) throws Exception {
        // Utils builds the request from the bytes; the reply comes back as its XML text.
        return validateRequestDocumentPDF(Utils.getValidateRequestDocument(documentPDF)).xmlText();
    }

    public String validateDetStrPSIS(String signedDocument, String detachedSignature) throws Exception {
        VerifyRequestDocument requestDocument = VerifyRequestDocument.Factory.newInstance();
        VerifyRequestDocument.VerifyRequest request = requestDocument.addNewVerifyRequest();
        // Only the profile, the signature, the document and the two optional-input requests are
        // set; the signature type URI is fixed.
        request.setProfile("urn:oasis:names:tc:dss:1.0:profiles:XSS");

        // La signatura PKCS#7 sense el missatge original, en Base64
        SignatureObjectType signature = request.addNewSignatureObject();
        Base64SignatureDocument.Base64Signature b64signature = signature.addNewBase64Signature();
        b64signature.setStringValue(detachedSignature);
        b64signature.setType("http://uri.solsavan.org/01733/v1.6.3#");

        // El document signat, en Base64
        InputDocumentsDocument.InputDocuments inpDocuments = request.addNewInputDocuments();
        DocumentType docType = inpDocuments.addNewDocument();
        docType.addNewBase64Data().setStringValue(signedDocument);

        // Informació del processament i del certificat signant
        OptionalInputsDocument.OptionalInputs optional = request.addNewOptionalInputs();
        optional.addNewReturnProcessingDetails();
        optional.addNewReturnX509CertificateInfo();

        // Goes through validate, so the request and reply are logged like any other validate call.
        return validateRequestDocument(requestDocument).xmlText();
    }

    public String validateSignatureHash(byte[] CMS, byte[] bytesHashSHA) throws Exception {
        return validateRequestDocument(Utils.getValidateHashRequestDocument(CMS, bytesHashSHA)).xmlText();
    }

    public void setLogService(LoggingService logService) {
        this.logService = logService;
    }

    public LoggingService getLogService() {
        return logService;
    }

    public VerifyResponseDocument validateRequestDocument(VerifyRequestDocument request) throws Exception {
        // The request travels as a plain string parameter; a reply that is not a VerifyResponse
        // document makes parse throw XmlException.
        return VerifyResponseDocument.Factory.parse(validate(request.xmlText()));
    }

    public VerifyResponseDocument validateRequestDocumentPDF(VerifyRequestDocument request) throws Exception {
        // Takes the same path as validateRequestDocument; PDF requests get no special handling.
        return validateRequestDocument(request);
    }

    private void log(String message) {
        if (logService != null) {
            // The logger is looked up by this class for every message.
            logService.getLog(this.getClass()).debug(message);
        }
    }
}
