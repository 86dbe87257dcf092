/*
 * Gives typed XmlBeans access to a documentWithSignature document, whose root element holds a
 * Document child of DocumentType. The document interface and its nested element interface each
 * resolve their own SchemaType once, when that interface is initialized. Each looks itself up by
 * name, then asks the type system tied to its class loader for a fixed handle. Each Factory hands
 * that SchemaType to the context type loader, so new instances, every parse overload and the
 * validating-stream wrappers all work against the right type. The factories hold no state and have
 * only private constructors.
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
 * href="#{urn:oasis:names:tc:dss:1.0:core:schema}documentWithSignature"&gt;{urn:oasis:names:tc:dss:1.0:core:schema}:documentWithSignature&lt;/a&gt;.
 */
public interface DocumentWithSignatureDocument extends XmlObject {
    /**
     * This document's XML document element.
     */
    DocumentWithSignature getDocumentWithSignature();

    //@formatter:off
	static SchemaType begin$type() {
		// Holds the Class for this interface, looked up by name so that its class loader is the
		// one asked for the type system below.
		Class c;
		try {
			// Looking up the interface that is itself being initialized is expected to succeed;
			// the catch exists because Class.forName declares a checked exception.
			c = Class
					.forName("schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument");
		} catch (ClassNotFoundException e) {
			// Converted to the unchecked NoClassDefFoundError because begin$type runs from a field
			// initializer, which cannot throw checked exceptions; the error aborts initialization
			// of the interface, and later uses of it then fail too.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// Finds the type system with that fixed name visible to the loader, resolves the fixed
		// handle in it, and narrows the returned schema component to SchemaType.
		return (SchemaType) XmlBeans
				.typeSystemForClassLoader(c.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("documentwithsignaturebe00doctype");
	}

	/**
	 * Interface fields are implicitly public static final, so begin$type runs once, when the
	 * interface is initialized, and every Factory call below reuses the result.
	 */
	static final SchemaType type = begin$type();

    /**
     * Sets the root element's content from an existing value; addNewDocumentWithSignature below
     * instead creates the root empty and returns it for filling in.
     */
    void setDocumentWithSignature(DocumentWithSignature documentWithSignature);

    DocumentWithSignature addNewDocumentWithSignature();
    //@formatter:on

    /**
     * An XML documentWithSignature(@urn:oasis:names:tc:dss:1.0:core:schema).
     * <p/>
     * This is a complex type.
     */
    public static interface DocumentWithSignature extends XmlObject {
        /**
         * Gets the "Document" element
         */
        DocumentType getDocument();
        
        /**
         * Sets the "Document" element
         */
        void setDocument(DocumentType document);

        //@formatter:off
	static SchemaType begin$type() {
		Class c;
		try {
			// Binary name of the nested interface, with '$' separating it from the enclosing
			// interface, as Class.forName requires.
			c = Class
					.forName("schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument$DocumentWithSignature");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		// Same named type system as the outer document but a different handle, so this resolves
		// the element's complex type rather than the document type.
		return (SchemaType) XmlBeans
				.typeSystemForClassLoader(c.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("documentwithsignaturefa1delemtype");
	}

	/**
	 * Within DocumentWithSignature this field hides the outer interface's type, which is why its
	 * Factory qualifies the name as DocumentWithSignature.type.
	 */
	static final SchemaType type = begin$type();

        /**
         * Creates an empty Document child and returns it so its content can be filled in;
         * setDocument takes an already built DocumentType instead.
         */
        DocumentType addNewDocument();
        //@formatter:on

        /**
         * A factory class with static methods for creating instances of this type.
         */
        public static final class Factory {
            public static DocumentWithSignature newInstance() {
                // Null options mean the loader's defaults; naming DocumentWithSignature.type
                // forces that nested interface to initialize, running its begin$type, before the
                // instance is built.
                return (DocumentWithSignature) XmlBeans.getContextTypeLoader().newInstance(DocumentWithSignature.type, null);
            }

            public static DocumentWithSignature newInstance(XmlOptions options) {
                return (DocumentWithSignature) XmlBeans.getContextTypeLoader().newInstance(DocumentWithSignature.type, options);
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        public static DocumentWithSignatureDocument newInstance() {
            // Builds an empty document of the outer document type; its root is usually added next
            // with addNewDocumentWithSignature.
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().newInstance(DocumentWithSignatureDocument.type, null);
        }

        public static DocumentWithSignatureDocument newInstance(XmlOptions options) {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().newInstance(DocumentWithSignatureDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DocumentWithSignatureDocument parse(String xmlAsString) throws XmlException {
            // The string is parsed as XML text against the document type, not treated as a path or
            // URL; malformed XML is reported as XmlException.
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, DocumentWithSignatureDocument.type, null);
        }

        public static DocumentWithSignatureDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, DocumentWithSignatureDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static DocumentWithSignatureDocument parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader sources can also fail while reading, hence the extra
            // IOException on these overloads.
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(file, DocumentWithSignatureDocument.type, null);
        }

        public static DocumentWithSignatureDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(file, DocumentWithSignatureDocument.type, options);
        }

        public static DocumentWithSignatureDocument parse(URL u) throws XmlException, IOException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(u, DocumentWithSignatureDocument.type, null);
        }

        public static DocumentWithSignatureDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(u, DocumentWithSignatureDocument.type, options);
        }

        public static DocumentWithSignatureDocument parse(InputStream is) throws XmlException, IOException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(is, DocumentWithSignatureDocument.type, null);
        }

        public static DocumentWithSignatureDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(is, DocumentWithSignatureDocument.type, options);
        }

        public static DocumentWithSignatureDocument parse(Reader r) throws XmlException, IOException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(r, DocumentWithSignatureDocument.type, null);
        }

        public static DocumentWithSignatureDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(r, DocumentWithSignatureDocument.type, options);
        }

        public static DocumentWithSignatureDocument parse(XMLStreamReader sr) throws XmlException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(sr, DocumentWithSignatureDocument.type, null);
        }

        public static DocumentWithSignatureDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(sr, DocumentWithSignatureDocument.type, options);
        }

        public static DocumentWithSignatureDocument parse(Node node) throws XmlException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(node, DocumentWithSignatureDocument.type, null);
        }

        public static DocumentWithSignatureDocument parse(Node node, XmlOptions options) throws XmlException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(node, DocumentWithSignatureDocument.type, options);
        }

        /**
         * Uses the XmlBeans stream API, whose own XMLStreamException is imported here instead of
         * the javax.xml.stream one.
         */
        public static DocumentWithSignatureDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(xis, DocumentWithSignatureDocument.type, null);
        }

        public static DocumentWithSignatureDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DocumentWithSignatureDocument) XmlBeans.getContextTypeLoader().parse(xis, DocumentWithSignatureDocument.type, options);
        }

        /**
         * Returns a stream that validates the events read through it against the document type,
         * rather than building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DocumentWithSignatureDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DocumentWithSignatureDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
