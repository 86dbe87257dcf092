/*
 * Keeps per-thread flags about the command being traced, so that a return value traced later on
 * the same thread can be masked by what its command was. start sets all three flags from a
 * SecretInfoMasker built from the command text; subclasses read the ThreadLocals afterwards.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.dmcl.impl.SecretInfoMasker;
import com.seldevia.fc.tracing.ISecretInfoTracer;

/**
 * Shared state and helpers of the secret-info tracers. What the last command seen on a thread
 * told about its secret information is kept per thread, for the return value that follows.
 */
abstract class AbstractSecretInfoTracer implements ISecretInfoTracer
{
  /**
   * Builds a new masker on each call; nothing is cached between commands.
   */
  protected SecretInfoMasker getSecretInfoMasker(String command)
  {
    return new SecretInfoMasker(command);
  }

  /**
   * Records on the thread that a command is being executed, and whether it contains or returns
   * secret information.
   */
  protected void start(SecretInfoMasker secretInfoMasker)
  {
    // The flags keep their values until the next start on the same thread; this class never resets
    // them.
    s_commandExecutionHasBegunThreadLocal.set(true);
    s_containsSecretInfoThreadLocal.set(secretInfoMasker.containsSecretInfo());
    s_returnsSecretInfoThreadLocal.set(secretInfoMasker.returnsSecretInfo());
  }

  /**
   * True when the text is itself a command carrying secret information, which is then masked as
   * a whole.
   */
  protected boolean isSecretInfoMasked(String text)
  {
    // Parses the text as a command only to ask whether it carries secret information.
    return getSecretInfoMasker(text).containsSecretInfo();
  }

  /**
   * Static, so all tracer instances share these flags while each thread has its own values.
   */
  protected static final ThreadLocal<Boolean> s_commandExecutionHasBegunThreadLocal = new BooleanThreadLocal();
  protected static final ThreadLocal<Boolean> s_containsSecretInfoThreadLocal = new BooleanThreadLocal();
  protected static final ThreadLocal<Boolean> s_returnsSecretInfoThreadLocal = new BooleanThreadLocal();

  private static final class BooleanThreadLocal extends ThreadLocal<Boolean>
  {
    @Override
    protected Boolean initialValue()
    {
      // Starting at FALSE means a thread that never called start reads false, not null, so
      // unboxing never fails.
      return Boolean.FALSE;
    }
  }
}
