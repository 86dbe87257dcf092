/*
 * Builds indexed property keys of the complex object configuration.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common;

/**
 * Keys of the complex object configuration file (sco.properties), whose entries are indexed:
 * complextype[0], dqlmapping[0], ftmapping[0], complextype[1] ...
 */
public class FileConfigurationConstants
{
    private FileConfigurationConstants()
    {
    }

    public static String getPropertyName(int pIndex, String pName)
    {
        // For example, getPropertyName(2, "ftmapping") returns "ftmapping[2]"; no range check is
        // made on the index.
        return pName + "[" + pIndex + "]";
    }
}
