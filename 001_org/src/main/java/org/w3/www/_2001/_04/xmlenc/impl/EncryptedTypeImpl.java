/*
 * XML Type:  EncryptedType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.EncryptedType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * An XML EncryptedType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public class EncryptedTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.EncryptedType
{
    /**
     * Pinned serial version for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Shared base for the EncryptedData and EncryptedKey implementations; it only passes the
     * schema type on, so subclasses inherit all accessors below unchanged.
     */
    public EncryptedTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names are in the xmlenc namespace except KeyInfo, which must carry the xmldsig
     * namespace below or lookups miss it.
     */
    private static final javax.xml.namespace.QName ENCRYPTIONMETHOD$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "EncryptionMethod");
    /**
     * KeyInfo is qualified with the xmldsig namespace and typed as the xmldsig KeyInfoType,
     * although it is a child of this xmlenc element.
     */
    private static final javax.xml.namespace.QName KEYINFO$2 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "KeyInfo");
    /**
     * CipherData has no isSet or unset accessor in this class, unlike the other child elements.
     */
    private static final javax.xml.namespace.QName CIPHERDATA$4 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "CipherData");
    private static final javax.xml.namespace.QName ENCRYPTIONPROPERTIES$6 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "EncryptionProperties");
    /**
     * The four attribute names carry an empty namespace URI, so they match unqualified attributes
     * on the element.
     */
    private static final javax.xml.namespace.QName ID$8 = 
        new javax.xml.namespace.QName("", "Id");
    private static final javax.xml.namespace.QName TYPE$10 = 
        new javax.xml.namespace.QName("", "Type");
    private static final javax.xml.namespace.QName MIMETYPE$12 = 
        new javax.xml.namespace.QName("", "MimeType");
    private static final javax.xml.namespace.QName ENCODING$14 = 
        new javax.xml.namespace.QName("", "Encoding");
    
    
    /**
     * Gets the "EncryptionMethod" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionMethodType getEncryptionMethod()
    {
        // Each accessor holds the shared monitor for its whole body and calls check_orphaned
        // first, so a detached object fails before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionMethodType target = null;
            // Reads only the first EncryptionMethod child; null means none exists, and reading
            // never creates one.
            target = (org.w3.www._2001._04.xmlenc.EncryptionMethodType)get_store().find_element_user(ENCRYPTIONMETHOD$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EncryptionMethod" element
     */
    public boolean isSetEncryptionMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count above zero, so duplicates also report true.
            return get_store().count_elements(ENCRYPTIONMETHOD$0) != 0;
        }
    }
    
    /**
     * Sets the "EncryptionMethod" element
     */
    public void setEncryptionMethod(org.w3.www._2001._04.xmlenc.EncryptionMethodType encryptionMethod)
    {
        // Singleton write: fills the first EncryptionMethod child or adds one when absent.
        generatedSetterHelperImpl(encryptionMethod, ENCRYPTIONMETHOD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EncryptionMethod" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionMethodType addNewEncryptionMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionMethodType target = null;
            // Appends a new child on every call; when one already exists this leaves two
            // EncryptionMethod elements.
            target = (org.w3.www._2001._04.xmlenc.EncryptionMethodType)get_store().add_element_user(ENCRYPTIONMETHOD$0);
            return target;
        }
    }
    
    /**
     * Unsets the "EncryptionMethod" element
     */
    public void unsetEncryptionMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; any later EncryptionMethod stays.
            get_store().remove_element(ENCRYPTIONMETHOD$0, 0);
        }
    }
    
    /**
     * Gets the "KeyInfo" element
     */
    public org.w3.www._2000._09.xmldsig.KeyInfoType getKeyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.KeyInfoType target = null;
            // Looks up the xmldsig KeyInfo child at index 0, returning null when absent.
            target = (org.w3.www._2000._09.xmldsig.KeyInfoType)get_store().find_element_user(KEYINFO$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "KeyInfo" element
     */
    public boolean isSetKeyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one KeyInfo child in the xmldsig namespace is present.
            return get_store().count_elements(KEYINFO$2) != 0;
        }
    }
    
    /**
     * Sets the "KeyInfo" element
     */
    public void setKeyInfo(org.w3.www._2000._09.xmldsig.KeyInfoType keyInfo)
    {
        // Overwrites the first KeyInfo child, or adds it when missing, so no duplicate is created.
        generatedSetterHelperImpl(keyInfo, KEYINFO$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "KeyInfo" element
     */
    public org.w3.www._2000._09.xmldsig.KeyInfoType addNewKeyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2000._09.xmldsig.KeyInfoType target = null;
            // Unconditional append; a second call without unsetKeyInfo leaves two KeyInfo
            // elements.
            target = (org.w3.www._2000._09.xmldsig.KeyInfoType)get_store().add_element_user(KEYINFO$2);
            return target;
        }
    }
    
    /**
     * Unsets the "KeyInfo" element
     */
    public void unsetKeyInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first KeyInfo child only.
            get_store().remove_element(KEYINFO$2, 0);
        }
    }
    
    /**
     * Gets the "CipherData" element
     */
    public org.w3.www._2001._04.xmlenc.CipherDataType getCipherData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.CipherDataType target = null;
            // Returns the first CipherData child, or null when the element has none.
            target = (org.w3.www._2001._04.xmlenc.CipherDataType)get_store().find_element_user(CIPHERDATA$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CipherData" element
     */
    public void setCipherData(org.w3.www._2001._04.xmlenc.CipherDataType cipherData)
    {
        // Writes into the first CipherData child, creating it first when none exists.
        generatedSetterHelperImpl(cipherData, CIPHERDATA$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CipherData" element
     */
    public org.w3.www._2001._04.xmlenc.CipherDataType addNewCipherData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.CipherDataType target = null;
            // Appends unconditionally, and since there is no unset accessor here, a duplicate
            // created this way cannot be removed through this class.
            target = (org.w3.www._2001._04.xmlenc.CipherDataType)get_store().add_element_user(CIPHERDATA$4);
            return target;
        }
    }
    
    /**
     * Gets the "EncryptionProperties" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertiesType getEncryptionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertiesType target = null;
            // Returns the first EncryptionProperties child, or null when none exists.
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType)get_store().find_element_user(ENCRYPTIONPROPERTIES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EncryptionProperties" element
     */
    public boolean isSetEncryptionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts EncryptionProperties children; any number above zero reports true.
            return get_store().count_elements(ENCRYPTIONPROPERTIES$6) != 0;
        }
    }
    
    /**
     * Sets the "EncryptionProperties" element
     */
    public void setEncryptionProperties(org.w3.www._2001._04.xmlenc.EncryptionPropertiesType encryptionProperties)
    {
        // Fills the existing first EncryptionProperties child or adds one, keeping a single child.
        generatedSetterHelperImpl(encryptionProperties, ENCRYPTIONPROPERTIES$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EncryptionProperties" element
     */
    public org.w3.www._2001._04.xmlenc.EncryptionPropertiesType addNewEncryptionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.EncryptionPropertiesType target = null;
            // Always appends, even when EncryptionProperties is already present.
            target = (org.w3.www._2001._04.xmlenc.EncryptionPropertiesType)get_store().add_element_user(ENCRYPTIONPROPERTIES$6);
            return target;
        }
    }
    
    /**
     * Unsets the "EncryptionProperties" element
     */
    public void unsetEncryptionProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first EncryptionProperties child.
            get_store().remove_element(ENCRYPTIONPROPERTIES$6, 0);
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
            // Attribute lookup yields null when Id is absent, and that null is returned as is.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$8);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's text without any ID-specific processing.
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
            // Typed XmlID view of the Id attribute, or null when it is absent.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$8);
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
            // Attributes occur at most once per element, so a non-null lookup proves presence.
            return get_store().find_attribute_user(ID$8) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$8);
            if (target == null)
            {
                // Creates the Id attribute on first write so the setter works on an element
                // without one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$8);
            }
            // The plain string goes to the store value's setStringValue, which handles its
            // conversion.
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
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$8);
            }
            // The XmlID argument's value is set onto the attribute found or created above.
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
            // Drops the Id attribute; afterwards getId returns null and isSetId false.
            get_store().remove_attribute(ID$8);
        }
    }
    
    /**
     * Gets the "Type" attribute
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null when the Type attribute is missing, distinguishing absence from an
            // empty value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Type" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Typed anyURI view of Type, or null when absent.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$10);
            return target;
        }
    }
    
    /**
     * True if has "Type" attribute
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Non-null lookup means the Type attribute is present.
            return get_store().find_attribute_user(TYPE$10) != null;
        }
    }
    
    /**
     * Sets the "Type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$10);
            if (target == null)
            {
                // Find-or-create so the setter works whether or not Type already exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$10);
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "Type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlAnyURI type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TYPE$10);
            }
            // The value of the XmlAnyURI argument is set onto the found or created attribute.
            target.set(type);
        }
    }
    
    /**
     * Unsets the "Type" attribute
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Type attribute entirely rather than setting it to empty.
            get_store().remove_attribute(TYPE$10);
        }
    }
    
    /**
     * Gets the "MimeType" attribute
     */
    public java.lang.String getMimeType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing MimeType attribute gives null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIMETYPE$12);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MimeType" attribute
     */
    public org.apache.xmlbeans.XmlString xgetMimeType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // MimeType is typed as a plain XmlString, unlike Type and Encoding, which are anyURI.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MIMETYPE$12);
            return target;
        }
    }
    
    /**
     * True if has "MimeType" attribute
     */
    public boolean isSetMimeType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a non-null attribute lookup.
            return get_store().find_attribute_user(MIMETYPE$12) != null;
        }
    }
    
    /**
     * Sets the "MimeType" attribute
     */
    public void setMimeType(java.lang.String mimeType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MIMETYPE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MIMETYPE$12);
            }
            // Writes through the attribute found or created just above.
            target.setStringValue(mimeType);
        }
    }
    
    /**
     * Sets (as xml) the "MimeType" attribute
     */
    public void xsetMimeType(org.apache.xmlbeans.XmlString mimeType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MIMETYPE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MIMETYPE$12);
            }
            // The value of the XmlString argument is set onto the found or created attribute.
            target.set(mimeType);
        }
    }
    
    /**
     * Unsets the "MimeType" attribute
     */
    public void unsetMimeType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes MimeType, after which getMimeType returns null.
            get_store().remove_attribute(MIMETYPE$12);
        }
    }
    
    /**
     * Gets the "Encoding" attribute
     */
    public java.lang.String getEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing Encoding attribute gives null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODING$14);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Encoding" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ENCODING$14);
            // Typed anyURI view of Encoding, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "Encoding" attribute
     */
    public boolean isSetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Non-null lookup means the Encoding attribute is present.
            return get_store().find_attribute_user(ENCODING$14) != null;
        }
    }
    
    /**
     * Sets the "Encoding" attribute
     */
    public void setEncoding(java.lang.String encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODING$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENCODING$14);
            }
            // Writes through the attribute found or created above, so a first call adds Encoding.
            target.setStringValue(encoding);
        }
    }
    
    /**
     * Sets (as xml) the "Encoding" attribute
     */
    public void xsetEncoding(org.apache.xmlbeans.XmlAnyURI encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ENCODING$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(ENCODING$14);
            }
            // The value of the XmlAnyURI argument is set onto the found or created attribute.
            target.set(encoding);
        }
    }
    
    /**
     * Unsets the "Encoding" attribute
     */
    public void unsetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes Encoding; afterwards isSetEncoding returns false.
            get_store().remove_attribute(ENCODING$14);
        }
    }
}
