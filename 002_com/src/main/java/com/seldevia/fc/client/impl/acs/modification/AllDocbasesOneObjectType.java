/*
 * Caches one modification manager per docbase for a single named object in a single folder, with
 * one DQL query and one refresh interval shared by all docbases. The query selects the object's id
 * and version stamp by name inside that folder. Looking up an unknown docbase creates and stores a
 * manager with no record. Updating with a session runs the query through ModificationManagerUpdate
 * and replaces that docbase's entry with a manager holding the returned record. Both methods
 * synchronize on this instance, so the map is only touched under its lock.
 */
package com.seldevia.fc.client.impl.acs.modification;

import com.seldevia.fc.client.acs.impl.common.modification.ModificationRecord;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

class AllDocbasesOneObjectType {
    private final String m_objectName;
    private final String m_folderName;
    private final String m_selectDql;
    private final ITimeInterval m_timeInterval;
    // Modification managers keyed by docbase name
    private final Map m_modificationManagers = new HashMap();

    private static final String s_selectDqlLeft =
            "select " + DfDocbaseConstants.R_OBJECT_ID + "," +
             DfDocbaseConstants.I_VSTAMP + " from dm_sysobject where " +
            DfDocbaseConstants.OBJECT_NAME + "='";

    AllDocbasesOneObjectType(String objectName, String folderName,
                             ITimeInterval timeInterval) {


        m_objectName = objectName;
        m_folderName = folderName;
        // For "_NetworkLocation_MasterChangeRecord" in "/System/NetworkLocation", this ends with
        // "='_NetworkLocation_MasterChangeRecord' and FOLDER('/System/NetworkLocation')".
        m_selectDql = s_selectDqlLeft + m_objectName + "' and FOLDER('" +
                      m_folderName + "')";
        m_timeInterval = timeInterval;





    }

    synchronized void updateModificationManager(IDfSession session) throws
            DfException {


        ModificationManagerUpdate updateManager =
                new ModificationManagerUpdate(m_objectName, m_folderName,
                                              m_selectDql, m_timeInterval);
        ModificationRecord modificationRecord = updateManager.update(session);
        String docbaseName = session.getDocbaseName();
        IModificationManager modificationManager = new ModificationManager(
                modificationRecord, m_selectDql, m_timeInterval);
        // Replaces any manager an earlier get stored for this docbase, so callers that already got
        // it still hold the old instance.
        m_modificationManagers.put(docbaseName, modificationManager);





    }

    synchronized IModificationManager getModificationManager(String
            docbaseName) {


        if (m_modificationManagers.containsKey(docbaseName)) {
            return (IModificationManager) m_modificationManagers.get(
                    docbaseName);
        }
        else {
            IModificationManager modificationManager = new ModificationManager(
                    m_selectDql, m_timeInterval);
            m_modificationManagers.put(docbaseName, modificationManager);
            return modificationManager;
        }





    }

}
