/*
 * Binds the SubjectType schema type to an XMLBeans object; the constructor only hands that type to
 * the base class.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML SubjectType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class SubjectTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.SubjectType
{
    
    public SubjectTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
