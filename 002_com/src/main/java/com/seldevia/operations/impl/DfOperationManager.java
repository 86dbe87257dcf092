/*
 * Builds operations on request. It looks up the named operation's definition through the shared
 * config manager and instantiates the definition's implementation class as a module for the
 * session. It then gives the new object its session, definition and context before returning it.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationContext;
import com.seldevia.operations.IDfOperationManager;
import com.seldevia.operations.impl.config.ConfigManager;
import com.seldevia.operations.impl.config.IConfigManager;
import com.seldevia.operations.impl.config.IOperationContext;

public class DfOperationManager implements IDfOperationManager, IDfModule
{

    public DfOperationManager()
    {
    }

    @Override
    public IDfOperation getOperation(String operationName, IDfOperationContext context, IDfSession session)
            throws DfException
    {
        IConfigManager configManager = ConfigManager.getInstance();
        IOperationDefinition opDefinition = configManager.lookupOperation(operationName, context, session);
        // The definition's implementation class must produce an IOperation, or this cast throws
        // ClassCastException.
        IOperation operation = (IOperation)ModuleManager.getInstance().newModule(opDefinition.getImplementationClass(), session);
        operation.setSession(session);
        operation.setDefaultDefinition(opDefinition);
        // The context must implement IOperationContext, or this cast throws ClassCastException.
        operation.setContext((IOperationContext)context);
        return operation;
    }

    @Override
    public IDfOperationContext newOperationContext()
    {
        // Each call returns a new, unshared context.
        return new OperationContext();
    }
}
