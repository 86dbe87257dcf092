/*
 * Reads and writes two child elements, SignerTrustTrees and SignerRevReq, in the XMLBeans store
 * inherited from XmlComplexContentImpl. Every accessor locks monitor() and calls check_orphaned()
 * before using get_store() with one of the two QName constants. Getters return the first matching
 * child or null. Setters overwrite the first child, or append one if there is none. addNew methods
 * append unconditionally. Neither child has an isSet or unset method here.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.SigningCertTrustConditionType;

/**
 * An XML SigningCertTrustConditionType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class SigningCertTrustConditionTypeImpl extends XmlComplexContentImpl implements SigningCertTrustConditionType
{
	/**
     * Constructor
     *
     * @param sType
     */
    public SigningCertTrustConditionTypeImpl(SchemaType sType)
    {
        // This class holds no fields; both children exist only in the store.
        super(sType);
    }

    /**
     * Both children share one namespace URI, and a lookup needs both namespace and local name to
     * match.
     */
    private static final QName SIGNERTRUSTTREES$0 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "SignerTrustTrees"); // $NON-NLS-1$ 
    private static final QName SIGNERREVREQ$2 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "SignerRevReq"); // $NON-NLS-1$ 

    /**
     * Gets the "SignerTrustTrees" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType getSignerTrustTrees()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType target = null;
            // Index 0 picks the first SignerTrustTrees child; when it is absent, null is returned
            // and nothing is created.
            target = (org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType) get_store().find_element_user(SIGNERTRUSTTREES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SignerTrustTrees" element
     */
    public void setSignerTrustTrees(org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType signerTrustTrees)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType target = null;
            // Looking up before appending keeps a single child across repeated set calls; for
            // example, two calls leave one child holding the second value.
            target = (org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType) get_store().find_element_user(SIGNERTRUSTTREES$0, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType) get_store()
                        .add_element_user(SIGNERTRUSTTREES$0);
            }
            // The argument's content is copied into target, the element held in the store.
            target.set(signerTrustTrees);
        }
    }

    /**
     * Appends and returns a new empty "SignerTrustTrees" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType addNewSignerTrustTrees()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType target = null;
            // No lookup happens first, so each call adds another SignerTrustTrees child, while
            // getSignerTrustTrees still reads only the first.
            target = (org.solsavan.uri._2038.v1_1_1.CertificateTrustTreesType) get_store().add_element_user(SIGNERTRUSTTREES$0);
            return target;
        }
    }

    /**
     * Gets the "SignerRevReq" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateRevReqType getSignerRevReq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateRevReqType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.CertificateRevReqType) get_store().find_element_user(SIGNERREVREQ$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SignerRevReq" element
     */
    public void setSignerRevReq(org.solsavan.uri._2038.v1_1_1.CertificateRevReqType signerRevReq)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateRevReqType target = null;
            // SignerRevReq uses its own QName, so replacing it leaves SignerTrustTrees untouched.
            target = (org.solsavan.uri._2038.v1_1_1.CertificateRevReqType) get_store().find_element_user(SIGNERREVREQ$2, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.CertificateRevReqType) get_store().add_element_user(SIGNERREVREQ$2);
            }
            target.set(signerRevReq);
        }
    }

    /**
     * Appends and returns a new empty "SignerRevReq" element
     */
    public org.solsavan.uri._2038.v1_1_1.CertificateRevReqType addNewSignerRevReq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.CertificateRevReqType target = null;
            // The new element is returned empty, and it is filled by editing the returned object,
            // which is already part of the document.
            target = (org.solsavan.uri._2038.v1_1_1.CertificateRevReqType) get_store().add_element_user(SIGNERREVREQ$2);
            return target;
        }
    }
}
