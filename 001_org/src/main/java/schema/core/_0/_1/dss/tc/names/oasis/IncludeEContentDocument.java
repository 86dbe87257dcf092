/*
 * Gives typed XmlBeans access to an includeEContent document. Its root element is exposed only as
 * a plain XmlObject, so its content is read and written through the generic XmlObject API rather
 * than typed accessors. The interface resolves its SchemaType once, at interface initialization,
 * from the type system tied to its own class loader. Factory passes that type to the context type
 * loader for every create, parse and validating-stream call. Factory holds no state and has only a
 * private constructor.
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
import org.w3c.dom.Node;

/**
 * A document instance.
 * <p/>
 * A document of type &lt;a
 * href="#{urn:oasis:names:tc:dss:1.0:core:schema}includeEContent"&gt;{urn:oasis:names:tc:dss:1.0:core:schema}:includeEContent&lt;/a&gt;.
 */
public interface IncludeEContentDocument extends XmlObject {
    /**
     * This document's XML document element.
     */
    XmlObject getIncludeEContent();

    /**
     * Sets the value of this document's XML document element.
     */
    void setIncludeEContent(XmlObject includeEContent);

    /**
     * Appends and returns a new empty value (as xml) as the value of this document's XML document element.
     */
    XmlObject addNewIncludeEContent();

    //@formatter:off
	static SchemaType begin$type() {
		// Class for this interface, fetched by name only to reach the class loader that loaded it.
		Class c;
		try {
			c = Class
					.forName("schema.core._0._1.dss.tc.names.oasis.IncludeEContentDocument");
		} catch (ClassNotFoundException e) {
			// Class.forName throws a checked exception, which a field initializer cannot pass on,
			// so it is turned into an error that fails initialization of the interface.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// Asks the loader for the fixed-name type system and resolves this document's handle in
		// it; the cast assumes the handle names a type, not another kind of schema component.
		return (SchemaType) XmlBeans
				.typeSystemForClassLoader(c.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("includeecontent153bdoctype");
	}

	/**
	 * Initialized once, when IncludeEContentDocument is first initialized; if resolution fails
	 * here, the interface cannot be used at all.
	 */
	static final SchemaType type = begin$type();
    //@formatter:on

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        public static IncludeEContentDocument newInstance() {
            // Creates an empty document; addNewIncludeEContent then adds the root, whose content
            // is handled as an untyped XmlObject.
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().newInstance(IncludeEContentDocument.type, null);
        }

        public static IncludeEContentDocument newInstance(XmlOptions options) {
            // Same as newInstance() but with caller-supplied options in place of the loader
            // defaults.
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().newInstance(IncludeEContentDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static IncludeEContentDocument parse(String xmlAsString) throws XmlException {
            // Parses XML text against the document type and casts the loader's result to this
            // interface; malformed text raises XmlException.
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, IncludeEContentDocument.type, null);
        }

        public static IncludeEContentDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, IncludeEContentDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static IncludeEContentDocument parse(File file) throws XmlException, IOException {
            // Reads and parses the file, so I/O problems come back as IOException and bad XML as
            // XmlException.
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(file, IncludeEContentDocument.type, null);
        }

        public static IncludeEContentDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(file, IncludeEContentDocument.type, options);
        }

        public static IncludeEContentDocument parse(URL u) throws XmlException, IOException {
            // The URL overloads behave like the file ones but fetch the content from the URL.
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(u, IncludeEContentDocument.type, null);
        }

        public static IncludeEContentDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(u, IncludeEContentDocument.type, options);
        }

        public static IncludeEContentDocument parse(InputStream is) throws XmlException, IOException {
            // InputStream input is bytes, so the encoding comes from the XML itself; the Reader
            // overloads take characters already decoded.
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(is, IncludeEContentDocument.type, null);
        }

        public static IncludeEContentDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(is, IncludeEContentDocument.type, options);
        }

        public static IncludeEContentDocument parse(Reader r) throws XmlException, IOException {
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(r, IncludeEContentDocument.type, null);
        }

        public static IncludeEContentDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(r, IncludeEContentDocument.type, options);
        }

        public static IncludeEContentDocument parse(XMLStreamReader sr) throws XmlException {
            // Builds the document from events pulled off a StAX reader supplied by the caller.
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(sr, IncludeEContentDocument.type, null);
        }

        public static IncludeEContentDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(sr, IncludeEContentDocument.type, options);
        }

        public static IncludeEContentDocument parse(Node node) throws XmlException {
            // Takes its content from a DOM node rather than from text.
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(node, IncludeEContentDocument.type, null);
        }

        public static IncludeEContentDocument parse(Node node, XmlOptions options) throws XmlException {
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(node, IncludeEContentDocument.type, options);
        }

        public static IncludeEContentDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the XmlBeans XMLInputStream, whose XMLStreamException is the XmlBeans one
            // imported above, not javax.xml.stream's.
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(xis, IncludeEContentDocument.type, null);
        }

        public static IncludeEContentDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (IncludeEContentDocument) XmlBeans.getContextTypeLoader().parse(xis, IncludeEContentDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks the events read through it against the includeEContent
            // document type instead of building a document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, IncludeEContentDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, IncludeEContentDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
