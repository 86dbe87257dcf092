/*
 * Binds the DSS ResponseBaseType schema type to an XMLBeans complex-content object that adds no
 * accessors of its own.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * An XML ResponseBaseType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class ResponseBaseTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.ResponseBaseType
{
    
    public ResponseBaseTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
