/*
 * XML Type:  CompleteRevocationRefsType
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * An XML CompleteRevocationRefsType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class CompleteRevocationRefsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.CompleteRevocationRefsType
{
    /**
     * Kept fixed so that serialized instances stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the instance to its schema type; the CRLRefs, OCSPRefs, OtherRefs and Id accessors
     * below all read and write the inherited store.
     */
    public CompleteRevocationRefsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names are built once and used as store keys; each URI and local name must match the
     * schema exactly, or lookups silently miss.
     */
    private static final javax.xml.namespace.QName CRLREFS$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "CRLRefs");
    private static final javax.xml.namespace.QName OCSPREFS$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "OCSPRefs");
    private static final javax.xml.namespace.QName OTHERREFS$4 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "OtherRefs");
    /**
     * The empty namespace URI makes this the unqualified Id attribute.
     */
    private static final javax.xml.namespace.QName ID$6 = 
        new javax.xml.namespace.QName("", "Id");
    
    
    /**
     * Gets the "CRLRefs" element
     */
    public org.solsavan.uri._01903.v1_2_2.CRLRefsType getCRLRefs()
    {
        // The monitor is the lock shared by the whole document, so access from other threads to
        // any node of the same document waits here.
        synchronized (monitor())
        {
            // Fails with an exception if this object has been detached from its document, before
            // any store access happens.
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.CRLRefsType target = null;
            // Reads the first CRLRefs element only; the result is null when there is none, so
            // callers must test for it or use isSetCRLRefs.
            target = (org.solsavan.uri._01903.v1_2_2.CRLRefsType)get_store().find_element_user(CRLREFS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CRLRefs" element
     */
    public boolean isSetCRLRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one CRLRefs element exists, whatever the total count.
            return get_store().count_elements(CRLREFS$0) != 0;
        }
    }
    
    /**
     * Sets the "CRLRefs" element
     */
    public void setCRLRefs(org.solsavan.uri._01903.v1_2_2.CRLRefsType crlRefs)
    {
        // In singleton mode the helper targets index 0, creating the element when it is absent and
        // then setting its content from crlRefs.
        generatedSetterHelperImpl(crlRefs, CRLREFS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CRLRefs" element
     */
    public org.solsavan.uri._01903.v1_2_2.CRLRefsType addNewCRLRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.CRLRefsType target = null;
            // Adds a new, empty CRLRefs element on every call; with one already present, this
            // gives two, and the getter still returns the first.
            target = (org.solsavan.uri._01903.v1_2_2.CRLRefsType)get_store().add_element_user(CRLREFS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "CRLRefs" element
     */
    public void unsetCRLRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0.
            get_store().remove_element(CRLREFS$0, 0);
        }
    }
    
    /**
     * Gets the "OCSPRefs" element
     */
    public org.solsavan.uri._01903.v1_2_2.OCSPRefsType getOCSPRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.OCSPRefsType target = null;
            // Follows the same first-match rule for OCSPRefs: index 0 only, and null when the
            // element is absent.
            target = (org.solsavan.uri._01903.v1_2_2.OCSPRefsType)get_store().find_element_user(OCSPREFS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OCSPRefs" element
     */
    public boolean isSetOCSPRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts OCSPRefs elements to test presence; one or more yields true.
            return get_store().count_elements(OCSPREFS$2) != 0;
        }
    }
    
    /**
     * Sets the "OCSPRefs" element
     */
    public void setOCSPRefs(org.solsavan.uri._01903.v1_2_2.OCSPRefsType ocspRefs)
    {
        // Creates OCSPRefs at index 0 if it is missing, then sets its content from the argument.
        generatedSetterHelperImpl(ocspRefs, OCSPREFS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OCSPRefs" element
     */
    public org.solsavan.uri._01903.v1_2_2.OCSPRefsType addNewOCSPRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.OCSPRefsType target = null;
            // Calling this while OCSPRefs exists adds a second one that the getter will not
            // return.
            target = (org.solsavan.uri._01903.v1_2_2.OCSPRefsType)get_store().add_element_user(OCSPREFS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "OCSPRefs" element
     */
    public void unsetOCSPRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first OCSPRefs element is removed.
            get_store().remove_element(OCSPREFS$2, 0);
        }
    }
    
    /**
     * Gets the "OtherRefs" element
     */
    public org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType getOtherRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType target = null;
            // Returns the first OtherRefs element, typed as OtherCertStatusRefsType, or null when
            // there is none.
            target = (org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType)get_store().find_element_user(OTHERREFS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OtherRefs" element
     */
    public boolean isSetOtherRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test over all OtherRefs elements.
            return get_store().count_elements(OTHERREFS$4) != 0;
        }
    }
    
    /**
     * Sets the "OtherRefs" element
     */
    public void setOtherRefs(org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType otherRefs)
    {
        // Creates OtherRefs at index 0 if needed, then sets its content from otherRefs.
        generatedSetterHelperImpl(otherRefs, OTHERREFS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OtherRefs" element
     */
    public org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType addNewOtherRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType target = null;
            // Each call adds another OtherRefs element; check isSetOtherRefs first when only one
            // is wanted.
            target = (org.solsavan.uri._01903.v1_2_2.OtherCertStatusRefsType)get_store().add_element_user(OTHERREFS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "OtherRefs" element
     */
    public void unsetOtherRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OtherRefs element only.
            get_store().remove_element(OTHERREFS$4, 0);
        }
    }
    
    /**
     * Gets the "Id" attribute
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            // A single attribute lookup is enough because attribute names are unique on an
            // element.
            if (target == null)
            {
                return null;
            }
            // The raw text is returned; nothing here checks that it is a valid ID.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    public org.apache.xmlbeans.XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Typed XmlID view of the attribute, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$6);
            return target;
        }
    }
    
    /**
     * True if has "Id" attribute
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence by looking up the attribute, not by counting, since there can be at
            // most one.
            return get_store().find_attribute_user(ID$6) != null;
        }
    }
    
    /**
     * Sets the "Id" attribute
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                // The attribute is added only when missing, so later calls overwrite the same
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$6);
            }
            // For example, setId("r1") followed by getId() returns "r1".
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$6);
            if (target == null)
            {
                // Created on demand, as in setId, so there is never more than one Id attribute.
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$6);
            }
            // The existing attribute node takes the given XmlID's value; the argument itself is
            // not inserted.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "Id" attribute
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getId and xgetId return null and isSetId returns false until the
            // attribute is set again.
            get_store().remove_attribute(ID$6);
        }
    }
}
