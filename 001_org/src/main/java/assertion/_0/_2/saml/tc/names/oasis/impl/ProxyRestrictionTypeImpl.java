/*
 * Declares no accessors of its own here and only passes its schema type to the condition base it
 * extends.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML ProxyRestrictionType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class ProxyRestrictionTypeImpl extends assertion._0._2.saml.tc.names.oasis.impl.ConditionAbstractTypeImpl implements assertion._0._2.saml.tc.names.oasis.ProxyRestrictionType
{
    
    public ProxyRestrictionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
