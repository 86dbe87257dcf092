package org.w3.www._2001._04.xmlenc.impl;

/**
 * An XML KeySizeType(@http://www.w3.org/2001/04/xmlenc#).
 *
 * This is an atomic type holding an integer value.
 */
public class KeySizeTypeImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements org.w3.www._2001._04.xmlenc.KeySizeType
{
    
    public KeySizeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false. The protected overload below lets subclasses
        // choose the flag.
        super(sType, false);
    }
    
    protected KeySizeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
