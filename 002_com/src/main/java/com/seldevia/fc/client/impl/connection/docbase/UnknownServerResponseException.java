/*
 * Carries a message id with three message arguments, and keeps the method name so callers can
 * react to which call failed.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The server answered a call with a reply that it marked invalid and gave no error message for.
 * The message names the call, its object and its arguments.
 */
public class UnknownServerResponseException extends DfException
{
    public UnknownServerResponseException(String methodName, IDfId objectId, ITypedData arguments)
    {
        // The object id and the arguments are turned into text here, and each becomes null when
        // not given, as with the fallback error RawMultiPusher builds.
        super("DM_SESSION_E_UNKNOWN_SERVER_RESPONSE",
              new Object[] {methodName, (objectId != null) ? objectId.getId() : null,
                            (arguments != null) ? arguments.toString() : null});
        m_methodName = methodName;
    }

    /**
     * The name of the server method whose reply was invalid; null for an entry-point call.
     */
    public String getMethodName()
    {
        return m_methodName;
    }

    private final String m_methodName;
}
