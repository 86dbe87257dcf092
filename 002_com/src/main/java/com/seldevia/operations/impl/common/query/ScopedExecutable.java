/*
 * Callback that asks the execution for sessions by object id; its exceptions propagate after those
 * sessions are released.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.common.DfException;

/**
 * Work that runs inside a ScopedExecution and takes its sessions from it.
 */
public interface ScopedExecutable
{
    public abstract void execute(ScopedExecution scopedExecution) throws DfException;
}
