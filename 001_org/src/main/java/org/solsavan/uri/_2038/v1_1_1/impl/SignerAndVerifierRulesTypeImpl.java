/*
 * Reads and writes two child elements, SignerRules and VerifierRules, in the XMLBeans store
 * inherited from XmlComplexContentImpl. Each accessor locks monitor(), calls check_orphaned() to
 * confirm the instance is still attached, and then looks up or appends the child named by one of
 * the two QName constants. Getters return the first match or null. Setters reuse the first match,
 * or append one when there is none, and copy the value in. addNew methods always append. Neither
 * child has an isSet or unset method here.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.SignerAndVerifierRulesType;

/**
 * An XML SignerAndVerifierRulesType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class SignerAndVerifierRulesTypeImpl extends XmlComplexContentImpl implements SignerAndVerifierRulesType
{
	/**
     * Constructor
     *
     * @param sType
     */
    public SignerAndVerifierRulesTypeImpl(SchemaType sType)
    {
        // There are no fields; every value is read from and written to get_store().
        super(sType);
    }

    /**
     * Lookups match namespace and local name together, and both QNames use the same namespace URI.
     */
    private static final QName SIGNERRULES$0 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "SignerRules"); // $NON-NLS-1$ 
    private static final QName VERIFIERRULES$2 = new QName("http://uri.solsavan.org/2038/v1.1.1#", // $NON-NLS-1$ 
            "VerifierRules"); // $NON-NLS-1$ 

    /**
     * Gets the "SignerRules" element
     */
    public org.solsavan.uri._2038.v1_1_1.SignerRulesType getSignerRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignerRulesType target = null;
            // Reading index 0 makes only the first SignerRules child visible, and an absent child
            // gives null.
            target = (org.solsavan.uri._2038.v1_1_1.SignerRulesType) get_store().find_element_user(SIGNERRULES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SignerRules" element
     */
    public void setSignerRules(org.solsavan.uri._2038.v1_1_1.SignerRulesType signerRules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignerRulesType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.SignerRulesType) get_store().find_element_user(SIGNERRULES$0, 0);
            if (target == null)
            {
                // Appending only when the lookup found nothing keeps a single SignerRules child
                // across repeated set calls.
                target = (org.solsavan.uri._2038.v1_1_1.SignerRulesType) get_store().add_element_user(SIGNERRULES$0);
            }
            target.set(signerRules);
        }
    }

    /**
     * Appends and returns a new empty "SignerRules" element
     */
    public org.solsavan.uri._2038.v1_1_1.SignerRulesType addNewSignerRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.SignerRulesType target = null;
            // This appends without checking, so calling it after setSignerRules leaves two
            // SignerRules children, and getSignerRules keeps returning the first.
            target = (org.solsavan.uri._2038.v1_1_1.SignerRulesType) get_store().add_element_user(SIGNERRULES$0);
            return target;
        }
    }

    /**
     * Gets the "VerifierRules" element
     */
    public org.solsavan.uri._2038.v1_1_1.VerifierRulesType getVerifierRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.VerifierRulesType target = null;
            // VerifierRules is looked up separately under its own QName, so setting or adding one
            // child never touches the other.
            target = (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) get_store().find_element_user(VERIFIERRULES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "VerifierRules" element
     */
    public void setVerifierRules(org.solsavan.uri._2038.v1_1_1.VerifierRulesType verifierRules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.VerifierRulesType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) get_store().find_element_user(VERIFIERRULES$2, 0);
            if (target == null)
            {
                target = (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) get_store().add_element_user(VERIFIERRULES$2);
            }
            // The value of verifierRules is copied into the stored element target; the passed
            // object is not itself attached to the document.
            target.set(verifierRules);
        }
    }

    /**
     * Appends and returns a new empty "VerifierRules" element
     */
    public org.solsavan.uri._2038.v1_1_1.VerifierRulesType addNewVerifierRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._2038.v1_1_1.VerifierRulesType target = null;
            target = (org.solsavan.uri._2038.v1_1_1.VerifierRulesType) get_store().add_element_user(VERIFIERRULES$2);
            return target;
        }
    }
}
