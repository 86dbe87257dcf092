/*
 * Holds a name identifier whose content is a single string. The owning complex type may also carry
 * attributes.
 */
package assertion._0._2.saml.tc.names.oasis.impl;
/**
 * An XML NameIDType(@urn:oasis:names:tc:SAML:2.0:assertion).
 *
 * This is a complex type with simple content.
 */
public class NameIDTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements assertion._0._2.saml.tc.names.oasis.NameIDType
{
    
    public NameIDTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes true so the base string holder treats this value as the text content of a complex
        // type.
        super(sType, true);
    }
    
    protected NameIDTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
