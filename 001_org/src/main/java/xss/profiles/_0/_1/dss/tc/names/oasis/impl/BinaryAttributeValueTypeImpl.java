/*
 * Models an element whose text content is base64 binary, held by the XMLBeans base64 holder,
 * together with an optional unqualified Attribute attribute of type anyURI. Each accessor locks on
 * monitor(), checks that the object is still attached, and then reads or creates the attribute in
 * the store; the string accessors convert to and from text, and the x accessors use the typed
 * XmlAnyURI node.
 */
package xss.profiles._0._1.dss.tc.names.oasis.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;

import xss.profiles._0._1.dss.tc.names.oasis.BinaryAttributeValueType;

/**
 * An XML BinaryAttributeValue(@urn:oasis:names:tc:dss:1.0:profiles:XSS).
 *
 * This is a complex type.
 */
public class BinaryAttributeValueTypeImpl extends org.apache.xmlbeans.impl.values.JavaBase64HolderEx implements BinaryAttributeValueType
{
  
  public BinaryAttributeValueTypeImpl(SchemaType sType)
  {
    // Passes true for the holder's complex-type flag; the protected constructor lets a subclass
    // choose the flag itself.
    super(sType, true);
  }
  
  protected BinaryAttributeValueTypeImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
  
  /**
   * The empty namespace URI makes the attribute unqualified, so it is matched with no prefix.
   */
  private static final QName ATTRIBUTE$0 = 
    new QName("", "Attribute");
  
  
  /**
   * Gets the "Attribute" attribute
   */
  public java.lang.String getAttribute()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Attributes are looked up by name alone with no index; null here means the attribute is not
      // present.
      target = (SimpleValue)get_store().find_attribute_user(ATTRIBUTE$0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "Attribute" attribute
   */
  public XmlAnyURI xgetAttribute()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlAnyURI target = null;
      target = (XmlAnyURI)get_store().find_attribute_user(ATTRIBUTE$0);
      return target;
    }
  }
  
  /**
   * Sets the "Attribute" attribute
   */
  public void setAttribute(java.lang.String attribute)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(ATTRIBUTE$0);
      if (target == null)
      {
        // Added only when absent; since an attribute name appears at most once on an element, a
        // set never duplicates it.
        target = (SimpleValue)get_store().add_attribute_user(ATTRIBUTE$0);
      }
      target.setStringValue(attribute);
    }
  }
  
  /**
   * Sets (as xml) the "Attribute" attribute
   */
  public void xsetAttribute(XmlAnyURI attribute)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlAnyURI target = null;
      target = (XmlAnyURI)get_store().find_attribute_user(ATTRIBUTE$0);
      if (target == null)
      {
        target = (XmlAnyURI)get_store().add_attribute_user(ATTRIBUTE$0);
      }
      target.set(attribute);
    }
  }
}
