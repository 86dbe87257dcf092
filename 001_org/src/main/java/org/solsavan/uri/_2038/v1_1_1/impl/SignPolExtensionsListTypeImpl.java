/*
 * Wraps an XML element with one SignPolExtension child, held as the generic AnyType, through the
 * XmlBeans store. Each method locks monitor() and checks the object is attached before using
 * get_store(). Reading gives null when the child is absent, setting adds it on first use and
 * overwrites its content afterwards, and addNew appends a fresh empty child.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.AnyType;
import org.solsavan.uri._2038.v1_1_1.SignPolExtensionsListType;

public class SignPolExtensionsListTypeImpl extends XmlComplexContentImpl implements SignPolExtensionsListType
{
    public SignPolExtensionsListTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName SIGNPOLEXTENSION$0 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "SignPolExtension");
    
    
    /**
     * Gets the "SignPolExtension" element
     */
    public AnyType getSignPolExtension()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            target = (AnyType)get_store().find_element_user(SIGNPOLEXTENSION$0, 0);
            if (target == null)
            {
                // An absent SignPolExtension reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignPolExtension" element
     */
    public void setSignPolExtension(AnyType signPolExtension)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            target = (AnyType)get_store().find_element_user(SIGNPOLEXTENSION$0, 0);
            if (target == null)
            {
                target = (AnyType)get_store().add_element_user(SIGNPOLEXTENSION$0);
            }
            // Writes into the existing index-0 child, or into a newly added one, so the setter
            // never creates a second SignPolExtension.
            target.set(signPolExtension);
        }
    }
    
    /**
     * Appends and returns a new empty "SignPolExtension" element
     */
    public AnyType addNewSignPolExtension()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnyType target = null;
            // Appends without looking for an existing SignPolExtension, unlike
            // setSignPolExtension.
            target = (AnyType)get_store().add_element_user(SIGNPOLEXTENSION$0);
            return target;
        }
    }
}
