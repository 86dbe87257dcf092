/*
 * Adds nothing to ConditionAbstractTypeImpl. Its one constructor forwards the SchemaType, so all
 * content access comes from the superclass.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML AudienceRestrictionConditionType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class AudienceRestrictionConditionTypeImpl extends assertion._0._1.saml.tc.names.oasis.impl.ConditionAbstractTypeImpl implements assertion._0._1.saml.tc.names.oasis.AudienceRestrictionConditionType
{
    
    public AudienceRestrictionConditionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
