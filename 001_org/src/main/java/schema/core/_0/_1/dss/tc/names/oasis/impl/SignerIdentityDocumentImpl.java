/*
 * Gives typed access to a document holding one SignerIdentity element in the OASIS DSS core
 * namespace, whose content is a SAML NameIdentifierType. The getter returns the first such child
 * or null, and the setter reuses or creates that child before overwriting its value.
 * addNewSignerIdentity always appends another child. Each call first locks on monitor() and checks
 * that the node is still attached.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.NameIdentifierType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schema.core._0._1.dss.tc.names.oasis.SignerIdentityDocument;

/**
 * A document containing one SignerIdentity(@urn:oasis:names:tc:dss:1.0:core:schema) element.
 *
 * This is a complex type.
 */
public class SignerIdentityDocumentImpl extends XmlComplexContentImpl implements SignerIdentityDocument
{
    public SignerIdentityDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName SIGNERIDENTITY$0 = 
        new QName("urn:oasis:names:tc:dss:1.0:core:schema", "SignerIdentity");
    
    
    /**
     * Gets the "SignerIdentity" element
     */
    public NameIdentifierType getSignerIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NameIdentifierType target = null;
            // Index 0 gives the first SignerIdentity child; reading never creates one.
            target = (NameIdentifierType)get_store().find_element_user(SIGNERIDENTITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SignerIdentity" element
     */
    public void setSignerIdentity(NameIdentifierType signerIdentity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            NameIdentifierType target = null;
            // An existing child is reused, so repeated sets do not add elements.
            target = (NameIdentifierType)get_store().find_element_user(SIGNERIDENTITY$0, 0);
            if (target == null)
            {
                target = (NameIdentifierType)get_store().add_element_user(SIGNERIDENTITY$0);
            }
            target.set(signerIdentity);
        }
    }
    
    /**
     * Appends and returns a new empty "SignerIdentity" element
     */
    public NameIdentifierType addNewSignerIdentity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NameIdentifierType target = null;
            // Appends without looking for an existing child, so afterwards getSignerIdentity may
            // still return an earlier one.
            target = (NameIdentifierType)get_store().add_element_user(SIGNERIDENTITY$0);
            return target;
        }
    }
}
