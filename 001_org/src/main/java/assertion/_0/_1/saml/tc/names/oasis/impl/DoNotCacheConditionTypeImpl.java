/*
 * Adds no content of its own to ConditionAbstractTypeImpl. Its only member forwards the
 * SchemaType, so every behaviour is inherited.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML DoNotCacheConditionType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class DoNotCacheConditionTypeImpl extends assertion._0._1.saml.tc.names.oasis.impl.ConditionAbstractTypeImpl implements assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionType
{
    
    public DoNotCacheConditionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
