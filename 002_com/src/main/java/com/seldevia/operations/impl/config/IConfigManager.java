/*
 * Looks up operation, populator, action and step definitions by name, each in a given context and
 * session. An undefined operation is reported with DfOperationNotDefinedException, and an
 * unconfigured step with StepNotConfiguredException.
 */
package com.seldevia.operations.impl.config;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationContext;
import com.seldevia.operations.impl.IModuleDefinition;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.nodes.internal.INodeContextInternal;

 public interface IConfigManager
{
    public abstract IOperationDefinition lookupOperation(String operationName, IDfOperationContext context, IDfSession session)
        throws DfOperationNotDefinedException, DfException;

    /**
     * Populator and action lookups take the internal IOperationContext, not the public
     * IDfOperationContext that lookupOperation takes.
     */
    public abstract IModuleDefinition lookupPopulator(String populatorName, IOperationContext context, IDfSession session)
        throws DfException;

    public abstract IModuleDefinition lookupAction(String actionName, IOperationContext context, IDfSession session)
        throws DfException;

    /**
     * Steps are resolved from a node context and their owning operation rather than from an
     * operation context.
     */
    public abstract IStepDefinition lookupStep(String stepName, INodeContextInternal nodecontext, IOperation operation, IDfSession session)
        throws StepNotConfiguredException, DfException;
}
