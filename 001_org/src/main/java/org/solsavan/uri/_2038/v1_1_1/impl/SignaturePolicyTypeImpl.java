/*
 * Gives typed access to a signature policy record made of a digest algorithm, an optional list of
 * transforms, the policy info and the digest value. The digest algorithm and the transforms reuse
 * the XML Signature types. Transforms is looked up under the xmldsig namespace, while the other
 * three children use the policy namespace. Every accessor holds monitor(), calls check_orphaned(),
 * and reads or writes the first matching child through get_store(); setters create the child when
 * it is absent. The digest is exposed both as raw bytes and as its DigestValueType node.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.SignaturePolicyInfoType;
import org.solsavan.uri._2038.v1_1_1.SignaturePolicyType;
import org.w3.www._2000._09.xmldsig.DigestMethodType;
import org.w3.www._2000._09.xmldsig.DigestValueType;
import org.w3.www._2000._09.xmldsig.TransformsType;

/**
 * An XML SignaturePolicyType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class SignaturePolicyTypeImpl extends XmlComplexContentImpl implements SignaturePolicyType
{
    public SignaturePolicyTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName SIGNPOLICYDIGESTALG$0 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignPolicyDigestAlg");
    /**
     * Unlike the other three names, this one carries the XML Signature namespace, so a Transforms
     * child written in the policy namespace would not be found.
     */
    private static final QName TRANSFORMS$2 = new QName("http://www.w3.org/2000/09/xmldsig#", "Transforms");
    private static final QName SIGNPOLICYINFO$4 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignPolicyInfo");
    private static final QName SIGNPOLICYDIGEST$6 = new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignPolicyDigest");

    /**
     * Gets the "SignPolicyDigestAlg" element
     */
    public DigestMethodType getSignPolicyDigestAlg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DigestMethodType target = null;
            // Returns the stored DigestMethodType node or null; no default algorithm is supplied
            // when the element is missing.
            target = (DigestMethodType)get_store().find_element_user(SIGNPOLICYDIGESTALG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SignPolicyDigestAlg" element
     */
    public void setSignPolicyDigestAlg(DigestMethodType signPolicyDigestAlg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DigestMethodType target = null;
            target = (DigestMethodType)get_store().find_element_user(SIGNPOLICYDIGESTALG$0, 0);
            if (target == null)
            {
                target = (DigestMethodType)get_store().add_element_user(SIGNPOLICYDIGESTALG$0);
            }
            target.set(signPolicyDigestAlg);
        }
    }

    /**
     * Appends and returns a new empty "SignPolicyDigestAlg" element
     */
    public DigestMethodType addNewSignPolicyDigestAlg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DigestMethodType target = null;
            // Appends another SignPolicyDigestAlg even when one exists, while the getter and
            // setter keep using only the first.
            target = (DigestMethodType)get_store().add_element_user(SIGNPOLICYDIGESTALG$0);
            return target;
        }
    }

    /**
     * Gets the "Transforms" element
     */
    public TransformsType getTransforms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransformsType target = null;
            target = (TransformsType)get_store().find_element_user(TRANSFORMS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Transforms" element
     */
    public boolean isSetTransforms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Transforms child exists; getTransforms returns null exactly
            // when this is false.
            return get_store().count_elements(TRANSFORMS$2) != 0;
        }
    }

    /**
     * Sets the "Transforms" element
     */
    public void setTransforms(TransformsType transforms)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransformsType target = null;
            target = (TransformsType)get_store().find_element_user(TRANSFORMS$2, 0);
            if (target == null)
            {
                target = (TransformsType)get_store().add_element_user(TRANSFORMS$2);
            }
            target.set(transforms);
        }
    }

    /**
     * Appends and returns a new empty "Transforms" element
     */
    public TransformsType addNewTransforms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransformsType target = null;
            target = (TransformsType)get_store().add_element_user(TRANSFORMS$2);
            return target;
        }
    }

    /**
     * Unsets the "Transforms" element
     */
    public void unsetTransforms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Transforms child, so isSetTransforms stays true if more were
            // appended.
            get_store().remove_element(TRANSFORMS$2, 0);
        }
    }

    /**
     * Gets the "SignPolicyInfo" element
     */
    public SignaturePolicyInfoType getSignPolicyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignaturePolicyInfoType target = null;
            target = (SignaturePolicyInfoType)get_store().find_element_user(SIGNPOLICYINFO$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "SignPolicyInfo" element
     */
    public void setSignPolicyInfo(SignaturePolicyInfoType signPolicyInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignaturePolicyInfoType target = null;
            target = (SignaturePolicyInfoType)get_store().find_element_user(SIGNPOLICYINFO$4, 0);
            if (target == null)
            {
                target = (SignaturePolicyInfoType)get_store().add_element_user(SIGNPOLICYINFO$4);
            }
            // Copies signPolicyInfo's content into the stored child, so the argument stays
            // independent of this tree.
            target.set(signPolicyInfo);
        }
    }

    /**
     * Appends and returns a new empty "SignPolicyInfo" element
     */
    public SignaturePolicyInfoType addNewSignPolicyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignaturePolicyInfoType target = null;
            target = (SignaturePolicyInfoType)get_store().add_element_user(SIGNPOLICYINFO$4);
            return target;
        }
    }

    /**
     * Gets the "SignPolicyDigest" element
     */
    public byte[] getSignPolicyDigest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The element is read through SimpleValue so that getByteArrayValue can convert its
            // text into bytes; a missing element gives null rather than an empty array.
            target = (SimpleValue)get_store().find_element_user(SIGNPOLICYDIGEST$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getByteArrayValue();
        }
    }

    /**
     * Gets (as xml) the "SignPolicyDigest" element
     */
    public DigestValueType xgetSignPolicyDigest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DigestValueType target = null;
            // Returns the stored DigestValueType node, or null, for callers that need the element
            // rather than the converted bytes.
            target = (DigestValueType)get_store().find_element_user(SIGNPOLICYDIGEST$6, 0);
            return target;
        }
    }

    /**
     * Sets the "SignPolicyDigest" element
     */
    public void setSignPolicyDigest(byte[] signPolicyDigest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIGNPOLICYDIGEST$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SIGNPOLICYDIGEST$6);
            }
            // setByteArrayValue writes the bytes as the element's text and replaces any earlier
            // digest held in the first SignPolicyDigest.
            target.setByteArrayValue(signPolicyDigest);
        }
    }

    /**
     * Sets (as xml) the "SignPolicyDigest" element
     */
    public void xsetSignPolicyDigest(DigestValueType signPolicyDigest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DigestValueType target = null;
            target = (DigestValueType)get_store().find_element_user(SIGNPOLICYDIGEST$6, 0);
            if (target == null)
            {
                target = (DigestValueType)get_store().add_element_user(SIGNPOLICYDIGEST$6);
            }
            // Copies the given DigestValueType's value into the stored element; this is the typed
            // counterpart of setSignPolicyDigest.
            target.set(signPolicyDigest);
        }
    }
}
