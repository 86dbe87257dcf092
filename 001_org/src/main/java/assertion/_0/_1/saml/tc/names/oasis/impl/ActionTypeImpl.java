/*
 * Backs the SAML 1.0 ActionType, whose content is simple text. String storage comes from the
 * JavaStringHolderEx base, and both constructors only pass the schema type and flag upward.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML ActionType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type with simple content.
 */
public class ActionTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements assertion._0._1.saml.tc.names.oasis.ActionType
{
    
    public ActionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected ActionTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
