package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Receives element, attribute and text events while unmarshalling; any callback may throw
 * SAXException to stop the whole parse.
 */
public abstract interface UnmarshallingEventHandler
{
  public abstract Object owner();
  
  public abstract void enterElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes)
    throws SAXException;
  
  public abstract void leaveElement(String paramString1, String paramString2, String paramString3)
    throws SAXException;
  
  public abstract void text(String paramString)
    throws SAXException;
  
  public abstract void enterAttribute(String paramString1, String paramString2, String paramString3)
    throws SAXException;
  
  public abstract void leaveAttribute(String paramString1, String paramString2, String paramString3)
    throws SAXException;
  
  /**
   * The int is the only information the handler receives about the finished child.
   */
  public abstract void leaveChild(int paramInt)
    throws SAXException;
}
