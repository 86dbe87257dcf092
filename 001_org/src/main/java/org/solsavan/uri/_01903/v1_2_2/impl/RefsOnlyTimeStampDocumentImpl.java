/*
 * Wraps a document whose RefsOnlyTimeStamp child carries a TimeStampType value, reading and
 * writing it through the inherited XMLBeans store. Each accessor locks the store monitor and runs
 * check_orphaned first. Lookups use only index 0, so any later RefsOnlyTimeStamp children are
 * invisible to get and set. The getter yields null when absent, the setter reuses or creates the
 * first child, and addNew always appends.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RefsOnlyTimeStamp(@http://uri.solsavan.org/01903/v1.2.2#).
 *
 * This is a complex type.
 */
public class RefsOnlyTimeStampDocumentImpl extends XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.RefsOnlyTimeStampDocument
{
    public RefsOnlyTimeStampDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName REFSONLYTIMESTAMP$0 = 
        new QName("http://uri.solsavan.org/01903/v1.2.2#", "RefsOnlyTimeStamp");
    
    
    /**
     * Gets the "RefsOnlyTimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType getRefsOnlyTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.TimeStampType target = null;
            // A miss yields null, so callers must check before dereferencing the result.
            target = (org.solsavan.uri._01903.v1_2_2.TimeStampType)get_store().find_element_user(REFSONLYTIMESTAMP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RefsOnlyTimeStamp" element
     */
    public void setRefsOnlyTimeStamp(org.solsavan.uri._01903.v1_2_2.TimeStampType refsOnlyTimeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.TimeStampType target = null;
            target = (org.solsavan.uri._01903.v1_2_2.TimeStampType)get_store().find_element_user(REFSONLYTIMESTAMP$0, 0);
            // Created only on a miss, so repeated sets never add a second element.
            if (target == null)
            {
                target = (org.solsavan.uri._01903.v1_2_2.TimeStampType)get_store().add_element_user(REFSONLYTIMESTAMP$0);
            }
            // Writes the argument's value into the located element, whether it was found or just
            // created.
            target.set(refsOnlyTimeStamp);
        }
    }
    
    /**
     * Appends and returns a new empty "RefsOnlyTimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType addNewRefsOnlyTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.solsavan.uri._01903.v1_2_2.TimeStampType target = null;
            // Appends even if one already exists; use the setter when exactly one child is wanted.
            target = (org.solsavan.uri._01903.v1_2_2.TimeStampType)get_store().add_element_user(REFSONLYTIMESTAMP$0);
            return target;
        }
    }
}
