package com.seldevia.fc.client.smart;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A checkin constraint for implementing version control.
 * <p>
 * It controls the 3 possible scenarios along with their target versions:
 * </p>
 * <ul>
 * <li>major version checkin :<ul>
 *     <li>A smart object that has an immutable version can be checked in as a
 *         new major version. The candidates are all the sub type objects that 
 *         have the same base version
 *         Note: The new major version has a version suffix of null</li></ul>
 * <li>minor version checkin :<ul>
 *     <li>A smart object that has an immutable version can be checked in as a
 *         new minor version of an intermediate version. The candidates are all the 
 *         sub type objects that have the same base version and have an
 *         intermediate version with the target minor version.
 *         Note: The new minor version number is the largest minor version number
 *               of the same base version in the repository.</li></ul>
 * <li>revision version checkin :<ul>
 *     <li>A smart object that has a mutable version can be checked in as a
 *         new version with the same version number. That is, if the current 
 *         version number is 1.10 the new version is 1.10.
 *         The candidate is the sub type object with the same version number.
 *         Note: The checkin version suffix is null.</li></ul>
 * </ul>
 *  
 * Note: A smart object cannot have both an immutable version and a mutable version 
 * with the same version number.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfCheckinVersionConstraint extends IDfConstraint, IDfCheckinConstraint
{  
	/**
	 * Allows an immutable version to be checked in as a new major version; candidates share its
	 * base version, and the new version has a null suffix.
	 */
	void setMajorVersionCheckinAllowed(boolean isAllowed) throws DfException;
	boolean isMajorVersionCheckinAllowed() throws DfException;

	/**
	 * Allows an immutable version to be checked in as a new minor version; candidates also need an
	 * intermediate version with the target minor number.
	 */
	void setMinorVersionCheckinAllowed(boolean isAllowed) throws DfException;
	boolean isMinorVersionCheckinAllowed() throws DfException;

	/**
	 * Allows a mutable version to be checked in under the same number, so 1.10 checks in as 1.10
	 * against the one candidate with that number.
	 */
	void setSameVersionCheckinAllowed(boolean isAllowed) throws DfException;
	boolean isSameVersionCheckinAllowed() throws DfException;
}
