/*
 * Both load methods take their own application name instead of using getAppName. They return
 * IConfigFile objects, the type that IConfigService.newConfigFile creates.
 */
package com.seldevia.services.config;

/**
 * Finds the configuration files of an application. initialize and setConfigService are called
 * before any load method.
 */
public interface IConfigReader
{
    public abstract void initialize(String rootFolderPath, String appName);

    public abstract String getAppName();

    public abstract String getRootFolderPath();

    public abstract void setConfigService(IConfigService configService);

    public abstract IConfigFile loadAppConfigFile(String appName);

    public abstract Iterable<IConfigFile> loadConfigFiles(String appName);
}
