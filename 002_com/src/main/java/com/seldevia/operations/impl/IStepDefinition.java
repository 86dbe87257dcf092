/*
 * Read-only view of a step's configuration; the action lists are returned as raw List and Iterator
 * types.
 */
package com.seldevia.operations.impl;

import java.util.Iterator;
import java.util.List;

/**
 * Configuration of one step of an operation: either a step action run once for the operation, with
 * its list of actions, or a node step whose nodes are visited in the configured traversal order.
 */
public interface IStepDefinition extends IConfigDefinition
{
    /**
     * Chooses which of the two step kinds applies; the action getters apply to both kinds.
     */
    public abstract boolean isStepAction();

    /**
     * The names of the actions that the step runs, in order.
     */
    public abstract List getActionList();

    /**
     * The names of the actions that always run after the configured ones.
     */
    public abstract Iterator getMandatoryAdditionalActions();

    /**
     * The name of the order in which the node tree is visited, for example parent first.
     */
    public abstract String getTraversalOrder();
}
