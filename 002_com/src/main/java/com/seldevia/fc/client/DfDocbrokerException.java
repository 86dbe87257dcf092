/*
 * Builds exceptions for docbroker failures through static factories, each choosing a message key
 * and the host and port involved. The protected constructor routes every argument list through
 * createMessageArguments, so message arguments always begin with host and port. It also keeps host
 * and port in fields for getHostName and getPortNumber.
 */
package com.seldevia.fc.client;

public class DfDocbrokerException extends DfServiceException
{

    /**
     * Host and port appear both as the leading pair and among the extra arguments:
     * newRequestFailedException("h", 1234, c) yields message arguments {"h", 1234, "h", 1234}.
     */
    public static DfDocbrokerException newRequestFailedException(String hostName, int portNumber, Throwable cause)
    {
        return new DfDocbrokerException("DFC_DOCBROKER_REQUEST_FAILED", hostName, portNumber, new Object[] {
            hostName, new Integer(portNumber)
        }, cause);
    }

    /**
     * No host applies, so the leading pair is null and 0, giving message arguments {null, 0,
     * docbase, userName} and a getPortNumber of 0.
     */
    public static DfDocbrokerException newNoPrivilegeException(String docbase, String userName)
    {
        return new DfDocbrokerException("DFC_DOCBROKER_NO_PRIVILEGE", null, 0, new Object[] {
            docbase, userName
        }, null);
    }

    /**
     * Raised when a caller who is not a system administrator changes the docbroker list; no user
     * or repository is named.
     */
    public static DfDocbrokerException newNoPrivilegeException()
    {
        return new DfDocbrokerException("DFC_DOCBROKER_NO_PRIVILEGE", null, 0, null, null);
    }

    public static DfDocbrokerException newMapReadOnlyException(String hostName, int portNumber)
    {
        return new DfDocbrokerException("DFC_DOCBROKER_MAP_READ_ONLY", hostName, portNumber, null, null);
    }

    public static DfDocbrokerException newAlreadyKnownException(String hostName, int portNumber)
    {
        return new DfDocbrokerException("DFC_DOCBROKER_ALREADY_KNOWN", hostName, portNumber, null, null);
    }

    public static DfDocbrokerException newNotKnownException(String hostName, int portNumber)
    {
        return new DfDocbrokerException("DFC_DOCBROKER_NOT_KNOWN", hostName, portNumber, null, null);
    }

    public static DfDocbrokerException newPrimaryReadOnlyException(String hostName, int portNumber)
    {
        return new DfDocbrokerException("DFC_DOCBROKER_PRIMARY_READ_ONLY", hostName, portNumber, null, null);
    }

    protected DfDocbrokerException(String messageId, String hostName, int portNumber, Object arguments[], Throwable cause)
    {
        super(messageId, createMessageArguments(hostName, portNumber, arguments), cause);
        m_hostName = hostName;
        m_portNumber = portNumber;
    }

    /**
     * Example: arguments {"r", "u"} with host "h" and port 1234 give {"h", 1234, "r", "u"}; null
     * or empty arguments give just {"h", 1234}.
     */
    private static Object[] createMessageArguments(String hostName, int portNumber, Object arguments[])
    {
        int argc = arguments != null ? arguments.length : 0;
        Object newArguments[] = new Object[argc + 2];
        if(argc > 0)
            System.arraycopy(arguments, 0, newArguments, 2, argc);
        newArguments[0] = hostName;
        newArguments[1] = new Integer(portNumber);
        return newArguments;
    }

    public String getHostName()
    {
        return m_hostName;
    }

    public int getPortNumber()
    {
        return m_portNumber;
    }

    private String m_hostName;
    private int m_portNumber;
}
