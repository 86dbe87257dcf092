/*
 * Wraps a document whose root is a single DocumentWithSignature element, which in turn holds one
 * Document child of the complex document type. Callers go from the outer document to the root
 * element, then to its Document, and then on to the document type's payload children. Each
 * accessor locks the monitor, checks the object is still attached, and works on the store by
 * qualified name. Setters copy content into the first matching child or create it, while addNew
 * methods always append.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

/**
 * A document containing one DocumentWithSignature(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class DocumentWithSignatureDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument {
    public DocumentWithSignatureDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * The qualified name of the root element. Lookups match both the DSS core namespace and the
     * local name.
     */
    private static final javax.xml.namespace.QName DOCUMENTWITHSIGNATURE$0 =
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "DocumentWithSignature");

    /**
     * Gets the "DocumentWithSignature" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature getDocumentWithSignature() {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature target = null;
            // Returns the first root element, or null in an empty document before any set or
            // addNew call.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature)get_store().find_element_user(DOCUMENTWITHSIGNATURE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "DocumentWithSignature" element
     */
    public void setDocumentWithSignature(schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature documentWithSignature) {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature target = null;
            // Reuses an existing root element so that repeated sets keep a single root. set then
            // copies the argument's content into it.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature)get_store().find_element_user(DOCUMENTWITHSIGNATURE$0, 0);
            if (target == null) {
                target = (schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature)get_store().add_element_user(DOCUMENTWITHSIGNATURE$0);
            }
            target.set(documentWithSignature);
        }
    }

    /**
     * Appends and returns a new empty "DocumentWithSignature" element
     */
    public schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature addNewDocumentWithSignature() {
        synchronized (monitor()) {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature target = null;
            // Appends without checking, so calling this after setDocumentWithSignature gives a
            // second root-level element, and the getter keeps returning the first.
            target = (schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature)get_store().add_element_user(DOCUMENTWITHSIGNATURE$0);
            return target;
        }
    }
    /**
     * An XML DocumentWithSignature(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class DocumentWithSignatureImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.DocumentWithSignatureDocument.DocumentWithSignature {
        public DocumentWithSignatureImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }

        /**
         * Name of the single Document child inside the root element, in the DSS core namespace.
         */
        private static final javax.xml.namespace.QName DOCUMENT$0 =
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "Document");

        /**
         * Gets the "Document" element
         */
        public schema.core._0._1.dss.tc.names.oasis.DocumentType getDocument() {
            synchronized (monitor()) {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
                // Returns the live child, so payload setters called on the result, such as
                // setBase64XML, edit this document in place.
                target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().find_element_user(DOCUMENT$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Document" element
         */
        public void setDocument(schema.core._0._1.dss.tc.names.oasis.DocumentType document) {
            synchronized (monitor()) {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
                // Creates the Document child only when it is missing. The content of the argument
                // is then copied in, and the argument object itself stays detached.
                target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().find_element_user(DOCUMENT$0, 0);
                if (target == null) {
                    target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().add_element_user(DOCUMENT$0);
                }
                target.set(document);
            }
        }

        /**
         * Appends and returns a new empty "Document" element
         */
        public schema.core._0._1.dss.tc.names.oasis.DocumentType addNewDocument() {
            synchronized (monitor()) {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.DocumentType target = null;
                // Appends a new empty Document child even when one exists, and returns it so the
                // caller can fill in its payload.
                target = (schema.core._0._1.dss.tc.names.oasis.DocumentType)get_store().add_element_user(DOCUMENT$0);
                return target;
            }
        }
    }
}
