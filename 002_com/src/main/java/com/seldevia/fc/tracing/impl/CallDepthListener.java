/*
 * Callback that receives a CallDepthEvent when a call depth is reached.
 */
package com.seldevia.fc.tracing.impl;

public interface CallDepthListener
{
  public void callDepthReached(CallDepthEvent evt);
}
