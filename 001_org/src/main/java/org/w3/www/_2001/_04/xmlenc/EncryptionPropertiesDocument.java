/*
 * Gives typed Java access, through XMLBeans, to an XML document whose root carries a single
 * EncryptionProperties element. The static type field looks up the schema type once, through this
 * interface's own class loader. Every Factory method hands that same type to the thread's context
 * type loader, so what it creates or parses comes back as this interface. A caller first gets a
 * document from Factory, then reads, replaces or builds its one child through the three accessors,
 * which all work with EncryptionPropertiesType values.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.XmlObject;

public interface EncryptionPropertiesDocument extends XmlObject
{
 /**
  * Resolved once, when the interface is first initialised, and then shared by every Factory method
  * below instead of being looked up per call. Both string arguments are names inside the packaged
  * type system and must match it exactly, so they are kept as written.
  */
 public static final org.apache.xmlbeans.SchemaType type =
  (org.apache.xmlbeans.SchemaType)
  org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
   EncryptionPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
  .resolveHandle("encryptionpropertiesbae0doctype");
 
 /**
  * Returns the typed view of the document's single EncryptionProperties child; edits made through
  * that view act on this document.
  */
 public org.w3.www._2001._04.xmlenc.EncryptionPropertiesType getEncryptionProperties();
 
 /**
  * Puts the given value in place of the document's single EncryptionProperties child; to build the
  * child field by field, use addNewEncryptionProperties instead.
  */
 public void setEncryptionProperties(org.w3.www._2001._04.xmlenc.EncryptionPropertiesType encryptionProperties);
 
 /**
  * Creates a new, empty EncryptionProperties child and returns it, so the caller can fill it in
  * place within this document.
  */
 public org.w3.www._2001._04.xmlenc.EncryptionPropertiesType addNewEncryptionProperties();
 
 /**
  * Static entry points for creating or reading documents of this type; the private constructor at
  * the end stops anyone making an instance. The overloads come in pairs: the one-argument form
  * passes null options, so the loader's defaults apply, and the two-argument form passes the
  * caller's XmlOptions through unchanged.
  */
 final class Factory
  {
    /**
     * Makes an empty document of this type; the cast holds because the loader is asked for exactly
     * this schema type.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument newInstance() {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); } 
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); } 
    
    /**
     * The string is the XML text itself, not a path or URL; an XmlException reports text that
     * cannot be read as this type.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.lang.String xmlAsString )
    throws org.apache.xmlbeans.XmlException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); }
    
    /**
     * File, URL, InputStream and Reader sources can also fail while being read, so these overloads
     * declare IOException as well as XmlException.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.io.File file )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.net.URL u )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); }
    
    /**
     * Choose the InputStream form when the input is raw bytes and the Reader form when it is
     * already decoded into characters.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.io.InputStream is )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.io.Reader r )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); }
    
    /**
     * Reads from a StAX XMLStreamReader; the node overloads below take a DOM Node instead.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( org.w3c.dom.Node node )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); }
    
    /**
     * Takes XMLBeans' own XMLInputStream, whose read errors arrive as XMLStreamException in
     * addition to XmlException.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); }
    
    /**
     * Does not build a document; it wraps the given stream so that its events are checked against
     * this type as they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertiesDocument.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
