/*
 * Wraps a top-level SAML 2.0 Advice element so callers can read, overwrite or append it as a typed
 * AdviceType. Each accessor locks the shared store monitor and verifies the object has not been
 * orphaned, then resolves the child through the ADVICE$0 qualified name.
 */
package assertion._0._2.saml.tc.names.oasis.impl;

import assertion._0._2.saml.tc.names.oasis.AdviceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Advice(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class AdviceDocumentImpl extends XmlComplexContentImpl implements AdviceDocument
{
    
    public AdviceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name is the only key used to find or create the child in the store, so any mismatch
     * with the schema makes getAdvice return null.
     */
    private static final QName ADVICE$0 = 
        new QName("urn:oasis:names:tc:SAML:2.0:assertion", "Advice");
    
    
    /**
     * Gets the "Advice" element
     */
    public assertion._0._2.saml.tc.names.oasis.AdviceType getAdvice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AdviceType target = null;
            // Looks only at index 0; an absent element gives null rather than an empty AdviceType.
            target = (assertion._0._2.saml.tc.names.oasis.AdviceType)get_store().find_element_user(ADVICE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Advice" element
     */
    public void setAdvice(assertion._0._2.saml.tc.names.oasis.AdviceType advice)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AdviceType target = null;
            target = (assertion._0._2.saml.tc.names.oasis.AdviceType)get_store().find_element_user(ADVICE$0, 0);
            if (target == null)
            {
                // A missing Advice element is added first, so setAdvice works on an empty wrapper
                // and overwrites the first element in place otherwise.
                target = (assertion._0._2.saml.tc.names.oasis.AdviceType)get_store().add_element_user(ADVICE$0);
            }
            target.set(advice);
        }
    }
    
    /**
     * Appends and returns a new empty "Advice" element
     */
    public assertion._0._2.saml.tc.names.oasis.AdviceType addNewAdvice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._2.saml.tc.names.oasis.AdviceType target = null;
            // Always appends, even when an Advice element already exists; getAdvice keeps
            // returning the first one.
            target = (assertion._0._2.saml.tc.names.oasis.AdviceType)get_store().add_element_user(ADVICE$0);
            return target;
        }
    }
}
