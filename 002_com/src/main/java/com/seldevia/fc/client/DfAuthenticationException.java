/*
 * Exception type for failed authentication. It is built from an error code with arguments, from a
 * prepared message, or from another DfException whose message and stack trace it takes over.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.MessageHelper;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfAuthenticationException extends DfServiceException
{

    public DfAuthenticationException(String errorCode, Object args[])
    {
        super(errorCode, args);
    }

    public DfAuthenticationException(MessageHelper message)
    {
        super(message);
    }

    /**
     * Reports an authentication failure that another layer raised, with its message and cause.
     */
    public DfAuthenticationException(DfException cause)
    {
        super(cause.getMessage(), cause);
        // Replaces this exception's own trace with the cause's, so logs point to where the cause
        // was raised rather than to this wrapper.
        setStackTrace(cause.getStackTrace());
    }

    /**
     * Fills the auth-fail code's argument array with the user name first and the docbase spec
     * second; that order decides which value lands in each message argument.
     */
    public static DfAuthenticationException newAuthFailException(IDocbaseSpec docbaseSpec, String userName)
    {
        return new DfAuthenticationException("DM_SESSION_E_AUTH_FAIL", (new Object[] {
            userName, docbaseSpec
        }));
    }
}
