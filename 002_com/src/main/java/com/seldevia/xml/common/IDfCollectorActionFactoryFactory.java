/*
 * Called once per variable, so each variable gets its own collector and its own values.
 */
package com.seldevia.xml.common;

/**
 * Gives a new collector for each variable built from a variable declaration.
 */
public interface IDfCollectorActionFactoryFactory
{
    public IDfCollectorActionFactory getCollectorActionFactory();
}
