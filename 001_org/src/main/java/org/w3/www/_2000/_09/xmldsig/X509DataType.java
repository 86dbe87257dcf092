package org.w3.www._2000._09.xmldsig;

/**
 * An XML X509DataType.
 *
 * This is a complex type.
 */
public interface X509DataType extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, on first use of the interface, from the same type system as X509DataDocument.
   * The handle must match the compiled schema resources. Every element in this type has isSet and
   * unset methods, so each one may be absent.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
          X509DataType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
              .resolveHandle("x509datatype5775type");

  /**
   * Gets the "X509IssuerSerial" element
   */
  org.w3.www._2000._09.xmldsig.X509IssuerSerialType getX509IssuerSerial();

  /**
   * True if has "X509IssuerSerial" element
   */
  boolean isSetX509IssuerSerial();

  /**
   * Sets the "X509IssuerSerial" element
   */
  void setX509IssuerSerial(org.w3.www._2000._09.xmldsig.X509IssuerSerialType x509IssuerSerial);

  /**
   * Appends and returns a new empty "X509IssuerSerial" element
   */
  org.w3.www._2000._09.xmldsig.X509IssuerSerialType addNewX509IssuerSerial();

  /**
   * Unsets the "X509IssuerSerial" element
   */
  void unsetX509IssuerSerial();

  /**
   * Gets the "X509SKI" element
   */
  byte[] getX509SKI();

  /**
   * Gets (as xml) the "X509SKI" element
   */
  org.apache.xmlbeans.XmlBase64Binary xgetX509SKI();

  /**
   * True if has "X509SKI" element
   */
  boolean isSetX509SKI();

  /**
   * Sets the "X509SKI" element
   */
  void setX509SKI(byte[] x509SKI);

  /**
   * Sets (as xml) the "X509SKI" element
   */
  void xsetX509SKI(org.apache.xmlbeans.XmlBase64Binary x509SKI);

  /**
   * Unsets the "X509SKI" element
   */
  void unsetX509SKI();

  /**
   * Gets the "X509SubjectName" element
   */
  java.lang.String getX509SubjectName();

  /**
   * Gets (as xml) the "X509SubjectName" element
   */
  org.apache.xmlbeans.XmlString xgetX509SubjectName();

  /**
   * True if has "X509SubjectName" element
   */
  boolean isSetX509SubjectName();

  /**
   * Sets the "X509SubjectName" element
   */
  void setX509SubjectName(java.lang.String x509SubjectName);

  /**
   * Sets (as xml) the "X509SubjectName" element
   */
  void xsetX509SubjectName(org.apache.xmlbeans.XmlString x509SubjectName);

  /**
   * Unsets the "X509SubjectName" element
   */
  void unsetX509SubjectName();

  /**
   * Gets the "X509Certificate" element
   */
  byte[] getX509Certificate();

  /**
   * Gets (as xml) the "X509Certificate" element
   */
  org.apache.xmlbeans.XmlBase64Binary xgetX509Certificate();

  /**
   * True if has "X509Certificate" element
   */
  boolean isSetX509Certificate();

  /**
   * Sets the "X509Certificate" element
   */
  void setX509Certificate(byte[] x509Certificate);

  /**
   * Sets (as xml) the "X509Certificate" element
   */
  void xsetX509Certificate(org.apache.xmlbeans.XmlBase64Binary x509Certificate);

  /**
   * Unsets the "X509Certificate" element
   */
  void unsetX509Certificate();

  /**
   * Gets the "X509CRL" element
   */
  byte[] getX509CRL();

  /**
   * Gets (as xml) the "X509CRL" element
   */
  org.apache.xmlbeans.XmlBase64Binary xgetX509CRL();

  /**
   * True if has "X509CRL" element
   */
  boolean isSetX509CRL();

  /**
   * Sets the "X509CRL" element
   */
  void setX509CRL(byte[] x509CRL);

  /**
   * Sets (as xml) the "X509CRL" element
   */
  void xsetX509CRL(org.apache.xmlbeans.XmlBase64Binary x509CRL);

  /**
   * Unsets the "X509CRL" element
   */
  void unsetX509CRL();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  static final class Factory {
    /**
     * Returns a new instance of this type.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType newInstance() {
      // Creates an empty X509DataType through the thread's context type loader. None of its
      // elements is set until a setter or addNew call is made.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Returns a new instance of this type.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Same empty instance, with the caller's options applied at creation.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }

    /**
     * Parses the XML text, returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509DataType X509DataType}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Passing type makes the loader build an X509DataType, and the cast depends on that.
      // Malformed text fails with XmlException.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Parses the XML text, returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509DataType X509DataType}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // Same text parse, with the caller's options applied. Passing null behaves like the
      // one-argument form.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }


    /**
     * Parses the contents of the given file as XML returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509DataType X509DataType}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Failures opening or reading the file come back as IOException, separate from XML errors.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Parses the contents of the given file as XML returning the resulting
     * {@link org.w3.www._2000._09.xmldsig.X509DataType X509DataType}
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same file parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }


    /**
     * Parses the contents of the given URL as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The URL is fetched during the call, so an unreachable resource surfaces as IOException.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Parses the contents of the given URL as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same URL parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }


    /**
     * Parses the contents of the input stream as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The parser reads raw bytes and determines the encoding itself.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Parses the contents of the input stream as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same byte-stream parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }


    /**
     * Parses the contents of the reader as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The text arrives already decoded through the Reader, so the encoding declared in the XML
      // does not affect reading.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Parses the contents of the reader as XML returning the resulting
     * instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same character parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }


    /**
     * Parses the contents of the given XMLStreamReader as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      // The XMLStreamReader source declares only XmlException. No IOException can escape from this
      // overload.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Parses the contents of the given XMLStreamReader as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // Same StAX parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }

    /**
     * Parses the contents of the given DOM node as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Reads an existing DOM node rather than serialized text, so only XmlException is declared.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Parses the contents of the given DOM node as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // Same DOM parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }

    /**
     * Parses the contents of the given XMLInputStream as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Errors from the XMLInputStream itself are raised as XMLStreamException, alongside
      // XmlException for content errors.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Parses the contents of the given XMLInputStream as XML returning the resulting
     * XmlObject instance.
     */
    public static org.w3.www._2000._09.xmldsig.X509DataType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same XMLInputStream parse, with the caller's options applied.
      return (org.w3.www._2000._09.xmldsig.X509DataType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }

    /**
     * Returns a stream that validates the contents of the XMLInputStream.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps xis so that its events are checked against X509DataType as they are read. Callers
      // read the returned stream, not xis.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.w3.www._2000._09.xmldsig.X509DataType.type, null);
    }

    /**
     * Returns a stream that validates the contents of the XMLInputStream.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same validating wrapper, with the caller's options applied.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.w3.www._2000._09.xmldsig.X509DataType.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }
}
