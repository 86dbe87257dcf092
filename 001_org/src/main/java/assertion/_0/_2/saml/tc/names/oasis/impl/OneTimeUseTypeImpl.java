/*
 * Adds no fields or accessors to the condition base, so instances are built and read entirely
 * through that base.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML OneTimeUseType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class OneTimeUseTypeImpl extends assertion._0._2.saml.tc.names.oasis.impl.ConditionAbstractTypeImpl implements assertion._0._2.saml.tc.names.oasis.OneTimeUseType
{
    
    public OneTimeUseTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
