package com.seldevia.fc.bpm;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

/**
 * This selection interface is to be used in transition condition bindings to provide the selection expression and 
 * value for complex expression XPath-based selection of WebXML package components. It is not intended
 * for internal usage and may be subject to change.
 */
public interface IDfXPathConditionEx extends IDfXPathCondition
{
  
  /**
   * Sets the XML namespace prefix to be used for complex XPath expressions.
   * @param nsPrefix an XML namespace prefix
   * @param nsURL a fully qualified URL to the XML namespace
   * @throws DfException if call fails
   */
  public void setXPathNamespace(String nsPrefix, String nsURL)
  throws DfException ;
  
  /**
   * Removes the given prefix associated with the selection condition.
   * @param nsPrefix an XML namespace prefix
   * @throws DfException if call fails
   */
  public void removeXPathNamespace(String nsPrefix)
  throws DfException;


  /**
   * Gets the full URL for the specified XML namespace prefix.
   * @param nsPrefix an XML namespace prefix
   * @return an XML namespace URL
   * @throws DfException if call fails
   */
  public String getXPathNamespace(String nsPrefix)
  throws DfException;


  /**
   * Gets all XML namespace bindings for the selection condition in the form of a properties collection.
   * @return XML namespace bindings
   * @throws DfException if call fails
   */
  public IDfProperties getXPathNamespaces() 
  throws DfException;


  /**
   * Sets the default XML namespace value.
   * @param nsURL the URL of the default XML namespace
   * @throws DfException if call fails
   */
  public void setDefaultXPathNamespace(String nsURL)
  throws DfException;

  
  /**
   * Gets the default XML namespace URL.
   * @return the default XML namespace URL
   * @throws DfException if call fails
   */
  public String getDefaultXPathNamespace() 
  throws DfException;
}
