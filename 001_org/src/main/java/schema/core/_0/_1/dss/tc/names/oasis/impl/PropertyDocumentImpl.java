/*
 * Wraps a single Property element as a document, and in PropertyImpl gives access to that
 * element's Identifier child and optional Value child. Every accessor locks monitor(), calls
 * check_orphaned, then works on the store by qualified name. Getters return null when the child is
 * missing. Setters look up the first matching child and create one only if none exists, so
 * repeated set calls update it instead of adding copies. The addNew methods append without
 * checking, so calling one when a child already exists leaves two.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.AnyType;
import schema.core._0._1.dss.tc.names.oasis.PropertyDocument;

public class PropertyDocumentImpl extends XmlComplexContentImpl implements PropertyDocument
{
    
    public PropertyDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * getProperty and setProperty read and write only the element at index 0 under this name.
     */
    private static final QName PROPERTY$0 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Property");
    
    
    /**
     * Gets the "Property" element
     */
    public PropertyDocument.Property getProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyDocument.Property target = null;
            target = (PropertyDocument.Property) get_store().find_element_user(PROPERTY$0, 0);
            if (target == null)
            {
                // A document without a Property element yields null here, so callers must check
                // before dereferencing.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Property" element
     */
    public void setProperty(PropertyDocument.Property property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyDocument.Property target = null;
            target = (PropertyDocument.Property) get_store().find_element_user(PROPERTY$0, 0);
            if (target == null)
            {
                // The element is created only when it is absent, so any number of setProperty
                // calls leaves exactly one Property that these methods manage.
                target = (PropertyDocument.Property) get_store().add_element_user(PROPERTY$0);
            }
            target.set(property);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Property" element
     */
    public PropertyDocument.Property addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyDocument.Property target = null;
            // Appends even when a Property already exists; getProperty and setProperty keep
            // working on the first one, at index 0.
            target = (PropertyDocument.Property) get_store().add_element_user(PROPERTY$0);
            return target;
        }
    }
    /**
     * An XML Property(@urn:oasis:names:tc:dss:1.0:core:schema).
     *
     * This is a complex type.
     */
    public static class PropertyImpl extends XmlComplexContentImpl implements PropertyDocument.Property
    {
        
        public PropertyImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The Identifier child is handled as plain text by getIdentifier and setIdentifier, and as
         * an XmlAnyURI object by the x variants; only the first occurrence is used.
         */
        private static final QName IDENTIFIER$0 =
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Identifier");
        /**
         * The Value child is optional: isSetValue and unsetValue test for it and remove it, which
         * Identifier has no methods for.
         */
        private static final QName VALUE$2 =
            new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Value");
        
        
        /**
         * Gets the "Identifier" element
         */
        public String getIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(IDENTIFIER$0, 0);
                if (target == null)
                {
                    // A missing Identifier gives null, which lets callers tell an absent element
                    // from one whose text is empty.
                    return null;
                }
                // Returns the element's text, unlike xgetIdentifier, which returns the typed
                // element object itself.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Identifier" element
         */
        public XmlAnyURI xgetIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                target = (XmlAnyURI) get_store().find_element_user(IDENTIFIER$0, 0);
                // Returns the live typed element, or null when there is none; changes made through
                // it act on the document directly.
                return target;
            }
        }
        
        /**
         * Sets the "Identifier" element
         */
        public void setIdentifier(String identifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(IDENTIFIER$0, 0);
                if (target == null)
                {
                    // On the first call the element is created, and later calls overwrite the text
                    // of that same element.
                    target = (SimpleValue) get_store().add_element_user(IDENTIFIER$0);
                }
                target.setStringValue(identifier);
            }
        }
        
        /**
         * Sets (as xml) the "Identifier" element
         */
        public void xsetIdentifier(XmlAnyURI identifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                target = (XmlAnyURI) get_store().find_element_user(IDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (XmlAnyURI) get_store().add_element_user(IDENTIFIER$0);
                }
                // Uses the same find-or-create step as setIdentifier, but takes a typed XmlAnyURI
                // value in place of a String.
                target.set(identifier);
            }
        }
        
        /**
         * Gets the "Value" element
         */
        public AnyType getValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AnyType target = null;
                target = (AnyType) get_store().find_element_user(VALUE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Value" element
         */
        public boolean isSetValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by counting, so this is true whenever at least one Value
                // child exists, even if its content is empty.
                return get_store().count_elements(VALUE$2) != 0;
            }
        }
        
        /**
         * Sets the "Value" element
         */
        public void setValue(AnyType value)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AnyType target = null;
                target = (AnyType) get_store().find_element_user(VALUE$2, 0);
                if (target == null)
                {
                    target = (AnyType) get_store().add_element_user(VALUE$2);
                }
                target.set(value);
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Value" element
         */
        public AnyType addNewValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AnyType target = null;
                // Appends even if a Value already exists; getValue, setValue, isSetValue and
                // unsetValue still act on the first one.
                target = (AnyType) get_store().add_element_user(VALUE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Value" element
         */
        public void unsetValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed, so any extra Value children added through addNewValue
                // stay in place.
                get_store().remove_element(VALUE$2, 0);
            }
        }
    }
}
