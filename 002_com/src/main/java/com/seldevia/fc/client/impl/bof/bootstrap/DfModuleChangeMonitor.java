/*
 * Guards saves of a folder-type business object and records its changes in a master change record.
 * A save requires a system-admin user and a name that no other dmc_module row holds. After a save,
 * checkin, destroy, destroy of all versions or prune, the superclass work runs first.
 * DfModificationManager then updates the master change record. The version, vendor string and
 * feature checks all report fixed values.
 */
package com.seldevia.fc.client.impl.bof.bootstrap;

import com.seldevia.fc.client.DfFolder;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.bof.util.DfModificationManager;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfModuleChangeMonitor extends DfFolder
  implements IDfDynamicInheritance, IDfBusinessObject
{
  public static final String COPYRIGHT = "Copyright © 1994-2004. Sample Software Ltd.  All Rights Reserved.";

  public static final String VERSION = "1.0";

  public static final String SYSTEM_MODULES_FOLDER = "/System/Modules";

  public DfModuleChangeMonitor()
  {
  }

  @Override
  protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs)
    throws DfException
  {
    // The permission check runs before any query or write, so a non-admin save fails without
    // touching the repository.
    if (!getObjectSession().getUser(null).isSystemAdmin())
      throw new DfException("DFC_BOF_MUST_BE_SYS_ADMIN");

    // Module names must be unique (case-insensitively) among all other modules.
    String queryStr = "select r_object_id, object_name from dmc_module where object_name='" + escapeDql(getObjectName()) + "' and r_object_id<>'" + getObjectId().toString() + "'";

    // The query leaves out this object's own id, so re-saving an existing module does not match
    // itself. The name is escaped so that a quote stays inside the literal; for example, O'Brien
    // becomes O''Brien.
    IDfQuery query = new DfQuery();
    query.setDQL(queryStr);
    IDfCollection col = null;
    try
    {
      col = query.execute(getObjectSession(), 1003);
      // Only the first returned row is examined. Its name is compared again, ignoring case, before
      // the duplicate error is raised with the name as its single parameter.
      if (col.next())
      {
        String objectName = col.getString(DfDocbaseConstants.OBJECT_NAME);
        if (objectName.equalsIgnoreCase(getObjectName()))
        {
          String[] params = new String[1];
          params[0] = getObjectName();
          throw new DfException("DFC_BOF_MUST_HAVE_UNIQUE_NAMES", params);
        }
      }
    }
    finally
    {
      // Closing in finally releases the collection even when the duplicate error is thrown.
      if (col != null)
        col.close();
    }

    // The change record is updated only after the superclass save returns, so a save that throws
    // leaves the record untouched.
    super.doSave(keepLock, versionLabels, extendedArgs);

    DfModificationManager.getInstance(getObjectSession()).updateMasterChangeRecord(getObjectSession());
  }

  // Doubles single quotes so the value can be embedded in a quoted DQL literal.
  private static String escapeDql(String value)
  {
    if (value == null)
      return null;
    return value.replace("'", "''");
  }

  @Override
  protected IDfId doCheckin(boolean retainLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs)
    throws DfException
  {
    // The checkin result is kept and returned only after the change record has been updated.
    IDfId newId = super.doCheckin(retainLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs);

    DfModificationManager.getInstance(getObjectSession()).updateMasterChangeRecord(getObjectSession());

    return newId;
  }

  @Override
  public void doDestroyAllVersions(Object[] extendedArgs)
    throws DfException
  {
    super.doDestroyAllVersions(extendedArgs);

    // The manager is looked up through getObjectSession(), while the update receives getSession().
    // doDestroy and doPrune follow the same pattern.
    DfModificationManager.getInstance(getObjectSession()).updateMasterChangeRecord(getSession());
  }

  @Override
  public void doDestroy(boolean force, Object[] extendedArgs)
    throws DfException
  {
    super.doDestroy(force, extendedArgs);

    DfModificationManager.getInstance(getObjectSession()).updateMasterChangeRecord(getSession());
  }

  @Override
  public void doPrune(boolean keepSLabel, Object[] extendedArgs)
    throws DfException
  {
    super.doPrune(keepSLabel, extendedArgs);

    DfModificationManager.getInstance(getObjectSession()).updateMasterChangeRecord(getSession());
  }

  @Override
  public String getVersion()
  {
    return "1.0";
  }

  @Override
  public String getVendorString()
  {
    return "Copyright © 1994-2004. Sample Software Ltd.  All Rights Reserved.";
  }

  @Override
  public boolean isCompatible(String version)
  {
    // Only the exact string "1.0" is compatible, and a null version throws NullPointerException.
    return version.equals("1.0");
  }

  @Override
  public boolean supportsFeature(String feature)
  {
    String strFeatures = "change_monitor";
    // Membership is a substring test, so a feature of "change" or "monitor" also returns true. A
    // null feature throws NullPointerException.
    if (strFeatures.indexOf(feature) == -1)
      return false;

    return true;
  }
}
