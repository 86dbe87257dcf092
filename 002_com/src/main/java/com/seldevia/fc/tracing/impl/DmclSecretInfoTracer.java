/*
 * Masks secrets in traced command strings and their results, using per-thread flags held by the
 * base class to link each command to the value it later returns. An argument is always replaced by
 * the masker's final command. For descriptor commands that contain secret information, the masked
 * rest of the command is kept in a thread-local so that the return value can be replaced with it.
 * Return handling therefore relies on processArgument having run earlier on the same thread.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.dmcl.impl.SecretInfoMasker;
import com.seldevia.fc.tracing.impl.annotation.Mask;

final class DmclSecretInfoTracer extends AbstractSecretInfoTracer
{
  public Object processArgument(Mask argumentMask, Object argument)
  {
    SecretInfoMasker secretInfoMasker = getSecretInfoMasker(argument.toString());
    start(secretInfoMasker);
    storeDescriptorReturnIfNecessary(argumentMask, secretInfoMasker);
    return secretInfoMasker.getFinalCommand();
  }

  public  Object processReturnValue(Mask returnValueMask, Object originalReturnValue)
  {
    Object finalReturnValue = originalReturnValue;
    // A non-descriptor result or a null result clears the thread's execution flag; a non-null
    // descriptor result leaves the flag set.
    if (!isDescCommand(returnValueMask) || null == originalReturnValue)
    {
      s_commandExecutionHasBegunThreadLocal.set(false);
    }
    if (originalReturnValue != null)
    {
      if (returnValueMask.partialMask())
      {
        finalReturnValue = handlePartialMasking(returnValueMask, finalReturnValue);
      }
      else
      {
        // Without partial masking, the result becomes MASKED_VALUE only when the thread's flag
        // marks this command as returning secret information.
        if (s_returnsSecretInfoThreadLocal.get().booleanValue())
        {
          finalReturnValue = MethodContext.MASKED_VALUE;
        }
      }
    }
    return finalReturnValue;
  }

  private void storeDescriptorReturnIfNecessary(Mask argumentMask, SecretInfoMasker secretInfoMasker)
  {
    if(secretInfoMasker.containsSecretInfo() && isDescCommand(argumentMask))
    {
      // Stores the command masked from token 1 onward so that handlePartialMasking can return it
      // for the descriptor result.
      s_descriptorReturnValueThreadLocal.set(secretInfoMasker.getRemainingCommand(1));
    }
  }

  private Object handlePartialMasking(Mask returnValueMask, Object finalReturnValue)
  {
    if (isDescCommand(returnValueMask))
    {
      if(s_containsSecretInfoThreadLocal.get().booleanValue())
      {
        finalReturnValue = s_descriptorReturnValueThreadLocal.get();
      }
    }
    else
    {
      // Non-descriptor partial results are masked like a command string in their own right.
      finalReturnValue = getSecretInfoMasker(finalReturnValue.toString()).getFinalCommand();
    }
    return finalReturnValue;
  }

  private boolean isDescCommand(Mask maskedElement)
  {
    return maskedElement.tracingMethodType().equals(TracingMethodType.DESC);
  }

  private static ThreadLocal<Object> s_descriptorReturnValueThreadLocal = new ThreadLocal<Object>();

  static
  {
    s_descriptorReturnValueThreadLocal.set(new Object());
  }
}
