/*
 * Builds the exception for a docbase server message and decides whether a message is raised at
 * all. Both factory methods end in the MessageHelper overload, which picks the subclass from the
 * message id's prefix; isWorthyOfException compares the severity with the error level's code.
 */
package com.seldevia.fc.client.impl.docbase;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.MessageHelper;
import com.seldevia.fc.common.impl.util.DfcErrorSeverity;

/**
 * Turns the messages of a docbase server into exceptions: a failed login becomes a
 * DfAuthenticationException, any other message a DfException carrying the message id and
 * arguments.
 */
public final class DocbaseExceptionMapper
{
    private DocbaseExceptionMapper()
    {
    }

    public static DfException newException(String messageId, Object[] arguments)
    {
        return newException(new MessageHelper(messageId, arguments));
    }

    public static DfException newException(MessageHelper messageHelper)
    {
        String messageId = messageHelper.getMessageId();
        // A null id can't match the prefix, so it becomes a plain DfException; any id that begins
        // with DM_SESSION_E_AUTH, whatever follows, is an authentication failure.
        if (messageId != null && messageId.startsWith("DM_SESSION_E_AUTH"))
        {
            return new DfAuthenticationException(messageHelper);
        }
        return new DfException(messageHelper);
    }

    /**
     * A message of error severity or worse is raised as an exception; lesser ones are only kept.
     */
    public static boolean isWorthyOfException(String messageId, int severity)
    {
        return severity >= DfcErrorSeverity.ERROR.getSeverityCode();
    }
}
