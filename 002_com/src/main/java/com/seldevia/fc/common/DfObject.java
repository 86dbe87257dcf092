/*
 * Base class whose trace, traceNoName, traceAPI and traceAPIExit overloads record nothing: each
 * ignores its arguments and logs one fixed warning through DfLogger, passing this object as the
 * source. Entry-style overloads share one message and the traceAPIExit overloads share a second,
 * so any call compiled against these signatures still resolves and runs but only produces a
 * warning per call. The class holds no state, and both constructors do nothing. The two helpers at
 * the end build display text, one from the identity hash and one by quoting a string.
 */
package com.seldevia.fc.common;

public class DfObject
{
  /**
   * Warning logged by every trace, traceNoName and traceAPI overload. The text is fixed, so the
   * log never shows which overload was called or what values were passed.
   */
  private static final String TRACE_API_NOT_SUPPORTED = "'traceAPI' method is not supported. Use enableTrace(boolean) method in DfTracer to set the trace."
      + "Please use log4j.properties to set the trace file path and to enable/disable trace related threading and timing information.";
  /**
   * Warning logged by every traceAPIExit overload. Apart from the method name it repeats the text
   * of the entry message.
   */
  private static final String TRACE_API_EXIT_NOT_SUPPORTED = "'traceAPIExit' method is not supported. Use enableTrace(boolean) method in DfTracer to set the trace."
      + "Please use log4j.properties to set the trace file path and to enable/disable trace related threading and timing information.";

  /**
   * There are no instance fields, so construction sets up nothing.
   */
  public DfObject()
  {
  }

  // The argument is ignored.
  public DfObject(int reserved)
  {
    // Delegating to the empty constructor means both constructors yield identical objects whatever
    // the int is.
    this();
  }

  protected void trace(String s)
  {
    // The string is dropped and the warning is issued on every call, so a caller that traces
    // inside a loop logs one warning per iteration.
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceNoName(String s)
  {
    // Uses the same message as trace and traceAPI, so the log cannot tell this overload apart from
    // the others.
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void trace(int n, String s)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  /**
   * Overload choice changes nothing at run time, but it matters at compile time. traceAPI("x",
   * null) is ambiguous here because the String and DfObject overloads are both more specific than
   * Object and neither is more specific than the other.
   */
  protected void traceAPI(String s, Object val)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, DfObject val)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String val)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, int val)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, boolean val)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, String val0)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String val0, int val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, boolean val0, String val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, int val0, String val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, int val0, int val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String val0, Object val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String val0, boolean val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, boolean val0, boolean val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String val0, double val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, String val0, String val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, int val0, Object val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, int val0, int val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, Object val0, String name1, Object val1, int val2)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, Object val0, Object val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, Object val0, Object val1, String name1, String val2, String val3, String val4)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, Object val0, String name1, int val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, Object val0, String name1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, DfObject val0, DfObject val1, String name0, DfObject val2, int val3)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, int val0, int val1, boolean val2, Object val3, String name1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, String val0, String val1, String val2, Object val3)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, int val0, String name1, boolean val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, int val0, boolean val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, int val0, double val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  /**
   * Java picks overloads by widening before boxing. traceAPI("x", 5) binds to the int overload,
   * while traceAPI("x", 5L) widens the long and lands here rather than boxing into the Object
   * overload.
   */
  protected void traceAPI(String s, double val)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, int val0, String val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, String val0, String val1, String val2)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, String name0, String val0, int val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, DfObject val0, int val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, DfObject val0, String val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, DfObject val0, String val1, String val2)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, DfObject val0, String val1, int val2)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, int val0, DfObject val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, int val0, boolean val1)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPI(String s, Object val0, double val1, boolean val2)
  {
    DfLogger.warn(this, TRACE_API_NOT_SUPPORTED, null, null);
  }

  protected void traceAPIExit()
  {
    DfLogger.warn(this, TRACE_API_EXIT_NOT_SUPPORTED, null, null);
  }

  /**
   * A bare traceAPIExit(null) fails to compile because DfObject, String and IDfValue each compete
   * as the most specific reference overload. Casting the null selects one, and every choice logs
   * the same exit warning.
   */
  protected void traceAPIExit(DfObject retval)
  {
    DfLogger.warn(this, TRACE_API_EXIT_NOT_SUPPORTED, null, null);
  }

  protected void traceAPIExit(Object retval)
  {
    DfLogger.warn(this, TRACE_API_EXIT_NOT_SUPPORTED, null, null);
  }

  protected void traceAPIExit(String retval)
  {
    DfLogger.warn(this, TRACE_API_EXIT_NOT_SUPPORTED, null, null);
  }

  protected void traceAPIExit(int retval)
  {
    DfLogger.warn(this, TRACE_API_EXIT_NOT_SUPPORTED, null, null);
  }

  protected void traceAPIExit(boolean retval)
  {
    DfLogger.warn(this, TRACE_API_EXIT_NOT_SUPPORTED, null, null);
  }

  protected void traceAPIExit(double retval)
  {
    DfLogger.warn(this, TRACE_API_EXIT_NOT_SUPPORTED, null, null);
  }

  protected void traceAPIExit(IDfValue retval)
  {
    DfLogger.warn(this, TRACE_API_EXIT_NOT_SUPPORTED, null, null);
  }

  protected String getClassName()
  {
    // The prefix is the literal "DfObject", so subclasses report it too unless they override this
    // method. Integer.toHexString treats the hash as unsigned: a hashCode of 255 gives
    // "DfObject@ff", and -1 gives "DfObject@ffffffff".
    return "DfObject@" + Integer.toHexString(hashCode());
  }

  protected String getStringRep(String s)
  {
    // A null argument yields the bare word null, while any real string is wrapped in double
    // quotes. The string "null" therefore comes out quoted and stays distinct from an actual null,
    // and an empty string gives just two quote marks.
    return s == null ? "null" : "\"" + s + "\"";
  }
}
