package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Describes an IDfVersionPolicy object.
 * <br><br>
 * Version policies define the versioning behavior for specific object types by associating
 * rules with an object type.
 * The base classes have pre-defined version policy objects and at runtime one of these
 * is associated with each object type.
 */

public interface IDfVersionPolicy {

  /**
   * Constant indicating the version type for a major release.
   */
  public static final int DF_NEXT_MAJOR = 0;
  /**
   * Constant indicating the version type for a minor release.
   */
  public static final int DF_NEXT_MINOR = 1;
  /**
   * Constant indicating the <tt>SAME</tt> version type.
   */
  public static final int DF_SAME_VERSION = 2;
  /**
   * Constant indicating the version type for a branch from the original version.
   */
  public static final int DF_BRANCH_VERSION = 3;
  /**
   * Constant indicating that this version type is not available.
   */
  public static final int DF_CANNOT_VERSION = 4;

  /**
   * Gets the version label used in a major upgrade. This property is normally set to
   * <tt>major_label.minor_label</tt>. Possible values include "major_label#0.CURRENT",
   * "major_label#1.0".
   * @return the default major upgrade version label.
   * @throws DfException if you attempt to access an invalid attribute.
   */
  String getNextMajorLabel()
      throws DfException;
  /**
   * Gets the version label used in a minor upgrade. This property should normally be
   * <tt>CURRENT</tt> or <tt>minor_label#branch_number.CURRENT</tt>.
   * @return the default minor upgrade version label.
   * @throws DfException if you attempt to access an invalid attribute.
   */
  String getNextMinorLabel()
      throws DfException;
  /**
   * Gets the version label used when the policy calls for the same version label.
   * @return the label used when the policy calls for the same version label as the
   * previous version.
   * @throws DfException if there is an invalid attribute.
   */
  String getSameLabel()
      throws DfException;
  /**
   * Gets the version label corresponding to the version type DF_BRANCH_VERSION.
   * @return the branch label.
   * @throws DfException if you attempt to access an invalid attribute.
   */
  String getBranchLabel()
      throws DfException;
  /**
   * Gets a log comment. This comment is used by the policy if the user does not provide
   * their own log entry. If your system administrator is requiring log comments, this
   * cannot be null.
   * @return the log comment.
   * @throws DfException if there is a data access error.
   */
  String getLogComment()
      throws DfException;

  /**
   * Builds a version summary string that will be used if <tt>menu</tt> is set to <tt>true</tt> in
   * <tt>StartVersioning</tt> or <tt>StartBranching</tt>.
   * @param label the version label.
   * @return the built version summary.
   * @throws DfException if the label is not a valid label.
   */
  String getVersionSummary(String label)
      throws DfException;
  /**
   * The version type codes declared above are ints from DF_NEXT_MAJOR (0) to DF_CANNOT_VERSION
   * (4). Renumbering them changes the meaning of every int passed here by existing callers.
   */
  boolean canVersion(int version)
    throws DfException;
  
  /**
   * Returns an int version type, so it should be read against the same DF_* codes, 0 through 4.
   */
  int getDefaultCheckinVersion() throws DfException;
  /**
   * Reports a default for checkin; callers may still pass their own choice.
   */
  boolean isDefaultRetainLockOnCheckin() throws DfException;
  boolean canCheckinFromFile() throws DfException;
}
