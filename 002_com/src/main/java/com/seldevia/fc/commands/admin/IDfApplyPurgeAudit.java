/*
 * Setter-only interface whose parameters select audit entries by date range, id range, a single
 * object id or a DQL predicate. It also takes a delete mode and flags for non-archived and signed
 * entries.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.DfTime;

/**
 * Admin command for the server's PURGE_AUDIT method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyPurgeAudit extends IDfAdminCommand
{
    public abstract void setDeletMode(String deleteMode);

    public abstract void setStartDate(DfTime startDate);

    public abstract void setEndDate(DfTime endDate);

    public abstract void setIdStart(String idStart);

    public abstract void setIdEnd(String idEnd);

    public abstract void setObjectId(String objectId);

    public abstract void setPurgeNonArchived(boolean purgeNonArchived);

    public abstract void setPurgeSigned(boolean purgeSigned);

    public abstract void setDQLPredicate(String dqlPredicate);
}
