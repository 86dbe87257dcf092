/*
 * Wraps a document whose content is one SignerRole element, giving read, replace and create access
 * through the XMLBeans store. Each method holds the document monitor and runs check_orphaned
 * before using the store.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.SignerRoleDocument;
import org.solsavan.uri._01903.v1_2_2.SignerRoleType;

/**
 * A document containing one SignerRole(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class SignerRoleDocumentImpl extends XmlComplexContentImpl implements SignerRoleDocument
{
    public SignerRoleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName SIGNERROLE$0 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "SignerRole");

    /**
     * Reads the SignerRole child at index 0 and returns null when none exists, instead of throwing
     * as the indexed array getters do.
     */
    public SignerRoleType getSignerRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignerRoleType target = null;
            target = (SignerRoleType)get_store().find_element_user(SIGNERROLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the first SignerRole if present and appends one otherwise, then copies the argument
     * into it, so repeated calls keep a single element.
     */
    public void setSignerRole(SignerRoleType signerRole)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignerRoleType target = null;
            target = (SignerRoleType)get_store().find_element_user(SIGNERROLE$0, 0);
            if (target == null)
            {
                target = (SignerRoleType)get_store().add_element_user(SIGNERROLE$0);
            }
            target.set(signerRole);
        }
    }

    /**
     * Appends a new empty SignerRole on each call without looking for one already present, whereas
     * setSignerRole reuses the first.
     */
    public SignerRoleType addNewSignerRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignerRoleType target = null;
            target = (SignerRoleType)get_store().add_element_user(SIGNERROLE$0);
            return target;
        }
    }
}
