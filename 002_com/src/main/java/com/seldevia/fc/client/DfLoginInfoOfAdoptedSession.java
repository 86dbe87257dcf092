/*
 * Login details for a session that already exists: the constructor taking a session builds the
 * base from that session's login info and keeps the session and its docbase name. While a session
 * is held, getPassword and writeExternal ask the session for a fresh login ticket through
 * getTicket and use it as the password. getTicket logs a warning and yields an empty string when
 * no ticket can be had. writeExternal and readExternal extend the base serialization with the
 * docbase name and then the password, in that order. An instance made by the no-arg constructor
 * and filled by readExternal holds no session, so it serves the password read from the stream.
 * Every method reports entry and exit to DfTracer, including any throwable it passes on.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class DfLoginInfoOfAdoptedSession extends DfLoginInfo
{
  /**
   * Null unless the session constructor ran; when non-null, every password request is answered
   * with a ticket from this session.
   */
  private IDfSession m_session;
  /**
   * Docbase name, used in the debug message of getTicket and written to and read back from the
   * serialized form.
   */
  private String m_docbase;
  /**
   * Cached class object for tracing, filled lazily by classForName the first time a traced
   * constructor runs.
   */
  static Class dfLoginInfoOfAdoptedSessionClass;

  public DfLoginInfoOfAdoptedSession()
  {
    // Kept so the exit trace in finally can report the throwable that ended the constructor, or
    // null on normal exit.
    Throwable exceptionToThrowFrom = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfLoginInfoOfAdoptedSessionClass == null ? (dfLoginInfoOfAdoptedSessionClass = classForName("com.seldevia.fc.client.DfLoginInfoOfAdoptedSession")) : dfLoginInfoOfAdoptedSessionClass, this, null);
    }
    catch (Throwable thrown)
    {
      exceptionToThrowFrom = thrown;
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      // Nothing in the try throws a checked exception, so anything that is not an Error is
      // unchecked and the cast holds.
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exceptionToThrowFrom);
    }
  }

  public DfLoginInfoOfAdoptedSession(IDfSession session) throws DfException
  {
    // Must run before the tracing try block because Java requires the super call first; a null
    // session fails here with a NullPointerException before any trace is written.
    super(session.getLoginInfo());
    Throwable exceptionToThrowFrom = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] { new Parameter(session, "session", "IDfSession") }, dfLoginInfoOfAdoptedSessionClass == null ? (dfLoginInfoOfAdoptedSessionClass = classForName("com.seldevia.fc.client.DfLoginInfoOfAdoptedSession")) : dfLoginInfoOfAdoptedSessionClass, this, null);
      this.m_session = session;
      // getDocbaseName may throw DfException, which the catch below passes on by its type.
      this.m_docbase = session.getDocbaseName();
    }
    catch (Throwable thrown)
    {
      exceptionToThrowFrom = thrown;
      if ((thrown instanceof DfException))
        throw ((DfException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      throw ((RuntimeException)thrown);
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, exceptionToThrowFrom);
    }
  }

  public String getPassword()
  {
    String returnValue = null;
    Throwable exceptionToThrowFrom = null;

    try
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getPassword", 1, new Parameter[0], getClass(), this, "String");

      // An adopted session supplies its login ticket as the password
      if (this.m_session != null)
        setPassword(getTicket());

      // The ticket set above replaces the stored password, so it is also what writeExternal would
      // write if the session were later dropped; a failed ticket fetch leaves the password as an
      // empty string.
      returnValue = super.getPassword();
      return returnValue;
    }
    catch (Throwable thrown)
    {
      exceptionToThrowFrom = thrown;
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      if ((thrown instanceof RuntimeException))
        throw ((RuntimeException)thrown);
      return returnValue;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("getPassword", 1, getClass(), this, exceptionToThrowFrom, returnValue);
    }
  }

  private String getTicket()
  {
    String returnValue = null;
    Throwable exceptionToThrowFrom = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("getTicket", 2, new Parameter[0], getClass(), this, "String");
      try
      {
        if (DfLogger.isDebugEnabled(this))
          DfLogger.debug(this, "Return login ticket as a password for \"" + this.m_docbase + "\" docbase", null, null);

        // Each call asks the session again; no ticket is cached here.
        returnValue = this.m_session.getLoginTicket();
        return returnValue;
      }
      catch (DfException ticketException)
      {
        if (DfTracer.s_globalTraceEnabled)
          if (DfTracer.isEnabled())
            DfTracer.exceptionInfo(2, getClass(), this, ticketException, "getTicket");

        DfLogger.warn(this, "DFC_BOF_COULDNT_GET_LOGIN_TICKET", null, ticketException);
        // The failure is swallowed and logged, so callers receive an empty password rather than an
        // exception.
        returnValue = "";
        return returnValue;
      }
    }
    catch (Throwable thrown)
    {
      exceptionToThrowFrom = thrown;
      // Only unchecked throwables can reach here, which lets the Throwable be rethrown without
      // declaring it.
      throw thrown;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("getTicket", 2, getClass(), this, exceptionToThrowFrom, returnValue);
    }
  }

  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    Throwable exceptionToThrowFrom = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("writeExternal", 1, new Parameter[] { new Parameter(out, "objectOutput", "ObjectOutput") }, getClass(), this, "void");

      // Base fields go first; readExternal reads them back in the same order before the docbase
      // and password, and both methods must keep this sequence to stay compatible.
      super.writeExternal(out);

      // The login ticket is written in place of the password
      DfUtil.writeExternalString(this.m_docbase, out);
      // While a session is held, a new ticket is requested on every write; otherwise the stored
      // password is written.
      DfUtil.writeExternalString(this.m_session != null ? getTicket() : super.getPassword(), out);
    }
    catch (Throwable thrown)
    {
      exceptionToThrowFrom = thrown;
      if ((thrown instanceof IOException))
        throw ((IOException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      if ((thrown instanceof RuntimeException))
        throw ((RuntimeException)thrown);
      return;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("writeExternal", 1, getClass(), this, exceptionToThrowFrom);
    }
  }

  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    Throwable exceptionToThrowFrom = null;
    try
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodEntrance("readExternal", 1, new Parameter[] { new Parameter(in, "objectInput", "ObjectInput") }, getClass(), this, "void");

      // Mirrors writeExternal: base fields, then docbase name, then the password or ticket string.
      super.readExternal(in);

      this.m_docbase = DfUtil.readExternalString(in);
      // Whatever string was written, ticket or password, is stored as the plain password; with no
      // session held, getPassword then returns it unchanged.
      setPassword(DfUtil.readExternalString(in));
    }
    catch (Throwable thrown)
    {
      exceptionToThrowFrom = thrown;
      if ((thrown instanceof IOException))
        throw ((IOException)thrown);
      if ((thrown instanceof ClassNotFoundException))
        throw ((ClassNotFoundException)thrown);
      if ((thrown instanceof Error))
        throw ((Error)thrown);
      if ((thrown instanceof RuntimeException))
        throw ((RuntimeException)thrown);
      return;
    }
    finally
    {
      if (DfTracer.s_globalTraceEnabled)
        if (DfTracer.isEnabled())
          DfTracer.traceMethodExit("readExternal", 1, getClass(), this, exceptionToThrowFrom);
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError so the lazy lookup in the constructors needs
   * no checked exception handling.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
