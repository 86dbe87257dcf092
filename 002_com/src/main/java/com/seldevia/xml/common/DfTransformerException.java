/*
 * A checked exception carrying only a message; IDfXPathEngine.evaluate declares it.
 */
package com.seldevia.xml.common;

/** Exception class representing a failed XPath evaluation of a template. */
public class DfTransformerException extends Exception {

  public DfTransformerException(String str) {
    super(str);
  }

}
