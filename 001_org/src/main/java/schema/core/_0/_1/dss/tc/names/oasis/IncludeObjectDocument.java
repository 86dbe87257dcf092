/*
 * Gives typed XmlBeans access to an includeObject document, whose root element IncludeObject
 * carries four values. WhichDocument is an XML IDREF, HasObjectTagsAndAttributes and
 * CreateReference are booleans, and ObjID is a string. Each value has a plain getter and setter
 * and an x-prefixed pair working on the XmlBeans wrapper type. Each also has isSet and unset
 * methods that test for or remove its presence. The document and element interfaces each resolve
 * their SchemaType once, on interface initialization, from the same named type system under
 * different handles. Each Factory then passes its own type to the context type loader.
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
 * href="#{urn:oasis:names:tc:dss:1.0:core:schema}includeObject"&gt;{urn:oasis:names:tc:dss:1.0:core:schema}:includeObject&lt;/a&gt;.
 */
public interface IncludeObjectDocument extends XmlObject {
    /**
     * This document's XML document element.
     */
    IncludeObject getIncludeObject();

    //@formatter:off
	static SchemaType begin$type() {
		// Class for this interface, found by name so that its class loader can be asked for the
		// type system.
		Class c;
		try {
			c = Class
					.forName("schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument");
		} catch (ClassNotFoundException e) {
			// The checked lookup failure becomes an unchecked error because this runs during field
			// initialization, which then leaves the interface unusable.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// Resolves the document-type handle; the nested IncludeObject resolves a different handle
		// in the same named type system.
		return (SchemaType) XmlBeans
				.typeSystemForClassLoader(c.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
				.resolveHandle("includeobject2030doctype");
	}

	/**
	 * Set once when the interface initializes, and used by every Factory method of the outer
	 * document.
	 */
	static final SchemaType type = begin$type();

    /**
     * Sets the root element from an existing IncludeObject, such as one made with
     * IncludeObject.Factory.
     */
    void setIncludeObject(IncludeObject includeObject);

    /**
     * Creates an empty root IncludeObject and returns it; its values are then filled in through
     * its setters.
     */
    IncludeObject addNewIncludeObject();
    //@formatter:on

    /**
     * An XML includeObject(@urn:oasis:names:tc:dss:1.0:core:schema).
     * <p/>
     * This is a complex type.
     */
    public static interface IncludeObject extends XmlObject {
        /**
         * Declared ahead of begin$type, which Java allows because the forward-reference rule
         * covers fields, not method calls; it is initialized when IncludeObject itself is, for
         * instance on the first IncludeObject.Factory call.
         */
        public static final org.apache.xmlbeans.SchemaType type = begin$type();

        /**
         * A static interface method is implicitly public, and each direct call repeats the class
         * and type-system lookup instead of reusing the field.
         */
        static SchemaType begin$type() {
            Class c;
            try {
                // Binary name of the nested interface; '$' joins it to IncludeObjectDocument as
                // Class.forName expects.
                c = Class
                        .forName("schema.core._0._1.dss.tc.names.oasis.IncludeObjectDocument$IncludeObject");
            } catch (ClassNotFoundException e) {
                // Fails initialization of IncludeObject, not of the enclosing interface, since the
                // two initialize separately.
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Resolves the element-type handle, so IncludeObject.type describes the element's
            // complex type rather than the document type.
            return (SchemaType) XmlBeans
                    .typeSystemForClassLoader(c.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3")
                    .resolveHandle("includeobjectda7delemtype");
        }

        /**
         * Gets the "WhichDocument" element
         */
        java.lang.String getWhichDocument();

        /**
         * Gets (as xml) the "WhichDocument" element
         */
        org.apache.xmlbeans.XmlIDREF xgetWhichDocument();

        /**
         * True if has "WhichDocument" element
         */
        boolean isSetWhichDocument();

        /**
         * Sets the "WhichDocument" element
         */
        void setWhichDocument(java.lang.String whichDocument);

        /**
         * Sets (as xml) the "WhichDocument" element
         */
        void xsetWhichDocument(org.apache.xmlbeans.XmlIDREF whichDocument);

        /**
         * Unsets the "WhichDocument" element
         */
        void unsetWhichDocument();

        /**
         * Gets the "HasObjectTagsAndAttributes" element
         */
        boolean getHasObjectTagsAndAttributesSet();

        /**
         * Gets (as xml) the "HasObjectTagsAndAttributes" element
         */
        org.apache.xmlbeans.XmlBoolean xgetHasObjectTagsAndAttributesSet();

        /**
         * True if has "HasObjectTagsAndAttributes" element
         */
        boolean isSetHasObjectTagsAndAttributesSet();

        /**
         * Sets the "HasObjectTagsAndAttributes" element
         */
        void setHasObjectTagsAndAttributesSet(boolean hasObjectTagsAndAttributesSet);

        /**
         * Sets (as xml) the "HasObjectTagsAndAttributes" element
         */
        void xsetHasObjectTagsAndAttributesSet(org.apache.xmlbeans.XmlBoolean hasObjectTagsAndAttributesSet);

        /**
         * Unsets the "HasObjectTagsAndAttributes" element
         */
        void unsetHasObjectTagsAndAttributesSet();

        /**
         * Gets the "ObjID" element
         */
        java.lang.String getObjId();

        /**
         * Gets (as xml) the "ObjID" element
         */
        org.apache.xmlbeans.XmlString xgetObjId();

        /**
         * True if has "ObjID" element
         */
        boolean isSetObjId();

        /**
         * Sets the "ObjID" element
         */
        void setObjId(java.lang.String objId);

        /**
         * Sets (as xml) the "ObjID" element
         */
        void xsetObjId(org.apache.xmlbeans.XmlString objId);

        /**
         * Unsets the "ObjID" element
         */
        void unsetObjId();

        /**
         * Gets the "CreateReference" element
         */
        boolean getCreateReference();

        /**
         * Gets (as xml) the "CreateReference" element
         */
        org.apache.xmlbeans.XmlBoolean xgetCreateReference();

        /**
         * True if has "CreateReference" element
         */
        boolean isSetCreateReference();

        /**
         * Sets the "CreateReference" element
         */
        void setCreateReference(boolean createReference);

        /**
         * Sets (as xml) the "CreateReference" element
         */
        void xsetCreateReference(org.apache.xmlbeans.XmlBoolean createReference);

        /**
         * Unsets the "CreateReference" element
         */
        void unsetCreateReference();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public final static class Factory {
            public static IncludeObject newInstance() {
                // Builds an IncludeObject on its own, of the element's complex type; one sitting
                // as the root of a document comes instead from IncludeObjectDocument.Factory
                // followed by addNewIncludeObject.
                return (IncludeObject)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(IncludeObject.type, null);
            }

            public static IncludeObject newInstance(org.apache.xmlbeans.XmlOptions options) {
                // Same, with caller-supplied options instead of the loader defaults passed as null
                // above.
                return (IncludeObject)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(IncludeObject.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        public static IncludeObjectDocument newInstance() {
            // Creates an empty includeObject document; addNewIncludeObject then adds the root
            // element.
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().newInstance(IncludeObjectDocument.type, null);
        }

        public static IncludeObjectDocument newInstance(XmlOptions options) {
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().newInstance(IncludeObjectDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static IncludeObjectDocument parse(String xmlAsString) throws XmlException {
            // Parses XML text against the document type; the cast relies on the loader returning
            // an object of that type, and malformed text gives XmlException.
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, IncludeObjectDocument.type, null);
        }

        public static IncludeObjectDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, IncludeObjectDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static IncludeObjectDocument parse(File file) throws XmlException, IOException {
            // File input is read by the loader, so read failures arrive as IOException apart from
            // XML errors as XmlException.
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(file, IncludeObjectDocument.type, null);
        }

        public static IncludeObjectDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(file, IncludeObjectDocument.type, options);
        }

        public static IncludeObjectDocument parse(URL u) throws XmlException, IOException {
            // Fetches the URL's content and parses it the same way.
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(u, IncludeObjectDocument.type, null);
        }

        public static IncludeObjectDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(u, IncludeObjectDocument.type, options);
        }

        public static IncludeObjectDocument parse(InputStream is) throws XmlException, IOException {
            // Bytes from the stream are decoded by the XML parser according to the document's own
            // encoding information.
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(is, IncludeObjectDocument.type, null);
        }

        public static IncludeObjectDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(is, IncludeObjectDocument.type, options);
        }

        public static IncludeObjectDocument parse(Reader r) throws XmlException, IOException {
            // Characters from the reader are already decoded, so any encoding declared in the XML
            // does not change how they are read.
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(r, IncludeObjectDocument.type, null);
        }

        public static IncludeObjectDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(r, IncludeObjectDocument.type, options);
        }

        public static IncludeObjectDocument parse(XMLStreamReader sr) throws XmlException {
            // Pulls its content from a caller-supplied StAX reader.
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(sr, IncludeObjectDocument.type, null);
        }

        public static IncludeObjectDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(sr, IncludeObjectDocument.type, options);
        }

        public static IncludeObjectDocument parse(Node node) throws XmlException {
            // Takes its content from a DOM node instead of serialized text.
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(node, IncludeObjectDocument.type, null);
        }

        public static IncludeObjectDocument parse(Node node, XmlOptions options) throws XmlException {
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(node, IncludeObjectDocument.type, options);
        }

        public static IncludeObjectDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // The XmlBeans stream overloads declare that library's XMLStreamException, imported in
            // place of the javax.xml.stream class.
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(xis, IncludeObjectDocument.type, null);
        }

        public static IncludeObjectDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (IncludeObjectDocument) XmlBeans.getContextTypeLoader().parse(xis, IncludeObjectDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so events read through it are validated against the document type,
            // without building a document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, IncludeObjectDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapper, with caller-supplied options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, IncludeObjectDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
