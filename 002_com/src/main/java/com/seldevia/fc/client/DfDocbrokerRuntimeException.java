/*
 * Unchecked counterpart for docbroker map errors. Instances come only from its three static
 * factories, since the constructor is private. Each instance's message arguments are exactly host
 * and port, which are also kept for the getters.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfRuntimeException;

public class DfDocbrokerRuntimeException extends DfRuntimeException
{

    public String getHostName()
    {
        return m_hostName;
    }

    public int getPortNumber()
    {
        return m_portNumber;
    }

    private DfDocbrokerRuntimeException(String messageKey, String hostName, int portNumber)
    {
        // The port is boxed for the message arguments, while the field below keeps the primitive
        // value.
        super(messageKey, new Object[] {
            hostName, new Integer(portNumber)
        });
        m_hostName = hostName;
        m_portNumber = portNumber;
    }

    public static DfDocbrokerRuntimeException newMapReadOnlyException(String hostName, int portNumber)
    {
        return new DfDocbrokerRuntimeException("DFC_DOCBROKER_MAP_READ_ONLY", hostName, portNumber);
    }

    public static DfDocbrokerRuntimeException newNotKnownException(String hostName, int portNumber)
    {
        return new DfDocbrokerRuntimeException("DFC_DOCBROKER_NOT_KNOWN", hostName, portNumber);
    }

    public static DfDocbrokerRuntimeException newAlreadyKnownException(String hostName, int portNumber)
    {
        return new DfDocbrokerRuntimeException("DFC_DOCBROKER_ALREADY_KNOWN", hostName, portNumber);
    }

    private String m_hostName;
    private int m_portNumber;
}
