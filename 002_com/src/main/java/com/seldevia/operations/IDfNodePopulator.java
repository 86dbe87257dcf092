/*
 * setContext is called before process, because the context gives the populator the operation, node
 * factory and tree builder that it needs.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Turns an object handed to an operation (a file, a folder, a repository object ...) into
 * operation nodes. A populator that does not handle the object returns null.
 */
public interface IDfNodePopulator
{
    public abstract void setContext(IDfNodePopulatorContext nodePopulatorContext);

    public abstract IDfOperationNode process(Object newObject) throws DfException;
}
