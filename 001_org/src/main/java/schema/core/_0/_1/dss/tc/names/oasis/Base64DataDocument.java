/*
 * Binds a schema document whose root is the Base64Data element, and also binds that element's own
 * type as the nested Base64Data interface. Both the document and the element resolve their
 * SchemaType once, at interface initialization, from the same compiled type system that the other
 * interfaces here use. The element type extends the base64Binary binding and adds one optional
 * MimeType attribute, which can be read as a String or as an XmlString, tested for presence, set,
 * or removed. The document Factory creates empty documents or parses whole documents from many XML
 * sources. The element Factory can only create empty elements.
 */
package schema.core._0._1.dss.tc.names.oasis;

/**
 * An XML document type.
 * Localname: Base64Data
 * Java type: schema.core._0._1.dss.tc.names.oasis.Base64DataDocument
 */
public interface Base64DataDocument extends org.apache.xmlbeans.XmlObject
{
  /**
   * SchemaType for the whole document, not the element. Every document Factory method passes it to
   * the loader, so parsing through this Factory expects a Base64Data root.
   */
  final static org.apache.xmlbeans.SchemaType type =
    begin$type();

  /**
   * Same two-step lookup as the element type below: find this interface's defining class loader,
   * then resolve the document type by its handle.
   */
  static org.apache.xmlbeans.SchemaType begin$type() {
    Class targetClass;
    try {
      // Uses this interface's own name, so the resulting loader is the one that holds the
      // generated classes and their schema metadata.
      targetClass = Class.forName("schema.core._0._1.dss.tc.names.oasis.Base64DataDocument");
    }
    catch (ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
// The type-system name is identical in all three interfaces shown, so they all resolve against one
// compiled schema set. Only the handle differs; here it selects the document type.
org.apache.xmlbeans.SchemaTypeSystem sts = org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(targetClass.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3");return (org.apache.xmlbeans.SchemaType) sts.resolveHandle("base64databeccdoctype");
    }

  /**
   * Gets the "Base64Data" element
   */
  schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data getBase64Data();

  /**
   * Sets the "Base64Data" element
   */
  void setBase64Data(schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data base64Data);

  /**
   * Appends and returns a new empty "Base64Data" element
   */
  schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data addNewBase64Data();

  /**
   * The Base64Data element: base64Binary content with an optional "MimeType" attribute.
   */
  public interface Base64Data extends org.apache.xmlbeans.XmlBase64Binary
  {
    /**
     * Separate SchemaType for the element's own content type. It is a distinct value from the
     * document's type field and is initialized independently when Base64Data is first initialized.
     */
    final static org.apache.xmlbeans.SchemaType type =
      begin$type();

  /**
   * Mirrors the document's lookup, but it runs in the nested interface's own static
   * initialization, so its failure affects only Base64Data.
   */
  static org.apache.xmlbeans.SchemaType begin$type() {
    Class targetClass;
    try {
      // Class.forName needs the binary name of a nested type, with '$' between outer and inner
      // names. A dotted name here would raise ClassNotFoundException and make the element type
      // fail to initialize.
      targetClass = Class.forName("schema.core._0._1.dss.tc.names.oasis.Base64DataDocument$Base64Data");
    }
    catch (ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
// Same type system as the document, but a different handle, which picks out the element's type
// instead of the document type.
org.apache.xmlbeans.SchemaTypeSystem sts = org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(targetClass.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3");return (org.apache.xmlbeans.SchemaType) sts.resolveHandle("base64data76a1elemtype");
    }

    /**
     * Gets the "MimeType" attribute
     */
    java.lang.String getMimeType();

    /**
     * Gets (as xml) the "MimeType" attribute
     */
    org.apache.xmlbeans.XmlString xgetMimeType();

    /**
     * True if has "MimeType" attribute
     */
    boolean isSetMimeType();

    /**
     * Sets the "MimeType" attribute
     */
    void setMimeType(java.lang.String mimeType);

    /**
     * Sets (as xml) the "MimeType" attribute
     */
    void xsetMimeType(org.apache.xmlbeans.XmlString mimeType);

    /**
     * Unsets the "MimeType" attribute
     */
    void unsetMimeType();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      /**
       * Creates a detached Base64Data that belongs to no document. This Factory has no parse
       * methods, so an element is either built here or read from a document parsed by the outer
       * Factory.
       */
      public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data newInstance() {
        return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data.type, null );
      }

      /**
       * Same as the no-argument form, with caller-supplied options instead of defaults.
       */
      public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.Base64Data.type, options );
      }

      /**
       * Static-only holder; the private constructor keeps it from being instantiated.
       */
      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Creates an empty document with no root element yet. According to the interface's own
     * comments, addNewBase64Data appends a new element that can then be filled.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument newInstance() {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    /**
     * Passes caller options to the loader; the no-argument form above passes null, meaning
     * defaults.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses a complete XML document from the string and casts the loader's result to the
      // document interface. Unparseable input raises XmlException.
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file itself, so I/O failures surface as IOException separately from XML errors.
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /**
     * Fetches and parses the content at the URL; a failure to fetch shows up as IOException.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /**
     * Parses bytes from the stream; the loader detects the character encoding, since no charset is
     * given here.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /**
     * Takes already decoded characters, so no encoding detection applies.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /**
     * Builds the document from the caller's StAX reader; only XmlException is declared.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /**
     * Converts an existing DOM node into this binding; only XmlException is declared.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /**
     * Reads from the XMLBeans XMLInputStream type; stream-level failures surface as
     * XMLStreamException.
     */
    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    public static schema.core._0._1.dss.tc.names.oasis.Base64DataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (schema.core._0._1.dss.tc.names.oasis.Base64DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /**
     * Returns a stream that checks events against the document type as they pass through, rather
     * than building a Base64DataDocument.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, null );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.Base64DataDocument.type, options );
    }

    /**
     * Static-only holder; the private constructor keeps it from being instantiated.
     */
    private Factory() { } // No instance of this class allowed
  }
}
