/*
 * XML Type:  GeneralSubTreeType
 * Namespace: http://uri.solsavan.org/2038/v1.1.1#
 * Java type: org.solsavan.uri._2038.v1_1_1.GeneralSubTreeType
 *
 * Automatically generated - do not modify.
 */
package org.solsavan.uri._2038.v1_1_1.impl;
/**
 * An XML GeneralSubTreeType(@http://uri.solsavan.org/2038/v1.1.1#).
 *
 * This is a complex type.
 */
public class GeneralSubTreeTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.solsavan.uri._2038.v1_1_1.GeneralSubTreeType
{
    /**
     * The serialization version is fixed, so serialized instances stay compatible as long as the
     * class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the instance to the schema type it is given; that type decides how the inherited store
     * validates the Base, Minimum and Maximum children.
     */
    public GeneralSubTreeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These qualified names are used to find the three child elements in the store. All three sit
     * in the same target namespace, so a child with a matching local name in any other namespace
     * is not found.
     */
    private static final javax.xml.namespace.QName BASE$0 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "Base");
    private static final javax.xml.namespace.QName MINIMUM$2 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "Minimum");
    private static final javax.xml.namespace.QName MAXIMUM$4 = 
        new javax.xml.namespace.QName("http://uri.solsavan.org/2038/v1.1.1#", "Maximum");
    
    
    /**
     * Gets the "Base" element
     */
    public java.lang.String getBase()
    {
        // Every accessor locks on the shared document monitor, so that reads and writes made
        // through different objects of the same document do not interleave.
        synchronized (monitor())
        {
            // Fails fast when this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first Base child. When the element is absent the lookup yields
            // null, and the method returns null instead of throwing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BASE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Base" element
     */
    public org.apache.xmlbeans.XmlString xgetBase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the element itself as an XmlString rather than its text, or null when no
            // Base element exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BASE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Base" element
     */
    public void setBase(java.lang.String base)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This is a find-or-add. On an empty instance, setBase("a") creates one Base element.
            // A later setBase("b") finds that same element and overwrites it, so the count stays
            // at 1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BASE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BASE$0);
            }
            target.setStringValue(base);
        }
    }
    
    /**
     * Sets (as xml) the "Base" element
     */
    public void xsetBase(org.apache.xmlbeans.XmlString base)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BASE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BASE$0);
            }
            // Copies the value of the given XmlString into the stored element, rather than
            // inserting the argument object itself.
            target.set(base);
        }
    }
    
    /**
     * Gets the "Minimum" element
     */
    public java.math.BigInteger getMinimum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINIMUM$2, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element text to a BigInteger, so an integer of any size round-trips.
            // For example, "12345678901234567890" comes back exactly, where a long would overflow.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "Minimum" element
     */
    public org.apache.xmlbeans.XmlInteger xgetMinimum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // The typed XmlInteger view of Minimum, or null when that element is absent.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(MINIMUM$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Minimum" element
     */
    public void setMinimum(java.math.BigInteger minimum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The same find-or-add as setBase, keyed on Minimum, so repeated calls update a single
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINIMUM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINIMUM$2);
            }
            target.setBigIntegerValue(minimum);
        }
    }
    
    /**
     * Sets (as xml) the "Minimum" element
     */
    public void xsetMinimum(org.apache.xmlbeans.XmlInteger minimum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(MINIMUM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(MINIMUM$2);
            }
            // Copies the XmlInteger value into the existing Minimum element, or into a newly added
            // one.
            target.set(minimum);
        }
    }
    
    /**
     * Gets the "Maximum" element
     */
    public java.math.BigInteger getMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUM$4, 0);
            if (target == null)
            {
                return null;
            }
            // Uses the same BigInteger conversion as getMinimum; a null result means there is no
            // Maximum element.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "Maximum" element
     */
    public org.apache.xmlbeans.XmlInteger xgetMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(MAXIMUM$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Maximum" element
     */
    public boolean isSetMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Maximum is the only child with a presence test. The count of Maximum elements gives
            // the answer: 0 returns false, and 1 or more returns true.
            return get_store().count_elements(MAXIMUM$4) != 0;
        }
    }
    
    /**
     * Sets the "Maximum" element
     */
    public void setMaximum(java.math.BigInteger maximum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXIMUM$4);
            }
            // Creates Maximum on first use, so a set call after unsetMaximum adds the element
            // back.
            target.setBigIntegerValue(maximum);
        }
    }
    
    /**
     * Sets (as xml) the "Maximum" element
     */
    public void xsetMaximum(org.apache.xmlbeans.XmlInteger maximum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(MAXIMUM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(MAXIMUM$4);
            }
            // Copies the XmlInteger value into the Maximum element, creating that element first
            // when it is absent.
            target.set(maximum);
        }
    }
    
    /**
     * Unsets the "Maximum" element
     */
    public void unsetMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Maximum child. If that was the sole one, isSetMaximum then
            // returns false and getMaximum returns null.
            get_store().remove_element(MAXIMUM$4, 0);
        }
    }
}
