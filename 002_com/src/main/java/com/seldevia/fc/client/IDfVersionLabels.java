package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Describes an IDfVersionLabels object.
 * <br><br>
 * This interface provides access to various version labels of an IDfPersistentObject
 * object.
 */

public interface IDfVersionLabels {

  /**
   * Gets the number of version labels.
   * @return the number of version labels.
   */
  int getVersionLabelCount()
      throws DfException;
  /**
   * Gets a version label.
   * @param index identifies which version label to get.
   * @return version label
   * @throws DfException if the index argument is out of range.
   */
  String getVersionLabel(int index)
      throws DfException;

  /**
   * Checks if the object's implicit version has a symbolic label.
   * To access the symbolic label, call isCurrentVersion.
   * @return <tt>true</tt> if there is a symbolic label, <tt>false</tt>
   * if not.
   * @throws DfException for an internal error.
   */
  boolean hasSymbolicVersionLabel()
      throws DfException;
  /**
   * Gets the object ID of the object represented by this IDfVersionLabels
   * object.
   * @return the ID of the object.
   * @throws DfException if there is an internal error.
   */
  IDfId getObjectId()
      throws DfException;
  /**
   * Gets the implicit version label.
   * @return the implicit version label. A null string is returned if there is
   * not an implicit version.
   * @throws DfException for an internal error.
   */
  String getImplicitVersionLabel()
      throws DfException;
}
