/*
 * Binds a SignatureTimeStamp document, an XML document holding one SignatureTimeStamp element of
 * TimeStampType, to its compiled schema description, and offers static ways to create or read such
 * documents. The static field type is resolved once, while the interface initializes, by looking
 * up a named type system through this interface's own class loader and resolving a handle in it.
 * Every Factory method passes that same field to the current thread's context type loader, which
 * either builds an empty document or parses input into one. The accessors declared on the
 * interface read, replace or add that single child element.
 */
package org.solsavan.uri._01903.v1_2_2;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: SignatureTimeStamp
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument
 */
public interface SignatureTimeStampDocument extends XmlObject
{
	/**
	 * Set during interface initialization, so the lookup in begin$type runs a single time. If the
	 * lookup throws, the interface fails to initialize and any later use of it fails too.
	 */
	public static final SchemaType type = begin$type();

	/**
	 * Resolves this document type from the compiled schema type system.
	 */
	static SchemaType begin$type()
	{
		// The class is fetched by name only to reach its class loader, which is the loader
		// searched for the type system.
		Class<?> c;
		try {
			c = Class.forName("org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument");
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException is checked and cannot leave a field initializer, so it is
			// rethrown as the unchecked NoClassDefFoundError, keeping only its message.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// typeSystemForClassLoader finds the type system of this name visible to that loader, and
		// resolveHandle maps the handle string to this document's SchemaType. Both strings must
		// match the compiled type system exactly.
		return (SchemaType) XmlBeans.typeSystemForClassLoader( c.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3" ).resolveHandle( "signaturetimestamp96c3doctype" );
	}

	/**
	 * Gets the "SignatureTimeStamp" element
	 */
	org.solsavan.uri._01903.v1_2_2.TimeStampType getSignatureTimeStamp();
	
	/**
	 * Sets the "SignatureTimeStamp" element
	 */
	void setSignatureTimeStamp(org.solsavan.uri._01903.v1_2_2.TimeStampType signatureTimeStamp);
	
	/**
	 * Appends and returns a new empty "SignatureTimeStamp" element
	 */
	org.solsavan.uri._01903.v1_2_2.TimeStampType addNewSignatureTimeStamp();
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		/**
		 * Builds an empty document through the thread's context type loader, which is not the
		 * loader begin$type used. Passing null options means the loader's defaults apply.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument newInstance() {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		/**
		 * Same as above, but the given options steer how the instance is created.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument newInstance( XmlOptions options ) {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/** @param xmlAsString the string value to parse */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
			// Parses the whole string as a document of this type. Malformed XML surfaces as
			// XmlException, and the loader's result is cast to this interface.
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/** @param file the file from which to load an xml document */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			// Reads the file itself. I/O failures come as IOException, apart from XmlException for
			// XML problems.
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/**
		 * Like the file form, but the content is read from the URL, so either exception type may
		 * be thrown.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/**
		 * Takes raw bytes, so the character encoding is worked out from the XML itself.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/**
		 * A Reader supplies characters that are already decoded, so an encoding named in the XML
		 * declaration does not drive decoding here.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException , java.io.IOException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/**
		 * Builds the document from the events a StAX XMLStreamReader delivers.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( sr, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/**
		 * Builds the document from a DOM node already held in memory instead of from text.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/**
		 * Parses from the XmlBeans XMLInputStream, whose failures arrive as its own
		 * XMLStreamException.
		 */
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		public static org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/**
		 * Returns a wrapping stream whose events are checked against this document type, not a
		 * parsed document.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, null ); }
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.solsavan.uri._01903.v1_2_2.SignatureTimeStampDocument.type, options ); }
		
		/**
		 * final together with this private constructor blocks both instances and subclasses, so
		 * Factory only groups static methods.
		 */
		private Factory() { } // No instance of this class allowed
	}
}
