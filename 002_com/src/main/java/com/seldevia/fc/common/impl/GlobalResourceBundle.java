/*
 * Eager singleton: the one instance is built when the class loads, and the private constructor
 * prevents others, so every caller shares the same aggregate.
 */
package com.seldevia.fc.common.impl;

/**
 * The one process-wide bundle into which MessageHelper.registerResourceBundle adds the message
 * bundles of each subsystem; message ids of exceptions and log entries are looked up here.
 */
public class GlobalResourceBundle extends AggregateResourceBundle
{
    private static final GlobalResourceBundle s_instance = new GlobalResourceBundle();

    private GlobalResourceBundle()
    {
    }

    public static GlobalResourceBundle getInstance()
    {
        return s_instance;
    }
}
