/*
 * Value passed to call-depth listeners, holding the tracer, the depth reached and the thread's
 * trace context, all set once in the constructor.
 */
package com.seldevia.fc.tracing.impl;

public class CallDepthEvent
{
  private Tracer              m_tracer;
  private int                 m_depth;
  private ThreadTraceContext  m_context;

  public CallDepthEvent(Tracer tracer, int depth, ThreadTraceContext context)
  {
    m_tracer  = tracer;
    m_depth   = depth;
    m_context = context;
  }

  public Tracer getTracer()
  {
    return m_tracer;
  }

  public int getDepth()
  {
    return m_depth;
  }

  public ThreadTraceContext getThreadTraceContext()
  {
    return m_context;
  }
}
