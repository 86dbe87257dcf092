package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

/**
 * Describes an IDfValidator object.
 * <br><br>
 * A validator validates the value of attributes of an object and the value of attributes
 * in combination with other attributes of the object.
 */

public interface IDfValidator {

  /**
   * Validates all rules.
   * @param valuesAndSources the object attribute values to validate.
   * @param abort if true, stops the validation the first time an error is encountered.
   * @throws DfException if this method called this way, it is guaranteed to always
   * throw an exception. The exception thrown is always a DfTypeValidationException.
   */
  void validateAll(IDfProperties valuesAndSources,
                   boolean abort)
      throws DfException;
  /**
   * Validates all of the attribute rules.
   * @param valuesAndSources the object attribute values to validate.
   * @param abort if true, stops the validation the first time an error is encountered.
   * @throws DfException if this method called this way, it is guaranteed to always
   * throw an exception. The exception thrown is always a
   * DfTypeAttrValidationExeption.
   */
  void validateAllAttrRules(IDfProperties valuesAndSources,
                            boolean abort)
      throws DfException;
  /**
   * Validates all of the object rules.
   * @param valuesAndSources the object attribute values to validate.
   * @throws DfException if this method called this way, it is guaranteed to always
   * throw an exception. The exception thrown is always a
   * DfTypeObjValidationExeption.
   */
  void validateAllObjRules(IDfProperties valuesAndSources)
      throws DfException;
  /**
   * Validates one or more attributes of an object.
   * @param attrName the name of the attribute to validate.
   * @param newValues the new attribute values to validate.
   * @param info the object attribute values to validate.
   * @throws DfException if there was an error validating the rules.
   */
  void validateAttrRules(String attrName,
                         IDfList newValues,
                         IDfProperties info)
      throws DfException;
   /**
    * Gets the value assistance object for the specified attribute of an IDfPersistentObject.
   * @param attrName the name of the attribute.
   * @param info the object attribute values to validate.
    * @return the IDfValueAssistance object.
    * @throws DfException if you attempt to get the value assistance object for a missing
    * attribute.
    */
   IDfValueAssistance getValueAssistance(String attrName, IDfProperties info) throws DfException;
   /**
   * Gets the widget type for the specified attribute.
   * @param valueAssistance whether this is for value assistance.
   * @param attrName the attribute name.
   * @return the widget specification, such as combobox, dropdownlistbox, and so on.
   * @throws DfException if you attempt to get the widget type for an invalid attribute.
   */
  String getWidgetType(int valueAssistance, String attrName) throws DfException;
  /**
   * Gets the value assistance dependency attributes for the specified attribute of an IDfPersistentObject.
   * @param attrName the name of the attribute.
   * @return IDfProperties object containing the value assistance dependency
   * attributes and values. This will return a null is there are no dependent attributes.
   * @throws DfException if you attempt to get dependencies for a missing attribute.
   */
  IDfProperties getValueAssistanceDependencies(String attrName) throws DfException;

  /**
   * Sets the number of errors to encounter before the system stops.
   * @param count the number of errors.
   */
  void setMaxErrorBeforeStop(int count);
  /**
   * Sets the time pattern. This pattern will be used instead of the pattern defined
   * in the type.
   * @param timePattern the new time pattern.
   */
  void setTimePattern(String timePattern);

  /**
   * Gets the associated IDfPersistentObject object.
   * @return the associated IDfPersistentObject object or <tt>null</tt> if none exists.
   */
  IDfPersistentObject getAssociatedObject();
  /**
   * Checks if the specified attribute name has value assistance.
   * @param attrName the attribute name for which this operation is to be performed.
   * @return true if value assistance exists for this attribute, false if not.
   * @throws DfException if there are errors ocurred during value assistance process
   */
  boolean hasValueAssistance(String attrName)
  throws DfException;
  /**
   * Gets the object type associated with this IDfValidator object.
   * @return the name of the object type.
   */
  String getObjectType();
  /**
   * Gets the policy ID of the IDfValidator object.
   * @return an IDfId object representing the policy ID.
   */
  IDfId getPolicyID();
  /**
   * Gets the state name associated with the IDfValidator object.
   * @return the state name.
   */
  String getStateName();
  /**
   * Gets the number of errors to encounter before the system stops the validation 
   * process.
   * @return the number of errors encountered.
   */
  int getMaxErrorBeforeStop();
  /**
   * Gets the time pattern. This pattern will be used instead of the time pattern 
   * defined in the type.
   * @return the time pattern.
   */
  String getTimePattern();
}
