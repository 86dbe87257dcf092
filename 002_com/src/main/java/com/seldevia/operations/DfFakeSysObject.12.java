package com.seldevia.operations;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionPolicy;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Implements IDfSysObject with every method here rejecting the call. Each one traces its entrance,
 * throws DfUnsupportedOperationException, and traces its exit with that exception. None of these
 * methods returns normally or changes any state.
 */
public class DfFakeSysObject implements IDfSysObject
{
  /**
   * Always throws. The label is only recorded in the trace, and a null label is traced as given.
   */
  public IDfId branch(String versionLabel)
    throws DfException
  {
    // Never returned to a caller. It exists only so the exit trace has a result to report, which
    // stays null.
    IDfId result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      // The static flag is tested first. When global tracing is off, isEnabled() is not called and
      // no Parameter array is allocated.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        // The names and type strings are written by hand and must be kept in step with the
        // signature if it changes.
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(versionLabel, "versionLabel", "String");
        DfTracer.traceMethodEntrance("branch", 1, parameters, getClass(), this, "IDfId");
      }
      // Every method in this class builds its message from the same bundle entry, so all rejected
      // calls report the same text.
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      // Recorded before rethrowing so the finally block can hand the failure to the exit trace.
      error = throwable;
      // DfException is tested first and rethrown with its own type, so callers catching
      // DfException get the original exception rather than a wrapper.
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      // This cast holds because the try body can only raise DfException, errors or unchecked
      // exceptions, the kinds the throws clause lets through.
      throw ((RuntimeException)throwable);
    }
    finally
    {
      // Runs on every exit path, and error is never null by this point. The flags are read again
      // here, so entrance and exit lines pair up only if tracing stays on for the whole call.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("branch", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws, so no checked-out state can be read from this object.
   */
  public boolean isCheckedOut()
    throws DfException
  {
    // Passed only to the exit trace. A caller never receives this true.
    boolean result = true;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("isCheckedOut", 1, new Parameter[0], getClass(), this, "boolean");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isCheckedOut", 1, getClass(), this, error, result);
    }
  }

  /**
   * Behaves like isCheckedOut. userName is only traced, null included.
   */
  public boolean isCheckedOutBy(String userName)
    throws DfException
  {
    // Passed only to the exit trace. A caller never receives this true.
    boolean result = true;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(userName, "userName", "String");
        DfTracer.traceMethodEntrance("isCheckedOutBy", 1, parameters, getClass(), this, "boolean");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("isCheckedOutBy", 1, getClass(), this, error, result);
    }
  }

  /**
   * Always throws. The label string is traced and never parsed or checked.
   */
  public void mark(String versionLabels)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(versionLabels, "versionLabels", "String");
        DfTracer.traceMethodEntrance("mark", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      // Void methods use the exit overload that takes no result argument.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("mark", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. The label string is traced and never parsed or checked.
   */
  public void unmark(String versionLabels)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(versionLabels, "versionLabels", "String");
        DfTracer.traceMethodEntrance("unmark", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("unmark", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. attrNames is traced, not parsed, so no collection is opened and callers have
   * nothing to close.
   */
  public IDfCollection getVersions(String attrNames)
    throws DfException
  {
    IDfCollection result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(attrNames, "attrNames", "String");
        DfTracer.traceMethodEntrance("getVersions", 1, parameters, getClass(), this, "IDfCollection");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getVersions", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. No version policy object is created, so the null in result only reaches the
   * exit trace.
   */
  public IDfVersionPolicy getVersionPolicy()
    throws DfException
  {
    IDfVersionPolicy result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getVersionPolicy", 1, new Parameter[0], getClass(), this, "IDfVersionPolicy");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getVersionPolicy", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. shareContent is traced as a boolean and no copy is saved.
   */
  public IDfId saveAsNew(boolean shareContent)
    throws DfException
  {
    IDfId result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(shareContent, "shareContent", "boolean");
        DfTracer.traceMethodEntrance("saveAsNew", 1, parameters, getClass(), this, "IDfId");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("saveAsNew", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws, so no lock is taken and nothing needs releasing afterwards.
   */
  public void saveLock()
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("saveLock", 1, new Parameter[0], getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("saveLock", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws before anything is destroyed.
   */
  public void destroyAllVersions()
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("destroyAllVersions", 1, new Parameter[0], getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("destroyAllVersions", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. fileName is traced and no file is written.
   */
  public String getFile(String fileName)
    throws DfException
  {
    String result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        DfTracer.traceMethodEntrance("getFile", 1, parameters, getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getFile", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. All four arguments are traced in declaration order and none is range-checked,
   * so even a negative pageNumber only reaches the trace.
   */
  public String getFileEx(String fileName, String formatName, int pageNumber, boolean getResource)
    throws DfException
  {
    String result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        parameters[1] = new Parameter(formatName, "formatName", "String");
        parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
        parameters[3] = new Parameter(getResource, "getResource", "boolean");
        DfTracer.traceMethodEntrance("getFileEx", 1, parameters, getClass(), this, "String");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getFileEx", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. The named file is neither opened nor read.
   */
  public void setFile(String fileName)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        DfTracer.traceMethodEntrance("setFile", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setFile", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. pageNumber and otherFile are traced only.
   */
  public void setFileEx(String fileName, String formatName, int pageNumber, String otherFile)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        parameters[1] = new Parameter(formatName, "formatName", "String");
        parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
        parameters[3] = new Parameter(otherFile, "otherFile", "String");
        DfTracer.traceMethodEntrance("setFileEx", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("setFileEx", 1, getClass(), this, error);
      }
    }
  }

  /**
   * Always throws, so no stream is handed out and there is nothing to close.
   */
  public ByteArrayInputStream getContent()
    throws DfException
  {
    ByteArrayInputStream result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodEntrance("getContent", 1, new Parameter[0], getClass(), this, "ByteArrayInputStream");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getContent", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. format and pageNumber are traced without validation.
   */
  public IDfCollection getCollectionForContent(String format, int pageNumber)
    throws DfException
  {
    IDfCollection result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(format, "format", "String");
        parameters[1] = new Parameter(pageNumber, "pageNumber", "int");
        DfTracer.traceMethodEntrance("getCollectionForContent", 1, parameters, getClass(), this, "IDfCollection");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getCollectionForContent", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. The page argument is traced under the name pageNum, matching this signature
   * rather than the pageNumber used by the other methods.
   */
  public ByteArrayInputStream getContentEx(String format, int pageNum)
    throws DfException
  {
    ByteArrayInputStream result = null;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(format, "format", "String");
        parameters[1] = new Parameter(pageNum, "pageNum", "int");
        DfTracer.traceMethodEntrance("getContentEx", 1, parameters, getClass(), this, "ByteArrayInputStream");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
        DfTracer.traceMethodExit("getContentEx", 1, getClass(), this, error, result);
      }
    }
  }

  /**
   * Always throws. The stream is neither read nor reset.
   */
  public boolean setContent(ByteArrayOutputStream content)
    throws DfException
  {
    // Passed only to the exit trace. A caller never receives this true.
    boolean result = true;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
        DfTracer.traceMethodEntrance("setContent", 1, parameters, getClass(), this, "boolean");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setContent", 1, getClass(), this, error, result);
    }
  }

  /**
   * Always throws. The stream, format and pageNumber are traced only, and nothing is stored.
   */
  public boolean setContentEx(ByteArrayOutputStream content, String format, int pageNumber)
    throws DfException
  {
    // Passed only to the exit trace. A caller never receives this true.
    boolean result = true;
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter(content, "content", "ByteArrayOutputStream");
        parameters[1] = new Parameter(format, "format", "String");
        parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
        DfTracer.traceMethodEntrance("setContentEx", 1, parameters, getClass(), this, "boolean");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("setContentEx", 1, getClass(), this, error, result);
    }
  }

  /**
   * Always throws. No rendition is attached and the file is not read.
   */
  public void addRendition(String fileName, String formatName)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        parameters[1] = new Parameter(formatName, "formatName", "String");
        DfTracer.traceMethodEntrance("addRendition", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("addRendition", 1, getClass(), this, error);
    }
  }

  /**
   * Always throws. atomic has no effect because nothing is stored, and storageName is traced only.
   */
  public void addRenditionEx(String fileName, String formatName, int pageNumber, String storageName, boolean atomic)
    throws DfException
  {
    Throwable error = null;
    Object unused = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
      {
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter(fileName, "fileName", "String");
        parameters[1] = new Parameter(formatName, "formatName", "String");
        parameters[2] = new Parameter(pageNumber, "pageNumber", "int");
        parameters[3] = new Parameter(storageName, "storageName", "String");
        parameters[4] = new Parameter(atomic, "atomic", "boolean");
        DfTracer.traceMethodEntrance("addRenditionEx", 1, parameters, getClass(), this, "void");
      }
      String message = DfUtil.getDFCBundleString(512);
      throw new DfUnsupportedOperationException(message);
    }
    catch (Throwable throwable)
    {
      error = throwable;
      if ((throwable instanceof DfException))
        throw ((DfException)throwable);
      if ((throwable instanceof Error))
        throw ((Error)throwable);
      throw ((RuntimeException)throwable);
    }
    finally
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled()))
        DfTracer.traceMethodExit("addRenditionEx", 1, getClass(), this, error);
    }
  }
}
