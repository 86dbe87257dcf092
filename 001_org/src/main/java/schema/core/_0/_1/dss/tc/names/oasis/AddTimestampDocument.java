/*
 * Gives typed XMLBeans access to an XML document whose root element is AddTimestamp, an element
 * with one optional Type attribute that holds a URI. The outer document interface and the nested
 * element interface each resolve their schema type once, when the interface is initialized, from a
 * compiled type system found through their own class loader. Every Factory method then hands that
 * resolved type to the context type loader, so new and parsed objects take that type. A caller
 * gets a document from Factory, reaches the element through getAddTimestamp or addNewAddTimestamp,
 * and then reads or changes Type on it.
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
 * This is a document type whose document (invisible root) element is AddTimestamp,
 * and which knows how to load and parse that element.
 */
public interface AddTimestampDocument
    extends XmlObject
{
  /**
   * Set once when the interface is initialized. Every Factory method below passes this value to
   * the loader, so no document can be created or parsed until it has resolved.
   */
  public static final SchemaType type =
      begin$type();

  /**
   * Resolves the schema type from the compiled type system.
   */
  static SchemaType begin$type()
  {
    // Raw Class is used because only the class loader is needed from it, and that loader is the
    // one searched for the compiled type system.
    Class c;
    try {
      c = Class.forName("schema.core._0._1.dss.tc.names.oasis.AddTimestampDocument");
    } catch (ClassNotFoundException e) {
      // ClassNotFoundException is a checked exception and cannot escape a static field
      // initializer, so it is rethrown as an Error, which fails initialization of the interface
      // outright.
      throw new NoClassDefFoundError(e.getMessage());
    }
    // The system name and handle are fixed literals bound to the compiled schema, so renaming or
    // moving this interface does not change what is looked up here.
    return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
        .resolveHandle("addtimestamp25b0doctype");
  }

    /**
    * Gets the "AddTimestamp" element
    */
    public AddTimestampDocument.AddTimestamp getAddTimestamp();

    /**
    * Sets the "AddTimestamp" element
    */
    public void setAddTimestamp(AddTimestampDocument.AddTimestamp addTimestamp);

    /**
    * Adds and returns a new empty "AddTimestamp" element
    */
    public AddTimestampDocument.AddTimestamp addNewAddTimestamp();

    /**
    * An XML AddTimestamp element.
    */
    public interface AddTimestamp
        extends XmlObject
    {
      /**
       * Resolved separately from the document type, through its own handle in the same type
       * system, so the element type can be used without first building a document.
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
          // The $ form is the binary name of a nested interface, which Class.forName requires; a
          // dotted name would not find this type.
          c = Class.forName("schema.core._0._1.dss.tc.names.oasis.AddTimestampDocument$AddTimestamp");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        return (SchemaType) XmlBeans.typeSystemForClassLoader(c.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
            .resolveHandle("addtimestamp2521elemtype");
      }

        /**
        * Gets the "Type" attribute
        */
        public java.lang.String getType();

        /**
        * Gets (as xml) the "Type" attribute
        */
        public XmlAnyURI xgetType();

        /**
        * True if has "Type" attribute
        */
        public boolean isSetType();

        /**
        * Sets the "Type" attribute
        */
        public void setType(java.lang.String type);

        /**
        * Sets (as xml) the "Type" attribute
        */
        public void xsetType(XmlAnyURI type);

        /**
        * Unsets the "Type" attribute
        */
        public void unsetType();

        /**
         * Builds only empty AddTimestamp elements and has no parse methods, so reading XML always
         * goes through the document Factory below.
         */
        public static final class Factory
        {
          /**
           * Null options leaves the loader on its defaults.
           */
          public static AddTimestamp newInstance() { return (AddTimestamp) XmlBeans.getContextTypeLoader().newInstance(AddTimestamp.type, null); }

          public static AddTimestamp newInstance(final XmlOptions options) { return (AddTimestamp) XmlBeans.getContextTypeLoader().newInstance(AddTimestamp.type, options); }

          /**
           * The private constructor blocks instances; the class serves only as a holder for static
           * methods.
           */
          private Factory() { }
        }

    }

    /**
     * Each source kind has a pair of methods, and the one-argument form passes null options.
     * newInstance starts from an empty document, and the parse methods read an existing one.
     */
    public static final class Factory
    {
      public static AddTimestampDocument newInstance() { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().newInstance(AddTimestampDocument.type, null); }

      public static AddTimestampDocument newInstance(final XmlOptions options) { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().newInstance(AddTimestampDocument.type, options); }

      /**
       * Passing the document type asks the loader to type the parsed root as AddTimestampDocument,
       * and the cast depends on that. Malformed input is reported as XmlException.
       */
      public static AddTimestampDocument parse(final java.lang.String s) throws XmlException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(s, AddTimestampDocument.type, null); }

      public static AddTimestampDocument parse(final java.lang.String s, final XmlOptions options) throws XmlException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(s, AddTimestampDocument.type, options); }

      /**
       * The File, URL, InputStream and Reader forms also declare IOException for read failures,
       * while the String, stream-reader and Node forms declare only XmlException.
       */
      public static AddTimestampDocument parse(final File f) throws XmlException, IOException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(f, AddTimestampDocument.type, null); }

      public static AddTimestampDocument parse(final File f, final XmlOptions options) throws XmlException, IOException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(f, AddTimestampDocument.type, options); }

      public static AddTimestampDocument parse(final URL u) throws XmlException, IOException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(u, AddTimestampDocument.type, null); }

      public static AddTimestampDocument parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(u, AddTimestampDocument.type, options); }

      public static AddTimestampDocument parse(final InputStream is) throws XmlException, IOException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(is, AddTimestampDocument.type, null); }

      public static AddTimestampDocument parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(is, AddTimestampDocument.type, options); }

      public static AddTimestampDocument parse(final Reader r) throws XmlException, IOException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(r, AddTimestampDocument.type, null); }

      public static AddTimestampDocument parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(r, AddTimestampDocument.type, options); }

      public static AddTimestampDocument parse(final XMLStreamReader sr) throws XmlException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(sr, AddTimestampDocument.type, null); }

      public static AddTimestampDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(sr, AddTimestampDocument.type, options); }

      public static AddTimestampDocument parse(final Node node) throws XmlException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(node, AddTimestampDocument.type, null); }

      public static AddTimestampDocument parse(final Node node, final XmlOptions options) throws XmlException { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(node, AddTimestampDocument.type, options); }

      /**
       * The XMLInputStream forms add XMLStreamException for errors raised by the input stream
       * itself.
       */
      public static AddTimestampDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException  { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(xis, AddTimestampDocument.type, null); }

      public static AddTimestampDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException  { return (AddTimestampDocument) XmlBeans.getContextTypeLoader().parse(xis, AddTimestampDocument.type, options); }

      /**
       * Returns a stream rather than a document, for callers that consume events but want them
       * validated against this document type.
       */
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException  { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddTimestampDocument.type, null); }

      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException  { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddTimestampDocument.type, options); }

      private Factory() { }
    }

}
