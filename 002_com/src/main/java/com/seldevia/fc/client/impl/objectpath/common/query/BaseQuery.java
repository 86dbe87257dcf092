/*
 * Runs a read query built from a query string source on a session and hands each result row to a
 * row handler, then closes the result collection. The static process has getBaseQueryImpl execute
 * the query and wrap the resulting collection in a BaseQuery, then calls the instance process,
 * which runs processImpl and always calls close afterwards. Before each row is handled, check
 * compares the row width against what a fixed-size handler expects. Every method reports entry and
 * exit to DfTracer when tracing is enabled, and all share the lazily cached class object in
 * s_baseQueryClass.
 */
package com.seldevia.fc.client.impl.objectpath.common.query;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class BaseQuery
{
  /**
   * Open result collection of the executed query; set once by the constructor and nulled by close,
   * so each instance serves a single pass.
   */
  private IDfCollection m_collection;
  /**
   * Cached class object, filled on first use by loadClass from any traced method or log call.
   */
  static Class s_baseQueryClass;

  public static void process(IDfSession session, IQueryString queryStringSource, IRowHandler rowHandler)
    throws DfException
  {
    // Holds any failure so the exit trace in finally can report it; the catch then rethrows it
    // with its original type.
    Throwable tracerException = null;
    try
    {
      // The class argument loads and caches s_baseQueryClass the first time it is needed.
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("process", 9, new Parameter[] { new Parameter(session, "session", "IDfSession"), new Parameter(queryStringSource, "queryStringSource", "IQueryString"), new Parameter(rowHandler, "rowHandler", "IRowHandler") }, s_baseQueryClass == null ? (s_baseQueryClass = loadClass("com.seldevia.fc.client.impl.objectpath.common.query.BaseQuery")) : s_baseQueryClass, null, "void");
      // The query runs here; if execution fails, no BaseQuery exists and nothing is closed.
      BaseQuery baseQueryImpl = getBaseQueryImpl(session, queryStringSource.getString());
      baseQueryImpl.process(rowHandler);
    }
    catch (Throwable exception) { tracerException = exception; if ((exception instanceof DfException)) throw ((DfException)exception); if ((exception instanceof Error)) throw ((Error)exception); throw ((RuntimeException)exception); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("process", 9, s_baseQueryClass == null ? (s_baseQueryClass = loadClass("com.seldevia.fc.client.impl.objectpath.common.query.BaseQuery")) : s_baseQueryClass, null, tracerException); }
  }

  private static BaseQuery getBaseQueryImpl(IDfSession session, String queryString) throws DfException
  {
    BaseQuery tracerReturnValue = null;
    Throwable tracerException = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("getBaseQueryImpl", 10, new Parameter[] { new Parameter(session, "session", "IDfSession"), new Parameter(queryString, "queryString", "String") }, s_baseQueryClass == null ? (s_baseQueryClass = loadClass("com.seldevia.fc.client.impl.objectpath.common.query.BaseQuery")) : s_baseQueryClass, null, "BaseQuery");
      IDfQuery query = new DfQuery();
      // The query text is logged at debug level before it is executed.
      DfLogger.debug(s_baseQueryClass == null ? (s_baseQueryClass = loadClass("com.seldevia.fc.client.impl.objectpath.common.query.BaseQuery")) : s_baseQueryClass, new StringBuffer().append("queryString=").append(queryString).toString(), null, null);

      query.setDQL(queryString);
      // Executes as a read query, so results come back as a collection to iterate.
      IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
      tracerReturnValue = new BaseQuery(collection);
      return tracerReturnValue;
    }
    catch (Throwable exception) { tracerException = exception; if ((exception instanceof DfException)) throw ((DfException)exception); if ((exception instanceof Error)) throw ((Error)exception); throw ((RuntimeException)exception); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getBaseQueryImpl", 10, s_baseQueryClass == null ? (s_baseQueryClass = loadClass("com.seldevia.fc.client.impl.objectpath.common.query.BaseQuery")) : s_baseQueryClass, null, tracerException, tracerReturnValue); }
  }

  /**
   * Private, so instances come only from getBaseQueryImpl and always hold an already executed
   * collection.
   */
  private BaseQuery(IDfCollection collection)
  {
    Throwable tracerException = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("<init>", 66, new Parameter[] { new Parameter(collection, "collection", "IDfCollection") }, s_baseQueryClass == null ? (s_baseQueryClass = loadClass("com.seldevia.fc.client.impl.objectpath.common.query.BaseQuery")) : s_baseQueryClass, this, null);
      m_collection = collection;
    }
    catch (Throwable exception) { tracerException = exception; if ((exception instanceof Error)) throw ((Error)exception); throw ((RuntimeException)exception); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, tracerException); }
  }

  private void process(IRowHandler rowHandler) throws DfException
  {
    Throwable tracerException = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("process", 2, new Parameter[] { new Parameter(rowHandler, "rowHandler", "IRowHandler") }, getClass(), this, "void");
      // The inner finally closes the collection whether the handler finishes or throws; if close
      // itself throws, that exception replaces the one from processImpl.
      try {
        processImpl(rowHandler);
      }
      finally
      {
        close();
      }
    }
    catch (Throwable exception) { tracerException = exception; if ((exception instanceof DfException)) throw ((DfException)exception); if ((exception instanceof Error)) throw ((Error)exception); throw ((RuntimeException)exception); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("process", 2, getClass(), this, tracerException); }
  }

  private void processImpl(IRowHandler rowHandler) throws DfException
  {
    Throwable tracerException = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("processImpl", 2, new Parameter[] { new Parameter(rowHandler, "rowHandler", "IRowHandler") }, getClass(), this, "void");
      // next advances to each row in turn; an empty result calls the handler zero times but still
      // reaches close.
      while (m_collection.next()) {
        // Width is checked before the handler reads the row, so a mismatched handler fails before
        // it sees any data.
        check(rowHandler);
        rowHandler.handle(m_collection);
      }
    }
    catch (Throwable exception) { tracerException = exception; if ((exception instanceof DfException)) throw ((DfException)exception); if ((exception instanceof Error)) throw ((Error)exception); throw ((RuntimeException)exception); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("processImpl", 2, getClass(), this, tracerException); }
  }

  private void check(IRowHandler rowHandler) throws DfException
  {
    Throwable tracerException = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("check", 2, new Parameter[] { new Parameter(rowHandler, "rowHandler", "IRowHandler") }, getClass(), this, "void");
      // Only fixed-size handlers are checked; for example, a handler expecting 3 columns over a
      // collection with 4 attributes throws with arguments "4" and "3".
      if (rowHandler.isFixedSizeRow()) {
        int size = m_collection.getAttrCount();
        if (size != rowHandler.rowSize())
          throw new DfRuntimeException("DFC_CORE_INCORRECT_ROW_SIZE", new String[] { String.valueOf(size), String.valueOf(rowHandler.rowSize()) });
      }
    }
    catch (Throwable exception) { tracerException = exception; if ((exception instanceof DfException)) throw ((DfException)exception); if ((exception instanceof Error)) throw ((Error)exception); throw ((RuntimeException)exception); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("check", 2, getClass(), this, tracerException); }
  }

  /**
   * Called only from the instance process after iteration ends.
   */
  private void close()
    throws DfException
  {
    Throwable tracerException = null;
    try
    {
      if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodEntrance("close", 2, new Parameter[0], getClass(), this, "void");
      m_collection.close();
      // Clearing the field means a second close or process on the same instance would dereference
      // null.
      m_collection = null;
    }
    catch (Throwable exception) { tracerException = exception; if ((exception instanceof DfException)) throw ((DfException)exception); if ((exception instanceof Error)) throw ((Error)exception); throw ((RuntimeException)exception); }
    finally { if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("close", 2, getClass(), this, tracerException); }
  }

  // Resolves a class by name, turning a missing class into NoClassDefFoundError.
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException exception)
    {
      // initCause keeps the original ClassNotFoundException as the cause, since
      // NoClassDefFoundError has no constructor taking one.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
    }
  }
}
