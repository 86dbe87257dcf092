/*
 * Binds one schema type from a compiled XMLBeans type system to a Java interface and supplies
 * static factory methods for it. When the interface is first initialized, begin$type finds that
 * type system through the class loader that defined the interface and resolves the type by handle
 * into the type field. Every public Factory method hands that field to the context type loader,
 * which either builds an empty instance or parses XML from a string, file, URL, stream, reader,
 * DOM node or XMLInputStream into one. The only shared state is the type field, set once and then
 * only read.
 */
package schema.core._0._1.dss.tc.names.oasis;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * XMLBeans binding for the AnyType schema type.
 */
public interface AnyType extends XmlObject
{
  /**
   * Implicitly static and final as an interface field, so it is computed exactly once, during
   * interface initialization. If begin$type throws, the interface fails to initialize and any
   * later use of it fails as well.
   */
  final static org.apache.xmlbeans.SchemaType type =
    begin$type();

  /**
   * Resolves the SchemaType in two steps: it finds the defining class loader of this interface,
   * then asks XMLBeans for the named type system in that loader and looks the type up by its
   * handle.
   */
  static org.apache.xmlbeans.SchemaType begin$type() {
    Class targetClass;
    try {
      // Looking the interface up by its own name yields its defining class loader. The compiled
      // schema metadata is searched for in that loader, so the type is found even when the
      // thread's context loader differs.
      targetClass = Class.forName("schema.core._0._1.dss.tc.names.oasis.AnyType");
    }
    catch (ClassNotFoundException e) {
      // NoClassDefFoundError is an Error, so it leaves the static initializer without being
      // wrapped in ExceptionInInitializerError.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
// The type-system name and the handle string must both match entries in the compiled metadata on
// the classpath. If either is changed, the lookup cannot find the type and the type field cannot
// be set.
org.apache.xmlbeans.SchemaTypeSystem sts = org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(targetClass.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3");return (org.apache.xmlbeans.SchemaType) sts.resolveHandle("anytype4ac1type");
    }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
    /**
     * Builds an empty instance through the context type loader. A null options argument makes the
     * loader use its defaults.
     */
    public static schema.core._0._1.dss.tc.names.oasis.AnyType newInstance() {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    
    public static schema.core._0._1.dss.tc.names.oasis.AnyType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().newInstance( schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // All parse overloads follow one pattern: delegate to the context type loader with this
      // interface's type, then cast the result. The single-argument form passes null options; XML
      // that cannot be parsed raises XmlException.
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The File, URL, InputStream and Reader variants also declare IOException, because reading
      // the source itself can fail before any XML is seen.
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( file, schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( u, schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( is, schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( r, schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    /**
     * The XMLStreamReader and DOM Node variants declare only XmlException, since the caller
     * supplies an already opened reader or an already built tree.
     */
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( sr, schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( node, schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    /**
     * Reads from the XMLBeans XMLInputStream abstraction, whose own read failures surface as
     * XMLStreamException.
     */
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    public static schema.core._0._1.dss.tc.names.oasis.AnyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (schema.core._0._1.dss.tc.names.oasis.AnyType) XmlBeans.getContextTypeLoader().parse( xis, schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    /**
     * Does not build an object. It wraps the given stream so that the events it delivers are
     * checked against this type as they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.AnyType.type, null );
    }
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, schema.core._0._1.dss.tc.names.oasis.AnyType.type, options );
    }
    
    /**
     * Factory has only static members. The private constructor keeps it from being instantiated or
     * subclassed.
     */
    private Factory() { } // No instance of this class allowed
  }
}
