package archive.profiles._0._1.dss.tc.names.oasis.impl;

/**
 * An XML ArchiveIdentifier(@urn:oasis:names:tc:dss:1.0:profiles:archive).
 *
 * This is a simple type holding a string value.
 */
public class ArchiveIdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements archive.profiles._0._1.dss.tc.names.oasis.ArchiveIdentifier
{
    
    public ArchiveIdentifierImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes false for the base flag; the protected form lets a subclass pick the flag itself.
        super(sType, false);
    }
    
    protected ArchiveIdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
