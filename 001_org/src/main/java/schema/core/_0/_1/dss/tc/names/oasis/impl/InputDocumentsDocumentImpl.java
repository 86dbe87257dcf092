/*
 * Wraps the InputDocuments element in a document-level XMLBeans object. The nested implementation
 * exposes four optional children of that element: Document, TransformedData, DocumentHash and
 * Other. Each child is read and written at index 0 through the inherited element store, under the
 * store monitor and after an orphan check. Getters return the first occurrence or null, setters
 * overwrite the first occurrence or create it, addNew always appends a fresh empty child, and
 * unset deletes the first occurrence.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.AnyType;
import schema.core._0._1.dss.tc.names.oasis.DocumentHashDocument;
import schema.core._0._1.dss.tc.names.oasis.DocumentType;
import schema.core._0._1.dss.tc.names.oasis.InputDocumentsDocument;
import schema.core._0._1.dss.tc.names.oasis.TransformedDataDocument;

/**
 * A document containing an XML InputDocuments(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class InputDocumentsDocumentImpl extends XmlComplexContentImpl implements InputDocumentsDocument {
    /**
     * The type system supplies the schema type, and the root element lives in the store inherited
     * from the superclass.
     */
    public InputDocumentsDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified with the DSS core namespace, so an InputDocuments element in any other namespace
     * is not found by these lookups.
     */
    private static final QName INPUTDOCUMENTS = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "InputDocuments");

    /**
     * Returns the first InputDocuments child, or null when the document has none yet. A null
     * result means setInputDocuments or addNewInputDocuments must run before any children can be
     * filled in.
     */
    @Override
    public InputDocuments getInputDocuments() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            InputDocuments target = null;
            target = (InputDocuments) this.get_store().find_element_user(InputDocumentsDocumentImpl.INPUTDOCUMENTS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Writes the argument's content into the existing root child, creating that child first when
     * it is absent. Repeated calls therefore keep a single InputDocuments element.
     */
    @Override
    public void setInputDocuments(final InputDocuments inputDocuments) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            InputDocuments target = null;
            target = (InputDocuments) this.get_store().find_element_user(InputDocumentsDocumentImpl.INPUTDOCUMENTS, 0);
            if (target == null) {
                target = (InputDocuments) this.get_store().add_element_user(InputDocumentsDocumentImpl.INPUTDOCUMENTS);
            }
            target.set(inputDocuments);
        }
    }

    /**
     * Appends without checking for an existing child. On a document that already has one, this
     * leaves two, and getInputDocuments keeps returning the first.
     */
    @Override
    public InputDocuments addNewInputDocuments() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            InputDocuments target = null;
            target = (InputDocuments) this.get_store().add_element_user(InputDocumentsDocumentImpl.INPUTDOCUMENTS);
            return target;
        }
    }

    /**
     * An XML InputDocuments(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class InputDocumentsImpl extends XmlComplexContentImpl implements InputDocuments {
        /**
         * The schema type comes from the type system, and all four children live in this
         * instance's own element store.
         */
        public InputDocumentsImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * All four child names share the DSS core namespace, and each group of accessors below
         * works on exactly one of them.
         */
        private static final QName DOCUMENT = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Document");
        private static final QName TRANSFORMEDDATA = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "TransformedData");
        private static final QName DOCUMENTHASH = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "DocumentHash");
        private static final QName OTHER = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Other");

        /**
         * Looks only at position 0, so if several Document children exist, the later ones are not
         * visible here.
         */
        @Override
        public DocumentType getDocument() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                DocumentType target = null;
                target = (DocumentType) this.get_store().find_element_user(DOCUMENT, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence is judged by counting, so one or more Document children give true and zero
         * gives false.
         */
        @Override
        public boolean isSetDocument() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                return this.get_store().count_elements(DOCUMENT) != 0;
            }
        }

        /**
         * Uses find-or-create, then copy. An existing Document is overwritten in place and keeps
         * its position among the other children; otherwise a new one is added.
         */
        @Override
        public void setDocument(final DocumentType document) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                DocumentType target = null;
                target = (DocumentType) this.get_store().find_element_user(DOCUMENT, 0);
                if (target == null) {
                    target = (DocumentType) this.get_store().add_element_user(DOCUMENT);
                }
                target.set(document);
            }
        }

        /**
         * Returns the new, empty child so the caller can fill it in place. Each call adds another
         * one: two calls give a count of 2, isSetDocument true, and getDocument returns the first.
         */
        @Override
        public DocumentType addNewDocument() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                DocumentType target = null;
                target = (DocumentType) this.get_store().add_element_user(DOCUMENT);
                return target;
            }
        }

        /**
         * Removes only the first Document. With two present, one remains and isSetDocument still
         * reports true.
         */
        @Override
        public void unsetDocument() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                this.get_store().remove_element(DOCUMENT, 0);
            }
        }

        /**
         * Returns the nested TransformedData type of TransformedDataDocument, not the document
         * wrapper, or null when there is no such child.
         */
        @Override
        public TransformedDataDocument.TransformedData getTransformedData() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                TransformedDataDocument.TransformedData target = null;
                target = (TransformedDataDocument.TransformedData) this.get_store().find_element_user(TRANSFORMEDDATA, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetTransformedData() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                return this.get_store().count_elements(TRANSFORMEDDATA) != 0;
            }
        }

        /**
         * Follows the same find-or-create pattern as setDocument, here for the first
         * TransformedData child.
         */
        @Override
        public void setTransformedData(final TransformedDataDocument.TransformedData transformedData) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                TransformedDataDocument.TransformedData target = null;
                target = (TransformedDataDocument.TransformedData) this.get_store().find_element_user(TRANSFORMEDDATA, 0);
                if (target == null) {
                    target = (TransformedDataDocument.TransformedData) this.get_store().add_element_user(TRANSFORMEDDATA);
                }
                target.set(transformedData);
            }
        }

        /**
         * Appends a further TransformedData even if one already exists, so getTransformedData
         * still returns the earlier one.
         */
        @Override
        public TransformedDataDocument.TransformedData addNewTransformedData() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                TransformedDataDocument.TransformedData target = null;
                target = (TransformedDataDocument.TransformedData) this.get_store().add_element_user(TRANSFORMEDDATA);
                return target;
            }
        }

        @Override
        public void unsetTransformedData() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                this.get_store().remove_element(TRANSFORMEDDATA, 0);
            }
        }

        /**
         * Returns the first DocumentHash child or null, and any later DocumentHash children are
         * ignored.
         */
        @Override
        public DocumentHashDocument.DocumentHash getDocumentHash() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                DocumentHashDocument.DocumentHash target = null;
                target = (DocumentHashDocument.DocumentHash) this.get_store().find_element_user(DOCUMENTHASH, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetDocumentHash() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                return this.get_store().count_elements(DOCUMENTHASH) != 0;
            }
        }

        /**
         * An existing DocumentHash is overwritten in place; one is created only when the count is
         * zero.
         */
        @Override
        public void setDocumentHash(final DocumentHashDocument.DocumentHash documentHash) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                DocumentHashDocument.DocumentHash target = null;
                target = (DocumentHashDocument.DocumentHash) this.get_store().find_element_user(DOCUMENTHASH, 0);
                if (target == null) {
                    target = (DocumentHashDocument.DocumentHash) this.get_store().add_element_user(DOCUMENTHASH);
                }
                target.set(documentHash);
            }
        }

        @Override
        public DocumentHashDocument.DocumentHash addNewDocumentHash() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                DocumentHashDocument.DocumentHash target = null;
                target = (DocumentHashDocument.DocumentHash) this.get_store().add_element_user(DOCUMENTHASH);
                return target;
            }
        }

        /**
         * Deletes only index 0, so isSetDocumentHash turns false only when exactly one
         * DocumentHash was present.
         */
        @Override
        public void unsetDocumentHash() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                this.get_store().remove_element(DOCUMENTHASH, 0);
            }
        }

        /**
         * Other is typed as the schema's AnyType, which leaves its content to the caller, but the
         * lookup still uses the fixed Other name.
         */
        @Override
        public AnyType getOther() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                AnyType target = null;
                target = (AnyType) this.get_store().find_element_user(OTHER, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetOther() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                return this.get_store().count_elements(OTHER) != 0;
            }
        }

        /**
         * Copies the argument into the first Other child, creating that child when none exists.
         */
        @Override
        public void setOther(final AnyType other) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                AnyType target = null;
                target = (AnyType) this.get_store().find_element_user(OTHER, 0);
                if (target == null) {
                    target = (AnyType) this.get_store().add_element_user(OTHER);
                }
                target.set(other);
            }
        }

        @Override
        public AnyType addNewOther() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                AnyType target = null;
                target = (AnyType) this.get_store().add_element_user(OTHER);
                return target;
            }
        }

        /**
         * Removes only the first Other child, and any further Other children stay in place.
         */
        @Override
        public void unsetOther() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                this.get_store().remove_element(OTHER, 0);
            }
        }
    }
}
