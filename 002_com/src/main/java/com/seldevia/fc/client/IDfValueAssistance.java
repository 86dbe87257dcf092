package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

/**
 * Describes an IDfValueAssistance object.
 * <br><br>
 * A value assistance object provides value assistance service, such as proposing a
 * list of possible values.
 */

public interface IDfValueAssistance {

  /**
   * Gets the list of actual values for the attribute this object represents.
   * @return an IDfList object containing the values.
   */
  IDfList getActualValues();
  /**
   * Gets the actual value that corresponds to a display value.
   * @param displayValue the attribute value to be displayed.
   * @return the actual value for the displayed value.
   * @throws DfException if there is an error validating or processing the validation method.
   */
  String getActualValue(String displayValue) throws DfException;
  /**
   * Gets the list of values to be displayed for this attribute.
   * @return an IDfList object containing the values.
   */
  IDfList getDisplayValues();
  /**
   * Gets the displayed value that corresponds to an actual value.
   * @param actualValue the actual value.
   * @return the displayed attribute value.
   * @throws DfException if the value you want to display is not valid or because of
   * some other problem with the validation method.
   */
  String getDisplayValue(String actualValue) throws DfException;
  /**
   * Checks if the value list is complete.
   * @return true if the list is complete, false if the list is not complete.
   */
  boolean isListComplete();
  /**
   * Checks the validity of this IDfValueInstance object for the specified IDfPersistentObject
   * with current dependent object attribute values.
   * @param object the object for which the value assistance should be checked.
   * @return true if the value assistance is valid, false if it is not valid.
   * @throws DfException if there is an internal error in performing the validation.
   */
  boolean isValidForObject(IDfPersistentObject object) throws DfException;
  /**
   * Checks the validity of this IDfValueInstance object for the current attribute value,
   * which is kept in the IDfValidator object that created this object.
   * @param dependentValues a list or dependent object attributes.
   * @return true if the value assistance is valid, false if it is not valid.
   * @throws DfException if there is an internal error in performing the validation.
   */
  boolean isValidForDependentValues(IDfProperties dependentValues) throws DfException;
}
