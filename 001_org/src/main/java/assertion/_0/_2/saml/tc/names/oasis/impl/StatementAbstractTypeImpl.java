/*
 * Complex-content value bound to its schema type, with no accessors of its own. Its content lives
 * in the XmlBeans store.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML StatementAbstractType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class StatementAbstractTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.StatementAbstractType
{
    
    public StatementAbstractTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
