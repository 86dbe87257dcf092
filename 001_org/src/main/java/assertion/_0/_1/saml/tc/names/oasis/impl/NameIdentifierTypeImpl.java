/*
 * Holds a string value through JavaStringHolderEx. The public constructor fixes the superclass
 * flag to true, while the protected one lets a subclass pick it.
 */
package assertion._0._1.saml.tc.names.oasis.impl;
/**
 * An XML NameIdentifierType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type with simple content.
 */
public class NameIdentifierTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements assertion._0._1.saml.tc.names.oasis.NameIdentifierType
{
    
    public NameIdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected NameIdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
