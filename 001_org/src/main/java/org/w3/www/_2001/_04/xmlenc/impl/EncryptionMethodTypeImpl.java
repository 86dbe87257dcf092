/*
 * XML Type:  EncryptionMethodType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.EncryptionMethodType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * An XML EncryptionMethodType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public class EncryptionMethodTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.EncryptionMethodType
{
    /**
     * Pins the Java serialization version id to a fixed value, so the runtime does not compute one
     * from the shape of the class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands sType to the base class, which binds this object to that schema type and provides the
     * store that every accessor below reads and writes.
     */
    public EncryptionMethodTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used to find the children in the backing store. KeySize and OAEPparams are
     * elements in the XML Encryption namespace, while Algorithm has an empty namespace URI because
     * it is an unqualified attribute.
     */
    private static final javax.xml.namespace.QName KEYSIZE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "KeySize");
    private static final javax.xml.namespace.QName OAEPPARAMS$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "OAEPparams");
    private static final javax.xml.namespace.QName ALGORITHM$4 = 
        new javax.xml.namespace.QName("", "Algorithm");
    
    
    /**
     * Gets the "KeySize" element
     */
    public java.math.BigInteger getKeySize()
    {
        // Every accessor locks on monitor() and then calls check_orphaned(). This keeps store
        // reads and writes from interleaving with other operations on the same document, and fails
        // at once if this object has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first KeySize child. When the element is absent the lookup yields
            // null, and the method returns null rather than a default number.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSIZE$0, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element text to a BigInteger, so text 256 comes back as
            // BigInteger.valueOf(256).
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "KeySize" element
     */
    public org.w3.www._2001._04.xmlenc.KeySizeType xgetKeySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.KeySizeType target = null;
            // Returns the live typed element rather than its value, so changes made through it
            // change the document. The result is null when KeySize is absent.
            target = (org.w3.www._2001._04.xmlenc.KeySizeType)get_store().find_element_user(KEYSIZE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "KeySize" element
     */
    public boolean isSetKeySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all KeySize children instead of looking up index 0, but the test is the same:
            // true as soon as one exists.
            return get_store().count_elements(KEYSIZE$0) != 0;
        }
    }
    
    /**
     * Sets the "KeySize" element
     */
    public void setKeySize(java.math.BigInteger keySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing element, so repeated calls overwrite the value instead of
            // adding a second KeySize. A new element is added to the store only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSIZE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYSIZE$0);
            }
            target.setBigIntegerValue(keySize);
        }
    }
    
    /**
     * Sets (as xml) the "KeySize" element
     */
    public void xsetKeySize(org.w3.www._2001._04.xmlenc.KeySizeType keySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.KeySizeType target = null;
            target = (org.w3.www._2001._04.xmlenc.KeySizeType)get_store().find_element_user(KEYSIZE$0, 0);
            if (target == null)
            {
                target = (org.w3.www._2001._04.xmlenc.KeySizeType)get_store().add_element_user(KEYSIZE$0);
            }
            // XmlObject.set copies the content of the given KeySizeType into the element held by
            // this object. The argument itself does not become part of this document.
            target.set(keySize);
        }
    }
    
    /**
     * Unsets the "KeySize" element
     */
    public void unsetKeySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first KeySize child, index 0, which is the same single element the
            // getters and setters use.
            get_store().remove_element(KEYSIZE$0, 0);
        }
    }
    
    /**
     * Gets the "OAEPparams" element
     */
    public byte[] getOAEPparams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as for KeySize but for OAEPparams. A null result means the element is
            // missing, not that it is empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OAEPPARAMS$2, 0);
            if (target == null)
            {
                return null;
            }
            // Decodes the element's base64 text, so the caller gets raw bytes rather than the text
            // as written in the XML.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "OAEPparams" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetOAEPparams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // Live XmlBase64Binary view of the element. Reading it gives the typed XML value, and
            // it is null when OAEPparams is absent.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(OAEPPARAMS$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "OAEPparams" element
     */
    public boolean isSetOAEPparams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OAEPPARAMS$2) != 0;
        }
    }
    
    /**
     * Sets the "OAEPparams" element
     */
    public void setOAEPparams(byte[] oaePparams)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-add pattern as setKeySize, which keeps at most one OAEPparams element
            // managed through index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OAEPPARAMS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OAEPPARAMS$2);
            }
            // The bytes are stored base64-encoded in the element text, and getOAEPparams reverses
            // that encoding.
            target.setByteArrayValue(oaePparams);
        }
    }
    
    /**
     * Sets (as xml) the "OAEPparams" element
     */
    public void xsetOAEPparams(org.apache.xmlbeans.XmlBase64Binary oaePparams)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(OAEPPARAMS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(OAEPPARAMS$2);
            }
            // Copies the given base64 value into this document's element instead of attaching the
            // argument object.
            target.set(oaePparams);
        }
    }
    
    /**
     * Unsets the "OAEPparams" element
     */
    public void unsetOAEPparams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first OAEPparams child, index 0.
            get_store().remove_element(OAEPPARAMS$2, 0);
        }
    }
    
    /**
     * Gets the "Algorithm" attribute
     */
    public java.lang.String getAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, because an element carries at
            // most one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ALGORITHM$4);
            if (target == null)
            {
                return null;
            }
            // Returns the URI as plain text. Nothing here checks that it names any particular
            // algorithm.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Algorithm" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetAlgorithm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ALGORITHM$4);
            return target;
        }
    }
    
    /**
     * Sets the "Algorithm" attribute
     */
    public void setAlgorithm(java.lang.String algorithm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // add_attribute_user runs only when Algorithm is absent, so setting it twice replaces
            // the old value rather than adding a second attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ALGORITHM$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ALGORITHM$4);
            }
            target.setStringValue(algorithm);
        }
    }
    
    /**
     * Sets (as xml) the "Algorithm" attribute
     */
    public void xsetAlgorithm(org.apache.xmlbeans.XmlAnyURI algorithm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Same find-or-add step as setAlgorithm, but the value is copied in from an XmlAnyURI
            // instead of set from a string.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ALGORITHM$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(ALGORITHM$4);
            }
            target.set(algorithm);
        }
    }
}
