/*
 * Describes the versioning choices for a checkin: the label each kind of version would get, a log
 * comment and summary, whether a kind is allowed, and the default checkin settings.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfVersionPolicy
{
	/**
	 * Version kinds are consecutive codes from 0 to 4, not bits, matching the int of canVersion's
	 * versiontype and of getDefaultCheckinVersion's result.
	 */
	public static final int DF_NEXT_MAJOR = 0;
	public static final int DF_NEXT_MINOR = 1;
	public static final int DF_SAME_VERSION = 2;
	public static final int DF_BRANCH_VERSION = 3;
	public static final int DF_CANNOT_VERSION = 4;

	public String getNextMajorLabel() throws DfException;

	public String getNextMinorLabel() throws DfException;

	public String getSameLabel() throws DfException;

	public String getBranchLabel() throws DfException;

	public String getLogComment() throws DfException;

	public String getVersionSummary(String label) throws DfException;

	public boolean canVersion(int versiontype) throws DfException;

	public int getDefaultCheckinVersion() throws DfException;

	public boolean isDefaultRetainLockOnCheckin() throws DfException;

	public boolean canCheckinFromFile() throws DfException;
}
