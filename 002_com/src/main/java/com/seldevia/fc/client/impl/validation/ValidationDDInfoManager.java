/*
 * Caches data-dictionary info objects keyed by type name, policy id and state name, and serves
 * type-level and attribute-level properties from them. Both public lookups go through getDDInfo,
 * which checks the arguments, looks up the lazily created table and, on a miss, builds a
 * ValidationDDInfo and stores it. When a version 2 entry lacks an attribute, getSafeDDInfo
 * rebuilds the entry and overwrites the cached one. flush drops cached entries whose key contains
 * a given type name.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfDDInfo;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;

class ValidationDDInfoManager implements Serializable
{
    IDfProperties getDDTypeInfo(IDfSession session, String typeName, IDfId policyId, String stateName) throws DfException
    {
        IDfDDInfo ddInfo = getDDInfo(session, typeName, policyId, stateName);
        // Null comes back when the arguments are rejected or the entry could not be built.
        return null != ddInfo ? ddInfo.getTypeInfo() : null;
    }

    IDfProperties getDDAttrInfo(IDfSession session, String typeName, String attrName, IDfId policyId, String stateName) throws DfException
    {
        IDfDDInfo ddInfo = getDDInfo(session, typeName, policyId, stateName);
        IDfProperties ddAttrInfo = null != ddInfo ? ddInfo.getAttrInfo(attrName) : null;
        // Version 2 data dictionaries may miss the attribute in the cached entry, so reload it
        if ((null != ddInfo) && (2 == ddInfo.getDDVersion()) && (null == ddAttrInfo))
        {
            // Unlike getDDInfo, this rebuild lets a DfException reach the caller, and it replaces
            // the cached entry under the same key.
            IDfDDInfo safeDDInfo = getSafeDDInfo(session, typeName, policyId, stateName);
            if (null != safeDDInfo) ddAttrInfo = safeDDInfo.getAttrInfo(attrName);
        }
        return ddAttrInfo;
    }

    void flush(String typeName)
    {
        Iterator keyIterator = getDDInfoTable().keySet().iterator();
        while (keyIterator.hasNext())
            if (((String)keyIterator.next()).contains(typeName)) keyIterator.remove();
    }

    private IDfDDInfo getDDInfo(IDfSession session, String typeName, IDfId policyId, String stateName)
    {
        IDfDDInfo ddInfo = null;
        if (areArgsValid(session, typeName, policyId, stateName))
        {
            // A null policy id maps to the empty string, so all lookups without a policy share one
            // key per type and state.
            String key = DfUtil.buildArgs(typeName, null == policyId ? DfConstants.EMPTY_STRING : policyId.getId(), stateName);
            ddInfo = (IDfDDInfo)getDDInfoTable().get(key);
            if (null == ddInfo)
                try
                {
                    ddInfo = new ValidationDDInfo(session, typeName, policyId, stateName);
                    getDDInfoTable().put(key, ddInfo);
                }
                catch (DfException e)
                {
                    // Creation failures are logged and turned into a null result instead of an
                    // exception.
                    DfLogger.warn(this, "cannot create DDInfo object", null, e);
                    ddInfo = null;
                }
        }
        return ddInfo;
    }

    private IDfDDInfo getSafeDDInfo(IDfSession session, String typeName, IDfId policyId, String stateName)
            throws DfException
    {
        String key = DfUtil.buildArgs(typeName, null == policyId ? "" : policyId.getId(), stateName);
        IDfDDInfo ddInfo = new ValidationDDInfo(session, typeName, policyId, stateName);
        getDDInfoTable().put(key, ddInfo);
        return ddInfo;
    }

    // A state name is only accepted together with a usable policy id
    private boolean areArgsValid(IDfSession session, String typeName, IDfId policyId, String stateName)
    {
        // For example, a valid session and type with a null policy id pass when stateName is null
        // or empty, but fail when stateName is "Draft".
        return (null != session) && (null != typeName) && (0 != typeName.length())
                && (((null != policyId) && (0 != policyId.getId().length()) && (!policyId.isNull()))
                        || (null == stateName) || (0 == stateName.length()));
    }

    private Hashtable getDDInfoTable()
    {
        if (null == this.m_ddInfoTable) this.m_ddInfoTable = new Hashtable();
        return this.m_ddInfoTable;
    }

    private Hashtable m_ddInfoTable;
}
