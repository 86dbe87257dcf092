package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

class DocbaseIdMapper {

    DocbaseIdMapper() {
        m_idToNameMap = new HashMap();
    }

    /**
    * Returns the docbase name for the given id, reloading the map from the
    * docbroker if the id is not known yet.
    */
    String getName(long docbaseId) throws DfException {
        String docbaseName = lookup(docbaseId);
        // Every unknown id forces a full reload, and null is returned if the reloaded map still
        // lacks it.
        if (docbaseName == null) {
            reloadMap();
            docbaseName = lookup(docbaseId);
        }
        return docbaseName;
    }

    /**
     * Updates its internal map.
    */
    private void reloadMap() throws DfException {
        IDfDocbaseMap docbaseMap = DocbrokerClient.getGlobalInstance().getDocbaseMap();
        synchronized (m_idToNameMap) {
            // Clearing first drops ids the docbase map no longer lists, so the map mirrors it
            // exactly.
            m_idToNameMap.clear();
            int limit = docbaseMap.getDocbaseCount();
            for (int i = 0; i < limit; i++) {
                m_idToNameMap.put(new Long(docbaseMap.getDocbaseId(i)), docbaseMap.getDocbaseName(i));
            }
        }
    }

    private String lookup(long docbaseId) {
        synchronized (m_idToNameMap) {
            return (String) m_idToNameMap.get(new Long(docbaseId));
        }
    }

    private Map m_idToNameMap;
}
