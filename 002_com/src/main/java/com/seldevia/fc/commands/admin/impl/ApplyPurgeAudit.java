/*
 * Gathers the arguments of an admin command named PURGE_AUDIT, storing each one under a fixed key
 * through the inherited typed setters setString, setTime and setBoolean. Callers set whichever
 * ranges, flags or predicate they need; nothing here checks the values or how they combine.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyPurgeAudit;
import com.seldevia.fc.common.DfTime;

public class ApplyPurgeAudit extends AdminApplyCommand
    implements IDfApplyPurgeAudit
{

    public ApplyPurgeAudit()
    {
    }

    /**
     * The mode string is passed through unchanged under the DELETE_MODE key.
     */
    public void setDeletMode(String deleteMode)
    {
        setString("DELETE_MODE", deleteMode);
    }

    /**
     * The start and end dates go under separate keys, and their order is not checked here.
     */
    public void setStartDate(DfTime startDate)
    {
        setTime("DATE_START", startDate);
    }

    public void setEndDate(DfTime endDate)
    {
        setTime("DATE_END", endDate);
    }

    public void setIdStart(String idStart)
    {
        setString("ID_START", idStart);
    }

    public void setIdEnd(String idEnd)
    {
        setString("ID_END", idEnd);
    }

    public void setObjectId(String objectId)
    {
        setString("OBJECT_ID", objectId);
    }

    public void setPurgeNonArchived(boolean purgeNonArchived)
    {
        setBoolean("PURGE_NON_ARCHIVED", purgeNonArchived);
    }

    public void setPurgeSigned(boolean purgeSigned)
    {
        setBoolean("PURGE_SIGNED", purgeSigned);
    }

    public void setDQLPredicate(String dqlPredicate)
    {
        setString("DQL_PREDICATE", dqlPredicate);
    }

    /**
     * Declared final, so subclasses cannot return a different method name.
     */
    protected final String getAdminMethodName()
    {
        return "PURGE_AUDIT";
    }

    /**
     * The setters above use literal strings equal to these constants, so renaming a key means
     * changing both places.
     */
    private static final String s_deleteMode = "DELETE_MODE";
    private static final String s_startDate = "DATE_START";
    private static final String s_endDate = "DATE_END";
    private static final String s_idStart = "ID_START";
    private static final String s_idEnd = "ID_END";
    private static final String s_objectId = "OBJECT_ID";
    private static final String s_purgeNonArchived = "PURGE_NON_ARCHIVED";
    private static final String s_purgeSigned = "PURGE_SIGNED";
    private static final String s_dqlPredicate = "DQL_PREDICATE";
}
