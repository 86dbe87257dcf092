/*
 * Extends the JAXB UnmarshallerHandler with a method that receives a ValidationEvent together with
 * a flag saying whether recovery is possible.
 */
package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public abstract interface SAXUnmarshallerHandler
  extends UnmarshallerHandler
{
  public abstract void handleEvent(ValidationEvent event, boolean canRecover)
    throws SAXException;
}
