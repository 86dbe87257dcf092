/*
 * Extends the basic validation port with OASIS DSS operations for signed PDFs, detached signatures
 * and signature-plus-hash checks, plus a settable logging service. ValidateWSLocatorPSIS hands out
 * stubs typed as this interface. The VerifyRequestDocument operations take requests of the kind
 * Utils builds and return a VerifyResponseDocument. validateRequestDocumentPDF is documented for
 * PDF requests, the kind getValidateRequestDocument produces, and validateRequestDocument for
 * general requests such as the XSS detached and hash requests.
 */
package net.qualevo.www.ValidateWS_wsdl;

import net.brirono.ctti.canigo.services.logging.LoggingService;

import schema.core._0._1.dss.tc.names.oasis.VerifyRequestDocument;
import schema.core._0._1.dss.tc.names.oasis.VerifyResponseDocument;

/**
 * Everything in ValidateWSPortType is inherited, so an implementation must also supply ping,
 * validate and validateDetStr.
 */
public interface ValidateWSPortTypePSIS extends ValidateWSPortType {
	
	/**
	 * Funcio que validar una signatura d'un document PDF (DSS_XSS).
	 * Valida la signatura de tipus PKCS#7 (CMS) incercada al document PDF.
	 * 
	 * @param documentPDF
	 *              Contingut en Base64 del document PDF signat.
	 *              
	 * @return Un XML amb la resposta del procés de verificació, i si ho hem
	 *         demanat, informació adicional del certificat signant i del document
	 *         signat.
	 *         
	 * @throws Exception 
	 *              Quan es produeix una excepció al intentar realitzar el
	 *              funcionament normal del procés de verificació de la signatura
	 *              s'envia una excepció.
	 */
	public String validatePDF (String documentPDF) throws Exception;
	
	/**
	 * Funcio que validar una signatura d'un document PDF (DSS_XSS).
	 * Valida la signatura de tipus PKCS#7 (CMS) incercada al document PDF.
	 * 
	 * @param documentPDF
	 *              Contingut en bytes del document PDF signat.
	 *              
	 * @return Un XML amb la resposta del procés de verificació. Aquesta funció només retorna el resultat sense certificats.
	 *         
	 * @throws Exception 
	 *              Quan es produeix una excepció al intentar realitzar el
	 *              funcionament normal del procés de verificació de la signatura
	 *              s'envia una excepció.
	 */
	public String validatePDF (byte [] documentPDF) throws Exception;
	
	/**
	 * Funcio que validar una signatura digital a una part de document (DSS_XSS).
	 * 
	 * @param signedDocument
	 *              Contingut en Base64 del fitxer xml que conté el document signat amb la propietat "Id".
	 *              Aquesta propietat serà fácilment detectable al ser del tipus 'xssrequired' i ha de ser única.
	 * @param detachedSignature
	 * 			   Contingut en Base64 de la signatura PKCS#7 sense el missatge original.
	 * 			   
	 *              
	 * @return Un XML amb la resposta del procés de verificació, i si ho hem
	 *         demanat, informació adicional del certificat signant.
	 *         
	 * @throws Exception 
	 *              Quan es produeix una excepció al intentar realitzar el
	 *              funcionament normal del procés de verificació de la signatura
	 *              s'envia una excepció.
	 */
	public String validateDetStrPSIS (String signedDocument, String detachedSignature) throws Exception;
	
	/**
	 * Funcio que validar una signatura digital d'un hash SHA d'un document (DSS_XSS).
	 * 
	 * @param CMS
	 *              Contingut bytes en format codificació PKCS#7.
	 * @param bytesHashSHA
	 * 			   Resum del document calculat amb l'algorisme SHA.
	 * 			   
	 *              
	 * @return Un XML amb la resposta del procés de verificació, i si ho hem
	 *         demanat, informació adicional del certificat signant.
	 *         
	 * @throws Exception 
	 *              Quan es produeix una excepció al intentar realitzar el
	 *              funcionament normal del procés de verificació de la signatura
	 *              s'envia una excepció.
	 */
	public String validateSignatureHash (byte[] CMS, byte[] bytesHashSHA) throws Exception;
	
	/**
	 * Setter and getter pair for the LoggingService; the interface imposes no call order, so it
	 * does not say whether a service must be set before validating.
	 */
	public void setLogService(LoggingService logService);
	
	public LoggingService getLogService();
	
	/**
	 * Realitza una validació a una peticio de la clase VerifyRequestDocument.
	 * 
	 * @param request Una instància de la clase VerifyReqestDocument.
	 * 
	 * @return Resultat de la validació amb una instància de la clase VerifyResponseDocument.
	 * 
	 * @throws Exception
	 */
	public VerifyResponseDocument validateRequestDocument (VerifyRequestDocument request) throws Exception;
	
	/**
	 * Realitza una validacíó a una petició de la clase VerifyRequestDocument d'un document PDF (XSS_DSS).
	 * 
	 * @param request Una instancia de la clase VerifyRequestDocument.
	 * 
	 * @return Un XML amb la resposta a la verificació d'un documetn PDF.
	 * 
	 * @throws Exception
	 */
	public VerifyResponseDocument validateRequestDocumentPDF (VerifyRequestDocument request) throws Exception;
}
