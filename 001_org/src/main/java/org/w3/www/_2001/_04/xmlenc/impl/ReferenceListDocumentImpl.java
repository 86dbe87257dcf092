/*
 * Binds the xmlenc ReferenceList at two levels. The outer class wraps a document whose root is one
 * ReferenceList element. The nested ReferenceListImpl reads and writes that element's
 * DataReference and KeyReference children. The outer getter and setter and the nested ones work on
 * the first element of the matching name: getters return null when it is absent, and setters
 * create it first. Every method locks the store's monitor and calls check_orphaned before it uses
 * the store.
 */
package org.w3.www._2001._04.xmlenc.impl;

/**
 * A document containing one ReferenceList(@http://www.w3.org/2001/04/xmlenc#) element.
 *
 * This is a complex type.
 */
public class ReferenceListDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.www._2001._04.xmlenc.ReferenceListDocument
{
    
    public ReferenceListDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The outer methods find the document's root only by this name in the xmlenc namespace.
     */
    private static final javax.xml.namespace.QName REFERENCELIST$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "ReferenceList");
    
    
    /**
     * Gets the "ReferenceList" element
     */
    public ReferenceList getReferenceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReferenceList target = null;
            // Looks only at the first ReferenceList; null means the document does not have one
            // yet.
            target = (ReferenceList)get_store().find_element_user(REFERENCELIST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ReferenceList" element
     */
    public void setReferenceList(ReferenceList referenceList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReferenceList target = null;
            target = (ReferenceList)get_store().find_element_user(REFERENCELIST$0, 0);
            // Adds the ReferenceList if it is missing, so the set below always has an element to
            // write into.
            if (target == null)
            {
                target = (ReferenceList)get_store().add_element_user(REFERENCELIST$0);
            }
            target.set(referenceList);
        }
    }
    
    /**
     * Appends and returns a new empty "ReferenceList" element
     */
    public ReferenceList addNewReferenceList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReferenceList target = null;
            // Appends without checking whether a ReferenceList is already present.
            target = (ReferenceList)get_store().add_element_user(REFERENCELIST$0);
            return target;
        }
    }
    /**
     * An XML ReferenceList(@http://www.w3.org/2001/04/xmlenc#).
     *
     * This is a complex type.
     */
    public static class ReferenceListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ReferenceList
    {
        
        /**
         * Binds the nested ReferenceList implementation to its schema type through the
         * complex-content base.
         */
        public ReferenceListImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both child names are in the xmlenc namespace, and each accessor below uses only one of
         * them, so DataReference and KeyReference children are looked up, counted and edited
         * separately.
         */
        private static final javax.xml.namespace.QName DATAREFERENCE$0 = 
            new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "DataReference");
        private static final javax.xml.namespace.QName KEYREFERENCE$2 = 
            new javax.xml.namespace.QName("http://www.w3.org/2001/04/xmlenc#", "KeyReference");
        
        
        /**
         * Gets the "DataReference" element
         */
        public org.w3.www._2001._04.xmlenc.ReferenceType getDataReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2001._04.xmlenc.ReferenceType target = null;
                // Only the first DataReference is returned, and null means there is none.
                target = (org.w3.www._2001._04.xmlenc.ReferenceType)get_store().find_element_user(DATAREFERENCE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "DataReference" element
         */
        public boolean isSetDataReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by counting, so any count above zero, for example 2, gives
                // true.
                return get_store().count_elements(DATAREFERENCE$0) != 0;
            }
        }
        
        /**
         * Sets the "DataReference" element
         */
        public void setDataReference(org.w3.www._2001._04.xmlenc.ReferenceType dataReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2001._04.xmlenc.ReferenceType target = null;
                target = (org.w3.www._2001._04.xmlenc.ReferenceType)get_store().find_element_user(DATAREFERENCE$0, 0);
                // Creates a DataReference when none exists; otherwise the first one is
                // overwritten.
                if (target == null)
                {
                    target = (org.w3.www._2001._04.xmlenc.ReferenceType)get_store().add_element_user(DATAREFERENCE$0);
                }
                target.set(dataReference);
            }
        }
        
        /**
         * Appends and returns a new empty "DataReference" element
         */
        public org.w3.www._2001._04.xmlenc.ReferenceType addNewDataReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2001._04.xmlenc.ReferenceType target = null;
                // Always appends, even when a DataReference is already present.
                target = (org.w3.www._2001._04.xmlenc.ReferenceType)get_store().add_element_user(DATAREFERENCE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "DataReference" element
         */
        public void unsetDataReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first DataReference; any later DataReference children stay.
                get_store().remove_element(DATAREFERENCE$0, 0);
            }
        }
        
        /**
         * Gets the "KeyReference" element
         */
        public org.w3.www._2001._04.xmlenc.ReferenceType getKeyReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2001._04.xmlenc.ReferenceType target = null;
                // Only the first KeyReference is returned, and null means there is none.
                target = (org.w3.www._2001._04.xmlenc.ReferenceType)get_store().find_element_user(KEYREFERENCE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "KeyReference" element
         */
        public boolean isSetKeyReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count above zero, the same test used for DataReference.
                return get_store().count_elements(KEYREFERENCE$2) != 0;
            }
        }
        
        /**
         * Sets the "KeyReference" element
         */
        public void setKeyReference(org.w3.www._2001._04.xmlenc.ReferenceType keyReference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2001._04.xmlenc.ReferenceType target = null;
                target = (org.w3.www._2001._04.xmlenc.ReferenceType)get_store().find_element_user(KEYREFERENCE$2, 0);
                // Creates a KeyReference when none exists; otherwise the first one is overwritten.
                if (target == null)
                {
                    target = (org.w3.www._2001._04.xmlenc.ReferenceType)get_store().add_element_user(KEYREFERENCE$2);
                }
                target.set(keyReference);
            }
        }
        
        /**
         * Appends and returns a new empty "KeyReference" element
         */
        public org.w3.www._2001._04.xmlenc.ReferenceType addNewKeyReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.w3.www._2001._04.xmlenc.ReferenceType target = null;
                // Always appends, even when a KeyReference is already present.
                target = (org.w3.www._2001._04.xmlenc.ReferenceType)get_store().add_element_user(KEYREFERENCE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "KeyReference" element
         */
        public void unsetKeyReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first KeyReference, leaving any DataReference children
                // unchanged.
                get_store().remove_element(KEYREFERENCE$2, 0);
            }
        }
    }
}
