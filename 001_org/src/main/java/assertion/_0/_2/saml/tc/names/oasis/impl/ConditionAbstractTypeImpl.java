/*
 * Binds the abstract ConditionAbstractType to XMLBeans complex-content storage; all behaviour is
 * inherited, no accessors are declared.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML ConditionAbstractType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class ConditionAbstractTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.ConditionAbstractType
{
    
    public ConditionAbstractTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
