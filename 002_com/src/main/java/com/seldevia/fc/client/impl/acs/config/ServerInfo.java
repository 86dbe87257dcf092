/*
 * Holds an immutable description of one server entry: a name, a protocol, a URL, two integer codes
 * and a network location index. New instances come from the static getServerInfo factory, which
 * refuses null strings, and the copy constructor can then derive variants that differ only in
 * network location index. Every method body except hashCode and classForName is wrapped the same
 * way: when tracing is on, DfTracer gets an entrance record with the arguments, and the finally
 * block sends an exit record with any exception and the return value. The class object passed to
 * the tracer is resolved by name once and cached in serverInfoClass for later calls.
 */
package com.seldevia.fc.client.impl.acs.config;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class ServerInfo
{

    /**
     * Returns null instead of an instance when serverName, protocol or url is null, so every
     * ServerInfo built here has non-null strings, which equals and hashCode rely on. The int
     * arguments are stored as given, unchecked.
     */
    static ServerInfo getServerInfo(String serverName, String protocol, String url, int type, int protocolIndex)
    {
        ServerInfo returnValue = null;
        Throwable tracedException = null;
        FieldAccessors _fieldAccessors[] = null;
        try
        {
            // The static flag is tested first, and && short-circuits, so isEnabled is consulted
            // only when global tracing is on. The finally block repeats the same test.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // This method is static, so no instance is passed and the class object comes from
                // the cache, resolved by classForName on the first traced call.
                DfTracer.traceMethodEntrance("getServerInfo", 136, new Parameter[] {
                    new Parameter(serverName, "serverName", "String"), new Parameter(protocol, "protocol", "String"), new Parameter(url, "url", "String"), new Parameter(type, "type", "int"), new Parameter(protocolIndex, "protocolIndex", "int")
                }, serverInfoClass != null? serverInfoClass : (serverInfoClass = classForName("com.seldevia.fc.client.impl.acs.config.ServerInfo")), null, "ServerInfo");
            }
            // The new instance's network location index starts at 0; a different index needs the
            // copy constructor.
            returnValue = (serverName == null || protocol == null || url == null)? null : new ServerInfo(serverName, protocol, url, type, protocolIndex);
            return returnValue;
        }
        catch(Throwable e)
        {
            // Keeps the exception so the finally block can hand it to the exit trace, then
            // rethrows it unchanged, as an Error or else as a RuntimeException.
            tracedException = e;
            if(tracedException instanceof Error)
            {
                throw (Error) tracedException;
            }
            throw (RuntimeException) tracedException;
        }
        finally
        {
            // Runs on both normal return and exception; returnValue is still null if construction
            // failed.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getServerInfo", 136, serverInfoClass != null? serverInfoClass : (serverInfoClass = classForName("com.seldevia.fc.client.impl.acs.config.ServerInfo")), null, tracedException, returnValue);
            }
        }
    }

    /**
     * Private, so instances come only from getServerInfo or the copy constructor; the null checks
     * live in the factory, not here.
     */
    private ServerInfo(String serverName, String protocol, String url, int type, int protocolIndex)
    {
        Throwable tracedException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 66, new Parameter[] {
                    new Parameter(serverName, "serverName", "String"), new Parameter(protocol, "protocol", "String"), new Parameter(url, "url", "String"), new Parameter(type, "type", "int"), new Parameter(protocolIndex, "protocolIndex", "int")
                }, serverInfoClass != null? serverInfoClass : (serverInfoClass = classForName("com.seldevia.fc.client.impl.acs.config.ServerInfo")), this, null);
            }
            m_serverName = serverName;
            m_protocol = protocol;
            m_url = url;
            m_type = type;
            m_protocolIndex = protocolIndex;
            // A freshly created entry always starts at network location 0.
            m_networkLocationIndex = 0;
        }
        catch(Throwable _ex) 
        {
            tracedException = _ex;
            if(_ex instanceof Error)
            {
                throw (Error) _ex;
            }
            throw (RuntimeException) _ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // The exit record names the method by the runtime class name rather than "<init>"
                // as on entrance, and passes getClass() rather than the cached class object.
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, tracedException);
            }
        }
    }

    /**
     * Copies every field of orig except the network location index, which is replaced. A null orig
     * makes the first field read throw NullPointerException, which the catch block traces and
     * rethrows. Since orig's strings are non-null, the copy's are too.
     */
    ServerInfo(ServerInfo orig, int networkLocationIndex)
    {
        Throwable tracedException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("<init>", 192, new Parameter[] {
                    new Parameter(orig, "other", "ServerInfo"), new Parameter(networkLocationIndex, "networkLocationIndex", "int")
                }, serverInfoClass != null? serverInfoClass : (serverInfoClass = classForName("com.seldevia.fc.client.impl.acs.config.ServerInfo")), this, null);
            }
            m_serverName = orig.m_serverName;
            m_protocol = orig.m_protocol;
            m_url = orig.m_url;
            m_type = orig.m_type;
            m_protocolIndex = orig.m_protocolIndex;
            // Because equals and hashCode include this index, a copy made with a different index
            // is not equal to orig, and most likely hashes differently.
            m_networkLocationIndex = networkLocationIndex;
        }
        catch(Throwable _ex) 
        {
            tracedException = _ex;
            if(_ex instanceof Error)
            {
                throw (Error) _ex;
            }
            throw (RuntimeException) _ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, tracedException);
            }
        }
    }

    /**
     * Each getter returns its final field directly; the tracing wrapper only records the call and
     * the value.
     */
    public String getServerName()
    {
        String returnValue = null;
        Throwable tracedException = null;
        FieldAccessors _fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getServerName", 1, new Parameter[0], getClass(), this, "String");
            }
            returnValue = m_serverName;
            return returnValue;
        }
        catch(Throwable e)
        {
            tracedException = e;
            if(tracedException instanceof Error)
            {
                throw (Error) tracedException;
            }
            throw (RuntimeException) tracedException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getServerName", 1, getClass(), this, tracedException, returnValue);
            }
        }
    }

    public String getProtocol()
    {
        String returnValue = null;
        Throwable tracedException = null;
        FieldAccessors _fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getProtocol", 1, new Parameter[0], getClass(), this, "String");
            }
            returnValue = m_protocol;
            return returnValue;
        }
        catch(Throwable e)
        {
            tracedException = e;
            if(tracedException instanceof Error)
            {
                throw (Error) tracedException;
            }
            throw (RuntimeException) tracedException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getProtocol", 1, getClass(), this, tracedException, returnValue);
            }
        }
    }

    public String getUrl()
    {
        String returnValue = null;
        Throwable tracedException = null;
        FieldAccessors _fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getUrl", 1, new Parameter[0], getClass(), this, "String");
            }
            returnValue = m_url;
            return returnValue;
        }
        catch(Throwable e)
        {
            tracedException = e;
            if(tracedException instanceof Error)
            {
                throw (Error) tracedException;
            }
            throw (RuntimeException) tracedException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getUrl", 1, getClass(), this, tracedException, returnValue);
            }
        }
    }

    public int getType()
    {
        int returnValue = 0;
        Throwable tracedException = null;
        FieldAccessors _fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getType", 1, new Parameter[0], getClass(), this, "int");
            }
            returnValue = m_type;
            return returnValue;
        }
        catch(Throwable e)
        {
            tracedException = e;
            if(tracedException instanceof Error)
            {
                throw (Error) tracedException;
            }
            throw (RuntimeException) tracedException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getType", 1, getClass(), this, tracedException, returnValue);
            }
        }
    }

    public int getProtocolIndex()
    {
        int returnValue = 0;
        Throwable tracedException = null;
        FieldAccessors _fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getProtocolIndex", 1, new Parameter[0], getClass(), this, "int");
            }
            returnValue = m_protocolIndex;
            return returnValue;
        }
        catch(Throwable e)
        {
            tracedException = e;
            if(tracedException instanceof Error)
            {
                throw (Error) tracedException;
            }
            throw (RuntimeException) tracedException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getProtocolIndex", 1, getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * 0 for any instance from getServerInfo; otherwise the index given to the copy constructor.
     */
    public int getNetworkLocationIndex()
    {
        int returnValue = 0;
        Throwable tracedException = null;
        FieldAccessors _fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getNetworkLocationIndex", 1, new Parameter[0], getClass(), this, "int");
            }
            returnValue = m_networkLocationIndex;
            return returnValue;
        }
        catch(Throwable e)
        {
            tracedException = e;
            if(tracedException instanceof Error)
            {
                throw (Error) tracedException;
            }
            throw (RuntimeException) tracedException;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getNetworkLocationIndex", 1, getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Two instances are equal only when all six fields match. The ints are compared before the
     * strings, so mismatches on the cheaper checks return early.
     */
    public boolean equals(Object o)
    {
        // Every path assigns returnValue before returning, so this initial value never reaches the
        // exit trace.
        boolean returnValue = true;
        Throwable tracedException = null;
        FieldAccessors _fieldAccessors[] = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("equals", 1, new Parameter[] {
                    new Parameter(o, "o", "Object")
                }, getClass(), this, "boolean");
            }

            if(this == o)
            {
                returnValue = true;
                return returnValue;
            }
            // Requires the exact same runtime class, so a subclass instance never equals a plain
            // ServerInfo, even with identical fields.
            if(o == null || getClass() != o.getClass())
            {
                returnValue = false;
                return returnValue;
            }
            ServerInfo that = (ServerInfo)o;
            if(m_networkLocationIndex != that.m_networkLocationIndex)
            {
                returnValue = false;
                return returnValue;
            }
            if(m_protocolIndex != that.m_protocolIndex)
            {
                returnValue = false;
                return returnValue;
            }
            if(m_type != that.m_type)
            {
                returnValue = false;
                return returnValue;
            }
            // The strings can be dereferenced without null checks because both constructors leave
            // them non-null.
            if(!m_protocol.equals(that.m_protocol))
            {
                returnValue = false;
                return returnValue;
            }
            if(!m_serverName.equals(that.m_serverName))
            {
                returnValue = false;
                return returnValue;
            }
            if(!m_url.equals(that.m_url))
            {
                returnValue = false;
                return returnValue;
            } else
            {
                returnValue = true;
                return returnValue;
            }
        }
        catch(Throwable e)
        {
            tracedException = e;
            if(tracedException instanceof Error)
            {
                throw (Error) tracedException;
            }
            throw (RuntimeException) tracedException;
        }
        finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("equals", 1, getClass(), this, tracedException, returnValue);
            }
        }
    }

    /**
     * Combines the same six fields that equals compares, so equal objects hash alike. Int overflow
     * simply wraps. For example, with name "a" (97), protocol "b" (98), url "c" (99), type 1,
     * protocolIndex 2 and networkLocationIndex 3, the steps give 97, 2911, 84518, 2451023,
     * 71079669 and finally 2061310404. This method is not traced.
     */
    public int hashCode()
    {
        int result = m_serverName.hashCode();
        result = 29 * result + m_protocol.hashCode();
        result = 29 * result + m_url.hashCode();
        result = 29 * result + m_type;
        result = 29 * result + m_protocolIndex;
        result = 29 * result + m_networkLocationIndex;
        return result;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * tracing calls can resolve the class inside an expression without handling a checked
     * exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // initCause returns Throwable, so the cast restores the NoClassDefFoundError type for
            // the throw; the original exception stays attached as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * All six fields are final and assigned once in a constructor, so an instance never changes
     * after it is built.
     */
    private final String m_serverName;

    private final String m_protocol;

    private final String m_url;

    /**
     * Stored and compared as a plain int; nothing here restricts its range.
     */
    private final int m_type;

    private final int m_protocolIndex;

    /**
     * Set only by the constructors: 0 from the factory path, or the value passed to the copy
     * constructor.
     */
    private final int m_networkLocationIndex;

    // Lazily resolved class object used for tracing
    static Class serverInfoClass;
}
