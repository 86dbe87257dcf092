/*
 * Wraps a document whose root is the ArchiveModifyRequest element and gives typed access to its
 * content as an ArchiveIdentifierRequest, the same content type the delete request uses. Each
 * accessor locks monitor() and calls check_orphaned() before using get_store(). The getter and
 * setter act on the first matching element (index 0). addNewArchiveModifyRequest always appends
 * another.
 */
package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * An XML document type.
 * Localname: ArchiveModifyRequest
 * Namespace: urn:oasis:names:tc:dss:1.0:profiles:archive
 * Java type: archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument
 */
public class ArchiveModifyRequestDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveModifyRequestDocument
{
    
    public ArchiveModifyRequestDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for all three accessors; a namespace or name mismatch makes the getter return
     * null.
     */
    private static final javax.xml.namespace.QName ARCHIVEMODIFYREQUEST$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:profiles:archive", "ArchiveModifyRequest");
    
    
    /**
     * Gets the "ArchiveModifyRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest getArchiveModifyRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().find_element_user(ARCHIVEMODIFYREQUEST$0, 0);
            // Null means the document has no modify request element yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ArchiveModifyRequest" element
     */
    public void setArchiveModifyRequest(archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest archiveModifyRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().find_element_user(ARCHIVEMODIFYREQUEST$0, 0);
            // Created on first set so setting works on an empty document; later sets overwrite the
            // first element.
            if (target == null)
            {
                target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().add_element_user(ARCHIVEMODIFYREQUEST$0);
            }
            // The argument's content is copied into the stored element, so later edits to the
            // argument have no effect here.
            target.set(archiveModifyRequest);
        }
    }
    
    /**
     * Appends and returns a new empty "ArchiveModifyRequest" element
     */
    public archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest addNewArchiveModifyRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest target = null;
            // Appends without checking; a second call leaves two elements and the getter and
            // setter see only the first.
            target = (archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifierRequest)get_store().add_element_user(ARCHIVEMODIFYREQUEST$0);
            return target;
        }
    }
}
