/*
 * Describes an environment requirement as settable fields. These are required class and file
 * names, Java system properties by name, a minimum version string, a message and a log level, and
 * serialize writes the description to an output stream.
 */
package com.seldevia.fc.client.internal.bof.util;

import java.io.IOException;
import java.io.OutputStream;

public abstract interface IEnvRequirement
{
  public abstract String[] getClassNameList();

  public abstract void setClassNameList(String[] classNames);

  public abstract String[] getFileNameList();

  public abstract void setFileNameList(String[] fileNames);

  public abstract String[] getJavaSystemPropNames();

  public abstract String getJavaSystemtProp(String name);

  public abstract void putJavaSystemProp(String name, String value);

  public abstract String getMinDFCVersion();

  public abstract void setMinDFCVErsion(String version);

  public abstract String getMessage();

  public abstract void setMessage(String message);

  public abstract String getLogLevel();

  public abstract void setLogLevel(String logLevel);

  public abstract void serialize(OutputStream out)
    throws IOException;
}
