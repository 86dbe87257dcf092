/*
 * XML Type:  CipherReferenceType
 * Namespace: http://www.w3.org/2001/04/xmlenc#
 * Java type: org.w3.www._2001._04.xmlenc.CipherReferenceType
 *
 * Automatically generated - do not modify.
 */
package org.w3.www._2001._04.xmlenc.impl;
/**
 * An XML CipherReferenceType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is a complex type.
 */
public class CipherReferenceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.CipherReferenceType
{
    /**
     * Pinned serial version for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the schema type to the base class; all state lives in the XMLBeans store, not in
     * fields here.
     */
    public CipherReferenceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element name, qualified with the xmlenc namespace.
     */
    private static final javax.xml.namespace.QName TRANSFORMS$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "Transforms");
    /**
     * The empty namespace URI makes this match an unqualified URI attribute, not one prefixed with
     * the xmlenc namespace.
     */
    private static final javax.xml.namespace.QName URI$2 = 
        new javax.xml.namespace.QName("", "URI");
    
    
    /**
     * Gets the "Transforms" element
     */
    public org.w3.www._2001._04.xmlenc.TransformsType getTransforms()
    {
        // Holds the shared monitor for the whole lookup and rejects detached objects before
        // touching the store.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.TransformsType target = null;
            // Looks only at index 0; a missing Transforms child gives null rather than an empty
            // element.
            target = (org.w3.www._2001._04.xmlenc.TransformsType)get_store().find_element_user(TRANSFORMS$0, 0);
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
            // Presence is judged by counting Transforms children, so any count above zero,
            // duplicates included, reports true.
            return get_store().count_elements(TRANSFORMS$0) != 0;
        }
    }
    
    /**
     * Sets the "Transforms" element
     */
    public void setTransforms(org.w3.www._2001._04.xmlenc.TransformsType transforms)
    {
        // Overwrites the first Transforms child, or adds one when absent, so it never produces a
        // second child.
        generatedSetterHelperImpl(transforms, TRANSFORMS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Transforms" element
     */
    public org.w3.www._2001._04.xmlenc.TransformsType addNewTransforms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.www._2001._04.xmlenc.TransformsType target = null;
            // Appends unconditionally; calling this when Transforms is already present leaves two
            // children, which isSetTransforms still reports as a single true.
            target = (org.w3.www._2001._04.xmlenc.TransformsType)get_store().add_element_user(TRANSFORMS$0);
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
            // Removes only the child at index 0, so if the tree holds two Transforms elements the
            // second remains and isSetTransforms stays true.
            get_store().remove_element(TRANSFORMS$0, 0);
        }
    }
    
    /**
     * Gets the "URI" attribute
     */
    public java.lang.String getURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user yields null when the attribute is absent, which lets callers
            // tell a missing URI from an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(URI$2);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's text as held in the store, with no further conversion.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "URI" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Typed anyURI view of the same attribute, or null when it is absent; unlike getURI it
            // hands back the store object instead of its text.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(URI$2);
            return target;
        }
    }
    
    /**
     * Sets the "URI" attribute
     */
    public void setURI(java.lang.String uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(URI$2);
            // Creates the attribute on first write, so this setter works whether or not URI was
            // present before.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(URI$2);
            }
            target.setStringValue(uri);
        }
    }
    
    /**
     * Sets (as xml) the "URI" attribute
     */
    public void xsetURI(org.apache.xmlbeans.XmlAnyURI uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(URI$2);
            if (target == null)
            {
                // Same find-or-create step as setURI, but the new attribute object is typed as
                // XmlAnyURI.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(URI$2);
            }
            // The value of the passed XmlAnyURI is set onto the attribute found or created above,
            // not the passed object attached in its place.
            target.set(uri);
        }
    }
}
