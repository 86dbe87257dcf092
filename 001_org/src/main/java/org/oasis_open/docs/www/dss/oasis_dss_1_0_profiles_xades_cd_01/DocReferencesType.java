/*
 * Describes an XML schema complex type that holds an ordered, repeatable list of DocReference
 * child elements, as an XmlBeans interface whose implementation comes from the XmlBeans runtime.
 * The static type handle ties the interface to one compiled schema type system. Every Factory
 * method passes that handle to the context type loader, so new or parsed objects are bound to this
 * schema type. Callers get an instance through Factory, then read or edit the child list through
 * the indexed accessors, whose positions run from zero to sizeOfDocReferenceArray() minus one.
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

public abstract interface DocReferencesType extends XmlObject
{
  /**
   * Resolved once, when the interface is initialised. The type system is looked up through this
   * interface's own class loader, so the generated schema resources must be visible to that
   * loader; the handle then selects this complex type from it. Because this is a static
   * initialiser, a failed lookup surfaces when the interface is first initialised, not at the
   * first parse.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(DocReferencesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("docreferencestypec719type");

  /**
   * Returns every DocReference child, in document order, as one array; the indexed overload reads
   * a single entry without building the array.
   */
  public abstract DocReferenceType[] getDocReferenceArray();

  public abstract DocReferenceType getDocReferenceArray(int index);

  /**
   * Number of DocReference children, which is the exclusive upper bound for the index taken by the
   * indexed get, set, insert and remove methods.
   */
  public abstract int sizeOfDocReferenceArray();

  /**
   * Replaces the whole child list with the given entries, so afterwards the size equals the
   * array's length.
   */
  public abstract void setDocReferenceArray(DocReferenceType[] docReferenceArray);

  public abstract void setDocReferenceArray(int index, DocReferenceType docReference);

  /**
   * Creates an empty DocReference at the given position and returns it for filling in; the entry
   * already there and those after it move one place later. addNewDocReference does the same at the
   * end of the list.
   */
  public abstract DocReferenceType insertNewDocReference(int index);

  public abstract DocReferenceType addNewDocReference();

  /**
   * Later entries move one place earlier, so when removing several entries by index, go from the
   * highest index down. For example, removing 1 and then 2 from a list of four drops the original
   * entries at positions 1 and 3.
   */
  public abstract void removeDocReference(int index);

  /**
   * Entry points for creating and parsing instances. Each method casts what the context type
   * loader returns to this interface, which works because the loader is given this interface's
   * type handle.
   */
  public static final class Factory
  {
    public static DocReferencesType newInstance()
    {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().newInstance(DocReferencesType.type, null);
    }

    /**
     * One-argument overloads pass null options, so the loader uses its defaults; two-argument ones
     * let the caller supply XmlOptions.
     */
    public static DocReferencesType newInstance(XmlOptions options) {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().newInstance(DocReferencesType.type, options);
    }

    /**
     * The parse overloads differ only in their input source. The File, URL, InputStream and Reader
     * forms also declare IOException for read failures, and every form declares XmlException for
     * XML the loader rejects.
     */
    public static DocReferencesType parse(String xmlAsString) throws XmlException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, DocReferencesType.type, null);
    }

    public static DocReferencesType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(xmlAsString, DocReferencesType.type, options);
    }

    public static DocReferencesType parse(File file) throws XmlException, IOException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(file, DocReferencesType.type, null);
    }

    public static DocReferencesType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(file, DocReferencesType.type, options);
    }

    public static DocReferencesType parse(URL u) throws XmlException, IOException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(u, DocReferencesType.type, null);
    }

    public static DocReferencesType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(u, DocReferencesType.type, options);
    }

    public static DocReferencesType parse(InputStream is) throws XmlException, IOException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(is, DocReferencesType.type, null);
    }

    public static DocReferencesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(is, DocReferencesType.type, options);
    }

    public static DocReferencesType parse(Reader r) throws XmlException, IOException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(r, DocReferencesType.type, null);
    }

    public static DocReferencesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(r, DocReferencesType.type, options);
    }

    public static DocReferencesType parse(XMLStreamReader sr) throws XmlException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(sr, DocReferencesType.type, null);
    }

    public static DocReferencesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(sr, DocReferencesType.type, options);
    }

    public static DocReferencesType parse(Node node) throws XmlException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(node, DocReferencesType.type, null);
    }

    public static DocReferencesType parse(Node node, XmlOptions options) throws XmlException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(node, DocReferencesType.type, options);
    }

    /**
     * These overloads read from the XmlBeans XMLInputStream API and therefore also declare its
     * XMLStreamException.
     */
    public static DocReferencesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(xis, DocReferencesType.type, null);
    }

    public static DocReferencesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (DocReferencesType)XmlBeans.getContextTypeLoader().parse(xis, DocReferencesType.type, options);
    }

    /**
     * Returns a wrapping stream that validates the events passing through against this schema
     * type; it does not build a parsed object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DocReferencesType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DocReferencesType.type, options);
    }

    /**
     * Private so Factory, which holds only static methods, is never instantiated.
     */
    private Factory()
    {
    }
  }
}
