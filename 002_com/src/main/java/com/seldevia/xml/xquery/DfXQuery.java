/*
 * Runs an XQuery through a docbase session and hands its results back as bytes read from a
 * server-side result stream. The caller sets the query text, options and targets, then calls
 * execute. Execute picks one of two server calls based on the server version, keeps the returned
 * result handle and opens a ContentInputStream on it. Results are then drained by readResults,
 * getXMLFile, getXMLOutputStream, getXMLString or the inner XQueryInputStream, and close releases
 * the handle on the server. The shared state is m_handle (nonzero while results are pending),
 * m_cis (the open stream), m_properties (options sent with the query) and m_data (the typed reply
 * used for debug info). Every method reports to TracingAspect before it runs, after it returns and
 * when it throws, each time only when BaseTracingAspect.ajc$if$2baad72c() returns true.
 */
package com.seldevia.xml.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.ContentInputStream;
import com.seldevia.fc.client.content.impl.NetworkStreamProvider;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.io.StreamUtility;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfXQuery implements IDfXQuery
{
  /**
   * Reads the next chunk of results without a session. Because the session passed on is null, the
   * cutoff-message lookup in readResults(buffer, session) is always skipped on this path, even
   * when RETURN_CUTOFF_MESSAGE is enabled. The return value and end-of-results handling are those
   * of the two-argument overload.
   */
  public int readResults(byte[] buffer)
    throws DfException
  {
    // The argument is copied so the join point can be built from it both before and after the
    // call, including in the catch block.
    byte[] bufferArg = buffer;

    // The join point starts as null and is created at most once per call. Whichever of the before,
    // after-returning or after-throwing hooks runs first builds it, and the later hooks reuse it.
    JoinPoint joinPoint = null;
    try
    {
      // The guard is checked again at each hook instead of being cached. The before hook and the
      // after hook can therefore see different results if the guard changes while the call runs.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(readResultsBufferJp, this, this, bufferArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      int bytesRead = readResults(buffer, null);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The aspect's after-returning hook takes an Object, so the int result is boxed before it
        // is passed in.
        Object returnValue = Conversions.intObject(bytesRead);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(readResultsBufferJp, this, this, bufferArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return bytesRead;
    }
    catch (Throwable throwable)
    {
      // Any Throwable is caught only so the after-throwing hook can see it. The same object is
      // rethrown unchanged, so callers get the original DfException or runtime exception.
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(readResultsBufferJp, this, this, bufferArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Only stores the query text. A null or empty query is not rejected here but in execute(session,
   * target), which refuses to run an empty query.
   */
  public void setXQueryString(String xqueryString)
  {
    String xqueryStringArg = xqueryString;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setXQueryStringJp, this, this, xqueryStringArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The text stays in place across executions, so the same query can be run again with
      // different targets or options.
      this.m_xquery = xqueryString;
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setXQueryStringJp, this, this, xqueryStringArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setXQueryStringJp, this, this, xqueryStringArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Adds a store name to whatever targets object m_targets currently holds. That is the
   * DfStoreXQueryTargets made in the constructor until execute(session, target) replaces it. Names
   * added here therefore take effect through execute(session), which reuses m_targets.
   */
  public void addStore(String store_name)
  {
    String storeNameArg = store_name;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(addStoreJp, this, this, storeNameArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      try
      {
        this.m_targets.addName(store_name);
      }
      catch (DfException e)
      {
      }
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(addStoreJp, this, this, storeNameArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(addStoreJp, this, this, storeNameArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Runs the query against the targets built up with addStore. It passes m_targets to the
   * two-argument overload, so the assignment made there leaves m_targets unchanged.
   */
  public void execute(IDfSession session)
    throws DfException
  {
    IDfSession sessionArg = session;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(executeSessionJp, this, this, sessionArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      execute(session, this.m_targets);
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(executeSessionJp, this, this, sessionArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(executeSessionJp, this, this, sessionArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Validates the query and targets, sends the query to the server and opens the result stream. On
   * success m_handle is nonzero and m_cis is open. The caller must then read the results to the
   * end or call close, so the server handle is released.
   */
  public void execute(IDfSession session, IDfXQueryTargets target)
    throws DfException
  {
    IDfSession sessionArg = session;
    IDfXQueryTargets targetArg = target;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(executeTargetJp, this, this, sessionArg, targetArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The session is checked first, so a null session fails before the query text or targets are
      // examined.
      if (session == null) {
        throw new DfException("attempt to execute XQuery with null session");
      }
      if (StringUtil.isEmptyOrNull(this.m_xquery)) {
        throw new DfException("attempt to execute an empty XQuery");
      }

      // The docbase API and connection are reached only through ISession. An IDfSession that does
      // not implement it fails here with a ClassCastException.
      ISession applySession = (ISession)session;
      // The target is saved on the instance because close, getExecutionPlan and readCutoffMessage
      // read its type after execution. A null target fails on the next line with a
      // NullPointerException.
      this.m_targets = target;
      int targetType = this.m_targets.getTargetType();
      // Only target types 0 and 1 are accepted. For example, a targets object reporting 2 throws
      // "Unknown target type: 2" before anything is sent.
      if (targetType != 0) {
        if (targetType != 1) {
          throw new DfException("Unknown target type: " + targetType);
        }
      }

      // Application context keys are sent as one comma-separated property
      if (!this.m_appContextKeys.isEmpty()) {
        // The keys are joined with a comma written only between entries. For example, keys
        // {"dept", "region"} give "dept,region" with no trailing comma; the order follows HashSet
        // iteration, which is not defined. The property is rewritten on every execute, so keys
        // added later by setMapOption are included.
        StringBuffer keys = new StringBuffer();
        Iterator iterator = this.m_appContextKeys.iterator();
        while (iterator.hasNext()) {
          String key = (String)iterator.next();
          keys.append(key);
          if (iterator.hasNext()) {
            keys.append(",");
          }
        }
        this.m_properties.put("APPCONTEXTKEYS", keys.toString());
      }

      // Servers older than the minimum version get the older call, which returns the handle
      // directly. Newer servers return a typed data object that carries the handle and any debug
      // attributes, and that object is kept in m_data for getDebugInfo.
      if (!isServerVersionNewExecXQueryRPC(session))
      {
        this.m_handle = applySession.getDocbaseApi().execXQuery(this.m_xquery, this.m_targets, this.m_properties);
      }
      else
      {
        this.m_data = applySession.getDocbaseApi().execXQueryForObject(this.m_xquery, this.m_targets, this.m_properties);
        // The handle arrives as a long attribute and is narrowed to int to match m_handle and the
        // HANDLE argument that close and the plan and cutoff calls send back.
        if (this.m_data.hasAttr("HANDLE")) {
          this.m_handle = ((int)this.m_data.getLong("HANDLE"));
        }
      }
      // Zero is also the value meaning "no pending results" in readResults and close, so a zero
      // handle cannot be used to open a stream and is treated as a failed execution.
      if (this.m_handle == 0) {
        throw new DfException("invalid pullerHandle returned from XQuery");
      }
      // The stream provider is bound to this session and handle. Results are therefore fetched
      // from the server that ran the query, through the session given here.
      NetworkStreamProvider streamProvider = new NetworkStreamProvider(applySession, this.m_handle, false);

      // From here on m_cis holds an open server stream. readResults, getXMLFile and
      // getXMLOutputStream consume it and close it when they finish.
      this.m_cis = streamProvider.getContentInputStream();
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(executeTargetJp, this, this, sessionArg, targetArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(executeTargetJp, this, this, sessionArg, targetArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Fills the buffer from the result stream with a single read and returns the count. It returns 0
   * once the handle has been cleared, and returns -1 if the stream itself signals end. A read that
   * fills less than the whole buffer ends the results. The handle is then cleared and the stream
   * closed, and first, when enabled and a session is given, the cutoff message is fetched.
   */
  public int readResults(byte[] buffer, IDfSession session)
    throws DfException
  {
    byte[] bufferArg = buffer;
    IDfSession sessionArg = session;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(readResultsSessionJp, this, this, bufferArg, sessionArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // amountRead stays 0 when no results are pending. Calls after exhaustion or after close
      // therefore return 0 rather than -1, and XQueryInputStream treats both values as end of
      // data.
      int amountRead = 0;
      if (this.m_handle != 0) {
        // A nonzero handle with no stream is reported as an error rather than as end of results.
        if (this.m_cis == null) {
          throw new DfException("XQuery results stream is null");
        }
        int bufferLength;
        // A null buffer is rejected with a NullPointerException before the stream is touched. Its
        // length is kept to test for a short read below.
        if (buffer != null)
          bufferLength = buffer.length;
        else {
          throw new NullPointerException();
        }
        try
        {
          // Only one read is attempted, with no retry loop. Whatever this call returns decides
          // whether the results are treated as finished.
          amountRead = this.m_cis.read(buffer, 0, buffer.length);
        }
        catch (IOException e)
        {
          throw new DfException("IOException occured while reading from stream", e);
        }

        // A short read means the results are exhausted
        if (amountRead < bufferLength)
        {
          // The cutoff message is fetched at most once per instance. Once it is set, later short
          // reads do not ask the server again, even after a new execute.
          if (this.m_cutoffMessage == null) {
            // getOption returns null for an option that was never set, and
            // Boolean.parseBoolean(null) is false. The cutoff fetch therefore only happens after
            // the option is explicitly stored as "true".
            boolean returnCutoffMessage = Boolean.parseBoolean(getOption(FtQueryOptions.RETURN_CUTOFF_MESSAGE));

            if ((returnCutoffMessage) && (session != null)) {
              try {
                // This must run before m_handle is cleared below, because readCutoffMessage
                // refuses to run with a zero handle.
                this.m_cutoffMessage = readCutoffMessage(session);
              }
              catch (Exception e)
              {
                // A failed lookup is only logged, so the bytes already read are still returned and
                // the stream is still closed.
                DfLogger.debug(this, "Exception occurred while getting cutoff messages.", null, e);
              }

            }

          }

          // Clearing the handle here means a later close(session) sends no CLOSE_XQUERY request
          // for this query.
          this.m_handle = 0;
          try {
            // m_cis is nulled only after close succeeds. If close throws, the reference stays in
            // place while the handle is already zero.
            this.m_cis.close();
            this.m_cis = null;
          }
          catch (IOException e)
          {
            throw new DfException("IOException occured while closing content stream", e);
          }

        }
      }
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returnValue = Conversions.intObject(amountRead);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(readResultsSessionJp, this, this, bufferArg, sessionArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return amountRead;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(readResultsSessionJp, this, this, bufferArg, sessionArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Releases the server-side result handle and closes the local stream. With a zero handle it does
   * nothing. Closing twice, or closing after the results were fully read, is therefore harmless.
   */
  public void close(IDfSession session)
    throws DfException
  {
    IDfSession sessionArg = session;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(closeJp, this, this, sessionArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (this.m_handle != 0) {
        // A session is needed only when there is a handle to release. A null session with no
        // pending results returns quietly.
        if (session == null) {
          throw new DfException("Attempt to close XQuery with null session");
        }

        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", this.m_handle);
        // Target type 0 is sent as "xmlstore" and any other type as "fulltext". execute only ever
        // leaves type 0 or 1 in m_targets.
        String target = this.m_targets.getTargetType() == 0 ? "xmlstore" : "fulltext";

        arguments.setString("TARGET", target);
        ISession applySession = (ISession)session;

        IDocbaseConnection connection = applySession.getDocbaseConnection();
        String rpcName = "CLOSE_XQUERY";
        // The server's yes/no answer is kept, and acted on only after the local stream has been
        // closed.
        boolean result = connection.applyForBool(rpcName, null, arguments, true, true, true);

        // The local stream is closed before the server result is checked. It is released even when
        // the server reports failure.
        if (this.m_cis != null) {
          try {
            this.m_cis.close();
            this.m_cis = null;
          }
          catch (IOException e)
          {
            throw new DfException("IOException occured while closing content stream", e);
          }

        }

        // On failure m_handle keeps its value and the DfException is thrown. A later close can
        // therefore try the CLOSE_XQUERY request again.
        if (!result) {
          throw new DfException("Closing XQuery results stream failed");
        }
        this.m_handle = 0;
      }
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(closeJp, this, this, sessionArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(closeJp, this, this, sessionArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Writes all remaining results to the named file. It needs an open stream, meaning it must run
   * after execute and before the results have been drained.
   */
  public void getXMLFile(String filename)
    throws DfException
  {
    String filenameArg = filename;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getXMLFileJp, this, this, filenameArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (this.m_cis == null) {
        throw new DfException("XQuery results stream is null");
      }

      // The handle is cleared before copying. Afterwards close(session) sends nothing to the
      // server, whether or not the copy succeeds.
      this.m_handle = 0;
      try
      {
        // The file is opened before any result bytes are read. A file that cannot be created fails
        // through the outer IOException handler with the stream still open.
        FileOutputStream fileOutputStream = new FileOutputStream(filename);
        try {
          StreamUtility.copyContents(this.m_cis, fileOutputStream, false, true);
        }
        catch (IOException e)
        {
          throw new DfException("IOException occured while copying contents", e);
        }
        finally
        {
          fileOutputStream.close();
          this.m_cis.close();
          this.m_cis = null;
        }
      }
      catch (IOException e)
      {
        // Failures from opening or closing the file, and from closing the result stream, arrive
        // here and are wrapped as a DfException.
        throw new DfException("IOException occured", e);
      }
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getXMLFileJp, this, this, filenameArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getXMLFileJp, this, this, filenameArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Wraps this query in a buffered InputStream. It does not check that execute has run; reads go
   * through readResults(buffer, session) with the given session. That session also makes the
   * cutoff-message lookup possible and is used by the stream's close.
   */
  public InputStream getInputStream(IDfSession session)
  {
    IDfSession sessionArg = session;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getInputStreamJp, this, this, sessionArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      XQueryInputStream stream = new XQueryInputStream(session, this);
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getInputStreamJp, this, this, sessionArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stream, joinPoint);
      }
      return stream;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getInputStreamJp, this, this, sessionArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Copies all remaining results to the caller's stream, then flushes it. The result stream is
   * closed whether the copy ends normally or with an error. The caller's stream is not closed.
   */
  public void getXMLOutputStream(OutputStream output)
    throws DfException
  {
    OutputStream outputArg = output;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getXMLOutputStreamJp, this, this, outputArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (this.m_cis == null) {
        throw new DfException("XQuery results stream is null");
      }

      // As in getXMLFile, the handle is dropped up front, so a later close(session) does not
      // contact the server.
      this.m_handle = 0;
      try {
        // For example, 10000 bytes of results arrive as reads of 4096, 4096 and 1808, and a fourth
        // read returning -1 ends the loop. A read returning 0 also ends it.
        byte[] buffer = new byte[4096];
        while (true) {
          int amountRead = this.m_cis.read(buffer, 0, buffer.length);
          if (amountRead <= 0) break;
          output.write(buffer, 0, amountRead);
        }
        output.flush();
      }
      catch (IOException e)
      {
        throw new DfException("IOException occured while writing to output stream", e);
      }
      finally {
        // An IOException from closing the stream replaces any exception already thrown by the
        // copy, because the finally block throws its own DfException.
        try {
          this.m_cis.close();
          this.m_cis = null;
        }
        catch (IOException e)
        {
          throw new DfException("IOException occured while closing content stream", e);
        }
      }
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getXMLOutputStreamJp, this, this, outputArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getXMLOutputStreamJp, this, this, outputArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Drains the whole result into memory through getXMLOutputStream and decodes it as UTF-8. The
   * stream is consumed and closed, so a second call throws "XQuery results stream is null".
   */
  public String getXMLString()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getXMLStringJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      getXMLOutputStream(byteStream);
      try {
        // The bytes are decoded with an explicit charset, so the platform default encoding does
        // not affect the returned text.
        String results = byteStream.toString("UTF-8");
        byteStream.close();
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(getXMLStringJp, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(results, joinPoint);
        }
        return results;
      } catch (IOException e) {
        throw new DfException("IOException occured while closing output stream", e);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getXMLStringJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Asks the server for the execution plan of the current query. The checks run in a fixed order:
   * the plan option must be enabled, the query must have run on a type 1 target, the handle must
   * still be live, and a session must be given.
   */
  public String getExecutionPlan(IDfSession session)
    throws DfException
  {
    IDfSession sessionArg = session;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getExecutionPlanJp, this, this, sessionArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The option must be present and must not equal "false" in any case. Any other stored text,
      // such as "true" or "TRUE", passes.
      if (!this.m_properties.containsKey("SAVE_EXECUTION_PLAN")) {
        throw new DfException("XQuery execution plan retrieval option is not enabled");
      }
      if (this.m_properties.get("SAVE_EXECUTION_PLAN").equalsIgnoreCase("false")) {
        throw new DfException("XQuery execution plan retrieval option is not enabled");
      }
      // m_targets is set by the constructor, so this check only fails if a null target was given
      // to a failed execute.
      if (this.m_targets == null) {
        throw new DfException("XQuery execution plan can only be retrieved after the query is executed.");
      }
      if (this.m_targets.getTargetType() == 1);
      else {
        throw new DfException("XQuery execution plan is not support for this xquery target.");
      }
      // readResults clears the handle once the results are exhausted. The plan must therefore be
      // requested after execute and before the last read.
      if (this.m_handle == 0) {
        throw new DfException("Attempt to retrieve xquery execution plan with null xquery handle.");
      }
      if (session == null) {
        throw new DfException("Attempt to retrieve xquery execution plan with null session");
      }

      ITypedData arguments = new DynamicallyTypedData();
      arguments.setInt("HANDLE", this.m_handle);
      // Only type 1 reaches this point, so the target is always sent as "fulltext".
      String target = "fulltext";

      arguments.setString("TARGET", target);
      ISession applySession = (ISession)session;

      IDocbaseConnection connection = applySession.getDocbaseConnection();

      String plan = connection.applyForString("GET_XQUERY_PLAN", null, arguments, true, true, true);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getExecutionPlanJp, this, this, sessionArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(plan, joinPoint);
      }
      return plan;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getExecutionPlanJp, this, this, sessionArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Fetches the server's cutoff messages for the live handle. Its checks match getExecutionPlan
   * apart from the option test. It is called only from readResults, just before the handle is
   * cleared.
   */
  private String readCutoffMessage(IDfSession session)
    throws DfException
  {
    IDfSession sessionArg = session;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(readCutoffMessageJp, this, this, sessionArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (this.m_targets == null) {
        throw new DfException("XQuery cutoff messages can only be retrieved after the query is executed.");
      }
      // The empty statement lets type 1 continue. Any other type, including the xmlstore type 0,
      // is refused.
      if (this.m_targets.getTargetType() == 1);
      else {
        throw new DfException("XQuery cutoff message is not support for this xquery target.");
      }
      if (this.m_handle == 0) {
        throw new DfException("Attempt to retrieve xquery cutoff messages with null xquery handle.");
      }
      if (session == null) {
        throw new DfException("Attempt to retrieve xquery cutoff messages with null session");
      }

      ITypedData arguments = new DynamicallyTypedData();
      arguments.setInt("HANDLE", this.m_handle);
      String target = "fulltext";

      arguments.setString("TARGET", target);
      ISession applySession = (ISession)session;

      IDocbaseConnection connection = applySession.getDocbaseConnection();

      String cutoffMessage = connection.applyForString("GET_CUTOFF_MESSAGES", null, arguments, true, true, true);

      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(readCutoffMessageJp, this, this, sessionArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cutoffMessage, joinPoint);
      }
      return cutoffMessage;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(readCutoffMessageJp, this, this, sessionArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Returns one debug attribute from the typed reply kept by execute. The attribute is named by
   * debugOption.toString(). On servers older than the minimum version it throws before looking at
   * any data.
   */
  public String getDebugInfo(IDfSession session, FtQueryDebugOptions debugOption)
    throws DfException
  {
    IDfSession sessionArg = session;
    FtQueryDebugOptions debugOptionArg = debugOption;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getDebugInfoJp, this, this, sessionArg, debugOptionArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (!isServerVersionNewExecXQueryRPC(session)) {
        // The message key names the method and the minimum server version, so the caller can tell
        // which server level is required.
        throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER", new Object[] { "getDebugInfo", "6.7.0.154" }, null);
      }

      // m_data is set only by the newer execution call. The method returns null before any
      // execute, and also when the requested attribute is not in the reply.
      if (this.m_data != null) {
        String debugInfo;
        try {
          debugInfo = this.m_data.getString(debugOption.toString());
        } catch (NoSuchAttributeException e) {
          debugInfo = null;
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(getDebugInfoJp, this, this, sessionArg, debugOptionArg);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(debugInfo, joinPoint);
        }
        return debugInfo;
      }
      String noDebugInfo = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getDebugInfoJp, this, this, sessionArg, debugOptionArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(noDebugInfo, joinPoint);
      }
      return noDebugInfo;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getDebugInfoJp, this, this, sessionArg, debugOptionArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Stores a boolean option as the text "true" or "false" under the option's name in the
   * properties sent with the next execute. The option's declared type must be boolean, otherwise
   * it throws.
   */
  public void setBooleanOption(FtQueryOptions option, boolean value)
    throws DfException
  {
    FtQueryOptions optionArg = option;
    boolean valueArg = value;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setBooleanOptionJp, this, this, optionArg, Conversions.booleanObject(valueArg));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (option == null) {
        throw new DfException("Cannot store null option");
      }
      if (option.getType() != FtQueryOptions.FTQueryOptionType.FTOPTION_BOOLEAN) {
        throw new DfException("Option type is not a boolean");
      }
      // This encoding is what readResults reads back with Boolean.parseBoolean for
      // RETURN_CUTOFF_MESSAGE, and what getExecutionPlan compares with "false".
      this.m_properties.put(option.toString(), Boolean.toString(value));
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setBooleanOptionJp, this, this, optionArg, Conversions.booleanObject(valueArg));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setBooleanOptionJp, this, this, optionArg, Conversions.booleanObject(valueArg));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Stores an integer option as its decimal text, for example 250 becomes "250". The option's
   * declared type must be integer. An existing value under the same name is replaced.
   */
  public void setIntegerOption(FtQueryOptions option, int value)
    throws DfException
  {
    FtQueryOptions optionArg = option;
    int valueArg = value;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setIntegerOptionJp, this, this, optionArg, Conversions.intObject(valueArg));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (option == null) {
        throw new DfException("Cannot store null option");
      }
      if (option.getType() != FtQueryOptions.FTQueryOptionType.FTOPTION_INTEGER) {
        throw new DfException("Option type is not an integer");
      }
      this.m_properties.put(option.toString(), Integer.toString(value));
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setIntegerOptionJp, this, this, optionArg, Conversions.intObject(valueArg));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setIntegerOptionJp, this, this, optionArg, Conversions.intObject(valueArg));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Copies each map entry into the properties under its own key, not under the option's name. Each
   * key is also recorded in m_appContextKeys so execute can send the key list as APPCONTEXTKEYS.
   */
  public void setMapOption(FtQueryOptions option, Map<String, String> value)
    throws DfException
  {
    FtQueryOptions optionArg = option;
    Map valueArg = value;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setMapOptionJp, this, this, optionArg, valueArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if ((option == null) || (value == null)) {
        throw new DfException("Cannot store null option and/or value");
      }
      if (option.getType() != FtQueryOptions.FTQueryOptionType.FTOPTION_MAP) {
        throw new DfException("Option type is not a Map");
      }
      // A map key equal to an option name or to "APPCONTEXTKEYS" overwrites that entry. For
      // example, {"dept": "sales"} adds dept=sales to the properties sent to the server.
      this.m_properties.putAll(value);

      // Keys build up across calls and are never removed, so a second call adds to the list sent
      // at execute rather than replacing it.
      this.m_appContextKeys.addAll(value.keySet());
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setMapOptionJp, this, this, optionArg, valueArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setMapOptionJp, this, this, optionArg, valueArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Stores a string option under its name. A null option or value and a non-string option type are
   * refused, so a null value never reaches the properties map.
   */
  public void setStringOption(FtQueryOptions option, String value)
    throws DfException
  {
    FtQueryOptions optionArg = option;
    String valueArg = value;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStringOptionJp, this, this, optionArg, valueArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if ((option == null) || (value == null)) {
        throw new DfException("Cannot store null option and/or value");
      }
      if (option.getType() != FtQueryOptions.FTQueryOptionType.FTOPTION_STRING) {
        throw new DfException("Option type is not a String");
      }
      this.m_properties.put(option.toString(), value);
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStringOptionJp, this, this, optionArg, valueArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStringOptionJp, this, this, optionArg, valueArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Reads back an option value stored by the typed setters. It returns null for an option that was
   * never set.
   */
  public String getOption(FtQueryOptions option)
    throws DfException
  {
    FtQueryOptions optionArg = option;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getOptionJp, this, this, optionArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (option == null) {
        throw new DfException("Cannot accept null option");
      }
      // APPLICATION_CONTEXT is refused outright. Values given through setMapOption are stored
      // under their own keys, so there is no single value under this option's name to return.
      if (option.equals(FtQueryOptions.APPLICATION_CONTEXT)) {
        throw new DfException("getOption API does not support returning APPLICATION_CONTEXT option");
      }
      String optionValue = this.m_properties.get(option.toString());
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getOptionJp, this, this, optionArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(optionValue, joinPoint);
      }
      return optionValue;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getOptionJp, this, this, optionArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Returns the cutoff message captured by readResults. It is null until the results were read to
   * the end with RETURN_CUTOFF_MESSAGE set to "true" and a non-null session, or when that lookup
   * failed.
   */
  public String getCutoffMessage()
    throws DfException
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getCutoffMessageJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      String cutoffMessage = this.m_cutoffMessage;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getCutoffMessageJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cutoffMessage, joinPoint);
      }
      return cutoffMessage;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getCutoffMessageJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Compares the session's server version with the minimum version in
   * SERVER_VERSION_NEW_EXEC_XQUERY_RPC. It dereferences the session, so it has to be reached with
   * a non-null session.
   */
  private boolean isServerVersionNewExecXQueryRPC(IDfSession session)
    throws DfException
  {
    IDfSession sessionArg = session;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(isServerVersionJp, this, this, sessionArg);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      SoftwareVersion serverVersion = new SoftwareVersion(session.getServerVersion());
      SoftwareVersion minimumVersion = new SoftwareVersion("6.7.0.154");
      // The test is inclusive: a server reporting exactly the minimum version uses the newer call,
      // and an older one uses execXQuery.
      boolean isNewRpc = serverVersion.compareTo(minimumVersion) >= 0;
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returnValue = Conversions.booleanObject(isNewRpc);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(isServerVersionJp, this, this, sessionArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
      }
      return isNewRpc;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(isServerVersionJp, this, this, sessionArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }

  }

  /**
   * Creates an instance with no query, no pending handle, empty option maps and a default
   * store-targets object. addStore and execute(session) therefore work without a target being
   * supplied.
   */
  public DfXQuery()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      this.m_data = null;
      this.m_cis = null;
      this.m_xquery = null;
      this.m_targets = null;
      this.m_properties = null;
      this.m_appContextKeys = null;
      this.m_handle = 0;
      // The default targets object is what addStore fills and what execute(session) sends.
      this.m_targets = new DfStoreXQueryTargets();
      this.m_properties = new HashMap<>();
      this.m_appContextKeys = new HashSet<>();
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        // The constructor uses a different after-returning hook from the methods, one that takes
        // no return value.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
      return;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if$2baad72c()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * The server result handle. Zero means no results are pending: readResults, getXMLFile,
   * getXMLOutputStream and a successful close all reset it to zero.
   */
  private int m_handle;
  /**
   * The typed reply from the newer execution call. It stays null when the older call was used, and
   * then getDebugInfo returns null.
   */
  private ITypedData m_data;
  /**
   * The open result stream. It is non-null only between a successful execute and the method that
   * drains or closes it.
   */
  private ContentInputStream m_cis;
  private String m_xquery;
  private IDfXQueryTargets m_targets;
  private static final int BUFFER_SIZE = 4096;
  private static final String SERVER_VERSION_NEW_EXEC_XQUERY_RPC = "6.7.0.154";
  /**
   * Options sent to the server with each execute. It holds typed option values under option names,
   * map-option entries under their own keys, and the joined APPCONTEXTKEYS list.
   */
  private HashMap<String, String> m_properties;
  /**
   * Keys collected from every setMapOption call. Execute joins them into the APPCONTEXTKEYS
   * property.
   */
  private HashSet<String> m_appContextKeys;
  /**
   * Set at most once per instance, by readResults, when it reaches the end of the results.
   */
  private String m_cutoffMessage;
  /**
   * Static join-point descriptions, one per traced member. They are built once in initStaticParts
   * and passed to Factory.makeJP at each call.
   */
  private static JoinPoint.StaticPart setXQueryStringJp;
  private static JoinPoint.StaticPart addStoreJp;
  private static JoinPoint.StaticPart executeSessionJp;
  private static JoinPoint.StaticPart executeTargetJp;
  private static JoinPoint.StaticPart readResultsBufferJp;
  private static JoinPoint.StaticPart readResultsSessionJp;
  private static JoinPoint.StaticPart closeJp;
  private static JoinPoint.StaticPart getXMLFileJp;
  private static JoinPoint.StaticPart getInputStreamJp;
  private static JoinPoint.StaticPart getXMLOutputStreamJp;
  private static JoinPoint.StaticPart getXMLStringJp;
  private static JoinPoint.StaticPart getExecutionPlanJp;
  private static JoinPoint.StaticPart readCutoffMessageJp;
  private static JoinPoint.StaticPart getDebugInfoJp;
  private static JoinPoint.StaticPart setBooleanOptionJp;
  private static JoinPoint.StaticPart setIntegerOptionJp;
  private static JoinPoint.StaticPart setMapOptionJp;
  private static JoinPoint.StaticPart setStringOptionJp;
  private static JoinPoint.StaticPart getOptionJp;
  private static JoinPoint.StaticPart getCutoffMessageJp;
  private static JoinPoint.StaticPart isServerVersionJp;
  private static JoinPoint.StaticPart constructorJp;

  /**
   * The static initializer runs before any instance exists, so every static join-point part is set
   * before a method can build a join point from it.
   */
  static
  {
    initStaticParts();
  }

  private static void initStaticParts()
  {
    // A single Factory, tied to this class and its source file name, describes each traced member
    // by kind, modifiers, name, declaring type, parameter types and names, declared exceptions and
    // return type.
    Factory factory = new Factory("DfXQuery.java", DfXQuery.class);
    setXQueryStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXQueryString", "com.seldevia.xml.xquery.DfXQuery", "java.lang.String", "xqueryString", "", "void"), 45);

    addStoreJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addStore", "com.seldevia.xml.xquery.DfXQuery", "java.lang.String", "store_name", "", "void"), 52);

    getXMLStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLString", "com.seldevia.xml.xquery.DfXQuery", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 376);

    getExecutionPlanJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExecutionPlan", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "java.lang.String"), 393);

    readCutoffMessageJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "readCutoffMessage", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "java.lang.String"), 422);

    getDebugInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDebugInfo", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.fc.client.IDfSession:com.seldevia.xml.xquery.IDfXQuery$FtQueryDebugOptions", "session:debugOption", "com.seldevia.fc.common.DfException", "java.lang.String"), 447);

    setBooleanOptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBooleanOption", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.xml.xquery.IDfXQuery$FtQueryOptions:boolean", "option:value", "com.seldevia.fc.common.DfException", "void"), 467);

    setIntegerOptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntegerOption", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.xml.xquery.IDfXQuery$FtQueryOptions:int", "option:value", "com.seldevia.fc.common.DfException", "void"), 478);

    setMapOptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMapOption", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.xml.xquery.IDfXQuery$FtQueryOptions:java.util.Map", "option:value", "com.seldevia.fc.common.DfException", "void"), 489);

    setStringOptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStringOption", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.xml.xquery.IDfXQuery$FtQueryOptions:java.lang.String", "option:value", "com.seldevia.fc.common.DfException", "void"), 501);

    getOptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOption", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.xml.xquery.IDfXQuery$FtQueryOptions", "option", "com.seldevia.fc.common.DfException", "java.lang.String"), 512);

    getCutoffMessageJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCutoffMessage", "com.seldevia.xml.xquery.DfXQuery", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 521);

    executeSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 62);

    isServerVersionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isServerVersionNewExecXQueryRPC", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "boolean"), 526);

    // The constructor is described as an "initialization" join point, unlike the methods, which
    // are "method-execution" join points.
    constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.xquery.DfXQuery", "", "", ""), 531);

    executeTargetJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.fc.client.IDfSession:com.seldevia.xml.xquery.IDfXQueryTargets", "session:target", "com.seldevia.fc.common.DfException", "void"), 67);

    readResultsBufferJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readResults", "com.seldevia.xml.xquery.DfXQuery", "[B", "buffer", "com.seldevia.fc.common.DfException", "int"), 209);

    readResultsSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readResults", "com.seldevia.xml.xquery.DfXQuery", "[B:com.seldevia.fc.client.IDfSession", "buffer:session", "com.seldevia.fc.common.DfException", "int"), 216);

    closeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.fc.client.IDfSession", "session", "com.seldevia.fc.common.DfException", "void"), 271);

    getXMLFileJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLFile", "com.seldevia.xml.xquery.DfXQuery", "java.lang.String", "filename", "com.seldevia.fc.common.DfException", "void"), 305);

    getInputStreamJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInputStream", "com.seldevia.xml.xquery.DfXQuery", "com.seldevia.fc.client.IDfSession", "session", "", "java.io.InputStream"), 338);

    getXMLOutputStreamJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLOutputStream", "com.seldevia.xml.xquery.DfXQuery", "java.io.OutputStream", "output", "com.seldevia.fc.common.DfException", "void"), 343);
  }

  // Buffered stream over the XQuery results, refilled through readResults
  class XQueryInputStream extends InputStream
  {
    /**
     * The query that supplies the data. Refills call its readResults, and close calls its close,
     * both with m_session.
     */
    private IDfXQuery m_xquery;
    /**
     * Refill buffer holding 1024 bytes. Its length is what readResults compares each read against
     * to decide whether the results have ended.
     */
    private byte[] m_buffer;
    /**
     * Index of the next byte to return. It stays between 0 and m_bytesInBuffer, and the buffer is
     * refilled when they meet.
     */
    private int m_currentPtr;
    private int m_bytesInBuffer;
    IDfSession m_session;
    private static JoinPoint.StaticPart streamReadJp;
    private static JoinPoint.StaticPart streamReadBytesJp;
    private static JoinPoint.StaticPart streamMarkSupportedJp;
    private static JoinPoint.StaticPart streamReadRangeJp;
    private static JoinPoint.StaticPart streamCloseJp;
    private static JoinPoint.StaticPart streamConstructorJp;

    static
    {
      initStreamStaticParts();
    }

    public int read()
      throws IOException
    {
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamReadJp, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        int nextByte = -1;
        boolean hasData = true;
        // A refill happens only when every buffered byte has been handed out. Bytes already
        // buffered are still served after readResults has closed the server stream.
        if (this.m_currentPtr >= this.m_bytesInBuffer) {
          int bytesRead;
          try {
            // A refill of fewer than 1024 bytes makes readResults close the result stream. Later
            // refills then return 0, which is handled as end of data.
            bytesRead = this.m_xquery.readResults(this.m_buffer, this.m_session);

            // Both -1 from the stream and 0 from a cleared handle are treated as end of data, with
            // the buffer reset to empty.
            if (bytesRead <= 0) {
              this.m_bytesInBuffer = 0;
              this.m_currentPtr = 0;
              hasData = false;
            }
            else
            {
              this.m_bytesInBuffer = bytesRead;
              this.m_currentPtr = 0;
            }
          } catch (DfException e) {
            // The DfException becomes an IOException whose message is the stack trace text,
            // because InputStream.read may only throw IOException. The original exception is not
            // attached as the cause.
            throw new IOException(e.getStackTraceAsString());
          }
        }

        if (hasData) {
          // Masking with 0xFF turns a stored byte such as -1 into 255. Only the end of data
          // produces the return value -1.
          nextByte = this.m_buffer[(this.m_currentPtr++)] & 0xFF;
        }
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          Object returnValue = Conversions.intObject(nextByte);
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamReadJp, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
        }
        return nextByte;
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamReadJp, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }

    }

    /**
     * Reads into the whole array through the ranged read. It rejects a null array before computing
     * the length.
     */
    public int read(byte[] bytes)
      throws IOException
    {
      byte[] bytesArg = bytes;
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamReadBytesJp, this, this, bytesArg);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if (bytes == null) {
          throw new NullPointerException();
        }
        int bytesRead = read(bytes, 0, bytes.length);
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          Object returnValue = Conversions.intObject(bytesRead);
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamReadBytesJp, this, this, bytesArg);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
        }
        return bytesRead;
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamReadBytesJp, this, this, bytesArg);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }

    /**
     * Always false, because the buffer is reused on every refill and earlier bytes cannot be
     * replayed.
     */
    public boolean markSupported()
    {
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamMarkSupportedJp, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        boolean supported = false;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          Object returnValue = Conversions.booleanObject(supported);
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamMarkSupportedJp, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
        }
        return supported;
      } catch (Throwable throwable) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamMarkSupportedJp, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }

    }

    public int read(byte[] bytes, int offset, int len)
      throws IOException
    {
      byte[] bytesArg = bytes;
      int offsetArg = offset;
      int lenArg = len;
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamReadRangeJp, this, this, new Object[] { bytesArg, Conversions.intObject(offsetArg), Conversions.intObject(lenArg) });
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        if (bytes == null) {
          throw new NullPointerException();
        }
        // Rejects a negative offset or length, and any range past the end of the array. For
        // example, offset 8 and length 4 on a 10-byte array throw.
        if ((offset < 0) || (len < 0) || (offset + len > bytes.length)) {
          throw new IndexOutOfBoundsException();
        }
        int result;
        // A zero-length request returns 0 at once without refilling, so it cannot trigger the
        // end-of-results handling.
        if (len != 0) {
          int bytesRead = 0;
          // Copies one byte at a time through read(). For example, asking for 5 bytes when 3
          // remain returns 3, and the next call returns -1.
          while (true) {
            if (bytesRead >= len) {
              result = bytesRead;
              break;
            }
            try {
              int nextByte = read();
              if (nextByte == -1) {
                // -1 is returned only when nothing was copied in this call. Otherwise the partial
                // count is returned and the end is reported on the next call.
                result = bytesRead > 0 ? bytesRead : -1;
                break;
              }
              bytes[(offset + bytesRead)] = (byte)nextByte;
              bytesRead++;
            } catch (IOException e) {
              // Hand back what was already read before the failure
              if (bytesRead > 0) {
                result = bytesRead;
                break;
              }

              throw e;
            }
          }

        }
        else {
          result = len;
        }

        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          Object returnValue = Conversions.intObject(result);
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamReadRangeJp, this, this, new Object[] { bytesArg, Conversions.intObject(offsetArg), Conversions.intObject(lenArg) });
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
        }
        return result;
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamReadRangeJp, this, this, new Object[] { bytesArg, Conversions.intObject(offsetArg), Conversions.intObject(lenArg) });
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }

    /**
     * Passes the close on to the query with the stored session. The CLOSE_XQUERY request is sent
     * only if the handle is still live, and a DfException is re-raised as an IOException.
     */
    public void close()
      throws IOException
    {
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamCloseJp, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        try {
          this.m_xquery.close(this.m_session);
        } catch (DfException e) {
          throw new IOException(e.getStackTraceAsString());
        }
        Object returnValue = null;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamCloseJp, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
        }
        return;
      } catch (Throwable throwable) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamCloseJp, this, this);
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }

    /**
     * Starts with an empty buffer, so the first read triggers a refill. The query and session are
     * kept for every later refill and for close.
     */
    XQueryInputStream(IDfSession session, IDfXQuery xquery)
    {
      // The enclosing instance is captured only to be passed among the join point's arguments.
      DfXQuery outerArg = DfXQuery.this;
      IDfSession sessionArg = session;
      IDfXQuery xqueryArg = xquery;
      JoinPoint joinPoint = null;
      try {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamConstructorJp, this, this, new Object[] { outerArg, sessionArg, xqueryArg });
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        this.m_xquery = xquery;
        this.m_buffer = new byte[1024];
        this.m_bytesInBuffer = 0;
        this.m_currentPtr = 0;
        this.m_session = session;
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamConstructorJp, this, this, new Object[] { outerArg, sessionArg, xqueryArg });
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
        }
        return;
      } catch (Throwable throwable) {
        if (BaseTracingAspect.ajc$if$2baad72c()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if (joinPoint == null) {
            joinPoint = Factory.makeJP(streamConstructorJp, this, this, new Object[] { outerArg, sessionArg, xqueryArg });
          }
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
        }
        throw throwable;
      }
    }

    private static void initStreamStaticParts()
    {
      Factory factory = new Factory("DfXQuery.java", XQueryInputStream.class);
      streamReadJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "read", "com.seldevia.xml.xquery.DfXQuery$XQueryInputStream", "", "", "java.io.IOException", "int"), 128);

      streamReadBytesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "read", "com.seldevia.xml.xquery.DfXQuery$XQueryInputStream", "[B", "bytes", "java.io.IOException", "int"), 153);

      streamMarkSupportedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "markSupported", "com.seldevia.xml.xquery.DfXQuery$XQueryInputStream", "", "", "", "boolean"), 159);

      streamReadRangeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "read", "com.seldevia.xml.xquery.DfXQuery$XQueryInputStream", "[B:int:int", "bytes:offset:len", "java.io.IOException", "int"), 164);

      streamCloseJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.xml.xquery.DfXQuery$XQueryInputStream", "", "", "java.io.IOException", "void"), 198);

      // The constructor's description lists the enclosing DfXQuery as its first parameter,
      // followed by the session and the query.
      streamConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.xquery.DfXQuery$XQueryInputStream", "com.seldevia.xml.xquery.DfXQuery:com.seldevia.fc.client.IDfSession:com.seldevia.xml.xquery.IDfXQuery", "this$0:session:xquery", ""), 120);
    }
  }
}
