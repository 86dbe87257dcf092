package com.seldevia.services.config;

/**
 * Named values that a configuration lookup is qualified by, such as the application.
 */
public interface IContext
{
    /**
     * @return the value held under the name, or null
     */
    public abstract String get(String name);
}
