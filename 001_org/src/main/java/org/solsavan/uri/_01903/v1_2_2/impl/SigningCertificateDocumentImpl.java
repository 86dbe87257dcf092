/*
 * Wraps a document whose content is one SigningCertificate element of type CertIDListType, giving
 * read, replace and create access through the XMLBeans store. Each method holds the document
 * monitor and runs check_orphaned before the store is used.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.CertIDListType;
import org.solsavan.uri._01903.v1_2_2.SigningCertificateDocument;

/**
 * A document containing one SigningCertificate(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class SigningCertificateDocumentImpl extends XmlComplexContentImpl implements SigningCertificateDocument
{
    public SigningCertificateDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName SIGNINGCERTIFICATE$0 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "SigningCertificate");

    /**
     * Reads the SigningCertificate child at index 0 and returns null when the document has none,
     * so callers must check for null before use.
     */
    public CertIDListType getSigningCertificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertIDListType target = null;
            target = (CertIDListType)get_store().find_element_user(SIGNINGCERTIFICATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Finds the first SigningCertificate, or appends one if none exists, then copies the
     * argument's contents into it with set. Repeated calls therefore update one element instead of
     * adding more.
     */
    public void setSigningCertificate(CertIDListType signingCertificate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertIDListType target = null;
            target = (CertIDListType)get_store().find_element_user(SIGNINGCERTIFICATE$0, 0);
            if (target == null)
            {
                target = (CertIDListType)get_store().add_element_user(SIGNINGCERTIFICATE$0);
            }
            target.set(signingCertificate);
        }
    }

    /**
     * Appends an empty SigningCertificate on every call, even when one is already present, and
     * returns it for the caller to fill.
     */
    public CertIDListType addNewSigningCertificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CertIDListType target = null;
            target = (CertIDListType)get_store().add_element_user(SIGNINGCERTIFICATE$0);
            return target;
        }
    }
}
