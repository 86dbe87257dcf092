/*
 * Contract for tracers that receive each traced event along with the tracer and its context:
 * method entrance, exit and exception; RPC entrance, exit and exception; and log events.
 */
package com.seldevia.fc.tracing.impl;

interface MethodTracer
{
  void traceMethodEntrance(Tracer tracer, MethodContext methodContext);
  void traceMethodExit(Tracer tracer, MethodContext methodContext);
  void traceMethodException(Tracer tracer, MethodContext methodContext);
  void traceRpcEntrance(Tracer tracer, RpcContext rpcContext);
  void traceRpcException(Tracer tracer, RpcContext rpcContext);
  void traceRpcExit(Tracer tracer, RpcContext rpcContext);
  void traceLogEvent(Tracer tracer, MethodContext eventContext);
}
