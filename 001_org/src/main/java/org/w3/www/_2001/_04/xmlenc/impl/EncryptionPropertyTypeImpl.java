/*
 * XML Type:  EncryptionPropertyType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.EncryptionPropertyType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * An XML EncryptionPropertyType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public class EncryptionPropertyTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.EncryptionPropertyType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes sType to the base class, which fixes the schema type of this object and the store
     * that both attribute accessors use.
     */
    public EncryptionPropertyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both attributes are unqualified, hence the empty namespace URI; each is found by local name
     * only.
     */
    private static final javax.xml.namespace.QName TARGET$0 = 
        new javax.xml.namespace.QName("", "Target");
    private static final javax.xml.namespace.QName ID$2 = 
        new javax.xml.namespace.QName("", "Id");
    
    
    /**
     * Gets the "Target" attribute
     */
    public java.lang.String getTarget()
    {
        // Locks on monitor() and rejects a detached object before touching the store, as every
        // accessor here does.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing Target attribute gives null, which is returned as is; an empty string
            // would mean the attribute is present but blank.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TARGET$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Target" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Live XmlAnyURI view of the attribute, or null when Target is not set. Writing
            // through it changes this document.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TARGET$0);
            return target;
        }
    }
    
    /**
     * True if has "Target" attribute
     */
    public boolean isSetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence by lookup rather than by count, since an attribute is either there
            // once or not at all.
            return get_store().find_attribute_user(TARGET$0) != null;
        }
    }
    
    /**
     * Sets the "Target" attribute
     */
    public void setTarget(java.lang.String targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the existing attribute first and adds one only when it is missing, so a second
            // call overwrites the old value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TARGET$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TARGET$0);
            }
            target.setStringValue(targetValue);
        }
    }
    
    /**
     * Sets (as xml) the "Target" attribute
     */
    public void xsetTarget(org.apache.xmlbeans.XmlAnyURI targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TARGET$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TARGET$0);
            }
            // Copies the given XmlAnyURI value into this element's attribute instead of attaching
            // the argument.
            target.set(targetValue);
        }
    }
    
    /**
     * Unsets the "Target" attribute
     */
    public void unsetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes Target from the element; afterwards getTarget returns null and isSetTarget
            // returns false.
            get_store().remove_attribute(TARGET$0);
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
            // Same lookup as for Target: null means no Id attribute is present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
            if (target == null)
            {
                return null;
            }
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
            // Typed as XmlID, the XML Schema ID type, rather than as a plain string.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$2);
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
            return get_store().find_attribute_user(ID$2) != null;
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
            // Find-or-add as for Target, keeping one Id attribute on the element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$2);
            }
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
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$2);
            }
            // Copies the XmlID content in rather than attaching the given object.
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
            // Drops the Id attribute; getId then returns null.
            get_store().remove_attribute(ID$2);
        }
    }
}
