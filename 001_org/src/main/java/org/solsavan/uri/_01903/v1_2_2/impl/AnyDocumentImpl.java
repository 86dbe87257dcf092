/*
 * Gives typed access to the Any child of an XmlBeans document as an AnyType. Every accessor locks
 * the monitor and calls check_orphaned before it touches the store, so a detached object is
 * rejected before any read or write.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.AnyType;

/**
 * A document containing one Any(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class AnyDocumentImpl extends XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.AnyDocument
{
    
    public AnyDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the child in the schema namespace; all three accessors match on it.
     */
    private static final QName ANY$0 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "Any");
    
    
    /**
     * Gets the "Any" element
     */
    public org.solsavan.uri._01903.v1_2_2.AnyType getAny()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            // Returns the first Any child, or null if the document does not hold one.
            target = (AnyType) get_store().find_element_user(ANY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Any" element
     */
    public void setAny(org.solsavan.uri._01903.v1_2_2.AnyType any)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            target = (AnyType) get_store().find_element_user(ANY$0, 0);
            if (target == null)
            {
                // Creating the child when it is missing lets set overwrite an existing Any in
                // place and otherwise add exactly one.
                target = (AnyType) get_store().add_element_user(ANY$0);
            }
            target.set(any);
        }
    }
    
    /**
     * Appends and returns a new empty "Any" element
     */
    public org.solsavan.uri._01903.v1_2_2.AnyType addNewAny()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            // Each call appends a fresh empty child, whether or not one already exists.
            target = (AnyType) get_store().add_element_user(ANY$0);
            return target;
        }
    }
}
