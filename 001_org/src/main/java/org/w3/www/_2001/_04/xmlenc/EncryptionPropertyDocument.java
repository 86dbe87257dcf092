/*
 * Gives typed Java access, through XMLBeans, to an XML document whose root carries a single
 * EncryptionProperty element. That element uses the same EncryptionPropertyType that
 * EncryptionPropertiesType holds as a repeated list, so this document carries just one such entry
 * on its own. The static type field is resolved once from this interface's class loader, and each
 * Factory method passes it to the thread's context type loader to create or parse a document.
 * Callers then reach the one child through the get, set and addNew accessors.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.XmlObject;

public interface EncryptionPropertyDocument extends XmlObject
{
 /**
  * Resolved at interface initialisation and shared by all Factory methods; the type-system name
  * and handle strings must match the packaged schema exactly.
  */
 public static final org.apache.xmlbeans.SchemaType type =
  (org.apache.xmlbeans.SchemaType)
  org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
   EncryptionPropertyDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
  .resolveHandle("encryptionpropertyf202doctype");
 
 /**
  * Returns the typed view of the single EncryptionProperty child; changes made through it act on
  * this document.
  */
 public org.w3.www._2001._04.xmlenc.EncryptionPropertyType getEncryptionProperty();
 
 /**
  * Puts the given value in place of the single EncryptionProperty child; unlike the list in
  * EncryptionPropertiesType, there is no index here.
  */
 public void setEncryptionProperty(org.w3.www._2001._04.xmlenc.EncryptionPropertyType encryptionProperty);
 
 /**
  * Creates a new, empty EncryptionProperty child and returns it for filling in place.
  */
 public org.w3.www._2001._04.xmlenc.EncryptionPropertyType addNewEncryptionProperty();
 
 /**
  * Static entry points for creating and parsing documents of this type, with a private constructor
  * to block instantiation. In each overload pair, the form without options passes null so defaults
  * apply, and the other forwards the caller's XmlOptions.
  */
 final class Factory
  {
    /**
     * Builds an empty document; the cast holds because the loader is asked for exactly this
     * document type.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument newInstance() {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); } 
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); } 
    
    /**
     * The string argument is XML content, not a file name or URL; an XmlException means it could
     * not be read as this document type.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.lang.String xmlAsString )
    throws org.apache.xmlbeans.XmlException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); }
    
    /**
     * Input read from a file, URL, stream or reader can fail during I/O, which is why these
     * overloads also declare IOException.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.io.File file )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.net.URL u )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); }
    
    /**
     * Byte-stream input; use the Reader overload below when the text is already characters.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.io.InputStream is )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.io.Reader r )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); }
    
    /**
     * StAX reader input; the overloads after it take a DOM Node and then XMLBeans' own
     * XMLInputStream, which can also throw XMLStreamException.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( javax.xml.stream.XMLStreamReader sr )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( org.w3c.dom.Node node )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); }
    
    /**
     * Returns a wrapper around the given stream that checks events against this document type as
     * they are read, without building a document.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertyDocument.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
