/*
 * Callers get a fresh context from newOperationContext, set its keys, and pass it with an
 * operation name and a session to getOperation.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Creates operations by name, configured for a context and a session.
 */
public interface IDfOperationManager
{
    public abstract IDfOperation getOperation(String operationName, IDfOperationContext context, IDfSession session)
        throws DfException;

    public abstract IDfOperationContext newOperationContext();
}
