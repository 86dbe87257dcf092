/*
 * Receives each prefix-to-namespace-URI binding that is reported, and may fail with SAXException.
 */
package net.brirono.sarcat.planificat.assentamentsretorn.impl.runtime;

import org.xml.sax.SAXException;

public abstract interface PrefixCallback
{
  public abstract void onPrefixMapping(String prefix, String nsUri)
    throws SAXException;
}
