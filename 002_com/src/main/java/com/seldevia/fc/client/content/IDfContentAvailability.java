/*
 * The two answers are separate flags, and neither call throws a DfException.
 */
package com.seldevia.fc.client.content;

/**
 * Tells whether a piece of content can be read at all, and whether it can be read through a
 * content distribution server.
 */
public interface IDfContentAvailability
{
    public abstract boolean isContentAvailable();

    public abstract boolean isContentAcsAvailable();
}
