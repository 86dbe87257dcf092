/*
 * Writes one debug log item for each traced event: method entrance, exit and exception; RPC
 * entrance, exit and exception; and log events. Each handler first resolves user information on
 * the context. It then asks the item factory for an item of the matching type at the tracer's
 * current call depth, fills in exit state, the return value or the throwable, and hands the item
 * to the tracer's logger. RPC items also record the RPC depth. When an RPC exits or fails, its
 * duration is passed to the thread trace context as a time adjustment for the surrounding RPC
 * items. Whether method filters apply is read from the tracer once, at construction, and is used
 * for every depth lookup.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient;

import org.apache.logging.log4j.core.Logger;

class EnterAndExitTracer implements MethodTracer
{
  private Tracer m_tracer;
  private Logger m_logger;
  private TraceItemFactory m_itemFactory;
  private boolean m_hasMethodFilter;

  public EnterAndExitTracer(Tracer tracer, TraceItemFactory itemFactory)
  {
    m_tracer = tracer;
    m_logger = tracer.getLogger();
    m_itemFactory = itemFactory;
    m_hasMethodFilter = tracer.hasMethodFilters();
    assert m_logger != null : "TracerImpl's logger is null";
  }

  /** Logs the method entrance.
   *
   * @throws NullPointerException if <code>methodContext</code> is <code>null</code>
   */
  public void traceMethodEntrance(Tracer tracer, MethodContext methodContext)
  {
    assert m_logger != null : "TracerImpl's logger is null";
    methodContext.getUserInfo(tracer);  // sets m_user and m_userInfo of methodContext if possible
    // Both the call depth and the RPC depth are computed with the same method-filter flag, so
    // filtered-out methods are treated consistently.
    TraceItem item = m_itemFactory.create(TraceItem.Type.ENTRANCE, methodContext, m_tracer.getCallDepth(m_hasMethodFilter));
    item.setMethodContext(methodContext);
    m_logger.debug(item);
  }

  /** Logs the method exit together with its return value.
   */
  public void traceMethodExit(Tracer tracer, MethodContext methodContext)
  {
    methodContext.getUserInfo(tracer);  // sets m_user and m_userInfo of methodContext if possible
    TraceItem item = m_itemFactory.create(TraceItem.Type.EXIT, methodContext, m_tracer.getCallDepth(m_hasMethodFilter));
    // The item is marked as exited before the return value is copied in, so the copy goes through
    // the masking in MethodContext.setReturnValue.
    item.methodExited();
    item.setReturnValue(methodContext);
    m_logger.debug(item);
  }

  public void traceMethodException(Tracer tracer, MethodContext methodContext)
  {
    methodContext.getUserInfo(tracer);  // sets m_user and m_userInfo of methodContext if possible
    TraceItem item = m_itemFactory.create(TraceItem.Type.EXCEPTION, methodContext, m_tracer.getCallDepth(m_hasMethodFilter));
    item.methodExited();
    item.setThrowable(methodContext);
    m_logger.debug(item);
  }

  public void traceRpcEntrance(Tracer tracer, RpcContext rpcContext)
  {
    // The thread's RPC count is refreshed from the client before user info is read and before the
    // item is built.
    updateThreadRpcCount(tracer, rpcContext);
    rpcContext.getUserInfo(tracer);  // sets m_user and m_userInfo of rpcContext if possible
    TraceItem item = m_itemFactory.create(TraceItem.Type.RPC_ENTRANCE, rpcContext, m_tracer.getCallDepth(m_hasMethodFilter));
    item.setRpcDepth(m_tracer.getRpcDepth(m_hasMethodFilter));
    item.setMethodContext(rpcContext);
    m_logger.debug(item);
  }

  public void traceRpcExit(Tracer tracer, RpcContext rpcContext)
  {
    updateThreadRpcCount(tracer, rpcContext);
    rpcContext.getUserInfo(tracer);  // sets m_user and m_userInfo of rpcContext if possible
    TraceItem item = m_itemFactory.create(TraceItem.Type.RPC_EXIT, rpcContext, m_tracer.getCallDepth(m_hasMethodFilter));
    item.setRpcDepth(m_tracer.getRpcDepth(m_hasMethodFilter));
    item.methodExited();
    item.setReturnValue(rpcContext);

    // Hands the measured RPC time to the thread context so that enclosing RPC items can subtract
    // it as a timing adjustment.
    ThreadTraceContext context = m_tracer.getThreadTraceContext();
    context.addTimeAdjustmentToSurroundingRpcTraceItems(item.getDuration());

    m_logger.debug(item);
  }

  public void traceRpcException(Tracer tracer, RpcContext rpcContext)
  {
    updateThreadRpcCount(tracer, rpcContext);
    rpcContext.getUserInfo(tracer);  // sets m_user and m_userInfo of rpcContext if possible
    TraceItem item = m_itemFactory.create(TraceItem.Type.RPC_EXCEPTION, rpcContext, m_tracer.getCallDepth(m_hasMethodFilter));
    item.setRpcDepth(m_tracer.getRpcDepth(m_hasMethodFilter));
    item.methodExited();
    item.setThrowable(rpcContext);
    
    // The time spent in a failed RPC is subtracted from enclosing RPC items in the same way as on
    // a normal exit.
    ThreadTraceContext context = m_tracer.getThreadTraceContext();
    context.addTimeAdjustmentToSurroundingRpcTraceItems(item.getDuration());
    m_logger.debug(item);
  }

  public void traceLogEvent(Tracer tracer, MethodContext eventContext)
  {
    eventContext.getUserInfo(tracer);  // sets m_user and m_userInfo of eventContext if possible
    // Log events get no depth-specific fill-in beyond the call depth, and are logged as created.
    TraceItem item = m_itemFactory.create(TraceItem.Type.LOG_EVENT, eventContext, m_tracer.getCallDepth(m_hasMethodFilter));
    m_logger.debug(item);
  }
  
  /**
   * Only a target that is a docbase RPC client supplies a send count; for any other target the
   * thread's RPC count stays unchanged.
   */
  private void updateThreadRpcCount(Tracer tracer, RpcContext rpcContext)
  {
    Object target = rpcContext.getTarget();
    if (target instanceof IDocbaseRpcClient)
    {
      int newRpcCount = ((IDocbaseRpcClient)target).getNumberOfSends();
      tracer.updateThreadRpcCount(newRpcCount);
    }
  }
}
