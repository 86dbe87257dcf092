/*
 * An entrance opens a TraceItem in the thread's ThreadTraceContext. The matching exit or exception
 * finds that item by call depth, completes it and adds the result or throwable to it. RPC
 * entrances and exits also refresh the thread's RPC send count and record the RPC depth. Writing
 * is left to ThreadTraceContext.writeCompleteItems, which Tracer reaches through postTrace, while
 * a log event writes at once.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient;

/**
 * Compact mode: one line per call, holding its arguments, its result and its duration. A line is
 * written once the call is complete and every call entered before it on the thread is written,
 * so lines appear in order of entrance. Tracer calls postTrace after each exit, which writes them.
 */
class OneLineTracer implements MethodTracer
{
  private Tracer m_tracer;
  private TraceItemFactory m_itemFactory;
  private boolean m_hasMethodFilter;

  public OneLineTracer(Tracer tracer, TraceItemFactory itemFactory)
  {
    m_tracer = tracer;
    m_itemFactory = itemFactory;
    // Read once at construction: when method filters exist, every depth this tracer records is
    // taken relative to the filter mark.
    m_hasMethodFilter = tracer.hasMethodFilters();
  }

  public void traceMethodEntrance(Tracer tracer, MethodContext methodContext)
  {
    openItem(tracer, TraceItem.Type.ENTRANCE, methodContext);
  }

  public void traceMethodExit(Tracer tracer, MethodContext methodContext)
  {
    TraceItem item = closeItem(tracer, TraceItem.Type.EXIT, methodContext);
    // The result goes into the context of the entrance item, so the single line shows the entrance
    // arguments together with the exit's result.
    item.setReturnValue(methodContext);
  }

  public void traceMethodException(Tracer tracer, MethodContext methodContext)
  {
    TraceItem item = closeItem(tracer, TraceItem.Type.EXCEPTION, methodContext);
    item.setThrowable(methodContext);
  }

  public void traceRpcEntrance(Tracer tracer, RpcContext rpcContext)
  {
    // Refreshed first, so the thread's count is current before the item is built.
    updateThreadRpcCount(tracer, rpcContext);
    TraceItem item = openItem(tracer, TraceItem.Type.RPC_ENTRANCE, rpcContext);
    // Only RPC items carry an RPC depth; TracerLayout shows it after the call depth, as in [2:1].
    item.setRpcDepth(m_tracer.getRpcDepth(m_hasMethodFilter));
  }

  public void traceRpcExit(Tracer tracer, RpcContext rpcContext)
  {
    updateThreadRpcCount(tracer, rpcContext);
    TraceItem item = closeItem(tracer, TraceItem.Type.RPC_EXIT, rpcContext);
    item.setReturnValue(rpcContext);
    // The RPCs still open around this one do not count its time as their own.
    m_tracer.getThreadTraceContext().addTimeAdjustmentToSurroundingRpcTraceItems(item.getDuration());
  }

  public void traceRpcException(Tracer tracer, RpcContext rpcContext)
  {
    updateThreadRpcCount(tracer, rpcContext);
    TraceItem item = closeItem(tracer, TraceItem.Type.RPC_EXCEPTION, rpcContext);
    item.setThrowable(rpcContext);
    m_tracer.getThreadTraceContext().addTimeAdjustmentToSurroundingRpcTraceItems(item.getDuration());
  }

  public void traceLogEvent(Tracer tracer, MethodContext eventContext)
  {
    eventContext.getUserInfo(tracer);  // sets m_user and m_userInfo of eventContext if possible
    TraceItem item = m_itemFactory.create(TraceItem.Type.LOG_EVENT, eventContext, m_tracer.getCallDepth(m_hasMethodFilter));
    // A log event has no exit, so its end time is stamped as soon as it is created.
    item.methodExited();
    ThreadTraceContext context = m_tracer.getThreadTraceContext();
    context.addCompleteItem(item);
    // Tracer runs no postTrace after a log event.
    context.writeCompleteItems(m_tracer);
  }

  private TraceItem openItem(Tracer tracer, TraceItem.Type type, MethodContext methodContext)
  {
    methodContext.getUserInfo(tracer);  // sets m_user and m_userInfo of methodContext if possible
    TraceItem item = m_itemFactory.create(type, methodContext, m_tracer.getCallDepth(m_hasMethodFilter));
    item.setMethodContext(methodContext);
    m_tracer.getThreadTraceContext().openItem(item);
    return item;
  }

  /**
   * Completes the item opened at the current depth. An exit whose entrance was not traced gets an
   * item of its own, complete at once.
   */
  private TraceItem closeItem(Tracer tracer, TraceItem.Type type, MethodContext exitContext)
  {
    exitContext.getUserInfo(tracer);  // sets m_user and m_userInfo of exitContext if possible
    int depth = m_tracer.getCallDepth(m_hasMethodFilter);
    ThreadTraceContext context = m_tracer.getThreadTraceContext();
    TraceItem item = context.closeItem(depth);
    if (item == null)
    {
      item = m_itemFactory.create(type, exitContext, depth);
      context.addCompleteItem(item);
    }
    // This also stamps the end time on an item created just above, so that item's duration covers
    // only the time since its creation.
    item.methodExited();
    return item;
  }

  private void updateThreadRpcCount(Tracer tracer, RpcContext rpcContext)
  {
    Object target = rpcContext.getTarget();
    // As in EnterAndExitTracer, only docbase RPC clients report a send count.
    if (target instanceof IDocbaseRpcClient)
    {
      int newRpcCount = ((IDocbaseRpcClient)target).getNumberOfSends();
      tracer.updateThreadRpcCount(newRpcCount);
    }
  }
}
