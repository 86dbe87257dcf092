/*
 * Exposes the repeated ManifestResult child elements of a VerifyManifestResults complex value as
 * an indexed array over the underlying XMLBeans store. Each accessor takes the store's monitor
 * lock, checks that this object is still attached to its document, and then makes a single store
 * call keyed by MANIFESTRESULT$0. Reads return live element objects, either collected into a fresh
 * array or fetched by position. Writes replace the whole sequence, overwrite one element in place,
 * insert, append or remove, with indexes counted only among ManifestResult children.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.ManifestResultDocument;
import schema.core._0._1.dss.tc.names.oasis.VerifyManifestResultsType;

/**
 * An XML VerifyManifestResults(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class VerifyManifestResultsTypeImpl extends XmlComplexContentImpl implements VerifyManifestResultsType
{
    
    public VerifyManifestResultsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that selects the ManifestResult children in every store call below; the
     * namespace must match the schema exactly, or lookups find nothing.
     */
    private static final javax.xml.namespace.QName MANIFESTRESULT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:dss:1.0:core:schema", "ManifestResult");
    
    
    /**
     * Gets array of all "ManifestResult" elements
     */
    public ManifestResultDocument.ManifestResult[] getManifestResultArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store appends every matching child to targetList in document order, so index 0
            // of the result is the first ManifestResult in the XML.
            get_store().find_all_element_users(MANIFESTRESULT$0, targetList);
            // Sizing the array to the list lets toArray fill it in place, and gives a typed array;
            // with no children the result is an empty array, not null.
            ManifestResultDocument.ManifestResult[] result = new ManifestResultDocument.ManifestResult[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ManifestResult" element
     */
    public ManifestResultDocument.ManifestResult getManifestResultArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManifestResultDocument.ManifestResult target = null;
            target = (ManifestResultDocument.ManifestResult)get_store().find_element_user(MANIFESTRESULT$0, i);
            // A null lookup means i is outside 0 to size-1; for example, with two ManifestResult
            // children, i = 2 ends here with IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ManifestResult" element
     */
    public int sizeOfManifestResultArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANIFESTRESULT$0);
        }
    }
    
    /**
     * Sets array of all "ManifestResult" element
     */
    public void setManifestResultArray(ManifestResultDocument.ManifestResult[] manifestResultArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper makes the stored ManifestResult children match the given array as a
            // whole, rather than setting them one index at a time.
            arraySetterHelper(manifestResultArray, MANIFESTRESULT$0);
        }
    }
    
    /**
     * Sets ith "ManifestResult" element
     */
    public void setManifestResultArray(int i, ManifestResultDocument.ManifestResult manifestResult)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManifestResultDocument.ManifestResult target = null;
            target = (ManifestResultDocument.ManifestResult)get_store().find_element_user(MANIFESTRESULT$0, i);
            // The index must already exist: this method only overwrites and never appends, so use
            // insertNewManifestResult or addNewManifestResult to grow the list.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the element found at i with that of manifestResult, so its
            // position among its siblings stays the same.
            target.set(manifestResult);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ManifestResult" element
     */
    public ManifestResultDocument.ManifestResult insertNewManifestResult(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManifestResultDocument.ManifestResult target = null;
            // The new empty element takes position i, and the elements that were at i and after it
            // move up by one index.
            target = (ManifestResultDocument.ManifestResult)get_store().insert_element_user(MANIFESTRESULT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ManifestResult" element
     */
    public ManifestResultDocument.ManifestResult addNewManifestResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManifestResultDocument.ManifestResult target = null;
            target = (ManifestResultDocument.ManifestResult)get_store().add_element_user(MANIFESTRESULT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "ManifestResult" element
     */
    public void removeManifestResult(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later ManifestResult elements shift down one index after removal, so indexes read
            // before this call no longer point to the same elements.
            get_store().remove_element(MANIFESTRESULT$0, i);
        }
    }
}
