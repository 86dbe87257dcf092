/*
 * Checks whether raw class-file bytes can be defined and linked by this loader, whose parent is
 * the loader of this class. The result is success, or the message of whatever was thrown.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

/**
 * A utility class used to verify a java class file.
 */
final class DfSimpleClassVerifier extends ClassLoader
{
    public DfSimpleClassVerifier()
    {
        super(DfSimpleClassVerifier.class.getClassLoader());
    }

    public VerificationResult verifyClass(String strQualifiedName, byte[] bb)
    {
        try
        {
            // A second call with the same name on the same instance fails with a LinkageError, so
            // each instance checks a given class name once. A null array fails at bb.length and is
            // caught below.
            Class c = defineClass(strQualifiedName, bb, 0, bb.length);
            resolveClass(c);
        }
        catch (Throwable t)
        {
            // Every error, including format, verify and linkage errors, becomes a failed result,
            // and the message may be null.
            return new VerificationResult(false, t.getMessage());
        }

        return new VerificationResult(true);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Nested Definitions
    public static class VerificationResult
    {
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

        private boolean m_bIsVerified;
        private String  m_strMessage;
    }
}
