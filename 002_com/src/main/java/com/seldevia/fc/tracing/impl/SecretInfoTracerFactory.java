/*
 * Singleton that picks, for each call, the ISecretInfoTracer that masks sensitive values, by
 * reading the SecretInfoTracerScope annotation on the target's runtime class. DMCL calls share one
 * tracer, tokenizer calls get a new tracer bound to the tokenizer and the method, and any other
 * type yields null.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.dmcl.impl.CommandTokenizer;
import com.seldevia.fc.tracing.ISecretInfoTracer;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;

/**
 * Finds the secret-info tracer for a traced call from the SecretInfoTracerScope of the target's
 * class.
 */
public final class SecretInfoTracerFactory
{
  public static SecretInfoTracerFactory getInstance()
  {
    return s_instance;
  }

  /**
   * Null when the target is null (a static method), its class has no scope, or the scope has no
   * tracer of its own (RPC); the masked value then stays fully masked, or is kept as it is for an
   * argument.
   */
  public ISecretInfoTracer getSecretInfoTracer(Object target, String methodName)
  {
    if (target == null)
    {
      return null;
    }
    // Reads the runtime class of the target, not a declared target class.
    SecretInfoTracerScope scope = target.getClass().getAnnotation(SecretInfoTracerScope.class);
    if (scope == null)
    {
      return null;
    }
    switch (scope.secretInfoTracerType())
    {
      case DMCL:
        return m_dmclTracer;
      case COMMAND_TOKENIZER:
        // The scope must sit only on CommandTokenizer classes; on any other class this cast throws
        // ClassCastException.
        return new CommandTokenizerSecretInfoTracer((CommandTokenizer) target, methodName);
      default:
        return null;
    }
  }

  private SecretInfoTracerFactory()
  {
  }

  /** Keeps its state in thread locals, so one instance serves every call. */
  private final ISecretInfoTracer m_dmclTracer = new DmclSecretInfoTracer();

  private static final SecretInfoTracerFactory s_instance = new SecretInfoTracerFactory();
}
