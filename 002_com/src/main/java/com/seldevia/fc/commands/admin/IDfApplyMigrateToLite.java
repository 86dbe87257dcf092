/*
 * Setter-only interface with ten parameters: the execution mode; the shared parent, lightweight
 * and source type names; the parent settings (SQL predicate, parent id, default parent id, parent
 * attributes); and flags for recovery mode and tracing.
 */
package com.seldevia.fc.commands.admin;

/**
 * Admin command for the server's MIGRATE_TO_LITE method; get one through
 * DfAdminCommand.getCommand.
 */
public interface IDfApplyMigrateToLite extends IDfAdminCommand
{
    public abstract void setExecutionMode(String executionMode);

    public abstract void setSharedParentType(String sharedType);

    public abstract void setLightWeightType(String liteType);

    public abstract void setSourceType(String sourceType);

    public abstract void setRecoveryMode(boolean mode);

    public abstract void setSqlPredicate(String sqlPredicate);

    public abstract void setParentId(String parentId);

    public abstract void setDefaultParentId(String defaultParentId);

    public abstract void setParentAttributes(String parentAttr);

    public abstract void setTrace(boolean traceOn);
}
