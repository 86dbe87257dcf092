/*
 * Static helpers that pull signatures, signed-content digests and signed content out of signed
 * PDFs with iText and BouncyCastle, and build OASIS DSS VerifyRequest documents with XmlBeans for
 * a verification web service. The PDF extractors read the whole input into memory, parse it with
 * PdfReader, take the signature names from AcroFields and fail when there are none. They then work
 * from each signature dictionary's Contents or ByteRange entry. Because extractSignatureFromPDF
 * and extractHashFromPDF walk the same signature-name list in the same order, entry k of both
 * lists belongs to the same signature and the pair can be passed to
 * getValidateHashRequestDocument.
 */
package net.brirono.ctti.canigo.util;

import assertion._0._2.saml.tc.names.oasis.AttributeType;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.axis.utils.ByteArrayOutputStream;
import org.apache.axis2.util.Base64;
import org.apache.xmlbeans.XmlOptions;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.w3.www._2000._09.xmldsig.DigestMethodType;

import schema.core._0._1.dss.tc.names.oasis.Base64DataDocument;
import schema.core._0._1.dss.tc.names.oasis.Base64SignatureDocument;
import schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument;
import schema.core._0._1.dss.tc.names.oasis.DocumentType;
import schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument;
import schema.core._0._1.dss.tc.names.oasis.OptionalInputsDocument;
import schema.core._0._1.dss.tc.names.oasis.SignatureObjectType;
import schema.core._0._1.dss.tc.names.oasis.VerifyRequestDocument;

import xss.profiles._0._1.dss.tc.names.oasis.ReturnX509CertificateInfoDocument;

/**
 * Holds no state and every method is static, so no call order is needed; the hash and content
 * extractors register the BouncyCastle provider themselves.
 */
public class Utils {
	
	
	/**
	 * Obté un byte amb el contingut d'un fitxer passat com a argument.
	 * 
	 * @param rutaFicheroPDF Ruta absoluta del fitxer.
	 * 
	 * @return Un vector de bytes amb el contigut del fitxer.
	 * 
	 * @throws Exception
	 */
	private static byte[] getBytesPDFFile(String rutaFicheroPDF) throws Exception {
		// The array is sized from File.length cast to int before the stream is opened; a relative
		// path resolves against the working directory.
		File file = new File(rutaFicheroPDF);
		int length = (int) file.length();
		FileInputStream fis = new FileInputStream(file);
		try {
			byte [] pdfData = new byte [length];
			fis.read(pdfData);
			return pdfData;
		} finally {
			// Closing in finally releases the file handle even when read throws.
			fis.close();
		}
	}
	
	/**
     * Funció que obte un String a partir d'un fitxer especificat. 
     *
     * @return String amb el contingut del fitxer.
     * @throws Exception Si es produeix algún error.
     */
	private static String getStringPDFFile(String rutaFicheroPDF) throws Exception {

		// The text is rebuilt line by line, so every line ending is replaced by the platform line
		// separator, and a file without a final newline still gains one.
		StringBuffer contenidoPDF = new StringBuffer();
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(new File(rutaFicheroPDF)));
			String linea;
			while ((linea = br.readLine()) != null) {
	            contenidoPDF.append(linea);
	            contenidoPDF.append(System.getProperty("line.separator"));
	        }
		} catch(Exception e) {
			// Any failure, including a missing file, is rethrown as a plain Exception carrying
			// only the original's toString, so callers cannot catch specific IO types.
			throw new Exception("Excepcion - "+e.toString());
		} finally {
			// br stays null when opening the file fails, hence the check before closing.
			if (br != null)
				br.close();
		}		
		return contenidoPDF.toString();
	}
	
	/**
	 * De un arreglo de bytes, toma dos rangos y los concatena.
	 * 
	 * @param source Arreglo fuente.
	 * @param off1 Offset para el primer rango.
	 * @param len1 Longitud del primer rango a tomar.
	 * @param off2 Offset para segundo rango.
	 * @param len2 Longitud del segundo rango a tomar.
	 * @return Un arreglo de bytes con la concatenación de los dos rangos.
	 * @throws IOException
	 */
	private static byte[] readByteRange(byte[] source, int off1, int len1, int off2, int len2) throws IOException
	{
		// The result holds the first range followed directly by the second: for ranges (0, 100,
		// 200, 50) the output is 150 bytes, source bytes 0-99 then 200-249, skipping the gap at
		// 100-199. System.arraycopy throws IndexOutOfBoundsException if a range runs past the
		// source or a length is negative.
		byte[] bytes = new byte[len1 + len2];
		
		System.arraycopy(source, off1, bytes, 0, len1);
		
		System.arraycopy(source, off2, bytes, len1, len2);
		
		return bytes;
	}
	
	/**
	 * Obté un array de bytes decodificat en base64 a partir d'un String.
	 * 
	 * @param content the base64 encoded String.
	 * 
	 * @return a byte array.
	 * 
	 * @throws Exception If any encoding error ocurs.
	 */
	private static byte[] decodeBase64String(String content) throws Exception{
		// Delegates to the Axis2 Base64 decoder; readBase64File passes it the whole text of a
		// resource.
		return Base64.decode(content);
	}
	
	/**
	 * Transforma un InputStream a una taula d'Bytes.
	 * 
	 * @param stream InputStream a transformar.
	 * 
	 * @return Taula d'Bytes amb el contingut de l'InputStream.
	 * 
	 * @throws IOException
	 */
	private static byte[] streamToByteArray( InputStream stream) throws IOException {
		byte[] result = null;
		
		// A null stream, which getResourceAsStream returns for a missing resource, yields null
		// rather than an exception.
		if (stream == null)  {
			return null;
		}		
		
		ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
		
		// Reads in 1024-byte chunks until read returns -1 at end of stream; the stream is left
		// open for the caller.
		byte[] buffer = new byte[1024];
		int c = 0;
		
		while ((c = stream.read(buffer)) > 0) {
			byteArray.write(buffer, 0, c);
		}
		
		byteArray.flush();
		result = byteArray.toByteArray();
		
		return result;
	}
	
	/**
	 * Returns the contents of a floar file given its name and path as String.
	 * 
	 * @param filename Name of the file.
	 * 
	 * @return Contents of the file as String.
	 * 
	 * @throws Exception The Class Loader couldn't find the specifies file.
	 */
	private static String readFile(String filename) throws Exception {
		// The name is looked up as a classpath resource through the thread's context class loader,
		// not as a filesystem path; if it is missing, streamToByteArray returns null and the
		// String constructor throws NullPointerException. Bytes are decoded as UTF-8.
		ClassLoader  cl 		= Thread.currentThread().getContextClassLoader();
		byte [] buffer = streamToByteArray(cl.getResourceAsStream(filename));
		return new String(buffer,"utf-8");
	}
	
	/**
	 * Returns the contents of a Base64 encoded flat file as byte array.
	 * 
	 * @param filename Name of the file.
	 * 
	 * @return Contents of the file decoded as Base64, represented as byte array.
	 * 
	 * @throws Exception If any of the exceptions thrown by readFile() or 
	 * decodeBase64String() occur.
	 */
	private static byte[] readBase64File(String filename) throws Exception
	{
		// Reads the resource as UTF-8 text and Base64-decodes all of it;
		// getValidateDetStrRequestDocument uses this to load a detached CMS signature stored as
		// Base64 text.
		return decodeBase64String(readFile(filename));
	}
	
	/**
	 * From an InputStream, returns its contents as an array of bytes.
	 * 
	 * @param is The InputStream to process.
	 * 
	 * @return Array of bytes with the contents of the InputStream.
	 * 
	 * @throws IOException
	 */
	private static byte[] getBytes(InputStream is) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int byteValue;
		// Copies one byte per read call until -1, then closes the stream it was given, so callers
		// must not reuse it afterwards.
		while(-1 != (byteValue=is.read()))
			baos.write(byteValue);
		baos.close();
		byte[] bytes = baos.toByteArray();
		
		is.close();
		
		return bytes;
	}
	
	/**
	 * Procés per extreure les signatures d'un document PDF.
	 * 
	 * @param stream Un InputStream on s'ha obert el documet PDF.
	 * 
	 * @return Un llistat de signatures.
	 * 
	 * @throws Exception
	 */
	public static List extractSignatureFromPDF (InputStream stream) throws Exception {
		// The stream is fully consumed and closed by getBytes before parsing starts.
		byte [] buffer = getBytes(stream);
		List <byte[]>signatureList = extractSignatureFromPDF(buffer);
		return signatureList;
	}
	
	
	/**
	 * Procés per extreure les signatures d'un document PDF.
	 * 
	 * @param pdfData Els bytes que contenen el document PDF signat.
	 * 
	 * @return Un llistat de les signatures
	 * 
	 * @throws Exception
	 */
	public static List extractSignatureFromPDF (byte [] pdfData) throws Exception
	{

		// Definim el resultat de les signatures
		ArrayList<String> names = new ArrayList<String>();
		AcroFields af = null;
		List <byte[]>signatureList = new ArrayList();

		// Obrim el lector
		try {
			// PdfReader parses the whole document from memory; getSignatureNames returns the
			// signature field names, cast here to ArrayList.
			PdfReader reader = new PdfReader(pdfData);
			af = reader.getAcroFields();
			names = (ArrayList<String>) af.getSignatureNames();
		} catch (IOException e1) {
			// Only IOException is rewrapped, keeping just its message; runtime errors from iText
			// pass through unchanged.
			throw new Exception (e1.getMessage());
		}
		
		// A document with no signature fields is an error, so callers never receive an empty list.
		if ( names.size() == 0 ) 
			throw new Exception ("This document doesn't contain any signature.");

		// Per totes les signatures
		for( int k=0; k<names.size(); k++ )
		{
			// Seleccionem la signatura
			String name = names.get(k);

			// Obtenim totes les dades de la signatura
			PdfDictionary v = af.getSignatureDictionary(name);

			// Obtenim el contingut de la signatura en format PDFString
			PdfString contents = (PdfString)PdfReader.getPdfObject(v.get(PdfName.CONTENTS));
						
			// Obtenim el missatge signat en format CMSSignedData
			CMSSignedData CMSsignature = new CMSSignedData(contents.getOriginalBytes());
			
			// Each Contents value is parsed as CMS SignedData, so a malformed signature throws;
			// the encoded CMS bytes are added in getSignatureNames order, one entry per signature.
			signatureList.add(CMSsignature.getEncoded());
		}

		return signatureList;
	}
	
	
	/**
	 * 
	 * Procés per extreure el hash d'un document PDF. Aquest hash correspon al document sol 
	 * sense la signatura.
	 * 
	 * @param stream Un InputStream a un fitxer PDF on es pot accedir.
	 * 
	 * @return Un llistat per cada signatura d'un resum del document.
	 * 
	 * @throws Exception
	 */
	public static List extractHashFromPDF(InputStream stream) throws Exception {
		// Behaves like the byte-array overload once the stream has been read fully and closed.
		byte [] buffer = getBytes(stream);
		List <byte[]>hashList = extractHashFromPDF(buffer);
		return hashList;
	}
	
	
	/**
	 * Procés per extreure el hash d'un document PDF.
	 * 
	 * @param pdfData El contingut en bytes del document PDF.
	 * 
	 * @return Un llistat de resums del contingut del document per cada signatura.
	 * 
	 * @throws Exception
	 */
	public static List extractHashFromPDF (byte [] pdfData) throws Exception
	{
		// Definim el que retornarem: resum de les signatures
		ArrayList<String> names = new ArrayList<String>();
		AcroFields af = null;
		List <byte[]>hashList = new ArrayList();

		// BouncyCastle must be registered as Security Provider for the "BC" digest below
		Security.addProvider(new BouncyCastleProvider ());
		
		// Obrim el lector
		try {
			PdfReader reader = new PdfReader(pdfData);
			af = reader.getAcroFields();
			names = (ArrayList<String>) af.getSignatureNames();
		} catch (IOException e1) {
			throw new Exception (e1.getMessage());
		}

		// Si no hi ha signatures, no les puc verificar
		if ( names.size() == 0 ) 
			throw new Exception ("This document doesn't contain any signature.");

		// Per totes les signatures
		for( int k=0; k<names.size(); k++ )
		{
			// Seleccionem la signatura
			String name = names.get(k);

			// Obtenim totes les dades de la signatura
			PdfDictionary v = af.getSignatureDictionary(name);
			
			// Get the signature byte range from the Signature Dictionary:
			PdfArray byteRange = (PdfArray) PdfReader.getPdfObject(v.get(PdfName.BYTERANGE));
			// In a PDF signature, ByteRange holds four numbers: offset and length of the bytes
			// before the signature's Contents value, then offset and length of the bytes after it.
			// Together they cover everything that signature protects.
			ArrayList range = byteRange.getArrayList();
			
			// Read the byte range data:
			byte[] hash = readByteRange(pdfData,
										((PdfNumber) range.get(0)).intValue(),
										((PdfNumber) range.get(1)).intValue(),
										((PdfNumber) range.get(2)).intValue(),
										((PdfNumber) range.get(3)).intValue());
			
			// Compute the hash digest from the byte range data:
			hash = MessageDigest.getInstance("SHA1", "BC").digest(hash);
			// Each entry is the 20-byte SHA-1 of that signature's covered bytes, computed with the
			// BC provider registered above; with ranges (0, 100, 200, 50) the digest runs over 150
			// bytes. Index k matches index k of extractSignatureFromPDF.
			hashList.add(hash);
		}
		return hashList;
	}

	
	/**
	 * Aquesta funció obté el contingut d'un document PDF (evitant la part que conté les signatures). 
	 * Con a resultat obtenim una codificació en Base64 del contingut del fitxer PDF. 
	 * 
	 * @param stream Fitxer PDF que conté les signatures.
	 * 
	 * @return Contingut del document PDF.
	 * 
	 * @throws IOException
	 * @throws Exception
	 */
	public static String extractContentFromPDF (InputStream stream) throws Exception {

		ArrayList<String> names = new ArrayList<String>();
		AcroFields af = null;
		
		Security.addProvider(new BouncyCastleProvider ());
		
		byte [] buffer;
		// Obrim el lector
		try {
			// Reading the stream sits inside the try so that an IOException from getBytes is
			// rewrapped the same way as a parsing failure.
			buffer = getBytes(stream);
			
			PdfReader reader = new PdfReader(buffer);
			af = reader.getAcroFields();
			names = (ArrayList<String>) af.getSignatureNames();
		} catch (IOException e1) {
			throw new Exception (e1.getMessage());
		}
		
		// Si no hi ha signatures, no les puc verificar
		if ( names.size() == 0 ) 
			throw new Exception ("This document doesn't contain any signature.");
		
		
		// Obtenim totes les dades de la signatura
		PdfDictionary v = af.getSignatureDictionary(names.get(0));
		
		// Get the signature byte range from the Signature Dictionary:
		PdfArray byteRange = (PdfArray) PdfReader.getPdfObject(v.get(PdfName.BYTERANGE));
		// Unlike the hash and signature extractors, only the first signature name is used, so for
		// a PDF signed several times the result is the content covered by that first signature.
		ArrayList range = byteRange.getArrayList();
		
		// Read the byte range data:
		byte[] doc = readByteRange(buffer,
									((PdfNumber) range.get(0)).intValue(),
									((PdfNumber) range.get(1)).intValue(),
									((PdfNumber) range.get(2)).intValue(),
									((PdfNumber) range.get(3)).intValue());
		
		// The covered bytes are MIME Base64 encoded with 76-character lines joined by a single
		// newline and no trailing newline; 150 bytes become 200 characters, laid out as lines of
		// 76, 76 and 48.
		return java.util.Base64.getMimeEncoder(76, new byte[] {(byte) '\n'}).encodeToString(doc);
		
	}
	
	
	
	/**
	 * Crea la petición per la verificación.
	 * 
	 * @return VerifyRequestDocument necessaria per realitzar la 
	 *         petició web.
	 * 
	 * @throws Exception
	 */
	public static VerifyRequestDocument getValidateRequestDocument(String pdfFile) throws Exception {
		
		// Builds a VerifyRequest under the DRARIFEN profile whose single input document is the
		// entire PDF including its signatures, unlike the XSS requests below, which send only the
		// signed content or its hash.
		XmlOptions options = new XmlOptions();
		// Prefix hints handed to XmlBeans; they only affect how namespaces are written when the
		// document is serialised.
		Map namespacePrefixes = new HashMap();
		namespacePrefixes.put("pdf", "urn:oasis:names:tc:dss:1.0:profiles:DRARIFEN");
		namespacePrefixes.put("xss", "urn:oasis:names:tc:dss:1.0:profiles:XSS");
		namespacePrefixes.put("dss", "urn:oasis:names:tc:dss:1.0:core:schema");
		options.setSaveSuggestedPrefixes(namespacePrefixes);
		
		VerifyRequestDocument requestDocument = VerifyRequestDocument.Factory.newInstance(options);
		
		VerifyRequestDocument.VerifyRequest request = requestDocument.addNewVerifyRequest();
		request.setProfile("urn:oasis:names:tc:dss:1.0:profiles:DRARIFEN");

		InputDocumentsDocument.InputDocuments inpDocuments = request.addNewInputDocuments();
		
		// Creem el contingut
		Base64DataDocument.Base64Data b64data = Base64DataDocument.Base64Data.Factory.newInstance();
		
		// El document PDF
		b64data.setByteArrayValue(getBytesPDFFile(pdfFile));
		// The raw bytes go into a base64Binary element, so XmlBeans Base64-encodes them on save;
		// getBytesPDFFile reads them from a filesystem path.
		b64data.setMimeType("application/pdf");
		
		// Afegim el document al request.
		DocumentType document = inpDocuments.addNewDocument();
		document.setBase64Data(b64data);
		
		return requestDocument;
	}
	
	/**
	 * Crea la petición per la verificación.
	 * 
	 * @return VerifyRequestDocument necessaria per realitzar la 
	 *         petició web.
	 * 
	 * @throws Exception
	 */
	public static VerifyRequestDocument getValidateRequestDocument(byte [] pdfData) throws Exception {
		
		// Builds the same request as the path-based overload, from bytes the caller already holds.
		XmlOptions options = new XmlOptions();
		Map namespacePrefixes = new HashMap();
		namespacePrefixes.put("pdf", "urn:oasis:names:tc:dss:1.0:profiles:DRARIFEN");
		namespacePrefixes.put("xss", "urn:oasis:names:tc:dss:1.0:profiles:XSS");
		namespacePrefixes.put("dss", "urn:oasis:names:tc:dss:1.0:core:schema");
		options.setSaveSuggestedPrefixes(namespacePrefixes);
		
		VerifyRequestDocument requestDocument = VerifyRequestDocument.Factory.newInstance(options);
		
		VerifyRequestDocument.VerifyRequest request = requestDocument.addNewVerifyRequest();
		request.setProfile("urn:oasis:names:tc:dss:1.0:profiles:DRARIFEN");

		InputDocumentsDocument.InputDocuments inpDocuments = request.addNewInputDocuments();
		
		// Creem el contingut
		Base64DataDocument.Base64Data b64data = Base64DataDocument.Base64Data.Factory.newInstance();
		
		// El document PDF
		b64data.setByteArrayValue(pdfData);
		b64data.setMimeType("application/pdf");
		
		// Afegim el document al request.
		DocumentType document = inpDocuments.addNewDocument();
		document.setBase64Data(b64data);
		
		return requestDocument;
	}
	

	/**
	 * Crea la petició per la verificació.
	 * Per verificar un detached signature.
	 * 
	 * @return VerifyRequestDocument necessaria per realitzar la 
	 *         petició web.
	 */
	public static VerifyRequestDocument getValidateDetStrRequestDocument(String fileName, String filePkcs7) throws Exception {
		
		// definim xmlns:ds 	 = http://www.w3.org/2000/09/xmldsig#      
		//        xmlns:dss  = urn:oasis:names:tc:dss:1.0:core:schema
		Hashtable prefixes = new Hashtable();
		// Maps namespace URIs to the prefixes dss and ds for serialisation.
		prefixes.put("urn:oasis:names:tc:dss:1.0:core:schema", "dss");
		prefixes.put("http://www.w3.org/2000/09/xmldsig#", "ds");
		XmlOptions options = new XmlOptions();
		options.setSaveSuggestedPrefixes(prefixes);
		
		VerifyRequestDocument requestDocument = VerifyRequestDocument.Factory.newInstance(options);
		// Creació del VerifyRequest
		VerifyRequestDocument.VerifyRequest request = requestDocument.addNewVerifyRequest();
		// XSS profile with a detached signature: the signed content and the CMS signature are sent
		// as separate elements.
		request.setProfile("urn:oasis:names:tc:dss:1.0:profiles:XSS");

		// Obtenir el document a verificar sense els màrgens del document original				
		String doc = extractContentFromPDF(Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName));
		// fileName is a classpath resource, not a path, and doc is already Base64 text of the
		// first signature's covered bytes. filePkcs7 is also a classpath resource holding Base64
		// text, decoded here to the raw detached CMS bytes.
		byte [] cms_detached_signature = readBase64File(filePkcs7);

		// Configurem la signatura Detached 
		SignatureObjectType signature = request.addNewSignatureObject();
		Base64SignatureDocument.Base64Signature b64signature = Base64SignatureDocument.Base64Signature.Factory.newInstance();
		b64signature.setByteArrayValue(cms_detached_signature);
		// This type URI is sent verbatim with the signature bytes; the hash request uses
		// urn:ietf:rfc:3852 instead.
		b64signature.setType("http://uri.solsavan.org/01733/v1.6.3#");
		signature.setBase64Signature(b64signature);
		
		// Creació del InputDocuments	
		InputDocumentsDocument.InputDocuments inpDocuments = request.addNewInputDocuments();
		// Creació del DocumentType de l'InputDocuments	
		DocumentType docType = inpDocuments.addNewDocument();
		Base64DataDocument.Base64Data document = docType.addNewBase64Data();
		// setStringValue is used because doc is already Base64 text; passing its bytes through
		// setByteArrayValue would encode it a second time.
		document.setStringValue(doc);

		// Creació d'un ReturnProcessingDetails
		OptionalInputsDocument.OptionalInputs optional = request.addNewOptionalInputs();
		// definim que volem obtindre la informació sobre el processament
		optional.addNewReturnProcessingDetails();
		// definim que volem obtindre la informació del certificat
		ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo info = optional.addNewReturnX509CertificateInfo();
		
		// indiquem que ens mostri el NOM en clar del certificat de la persona vinculada enlloc del 
		// Subject DN (pensar que en aquest cas el certificat es del servidor0
		
		AttributeType Nom = info.addNewAttributeDesignator();
		Nom.setName("urn:qualevo:psis:certificateAttributes:VinculatedPersonName");
		
		// indiquem que ens mostri els cognoms en clar del certificat de la persona vinculada enlloc del 
		// Subject DN (pensar que en aquest cas el certificat es del servidor0
		AttributeType Cognoms = info.addNewAttributeDesignator();
		Cognoms.setName("urn:qualevo:psis:certificateAttributes:VinculatedPersonSurname");
		
		// indiquem que ens mostri el NIF en clar del certificat de la persona vinculada enlloc del 
		// Subject DN (pensar que en aquest cas el certificat es del servidor0
		AttributeType NIF = info.addNewAttributeDesignator();
		NIF.setName("urn:qualevo:psis:certificateAttributes:VinculatedPersonNIForNIE");
		
		return requestDocument;
	}

	/**
	 * Crea la petició per la verificación.</br>
	 * Amb aquesta funció es pot verificar un Hash del document signat amb una signatura Detached.
	 * 
	 * @param dataPkcs7 Codificació del missatge en format PKCS#7 (CMS).
	 * @param dataHash Resum del document a verificar amb l'algorisme SHA.
	 * 
	 * @return VerifyRequestDocument necessaria per realitzar la 
	 *         petició web.
	 */
	public static VerifyRequestDocument getValidateHashRequestDocument(byte[] dataPkcs7, byte[] dataHash) throws Exception {

		XmlOptions options = new XmlOptions();
		Map<String, String> namespacePrefixes = new HashMap<String, String>();
		namespacePrefixes.put("xss", "urn:oasis:names:tc:dss:1.0:profiles:XSS");
		namespacePrefixes.put("dss", "urn:oasis:names:tc:dss:1.0:core:schema");
		options.setSaveSuggestedPrefixes(namespacePrefixes);

		VerifyRequestDocument requestDocument = VerifyRequestDocument.Factory.newInstance(options);
		// Creació del VerifyRequest
		VerifyRequestDocument.VerifyRequest request = requestDocument.addNewVerifyRequest();
		// Hash variant of the XSS request: only the SHA-1 digest of the signed content is sent,
		// paired with the CMS signature that covers it, such as entry k of extractHashFromPDF and
		// entry k of extractSignatureFromPDF.
		request.setProfile("urn:oasis:names:tc:dss:1.0:profiles:XSS");
		
		// Configurem la signatura
		SignatureObjectType signature = request.addNewSignatureObject();
		Base64SignatureDocument.Base64Signature b64signature = Base64SignatureDocument.Base64Signature.Factory.newInstance();
		b64signature.setByteArrayValue(dataPkcs7);
		// urn:ietf:rfc:3852 labels the signature bytes as CMS, the form extractSignatureFromPDF
		// returns.
		b64signature.setType("urn:ietf:rfc:3852");
		signature.setBase64Signature(b64signature);
		
		// Creem el InputDocuments
		InputDocumentsDocument.InputDocuments inpDocuments = request.addNewInputDocuments();
		// Creem un DocumentHash
		DocumentHashDocument.DocumentHash hashDoc = inpDocuments.addNewDocumentHash();
		// Configurem el algorisme del hash
		DigestMethodType digestMethod = hashDoc.addNewDigestMethod();
		// The digest algorithm is fixed to SHA-1, so dataHash must be a 20-byte SHA-1 value like
		// those extractHashFromPDF produces.
		digestMethod.setAlgorithm("http://www.w3.org/2000/09/xmldsig#sha1");
		// Configurem el valor del hash
		hashDoc.setDigestValue(dataHash);
		
		// Creació d'un ReturnProcessingDetails
		OptionalInputsDocument.OptionalInputs optional = request.addNewOptionalInputs();
		// definim que volem obtindre la informació sobre el processament
		optional.addNewReturnProcessingDetails();
		// definim que volem obtindre la informació del certificat
		ReturnX509CertificateInfoDocument.ReturnX509CertificateInfo info = optional.addNewReturnX509CertificateInfo();
		
		// Together these three designators request the subject common name, the certificate
		// policies and the issuer common name in the returned certificate info.
		AttributeType SubjectDNcommonName = info.addNewAttributeDesignator();
		SubjectDNcommonName.setName("urn:oasis:names:tc:dss:1.0:profiles:XSS:certificateAttributes:SubjectDistinguishedName:commonName");
		
		AttributeType CertificatePolicies = info.addNewAttributeDesignator();
		CertificatePolicies.setName("urn:oasis:names:tc:dss:1.0:profiles:XSS:certificateAttributes:CertificatePolicies");

		AttributeType IssuerDNcommonName = info.addNewAttributeDesignator();
		IssuerDNcommonName.setName("urn:oasis:names:tc:dss:1.0:profiles:XSS:certificateAttributes:IssuerDistinguishedName:commonName");
		
		return requestDocument;

	}

}
