/*
 * Gives typed access to a document's single SignaturePolicy child, held in the XMLBeans store that
 * get_store() returns. Each accessor holds monitor() for the whole read or write. Each one first
 * calls check_orphaned(), so it fails on an object already detached from its tree. Reads and
 * replacements act on the first matching child, index 0, while the append method always adds
 * another one.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.SignaturePolicyDocument;
import org.solsavan.uri._2038.v1_1_1.SignaturePolicyType;

/**
 * An XML SignaturePolicyDocument(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class SignaturePolicyDocumentImpl extends XmlComplexContentImpl implements SignaturePolicyDocument
{
    public SignaturePolicyDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Every accessor passes this qualified name to the store, and lookups find nothing unless both
     * the namespace and the local name match the element exactly.
     */
    private static final QName SIGNATUREPOLICY$0 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignaturePolicy");

    /**
     * Gets the "SignaturePolicy" element
     */
    public SignaturePolicyType getSignaturePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignaturePolicyType target = null;
            target = (SignaturePolicyType)get_store().find_element_user(SIGNATUREPOLICY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SignaturePolicy" element
     */
    public void setSignaturePolicy(SignaturePolicyType signaturePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignaturePolicyType target = null;
            target = (SignaturePolicyType)get_store().find_element_user(SIGNATUREPOLICY$0, 0);
            if (target == null)
            {
                // Creating the child on demand lets a set work on an empty document, so no addNew
                // call is needed first.
                target = (SignaturePolicyType)get_store().add_element_user(SIGNATUREPOLICY$0);
            }
            target.set(signaturePolicy);
        }
    }

    /**
     * Appends and returns a new empty "SignaturePolicy" element
     */
    public SignaturePolicyType addNewSignaturePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignaturePolicyType target = null;
            // Appends without checking for an existing child; after a set, this yields a second
            // SignaturePolicy that the getter, which reads index 0, never returns.
            target = (SignaturePolicyType)get_store().add_element_user(SIGNATUREPOLICY$0);
            return target;
        }
    }
}
