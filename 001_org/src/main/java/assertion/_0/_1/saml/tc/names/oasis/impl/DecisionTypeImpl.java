/*
 * XML Type:  DecisionType
 * Namespace: urn:oasis:names:tc:SAML:1.0:assertion
 * Java type: assertion._0._1.saml.tc.names.oasis.DecisionType
 *
 * Automatically generated - do not modify.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML DecisionType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is an atomic type that is a restriction of assertion._0._1.saml.tc.names.oasis.DecisionType.
 */
public class DecisionTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements assertion._0._1.saml.tc.names.oasis.DecisionType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes false as the superclass flag. The value itself is held
     * by the string-enumeration holder it extends.
     */
    public DecisionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected so that a subclass can choose the flag instead of the fixed false. Both arguments
     * are forwarded unchanged.
     */
    protected DecisionTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
