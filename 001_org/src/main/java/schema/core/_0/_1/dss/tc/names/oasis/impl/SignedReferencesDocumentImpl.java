/*
 * Wraps a document whose single child is a SignedReferences element. It also provides the nested
 * SignedReferencesImpl, which manages an ordered, repeating list of SignedReference children of
 * the type nested in SignedReferenceDocument. The outer class reads, replaces or appends the
 * single SignedReferences child, and the nested class offers whole-array and index-based access to
 * that child's SignedReference elements. Each call locks on monitor(), checks that the node is
 * still attached and then works on the store by qualified name. Every index therefore refers to
 * the document order of the matching children at the moment of the call.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.SignedReferenceDocument;
import schema.core._0._1.dss.tc.names.oasis.SignedReferencesDocument;

public class SignedReferencesDocumentImpl extends XmlComplexContentImpl implements SignedReferencesDocument
{
    public SignedReferencesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child in the OASIS DSS core namespace.
     */
    private static final QName SIGNEDREFERENCES$0 = 
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignedReferences");
    
    
    /**
     * Gets the "SignedReferences" element
     */
    public SignedReferences getSignedReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignedReferences target = null;
            // Returns the first matching child or null; reading never creates an element.
            target = (SignedReferences)get_store().find_element_user(SIGNEDREFERENCES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignedReferences" element
     */
    public void setSignedReferences(SignedReferences signedReferences)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignedReferences target = null;
            // An existing SignedReferences child is reused; a new one is appended only when none
            // exists, and set then overwrites its content.
            target = (SignedReferences)get_store().find_element_user(SIGNEDREFERENCES$0, 0);
            if (target == null)
            {
                target = (SignedReferences)get_store().add_element_user(SIGNEDREFERENCES$0);
            }
            target.set(signedReferences);
        }
    }
    
    /**
     * Appends and returns a new empty "SignedReferences" element
     */
    public SignedReferences addNewSignedReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SignedReferences target = null;
            // Appends even when a SignedReferences child already exists, so the getter may still
            // return an earlier one.
            target = (SignedReferences)get_store().add_element_user(SIGNEDREFERENCES$0);
            return target;
        }
    }
    /**
     * An XML SignedReferences(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class SignedReferencesImpl extends XmlComplexContentImpl implements SignedReferences
    {
        public SignedReferencesImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Same qualified name as the root element in SignedReferenceDocument, so each child here
         * has that element name and namespace.
         */
        private static final QName SIGNEDREFERENCE$0 = 
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignedReference");
        
        
        /**
         * Gets array of all "SignedReference" elements
         */
        public SignedReferenceDocument.SignedReference[] getSignedReferenceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // find_all_element_users fills the list with every matching child in document
                // order; with none, the result is a zero-length array, not null.
                get_store().find_all_element_users(SIGNEDREFERENCE$0, targetList);
                // Sizing the array to the list lets toArray fill it in place with the element type
                // SignedReference rather than Object.
                SignedReferenceDocument.SignedReference[] result = new SignedReferenceDocument.SignedReference[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "SignedReference" element
         */
        public SignedReferenceDocument.SignedReference getSignedReferenceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignedReferenceDocument.SignedReference target = null;
                target = (SignedReferenceDocument.SignedReference)get_store().find_element_user(SIGNEDREFERENCE$0, i);
                // A missing ith child becomes IndexOutOfBoundsException; with two children, i = 1
                // returns the second and i = 2 throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "SignedReference" element
         */
        public int sizeOfSignedReferenceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SIGNEDREFERENCE$0);
            }
        }
        
        /**
         * Sets array of all "SignedReference" element
         */
        public void setSignedReferenceArray(SignedReferenceDocument.SignedReference[] signedReferenceArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the SignedReference children match the given array in
                // count and order.
                arraySetterHelper(signedReferenceArray, SIGNEDREFERENCE$0);
            }
        }
        
        /**
         * Sets ith "SignedReference" element
         */
        public void setSignedReferenceArray(int i, SignedReferenceDocument.SignedReference signedReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignedReferenceDocument.SignedReference target = null;
                target = (SignedReferenceDocument.SignedReference)get_store().find_element_user(SIGNEDREFERENCE$0, i);
                // Only an existing position can be replaced; this never grows the list, so use
                // insertNewSignedReference or addNewSignedReference for that.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(signedReference);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SignedReference" element
         */
        public SignedReferenceDocument.SignedReference insertNewSignedReference(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignedReferenceDocument.SignedReference target = null;
                // With children A, B, C, insertNewSignedReference(1) yields A, new, B, C, so B
                // moves from index 1 to 2.
                target = (SignedReferenceDocument.SignedReference)get_store().insert_element_user(SIGNEDREFERENCE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SignedReference" element
         */
        public SignedReferenceDocument.SignedReference addNewSignedReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SignedReferenceDocument.SignedReference target = null;
                // The new child goes last, so its index equals the size before the call.
                target = (SignedReferenceDocument.SignedReference)get_store().add_element_user(SIGNEDREFERENCE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "SignedReference" element
         */
        public void removeSignedReference(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removal shifts every later child down by one index.
                get_store().remove_element(SIGNEDREFERENCE$0, i);
            }
        }
    }
}
