/*
 * Describes a set of environment requirements. These are settable lists of class and file names,
 * Java system property key/value pairs, a minimum version string, a message and a log level.
 * serialize writes the whole set to an OutputStream and may throw IOException.
 */
package com.seldevia.fc.bof.util;

import java.io.IOException;
import java.io.OutputStream;

public interface IEnvRequirement
{

	public abstract String[] getClassNameList();

	public abstract void setClassNameList(String aList[]);

	public abstract String[] getFileNameList();

	public abstract void setFileNameList(String aList[]);

	public abstract String[] getJavaSystemPropNames();

	public abstract String getJavaSystemtProp(String key);

	public abstract void putJavaSystemProp(String key, String value);

	public abstract String getMinDFCVersion();

	public abstract void setMinDFCVErsion(String min_version);

	public abstract String getMessage();

	public abstract void setMessage(String message);

	public abstract String getLogLevel();

	public abstract void setLogLevel(String aLevel);

	public abstract void serialize(OutputStream outStream)throws IOException;
}
