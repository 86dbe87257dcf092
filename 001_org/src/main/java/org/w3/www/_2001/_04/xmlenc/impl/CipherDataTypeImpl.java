/*
 * XML Type:  CipherDataType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.CipherDataType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * An XML CipherDataType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public class CipherDataTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.CipherDataType
{
    private static final long serialVersionUID = 1L;
    
    public CipherDataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * CipherValue holds base64 content, exposed below as bytes or as XmlBase64Binary.
     */
    private static final javax.xml.namespace.QName CIPHERVALUE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "CipherValue");
    /**
     * CipherReference is a complex child. Nothing in this class keeps it and CipherValue
     * exclusive: setting one never unsets the other, so callers must unset the unwanted one
     * themselves.
     */
    private static final javax.xml.namespace.QName CIPHERREFERENCE$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "CipherReference");
    
    
    /**
     * Gets the "CipherValue" element
     */
    public byte[] getCipherValue()
    {
        // Locks the shared tree monitor and rejects an orphaned object before reading the store;
        // every accessor below follows the same order.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first CipherValue child through SimpleValue so that its text can be
            // decoded.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CIPHERVALUE$0, 0);
            if (target == null)
            {
                return null;
            }
            // Decodes the base64 text into bytes; an absent element gives null rather than an
            // empty array.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "CipherValue" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetCipherValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Returns the typed node, or null, without decoding; writes made through it change
            // this element.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(CIPHERVALUE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "CipherValue" element
     */
    public boolean isSetCipherValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one CipherValue element exists, even if it is empty.
            return get_store().count_elements(CIPHERVALUE$0) != 0;
        }
    }
    
    /**
     * Sets the "CipherValue" element
     */
    public void setCipherValue(byte[] cipherValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on index 0, so repeated calls overwrite the first CipherValue instead
            // of appending more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CIPHERVALUE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CIPHERVALUE$0);
            }
            // Stores the bytes as base64 text; for example, six bytes become eight characters.
            target.setByteArrayValue(cipherValue);
        }
    }
    
    /**
     * Sets (as xml) the "CipherValue" element
     */
    public void xsetCipherValue(org.apache.xmlbeans.XmlBase64Binary cipherValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Same find-or-create order as setCipherValue, with the content taken from an
            // XmlBase64Binary.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(CIPHERVALUE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(CIPHERVALUE$0);
            }
            target.set(cipherValue);
        }
    }
    
    /**
     * Unsets the "CipherValue" element
     */
    public void unsetCipherValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first CipherValue element, leaving any CipherReference untouched.
            get_store().remove_element(CIPHERVALUE$0, 0);
        }
    }
    
    /**
     * Gets the "CipherReference" element
     */
    public org.w3.www._2001._04.xmlenc.CipherReferenceType getCipherReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.CipherReferenceType target = null;
            // Only the first CipherReference child is returned; if none exists, the result is
            // null.
            target = (org.w3.www._2001._04.xmlenc.CipherReferenceType)get_store().find_element_user(CIPHERREFERENCE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CipherReference" element
     */
    public boolean isSetCipherReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the CipherReference children; any nonzero count means it is set.
            return get_store().count_elements(CIPHERREFERENCE$2) != 0;
        }
    }
    
    /**
     * Sets the "CipherReference" element
     */
    public void setCipherReference(org.w3.www._2001._04.xmlenc.CipherReferenceType cipherReference)
    {
        // The inherited singleton helper does the lookup and creation at index 0, so this method
        // needs no lock or orphan check of its own.
        generatedSetterHelperImpl(cipherReference, CIPHERREFERENCE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CipherReference" element
     */
    public org.w3.www._2001._04.xmlenc.CipherReferenceType addNewCipherReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.CipherReferenceType target = null;
            // Always appends a new empty element, even when one exists; getCipherReference would
            // then still return the first one.
            target = (org.w3.www._2001._04.xmlenc.CipherReferenceType)get_store().add_element_user(CIPHERREFERENCE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "CipherReference" element
     */
    public void unsetCipherReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes only the first CipherReference element; a CipherValue that is present stays
            // in place.
            get_store().remove_element(CIPHERREFERENCE$2, 0);
        }
    }
}
