/*
 * Sets up an outbound XML config handler on top of DfXMLConfigHandlerBase. The constructor hands
 * the base an outbound actions factory, a fresh empty Hashtable, two null arguments, the operation
 * name and the DOCTYPE flag. The setters route a writer to the base class and docbase access to
 * the inherited context stack. Each body runs inside the same tracing wrapper: an entry trace when
 * tracing is on, a catch that records and rethrows, and an exit trace in finally.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Hashtable;

public class DfXMLOutboundConfigHandler extends DfXMLConfigHandlerBase {
  public DfXMLOutboundConfigHandler (String            filename, 
                                     DfEncodingInfo    encodingInfo,
                                     String            targetPath,
                                     DfApplication.App app, 
                                     boolean           suppressDOCTYPE, 
                                     String            operationName) throws Exception {
    // A new Hashtable is created for each handler, so no two instances share a table through this
    // argument.
    super(filename                    ,
          encodingInfo                ,
          targetPath                  ,
          app                         , 
          new DfOutboundActionsFactory(),
          new Hashtable()             ,
          null                        ,
          null                        ,
          operationName               ,
          suppressDOCTYPE  );
    // Tracing starts only after super returns, because the super call must be the first statement.
    // An exception from the base constructor is therefore traced neither on entry nor on exit.
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("<init>", 65,
        new Parameter [] {new Parameter(filename, "filename", "String"),new Parameter(encodingInfo, "encodingInfo", "DfEncodingInfo"),new Parameter(targetPath, "targetPath", "String"),new Parameter(app, "app", "DfApplication.App"),new Parameter(suppressDOCTYPE, "suppressDOCTYPE", "boolean"),new Parameter(operationName, "operationName", "String")},
        (dfXMLOutboundConfigHandlerClass == null?(dfXMLOutboundConfigHandlerClass = loadClass("com.seldevia.xml.common.DfXMLOutboundConfigHandler")):dfXMLOutboundConfigHandlerClass), this, null);
      }
    } catch (Throwable t) {
      thrown = t;
      // The rethrow is allowed here because this try block throws only unchecked exceptions. The
      // throws Exception clause exists for the base constructor call.
      throw t;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        // The exit trace uses the runtime class, while the entry trace uses the class cached by
        // name. The two differ when a subclass is being constructed.
        DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, thrown);
      }
    }
  }

  public void setFilter(IDfHandlerBase filter) {
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("setFilter", 1, new Parameter [] {new Parameter(filter, "filter", "IDfHandlerBase")}, getClass(), this, "void");
      }
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("setFilter", 1, getClass(), this, thrown);
      }
    }
  }

  public void setXMLWriter(final DfConfigOutputHandler writer) {
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("setXMLWriter", 1, new Parameter [] {new Parameter(writer, "writer", "DfConfigOutputHandler")}, getClass(), this, "void");
      }
      // The override only adds tracing around the call; the writer is passed to the base
      // implementation unchanged.
      super.setXMLWriter(writer);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("setXMLWriter", 1, getClass(), this, thrown);
      }
    }
  }

  public void setDocbaseAccess(IDfDocbaseAccess access) {
    Throwable thrown = null;
    try {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodEntrance("setDocbaseAccess", 1, new Parameter [] {new Parameter(access, "access", "IDfDocbaseAccess")}, getClass(), this, "void");
      }
      // Access is stored on the inherited context stack rather than on the handler itself, so it
      // applies wherever that stack is used.
      m_contextStack.setDocbaseAccess(access);
    } catch (Throwable t) {
      thrown = t;
      throw t;
    } finally {
      if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
        DfTracer.traceMethodExit("setDocbaseAccess", 1, getClass(), this, thrown);
      }
    }
  }
 
  /**
   * Filled lazily by the constructor's entry trace the first time tracing is on. It stays null
   * while tracing is off.
   */
  static Class dfXMLOutboundConfigHandlerClass;

  /**
   * Loads by name and turns ClassNotFoundException into NoClassDefFoundError, keeping the original
   * as its cause.
   */
  static Class loadClass (String s) {
  try { return Class.forName(s); }
  catch (ClassNotFoundException x) { throw (NoClassDefFoundError)
  new NoClassDefFoundError().initCause(x); }
  }
}
