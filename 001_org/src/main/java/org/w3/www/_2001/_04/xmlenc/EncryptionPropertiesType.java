/*
 * Gives typed Java access, through XMLBeans, to an EncryptionProperties element: an ordered,
 * repeatable list of EncryptionProperty children plus an optional Id attribute. The array members
 * read and edit that list by position, with sizeOfEncryptionPropertyArray giving the count that
 * bounds every index. The Id members come in plain-string and typed XmlID forms, and isSetId and
 * unsetId tell apart an attribute that is absent from one that is present. As in the document
 * interfaces, the static type field is resolved once, and Factory passes it to the context type
 * loader for each creation and parse.
 */
package org.w3.www._2001._04.xmlenc;

import org.apache.xmlbeans.XmlObject;

public interface EncryptionPropertiesType extends XmlObject
{
 /**
  * Looked up once, at interface initialisation, and reused by every Factory call; the type-system
  * name and handle must match the packaged schema exactly.
  */
 public static final org.apache.xmlbeans.SchemaType type =
  (org.apache.xmlbeans.SchemaType)
  org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
   EncryptionPropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
  .resolveHandle("encryptionpropertiestypece2atype");
 
 /**
  * Returns all EncryptionProperty children at once, in document order.
  */
 public org.w3.www._2001._04.xmlenc.EncryptionPropertyType[] getEncryptionPropertyArray();
 
 /**
  * Index-based read; valid positions run from 0 to sizeOfEncryptionPropertyArray() minus one.
  */
 public org.w3.www._2001._04.xmlenc.EncryptionPropertyType getEncryptionPropertyArray( int i );
 
 /**
  * The current number of EncryptionProperty children, which is the upper bound for every indexed
  * member here.
  */
 public int sizeOfEncryptionPropertyArray();
 
 /**
  * Replaces the whole list with the given array, so the resulting count equals the array's length.
  */
 public void setEncryptionPropertyArray( org.w3.www._2001._04.xmlenc.EncryptionPropertyType[] encryptionPropertyArray );
 
 /**
  * Replaces the single entry at position i, leaving the other entries and the count unchanged.
  */
 public void setEncryptionPropertyArray( int i, org.w3.www._2001._04.xmlenc.EncryptionPropertyType encryptionProperty );
 
 /**
  * Inserts a new, empty entry at position i and returns it. For example, with three entries,
  * insertNewEncryptionProperty(1) puts the new one at 1, and the old entries 1 and 2 move to 2 and
  * 3, giving four.
  */
 public org.w3.www._2001._04.xmlenc.EncryptionPropertyType insertNewEncryptionProperty( int i );
 
 /**
  * Appends a new, empty entry after the last one and returns it; its index equals the count before
  * the call.
  */
 public org.w3.www._2001._04.xmlenc.EncryptionPropertyType addNewEncryptionProperty();
 
 /**
  * Removes the entry at i, and later entries move down by one. For example, removing index 0 from
  * three entries leaves two, with the former entry 1 now at 0.
  */
 public void removeEncryptionProperty( int i );
 
 /**
  * Returns the Id attribute's text; call isSetId first to tell an absent attribute apart from a
  * present one.
  */
 public java.lang.String getId();
 
 /**
  * Returns the Id as a typed XmlID, for callers that need the schema-typed value rather than a
  * plain string.
  */
 public org.apache.xmlbeans.XmlID xgetId();
 
 /**
  * True only while the Id attribute is present on this element.
  */
 public boolean isSetId();
 
 public void setId( java.lang.String id );
 
 /**
  * Typed counterpart of setId: it takes an XmlID value instead of a String.
  */
 public void xsetId( org.apache.xmlbeans.XmlID id );
 
 /**
  * Removes the Id attribute, after which isSetId reports false.
  */
 public void unsetId();
 
 /**
  * Static creation and parsing entry points for this type, with a private constructor so no
  * instance can exist. Each one-argument form passes null options, so defaults apply, and its
  * two-argument twin forwards the caller's XmlOptions.
  */
 final class Factory
  {
    /**
     * Creates an empty EncryptionProperties value with no entries and no Id; the cast is sound
     * because the loader is given this exact type.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType newInstance() {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); } 
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType newInstance( org.apache.xmlbeans.XmlOptions options ) {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); } 
    
    /**
     * Treats the string as XML markup, not a location; an XmlException means it could not be read
     * as this type.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.lang.String xmlAsString )
    throws org.apache.xmlbeans.XmlException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); }
    
    /**
     * Sources that are read from outside (files, URLs, streams, readers) also declare IOException
     * for read failures.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.io.File file )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.net.URL u )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.io.InputStream is )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.io.Reader r )
    throws org.apache.xmlbeans.XmlException, java.io.IOException
      { return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); }
    
    /**
     * StAX reader input; the overloads that follow accept a DOM Node and then XMLBeans' own
     * XMLInputStream.
     */
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( javax.xml.stream.XMLStreamReader sr )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( org.w3c.dom.Node node )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); }
    
    public static org.w3.www._2001._04.xmlenc.EncryptionPropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); }
    
    /**
     * Does not build an object; it returns a wrapping stream whose events are checked against this
     * type while they are consumed.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.www._2001._04.xmlenc.EncryptionPropertiesType.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
