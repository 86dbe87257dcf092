/*
 * Describes what a module needs from its environment: files, classes and system properties, plus
 * an optional message and its log level.
 */
package com.seldevia.fc.client.impl.bof.cache;

import java.io.File;
import java.util.Map;

public abstract interface IPrerequisites
{
  public abstract String getMinDFCVersion();

  public abstract File[] requiredFiles();

  public abstract String[] requiredClasses();

  public abstract Map requiredSystemProperties();

  public abstract String getAfterInstallMessage();

  public abstract String getAfterInstallMessageLogLevel();
}
