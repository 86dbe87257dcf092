/*
 * XML Type:  CertificateValuesType
 * Namespace: http://uri.solsavan.org/01903/v1.2.2#
 * Java type: org.solsavan.uri._01903.v1_2_2.CertificateValuesType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._01903.v1_2_2.impl;
/**
 * An XML CertificateValuesType(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class CertificateValuesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.CertificateValuesType
{
    /**
     * Kept fixed so that serialized instances stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the instance to its schema type; all element and attribute access below goes through
     * the inherited store for this type.
     */
    public CertificateValuesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified element names are built once and reused as lookup keys for every store call, so
     * each name must match the schema exactly or lookups silently find nothing.
     */
    private static final javax.xml.namespace.QName ENCAPSULATEDX509CERTIFICATE$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "EncapsulatedX509Certificate");
    private static final javax.xml.namespace.QName OTHERCERTIFICATE$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/01903/v1.2.2#", "OtherCertificate");
    /**
     * An empty namespace URI makes this the unqualified Id attribute, not one in the schema
     * namespace.
     */
    private static final javax.xml.namespace.QName ID$4 = 
        new javax.xml.namespace.QName("", "Id");
    
    
    /**
     * Gets the "EncapsulatedX509Certificate" element
     */
    public org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType getEncapsulatedX509Certificate()
    {
        // The monitor is the lock shared by the whole document, so concurrent access to any object
        // in the same document is serialized.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, so the store is never read
            // after detachment.
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType target = null;
            // Only the first element with this name (index 0) is read; if duplicates exist, later
            // ones are never returned.
            target = (org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType)get_store().find_element_user(ENCAPSULATEDX509CERTIFICATE$0, 0);
            // The result is null when the element is absent, which callers must check instead of
            // relying on an exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EncapsulatedX509Certificate" element
     */
    public boolean isSetEncapsulatedX509Certificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every element with this name, so the result stays true as long as at least
            // one exists, even if there are duplicates.
            return get_store().count_elements(ENCAPSULATEDX509CERTIFICATE$0) != 0;
        }
    }
    
    /**
     * Sets the "EncapsulatedX509Certificate" element
     */
    public void setEncapsulatedX509Certificate(org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType encapsulatedX509Certificate)
    {
        // In singleton mode the helper works on the element at index 0, creating it if it is
        // missing and then setting its content from the argument.
        generatedSetterHelperImpl(encapsulatedX509Certificate, ENCAPSULATEDX509CERTIFICATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EncapsulatedX509Certificate" element
     */
    public org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType addNewEncapsulatedX509Certificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType target = null;
            // Adds a new element on every call; calling it while one already exists leaves two,
            // and get and isSet keep working on the first.
            target = (org.solsavan.uri._01903.v1_2_2.EncapsulatedPKIDataType)get_store().add_element_user(ENCAPSULATEDX509CERTIFICATE$0);
            return target;
        }
    }
    
    /**
     * Unsets the "EncapsulatedX509Certificate" element
     */
    public void unsetEncapsulatedX509Certificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0, so a duplicate element would remain.
            get_store().remove_element(ENCAPSULATEDX509CERTIFICATE$0, 0);
        }
    }
    
    /**
     * Gets the "OtherCertificate" element
     */
    public org.solsavan.uri._01903.v1_2_2.AnyType getOtherCertificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.AnyType target = null;
            // Same first-match rule as the certificate getter: index 0 only, and null when the
            // element is absent.
            target = (org.solsavan.uri._01903.v1_2_2.AnyType)get_store().find_element_user(OTHERCERTIFICATE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OtherCertificate" element
     */
    public boolean isSetOtherCertificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that counts all elements with this name.
            return get_store().count_elements(OTHERCERTIFICATE$2) != 0;
        }
    }
    
    /**
     * Sets the "OtherCertificate" element
     */
    public void setOtherCertificate(org.solsavan.uri._01903.v1_2_2.AnyType otherCertificate)
    {
        // Creates the element at index 0 when it is missing, then sets its content from the
        // argument.
        generatedSetterHelperImpl(otherCertificate, OTHERCERTIFICATE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OtherCertificate" element
     */
    public org.solsavan.uri._01903.v1_2_2.AnyType addNewOtherCertificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.AnyType target = null;
            // Each call adds a further element; avoid calling it when isSetOtherCertificate is
            // already true.
            target = (org.solsavan.uri._01903.v1_2_2.AnyType)get_store().add_element_user(OTHERCERTIFICATE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "OtherCertificate" element
     */
    public void unsetOtherCertificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(OTHERCERTIFICATE$2, 0);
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
            // Attributes are unique by name, so a single lookup is enough; no match means the
            // attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$4);
            if (target == null)
            {
                return null;
            }
            // The attribute's text is returned without any check that it is a well-formed ID.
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
            // Returns the schema-typed XmlID view, or null when the attribute is absent, since
            // there is no null check here.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$4);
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
            // An attribute lookup is used instead of a count, because at most one attribute can
            // have this name.
            return get_store().find_attribute_user(ID$4) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$4);
            // The attribute is created only on first use, so repeated calls rewrite the same
            // attribute instead of adding another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$4);
            }
            // For example, setId("c1") followed by getId() returns "c1" through the same
            // SimpleValue.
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
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$4);
            if (target == null)
            {
                // Created on demand, as in setId, so the element always ends up with at most one
                // Id attribute.
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$4);
            }
            // The existing attribute takes its value from the given XmlID; the argument itself
            // does not become the attribute node.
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
            // Drops the attribute, after which getId and xgetId return null and isSetId returns
            // false.
            get_store().remove_attribute(ID$4);
        }
    }
}
