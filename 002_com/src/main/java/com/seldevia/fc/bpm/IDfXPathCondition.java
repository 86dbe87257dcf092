package com.seldevia.fc.bpm;

import com.seldevia.fc.common.DfException;

/**
 * This selection interface is to be used in transition condition bindings to provide the selection expression and 
 * value for XPath-based WebXML package comparison. It is not intended for internal usage and may be 
 * subject to change.
 */
public interface IDfXPathCondition extends IDfTransitionCondition
{
  
  /**
   * Sets the full XPath expression to be used in the selection condition.
   * @param expr a full XPath expression that can be used successfully to inspect the document
   * @throws DfException if call fails
   */
  public void setXPathExpression(String expr)
  throws DfException;


  /**
   * Gets the full XPath expression for the selection condition.
   * @return the full XPath expression behind the selection condition
   * @throws DfException if call fails
   */
  public String getXPathExpression()
  throws DfException;
  
  
  /**
   * Sets the value used for XPath comparison. It can be of any XML datatype (string, number, time, etc),
   * Although eventually it is internally stored as a string. The datatype is the same
   * as returned for the <code>getXSchemaDatatype()</code> method.
   * @param stringValue a converted value represented as a string
   * @throws DfException if call fails
   */
  public void setXPathValue(String stringValue)
  throws DfException;
  
  
  /**
   * Gets the value used for XPath comparison as a string type.
   * @return the original value converted to a string type
   * @throws DfException if call fails
   */
  public String getXPathValue()
  throws DfException;
  
  
  /**
   * Sets the value of the datatype attribute of the data value used for XPath comparison. <code>null</code>
   * means the data type has the default value (typically <code>string</code>).
   * @param datatype a datatype to be used when implicitly casting XSchema types during expression evaluation
   * @throws DfException if call fails
   */
  public void setXSchemaDatatype(String datatype)
  throws DfException;


  /**
   * Gets the data type associated with the condition value used for XPath comparison. <code>null</code> 
   * means the data type has the default value (typically <code>string</code>).
   * @return the associated XSchema data type or <code>null</code>
   * @throws DfException if call fails
   */
  public String getXSchemaDatatype()
  throws DfException;
}
