/*
 * Describes what a module needs: a minimum DFC version, required files, classes and system
 * properties, plus an after-install message and its log level.
 */
package com.seldevia.fc.bof.cache;

import java.io.File;
import java.util.Map;

public interface IDfPrerequisites
{
    public abstract String getMinDFCVersion();

    public abstract File[] requiredFiles();

    public abstract String[] requiredClasses();

    public abstract Map requiredSystemProperties();

    public abstract String getAfterInstallMessage();

    public abstract String getAfterInstallMessageLogLevel();
}
