/*
 * Gives typed XMLBeans access to an XML document whose root element, AdditionalProfile, holds a
 * URI as its text value. Unlike documents with a nested element interface, this one reads and
 * writes that value straight on the document, either as a plain String or as an XmlAnyURI object.
 * The schema type is resolved once, during interface initialization, from a compiled type system
 * found through the interface's class loader. Each Factory method passes that type to the context
 * type loader to create an empty document or to parse one from a given source.
 */
package schema.core._0._1.dss.tc.names.oasis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type whose document (invisible root) element is AdditionalProfile,
 * and which knows how to load and parse that element.
 */
public interface AdditionalProfileDocument
    extends XmlObject
{
  /**
   * Resolved once during interface initialization; every Factory method below relies on it being
   * set.
   */
  public static final SchemaType type =
      begin$type();

  /**
   * Resolves the schema type from the compiled type system.
   */
  static SchemaType begin$type()
  {
    // The Class object is needed only for its class loader, which is then searched for the named
    // type system.
    Class c;
    try {
      c = Class.forName("schema.core._0._1.dss.tc.names.oasis.AdditionalProfileDocument");
    } catch (ClassNotFoundException e) {
      // This converts a checked exception into an Error that a static initializer may throw, so
      // initialization of the interface fails instead of continuing without a type.
      throw new NoClassDefFoundError(e.getMessage());
    }
    // The type system name and the handle are literals tied to the compiled schema and do not
    // follow renames of this interface.
    return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
        .resolveHandle("additionalprofilecdd5doctype");
  }

    /**
    * Gets the "AdditionalProfile" element
    */
    public java.lang.String getAdditionalProfile();

    /**
    * Gets (as xml) the "AdditionalProfile" element
    */
    public XmlAnyURI xgetAdditionalProfile();

    /**
    * Sets the "AdditionalProfile" element
    */
    public void setAdditionalProfile(java.lang.String additionalProfile);

    /**
    * Sets (as xml) the "AdditionalProfile" element
    */
    public void xsetAdditionalProfile(XmlAnyURI additionalProfile);

    /**
     * Unlike the factories of element-wrapping documents, this class has no nested element
     * factory; everything starts from a document.
     */
    public static final class Factory
    {
      /**
       * Null options leaves the loader on its defaults; an empty document has no value until
       * setAdditionalProfile or xsetAdditionalProfile is called.
       */
      public static AdditionalProfileDocument newInstance() { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().newInstance(AdditionalProfileDocument.type, null); }

      public static AdditionalProfileDocument newInstance(final XmlOptions options) { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().newInstance(AdditionalProfileDocument.type, options); }

      /**
       * The document type is passed so that the loader types the root as
       * AdditionalProfileDocument, which the cast depends on. Malformed XML is reported as
       * XmlException.
       */
      public static AdditionalProfileDocument parse(final java.lang.String s) throws XmlException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(s, AdditionalProfileDocument.type, null); }

      public static AdditionalProfileDocument parse(final java.lang.String s, final XmlOptions options) throws XmlException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(s, AdditionalProfileDocument.type, options); }

      /**
       * Sources read through I/O, namely File, URL, InputStream and Reader, also declare
       * IOException.
       */
      public static AdditionalProfileDocument parse(final File f) throws XmlException, IOException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(f, AdditionalProfileDocument.type, null); }

      public static AdditionalProfileDocument parse(final File f, final XmlOptions options) throws XmlException, IOException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(f, AdditionalProfileDocument.type, options); }

      public static AdditionalProfileDocument parse(final URL u) throws XmlException, IOException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(u, AdditionalProfileDocument.type, null); }

      public static AdditionalProfileDocument parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(u, AdditionalProfileDocument.type, options); }

      public static AdditionalProfileDocument parse(final InputStream is) throws XmlException, IOException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(is, AdditionalProfileDocument.type, null); }

      public static AdditionalProfileDocument parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(is, AdditionalProfileDocument.type, options); }

      public static AdditionalProfileDocument parse(final Reader r) throws XmlException, IOException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(r, AdditionalProfileDocument.type, null); }

      public static AdditionalProfileDocument parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(r, AdditionalProfileDocument.type, options); }

      public static AdditionalProfileDocument parse(final XMLStreamReader sr) throws XmlException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(sr, AdditionalProfileDocument.type, null); }

      public static AdditionalProfileDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(sr, AdditionalProfileDocument.type, options); }

      public static AdditionalProfileDocument parse(final Node node) throws XmlException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(node, AdditionalProfileDocument.type, null); }

      public static AdditionalProfileDocument parse(final Node node, final XmlOptions options) throws XmlException { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(node, AdditionalProfileDocument.type, options); }

      /**
       * XMLStreamException is added for faults in the underlying event stream.
       */
      public static AdditionalProfileDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException  { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(xis, AdditionalProfileDocument.type, null); }

      public static AdditionalProfileDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException  { return (AdditionalProfileDocument) XmlBeans.getContextTypeLoader().parse(xis, AdditionalProfileDocument.type, options); }

      /**
       * Gives back a stream, not a document, whose events are checked against this document type
       * while they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException  { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdditionalProfileDocument.type, null); }

      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException  { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdditionalProfileDocument.type, options); }

      /**
       * No instances; only the static methods are used.
       */
      private Factory() { }
    }

}
