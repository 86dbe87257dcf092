/*
 * Declares no accessors and only passes the SchemaType to XmlComplexContentImpl, so its content is
 * reachable only through generic XmlObject calls.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML EvidenceType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class EvidenceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements assertion._0._1.saml.tc.names.oasis.EvidenceType
{
    
    public EvidenceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
