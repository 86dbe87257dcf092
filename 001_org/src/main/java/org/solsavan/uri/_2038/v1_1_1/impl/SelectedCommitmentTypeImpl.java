/*
 * Exposes an XML complex element with two optional single children, an untyped Empty element held
 * as a plain XmlObject and a RecognizedCommitmentType of type CommitmentType, through the XmlBeans
 * store. Each method locks monitor() and checks the object is attached, then works on the child at
 * index 0 of the given QName. For each child, get returns null when it is absent, isSet tests its
 * count, set adds the child if it is missing before writing into it, addNew appends and unset
 * removes index 0. The two children are handled independently: no method here checks or clears one
 * when the other is set.
 */
package org.solsavan.uri._2038.v1_1_1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.solsavan.uri._2038.v1_1_1.CommitmentType;
import org.solsavan.uri._2038.v1_1_1.SelectedCommitmentType;

public class SelectedCommitmentTypeImpl extends XmlComplexContentImpl implements SelectedCommitmentType
{
    public SelectedCommitmentTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * QNames for the two optional children; every accessor reads or writes only index 0 of its
     * name.
     */
    private static final QName EMPTY$0 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "Empty");
    private static final QName RECOGNIZEDCOMMITMENTTYPE$2 = 
        new QName("http://uri.solsavan.org/2038/v1.1.1#", "RecognizedCommitmentType");
    
    
    /**
     * Gets the "Empty" element
     */
    public XmlObject getEmpty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)get_store().find_element_user(EMPTY$0, 0);
            if (target == null)
            {
                // An absent Empty element reads as null; isSetEmpty gives the same answer without
                // fetching the object.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Empty" element
     */
    public boolean isSetEmpty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Empty child exists.
            return get_store().count_elements(EMPTY$0) != 0;
        }
    }
    
    /**
     * Sets the "Empty" element
     */
    public void setEmpty(XmlObject empty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)get_store().find_element_user(EMPTY$0, 0);
            if (target == null)
            {
                // Creates the Empty element on first use; later calls write into the existing one.
                target = (XmlObject)get_store().add_element_user(EMPTY$0);
            }
            target.set(empty);
        }
    }
    
    /**
     * Appends and returns a new empty "Empty" element
     */
    public XmlObject addNewEmpty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            // Appends through add_element_user without looking for an existing Empty child,
            // whereas setEmpty reuses index 0.
            target = (XmlObject)get_store().add_element_user(EMPTY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Empty" element
     */
    public void unsetEmpty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the Empty child at index 0.
            get_store().remove_element(EMPTY$0, 0);
        }
    }
    
    /**
     * Gets the "RecognizedCommitmentType" element
     */
    public CommitmentType getRecognizedCommitmentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentType target = null;
            target = (CommitmentType)get_store().find_element_user(RECOGNIZEDCOMMITMENTTYPE$2, 0);
            if (target == null)
            {
                // An absent RecognizedCommitmentType reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RecognizedCommitmentType" element
     */
    public boolean isSetRecognizedCommitmentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RECOGNIZEDCOMMITMENTTYPE$2) != 0;
        }
    }
    
    /**
     * Sets the "RecognizedCommitmentType" element
     */
    public void setRecognizedCommitmentType(CommitmentType recognizedCommitmentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentType target = null;
            target = (CommitmentType)get_store().find_element_user(RECOGNIZEDCOMMITMENTTYPE$2, 0);
            if (target == null)
            {
                target = (CommitmentType)get_store().add_element_user(RECOGNIZEDCOMMITMENTTYPE$2);
            }
            // Writes the given CommitmentType's content into the index-0 child, which is added
            // first if missing.
            target.set(recognizedCommitmentType);
        }
    }
    
    /**
     * Appends and returns a new empty "RecognizedCommitmentType" element
     */
    public CommitmentType addNewRecognizedCommitmentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommitmentType target = null;
            // Appends without checking for an existing RecognizedCommitmentType, unlike the
            // setter.
            target = (CommitmentType)get_store().add_element_user(RECOGNIZEDCOMMITMENTTYPE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "RecognizedCommitmentType" element
     */
    public void unsetRecognizedCommitmentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing this child leaves any Empty child in place.
            get_store().remove_element(RECOGNIZEDCOMMITMENTTYPE$2, 0);
        }
    }
}
