/*
 * XML Type:  ActionType
 * Namespace: urn:oasis:names:tc:SAML:2.0:assertion
 * Java type: assertion._0._2.saml.tc.names.oasis.ActionType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML ActionType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is an atomic type that is a restriction of assertion._0._2.saml.tc.names.oasis.ActionType.
 */
public class ActionTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements assertion._0._2.saml.tc.names.oasis.ActionType
{
    /**
     * Fixed serialization version so serialized instances stay compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true so the string holder is set up as complex content, which lets it carry the
     * Namespace attribute beside its text value.
     */
    public ActionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets subclasses choose the complex flag themselves instead of the fixed true used by the
     * public constructor.
     */
    protected ActionTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The empty namespace URI means only an unqualified Namespace attribute matches; a prefixed
     * attribute with the same local name is not found.
     */
    private static final javax.xml.namespace.QName NAMESPACE$0 = 
        new javax.xml.namespace.QName("", "Namespace");
    
    
    /**
     * Gets the "Namespace" attribute
     */
    public java.lang.String getNamespace()
    {
        // Holding the monitor for the whole call keeps the lookup and the read consistent with
        // concurrent changes to the same document.
        synchronized (monitor())
        {
            // Fails fast if this value has been detached from its document, before the store is
            // touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAMESPACE$0);
            if (target == null)
            {
                // An absent attribute yields null rather than an empty string, so callers can tell
                // missing from blank.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Namespace" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetNamespace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            // Returns the live typed attribute or null when it is absent; no null check is needed
            // because nothing is dereferenced.
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(NAMESPACE$0);
            return target;
        }
    }
    
    /**
     * Sets the "Namespace" attribute
     */
    public void setNamespace(java.lang.String namespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAMESPACE$0);
            // Find-then-add inside one synchronized block means the attribute is created only on
            // the first set, even when several threads set it at once.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAMESPACE$0);
            }
            target.setStringValue(namespace);
        }
    }
    
    /**
     * Sets (as xml) the "Namespace" attribute
     */
    public void xsetNamespace(org.apache.xmlbeans.XmlAnyURI namespace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(NAMESPACE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(NAMESPACE$0);
            }
            // Same find-or-create path as setNamespace, but the value is assigned from an
            // XmlAnyURI object instead of a plain string.
            target.set(namespace);
        }
    }
}
