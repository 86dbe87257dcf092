/*
 * Binds a document holding one ObjectIdentifier child to its ObjectIdentifierType value, reading
 * and writing it through the XMLBeans store inherited from XmlComplexContentImpl. Each accessor
 * locks the store's monitor and calls check_orphaned before any store access, so calls on one
 * document are serialized. The getter returns null when the child is absent, the setter creates it
 * on demand, and addNew appends unconditionally.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ObjectIdentifier(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class ObjectIdentifierDocumentImpl extends XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.ObjectIdentifierDocument
{
    public ObjectIdentifierDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Single key for every store call in this class, so get, set and addNew all act on the same
     * child name.
     */
    private static final QName OBJECTIDENTIFIER$0 = 
        new QName("http://uri.solsavan.org/01903/v1.2.2#", "ObjectIdentifier");
    
    
    /**
     * Gets the "ObjectIdentifier" element
     */
    public org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType getObjectIdentifier()
    {
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
            // Index 0 selects the first matching child; a miss comes back as null, which the check
            // below passes on to the caller.
            target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().find_element_user(OBJECTIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ObjectIdentifier" element
     */
    public void setObjectIdentifier(org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType objectIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
            target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().find_element_user(OBJECTIDENTIFIER$0, 0);
            // Create the child only when absent, so repeated calls reuse the first element instead
            // of appending duplicates.
            if (target == null)
            {
                target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().add_element_user(OBJECTIDENTIFIER$0);
            }
            // Writes the argument's value into the located element, whether it was found or just
            // created.
            target.set(objectIdentifier);
        }
    }
    
    /**
     * Appends and returns a new empty "ObjectIdentifier" element
     */
    public org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType addNewObjectIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType target = null;
            // Unlike the setter, this does not look for an existing element, so calling it on a
            // document that already has one leaves two ObjectIdentifier children.
            target = (org.solsavan.uri._01903.v1_2_2.ObjectIdentifierType)get_store().add_element_user(OBJECTIDENTIFIER$0);
            return target;
        }
    }
}
