/*
 * Gives typed access to the single AllDataObjectsTimeStamp child of an XmlBeans document as a
 * TimeStampType. Before it finds or appends that child by its qualified name, each accessor holds
 * the store's monitor and checks that the object is still attached.
 */
package org.solsavan.uri._01903.v1_2_2.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._01903.v1_2_2.TimeStampType;

/**
 * A document containing one AllDataObjectsTimeStamp(@http://uri.solsavan.org/01903/v1.2.2#) element.
 *
 * This is a complex type.
 */
public class AllDataObjectsTimeStampDocumentImpl extends XmlComplexContentImpl implements org.solsavan.uri._01903.v1_2_2.AllDataObjectsTimeStampDocument
{
    
    public AllDataObjectsTimeStampDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup and append of the child.
     */
    private static final QName ALLDATAOBJECTSTIMESTAMP$0 = new QName("http://uri.solsavan.org/01903/v1.2.2#", "AllDataObjectsTimeStamp");
    
    
    /**
     * Gets the "AllDataObjectsTimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType getAllDataObjectsTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Index 0 picks the first matching child; when none exists yet, the caller gets null.
            target = (TimeStampType) get_store().find_element_user(ALLDATAOBJECTSTIMESTAMP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AllDataObjectsTimeStamp" element
     */
    public void setAllDataObjectsTimeStamp(org.solsavan.uri._01903.v1_2_2.TimeStampType allDataObjectsTimeStamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            target = (TimeStampType) get_store().find_element_user(ALLDATAOBJECTSTIMESTAMP$0, 0);
            // An absent child is appended first, so setting works on an empty document; set then
            // copies the argument's content into that child.
            if (target == null)
            {
                target = (TimeStampType) get_store().add_element_user(ALLDATAOBJECTSTIMESTAMP$0);
            }
            target.set(allDataObjectsTimeStamp);
        }
    }
    
    /**
     * Appends and returns a new empty "AllDataObjectsTimeStamp" element
     */
    public org.solsavan.uri._01903.v1_2_2.TimeStampType addNewAllDataObjectsTimeStamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeStampType target = null;
            // Appends without looking up first, so a second call leaves two such children, and get
            // and set reach only the first.
            target = (TimeStampType) get_store().add_element_user(ALLDATAOBJECTSTIMESTAMP$0);
            return target;
        }
    }
}
