/*
 * Manages the DSS core "ProcessingDetails" element as a document's root child, and in the nested
 * ProcessingDetailsImpl three repeating lists of DetailType under it: ValidDetail,
 * IndeterminateDetail and InvalidDetail. The outer methods fetch the single element, set it by
 * finding or creating it, or append it. Each list gets the same operations: bulk get and set,
 * indexed get and set, count, insert at an index, append and remove. Each operation is keyed by
 * that list's own QName, so the three lists never mix. Every call locks the monitor and checks
 * that the object is still attached before it uses the store.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.DetailType;
import schema.core._0._1.dss.tc.names.oasis.ProcessingDetailsDocument;

public class ProcessingDetailsDocumentImpl extends XmlComplexContentImpl implements ProcessingDetailsDocument
{
    public ProcessingDetailsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the one root child that every outer method reads or writes.
     */
    private static final QName PROCESSINGDETAILS$0 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ProcessingDetails");

    /**
     * Gets the "ProcessingDetails" element
     */
    public ProcessingDetailsDocument.ProcessingDetails getProcessingDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessingDetailsDocument.ProcessingDetails target = null;
            target = (ProcessingDetailsDocument.ProcessingDetails)get_store().find_element_user(PROCESSINGDETAILS$0, 0);
            if (target == null)
            {
                // Returns null when the document has no ProcessingDetails child yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ProcessingDetails" element
     */
    public void setProcessingDetails(ProcessingDetailsDocument.ProcessingDetails processingDetails)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessingDetailsDocument.ProcessingDetails target = null;
            target = (ProcessingDetailsDocument.ProcessingDetails)get_store().find_element_user(PROCESSINGDETAILS$0, 0);
            // Finds or creates the element: it appends one only when none exists, then copies the
            // argument's content into it.
            if (target == null)
            {
                target = (ProcessingDetailsDocument.ProcessingDetails)get_store().add_element_user(PROCESSINGDETAILS$0);
            }
            target.set(processingDetails);
        }
    }
    
    /**
     * Appends and returns a new empty "ProcessingDetails" element
     */
    public ProcessingDetailsDocument.ProcessingDetails addNewProcessingDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProcessingDetailsDocument.ProcessingDetails target = null;
            // Always appends, even when a ProcessingDetails element already exists.
            // getProcessingDetails still returns the first one.
            target = (ProcessingDetailsDocument.ProcessingDetails)get_store().add_element_user(PROCESSINGDETAILS$0);
            return target;
        }
    }
    /**
     * An XML ProcessingDetails(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class ProcessingDetailsImpl extends XmlComplexContentImpl implements ProcessingDetailsDocument.ProcessingDetails
    {
        public ProcessingDetailsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each index in the list methods below counts only elements with the matching name. For
         * example, index 0 of InvalidDetail is the first InvalidDetail even if several ValidDetail
         * elements come before it.
         */
        private static final QName VALIDDETAIL$0 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "ValidDetail");
        private static final QName INDETERMINATEDETAIL$2 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "IndeterminateDetail");
        private static final QName INVALIDDETAIL$4 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "InvalidDetail");

        /**
         * Gets array of all "ValidDetail" elements
         */
        public DetailType[] getValidDetailArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every ValidDetail child into a fresh list, then copies it into a
                // DetailType array sized from that list. With no matches the result is a
                // zero-length array, never null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(VALIDDETAIL$0, targetList);
                DetailType[] result = new DetailType[targetList.size()];
                // toArray fills the pre-sized typed array, so the result needs no cast from
                // Object[].
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "ValidDetail" element
         */
        public DetailType getValidDetailArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                target = (DetailType)get_store().find_element_user(VALIDDETAIL$0, i);
                // Range is checked by lookup rather than against a stored size. For example, with
                // three ValidDetail elements (indexes 0 to 2), asking for index 3 gets null from
                // the store and turns into IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ValidDetail" element
         */
        public int sizeOfValidDetailArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only the ValidDetail children. Use this count as the exclusive upper
                // bound for the indexed ValidDetail methods.
                return get_store().count_elements(VALIDDETAIL$0);
            }
        }
        
        /**
         * Sets array of all "ValidDetail" element
         */
        public void setValidDetailArray(DetailType[] validDetailArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper rewrites the whole ValidDetail list from the array, so the
                // list afterwards holds one entry per array element.
                arraySetterHelper(validDetailArray, VALIDDETAIL$0);
            }
        }
        
        /**
         * Sets ith "ValidDetail" element
         */
        public void setValidDetailArray(int i, DetailType validDetail)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                target = (DetailType)get_store().find_element_user(VALIDDETAIL$0, i);
                // Unlike the single-element setters, the indexed setter never creates an element.
                // It only overwrites an existing entry and throws when there is no ValidDetail at
                // index i, so grow the list with insertNew or addNew first.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(validDetail);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ValidDetail" element
         */
        public DetailType insertNewValidDetail(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                // The new empty entry takes position i and moves the later ValidDetail entries up
                // by one. With entries A and B, inserting at 1 gives A, new, B.
                target = (DetailType)get_store().insert_element_user(VALIDDETAIL$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ValidDetail" element
         */
        public DetailType addNewValidDetail()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                // The appended entry's index equals the sizeOfValidDetailArray value from before
                // the call.
                target = (DetailType)get_store().add_element_user(VALIDDETAIL$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "ValidDetail" element
         */
        public void removeValidDetail(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later ValidDetail entries shift down by one after a removal. Removing by
                // ascending index in a loop therefore skips every other entry, while removing from
                // the highest index down does not.
                get_store().remove_element(VALIDDETAIL$0, i);
            }
        }
        
        /**
         * Gets array of all "IndeterminateDetail" elements
         */
        public DetailType[] getIndeterminateDetailArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Same collection step as for ValidDetail, but limited to IndeterminateDetail
                // children. Returns an empty array when there are none.
                get_store().find_all_element_users(INDETERMINATEDETAIL$2, targetList);
                DetailType[] result = new DetailType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "IndeterminateDetail" element
         */
        public DetailType getIndeterminateDetailArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                target = (DetailType)get_store().find_element_user(INDETERMINATEDETAIL$2, i);
                // Throws IndexOutOfBoundsException when no IndeterminateDetail exists at index i,
                // however many other detail kinds are present.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "IndeterminateDetail" element
         */
        public int sizeOfIndeterminateDetailArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only IndeterminateDetail elements count toward this size.
                return get_store().count_elements(INDETERMINATEDETAIL$2);
            }
        }
        
        /**
         * Sets array of all "IndeterminateDetail" element
         */
        public void setIndeterminateDetailArray(DetailType[] indeterminateDetailArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole IndeterminateDetail list with the contents of the array and
                // leaves the other two lists untouched.
                arraySetterHelper(indeterminateDetailArray, INDETERMINATEDETAIL$2);
            }
        }
        
        /**
         * Sets ith "IndeterminateDetail" element
         */
        public void setIndeterminateDetailArray(int i, DetailType indeterminateDetail)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                target = (DetailType)get_store().find_element_user(INDETERMINATEDETAIL$2, i);
                // Overwrites only an existing IndeterminateDetail at index i and never appends
                // one.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(indeterminateDetail);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "IndeterminateDetail" element
         */
        public DetailType insertNewIndeterminateDetail(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                // Shifts the IndeterminateDetail entries at index i and above up by one to make
                // room for the new empty entry.
                target = (DetailType)get_store().insert_element_user(INDETERMINATEDETAIL$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "IndeterminateDetail" element
         */
        public DetailType addNewIndeterminateDetail()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                // Appends after the last IndeterminateDetail and returns the empty node for the
                // caller to fill.
                target = (DetailType)get_store().add_element_user(INDETERMINATEDETAIL$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "IndeterminateDetail" element
         */
        public void removeIndeterminateDetail(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ith IndeterminateDetail, and the following ones move down one index.
                get_store().remove_element(INDETERMINATEDETAIL$2, i);
            }
        }
        
        /**
         * Gets array of all "InvalidDetail" elements
         */
        public DetailType[] getInvalidDetailArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers only InvalidDetail children into the returned array. An empty list gives
                // a zero-length array.
                get_store().find_all_element_users(INVALIDDETAIL$4, targetList);
                DetailType[] result = new DetailType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "InvalidDetail" element
         */
        public DetailType getInvalidDetailArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                target = (DetailType)get_store().find_element_user(INVALIDDETAIL$4, i);
                // An index with no InvalidDetail becomes IndexOutOfBoundsException instead of a
                // null return.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "InvalidDetail" element
         */
        public int sizeOfInvalidDetailArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only the InvalidDetail children, for use as the upper bound of the
                // indexed calls.
                return get_store().count_elements(INVALIDDETAIL$4);
            }
        }
        
        /**
         * Sets array of all "InvalidDetail" element
         */
        public void setInvalidDetailArray(DetailType[] invalidDetailArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Rewrites the InvalidDetail list as a whole from the given array.
                arraySetterHelper(invalidDetailArray, INVALIDDETAIL$4);
            }
        }
        
        /**
         * Sets ith "InvalidDetail" element
         */
        public void setInvalidDetailArray(int i, DetailType invalidDetail)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                target = (DetailType)get_store().find_element_user(INVALIDDETAIL$4, i);
                // Overwrites only an existing InvalidDetail. Use insertNewInvalidDetail or
                // addNewInvalidDetail to grow the list.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(invalidDetail);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvalidDetail" element
         */
        public DetailType insertNewInvalidDetail(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                // The new empty entry takes index i, and later InvalidDetail entries shift up by
                // one.
                target = (DetailType)get_store().insert_element_user(INVALIDDETAIL$4, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvalidDetail" element
         */
        public DetailType addNewInvalidDetail()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DetailType target = null;
                // Appends the new empty entry at index sizeOfInvalidDetailArray from before the
                // call.
                target = (DetailType)get_store().add_element_user(INVALIDDETAIL$4);
                return target;
            }
        }
        
        /**
         * Removes the ith "InvalidDetail" element
         */
        public void removeInvalidDetail(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later InvalidDetail entries move down one index after this removal.
                get_store().remove_element(INVALIDDETAIL$4, i);
            }
        }
    }
}
