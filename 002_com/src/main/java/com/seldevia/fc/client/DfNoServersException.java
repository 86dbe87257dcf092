package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;

/**
 * This exception is thrown by the Docbroker when there are no instances of a specified docbase
 * available
 */
public class DfNoServersException extends DfDocbrokerException
{

    public DfNoServersException(IDocbaseSpec docbaseSpec)
    {
        // For when no docbroker is known: null host and port 0.
        this(null, 0, docbaseSpec);
    }

    public DfNoServersException(String hostName, int portNumber, IDocbaseSpec docbaseSpec)
    {
        super("DM_DOCBROKER_E_NO_SERVERS_FOR_DOCBASE", hostName, portNumber, new Object[] {
            docbaseSpec
        }, null);
        // Kept typed here, because the message argument array holds the spec only as Object.
        m_docbaseSpec = docbaseSpec;
    }

    /**
     * Returns the spec of the specified docbase.
     * 
     * @return the spec of the docbase
     */
    public IDocbaseSpec getDocbaseSpec()
    {
        return m_docbaseSpec;
    }

    private IDocbaseSpec m_docbaseSpec;
}
