/*
 * Implements the AddTimestamp document over the XMLBeans store. Every accessor locks the store's
 * monitor, checks that the object is still attached, and then finds, appends or removes a child
 * node by qualified name. The document class handles the AddTimestamp root in the DSS core
 * namespace. The nested AddTimestampImpl handles that element's unqualified Type attribute,
 * exposed both as a plain string and as an XmlAnyURI value. Setters reuse a node that already
 * exists and create one only when none is found.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.AddTimestampDocument;

/**
 * A document containing one AddTimestamp(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class AddTimestampDocumentImpl extends XmlComplexContentImpl implements AddTimestampDocument
{
    
    public AddTimestampDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified root name used for every lookup and insertion. The namespace is part of
     * the match, so an AddTimestamp element in another namespace is not found.
     */
    private static final QName ADDTIMESTAMP$0 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "AddTimestamp");
    
    
    /**
     * Gets the "AddTimestamp" element
     */
    public AddTimestamp getAddTimestamp()
    {
        // Holding the store monitor makes the lookup and any insertion one step for other threads
        // sharing this document. Two setters therefore cannot both see no element and both append
        // one.
        synchronized (monitor())
        {
            // Throws when this object has been removed from its document, instead of acting on a
            // detached node.
            check_orphaned();
            AddTimestamp target = null;
            // Index 0 picks the first matching child; any later duplicates are ignored.
            target = (AddTimestamp)get_store().find_element_user(ADDTIMESTAMP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AddTimestamp" element
     */
    public void setAddTimestamp(AddTimestamp addTimestamp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AddTimestamp target = null;
            // Find-or-create: an existing AddTimestamp is overwritten in place, so repeated calls
            // leave one element. A new element is appended only when none exists.
            target = (AddTimestamp)get_store().find_element_user(ADDTIMESTAMP$0, 0);
            if (target == null)
            {
                target = (AddTimestamp)get_store().add_element_user(ADDTIMESTAMP$0);
            }
            target.set(addTimestamp);
        }
    }
    
    /**
     * Appends and returns a new empty "AddTimestamp" element
     */
    public AddTimestamp addNewAddTimestamp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AddTimestamp target = null;
            // Appends without checking for an existing element, unlike setAddTimestamp.
            target = (AddTimestamp)get_store().add_element_user(ADDTIMESTAMP$0);
            return target;
        }
    }
    /**
     * An XML AddTimestamp(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class AddTimestampImpl extends XmlComplexContentImpl implements AddTimestamp
    {
        
        public AddTimestampImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The empty namespace matches only an unqualified Type attribute, not a
         * namespace-qualified one.
         */
        private static final QName TYPE$0 =
            new QName("", "Type");
        
        
        /**
         * Gets the "Type" attribute
         */
        public java.lang.String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An absent attribute yields null rather than an empty string, so absent and empty
                // values stay distinguishable.
                target = (SimpleValue)get_store().find_attribute_user(TYPE$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Type" attribute
         */
        public XmlAnyURI xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                // Returns the attribute node itself, or null when it is absent. Reading never
                // creates the attribute.
                target = (XmlAnyURI)get_store().find_attribute_user(TYPE$0);
                return target;
            }
        }
        
        /**
         * True if has "Type" attribute
         */
        public boolean isSetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(TYPE$0) != null;
            }
        }
        
        /**
         * Sets the "Type" attribute
         */
        public void setType(java.lang.String type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Uses the same find-or-create pattern as the element setter, so the attribute is
                // added only when it is missing.
                target = (SimpleValue)get_store().find_attribute_user(TYPE$0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(TYPE$0);
                }
                target.setStringValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "Type" attribute
         */
        public void xsetType(XmlAnyURI type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                target = (XmlAnyURI)get_store().find_attribute_user(TYPE$0);
                if (target == null)
                {
                    target = (XmlAnyURI)get_store().add_attribute_user(TYPE$0);
                }
                target.set(type);
            }
        }
        
        /**
         * Unsets the "Type" attribute
         */
        public void unsetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute. Afterwards getType and xgetType return null and isSetType
                // returns false.
                get_store().remove_attribute(TYPE$0);
            }
        }
    }
}
