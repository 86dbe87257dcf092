/*
 * Pairs an autorec code with a format name, both set only by the constructor and read back through
 * two getters. Each member uses the same tracing wrapper: an entrance trace when the global flag
 * and the tracer's own check are both on, a catch that records any throwable, and a finally that
 * emits the exit trace with it.
 */
package com.seldevia.operations;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Encapsulates a format name and its corresponding autorec code.
 */
public class DfAutorecCodeToName
  {
  /**
   * constructor
   * 
   * @param autorecCode the autorec code
   * @param formatName the format name
   */
  public DfAutorecCodeToName (int autorecCode, String formatName)
  {
    // thrown stays null on normal completion, so the exit trace in the finally block can tell a
    // failed construction from a successful one.
    Throwable thrown = null;
    try
    {
      // Both flags are tested on entry and again on exit, so a flag change in between can give an
      // entrance trace without a matching exit, or the reverse.
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("<init>", 65, new Parameter[]{new Parameter(autorecCode, "autorecCode", "int"), new Parameter(formatName, "formatName", "String")}, DfAutorecCodeToName.class, this, null);
      m_formatName = formatName;
      m_autorecCode = autorecCode;
    }
    catch(Throwable throwable)
    {
      thrown = throwable;
      // Errors are rethrown as they are; anything else is cast to RuntimeException, which holds
      // because the try body declares no checked exceptions.
      if(throwable instanceof Error)
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
    }
  }

  /**
   * obtain the format name in this object.
   * 
   * @return the format name
   */
  public String getFormatName()
  {
    // The result is held in a local rather than returned directly so the finally block can hand it
    // to the exit trace.
    String returnVal = null;
    Throwable thrown = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getFormatName", 1, new Parameter[0], getClass(), this, "String");
      returnVal = m_formatName;
      return returnVal;
    }
    catch(Throwable throwable)
    {
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getFormatName", 1, getClass(), this, thrown, returnVal);
    }
  }

  /**
   * obtain the autorec code in this object.
   * 
   * @return the autorec code
   */
  public int getAutorecCode()
  {
    // Starts at 0, so an exit trace taken after a failure reports 0 alongside the recorded
    // throwable.
    int returnVal = 0;
    Throwable thrown = null;
    try
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodEntrance("getAutorecCode", 1, new Parameter[0], getClass(), this, "int");
      returnVal = m_autorecCode;
      return returnVal;
    }
    catch(Throwable throwable)
    {
      thrown = throwable;
      if(throwable instanceof Error)
        throw (Error)throwable;
      throw (RuntimeException)throwable;
    }
    finally
    {
      if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        DfTracer.traceMethodExit("getAutorecCode", 1, getClass(), this, thrown, returnVal);
    }
  }

  /**
   * format name
   */
  private String m_formatName;

  /**
   * autorec code
   */
  private int m_autorecCode;

  private IDfVDMPlatformUtils m_platformUtils;

}
