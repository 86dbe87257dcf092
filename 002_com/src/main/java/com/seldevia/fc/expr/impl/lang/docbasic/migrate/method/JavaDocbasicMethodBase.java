/*
 * Provides the shared frame for IDfMethod implementations. execute turns the raw parameter map
 * into a DfMethodArgumentManager and a reporter over the writer, optionally echoes the parameters,
 * and opens a session from the user, ticket and docbase arguments. It then hands both to the
 * subclass's executeImpl, and disconnects and flushes in a finally block. The typed get*Param
 * helpers each read one argument, enforce required ones, and turn argument errors into
 * DfJavaExprInstallException carrying a message key and the parameter name. The constructor and
 * each non-abstract method other than ajc$preClinit report entry, normal return and thrown errors
 * to TracingAspect whenever BaseTracingAspect.ajc$if$2baad72c() returns true, using static join
 * point parts built by the static initializer.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate.method;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.methodserver.DfMethodArgumentException;
import com.seldevia.fc.methodserver.DfMethodArgumentManager;
import com.seldevia.fc.methodserver.IDfMethod;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subclasses supply only executeImpl; session setup, parameter echoing, error reporting and
 * cleanup all come from execute, so a subclass that overrides execute loses them.
 */
public abstract class JavaDocbasicMethodBase implements IDfMethod
{
  /**
   * Argument names read by createSession and listParams; createSession passes the same spellings
   * as literals, so renaming a constant alone does not change which argument is read.
   */
  protected static final String USER_PARAM = "user";
  protected static final String TICKET_PARAM = "ticket";
  protected static final String DOCBASE_PARAM = "docbase";
  protected static final String LISTPARAMS_PARAM = "listParams";

  /**
   * One static join point part per traced member (0 to 9), each describing one method's or the
   * constructor's signature; all are assigned once in ajc$preClinit and only read afterwards.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;

  /**
   * Must run before any instance or method is used, because every traced member hands one of the
   * ajc$tjp_ fields to Factory.makeJP and a still-null part would be passed on.
   */
  static
  {
    ajc$preClinit();
  }

  /**
   * Does no work of its own beyond reporting a before event and an after-returning event for the
   * initialization join point ajc$tjp_9.
   */
  public JavaDocbasicMethodBase()
  {
    JoinPoint joinPoint = null;
    try {
      // The guard is checked again before every event rather than once per call, so each event is
      // sent only if the guard is true at that moment.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The join point is built lazily and at most once per call, then reused by later events
          // in the same call; when tracing is off, no join point object is allocated.
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // After the failure is reported, the original throwable is rethrown unchanged, so tracing
      // never hides or wraps an error.
      throw e;
    }
  }

  /**
   * Returns 0 on success; any failure from listing, session creation or executeImpl is reported to
   * the writer and then rethrown, so the caller sees an exception rather than a nonzero code.
   */
  @Override
  public int execute(Map parameters, PrintWriter writer)
    throws Exception
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, parameters, writer);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Built outside the inner try, so a failure here or in ReporterFactory skips the failure
      // report and the finally block and goes straight to the after-throwing event.
      DfMethodArgumentManager mam = new DfMethodArgumentManager(parameters);
      
      // All output of this call goes through this reporter, which wraps the caller's writer.
      IReporter reporter = ReporterFactory.newReporter(writer);
      IDfSession session = null;
      try
      {
        // Runs before the session is opened, so parameters are echoed even when login later fails;
        // listParams reports and swallows its own errors, so it does not stop execution.
        listParams(mam, parameters, reporter);
        
        // If this throws, session stays null, and disconnect below receives null and skips the
        // disconnect call.
        session = createSession(mam, reporter);
        
        // The subclass receives the open session, the same argument manager used for login, and
        // the shared reporter.
        executeImpl(session, mam, reporter);
      }
      catch (Exception e)
      {
        // The reporter is flushed here before the rethrow, and again in finally, so the failure
        // text reaches the writer even if disconnect then reports more.
        reporter.println("Method Failed:", 3);
        reporter.println(e, 3);
        reporter.flush();
        throw e;
      }
      finally {
        // Runs on both success and failure; disconnect catches DfException from the session
        // itself, so a disconnect error does not replace the original exception.
        disconnect(session, reporter);
        reporter.flush();
      }
      // The result is fixed at 0; subclasses cannot change it through executeImpl, which returns
      // nothing.
      int result = 0;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, parameters, writer);
        }
        // Primitive results are boxed through Conversions, because the after-returning event takes
        // an Object.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), joinPoint);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_0, this, this, parameters, writer);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }
  
  /**
   * Called once per execute, after the session is open and before it is disconnected; the
   * implementation must not disconnect the session itself, because execute does that in its
   * finally block.
   */
  protected abstract void executeImpl(IDfSession session, DfMethodArgumentManager mam, IReporter reporter)
    throws Exception;
  
  /**
   * Reads all three arguments as required, so a missing or empty user, ticket or docbase fails
   * with DFC_VALEXPR_MGRT_MISSING_PARAM before any connection is attempted.
   */
  protected IDfSession createSession(DfMethodArgumentManager mam, IReporter reporter)
    throws DfJavaExprInstallException, DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, mam, reporter);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfSession session;
      try
      {
        // Order matters only for error reporting: the first missing argument among user, ticket
        // and docbase is the one named in the exception.
        String strUser = getStringParam(mam, "user", true);
        String strTicket = getStringParam(mam, "ticket", true);
        String strDocbase = getStringParam(mam, "docbase", true);
        
        // The login ticket is passed in place of the password
        DfLoginInfo li = new DfLoginInfo();
        li.setUser(strUser);
        li.setPassword(strTicket);
        // The session comes from the local client for the docbase named by the argument; the
        // caller owns it and must pass it to disconnect.
        session = DfClient.getLocalClient().newSession(strDocbase, li);
      }
      catch (DfException dfe)
      {
        // Only DfException is reported here; the DfJavaExprInstallException thrown by
        // getStringParam passes straight through to execute, which reports it as a method failure.
        reporter.println("Unable to get session", 3);
        reporter.println(dfe, 3);
        throw dfe;
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, mam, reporter);
        }
        // The opened session is the value recorded in the after-returning event.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, joinPoint);
      }
      return session;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_1, this, this, mam, reporter);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }
  
  /**
   * Accepts null so that execute can call it unconditionally in finally, even when createSession
   * failed.
   */
  protected void disconnect(IDfSession session, IReporter reporter)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, session, reporter);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // A null session means no session was opened, so there is nothing to close and nothing is
      // reported.
      if (session != null)
      {
        try
        {
          session.disconnect();
        }
        catch (DfException dfe)
        {
          // Disconnect failures are reported but not rethrown, so cleanup cannot mask the outcome
          // of executeImpl.
          reporter.println("Non-fatal error disconnecting session", 3);
          reporter.println(dfe, 3);
        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, session, reporter);
        }
        // Methods without a result report null as their return value to the tracing aspect.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_2, this, this, session, reporter);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }
  
  /**
   * Yields defaultValue when the argument is absent and not required; for example,
   * getBooleanParam(mam, "listParams", false, false) returns false when no listParams argument was
   * passed. A value that the argument manager cannot read is reported as
   * DFC_VALEXPR_MGRT_INVALID_METHOD_ARG naming the parameter.
   */
  protected boolean getBooleanParam(DfMethodArgumentManager mam, String strParamName, boolean bRequired, boolean defaultValue)
    throws DfJavaExprInstallException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired), Conversions.booleanObject(defaultValue) });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Starts at the default so that an absent optional argument falls through both checks
      // unchanged.
      boolean retval = defaultValue;
      try
      {
        // A null result means the argument is absent; the required check runs before the default
        // would be used.
        Boolean boolObj = mam.getBoolean(strParamName);
        if ((bRequired) && (boolObj == null))
        {
          throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_MISSING_PARAM", new String[] { strParamName });
        }
        if (boolObj != null)
        {
          // A value that is present always wins over defaultValue, even when the argument is
          // optional.
          retval = boolObj.booleanValue();
        }
      }
      catch (DfMethodArgumentException mae) {
        String[] args = { strParamName };
        // The underlying DfMethodArgumentException is not attached; only the parameter name is
        // carried in the new exception's arguments.
        throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_INVALID_METHOD_ARG", args);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired), Conversions.booleanObject(defaultValue) });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), joinPoint);
      }
      return retval;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired), Conversions.booleanObject(defaultValue) });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }
  
  /**
   * Same contract as getBooleanParam for integers: absent and required fails, absent and optional
   * gives defaultValue, unreadable gives DFC_VALEXPR_MGRT_INVALID_METHOD_ARG.
   */
  protected int getIntParam(DfMethodArgumentManager mam, String strParamName, boolean bRequired, int defaultValue)
    throws DfJavaExprInstallException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired), Conversions.intObject(defaultValue) });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // With bRequired false and no argument, for example getIntParam(mam, "n", false, 10), the
      // value 10 is returned unchanged.
      int retval = defaultValue;
      try
      {
        // Null signals absence; any present value replaces the default below.
        Integer intObj = mam.getInt(strParamName);
        if ((bRequired) && (intObj == null))
        {
          throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_MISSING_PARAM", new String[] { strParamName });
        }
        
        if (intObj != null)
        {
          retval = intObj.intValue();
        }
      }
      catch (DfMethodArgumentException mae) {
        String[] args = { strParamName };
        throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_INVALID_METHOD_ARG", args);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired), Conversions.intObject(defaultValue) });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), joinPoint);
      }
      return retval;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired), Conversions.intObject(defaultValue) });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }
  
  /**
   * Has no default parameter: an absent optional argument yields whatever the argument manager
   * returns, possibly null, and callers must handle that.
   */
  protected String getStringParam(DfMethodArgumentManager mam, String strParamName, boolean bRequired)
    throws DfJavaExprInstallException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired) });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Stays null if getString throws, though in that case the catch below throws before it is
      // returned.
      String retval = null;
      try
      {
        retval = mam.getString(strParamName);
        
        // Unlike the boolean, int and id readers, an empty string counts as missing when required;
        // when the argument is optional, an empty string is returned as is.
        if ((bRequired) && ((retval == null) || (retval.length() == 0)))
        {
          throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_MISSING_PARAM", new String[] { strParamName });
        }
      }
      catch (DfMethodArgumentException mae) {
        String[] args = { strParamName };
        throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_INVALID_METHOD_ARG", args);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired) });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
      }
      return retval;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired) });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }
  
  /**
   * Returns null for an absent optional id; a required one must be non-null, and unlike
   * getStringParam no emptiness check is made on the id.
   */
  protected IDfId getIdParam(DfMethodArgumentManager mam, String strParamName, boolean bRequired)
    throws DfMethodArgumentException, DfJavaExprInstallException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired) });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfId retval = null;
      try
      {
        // Read failures from getId are converted to DFC_VALEXPR_MGRT_INVALID_METHOD_ARG by the
        // catch below.
        retval = mam.getId(strParamName);
        if ((bRequired) && (retval == null))
        {
          throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_MISSING_PARAM", new String[] { strParamName });
        }
      }
      catch (DfMethodArgumentException mae) {
        String[] args = { strParamName };
        throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_INVALID_METHOD_ARG", args);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired) });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
      }
      return retval;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired) });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }
  
  /**
   * Returns the list as read, which may be null when the argument is optional and absent.
   */
  protected String[] getStringArrayParam(DfMethodArgumentManager mam, String strParamName, boolean bRequired)
    throws DfJavaExprInstallException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired) });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String[] retval = null;
      try
      {
        retval = mam.getStringList(strParamName);
        
        // Only the first element is checked for emptiness: {""} and {"", "x"} both count as
        // missing, while {"x", ""} passes with its empty second element kept.
        if ((bRequired) && ((retval == null) || (retval.length == 0) || (retval[0].length() == 0)))
        {
          throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_MISSING_PARAM", new String[] { strParamName });
        }
      }
      catch (DfMethodArgumentException mae) {
        String[] args = { strParamName };
        throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_INVALID_METHOD_ARG", args);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired) });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
      }
      return retval;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { mam, strParamName, Conversions.booleanObject(bRequired) });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }
  
  /**
   * Echoes every entry of the raw parameter map to the reporter, one key=value line each, but only
   * when the optional listParams argument is true; it defaults to false.
   */
  protected void listParams(DfMethodArgumentManager mam, Map params, IReporter reporter)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] { mam, params, reporter });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      try
      {
        // One buffer is reused for all lines; setLength(0) below clears it before each entry, so
        // lines do not accumulate.
        StringBuffer b = new StringBuffer(128);
        // Goes through getBooleanParam, so an unreadable listParams value throws into the catch
        // below and nothing is listed.
        if (getBooleanParam(mam, "listParams", false, false))
        {
          Iterator it = params.entrySet().iterator();
          while (it.hasNext())
          {
            Map.Entry entry = (Map.Entry)it.next();
            // Keys are taken from the raw map via toString, so each is looked up again through the
            // argument manager under the same name.
            String key = entry.getKey().toString();
            // Read as optional, so an entry with no usable value prints instead of failing; line
            // order follows the map's own iteration order.
            String val = getStringParam(mam, key, false);
            // A null value is written as the text null, so the key still appears in the listing.
            val = val == null ? "null" : val;
            // The login ticket is a credential and is not written out
            if (TICKET_PARAM.equals(key))
            {
              val = "********";
            }
            // The buffer must be cleared first; without this, each printed line would also contain
            // all the earlier ones.
            b.setLength(0);
            b.append(key).append("=").append(val);
            reporter.println(b.toString(), 3);
          }
        }
      }
      catch (Exception e)
      {
        // Any error while listing is reported and swallowed, so execute still goes on to open the
        // session.
        reporter.println("Unable to print parameters for method", 3);
        reporter.println(e, 3);
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] { mam, params, reporter });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] { mam, params, reporter });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Called only from the static initializer; each ajc$tjp_ field must be set here before the
   * constructor or any traced method runs.
   */
  private static void ajc$preClinit()
  {
    // The factory takes the source file name and this class, and every static part below is made
    // from it.
    Factory factory = new Factory("JavaDocbasicMethodBase.java", JavaDocbasicMethodBase.class);
    // Each part records the member's name, declaring class, parameter types and names, declared
    // exceptions and return type, as given in the strings; those strings must match the real
    // signature for trace output to describe the method correctly.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "java.util.Map:java.io.PrintWriter", "parameters:writer", "java.lang.Exception", "int"), 32);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createSession", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "com.seldevia.fc.methodserver.DfMethodArgumentManager:com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.IReporter", "mam:reporter", "com.seldevia.fc.expr.DfJavaExprInstallException:com.seldevia.fc.common.DfException", "com.seldevia.fc.client.IDfSession"), 69);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "disconnect", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.IReporter", "session:reporter", "", "void"), 91);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getBooleanParam", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "com.seldevia.fc.methodserver.DfMethodArgumentManager:java.lang.String:boolean:boolean", "mam:strParamName:bRequired:defaultValue", "com.seldevia.fc.expr.DfJavaExprInstallException", "boolean"), 111);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getIntParam", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "com.seldevia.fc.methodserver.DfMethodArgumentManager:java.lang.String:boolean:int", "mam:strParamName:bRequired:defaultValue", "com.seldevia.fc.expr.DfJavaExprInstallException", "int"), 140);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getStringParam", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "com.seldevia.fc.methodserver.DfMethodArgumentManager:java.lang.String:boolean", "mam:strParamName:bRequired", "com.seldevia.fc.expr.DfJavaExprInstallException", "java.lang.String"), 171);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getIdParam", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "com.seldevia.fc.methodserver.DfMethodArgumentManager:java.lang.String:boolean", "mam:strParamName:bRequired", "com.seldevia.fc.methodserver.DfMethodArgumentException:com.seldevia.fc.expr.DfJavaExprInstallException", "com.seldevia.fc.common.IDfId"), 195);
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getStringArrayParam", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "com.seldevia.fc.methodserver.DfMethodArgumentManager:java.lang.String:boolean", "mam:strParamName:bRequired", "com.seldevia.fc.expr.DfJavaExprInstallException", "[Ljava.lang.String;"), 219);
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "listParams", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "com.seldevia.fc.methodserver.DfMethodArgumentManager:java.util.Map:com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.IReporter", "mam:params:reporter", "", "void"), 243);
    // The only constructor-based part, used by the constructor's events; its exception and
    // parameter lists are empty, matching the no-argument constructor.
    ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.method.JavaDocbasicMethodBase", "", "", ""), 22);
  }
}
