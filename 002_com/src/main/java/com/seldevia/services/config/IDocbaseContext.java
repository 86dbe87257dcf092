/*
 * Pairs the current session with the name of the current docbase for configuration lookups.
 */
package com.seldevia.services.config;

import com.seldevia.fc.client.IDfSession;

/**
 * The docbase that configuration is read for.
 */
public interface IDocbaseContext
{
    /**
     * @return the current session, or null when none is set
     */
    public abstract IDfSession getCurrentDfSession();

    public abstract String getCurrentDocbaseName();
}
