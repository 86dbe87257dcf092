package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Describes an IDfVersionTreeLabels object.
 * <br><br>
 * This interface provides access to various labels on all objects of an object chain.
 * An object chain is a group of version objects, or remote objects, derived from the
 * same ancestor, such as remote files in an archive.
 */

public interface IDfVersionTreeLabels {

  /**
   * Gets the number of labels in the IDfVersionTreeLabels object.
   * @param includeImplicit if <tt>true</tt>, then implicit label are counted.
   * @param countAll if <tt>true</tt>, then labels associated with facets are counted.
   * @return the number of labels in the chain.
   * @throws DfException if there is an internal error.
   */
  int getVersionLabelCount(boolean includeImplicit, boolean countAll)
      throws DfException;
  /**
   * Gets a version label.
   * @param index identifies which label to get.
   * @return The version label at the specified index.
   * @throws DfException if there is an internal error.
   */
  String getVersionLabel(int index)
      throws DfException;
  /**
   * Gets the number of versions in the object chain.
   * @return the number of versions in the object chain.
   * @throws DfException if there is an internal error.
   */
  int getVersionCount()
      throws DfException;
  /**
   * Gets a version from the object chain.
   * @param index the zero-based index identifying the version in the chain.
   * @return the IDfVersionLabels object for the version.
   * @throws DfException if there is an internal error.
   */
  IDfVersionLabels getVersion(int index)
      throws DfException;
  /**
  * Gets the object ID for the specified version label.
  * @param label the label to get the object ID for.
  * @return the object ID for the top-level version of the object chain.
   * @throws DfException if there is an internal error.
   */
  IDfId getObjectIdFromVersionLabel(String label)
      throws DfException;
  /**
   * Gets the ID of the chronicle (c_version_id) for this object.
   * @return the c_version_id value.
   * @throws DfException if there is an internal error.
   */
  IDfId getChronicleId()
      throws DfException;
  /**
   * Reinitializes the chain. This method should be called after a save of any of the objects
   * of the chain.
   * @throws DfException if this IDfVersionTreeLabels object is not valid.
   */
  void invalidate()
      throws DfException;
}
