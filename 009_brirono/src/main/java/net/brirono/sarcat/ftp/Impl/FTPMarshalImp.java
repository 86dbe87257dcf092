package net.brirono.sarcat.ftp.Impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import net.brirono.ctti.canigo.services.ftp.FtpClientIF;
import net.brirono.sarcat.ftp.FTPMarshal;

import org.apache.commons.net.ftp.FTPClient;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Clase para subir/bajar ficheros del FTP para CANIGO.
 * 
 *   Esta clase tiene la propiedad de removeLastsubpackage. Esta inicializada
 *   a true por defecto. Indica si quita el ultimo sub paquete a la hora de convertir el 
 *   objeto java en fichero XML. Se puede cambiar el valor a traves del 
 *   metodo setRemoveLastsubpackage.
 * 
 *  @see org.apache.commons.net.ftp.FTPClient
 */
public class FTPMarshalImp implements FTPMarshal {
	
	/**
	 * Bytes read from the download stream per call.
	 */
	private static final int BufferSize = 1024;
	
	/**
	 * Fallback client, consulted only when ftpCanigo is null.
	 */
	private FTPClient ftpApache = null;
	private FtpClientIF ftpCanigo = null;

	// Indica si quita el ultimo sub paquete a la hora de convertir el objeto en XML
	// Por defecto esta a true.
	private boolean removeLastsubpackage ;


	/**
	 * Constructor.
	 * 
	 * @param ftp ClienteFTP de Canigó.
	 */
	public FTPMarshalImp(FtpClientIF ftp){
		ftpCanigo = ftp;
		removeLastsubpackage = true;
	}

	/**
	 * Constructor.
	 * 
	 * @param ftp ClienteFTP de Canigó.
	 * @param remove Si quita los sub paquetes.
	 */
	public FTPMarshalImp(FtpClientIF ftp, boolean remove){
		ftpCanigo = ftp;
		removeLastsubpackage = remove;
	}

	/**
	 * Main vacio.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {	
	}
	
	/**
	 * Prefers ftpCanigo; returns false without uploading when neither client is set.
	 */
	public boolean ftpUpload(String pathFile, InputStream is)
		throws IOException{
		if (ftpCanigo != null) return ftpCanigo.storeFile(pathFile, is);
		else if (ftpApache != null) return ftpApache.storeFile(pathFile, is);
		return false;
	}
	
	/**
	 * With removeLastsubpackage true, an object in a.b.impl is marshalled with context path a.b. A
	 * package name without a dot makes lastIndexOf return -1 and substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public boolean ftpUpload(Object obj, String dst)
		throws IOException {
		
		String aPackage = obj.getClass().getPackage().getName();
		if (removeLastsubpackage) aPackage = aPackage.substring(0, aPackage.lastIndexOf("."));
		return ftpUpload(aPackage,obj,dst);
	}

	/**
	 * Sube un objecte al ftp indicado con el nombre de fichero dst.
	 * 
	 */
	public boolean ftpUpload(String aPackage, Object obj, String dst)
		throws IOException{
		// The stream is null when marshalling fails, and it is passed on to the client as it is.
		InputStream is = getInputStreamToFTP(aPackage, obj);
		return ftpUpload(dst, is);
	}
	
	/**
	 * Descarga el fichero donde indique src
	 */
	public Object ftpDownload(String pathFile, String src) throws IOException {
		StringBuffer strBuffer = new StringBuffer();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		
		InputStream is = null;

		// When ftpCanigo is null, ftpApache must be set or this throws NullPointerException.
		if (ftpCanigo != null)
			is = ftpCanigo.retrieveFileStream(src);
		else 
			is = ftpApache.retrieveFileStream(src);
		
		if (is == null)
			throw new IOException("No se puede obtener el fichero " + src);
		
		byte[] buffer = new byte[BufferSize];
		int size;
		
		try {
			while ((size = is.read(buffer,0,BufferSize)) != -1)
				bytes.write(buffer,0,size);
		} finally {
			is.close();
			if (ftpCanigo == null) ftpApache.completePendingCommand();
		}
		strBuffer.append(new String(bytes.toByteArray()));
		
		System.out.println(strBuffer.toString());
		
		return getObjectFromInputStream(pathFile, strBuffer.toString());		
	}
	
	/**
	 * Devuelve el objeto segun el paquete indicado parseando la informacion 
	 * contenida en el texto XML.
	 * 
	 * @param aPackage Paquete que contiene el objeto.
	 * @param xml Texto XML.
	 * @return El objeto, o null si hay errores.
	 */
	protected static Object getObjectFromInputStream(String aPackage, String xml) {
		Object obj = null;
		try {
			JAXBContext jc = JAXBContext.newInstance(aPackage);
			Unmarshaller um = jc.createUnmarshaller();
			
			um.setValidating(false);
			
			// Parser sin resolucion de entidades externas
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// Needed so SAX reports namespace URIs and local names, which the unmarshaller uses to
			// match elements.
			spf.setNamespaceAware(true);
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// This feature name is specific to Xerces; a parser that does not recognise it throws
			// SAXNotRecognizedException, a SAXException, so the method returns null.
			spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader reader = spf.newSAXParser().getXMLReader();
			
			SAXSource sc = new SAXSource(reader, new InputSource(new StringReader(xml))); 
			
			obj = um.unmarshal(sc);
		} catch(JAXBException e) {
			System.out.println(e.getMessage());
		} catch(ParserConfigurationException e) {
			System.out.println(e.getMessage());
		} catch(SAXException e) {
			System.out.println(e.getMessage());
		}
		return obj;		
	}
	
	/**
	 * Devuelve el obj java pasado pero en formato InputStream.
	 * @param aPackage Paquete que contiene el objeto.
	 * @param obj
	 * @return El XML del objeto, o null si hay errores.
	 */
	protected static InputStream getInputStreamToFTP(String aPackage, Object obj) {
		InputStream is = null;
		
		try {
			JAXBContext jc = JAXBContext.newInstance(aPackage);
			Marshaller m = jc.createMarshaller();
			
			// Writes indented XML.
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			m.marshal(obj, os);
			// Closing a ByteArrayOutputStream has no effect; toByteArray still returns the full
			// content.
			os.close();
			is = new ByteArrayInputStream(os.toByteArray());
		} catch(JAXBException e) {
			System.out.println(e.getMessage());
		} catch(IOException e) {
			e.printStackTrace();
		}
		return is;
	}
	
	public boolean isRemoveLastsubpackage() {
		return removeLastsubpackage;
	}
	public void setRemoveLastsubpackage(boolean removeLastsubpackage) {
		this.removeLastsubpackage = removeLastsubpackage;
	}

	public FtpClientIF getFtpCanigo() {
		return ftpCanigo;
	}
	public void setFtpCanigo(FtpClientIF ftpCanigo) {
		this.ftpCanigo = ftpCanigo;
	}

}
