package com.seldevia.xml.common;

/**
 * An element action factory whose actions collect values for a variable.
 */
public interface IDfCollectorActionFactory extends IDfElementActionFactory
{
    /**
     * The values collected so far.
     */
    public String[] getValues();
}
