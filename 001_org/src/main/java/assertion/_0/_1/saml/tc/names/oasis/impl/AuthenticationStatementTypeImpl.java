/*
 * Adds nothing to SubjectStatementAbstractTypeImpl. The constructor forwards the SchemaType, so
 * the Subject accessors are inherited from that class.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML AuthenticationStatementType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class AuthenticationStatementTypeImpl extends assertion._0._1.saml.tc.names.oasis.impl.SubjectStatementAbstractTypeImpl implements assertion._0._1.saml.tc.names.oasis.AuthenticationStatementType
{
    
    public AuthenticationStatementTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
