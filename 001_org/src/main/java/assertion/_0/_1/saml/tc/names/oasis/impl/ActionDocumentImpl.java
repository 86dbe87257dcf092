/*
 * Implements the Action document on top of the XMLBeans complex-content store, which keeps the
 * Action child under the ACTION$0 name. Each accessor locks the store's monitor and calls
 * check_orphaned before touching the store, then reads, creates or appends the child element.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

/**
 * A document containing one Action(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 *
 * This is a complex type.
 */
public class ActionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.ActionDocument
{
    
    public ActionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name under which the store files the Action child; every accessor below
     * looks the element up by this key.
     */
    private static final javax.xml.namespace.QName ACTION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "Action");
    
    
    /**
     * Gets the "Action" element
     */
    public assertion._0._1.saml.tc.names.oasis.ActionType getAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.ActionType target = null;
            // Index 0 picks the first Action child; the store returns null when there is none, and
            // that null is passed back to the caller.
            target = (assertion._0._1.saml.tc.names.oasis.ActionType)get_store().find_element_user(ACTION$0, 0);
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
    public void setAction(assertion._0._1.saml.tc.names.oasis.ActionType action)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.ActionType target = null;
            target = (assertion._0._1.saml.tc.names.oasis.ActionType)get_store().find_element_user(ACTION$0, 0);
            if (target == null)
            {
                // When there is no Action child yet, one is appended first so the set below always
                // has a target.
                target = (assertion._0._1.saml.tc.names.oasis.ActionType)get_store().add_element_user(ACTION$0);
            }
            target.set(action);
        }
    }
    
    /**
     * Appends and returns a new empty "Action" element
     */
    public assertion._0._1.saml.tc.names.oasis.ActionType addNewAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.ActionType target = null;
            target = (assertion._0._1.saml.tc.names.oasis.ActionType)get_store().add_element_user(ACTION$0);
            return target;
        }
    }
}
