/*
 * Manages the DSS core "Properties" element as a document's root child, and in the nested
 * PropertiesImpl its two optional PropertiesType children, SignedProperties and
 * UnsignedProperties. The outer methods fetch the element, set it by finding or creating it, or
 * append it. The inner methods add an isSet test and an unset call for each child, because either
 * child may be absent. Get returns null for a missing child, set creates the child on first use,
 * and unset removes it. All access goes through the monitor lock after an attachment check.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.PropertiesDocument;
import schema.core._0._1.dss.tc.names.oasis.PropertiesType;

public class PropertiesDocumentImpl extends XmlComplexContentImpl implements PropertiesDocument
{
    public PropertiesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the single root child that the outer methods read and write.
     */
    private static final QName PROPERTIES$0 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Properties");

    /**
     * Gets the "Properties" element
     */
    public PropertiesDocument.Properties getProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertiesDocument.Properties target = null;
            target = (PropertiesDocument.Properties)get_store().find_element_user(PROPERTIES$0, 0);
            // Returns null when no Properties child exists yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Properties" element
     */
    public void setProperties(PropertiesDocument.Properties properties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertiesDocument.Properties target = null;
            target = (PropertiesDocument.Properties)get_store().find_element_user(PROPERTIES$0, 0);
            // Appends a Properties element only when none exists, then copies the argument's
            // content into it.
            if (target == null)
            {
                target = (PropertiesDocument.Properties)get_store().add_element_user(PROPERTIES$0);
            }
            target.set(properties);
        }
    }
    
    /**
     * Appends and returns a new empty "Properties" element
     */
    public PropertiesDocument.Properties addNewProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertiesDocument.Properties target = null;
            // Always appends, so calling it when a Properties element already exists leaves two of
            // them.
            target = (PropertiesDocument.Properties)get_store().add_element_user(PROPERTIES$0);
            return target;
        }
    }
    /**
     * An XML Properties(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class PropertiesImpl extends XmlComplexContentImpl implements PropertiesDocument.Properties
    {
        public PropertiesImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Keys for the two optional children. Every get, isSet, set, addNew and unset method below
         * is bound to one of them.
         */
        private static final QName SIGNEDPROPERTIES$0 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignedProperties");
        private static final QName UNSIGNEDPROPERTIES$2 = new QName("urn:oasis:names:tc:dss:1.0:core:schema", "UnsignedProperties");

        /**
         * Gets the "SignedProperties" element
         */
        public PropertiesType getSignedProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertiesType target = null;
                target = (PropertiesType)get_store().find_element_user(SIGNEDPROPERTIES$0, 0);
                // Returns null when SignedProperties is absent. Use isSetSignedProperties to test
                // for it without handling null.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SignedProperties" element
         */
        public boolean isSetSignedProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests for a non-zero count rather than exactly one, so it also returns true if
                // addNewSignedProperties has appended extra copies.
                return get_store().count_elements(SIGNEDPROPERTIES$0) != 0;
            }
        }
        
        /**
         * Sets the "SignedProperties" element
         */
        public void setSignedProperties(PropertiesType signedProperties)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertiesType target = null;
                target = (PropertiesType)get_store().find_element_user(SIGNEDPROPERTIES$0, 0);
                // Finds or creates the element. The first call appends SignedProperties and later
                // calls overwrite that first element.
                if (target == null)
                {
                    target = (PropertiesType)get_store().add_element_user(SIGNEDPROPERTIES$0);
                }
                target.set(signedProperties);
            }
        }
        
        /**
         * Appends and returns a new empty "SignedProperties" element
         */
        public PropertiesType addNewSignedProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertiesType target = null;
                // Appends without checking, so a second call creates a second SignedProperties
                // element.
                target = (PropertiesType)get_store().add_element_user(SIGNEDPROPERTIES$0);
                return target;
            }
        }
        
        /**
         * Unsets the "SignedProperties" element
         */
        public void unsetSignedProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the SignedProperties element at index 0. Any further copies made by
                // repeated addNew calls remain.
                get_store().remove_element(SIGNEDPROPERTIES$0, 0);
            }
        }
        
        /**
         * Gets the "UnsignedProperties" element
         */
        public PropertiesType getUnsignedProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertiesType target = null;
                // Returns null when UnsignedProperties is absent, which is valid because the child
                // is optional.
                target = (PropertiesType)get_store().find_element_user(UNSIGNEDPROPERTIES$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "UnsignedProperties" element
         */
        public boolean isSetUnsignedProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns true when at least one UnsignedProperties child exists.
                return get_store().count_elements(UNSIGNEDPROPERTIES$2) != 0;
            }
        }
        
        /**
         * Sets the "UnsignedProperties" element
         */
        public void setUnsignedProperties(PropertiesType unsignedProperties)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertiesType target = null;
                target = (PropertiesType)get_store().find_element_user(UNSIGNEDPROPERTIES$2, 0);
                // Creates UnsignedProperties on first use, then copies the argument into it, so
                // repeated calls keep one element.
                if (target == null)
                {
                    target = (PropertiesType)get_store().add_element_user(UNSIGNEDPROPERTIES$2);
                }
                target.set(unsignedProperties);
            }
        }
        
        /**
         * Appends and returns a new empty "UnsignedProperties" element
         */
        public PropertiesType addNewUnsignedProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertiesType target = null;
                // Always appends a new empty UnsignedProperties element, whether or not one
                // already exists.
                target = (PropertiesType)get_store().add_element_user(UNSIGNEDPROPERTIES$2);
                return target;
            }
        }
        
        /**
         * Unsets the "UnsignedProperties" element
         */
        public void unsetUnsignedProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first UnsignedProperties element, after which
                // isSetUnsignedProperties returns false unless extra copies were appended.
                get_store().remove_element(UNSIGNEDPROPERTIES$2, 0);
            }
        }
    }
}
