/*
 * Signals that a repository could not be reached; it keeps the repository's spec for callers and
 * passes that spec as the only message argument, together with the underlying cause.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;

public class DfDocbaseUnreachableException extends DfException
{

    public IDocbaseSpec getDocbaseSpec()
    {
        return m_docbaseSpec;
    }

    public DfDocbaseUnreachableException(IDocbaseSpec docbaseSpec, Throwable cause)
    {
        super("DFC_SESSION_DOCBASE_UNREACHABLE", new Object[] {
            docbaseSpec
        }, cause);
        m_docbaseSpec = docbaseSpec;
    }

    private IDocbaseSpec m_docbaseSpec;
}
