/*
 * Marks a MethodContext as belonging to an RPC. It adds no state, and its constructors pass
 * straight through to MethodContext.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.lang.reflect.AnnotatedElement;

/**
 * The context of a traced RPC. Tracer traces it only when dfc.tracing.include_rpcs is on, and
 * keeps a separate RPC depth for it; MaxDepthTrigger does not limit it.
 */
public class RpcContext extends MethodContext
{
  /**
   * For an RPC entrance, carrying the call arguments.
   */
  public RpcContext(Object target, Class targetClass, String methodName, AnnotatedElement ae,
                    IUserIdentifyingObject uio, boolean excluded, Object[] args)
  {
    super(target, targetClass, methodName, ae, uio, excluded, args);
  }

  /**
   * For an RPC that returned normally, carrying the returned value and its type.
   */
  public RpcContext(Object target, Class targetClass, String methodName, AnnotatedElement ae,
                    IUserIdentifyingObject uio, boolean excluded, Object returnValue, Class returnType)
  {
    super(target, targetClass, methodName, ae, uio, excluded, returnValue, returnType);
  }

  /**
   * For an RPC that ended by throwing t.
   */
  public RpcContext(Object target, Class targetClass, String methodName, AnnotatedElement ae,
                    IUserIdentifyingObject uio, boolean excluded, Throwable t)
  {
    super(target, targetClass, methodName, ae, uio, excluded, t);
  }
}
