package org.w3.www._2000._09.xmldsig;

/**
 * An XML document.
 * This is a document type whose document element
 * is X509Data.
 *
 * This is a complex type.
 */
public interface X509DataDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, when the interface is first initialised, through this interface's own class
   * loader. The type system name and handle must match the compiled schema resources shipped with
   * these classes. All three interfaces here name the same type system.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
          X509DataDocument.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
              .resolveHandle("x509data5c7fdoctype");

  /**
   * Gets the "X509Data" element
   */
  org.w3.www._2000._09.xmldsig.X509DataType getX509Data();

  /**
   * Sets the "X509Data" element
   */
  void setX509Data(org.w3.www._2000._09.xmldsig.X509DataType x509Data);

  /**
   * Appends and returns a new empty "X509Data" element
   */
  org.w3.www._2000._09.xmldsig.X509DataType addNewX509Data();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  static final class Factory {
    /**
     * Returns a new instance of this type.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument newInstance() {
      // The instance comes from the current thread's context type loader, not from the loader that
      // resolved type above. Passing type is what makes the cast hold. Null options selects the
      // library defaults.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Returns a new instance of this type.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Same as newInstance(), but the caller's options apply when the empty document is created.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }

    /**
     * Parses the XML text, returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509DataDocument X509DataDocument}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Passing type tells the loader which document type to build from the text, and the cast
      // relies on that. Malformed XML is reported as XmlException.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Parses the XML text, returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509DataDocument X509DataDocument}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // The options govern how the text is parsed. Passing null behaves like the single-argument
      // overload.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }


    /**
     * Parses the contents of the given file as XML returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509DataDocument X509DataDocument}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Bad XML is reported as XmlException, while failures reading the file itself propagate as
      // IOException.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Parses the contents of the given file as XML returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509DataDocument X509DataDocument}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same file parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }


    /**
     * Parses the contents of the given URL as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The URL's content is fetched during this call, so access or network failures arrive as
      // IOException.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Parses the contents of the given URL as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same URL parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }


    /**
     * Parses the contents of the input stream as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The stream supplies raw bytes, so the XML parser decides the character encoding.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Parses the contents of the input stream as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same byte-stream parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }


    /**
     * Parses the contents of the reader as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // A Reader supplies characters that are already decoded, so the encoding named in an XML
      // declaration does not change how the text is read.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Parses the contents of the reader as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same character parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }


    /**
     * Parses the contents of the given XMLStreamReader as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      // Reads from an XMLStreamReader. Unlike the file, URL and stream sources, only XmlException
      // is declared here, not IOException.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Parses the contents of the given XMLStreamReader as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // Same StAX parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }

    /**
     * Parses the contents of the given DOM node as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Builds the document from an existing DOM node. No I/O is involved, so only XmlException is
      // declared.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Parses the contents of the given DOM node as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // Same DOM parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }

    /**
     * Parses the contents of the given XMLInputStream as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The XMLInputStream source can also raise XMLStreamException, in addition to XmlException.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Parses the contents of the given XMLInputStream as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same XMLInputStream parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }

    /**
     * Returns a stream that validates the contents of the XMLInputStream.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a stream that wraps xis and checks its events against this document type while it
      // is read.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.w3.www._2000._09.xmldsig.X509DataDocument.type, null);
    }

    /**
     * Returns a stream that validates the contents of the XMLInputStream.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same validating wrapper, with the caller's options applied.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.w3.www._2000._09.xmldsig.X509DataDocument.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }
}
