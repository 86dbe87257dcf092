/*
 * Object that writes itself through an XMLSerializer in three separate calls, one each for body
 * content, attributes and namespace URIs. Any of the three may throw SAXException.
 */
package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

public abstract interface XMLSerializable
  extends JAXBObject
{
  public abstract void serializeBody(XMLSerializer serializer)
    throws SAXException;
  
  public abstract void serializeAttributes(XMLSerializer serializer)
    throws SAXException;
  
  public abstract void serializeURIs(XMLSerializer serializer)
    throws SAXException;
}
