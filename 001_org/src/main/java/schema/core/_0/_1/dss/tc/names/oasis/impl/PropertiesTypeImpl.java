/*
 * Exposes a repeatable run of Property child elements, all matched by the single qualified name in
 * PROPERTY$0, as a typed array API over the XmlBeans store. Each method takes the shared monitor()
 * lock and calls check_orphaned before touching the store. Valid indices run from 0 to
 * sizeOfPropertyArray() minus one. A count read followed by a separate indexed call is not atomic
 * unless the caller holds the same monitor.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.PropertiesType;
import schema.core._0._1.dss.tc.names.oasis.PropertyDocument;

public class PropertiesTypeImpl extends XmlComplexContentImpl implements PropertiesType
{
    
    public PropertiesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every method selects Property children from the store by this namespace and local name;
     * children with other names are never counted or returned.
     */
    private static final QName PROPERTY$0 =
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "Property");
    
    
    /**
     * Gets array of all "Property" elements
     */
    public PropertyDocument.Property[] getPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills this list in document order, so with three Property
            // children the returned array has length 3 in that order.
            List targetList = new ArrayList();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            PropertyDocument.Property[] result =
                new PropertyDocument.Property[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Property" element
     */
    public PropertyDocument.Property getPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyDocument.Property target = null;
            target = (PropertyDocument.Property) get_store().find_element_user(PROPERTY$0, i);
            
            // A null from the store means no Property at index i; for example, i = 3 with three
            // children becomes an IndexOutOfBoundsException rather than a null return.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Property" element
     */
    public int sizeOfPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "Property" element
     */
    public void setPropertyArray(PropertyDocument.Property[] propertyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the Property children match the given array as a whole.
            arraySetterHelper(propertyArray, PROPERTY$0);
        }
    }
    
    /**
     * Sets ith "Property" element
     */
    public void setPropertyArray(int i, PropertyDocument.Property property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyDocument.Property target = null;
            target = (PropertyDocument.Property) get_store().find_element_user(PROPERTY$0, i);
            
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The write goes into the element already at index i, so the positions of the other
            // Property children do not change.
            target.set(property);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Property" element
     */
    public PropertyDocument.Property insertNewProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertyDocument.Property target = null;
            // The new element takes position i, and later Property children move up by one; the
            // returned object is the live element to fill in.
            target = (PropertyDocument.Property) get_store().insert_element_user(PROPERTY$0, i);
            return target;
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
            target = (PropertyDocument.Property) get_store().add_element_user(PROPERTY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Property" element
     */
    public void removeProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Property children move down by one, so removing index i inside a forward loop
            // skips the element that followed it.
            get_store().remove_element(PROPERTY$0, i);
        }
    }
}
