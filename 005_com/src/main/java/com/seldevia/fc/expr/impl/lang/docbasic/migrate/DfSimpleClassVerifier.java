/*
 * Checks class bytes by defining and resolving them in a new loader whose parent is this class's
 * own loader, and reports success or the thrown error as a VerificationResult holding a flag and a
 * message.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

final class DfSimpleClassVerifier extends ClassLoader
{
  public static class VerificationResult
  {
    private boolean m_bIsVerified;
    private String m_strMessage;

    public VerificationResult(boolean bVerified)
    {
      this(bVerified, null);
    }

    public VerificationResult(boolean bVerified, String strMessage)
    {
      m_bIsVerified = bVerified;
      m_strMessage = strMessage;
    }

    public boolean isVerified()
    {
      return m_bIsVerified;
    }

    public String getMessage()
    {
      return m_strMessage;
    }
  }

  public DfSimpleClassVerifier()
  {
    super(DfSimpleClassVerifier.class.getClassLoader());
  }

  public VerificationResult verifyClass(String strQualifiedName, byte[] bb)
  {
    VerificationResult result = null;
    try
    {
      // Defining and resolving the class lets the VM check the bytecode.
      Class defClass = defineClass(strQualifiedName, bb, 0, bb.length);
      resolveClass(defClass);
      result = new VerificationResult(true);
    }
    catch (Throwable t)
    {
      // Any Throwable, including linkage or verify errors, gives false, and the message can be
      // null when the error carries none.
      result = new VerificationResult(false, t.getMessage());
    }
    return result;
  }
}
