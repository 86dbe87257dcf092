/*
 * Binds the AttributeStatement schema type to the statement base implementation and adds no fields
 * or accessors, so all behaviour comes from StatementAbstractTypeImpl.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML AttributeStatementType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class AttributeStatementTypeImpl extends assertion._0._2.saml.tc.names.oasis.impl.StatementAbstractTypeImpl implements assertion._0._2.saml.tc.names.oasis.AttributeStatementType
{
    
    public AttributeStatementTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
