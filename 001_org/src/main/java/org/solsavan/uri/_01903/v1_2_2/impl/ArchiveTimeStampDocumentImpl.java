/*
 * Exposes the ArchiveTimeStamp child of an XmlBeans document as a TimeStampType through get, set
 * and add-new accessors. They share the object's monitor and its store. Each accessor first
 * confirms through check_orphaned that the object is still part of a document, then addresses the
 * child only by the qualified name below.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.TimeStampType;

/**
 * A document containing one ArchiveTimeStamp(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class ArchiveTimeStampDocumentImpl extends XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.ArchiveTimeStampDocument
{
    
    public ArchiveTimeStampDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups and appends match on this namespace and local name together.
     */
    private static final QName ARCHIVETIMESTAMP$0 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "ArchiveTimeStamp");
    
    
    /**
     * Gets the "ArchiveTimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType getArchiveTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Only position 0 is read, so when there are several ArchiveTimeStamp children the
            // rest are not visible here.
            target = (TimeStampType) get_store().find_element_user(ARCHIVETIMESTAMP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ArchiveTimeStamp" element
     */
    public void setArchiveTimeStamp(org.solsavan.uri._01903.v1_2_2.TimeStampType archiveTimeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType) get_store().find_element_user(ARCHIVETIMESTAMP$0, 0);
            if (target == null)
            {
                target = (TimeStampType) get_store().add_element_user(ARCHIVETIMESTAMP$0);
            }
            // Copies the given value's content into the found or newly appended child.
            target.set(archiveTimeStamp);
        }
    }
    
    /**
     * Appends and returns a new empty "ArchiveTimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType addNewArchiveTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Returns the appended empty child for the caller to fill in.
            target = (TimeStampType) get_store().add_element_user(ARCHIVETIMESTAMP$0);
            return target;
        }
    }
}
