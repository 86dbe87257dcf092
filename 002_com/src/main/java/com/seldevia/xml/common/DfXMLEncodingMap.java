/*
 * Translates encoding names between IANA (MIME) names and Java names by delegating both directions
 * to the Xerces EncodingMap tables.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.internal.xml.IXMLEncodingMap;
import org.apache.xerces.util.EncodingMap;

public class DfXMLEncodingMap implements IXMLEncodingMap
{
  @Override
  public String getJavaEncoding(String mimeEncoding)
  {
    // Only MIME names are uppercased before lookup, so a null name throws NullPointerException
    // here.
    mimeEncoding = mimeEncoding.toUpperCase();
    return EncodingMap.getIANA2JavaMapping(mimeEncoding);
  }

  @Override
  public String getMimeEncoding(String javaEncoding)
  {
    return EncodingMap.getJava2IANAMapping(javaEncoding);
  }
}
