/*
 * Joins the public operation context with the config IContext and exposes its key set.
 */
package com.seldevia.operations.impl.config;

import com.seldevia.operations.IDfOperationContext;
import com.seldevia.services.config.IContext;

import java.util.Set;

 public interface IOperationContext
    extends IDfOperationContext, IContext
{
    public abstract Set<String> getKeys();
}
