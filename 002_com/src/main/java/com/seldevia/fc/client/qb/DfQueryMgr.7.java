package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Methods guarded by isInitialized return false or do nothing while no query builder is set.
 */
public class DfQueryMgr implements IDfQueryMgr
{

    public boolean isDocbaseSortDescending()
    {
        boolean bDescending = false;
        if(isInitialized())
            bDescending = m_qb.isDocbaseSortDescending();
        return bDescending;
    }

    public void setFindAllVersions(boolean bFindAllVersions)
    {
        if(isInitialized())
            m_qb.setFindAllVersions(bFindAllVersions);
    }

    public boolean getFindAllVersions()
    {
        boolean bFindAll = false;
        if(isInitialized())
            bFindAll = m_qb.getFindAllVersions();
        return bFindAll;
    }

    public void setResultLimit(int resultLimit)
    {
        if(isInitialized())
            m_qb.setResultLimit(resultLimit);
    }

    public String getTimePattern()
    {
        return DfUtil.toString(m_qb.getTimePattern());
    }

    public void setTimePattern(String pattern)
    {
        m_qb.setTimePattern(pattern);
    }

    /**
     * Nested logic clauses are expanded in place and never added themselves, so leafs gets only
     * non-logic components, in depth-first order.
     */
    private void addLogicLeafs(Vector leafs, DfQueryLogicClause root)
    {
        for(Enumeration enumList = root.elements(); enumList.hasMoreElements();)
        {
            DfQueryComponent comp = (DfQueryComponent)enumList.nextElement();
            if(comp instanceof DfQueryLogicClause)
                addLogicLeafs(leafs, (DfQueryLogicClause)comp);
            else
                leafs.addElement(comp);
        }

    }

    private boolean isInitialized()
    {
        return m_qb != null;
    }

    /**
     * Any code other than 1 maps to "and", so unknown codes are not rejected.
     */
    private final String intToStrOp(int oper)
    {
        switch(oper)
        {
        case 1:
            return "or";
        }
        return "and";
    }

    /**
     * Only the exact lowercase "or" yields 1. Anything else, including "OR", yields 0, and a null
     * argument throws NullPointerException.
     */
    private final int strToIntOp(String strOper)
    {
        if(strOper.equals("or"))
            return 1;
        return 0;
    }

    /**
     * A null name matches only a null entry. Non-null names are compared ignoring case.
     */
    private boolean findDBName(Vector dbNames, String name)
    {
        boolean bFound = false;
        for(int i = 0; i < dbNames.size(); i++)
        {
            String currName = (String)dbNames.elementAt(i);
            if(currName == null && name == null)
            {
                bFound = true;
                break;
            }
            if(name != null && currName != null && currName.equalsIgnoreCase(name))
            {
                bFound = true;
                break;
            }
        }

        return bFound;
    }

    // Rebuilds the map of object type names to the docbase they come from.
    private void updateTypeList()
    {
        IDfSession session = getSession();
        if(session == null)
            return;
        try
        {
            String dbName = getDocbaseName(session);
            int numLocs = getLocationCount();
            // A fresh map is built on each call, so a DfException partway through leaves
            // m_objTypes holding only the types added before it. The error is only traced, never
            // rethrown.
            m_objTypes = new Hashtable();
            if(m_bMergeObjTypes && numLocs > 0)
            {
                Vector dbNames = new Vector();
                // child 9 of the query builder is the location clause
                DfQueryClause locClause = (DfQueryClause)m_qb.getChild(9);
                int clauseSize = locClause.size();
                for(int i = 0; i < clauseSize; i++)
                {
                    DfQueryLocationLeaf locLeaf = (DfQueryLocationLeaf)locClause.getChild(i);
                    String name = locLeaf.getDocbaseName();
                    IDfSession tmpSession = locLeaf.getSession();
                    if(tmpSession == null)
                        tmpSession = session;
                    if(name == null || name.length() == 0)
                        name = DfQueryMgr.getDocbaseName(tmpSession);
                    // Locations are matched by name ignoring case, so each docbase's user types
                    // are read once. A blank name is taken from the leaf's session, or from the
                    // main session if the leaf has none.
                    if(!findDBName(dbNames, name))
                    {
                        addUserTypes(tmpSession, name, m_objTypes);
                        dbNames.addElement(name);
                    }
                }

            } else
            {
                addUserTypes(session, dbName, m_objTypes);
            }
            // These puts run after the user types and overwrite any entry with the same name, so
            // standard and admin types always map to the session's own docbase.
            for(int i = 0; i < m_standardTypes.length; i++)
                m_objTypes.put(m_standardTypes[i], dbName);
            if(session.getUser(null).isSystemAdmin())
            {
                for(int i = 0; i < m_sysAdminTypes.length; i++)
                    m_objTypes.put(m_sysAdminTypes[i], dbName);
            }
            addNewSystemTypes(session, dbName, "dmi_dd_attr_info");
            addNewSystemTypes(session, dbName, "dmi_dd_type_info");
            addNewSystemTypes(session, dbName, "dmi_dd_common_info");
            addNewSystemTypes(session, dbName, "dm_category");
            addNewSystemTypes(session, dbName, "dm_taxonomy");
            addNewSystemTypes(session, dbName, "dm_email_message");
            addNewSystemTypes(session, dbName, "dm_cache_config");
        }
        catch(DfException dfe)
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.exceptionInfo(2, getClass(), this, dfe, "updateTypeList");
        }
    }

    private static final String m_sysAdminTypes[];
    private DfQueryBuilder m_qb = null;
    private Hashtable m_objTypes = null;
    private boolean m_bMergeObjTypes = true;

    static 
    {
        m_sysAdminTypes = (new String[] {
            "dm_method", "dm_outputdevice", "dm_location", "dm_server_config", "dm_mount_point", "dm_job"
        });
    }
}
