/*
 * Creates an IConfigFile for a path; ConfigService implements it with ConfigFile.
 */
package com.seldevia.services.config;

/**
 * Service module that hands out configuration files.
 */
public interface IConfigService
{
    public abstract IConfigFile newConfigFile(String path);
}
