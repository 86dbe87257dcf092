/*
 * Ties a SignedDataObjectProperties document, one whose single element is of
 * SignedDataObjectPropertiesType, to its compiled schema type, and gives static entry points for
 * making or reading such documents. The static field type is computed once during interface
 * initialization: the class loader of this interface is asked for a named type system, and a
 * handle inside it is resolved to the document's SchemaType. Each Factory method then sends that
 * field, plus optional XmlOptions, to the thread's context type loader, which creates an empty
 * document or parses one from a string, file, URL, byte or character stream, StAX reader, DOM node
 * or XmlBeans input stream. The declared accessors get, set or add the one root child.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: SignedDataObjectProperties
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument
 */
public interface SignedDataObjectPropertiesDocument extends XmlObject
{
	/**
	 * Evaluated once, when the interface is initialized. A failure in begin$type leaves the
	 * interface unusable, and every Factory call depends on this value naming the target type.
	 */
	public static final SchemaType type = begin$type();

	/**
	 * Resolves this document type from the compiled schema type system.
	 */
	static SchemaType begin$type()
	{
		// Looked up by name so that its class loader, and not the caller's, is the one searched
		// for the type system.
		Class<?> c;
		try {
			c = Class.forName("org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument");
		} catch (ClassNotFoundException e) {
			// A checked exception cannot escape a field initializer, so ClassNotFoundException is
			// turned into the unchecked NoClassDefFoundError, carrying over just the message.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// The type system name picks which compiled schema set to load from that class loader, and
		// the handle picks this document type within it. Changing either string breaks the lookup
		// unless the compiled type system changes to match.
		return (SchemaType) XmlBeans.typeSystemForClassLoader( c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "signeddataobjectpropertiesd6fddoctype" );
	}

	/**
	 * Gets the "SignedDataObjectProperties" element
	 */
	org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType getSignedDataObjectProperties();
	
	/**
	 * Sets the "SignedDataObjectProperties" element
	 */
	void setSignedDataObjectProperties(org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType signedDataObjectProperties);
	
	/**
	 * Appends and returns a new empty "SignedDataObjectProperties" element
	 */
	org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesType addNewSignedDataObjectProperties();
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		/**
		 * Creates an empty document of this type via the context type loader of the current
		 * thread, which may differ from the loader used in begin$type. Null options mean default
		 * behaviour.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument newInstance() {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		/**
		 * Same as the no-argument form, but creation follows the supplied options.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument newInstance( XmlOptions options ) {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		/** @param xmlAsString the string value to parse */
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
			// Treats the string as complete XML for this document type. Malformed input is
			// reported as XmlException, and the returned object is cast to this interface.
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		/** @param file the file from which to load an xml document */
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			// Opens and reads the file. IOException reports file access problems, and XmlException
			// reports problems in the XML.
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		/**
		 * Reads the content from the URL, so access errors and XML errors can both occur.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			// The stream supplies bytes, so the parser works out the character encoding from the
			// XML content itself.
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			// Character input is already decoded, so any encoding declared in the XML does not
			// control decoding.
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
			// Builds the document from the event stream of a StAX XMLStreamReader.
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
			// Builds the document from an existing DOM node rather than from serialized text.
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads from the XmlBeans XMLInputStream. Errors from that stream arrive as its
			// XMLStreamException, next to XmlException.
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapper over the stream that checks passing events against this document
			// type. It does not return a parsed document.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, null ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignedDataObjectPropertiesDocument.type, options ); }
		
		/**
		 * The private constructor, with the class being final, keeps Factory from being
		 * instantiated or extended, so it serves only as a holder for the static methods.
		 */
		private Factory() { } // No instance of this class allowed
	}
}
