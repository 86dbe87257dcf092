/*
 * Gives statement types a single Subject child on top of StatementAbstractTypeImpl, and
 * AuthenticationStatementTypeImpl inherits these accessors. All three methods lock the store
 * monitor, reject detached instances through check_orphaned, and address the child by SUBJECT$0.
 * The getter and setter act on the first match, while addNewSubject always appends.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML SubjectStatementAbstractType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class SubjectStatementAbstractTypeImpl extends assertion._0._1.saml.tc.names.oasis.impl.StatementAbstractTypeImpl implements assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType
{
    
    public SubjectStatementAbstractTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName SUBJECT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "Subject");
    
    
    /**
     * Gets the "Subject" element
     */
    public assertion._0._1.saml.tc.names.oasis.SubjectType getSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.SubjectType target = null;
            // Null when no Subject child exists.
            target = (assertion._0._1.saml.tc.names.oasis.SubjectType)get_store().find_element_user(SUBJECT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Subject" element
     */
    public void setSubject(assertion._0._1.saml.tc.names.oasis.SubjectType subject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.SubjectType target = null;
            // This setter does its own find-or-create: the first Subject is reused, and one is
            // appended only when none exists, before set takes the given value.
            target = (assertion._0._1.saml.tc.names.oasis.SubjectType)get_store().find_element_user(SUBJECT$0, 0);
            if (target == null)
            {
                target = (assertion._0._1.saml.tc.names.oasis.SubjectType)get_store().add_element_user(SUBJECT$0);
            }
            target.set(subject);
        }
    }
    
    /**
     * Appends and returns a new empty "Subject" element
     */
    public assertion._0._1.saml.tc.names.oasis.SubjectType addNewSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.SubjectType target = null;
            // Appends even if a Subject is already present; getSubject and setSubject keep working
            // on the first one.
            target = (assertion._0._1.saml.tc.names.oasis.SubjectType)get_store().add_element_user(SUBJECT$0);
            return target;
        }
    }
    
}
