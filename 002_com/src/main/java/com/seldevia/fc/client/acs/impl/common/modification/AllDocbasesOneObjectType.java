/*
 * Keeps one modification manager per docbase for a single object name in one folder, all sharing
 * one DQL query and time interval. updateModificationManager replaces a docbase's manager with one
 * seeded from a freshly read record, while getModificationManager lazily adds one without a
 * record. Both methods synchronize on the instance to guard the shared map.
 */
package com.seldevia.fc.client.acs.impl.common.modification;

import com.seldevia.fc.client.impl.acs.modification.ModificationManager;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

public class AllDocbasesOneObjectType
{
  /**
   * The query prefix ends with an open quote that the constructor closes; it is set in the static
   * block at the end of the class.
   */
  private static final String s_selectDqlLeft;
  /**
   * Keyed by the session's docbase name.
   */
  private final Map<String, IModificationManager> m_modificationManagers;
  private final String m_objectName;
  private final String m_folderName;
  private final String m_selectDql;
  private final ITimeInterval m_timeInterval;

  AllDocbasesOneObjectType(String objectName, String folderName, ITimeInterval timeInterval)
  {
    this.m_objectName = objectName;
    this.m_folderName = folderName;
    // For example, object a in folder /f gives the prefix, then a' and FOLDER('/f') ORDER BY and
    // the object-id attribute.
    this.m_selectDql = (s_selectDqlLeft + this.m_objectName + "' and FOLDER('" + this.m_folderName + "') ORDER BY " + DfDocbaseConstants.R_OBJECT_ID);
    this.m_timeInterval = timeInterval;
    this.m_modificationManagers = new HashMap<>();
  }

  synchronized void updateModificationManager(IDfSession session)
    throws DfException
  {
    // If reading the record throws, the map is left unchanged.
    ModificationManagerUpdate mmUpdate = new ModificationManagerUpdate(this.m_objectName, this.m_folderName, this.m_selectDql, this.m_timeInterval);
    ModificationRecord mmRecord = mmUpdate.update(session);
    String docbaseName = session.getDocbaseName();

    IModificationManager oneDocbasePerVersionMonitor = new ModificationManager(mmRecord, this.m_selectDql, this.m_timeInterval);

    // Overwrites any cached manager for this docbase, including a record-less one.
    this.m_modificationManagers.put(docbaseName, oneDocbasePerVersionMonitor);
  }

  // Returns the manager for the docbase, creating and caching one without a record if none exists yet.
  public synchronized IModificationManager getModificationManager(String docbaseName)
  {
    IModificationManager modificationManager;
    if (this.m_modificationManagers.containsKey(docbaseName)) {
      modificationManager = this.m_modificationManagers.get(docbaseName);
    } else {
      modificationManager = new ModificationManager(this.m_selectDql, this.m_timeInterval);
      this.m_modificationManagers.put(docbaseName, modificationManager);
    }

    return modificationManager;
  }

  static
  {
    s_selectDqlLeft = "select " + DfDocbaseConstants.R_OBJECT_ID + "," + DfDocbaseConstants.I_VSTAMP + " from dm_sysobject where " + DfDocbaseConstants.OBJECT_NAME + "='";
  }
}
