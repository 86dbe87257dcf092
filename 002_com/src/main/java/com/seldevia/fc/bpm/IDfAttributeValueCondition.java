package com.seldevia.fc.bpm;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

/**
 * This special interface is used to define a selection condition based on the value of a
 * particular object attribute (usually values of the <code>dm_process.r_package_name</code>,
 * <code>dm_process.r_package_type</code> and <code>dm_process.r_package_id</code> fields. It is not intended 
 * for internal usage and may be subject to change.
 */
public interface IDfAttributeValueCondition extends IDfTransitionCondition
{
  /**
   * Non-repeating attribute position flag.
   */
  public static final int NOT_REPEATING = -1;
  /**
   * If one of the attribute values matches the condition it is applied to the whole attribute 
   * (conditional OR).
   */
  public static final int ANY = -2;
  /**
   * Only if all the attribute values match the condition it is applied to the whole attribute 
   * (conditional AND).
   */
  public static final int ALL = -3;
  /**
   * Take the first value of the attribute.
   */
  public static final int FIRST = -4;
  /**
   * Take the last value of the attribute.
   */
  public static final int LAST = -5;

  /**
   * Sets the name of the object attribute bound to the selection condition and used 
   * for data comparison.
   * @param attrName a valid name of an attribute of the type of the package object
   * @throws DfException if call fails and cannot throw <code>DfIdNotFoundException</code>
   */
  public void setAttributeName(String attrName) throws DfException;
  
  
  /**
   * Gets the name of the object attribute bound to the selection condition.
   * @return attribute name
   * @throws DfException if call fails and cannot throw <code>DfIdNotFoundException</code>
   */
  public String getAttributeName() throws DfException;
  
  
  /**
   * Sets the position within a repeating attribute whose data value is 
   * compared to the selection value. If this property is applied to a condition whose 
   * attribute value is not repeating will be ignored for a repeating attribute without
   * any <code>ANY</code>, <code>ALL</code>, <code>FIRST</code> or <code>LAST</code>
   * leads to selection failure (returns <code>false</code>).
   * @param index a non-negative attribute position or <code>ANY</code>, 
   * <code>ALL</code>, <code>FIRST</code> or <code>LAST</code>
   * @throws DfException if call fails
   */
  public void setRepeatingAttributeFlag(int index) throws DfException;
  
  
  /**
   * Gets the position within a repeating attribute whose value is compared to 
   * the condition value. 
   * @return a non-negative attribute position or <code>ANY</code>, <code>ALL</code>,
   * <code>FIRST</code> or <code>LAST</code>
   * @throws DfException if call fails and cannot throw <code>DfIdNotFoundException</code>
   */
  public int getRepeatingAttributeFlag() throws DfException;
  
  
  /**
   * Sets the selection value for the condition of type <code>DF_STRING</code>.
   * @param strValue a condition value as a  string
   * @throws DfException if the condition has already the value set and value type 
   * is different or if call fails and cannot throw DfIdNotFoundException
   * @see com.seldevia.fc.common.IDfValue
   */
  public void setStringValue(String strValue) throws DfException;
  
  
  /**
   * Sets the selection value for the condition of type <code>DF_ID</code>.
   * @param objectId a condition value as an ID
   * @throws DfException if the condition has already the value set and value type 
   * is different or if call fails and cannot throw DfIdNotFoundException
   * @see com.seldevia.fc.common.IDfValue
   */
  public void setIdValue(IDfId objectId) throws DfException;
  
  
  /**
   * Sets the selection value for the condition of type <code>DF_TIME</code>.
   * @param timeValue a condition value as a  time
   * @throws DfException if the condition has already the value set and value type 
   * is different or if call fails and cannot throw DfIdNotFoundException
   * @see com.seldevia.fc.common.IDfValue
   */
  public void setTimeValue(IDfTime timeValue) throws DfException;
  
  
  /**
   * Sets the selection value for the condition of type <code>DF_BOOLEAN</code>.
   * @param booleanValue a condition value as a boolean
   * @throws DfException if the condition has already the value set and value type 
   * is different or if call fails and cannot throw DfIdNotFoundException
   * @see com.seldevia.fc.common.IDfValue
   */
  public void setBooleanValue(boolean booleanValue) throws DfException;
  
  /**
   * Sets the selection value for the condition of type <code>DF_INTEGER</code>.
   * @param intValue a condition value as an integer
   * @throws DfException if the condition has already the value set and value type 
   * is different or if call fails and cannot throw DfIdNotFoundException
   * @see com.seldevia.fc.common.IDfValue
   */
  public void setIntValue(int intValue) throws DfException;
  
  
  /**
   * Sets the selection value for the condition of type <code>DF_DOUBLE</code>.
   * @param doubleValue a condition value as a double
   * @throws DfException if the condition has already the value set and value type 
   * is different or if call fails and cannot throw DfIdNotFoundException
   * @see com.seldevia.fc.common.IDfValue
   */
  public void setDoubleValue(double doubleValue) throws DfException;
  
  
  /**
   * Sets the selection value for the condition. Please note, that the type of the value 
   * must be of internal classes hierarchy implementing the DfValue interface (via the DfBaseValue
   * class), because custom implementations of the <code>IDfValue</code> interface are not supported. 
   * @param aValue a condition value 
   * @throws DfException if the condition has already the value set and value type 
   * is different, or given value is of disallowed type or if call fails and cannot 
   * throw DfIdNotFoundException
   * @see com.seldevia.fc.common.IDfValue
   */
  public void setValue(IDfValue aValue) throws DfException;
  
  
  /**
   * Gets the selection value for the condition.
   * @return <code>IDfValue</code>
   * @throws DfException if the condition does not contains a value or if call 
   * fails and cannot throw DfIdNotFoundException
   * @see com.seldevia.fc.common.IDfValue
   */
  public IDfValue getValue() throws DfException;
}
