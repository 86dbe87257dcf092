/*
 * Extends the config docbase context with setters for the current session and operation, as
 * DocbaseContext implements.
 */
package com.seldevia.operations.impl.config;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.services.config.IDocbaseContext;

 public interface IOperationsDocbaseContext
    extends IDocbaseContext
{
    public abstract void setCurrentSession(IDfSession session);

    public abstract void setCurrentOperation(IOperation ioperation);

    public abstract void resetCurrentOperation();

    public static final String DEFAULT_CONFIG_SERVICE = "default";
}
