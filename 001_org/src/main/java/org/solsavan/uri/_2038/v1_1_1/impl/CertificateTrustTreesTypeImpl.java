/*
 * Wraps an XML element holding a CertificateTrustPoint child, exposed through the
 * CertificateTrustPointType interface that CertificateTrustPointTypeImpl implements. Each accessor
 * locks the document monitor, rejects detached objects through check_orphaned and uses only the
 * first child with that name.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.CertificateTrustPointType;
import org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType;

/**
 * An XML CertificateTrustTreesType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class CertificateTrustTreesTypeImpl extends XmlComplexContentImpl implements CertificateTrustTreesType
{
    
    public CertificateTrustTreesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Shares its namespace string with the QNames in CertificateTrustPointTypeImpl, so the nested
     * element's children resolve in the same vocabulary.
     */
    private static final QName CERTIFICATETRUSTPOINT$0 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "CertificateTrustPoint");
    
    
    /**
     * Gets the "CertificateTrustPoint" element
     */
    public CertificateTrustPointType getCertificateTrustPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateTrustPointType target = null;
            // Returns the child living in the document or null, so edits through it, such as
            // setTrustPoint, change this document directly.
            target = (CertificateTrustPointType)get_store().find_element_user(CERTIFICATETRUSTPOINT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CertificateTrustPoint" element
     */
    public void setCertificateTrustPoint(CertificateTrustPointType certificateTrustPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateTrustPointType target = null;
            // Finds the first child or adds one, then writes the argument's value into it, so
            // repeated calls overwrite a single CertificateTrustPoint.
            target = (CertificateTrustPointType)get_store().find_element_user(CERTIFICATETRUSTPOINT$0, 0);
            if (target == null)
            {
                target = (CertificateTrustPointType)get_store().add_element_user(CERTIFICATETRUSTPOINT$0);
            }
            target.set(certificateTrustPoint);
        }
    }
    
    /**
     * Appends and returns a new empty "CertificateTrustPoint" element
     */
    public CertificateTrustPointType addNewCertificateTrustPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertificateTrustPointType target = null;
            // Appends without checking for an existing child. If one is present,
            // getCertificateTrustPoint still returns the earlier one, not this new empty element.
            target = (CertificateTrustPointType)get_store().add_element_user(CERTIFICATETRUSTPOINT$0);
            return target;
        }
    }
}
