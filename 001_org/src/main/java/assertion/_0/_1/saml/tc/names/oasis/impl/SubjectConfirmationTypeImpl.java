/*
 * Declares no accessors. Its constructor passes the SchemaType to XmlComplexContentImpl, so
 * content is read and written only through inherited generic calls.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML SubjectConfirmationType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class SubjectConfirmationTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.SubjectConfirmationType
{
    
    public SubjectConfirmationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
