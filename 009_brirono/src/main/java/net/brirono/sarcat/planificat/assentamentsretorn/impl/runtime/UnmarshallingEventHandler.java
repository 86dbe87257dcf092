/*
 * Receives SAX-style events for the part of the document being unmarshalled: element start and
 * end, attribute start and end, and text, each of which may fail with SAXException. owner returns
 * the object tied to the handler, and leaveChild takes an int state number.
 */
package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public abstract interface UnmarshallingEventHandler
{
  public abstract Object owner();
  
  public abstract void enterElement(String uri, String local, String qname, Attributes atts)
    throws SAXException;
  
  public abstract void leaveElement(String uri, String local, String qname)
    throws SAXException;
  
  public abstract void text(String text)
    throws SAXException;
  
  public abstract void enterAttribute(String uri, String local, String qname)
    throws SAXException;
  
  public abstract void leaveAttribute(String uri, String local, String qname)
    throws SAXException;
  
  public abstract void leaveChild(int nextState)
    throws SAXException;
}
