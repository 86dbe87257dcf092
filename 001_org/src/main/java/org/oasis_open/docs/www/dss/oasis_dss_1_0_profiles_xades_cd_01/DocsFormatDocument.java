/*
 * Describes an XML document whose root is a single DocsFormat element, as an XmlBeans interface
 * implemented by the XmlBeans runtime. The document object is a wrapper: its accessors reach the
 * one DocsFormatType root, which in turn holds the actual format entries. The static type handle
 * binds the interface to a compiled schema type system. Each Factory method hands that handle to
 * the context type loader, so a parsed file becomes a typed document object.
 */
package org.oasis_open.docs.www.dss.oasis_dss_1_0_profiles_xades_cd_01;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface DocsFormatDocument extends XmlObject
{
  /**
   * Looked up through this interface's class loader during static initialisation, so the generated
   * schema resources must be on that loader's path; the handle selects the document type, not the
   * complex type of its root.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(DocsFormatDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("docsformat143fdoctype");

  /**
   * Reads the root DocsFormat element; code usually parses a document here and then works on the
   * returned DocsFormatType.
   */
  public abstract DocsFormatType getDocsFormat();

  /**
   * Sets the root element from the given DocsFormatType value.
   */
  public abstract void setDocsFormat(DocsFormatType docsFormat);

  /**
   * Creates a new, empty DocsFormat root element and returns it, so a fresh document from
   * newInstance gets its root this way before its fields are filled.
   */
  public abstract DocsFormatType addNewDocsFormat();

  /**
   * Creation and parsing entry points. Each method casts the context type loader's result to this
   * interface, which is valid because the loader is told to use this document type.
   */
  public static final class Factory
  {
    public static DocsFormatDocument newInstance()
    {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().newInstance(DocsFormatDocument.type, null);
    }

    /**
     * Passing XmlOptions lets the caller change how the document is created; the overload without
     * it passes null, which leaves the loader's defaults.
     */
    public static DocsFormatDocument newInstance(XmlOptions options) {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().newInstance(DocsFormatDocument.type, options);
    }

    /**
     * Every parse overload reads a whole document rooted at DocsFormat; they differ only in source
     * and in whether XmlOptions are passed.
     */
    public static DocsFormatDocument parse(String xmlAsString) throws XmlException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, DocsFormatDocument.type, null);
    }

    public static DocsFormatDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, DocsFormatDocument.type, options);
    }

    /**
     * The File, URL, InputStream and Reader forms can also fail with IOException while reading, in
     * addition to XmlException for XML the loader rejects.
     */
    public static DocsFormatDocument parse(File file) throws XmlException, IOException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(file, DocsFormatDocument.type, null);
    }

    public static DocsFormatDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(file, DocsFormatDocument.type, options);
    }

    public static DocsFormatDocument parse(URL u) throws XmlException, IOException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(u, DocsFormatDocument.type, null);
    }

    public static DocsFormatDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(u, DocsFormatDocument.type, options);
    }

    public static DocsFormatDocument parse(InputStream is) throws XmlException, IOException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(is, DocsFormatDocument.type, null);
    }

    public static DocsFormatDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(is, DocsFormatDocument.type, options);
    }

    public static DocsFormatDocument parse(Reader r) throws XmlException, IOException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(r, DocsFormatDocument.type, null);
    }

    public static DocsFormatDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(r, DocsFormatDocument.type, options);
    }

    public static DocsFormatDocument parse(XMLStreamReader sr) throws XmlException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(sr, DocsFormatDocument.type, null);
    }

    public static DocsFormatDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(sr, DocsFormatDocument.type, options);
    }

    public static DocsFormatDocument parse(Node node) throws XmlException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(node, DocsFormatDocument.type, null);
    }

    public static DocsFormatDocument parse(Node node, XmlOptions options) throws XmlException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(node, DocsFormatDocument.type, options);
    }

    /**
     * Reads from the XmlBeans XMLInputStream API, so XMLStreamException is declared as well.
     */
    public static DocsFormatDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(xis, DocsFormatDocument.type, null);
    }

    public static DocsFormatDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (DocsFormatDocument)XmlBeans.getContextTypeLoader().parse(xis, DocsFormatDocument.type, options);
    }

    /**
     * Wraps a stream so its events are validated against this document type as they are read; no
     * document object is produced.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DocsFormatDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DocsFormatDocument.type, options);
    }

    /**
     * Private constructor keeps Factory purely static.
     */
    private Factory()
    {
    }
  }
}
