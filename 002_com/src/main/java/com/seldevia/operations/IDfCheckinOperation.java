/*
 * Declares the public check-in operation. Its settings apply to the whole operation, and
 * getObjects and getNewObjects return IDfList results. The first ten methods, the version, lock
 * and local-file accessors and the two lists, declare DfException; the remaining members declare
 * none.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfCheckinOperation extends IDfOperation
{
  public abstract String getVersionLabels()
    throws DfException;

  public abstract void setVersionLabels(String versionLabels)
    throws DfException;

  public abstract boolean getKeepLocalFile()
    throws DfException;

  public abstract void setKeepLocalFile(boolean keepLocalFile)
    throws DfException;

  public abstract boolean getRetainLock()
    throws DfException;

  public abstract void setRetainLock(boolean retainLock)
    throws DfException;

  public abstract int getCheckinVersion()
    throws DfException;

  public abstract void setCheckinVersion(int checkinVersion)
    throws DfException;

  public abstract IDfList getObjects()
    throws DfException;

  public abstract IDfList getNewObjects()
    throws DfException;

  public abstract void setExternalVariable(String name, String value);

  public abstract String getExternalVariable(String name);

  public abstract void setLinkBase(String linkBase);

  public abstract int getMacOption();

  public abstract void setMacOption(int macOption);

  public abstract IDfAcsTransferPreferences getAcsTransferPreferences();

  public abstract void setAcsTransferPreferences(IDfAcsTransferPreferences preferences);

  /**
   * These integer codes share the int type of the check-in version accessors. VERSION_NOT_SET, at
   * -1, sits apart from NEXT_MAJOR through BRANCH_VERSION, which run 0 to 3, so any value outside
   * -1 to 3 matches none of them.
   */
  public static final int VERSION_NOT_SET = -1;
  public static final int NEXT_MAJOR = 0;
  public static final int NEXT_MINOR = 1;
  public static final int SAME_VERSION = 2;
  public static final int BRANCH_VERSION = 3;
}
