/*
 * Wraps an XML element with one SelCommitmentType child of type SelectedCommitmentType, stored
 * through the XmlBeans store. Each method locks monitor() and checks the object is attached, then
 * works on the child at index 0. Reading gives null when the child is absent, setting adds it if
 * missing and then writes into it, and addNew appends a new empty child.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType;
import org.solsavan.uri._2038.v1_1_1.SelectedCommitmentTypeList;

public class SelectedCommitmentTypeListImpl extends XmlComplexContentImpl implements SelectedCommitmentTypeList
{
    public SelectedCommitmentTypeListImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Local name SelCommitmentType selects the only child this class reads or writes.
     */
    private static final QName SELCOMMITMENTTYPE$0 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "SelCommitmentType");
    
    
    /**
     * Gets the "SelCommitmentType" element
     */
    public SelectedCommitmentType getSelCommitmentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SelectedCommitmentType target = null;
            target = (SelectedCommitmentType)get_store().find_element_user(SELCOMMITMENTTYPE$0, 0);
            if (target == null)
            {
                // An absent SelCommitmentType reads as null, and no isSet method exists here to
                // test for it first.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SelCommitmentType" element
     */
    public void setSelCommitmentType(SelectedCommitmentType selCommitmentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SelectedCommitmentType target = null;
            target = (SelectedCommitmentType)get_store().find_element_user(SELCOMMITMENTTYPE$0, 0);
            if (target == null)
            {
                target = (SelectedCommitmentType)get_store().add_element_user(SELCOMMITMENTTYPE$0);
            }
            // Writes the argument's content into the index-0 child, so repeated calls keep a
            // single child.
            target.set(selCommitmentType);
        }
    }
    
    /**
     * Appends and returns a new empty "SelCommitmentType" element
     */
    public SelectedCommitmentType addNewSelCommitmentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SelectedCommitmentType target = null;
            // Appends without checking for an existing child, whereas the setter and getter use
            // only index 0.
            target = (SelectedCommitmentType)get_store().add_element_user(SELCOMMITMENTTYPE$0);
            return target;
        }
    }
}
