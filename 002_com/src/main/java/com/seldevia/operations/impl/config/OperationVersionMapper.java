/*
 * Names the version folder for an application's operation definitions: getVersionNumber returns
 * the one constant version for any name, so every reader resolves the same folder.
 */
package com.seldevia.operations.impl.config;

/**
 * Names the version folder that holds an application's operation definitions: the readers look
 * for &lt;root&gt;/&lt;version&gt;/app.xml and &lt;root&gt;/&lt;version&gt;/config/.
 */
public final class OperationVersionMapper
{
    /**
     * The one definition version this client reads (com/seldevia/operations/1/).
     */
    private static final String CURRENT_VERSION = "1";

    private OperationVersionMapper()
    {
    }

    public static String getVersionNumber(String appName)
    {
        return CURRENT_VERSION;
    }
}
