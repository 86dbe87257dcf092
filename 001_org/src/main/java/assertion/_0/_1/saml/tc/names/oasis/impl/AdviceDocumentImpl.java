/*
 * Implements the Advice document over the XMLBeans complex-content store, which holds the Advice
 * child under the ADVICE$0 name. Every accessor holds the store's monitor and runs check_orphaned
 * first, so reads and writes on one document do not interleave and a detached object is refused
 * before the store is touched.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

/**
 * A document containing one Advice(@urn:oasis:names:tc:SAML:1.0:assertion) element.
 *
 * This is a complex type.
 */
public class AdviceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.AdviceDocument
{
    
    public AdviceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ADVICE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:tc:SAML:1.0:assertion", "Advice");
    
    
    /**
     * Gets the "Advice" element
     */
    public assertion._0._1.saml.tc.names.oasis.AdviceType getAdvice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AdviceType target = null;
            target = (assertion._0._1.saml.tc.names.oasis.AdviceType)get_store().find_element_user(ADVICE$0, 0);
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
    public void setAdvice(assertion._0._1.saml.tc.names.oasis.AdviceType advice)
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AdviceType target = null;
            // The setter reuses the first Advice child when one is present and appends one only
            // when the store has none, so repeated calls overwrite rather than add.
            target = (assertion._0._1.saml.tc.names.oasis.AdviceType)get_store().find_element_user(ADVICE$0, 0);
            if (target == null)
            {
                target = (assertion._0._1.saml.tc.names.oasis.AdviceType)get_store().add_element_user(ADVICE$0);
            }
            target.set(advice);
        }
    }
    
    /**
     * Appends and returns a new empty "Advice" element
     */
    public assertion._0._1.saml.tc.names.oasis.AdviceType addNewAdvice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            assertion._0._1.saml.tc.names.oasis.AdviceType target = null;
            // Appends unconditionally, unlike the setter, so calling it on a document that already
            // has an Advice child leaves two of them.
            target = (assertion._0._1.saml.tc.names.oasis.AdviceType)get_store().add_element_user(ADVICE$0);
            return target;
        }
    }
}
