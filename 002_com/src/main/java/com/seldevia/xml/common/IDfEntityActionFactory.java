/*
 * Gives a new action per call, as IDfElementActionFactory does for elements.
 */
package com.seldevia.xml.common;

/**
 * Registered with the matcher for a kind of entity; gives a new action for each reference.
 */
public interface IDfEntityActionFactory
{
    public IDfEntityAction createAction();
}
