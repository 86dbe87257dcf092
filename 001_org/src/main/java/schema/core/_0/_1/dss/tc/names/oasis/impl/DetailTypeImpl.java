/*
 * Runtime implementation of the DetailType schema type. It adds only a constructor, so all content
 * access uses inherited XMLBeans methods.
 */
package schema.core._0._1.dss.tc.names.oasis.impl;
/**
 * An XML DetailType(@urn:oasis:names:tc:dss:1.0:core:schema).
 *
 * This is a complex type.
 */
public class DetailTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements schema.core._0._1.dss.tc.names.oasis.DetailType
{
    
    public DetailTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
}
