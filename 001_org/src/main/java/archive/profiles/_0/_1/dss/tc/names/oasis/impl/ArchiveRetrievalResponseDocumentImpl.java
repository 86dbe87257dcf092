/*
 * Wraps the ArchiveRetrievalResponse root element and, through the nested
 * ArchiveRetrievalResponseImpl, that element's own content. The outer class locks the monitor,
 * checks the object is still attached, and then finds, adds or copies the root child. The nested
 * class builds on ResponseBaseTypeImpl and adds one optional SignatureObject child from the DSS
 * core schema namespace. It offers get, isSet, set, addNew and unset for that child, so callers
 * can test for the element before reading it.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * A document containing one ArchiveRetrievalResponse(@urn:oasis:names:tc:dss:1.0:profiles:archive) element.
 *
 * This is a complex type.
 */
public class ArchiveRetrievalResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument
{

    public ArchiveRetrievalResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Key for the root element, under which the document accessors find or create children.
     */
    private static final javax.xml.namespace.QName ARCHIVERETRIEVALRESPONSE$0 = new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveRetrievalResponse");


    /**
     * Gets the "ArchiveRetrievalResponse" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse getArchiveRetrievalResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse target = null;
            // First root element, or null when the document is still empty.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse)get_store().find_element_user(ARCHIVERETRIEVALRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ArchiveRetrievalResponse" element
     */
    public void setArchiveRetrievalResponse(archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse archiveRetrievalResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse target = null;
            // Find-then-add keeps exactly one root when set is called repeatedly, and set copies
            // the passed response's content into the stored element.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse)get_store().find_element_user(ARCHIVERETRIEVALRESPONSE$0, 0);
            if (target == null)
            {
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse)get_store().add_element_user(ARCHIVERETRIEVALRESPONSE$0);
            }
            target.set(archiveRetrievalResponse);
        }
    }

    /**
     * Appends and returns a new empty "ArchiveRetrievalResponse" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse addNewArchiveRetrievalResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse target = null;
            // Appends without checking for an existing root, and get and set then still address
            // only the first.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse)get_store().add_element_user(ARCHIVERETRIEVALRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML ArchiveRetrievalResponse(@urn:oasis:names:tc:dss:1.0:profiles:archive).
     *
     * This is a complex type.
     */
    public static class ArchiveRetrievalResponseImpl extends schema.core._0._1.dss.tc.names.oasis.impl.ResponseBaseTypeImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveRetrievalResponseDocument.ArchiveRetrievalResponse
    {

        /**
         * Receives the schema type for the response content and passes it on to
         * ResponseBaseTypeImpl, so content inherited from the base response type is handled there.
         */
        public ArchiveRetrievalResponseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }

        /**
         * SignatureObject is qualified with the core schema namespace, not the archive profile
         * namespace of the enclosing element, so lookups must use this exact name.
         */
        private static final javax.xml.namespace.QName SIGNATUREOBJECT$0 = new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignatureObject");


        /**
         * Gets the "SignatureObject" element
         */
        public schema.core._0._1.dss.tc.names.oasis.SignatureObjectType getSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // Returns null when no SignatureObject child is present. isSetSignatureObject
                // tests for it without fetching.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "SignatureObject" element
         */
        public boolean isSetSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children rather than fetching one, so any count above zero, such
                // as 1, reports true.
                return get_store().count_elements(SIGNATUREOBJECT$0) != 0;
            }
        }

        /**
         * Sets the "SignatureObject" element
         */
        public void setSignatureObject(schema.core._0._1.dss.tc.names.oasis.SignatureObjectType signatureObject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // Creates the child only when it is missing, then copies the argument's content
                // into it.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$0, 0);
                if (target == null)
                {
                    target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().add_element_user(SIGNATUREOBJECT$0);
                }
                target.set(signatureObject);
            }
        }

        /**
         * Appends and returns a new empty "SignatureObject" element
         */
        public schema.core._0._1.dss.tc.names.oasis.SignatureObjectType addNewSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                // Appends another SignatureObject even if one already exists, and the other
                // accessors keep using the first.
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().add_element_user(SIGNATUREOBJECT$0);
                return target;
            }
        }

        /**
         * Unsets the "SignatureObject" element
         */
        public void unsetSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SignatureObject child (index 0). Call isSetSignatureObject
                // first if it may be absent.
                get_store().remove_element(SIGNATUREOBJECT$0, 0);
            }
        }
    }
}
