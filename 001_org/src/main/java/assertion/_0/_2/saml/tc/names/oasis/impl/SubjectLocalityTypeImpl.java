/*
 * Binds the SubjectLocalityType schema type to an XMLBeans object with no typed accessors, so its
 * content is reached only through the generic XmlObject API.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML SubjectLocalityType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type.
 */
public class SubjectLocalityTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._2.saml.tc.names.oasis.SubjectLocalityType
{
    
    public SubjectLocalityTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
