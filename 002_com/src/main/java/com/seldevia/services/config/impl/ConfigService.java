/*
 * A stateless module whose newConfigFile builds a new ConfigFile on every call, so two calls with
 * the same path parse the file separately.
 */
package com.seldevia.services.config.impl;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.services.config.IConfigFile;
import com.seldevia.services.config.IConfigService;

/**
 * The configuration service module that IntrinsicModuleRegistry registers for IConfigService.
 */
public class ConfigService implements IConfigService, IDfModule
{
    public ConfigService()
    {
    }

    @Override
    public IConfigFile newConfigFile(String path)
    {
        return new ConfigFile(path);
    }
}
