/*
 * Gives typed XMLBeans access to an XML document whose root element is AdditionalKeyInfo, and that
 * element wraps one KeyInfo child of the xmldsig KeyInfoType. The document interface and the
 * nested element interface each resolve their schema type once, during interface initialization,
 * from a compiled type system reached through their own class loader. Factory methods pass those
 * resolved types to the context type loader to build empty instances or to parse XML from several
 * kinds of source. A caller gets the document from Factory, moves to AdditionalKeyInfo, and then
 * reads, replaces or adds the KeyInfo child.
 */
package schema.core._0._1.dss.tc.names.oasis;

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
import org.w3.www._2000._09.xmldsig.KeyInfoType;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type whose document (invisible root) element is AdditionalKeyInfo,
 * and which knows how to load and parse that element.
 */
public interface AdditionalKeyInfoDocument
    extends XmlObject
{
  /**
   * Computed once during interface initialization and shared by all Factory methods below. If it
   * fails to resolve, none of them can run.
   */
  public static final SchemaType type =
      begin$type();

  /**
   * Resolves the schema type from the compiled type system.
   */
  static SchemaType begin$type()
  {
    // Only the class loader of this interface is needed from the Class object, because the type
    // system is looked up through that loader.
    Class c;
    try {
      c = Class.forName("schema.core._0._1.dss.tc.names.oasis.AdditionalKeyInfoDocument");
    } catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException is turned into an Error so the static initializer may
      // throw it, and initialization of the interface then fails.
      throw new NoClassDefFoundError(e.getMessage());
    }
    // Both string arguments are literals tied to the compiled schema, so they stay correct only
    // while the compiled type system they name is present.
    return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
        .resolveHandle("additionalkeyinfo2b51doctype");
  }

    /**
    * Gets the "AdditionalKeyInfo" element
    */
    public AdditionalKeyInfoDocument.AdditionalKeyInfo getAdditionalKeyInfo();

    /**
    * Sets the "AdditionalKeyInfo" element
    */
    public void setAdditionalKeyInfo(AdditionalKeyInfoDocument.AdditionalKeyInfo additionalKeyInfo);

    /**
    * Adds and returns a new empty "AdditionalKeyInfo" element
    */
    public AdditionalKeyInfoDocument.AdditionalKeyInfo addNewAdditionalKeyInfo();

    /**
    * An XML AdditionalKeyInfo element.
    */
    public interface AdditionalKeyInfo
        extends XmlObject
    {
      /**
       * Uses a different handle from the document type in the same type system, so the element
       * interface initializes on its own.
       */
      public static final SchemaType type =
          begin$type();

      /**
       * Resolves the schema type from the compiled type system.
       */
      static SchemaType begin$type()
      {
        Class c;
        try {
          // A nested interface must be named here in binary form, with $ between the outer and
          // inner names, or Class.forName will not find it.
          c = Class.forName("schema.core._0._1.dss.tc.names.oasis.AdditionalKeyInfoDocument$AdditionalKeyInfo");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
            .resolveHandle("additionalkeyinfo803felemtype");
      }

        /**
        * Gets the "KeyInfo" element
        */
        public KeyInfoType getKeyInfo();

        /**
        * Sets the "KeyInfo" element
        */
        public void setKeyInfo(KeyInfoType keyInfo);

        /**
        * Adds and returns a new empty "KeyInfo" element
        */
        public KeyInfoType addNewKeyInfo();

        /**
         * Creates only empty AdditionalKeyInfo elements; XML input is parsed through the document
         * Factory below.
         */
        public static final class Factory
        {
          public static AdditionalKeyInfo newInstance() { return (AdditionalKeyInfo) XmlBeans.getContextTypeLoader().newInstance(AdditionalKeyInfo.type, null); }

          /**
           * The options are passed through to the loader unchanged; the overload above passes null
           * and so gets the defaults.
           */
          public static AdditionalKeyInfo newInstance(final XmlOptions options) { return (AdditionalKeyInfo) XmlBeans.getContextTypeLoader().newInstance(AdditionalKeyInfo.type, options); }

          /**
           * No instances can be made; the class only groups static methods.
           */
          private Factory() { }
        }

    }

    /**
     * The methods come in pairs, one without options that passes null and one that takes
     * XmlOptions, across strings, files, URLs, byte and character streams, stream readers, DOM
     * nodes and XMLInputStream.
     */
    public static final class Factory
    {
      public static AdditionalKeyInfoDocument newInstance() { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().newInstance(AdditionalKeyInfoDocument.type, null); }

      public static AdditionalKeyInfoDocument newInstance(final XmlOptions options) { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().newInstance(AdditionalKeyInfoDocument.type, options); }

      /**
       * The loader is given this document's type, so the parsed root comes back typed as
       * AdditionalKeyInfoDocument, which the cast relies on. Malformed XML is reported as
       * XmlException.
       */
      public static AdditionalKeyInfoDocument parse(final java.lang.String s) throws XmlException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(s, AdditionalKeyInfoDocument.type, null); }

      public static AdditionalKeyInfoDocument parse(final java.lang.String s, final XmlOptions options) throws XmlException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(s, AdditionalKeyInfoDocument.type, options); }

      /**
       * Sources that are read from outside memory also declare IOException; the in-memory String
       * and Node forms do not.
       */
      public static AdditionalKeyInfoDocument parse(final File f) throws XmlException, IOException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(f, AdditionalKeyInfoDocument.type, null); }

      public static AdditionalKeyInfoDocument parse(final File f, final XmlOptions options) throws XmlException, IOException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(f, AdditionalKeyInfoDocument.type, options); }

      public static AdditionalKeyInfoDocument parse(final URL u) throws XmlException, IOException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(u, AdditionalKeyInfoDocument.type, null); }

      public static AdditionalKeyInfoDocument parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(u, AdditionalKeyInfoDocument.type, options); }

      public static AdditionalKeyInfoDocument parse(final InputStream is) throws XmlException, IOException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(is, AdditionalKeyInfoDocument.type, null); }

      public static AdditionalKeyInfoDocument parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(is, AdditionalKeyInfoDocument.type, options); }

      public static AdditionalKeyInfoDocument parse(final Reader r) throws XmlException, IOException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(r, AdditionalKeyInfoDocument.type, null); }

      public static AdditionalKeyInfoDocument parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(r, AdditionalKeyInfoDocument.type, options); }

      public static AdditionalKeyInfoDocument parse(final XMLStreamReader sr) throws XmlException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(sr, AdditionalKeyInfoDocument.type, null); }

      public static AdditionalKeyInfoDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(sr, AdditionalKeyInfoDocument.type, options); }

      /**
       * A DOM Node is parsed as it stands, with no text to read, so only XmlException is declared.
       */
      public static AdditionalKeyInfoDocument parse(final Node node) throws XmlException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(node, AdditionalKeyInfoDocument.type, null); }

      public static AdditionalKeyInfoDocument parse(final Node node, final XmlOptions options) throws XmlException { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(node, AdditionalKeyInfoDocument.type, options); }

      /**
       * XMLStreamException covers failures raised by the event stream while it is being consumed.
       */
      public static AdditionalKeyInfoDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException  { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(xis, AdditionalKeyInfoDocument.type, null); }

      public static AdditionalKeyInfoDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException  { return (AdditionalKeyInfoDocument) XmlBeans.getContextTypeLoader().parse(xis, AdditionalKeyInfoDocument.type, options); }

      /**
       * Returns a validating event stream instead of a document, checking events against this
       * document type as they are read.
       */
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException  { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdditionalKeyInfoDocument.type, null); }

      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException  { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AdditionalKeyInfoDocument.type, options); }

      private Factory() { }
    }

}
