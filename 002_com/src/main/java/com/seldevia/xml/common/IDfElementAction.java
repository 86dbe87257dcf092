/*
 * Both methods receive the context stack, so an action can read the current element at start and
 * at end.
 */
package com.seldevia.xml.common;

/**
 * What the config handler runs at the start and at the end of an element that a rule matched.
 */
public interface IDfElementAction
{
    public void start(DfContextStack c) throws Exception;

    public void end(DfContextStack c) throws Exception;
}
