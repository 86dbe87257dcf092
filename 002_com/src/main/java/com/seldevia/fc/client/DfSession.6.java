package com.seldevia.fc.client;
import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Each session call builds a server command with buildCommandRoot, adds arguments and reads the
 * reply through apiGet. Entry and exit tracing runs only while both trace flags are on.
 */
public class DfSession extends DfObject
    implements IDfSession, IDfSessionInternal
{
    private IDfLoginInfo m_loginInfo;
    private String m_loginUserName = null;


    public IDfLoginInfo getLoginInfo()
        throws DfException
    {
        DfLoginInfo loginInfo = null;
        // The result and any throwable are kept in locals so the finally block can hand them to
        // the exit trace. Every method here follows this shape.
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLoginInfo", 1, new Parameter[0], getClass(), this, "IDfLoginInfo");
            }
            DfLoginInfo copy = new DfLoginInfo(m_loginInfo);
            // the returned copy never carries the password
            copy.setPassword(null);
            loginInfo = copy;
            return loginInfo;
        }
        catch(Throwable ex)
        {
            // The catch only records the throwable for the exit trace. Each case rethrows it
            // unchanged as its own type.
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            // Only DfException is declared, so anything that is neither it nor an Error is
            // rethrown as a RuntimeException.
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLoginInfo", 1, getClass(), this, throwable, loginInfo);
            }
        }
    }

    public String getLoginTicket()
        throws DfException
    {
        String loginTicket = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLoginTicket", 1, new Parameter[0], getClass(), this, "String");
            }
            loginTicket = getLoginTicketForUser(null);
            return loginTicket;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLoginTicket", 1, getClass(), this, throwable, loginTicket);
            }
        }
    }

    public String getLoginTicketForUser(String userName)
        throws DfException
    {
        String ticket = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLoginTicketForUser", 1, new Parameter[] {
                        new Parameter(userName, "userName", "String")
                    }, getClass(), this, "String");
            }
            DfCommandBuffer cmd = buildCommandRoot("getlogin");
            // With a null user name no argument is appended, and the command is sent with its root
            // alone. getLoginTicket relies on this.
            if(userName != null)
            {
                // a comma would split the argument, so such names are quoted
                if(userName.indexOf(',') >= 0)
                {
                    cmd.appendArgument(DfUtil.toQuotedString(userName));
                } else
                {
                    cmd.appendArgument(userName);
                }
            }
            ticket = apiGet(cmd.toString());
            return ticket;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLoginTicketForUser", 1, getClass(), this, throwable, ticket);
            }
        }
    }

    /**
     * Synchronized so two threads cannot both find the cache empty and fetch it at once.
     */
    public synchronized String getLoginUserName()
        throws DfException
    {
        String userName = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getLoginUserName", 17, new Parameter[0], getClass(), this, "String");
            }
            // fetched from the server once, then cached
            if(m_loginUserName == null)
            {
                DfCommandBuffer cmd = buildCommandRoot("get");
                cmd.appendArgument("sessionconfig,r_user_name");
                // If apiGet throws, the cache stays null and the next call asks the server again.
                // The same happens when it returns null.
                m_loginUserName = apiGet(cmd.toString());
            }
            userName = m_loginUserName;
            return userName;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getLoginUserName", 17, getClass(), this, throwable, userName);
            }
        }
    }

    public String getMessage(int severity)
        throws DfException
    {
        String message = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getMessage", 1, new Parameter[] {
                        new Parameter(severity, "severityLevel", "int")
                    }, getClass(), this, "String");
            }
            DfCommandBuffer cmd = buildCommandRoot("getmessage");
            // The severity is appended without any range check.
            cmd.appendArgument(severity);
            message = apiGet(cmd.toString());
            return message;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getMessage", 1, getClass(), this, throwable, message);
            }
        }
    }

    public IDfPersistentObject getObject(IDfId id)
        throws DfException
    {
        IDfPersistentObject object = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObject", 1, new Parameter[] {
                        new Parameter(id, "objectId", "IDfId")
                    }, getClass(), this, "IDfPersistentObject");
            }
            // Same as getObjectWithType with neither a type name nor a class specification.
            object = getObjectWithType(id, null, null);
            return object;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObject", 1, getClass(), this, throwable, object);
            }
        }
    }

    public IDfPersistentObject getObjectByPath(String objectPath)
        throws DfException
    {
        IDfPersistentObject object = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectByPath", 1, new Parameter[] {
                        new Parameter(objectPath, "objectPath", "String")
                    }, getClass(), this, "IDfPersistentObject");
            }
            // objectPath must not be null, or lastIndexOf throws a NullPointerException that is
            // rethrown as is.
            int pos_lastSlash = objectPath.lastIndexOf("/");
            // A slash only at index 0, or no slash, sends the whole path to the folder lookup. For
            // example, "/Temp" gives index 0 and is looked up as a folder, while "/Temp/a.txt"
            // splits into folder "/Temp" and name "a.txt". A trailing slash leaves an empty name.
            if(pos_lastSlash > 0)
            {
                // look the object up by its folder and name
                int estLen = objectPath.length() + 64;
                StringBuffer qualification = new StringBuffer(estLen);
                qualification.append("dm_sysobject where folder ('");
                // Both parts sit inside single-quoted literals, so they are escaped. An unescaped
                // quote in a folder or object name would end the literal early.
                qualification.append(DfUtil.escapeQuotedString(objectPath.substring(0, pos_lastSlash)));
                qualification.append("') and object_name = '");
                qualification.append(DfUtil.escapeQuotedString(objectPath.substring(pos_lastSlash + 1)));
                qualification.append('\'');
                object = getObjectByQualification(qualification.toString());
            } else
            {
                object = getFolderByPath(objectPath);
            }
            return object;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectByPath", 1, getClass(), this, throwable, object);
            }
        }
    }

    public IDfPersistentObject getObjectByQualification(String qualificationPhrase)
        throws DfException
    {
        IDfPersistentObject object = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectByQualification", 1, new Parameter[] {
                        new Parameter(qualificationPhrase, "qualification", "String")
                    }, getClass(), this, "IDfPersistentObject");
            }
            // Same as the typed lookup with neither a type name nor a class specification, so it
            // shares its retry behaviour.
            object = getObjectByQualificationWithType(qualificationPhrase, null, null);
            return object;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectByQualification", 1, getClass(), this, throwable, object);
            }
        }
    }

    public IDfPersistentObject getObjectByQualificationWithType(String qualPhrase, String objectTypeName, String classSpecification)
        throws DfException
    {
        IDfPersistentObject object = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("getObjectByQualificationWithType", 1, new Parameter[] {
                        new Parameter(qualPhrase, "qualification", "String"), new Parameter(objectTypeName, "typeName", "String"), new Parameter(classSpecification, "className", "String")
                    }, getClass(), this, "IDfPersistentObject");
            }
            IDfPersistentObject found = null;
            boolean retryLock;
            int nLock = 0;
            do
            {
                retryLock = false;
                // The id is looked up again on every pass, so a retry may load a different object
                // if the qualification now matches another one.
                IDfId objectId = getIdByQualification(qualPhrase);
                // No match is not an error. Null is returned at once, without entering the retry
                // path.
                if(objectId.isNull())
                {
                    // The finally block still runs, so the exit trace records a null result.
                    return null;
                }
                try
                {
                    found = getObjectWithType(objectId, objectTypeName, classSpecification);
                }
                catch(DfException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    {
                        DfTracer.exceptionInfo(1, getClass(), this, e, "getObjectByQualificationWithType");
                    }
                    // DM_API_E_EXIST errors are retried up to five times, all others are rethrown
                    retryLock = nLock++ < 5;
                    if(e.getMessage().indexOf("DM_API_E_EXIST") < 0)
                    {
                        throw e;
                    }
                }
            } while(retryLock);
            object = found;
            return object;
        }
        catch(Throwable ex)
        {
            throwable = ex;
            if(ex instanceof DfException)
            {
                throw (DfException)ex;
            }
            if(ex instanceof Error)
            {
                throw (Error)ex;
            }
            throw (RuntimeException)ex;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getObjectByQualificationWithType", 1, getClass(), this, throwable, object);
            }
        }
    }
}
