package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import java.util.Enumeration;

/**
 * Describes an IDfTypedObject object.
 * <br><br>
 * An IDfTypedObject represents something that is in non-volatile storage in a _TYPE_ table.
 * <br><br>
 * This includes documents, procedures, workflows, folders, cabinets, methods, and most other 
 * objects managed by Documentum.
 */

public interface IDfTypedObject {

  /**
   * Gets the session associated with this object.
   * @return the session.
   */
  IDfSession getSession();

  /**
   * Gets the object ID of this object.
   * @return the object ID.
   * @throws DfException if the method cannot be executed.
   */
  IDfId getObjectId()
      throws DfException;

  /**
   * Adds a Boolean value as the next value of a repeating attribute.
   * @param attrName the attribute name for which this value should be stored.
   * @param attrValue the Boolean value to add.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  void appendBoolean(String attrName,
                     boolean attrValue)
      throws DfException;
  /**
   * Adds a double value as the next value of a repeating attribute.
   * @param attrName the attribute name for which this value should be stored.
   * @param attrValue the double value to add.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  void appendDouble(String attrName,
                    double attrValue)
      throws DfException;
  /**
   * Adds an ID value as the next value of a repeating attribute.
   * @param attrName the attribute name for which this value should be stored.
   * @param attrValue the ID value to add.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  void appendId(String attrName,
                IDfId attrValue)
      throws DfException;
  /**
   * Adds an integer value as the next value of a repeating attribute.
   * @param attrName the attribute name for which this value should be stored.
   * @param attrValue the integer value to add.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  void appendInt(String attrName,
                 int attrValue)
      throws DfException;
  /**
   * Adds a string value as the next value of a repeating attribute.
   * @param attrName the attribute name for which this value should be stored.
   * @param value the string value to add.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  void appendString(String attrName,
                    String value)
      throws DfException;
  /**
   * Adds a time value as the next value of a repeating attribute.
   * @param attrName the attribute name for which this value should be stored.
   * @param attrValue the time value to add.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  void appendTime(String attrName,
                  IDfTime attrValue)
      throws DfException;
  /**
   * Adds an IDfValue as the next value of a repeating attribute. The type specified by the IDfValue 
   * should match the attribute type.
   * @param attrName the attribute name for which this value should be stored.
   * @param value the value to add.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  void appendValue(String attrName,
                   IDfValue value)
      throws DfException;

  /**
   * Gets a Boolean attribute value.
   * @param attrName the attribute name
   * @return the attribute value.
   * @throws DfException if the method cannot be executed or if an invalid argument was passed to the method.
   */
  boolean getBoolean(String attrName)
      throws DfException;
  /**
   * Gets a double attribute value.
   * @param attrName the attribute name
   * @return the attribute value.
   * @throws DfException if the method cannot be executed or if an invalid argument was passed to the method.
   */
  double getDouble(String attrName)
      throws DfException;
  /**
   * Gets an ID attribute value.
   * @param attrName the attribute name
   * @return the attribute value.
   * @throws DfException if the method cannot be executed or if an invalid argument was passed to the method.
   */
  IDfId getId(String attrName)
      throws DfException;
  /**
   * Gets an integer attribute value.
   * @param attrName the attribute name
   * @return the attribute value.
   * @throws DfException if the method cannot be executed or if an invalid argument was passed to the method.
   */
  int getInt(String attrName)
      throws DfException;
  /**
   * Gets a string attribute value.
   * @param attrName the attribute name
   * @return the attribute value.
   * @throws DfException if the method cannot be executed or if an invalid argument was passed to the method.
   */
  String getString(String attrName)
      throws DfException;
  /**
   * Gets a time attribute value. Returns a 15 second increment of time j<br>
   * Jan 1, 1970:<br><br>
   *      T = 1/1/1970 12:15 <br><br>
   * If you pass 1/1/1970 12:18, you get T; if you pass 1/1/1970 12:13, you get 1/1/1970 12:00.
   * @param attrName the attribute name
   * @return the attribute value.
   * @throws DfException if the method cannot be executed or if an invalid argument was passed to the method.
   */
  IDfTime getTime(String attrName)
      throws DfException;
  /**
   * Gets the value of an attribute as an IDfValue object. The type specified by the IDfValue object will 
   * match the attribute type.
   * @param attrName the attribute name
   * @return the IDfValue object containing the value of this attribute.
   * @throws DfException if the method cannot be executed or if an invalid argument was passed to the method.
   */
  IDfValue getValue(String attrName)
      throws DfException;

  /**
   * Gets the value of a repeating Boolean attribute.
   * @param attrName the attribute name.
   * @param index the index to get the value from.
   * @return the Boolean value at the index position.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  boolean getRepeatingBoolean(String attrName,
                              int index)
      throws DfException;
  /**
   * Gets the value of a repeating double attribute.
   * @param attrName the attribute name.
   * @param index the index to get the value from.
   * @return the double value at the index position.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  double getRepeatingDouble(String attrName,
                            int index)
      throws DfException;
  /**
   * Gets the value of a repeating ID attribute.
   * @param attrName the attribute name.
   * @param index the index to get the value from.
   * @return the ID value at the index position.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  IDfId getRepeatingId(String attrName,
                              int index)
      throws DfException;
  /**
   * Gets the value of a repeating integer attribute.
   * @param attrName the attribute name.
   * @param index the index to get the value from.
   * @return the integer value at the index position.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  int getRepeatingInt(String attrName,
                      int index)
      throws DfException;
  /**
   * Gets the value of a repeating string attribute.
   * @param attrName the attribute name.
   * @param index the index to get the value from.
   * @return the string value at the index position.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  String getRepeatingString(String attrName,
                            int index)
      throws DfException;
  /**
   * Gets the value of a repeating time attribute. Returns a 15 second increment of time j<br>
   * Jan 1, 1970:<br><br>
   *      T = 1/1/1970 12:15 <br><br>
   * If you pass 1/1/1970 12:18, you get T; if you pass 1/1/1970 12:13, you get 1/1/1970 12:00.
   * @param attrName the attribute name.
   * @param index the index to get the value from.
   * @return the time value at the index position.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  IDfTime getRepeatingTime(String attrName,
                           int index)
      throws DfException;
  /**
   * Gets the value of a repeating attribute as an IDfValue object. The type specified by the 
   * IDfValue object will match the attribute type.
   * @param attrName the attribute name.
   * @param index the index to get the value from.
   * @return the IDfValue object containing the value of this repeating attribute at the specified index.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  IDfValue getRepeatingValue(String attrName,
                             int index)
      throws DfException;
  /**
   * Gets the value of a repeating Date type attribute converted to a string. The Date is converted to 
   * a string in ISO 8601 format: YYYY-MM-DDThh:mm:ss.xxxxxx[timezone], for example, 2003-12-20T16:41:57.000000-08:00.
   * @param attrName the attribute name.
   * @param separator the separator that will be used to delimit values in the resulting string.
   * @return the string value of the repeating attribute.
   * @throws DfException if the method cannot be executed or if one of the arguments is invalid.
   */
  String getAllRepeatingStrings(String attrName,
                                String separator)
      throws DfException;

  /**
   * Inserts a Boolean value into a repeating attribute.
   * @param attrName the attribute name.
   * @param index index in the list where the value should be inserted. If the index is out 
   * of bounds, the value will be added to the end of the list.
   * @param value the Boolean value to insert.
   * @throws DfException if the method cannot be executed, if one of the arguments is invalid or if 
   * you attempt to insert a null object.
   */
  void insertBoolean(String attrName,
                     int index,
                     boolean value)
      throws DfException;
  /**
   * Inserts a double value into a repeating attribute.
   * @param attrName the attribute name.
   * @param index index in the list where the value should be inserted. If the index is out of 
   * bounds, the value will be added to the end of the list.
   * @param value the double value to insert.
   * @throws DfException if the method cannot be executed, if one of the arguments is invalid or if 
   * you attempt to insert a null object.
   */
  void insertDouble(String attrName,
                    int index,
                    double value)
      throws DfException;
  /**
   * Inserts an ID value into a repeating attribute.
   * @param attrName the attribute name.
   * @param index index in the list where the value should be inserted. If the index is out 
   * of bounds, the value will be added to the end of the list.
   * @param value the ID value to insert.
   * @throws DfException if the method cannot be executed, if one of the arguments is invalid 
   * or if you attempt to insert a null object.
   */
  void insertId(String attrName,
                int index,
                IDfId value)
      throws DfException;
  /**
   * Inserts an integer value into a repeating attribute.
   * @param attrName the attribute name.
   * @param index index in the list where the value should be inserted. If the index is out of 
   * bounds, the value will be added to the end of the list.
   * @param value the integer value to insert.
   * @throws DfException if the method cannot be executed, if one of the arguments is invalid 
   * or if you attempt to insert a null object.
   */
  void insertInt(String attrName,
                 int index,
                 int value)
      throws DfException;
  /**
   * Inserts a string value into a repeating attribute.
   * @param attrName the attribute name.
   * @param index index in the list where the value should be inserted. If the index is out 
   * of bounds, the value will be added to the end of the list.
   * @param value the string value to insert.
   * @throws DfException if the method cannot be executed, if one of the arguments is invalid 
   * or if you attempt to insert a null object.
   */
  void insertString(String attrName,
                    int index,
                    String value)
      throws DfException;
  /**
   * Inserts a time value into a repeating attribute. Returns a 15 second increment of time j<br>
   * Jan 1, 1970:<br><br>
   *      T = 1/1/1970 12:15 <br><br>
   * If you pass 1/1/1970 12:18, you get T; if you pass 1/1/1970 12:13, you get 1/1/1970 12:00.
   * @param attrName the attribute name.
   * @param index index in the list where the value should be inserted. If the index is out 
   * of bounds, the value will be added to the end of the list.
   * @param value the time value to insert.
   * @throws DfException if the method cannot be executed, if one of the arguments is invalid 
   * or if you attempt to insert a null object.
   */
  void insertTime(String attrName,
                  int index,
                  IDfTime value)
      throws DfException;
  /**
   * Inserts an IDfValue into a repeating attribute. The type specified by the IDfValue object 
   * should match the attribute type.
   * @param attrName the attribute name.
   * @param index index in the list where the value should be inserted. If the index is out 
   * of bounds, the value will be added to the end of the list.
   * @param value the value to insert.
   * @throws DfException if the method cannot be executed, if one of the arguments is invalid 
   * or if you attempt to insert a null object.
   */
  void insertValue(String attrName,
                   int index,
                   IDfValue value)
      throws DfException;

  /**
   * Finds the index of a Boolean value.
   * @param attrName the attribute name to search for.
   * @param attrValue the Boolean value to find.
   * @return the index of the value, or -1 if the value is not found.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  int findBoolean(String attrName,
                  boolean attrValue)
      throws DfException;
  /**
   * Finds the index of a double value.
   * @param attrName the attribute name to search for.
   * @param attrValue the double value to find.
   * @return the index of the value, or -1 if the value is not found.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  int findDouble(String attrName,
                 double attrValue)
      throws DfException;
  /**
   * Finds the index of an ID value.
   * @param attrName the attribute name to search for.
   * @param attrValue the ID value to find.
   * @return the index of the value, or -1 if the value is not found.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  int findId(String attrName,
                         IDfId attrValue)
      throws DfException;
  /**
   * Finds the index of an integer value.
   * @param attrName the attribute name to search for.
   * @param attrValue the integer value to find.
   * @return the index of the value, or -1 if the value is not found.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  int findInt(String attrName,
              int attrValue)
      throws DfException;
  /**
   * Finds the index of a string value.
   * @param attrName the attribute name to search for.
   * @param value the string value to find.
   * @return the index of the value, or -1 if the value is not found.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  int findString(String attrName,
                 String value)
      throws DfException;
  /**
   * Finds the index of a time value.
   * @param attrName the attribute name to search for.
   * @param attrValue the time value to find.
   * @return the index of the value, or -1 if the value is not found.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  int findTime(String attrName,
               IDfTime attrValue)
      throws DfException;
  /**
   * Finds the index of a value. The type specified by the IDfValue object should match the 
   * attribute type.
   * @param attrName the attribute name to search for.
   * @param value the IDfValue object to find.
   * @return the index of the value, or -1 if the value is not found.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  int findValue(String attrName,
                IDfValue value)
      throws DfException;

  /**
   * Sets the value of a Boolean attribute.
   * @param attrName the attribute name.
   * @param attrValue the Boolean value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  void setBoolean(String attrName,
                  boolean attrValue)
      throws DfException;
  /**
   * Sets the value of a double attribute.
   * @param attrName the attribute name.
   * @param attrValue the double value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  void setDouble(String attrName,
                 double attrValue)
      throws DfException;
  /**
   * Sets the value of an ID attribute.
   * @param attrName the attribute name.
   * @param attrValue the ID value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  void setId(String attrName,
                         IDfId attrValue)
      throws DfException;
  /**
   * Sets the value of an integer attribute.
   * @param attrName the attribute name.
   * @param attrValue the integer value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  void setInt(String attrName,
              int attrValue)
      throws DfException;
  /**
   * Sets the value of a string attribute.
   * @param attrName the attribute name.
   * @param attrValue the string value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  void setString(String attrName,
                 String attrValue)
      throws DfException;
  /**
   * Sets the value of a time attribute. Returns a 15 second increment of time j<br>
   * Jan 1, 1970:<br><br>
   *      T = 1/1/1970 12:15 <br><br>
   * If you pass 1/1/1970 12:18, you get T; if you pass 1/1/1970 12:13, you get 1/1/1970 12:00.
   * @param attrName the attribute name
   * @param attrValue the time value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  void setTime(String attrName,
               IDfTime attrValue)
      throws DfException;
  /**
   * Sets the value of an attribute with an IDfValue object. The type specified by IDfValue 
   * should match the attribute type.
   * @param attrName the attribute name.
   * @param value the IDfValue object to set.
   * @throws DfException if the method cannot be executed or if one of the arguments is not valid.
   */
  void setValue(String attrName,
                IDfValue value)
      throws DfException;

  /**
   * Sets the value of a single Boolean attribute value.
   * @param attrName the attribute name.
   * @param index the index of the value to set.
   * @param value the Boolean value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments refers to an invalid index.
   */
  void setRepeatingBoolean(String attrName,
                           int index,
                           boolean value)
      throws DfException;
  /**
   * Sets the value of a single double attribute value.
   * @param attrName the attribute name.
   * @param index the index of the value to set.
   * @param value the double value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments refers to an invalid index.
   */
  void setRepeatingDouble(String attrName,
                          int index,
                          double value)
      throws DfException;
  /**
   * Sets the value of a single ID attribute value.
   * @param attrName the attribute name.
   * @param index the index of the value to set.
   * @param value the ID value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments refers to an invalid index.
   */
  void setRepeatingId(String attrName,
                      int index,
                                                IDfId value)
      throws DfException;
  /**
   * Sets the value of a single integer attribute value.
   * @param attrName the attribute name.
   * @param index the index of the value to set.
   * @param value the integer value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments refers to an invalid index.
   */
  void setRepeatingInt(String attrName,
                       int index,
                       int value)
      throws DfException;
  /**
   * Sets the value of a single string attribute value.
   * @param attrName the attribute name.
   * @param index the index of the value to set.
   * @param value the string value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments refers to an invalid index.
   */
  void setRepeatingString(String attrName,
                          int index,
                          String value)
      throws DfException;
  /**
   * Sets the value of a single time attribute value. Returns a 15 second increment of time j<br>
   * Jan 1, 1970:<br><br>
   *      T = 1/1/1970 12:15 <br><br>
   * If you pass 1/1/1970 12:18, you get T; if you pass 1/1/1970 12:13, you get 1/1/1970 12:00.
   * @param attrName the attribute name.
   * @param index the index of the value to set.
   * @param value the time value to set.
   * @throws DfException if the method cannot be executed or if one of the arguments refers to an invalid index.
   */
  void setRepeatingTime(String attrName,
                        int index,
                        IDfTime value)
      throws DfException;
  /**
   * Sets the value of a single attribute value. The type specified by IDfValue should match the 
   * attribute type.
   * @param attrName the attribute name.
   * @param index the index of the value to set.
   * @param value the IDfValue object to set.
   * @throws DfException if the method cannot be executed or if one of the arguments refers to an invalid index.
   */
  void setRepeatingValue(String attrName,
                         int index,
                         IDfValue value)
      throws DfException;

  /**
   * Gets the number of values of an attribute.
   * @param attrName the attribute name.
   * @return the number of values in the <tt>IDfList</tt> for the attribute name.
   * @throws DfException if the method cannot be executed or if the argument is invalid.
   */
  int getValueCount(String attrName)
      throws DfException;

  /**
   * Returns a string containing a list of the contents of the object and its associated 
   * type information. For debug usage only.
   * @return the formatted string containing the contents of the IDfTypedObject object.
   * @throws DfException if the method could not be executed.
   */
  String dump()
      throws DfException;
  
  /**
   * Enumerates the attributes.
   * @return an Enumeration object.
   * @throws DfException if the method could not be executed.
   */
  Enumeration enumAttrs()
      throws DfException;
  /**
   * Finds the index of the attribute in the attribute list.
   * @param attrName the attribute name.
   * @return the attribute index.
   * @throws DfException if the method could not be executed.
   */
  int findAttrIndex(String attrName)
      throws DfException;
  /**
   * Returns an IDfAttr object for the specified attribute.
   * @param pos the attribute index.
   * @return an IDfAttr object.
   * @throws DfException if the method could not be executed
   */
  IDfAttr getAttr(int pos)
      throws DfException;
  /**
   * Gets the number of attributes.
   * @return the number of attributes.
   * @throws DfException if the method could not be executed.
   */
  int getAttrCount()
      throws DfException;
  /**
   * Gets the data type of an attribute.
   * @param attrName the attribute name.
   * @return an integer from 0-5. The possible types are:
   * <br><br>
   * IDfType.DF_BOOLEAN [0]<br>
   * IDfType.DF_INTEGER [1]<br>
   * IDfType.DF_STRING [2]<br>
   * IDfType.DF_ID [3]<br>
   * IDfType.DF_TIME [4]<br>
   * IDfType.DF_DOUBLE [5]<br><br>
   * @throws DfException if the method could not be executed.
   */
  int getAttrDataType(String attrName)
      throws DfException;
  /**
   * Checks if an attribute exists.
   * @param attrName the attribute name.
   * @return true if the attribute exists, false if not.
   * @throws DfException if the method could not be executed.
   */
  boolean hasAttr(String attrName)
      throws DfException;
  /**
   * Checks if an attribute is a repeating value. A repeating value contains an
   * ordered list of values.
   * @param attrName the attribute name.
   * @return true if the attribute is a repeating attribute, false if not.
   * @throws DfException if the method could not be executed.
   */
  boolean isAttrRepeating(String attrName)
      throws DfException;

  /**
   * Removes the entry in the repeating attribute list at the indicated position.
   * @param attrName the attribute name to be removed.
   * @param index the index of the attribute entry to be removed.
   * @throws DfException if the method could not be executed.
   */
  void remove(String attrName,
              int index)
      throws DfException;
  /**
   * Removes all of the entries in the attribute list for the indicated attribute name.
   * @param attrName the attribute name.
   * @throws DfException if the method could not be executed.
   */
  void removeAll(String attrName)
      throws DfException;

  /**
   * Truncates an attribute list to the indicated length.
   * @param attrName the attribute name.
   * @param index the index from the beginning of the list. All entries after this length
   * are deleted.
   * @throws DfException if the method could not be executed.
   */
  void truncate(String attrName,
                int index)
      throws DfException;

  /**
   * Checks if an attribute is <tt>null</tt>.
   * @param attrName the attribute name to check if it is <tt>null</tt>.
   * @return true if the attribute is <tt>null</tt>, false if not.
   * @throws DfException if the method could not be executed.
   */
  boolean isNull(String attrName)
      throws DfException;
  /**
   * Sets the value of an attribute to <tt>null</tt>.
   * @param attrName the attribute name to set to <tt>null</tt>.
   * @throws DfException if the method could not be executed.
   */
  void setNull(String attrName)
      throws DfException;

  /**
   * Gets an <tt>IDfValue</tt> interface from an attribute for a given index.
   * @param index the index of the attribute, starting at 0.
   * @return the <tt>IDfValue</tt> object.
   * @throws DfException if the method could not be executed.
   */
  IDfValue getValueAt(int index)
      throws DfException;
  /**
   * Set tne session manager to be used to retrieve connections.
   * All subsequenet calls will use this session manager to obtain/release sessions
   * when needed.
   * This session manager becomes owned by the system.
   * Note, users sessions are NOT affected by this operation
   * @param sMgr the session manager to be used, <tt>null</tt> revert to the default system session manager
   * @throws DfException
   */
  void setSessionManager(final IDfSessionManager sMgr) throws DfException;
  
  /**
   * Get tne session manager to be used to retrieve connections.
   * @return the session manager associated with this object, <tt>null</tt> if none
   */
  IDfSessionManager getSessionManager();

  /**
   * Gets a long integer attribute value.
   * @param attrName the attribute name
   * @return the attribute value.
   * @throws DfException if the method cannot be executed or if an invalid argument was passed to the method.
   */
  long getLong(String attrName) throws DfException;
   
  /**
   * Gets the value of a repeating long integer attribute.
   * @param attrName the attribute name.
   * @param index the index to get the value from.
   * @return the long integer value at the index position.
   * @exception DfException when an error is detected.
   */
  long getRepeatingLong(String attrName, int index) throws DfException;

}
