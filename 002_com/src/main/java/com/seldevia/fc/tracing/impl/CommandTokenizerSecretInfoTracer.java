/*
 * Masks secrets in traced CommandTokenizer arguments and return values using a SecretInfoMasker.
 * For the tokenizer constructor, the whole argument is replaced by the masker's final command. For
 * other methods, the masker is built over the tokenizer's raw command, and its current next-token
 * number selects what to substitute: a single token, or with partial masking the rest of the
 * command. The result therefore depends on how far tokenizing has advanced when the trace runs.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.dmcl.impl.CommandTokenizer;
import com.seldevia.dmcl.impl.SecretInfoMasker;
import com.seldevia.fc.tracing.impl.annotation.Mask;

final class CommandTokenizerSecretInfoTracer extends AbstractSecretInfoTracer
{
  private CommandTokenizer m_commandTokenizer;
  private String m_methodName;
  private static final String TOKENIZER_CONSTRUCTOR = "<init>";

  CommandTokenizerSecretInfoTracer(CommandTokenizer commandTokenizer, String methodName)
  {
    m_commandTokenizer = commandTokenizer;
    m_methodName = methodName;
  }

  public Object processArgument(Mask argumentMask, Object argument)
  {
    if (m_methodName.equals(TOKENIZER_CONSTRUCTOR))
    {
      return getSecretInfoMasker(argument.toString()).getFinalCommand();
    }
    else
    {
      return process(argumentMask, getSecretInfoMasker(m_commandTokenizer.getRawCommand()), argument, m_commandTokenizer.getNextTokenNumber());
    }

  }

  public  Object processReturnValue(Mask returnValueMask, Object originalReturnValue)
  {
    if (null != originalReturnValue)
    {
      // A value the masker already treats as masked is rewritten as a whole rather than by token
      // position.
      if (isSecretInfoMasked(originalReturnValue.toString()))
      {
        return getSecretInfoMasker(originalReturnValue.toString()).getFinalCommand();
      }
      else
      {
        int tokenNumber = m_commandTokenizer.getNextTokenNumber();
        if (returnValueMask.partialMask())
        {
          // Partial masks step back one position, so a next-token number of 3 asks for the command
          // remaining from token 2.
          tokenNumber--;
        }
        return process(returnValueMask, getSecretInfoMasker(m_commandTokenizer.getRawCommand()), originalReturnValue, tokenNumber);
      }
    }
    else
    {
      return originalReturnValue;
    }
  }

  private Object process(Mask maskedElement, SecretInfoMasker secretInfoMasker, Object finalVal, int tokenNumber)
  {
    if (secretInfoMasker.containsSecretInfo())
    {
      finalVal = maskedElement.partialMask() ? secretInfoMasker.getRemainingCommand(tokenNumber) : secretInfoMasker.getNextToken(tokenNumber);
    }
    return finalVal;
  }
}
