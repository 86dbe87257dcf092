package com.seldevia.xml.common;

/** Exception class representing XML declaration exceptions. */
public class DfXMLDeclException extends Exception {

  /**
   * The message string is the only state, returned by getMessage through Exception.
   */
  public DfXMLDeclException(String str) {
    super(str);
  }

}
