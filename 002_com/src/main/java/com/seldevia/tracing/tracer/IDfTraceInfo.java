package com.seldevia.tracing.tracer;

/**
 * One entry of a thread's method trace cache in DfTracer.
 */
public interface IDfTraceInfo {

  /**
   * False while the entry still waits for its method exit.
   */
  boolean isComplete();

  /**
   * The nesting level at which the entry was recorded.
   */
  int getLevel();

  /**
   * Writes the entry to the trace log.
   */
  void print(ThreadContext context);
}
