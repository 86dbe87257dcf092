/*
 * Wraps the ArchiveDeleteResponse document and its nested content type ArchiveDeleteResponseImpl.
 * That type extends the core ResponseBaseTypeImpl and adds one optional SignatureObject child. The
 * outer accessors read, replace or append the root element; the inner ones do the same for
 * SignatureObject and add isSet and unset for its optional presence. Each method holds monitor()
 * and calls check_orphaned() before using get_store(), so access to one document is serialized and
 * a detached wrapper fails early. Index-0 operations always address the first matching child.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * An XML document type.
 * Localname: ArchiveDeleteResponse
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:archive
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument
 */
public class ArchiveDeleteResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument
{
    
    public ArchiveDeleteResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name in the archive profile namespace; every outer lookup and append uses it,
     * so it must match the stored element exactly.
     */
    private static final javax.xml.namespace.QName ARCHIVEDELETERESPONSE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveDeleteResponse");
    
    
    /**
     * Gets the "ArchiveDeleteResponse" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse getArchiveDeleteResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse target = null;
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse)get_store().find_element_user(ARCHIVEDELETERESPONSE$0, 0);
            // Null signals that the document has no root response element yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ArchiveDeleteResponse" element
     */
    public void setArchiveDeleteResponse(archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse archiveDeleteResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse target = null;
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse)get_store().find_element_user(ARCHIVEDELETERESPONSE$0, 0);
            // Create on first set so that setArchiveDeleteResponse works on a fresh document;
            // otherwise the first existing element is overwritten.
            if (target == null)
            {
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse)get_store().add_element_user(ARCHIVEDELETERESPONSE$0);
            }
            // The argument's content is copied into the stored element rather than linked, so
            // editing the argument afterwards does not change this document.
            target.set(archiveDeleteResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "ArchiveDeleteResponse" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse addNewArchiveDeleteResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse target = null;
            // Appends unconditionally; calling it twice leaves two root elements, and the getter
            // and setter only ever see the first.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse)get_store().add_element_user(ARCHIVEDELETERESPONSE$0);
            return target;
        }
    }
    /**
     * An XML ArchiveDeleteResponse(@urn:oasis:names:tc:dss:1.0:profiles:archive).
     *
     * This is a complex type.
     */
    public static class ArchiveDeleteResponseImpl extends schema.core._0._1.dss.tc.names.oasis.impl.ResponseBaseTypeImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveDeleteResponseDocument.ArchiveDeleteResponse
    {
        
        public ArchiveDeleteResponseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * SignatureObject is in the core schema namespace, not the archive profile namespace of
         * its parent; a QName with the parent's namespace would make every lookup miss.
         */
        private static final javax.xml.namespace.QName SIGNATUREOBJECT$0 = 
            new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignatureObject");
        
        
        /**
         * Gets the "SignatureObject" element
         */
        public schema.core._0._1.dss.tc.names.oasis.SignatureObjectType getSignatureObject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                schema.core._0._1.dss.tc.names.oasis.SignatureObjectType target = null;
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$0, 0);
                // Absent optional element gives null; use isSetSignatureObject to test presence
                // without fetching.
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
                // Presence is decided by count, so any number above zero reports true, including
                // several copies appended by addNewSignatureObject.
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
                target = (schema.core._0._1.dss.tc.names.oasis.SignatureObjectType)get_store().find_element_user(SIGNATUREOBJECT$0, 0);
                // The element is optional, so the setter creates it when missing; after this call
                // isSetSignatureObject returns true.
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
                // Appends without checking, so it can leave more than one SignatureObject; the
                // getter, setter and unset use only the first.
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
                // Removes only the first SignatureObject (index 0); if more were appended, the
                // rest remain and isSetSignatureObject still returns true.
                get_store().remove_element(SIGNATUREOBJECT$0, 0);
            }
        }
    }
}
