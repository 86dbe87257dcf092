/*
 * Wraps a document whose root is the ArchiveModifyResponse element. Its content is the core
 * ResponseBaseType itself, with no extra children, unlike the delete response. Each accessor locks
 * monitor() and calls check_orphaned() before using get_store(). The getter and setter work on the
 * first matching element (index 0), while addNewArchiveModifyResponse always appends.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * An XML document type.
 * Localname: ArchiveModifyResponse
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:archive
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument
 */
public class ArchiveModifyResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyResponseDocument
{
    
    public ArchiveModifyResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name in the archive profile namespace; the content type stays the core
     * ResponseBaseType.
     */
    private static final javax.xml.namespace.QName ARCHIVEMODIFYRESPONSE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveModifyResponse");
    
    
    /**
     * Gets the "ArchiveModifyResponse" element
     */
    public schema.core._0._1.dss.tc.names.oasis.ResponseBaseType getArchiveModifyResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ResponseBaseType target = null;
            target = (schema.core._0._1.dss.tc.names.oasis.ResponseBaseType)get_store().find_element_user(ARCHIVEMODIFYRESPONSE$0, 0);
            // Null means no response element has been added yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ArchiveModifyResponse" element
     */
    public void setArchiveModifyResponse(schema.core._0._1.dss.tc.names.oasis.ResponseBaseType archiveModifyResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ResponseBaseType target = null;
            target = (schema.core._0._1.dss.tc.names.oasis.ResponseBaseType)get_store().find_element_user(ARCHIVEMODIFYRESPONSE$0, 0);
            // Adds the element when missing so that set works on a fresh document.
            if (target == null)
            {
                target = (schema.core._0._1.dss.tc.names.oasis.ResponseBaseType)get_store().add_element_user(ARCHIVEMODIFYRESPONSE$0);
            }
            // Copies the given response's content into the stored element instead of keeping a
            // reference to it.
            target.set(archiveModifyResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "ArchiveModifyResponse" element
     */
    public schema.core._0._1.dss.tc.names.oasis.ResponseBaseType addNewArchiveModifyResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            schema.core._0._1.dss.tc.names.oasis.ResponseBaseType target = null;
            // Appends unconditionally; a repeat call yields two elements and only the first is
            // visible through the getter and setter.
            target = (schema.core._0._1.dss.tc.names.oasis.ResponseBaseType)get_store().add_element_user(ARCHIVEMODIFYRESPONSE$0);
            return target;
        }
    }
}
