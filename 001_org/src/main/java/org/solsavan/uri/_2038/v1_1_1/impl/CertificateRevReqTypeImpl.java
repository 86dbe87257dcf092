/*
 * Maps a complex type with two children, EndRevReq and CACerts, which share the Java type
 * RevocationReqType. Neither child has isSet or unset accessors, so the only way to detect absence
 * is a null from its getter. Each accessor locks monitor(), checks attachment, then reads, creates
 * or appends the named child in the backing store. get and set act on the first occurrence, while
 * addNew always appends.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

/**
 * An XML CertificateRevReqType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class CertificateRevReqTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._2038.v1_1_1.CertificateRevReqType
{
    public CertificateRevReqTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The two names differ only in local part, yet both children hold values of the same Java
     * type. Swapping these constants would still compile and would exchange the children.
     */
    private static final javax.xml.namespace.QName ENDREVREQ$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "EndRevReq");
    private static final javax.xml.namespace.QName CACERTS$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "CACerts");
    
    
    /**
     * Gets the "EndRevReq" element
     */
    public org.solsavan.uri._2038.v1_1_1.RevocationReqType getEndRevReq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.RevocationReqType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.RevocationReqType)get_store().find_element_user(ENDREVREQ$0, 0);
            if (target == null)
            {
                // Null means there is no EndRevReq yet; with no isSet method, this null is the
                // presence check.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EndRevReq" element
     */
    public void setEndRevReq(org.solsavan.uri._2038.v1_1_1.RevocationReqType endRevReq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.RevocationReqType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.RevocationReqType)get_store().find_element_user(ENDREVREQ$0, 0);
            if (target == null)
            {
                // Adds EndRevReq only when it is absent, so setting it repeatedly keeps one
                // element.
                target = (org.solsavan.uri._2038.v1_1_1.RevocationReqType)get_store().add_element_user(ENDREVREQ$0);
            }
            target.set(endRevReq);
        }
    }
    
    /**
     * Appends and returns a new empty "EndRevReq" element
     */
    public org.solsavan.uri._2038.v1_1_1.RevocationReqType addNewEndRevReq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.RevocationReqType target = null;
            // Appends unconditionally. A second call creates a second EndRevReq, which the getter
            // does not return because it reads index 0.
            target = (org.solsavan.uri._2038.v1_1_1.RevocationReqType)get_store().add_element_user(ENDREVREQ$0);
            return target;
        }
    }
    
    /**
     * Gets the "CACerts" element
     */
    public org.solsavan.uri._2038.v1_1_1.RevocationReqType getCACerts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.RevocationReqType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.RevocationReqType)get_store().find_element_user(CACERTS$2, 0);
            if (target == null)
            {
                // Returns the first CACerts child or null, independently of EndRevReq even though
                // both use RevocationReqType.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CACerts" element
     */
    public void setCACerts(org.solsavan.uri._2038.v1_1_1.RevocationReqType caCerts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.RevocationReqType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.RevocationReqType)get_store().find_element_user(CACERTS$2, 0);
            if (target == null)
            {
                // Finds or creates CACerts under the lock, then writes the argument's value into
                // that stored element.
                target = (org.solsavan.uri._2038.v1_1_1.RevocationReqType)get_store().add_element_user(CACERTS$2);
            }
            target.set(caCerts);
        }
    }
    
    /**
     * Appends and returns a new empty "CACerts" element
     */
    public org.solsavan.uri._2038.v1_1_1.RevocationReqType addNewCACerts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.RevocationReqType target = null;
            // Returns a new, empty CACerts that is already inserted in the document and ready to
            // be filled in place.
            target = (org.solsavan.uri._2038.v1_1_1.RevocationReqType)get_store().add_element_user(CACERTS$2);
            return target;
        }
    }
}
