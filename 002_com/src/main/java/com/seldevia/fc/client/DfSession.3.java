package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.connector.IDfConnection;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfSession extends DfObject implements IDfSession, IDfSessionInternal
{
    private IDfConnection m_connection;
    private IDfClient m_client;
    private String m_dmclSessionId;
    private boolean m_isAdoptedSession = false;

    public void beginTrans(boolean checkMode) throws DfException
    {
        // This holds the exception for the exit trace. It stays null on a normal return, and that
        // is how the trace tells success from failure.
        Throwable exToThrow = null;

        try
        {
            // Both flags are tested before any Parameter array is built, so disabled tracing costs
            // no allocation.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("beginTrans", 1, new Parameter[] { new Parameter(checkMode, "needCheck", "boolean") },
                        getClass(), this, "void");
            }

            // Passing false skips both the adoption release and the permission check, so the
            // transaction begins directly on the connection.
            if (checkMode)
            {
                // An adopted session gives control back to its session manager before the check,
                // so the check applies to this session alone.
                if (m_isAdoptedSession)
                    releaseControlFromSessionManager();

                // This check runs before the connection is touched, so a rejection leaves no
                // transaction begun.
                isTransactionOperationAllowed();
            }

            try
            {
                m_connection.begin();
            }
            catch (Exception ee)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, ee, "beginTrans");
                }

                // Connection failures are traced, then rethrown as DfException, so callers handle
                // a single checked type.
                throw convertToDfException(ee);
            }
        }
        catch (Error | DfException | RuntimeException ex)
        {
            // The exception is recorded before rethrowing, so the finally block can report it. The
            // rethrow keeps the original type.
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("beginTrans", 1, getClass(), this, exToThrow);
            }
        }
    }

    /**
     * Every command starts with its name followed by this session's id, for example "dequeue" then
     * the id, and any further arguments follow after that.
     */
    public DfCommandBuffer buildCommandRoot(String command)
    {
        DfCommandBuffer methodName = new DfCommandBuffer(command);

        methodName.appendArgument(m_dmclSessionId);

        return methodName;
    }

    public void changePassword(String oldPw, String newPw) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                // Passwords are masked so they never reach the trace output
                DfTracer.traceMethodEntrance("changePassword", 1, new Parameter[] { new Parameter("********", "oldPassword", "String"),
                        new Parameter("********", "newPassword", "String") }, getClass(), this, "void");
            }

            DfCommandBuffer commandBuffer = buildCommandRoot("changepassword");

            // A password containing a comma is quoted, so the comma is not read as an argument
            // separator. Passwords without a comma are passed as they are.
            if (oldPw.indexOf(',') >= 0)
            {
                commandBuffer.appendArgument(DfUtil.toQuotedString(oldPw));
            }
            else
            {
                commandBuffer.appendArgument(oldPw);
            }

            if (newPw.indexOf(',') >= 0)
            {
                commandBuffer.appendArgument(DfUtil.toQuotedString(newPw));
            }
            else
            {
                commandBuffer.appendArgument(newPw);
            }

            String command = commandBuffer.toString();

            // The stored identity is only touched after the server accepts the change. If apiExec
            // throws, the session manager still holds the old password.
            apiExec(command);

            // Keep the session manager's stored identity in step with the new password
            String docbaseName = getDocbaseName();
            IDfSessionManager sessionManager = getExistingSessionManager();
            IDfLoginInfo loginInfo = sessionManager.getIdentity(docbaseName);
            // The stored identity is cleared before it is replaced. When there was no identity for
            // this docbase, it simply stays cleared.
            sessionManager.clearIdentity(docbaseName);

            if (loginInfo != null)
            {
                loginInfo.setPassword(newPw);
                sessionManager.setIdentity(docbaseName, loginInfo);
            }
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("changePassword", 1, getClass(), this, exToThrow);
            }
        }
    }

    public void commitTrans() throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("commitTrans", 1, new Parameter[0], getClass(), this, "void");
            }

            // The no-argument form always runs with checks enabled.
            commitTrans(true);
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("commitTrans", 1, getClass(), this, exToThrow);
            }
        }
    }

    public void commitTrans(boolean checkMode) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("commitTrans", 1, new Parameter[] { new Parameter(checkMode, "needCheck", "boolean") },
                        getClass(), this, "void");

            // With checks off, the commit goes to the connection even for an adopted session.
            if (checkMode)
            {
                // An adopted session leaves the commit to its session manager
                if (m_isAdoptedSession)
                {
                    IDfSessionManager sessionManager = getExistingSessionManager();
                    if (sessionManager != null)
                        sessionManager.commitTransaction();
                    // An adopted session returns here without committing on its own connection,
                    // because its session manager commits instead. If no session manager exists,
                    // nothing is committed and no error is raised.
                    return;
                }

                // This point is reached only by sessions that are not adopted.
                isTransactionOperationAllowed();
            }

            try
            {
                m_connection.commit();
            }
            catch (Exception ee)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, ee, "commitTrans");

                throw convertToDfException(ee);
            }
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("commitTrans", 1, getClass(), this, exToThrow);
        }
    }

    public void dequeue(IDfId stampId) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("dequeue", 1, new Parameter[] { new Parameter(stampId, "stampId", "IDfId") },
                        getClass(), this, "void");
            }

            DfCommandBuffer methodNameBuffer = buildCommandRoot("dequeue");

            // The stamp id is sent as the single argument after the session id.
            methodNameBuffer.appendArgument(stampId);

            String command = methodNameBuffer.toString();

            apiExec(command);
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("dequeue", 1, getClass(), this, exToThrow);
            }
        }
    }

    public String describe(String typeOrTable, String name) throws DfException
    {
        String rs = null;

        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("describe", 1, new Parameter[] { new Parameter(typeOrTable, "typeOrTable", "String"),
                        new Parameter(name, "name", "String") }, getClass(), this, "String");

            DfCommandBuffer cmdBuilder = buildCommandRoot("describe");

            cmdBuilder.appendArgument(typeOrTable);

            cmdBuilder.appendArgument(name);

            // If apiGet throws, rs stays null, and the exit trace records the exception instead of
            // a result.
            rs = apiGet(cmdBuilder.toString());

            return rs;
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("describe", 1, getClass(), this, exToThrow, rs);
        }

    }

    public void disconnect() throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("disconnect", 1, new Parameter[0], getClass(), this, "void");

            // The no-argument form always runs the adoption and management checks.
            disconnect(true);
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("disconnect", 1, getClass(), this, exToThrow);
        }
    }

    public void disconnect(boolean checkMode) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("disconnect", 1, new Parameter[] { new Parameter(checkMode, "needCheck", "boolean") },
                        getClass(), this, "void");

            if (checkMode)
            {
                if (m_isAdoptedSession)
                    releaseControlFromSessionManager();

                // Control is released first, so these checks see the state after release. A
                // session that is still adopted fails with 1025 and a managed one with 1030, and
                // in both cases the connection stays open.
                if (isAdopted())
                    throw new DfException(1025);

                if (isManaged())
                    throw new DfException(1030);
            }

            ((DfClientSupport) m_client).forgetSession(this);
            // The client forgets this session and the session id is reset to "apisession" before
            // the connection is closed. A failure in close() therefore still leaves the session
            // detached, and any later command built here carries "apisession" as its session
            // argument.
            this.m_dmclSessionId = "apisession";

            try
            {
                m_connection.close();
            }
            catch (Exception ee)
            {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, ee, "disconnect");

                throw convertToDfException(ee);
            }
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("disconnect", 1, getClass(), this, exToThrow);
        }
    }

    public void flush(String flushType, String cacheKey) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("flush", 1, new Parameter[] { new Parameter(flushType, "flushType", "String"),
                        new Parameter(cacheKey, "cacheKey", "String") }, getClass(), this, "void");
            }

            DfCommandBuffer methodNameBuffer = buildCommandRoot("flush");

            methodNameBuffer.appendArgument(flushType);

            methodNameBuffer.appendArgument(cacheKey);

            String command = methodNameBuffer.toString();

            apiExec(command);
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("flush", 1, getClass(), this, exToThrow);
            }
        }
    }

    public void flushCache(boolean discardChanged) throws DfException
    {
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("flushCache", 1, new Parameter[] { new Parameter(discardChanged, "discardChanged", "boolean") },
                        getClass(), this, "void");
            }

            DfCommandBuffer cb = buildCommandRoot("flushcache");
            // The boolean is sent as a command argument, and the server decides whether changed
            // objects are discarded.
            cb.appendArgument(discardChanged);

            String command = cb.toString();

            apiExec(command);
        }
        catch (Error | DfException | RuntimeException ex)
        {
            exToThrow = ex;
            throw ex;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("flushCache", 1, getClass(), this, exToThrow);
            }
        }
    }

    public IDfACL getACL(String domain, String name) throws DfException
    {
        IDfACL oRet = null;

        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getACL", 1, new Parameter[] { new Parameter(domain, "aclDomain", "String"),
                        new Parameter(name, "aclName", "String") }, getClass(), this, "IDfACL");

            // A null domain looks the ACL up under owner "dm_dbo".
            if (domain == null)
            {
                domain = "dm_dbo";
            }

            // The 64 spare characters cover the 49 fixed characters of the qualification text,
            // leaving some room for escaping. A null name throws NullPointerException here.
            StringBuffer bufQual = new StringBuffer(domain.length() + name.length() + 64);

            // Both values are escaped because they sit inside single quotes in the qualification.
            bufQual.append("dm_acl where owner_name = '").append(
                    DfUtil.escapeQuotedString(domain)).append("' and object_name = '").append(
                    DfUtil.escapeQuotedString(name)).append('\'');

            oRet = (IDfACL) getObjectByQualificationWithType(bufQual.toString(), "dm_acl", null);
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getACL", 1, getClass(), this, exToThrow, oRet);
        }

        return oRet;
    }

    public String getAliasSet() throws DfException
    {
        String retStr = null;
        Throwable exToThrow = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAliasSet", 1, new Parameter[0], getClass(), this, "String");

            DfCommandBuffer methodNameBuffer = buildCommandRoot("get");

            // These two arguments are appended as one comma-joined literal instead of through
            // appendArgument, giving "get", the session id, "sessionconfig", "alias_set".
            methodNameBuffer.append(",sessionconfig,alias_set");

            String command = methodNameBuffer.toString();
            retStr = apiGet(command);

            return retStr;
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAliasSet", 1, getClass(), this, exToThrow, retStr);
        }

    }

    public DfAttrValidator getAttrValidator(IDfPersistentObject obj, String sAttr) throws DfException
    {
        Throwable exToThrow = null;
        DfAttrValidator rVal = null;

        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAttrValidator", 1, new Parameter[] { new Parameter(obj, "object", "IDfPersistentObject"),
                        new Parameter(sAttr, "attributeName", "String") }, getClass(), this, "DfAttrValidator");

            // A new validator is created on each call for this object and attribute.
            rVal = getValidationManager().createAttrValidatorWithObj(obj, sAttr);
        }
        catch (Error eee)
        {
            exToThrow = eee;
            throw eee;
        }
        catch (DfException ddfe)
        {
            exToThrow = ddfe;
            throw ddfe;
        }
        catch (RuntimeException rte)
        {
            exToThrow = rte;
            throw rte;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAttrValidator", 1, getClass(), this, exToThrow, rVal);
        }

        return rVal;
    }



}
