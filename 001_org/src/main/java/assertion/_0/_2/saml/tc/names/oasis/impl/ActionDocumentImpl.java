/*
 * Wraps a top-level SAML 2.0 Action element as a typed XMLBeans object, reading, replacing or
 * appending that element in the underlying store. Every accessor takes the store's monitor lock
 * and checks that the object is still attached before it looks up the child by the ACTION$0
 * qualified name.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.ActionDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Action(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class ActionDocumentImpl extends XmlComplexContentImpl implements ActionDocument
{
    
    public ActionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both the namespace and the local name must match the schema exactly, or store lookups find
     * no child and the getter returns null.
     */
    private static final QName ACTION$0 = 
        new QName("urn:oasis:names:tc:SAML:2.0:assertion", "Action");
    
    
    /**
     * Gets the "Action" element
     */
    public assertion._0._2.saml.tc.names.oasis.ActionType getAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ActionType target = null;
            // Only the first matching child (index 0) is read, so any extra Action elements
            // appended by addNewAction are never seen here.
            target = (assertion._0._2.saml.tc.names.oasis.ActionType)get_store().find_element_user(ACTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Action" element
     */
    public void setAction(assertion._0._2.saml.tc.names.oasis.ActionType action)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ActionType target = null;
            target = (assertion._0._2.saml.tc.names.oasis.ActionType)get_store().find_element_user(ACTION$0, 0);
            // Creates the element on first use so that set always has a target; the argument's
            // content is copied into the stored element, not attached itself.
            if (target == null)
            {
                target = (assertion._0._2.saml.tc.names.oasis.ActionType)get_store().add_element_user(ACTION$0);
            }
            target.set(action);
        }
    }
    
    /**
     * Appends and returns a new empty "Action" element
     */
    public assertion._0._2.saml.tc.names.oasis.ActionType addNewAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.ActionType target = null;
            // Appends without checking for an existing element, so two calls leave two Action
            // elements, and get and set still touch only the first.
            target = (assertion._0._2.saml.tc.names.oasis.ActionType)get_store().add_element_user(ACTION$0);
            return target;
        }
    }
}
