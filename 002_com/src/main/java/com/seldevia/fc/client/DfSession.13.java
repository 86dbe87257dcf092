package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfSynchObject;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Iterator;

/**
 * Session wrapper that turns each call into a command string run through apiGet, apiSet or
 * apiExec. Every public method follows the same pattern: it traces entry when tracing is on, keeps
 * any throwable in th so the exit trace can report it, and rethrows it unchanged.
 */
public class DfSession extends DfObject
    implements IDfSession, IDfSessionInternal
{

    private IDfClient m_client;
    private boolean m_isAdopted;
    private String m_dmclSessionId;
    private DfDocbase m_docbase = null;
    private DfSynchObject m_synchObject = new DfSynchObject();
    private boolean m_docbaseScopeWasChanged = false;
    private String m_originalDocbaseName = null;

    public void setAliasSet(String aliaSet)
        throws DfException
    {
        Throwable th = null;
        Object obj = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "setAliasSet", 1, (new Parameter[] {
                        new Parameter(aliaSet, "name", "String") }), getClass(), this, "void");
            }
            DfCommandBuffer cmdBuf = buildCommandRoot("set");
            cmdBuf.append(",sessionconfig,alias_set");
            // The alias set name is passed as the value of the set call, not placed in the command
            // text.
            apiSet(cmdBuf.toString(), aliaSet);
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            // The method declares only DfException as a checked exception, so any other throwable
            // reaching this point is an unchecked exception and the cast holds.
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setAliasSet", 1, getClass(), this, th);
            }
        }
    }

    public void setBatchHint(int batchHint)
        throws DfException
    {
        Throwable th = null;
        Object obj = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "setBatchHint", 1, (new Parameter[] {
                        new Parameter(batchHint, "batchSize", "int") }), getClass(), this, "void");
            }
            DfCommandBuffer buf = buildCommandRoot("setbatchhint");
            // The hint is passed to the setbatchhint command as is. No range is checked here.
            buf.appendArgument(batchHint);
            apiExec(buf.toString());
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setBatchHint", 1, getClass(), this, th);
            }
        }
    }

    public synchronized String setDocbaseScope(String docbaseScope)
        throws DfException
    {
        Throwable th = null;
        Object obj = null;
        String s = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "setDocbaseScope", 17, (new Parameter[] {
                        new Parameter(docbaseScope, "docbaseName", "String") }), getClass(), this, "String");
            }
            String oldDocbaseScope;
            // A null or empty name changes nothing and returns the current scope. Otherwise the
            // scope before the call is returned, so the caller can pass it back later to restore
            // it.
            if(docbaseScope == null || docbaseScope.length() == 0)
            {
                s = getDocbaseScope();
            } else
            {
                DfCommandBuffer cmdBuf = buildCommandRoot("get");
                cmdBuf.appendArgument("sessionconfig,docbase_scope");
                oldDocbaseScope = apiGet(cmdBuf.toString());
                // The scope is switched only when it differs from the current one. Calling again
                // with the same name leaves the cached docbase and the change flag as they are.
                if(!oldDocbaseScope.equals(docbaseScope))
                {
                    // The cached docbase belongs to the old scope, so it is dropped and must be
                    // looked up again under the new one.
                    m_docbase = null;
                    m_docbaseScopeWasChanged = true;
                    // Only the first change records the original name. Later switches, for example
                    // A to B and then B to C, still keep A.
                    if(m_originalDocbaseName == null)
                    {
                        m_originalDocbaseName = oldDocbaseScope;
                    }
                    // The connection to the target docbase is requested before the scope is set,
                    // so a failure to connect throws before the session scope changes.
                    cmdBuf = buildCommandRoot("getconnection");
                    cmdBuf.appendArgument(docbaseScope);
                    apiGet(cmdBuf.toString());
                    cmdBuf = buildCommandRoot("set");
                    cmdBuf.appendArgument("sessionconfig,docbase_scope");
                    apiSet(cmdBuf.toString(), docbaseScope);
                }
                // the previous scope is handed back to the caller
                s = oldDocbaseScope;
            }
            return s;
        }
        catch(Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDocbaseScope", 17, getClass(), this, th, s);
            }
        }
    }

    public synchronized String setDocbaseScopeById(IDfId objectId)
        throws DfException
    {
        Throwable th = null;
        Object obj = null;
        String s = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "setDocbaseScopeById", 17, (new Parameter[] {
                        new Parameter(objectId, "objectId", "IDfId") }), getClass(), this, "String");
            }
            // The lock is taken again on this same object, which Java allows because monitors are
            // reentrant. All the change bookkeeping is done in setDocbaseScope.
            String docbaseScope = setDocbaseScope(m_client.getDocbaseNameFromId(objectId));
            s = docbaseScope;
            return s;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setDocbaseScopeById", 17, getClass(), this, th, s);
            }
        }
    }

    public void shutdown(boolean immediate, boolean cancelRequests)
        throws DfException
    {
        Throwable th = null;
        Object obj = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "shutdown", 1, (new Parameter[] {
                        new Parameter(immediate, "immediate", "boolean"), new Parameter(cancelRequests, "deleteEntry", "boolean") }), getClass(), this, "void");
            }
            DfCommandBuffer buf = buildCommandRoot("shutdown");
            // The two flags are appended in this order, immediate first and then cancelRequests.
            buf.appendArgument(immediate);
            buf.appendArgument(cancelRequests);
            apiExec(buf.toString());
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("shutdown", 1, getClass(), this, th);
            }
        }
    }

    public void traceDMCL(int traceLevel, String traceFileName)
        throws DfException
    {
        Throwable th = null;
        Object obj = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "traceDMCL", 1, (new Parameter[] {
                        new Parameter(traceLevel, "level", "int"), new Parameter(traceFileName, "traceFile", "String") }), getClass(), this, "void");
            }
            DfCommandBuffer buf = buildCommandRoot("trace");
            // The level comes before the file name in the trace command.
            buf.appendArgument(traceLevel);
            buf.appendArgument(traceFileName);
            apiExec(buf.toString());
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("traceDMCL", 1, getClass(), this, th);
            }
        }
    }

    public void unadopt()
        throws DfException
    {
        Throwable th = null;
        Object obj = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("unadopt", 1, new Parameter[0], getClass(), this, "void");
            }
            // The client must be a DfClientSupport. Otherwise the cast throws ClassCastException
            // before anything changes.
            DfClientSupport clientSupport = (DfClientSupport)m_client;
            clientSupport.forgetSession(this);
            // After being forgotten by the client, the session goes back to the "apisession" id
            // and is marked as not adopted.
            m_dmclSessionId = "apisession";
            m_isAdopted = false;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("unadopt", 1, getClass(), this, th);
            }
        }
    }

    public boolean unlock()
    {
        boolean result = true;
        Throwable th = null;
        Object obj = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance("unlock", 1, new Parameter[0], getClass(), this, "boolean");
            }
            // unlock declares no checked exception, so the handler below rethrows only an Error or
            // a RuntimeException.
            result = m_synchObject.unlock();
            return result;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("unlock", 1, getClass(), this, th, result);
            }
        }
    }

    public IDfId sendToDistributionListEx(IDfList toUsers, IDfList ccUsers, String instructions, IDfList objectIds, int priority, int sendToDistribType)
        throws DfException
    {
        Throwable th = null;
        Object obj = null;
        IDfId id = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "sendToDistributionListEx", 1, (new Parameter[] {
                        new Parameter(toUsers, "toUsers", "IDfList"), new Parameter(ccUsers, "toGroups", "IDfList"), new Parameter(instructions, "instructions", "String"), new Parameter(objectIds, "objectIDs", "IDfList"), new Parameter(priority, "priority", "int"), new Parameter(sendToDistribType, "flags", "int") }), getClass(), this, "IDfId");
            }
            checkObjectIds(objectIds);
            // Only bit 4 of the flags affects how the performer list is built.
            IDfList performers = getUsersList(toUsers, ccUsers, sendToDistribType & 4);
            IDfProcess distribProc = getSendToDistributionTemplate(sendToDistribType);
            // Without a distribution workflow template, the call falls back to the plain
            // distribution list. Only bit 1 of the flags is passed on, as a boolean.
            if(distribProc == null)
            {
                // no workflow template available: use the plain distribution list
                id = sendToDistributionList(toUsers, ccUsers, instructions, objectIds, priority, (sendToDistribType & 1) != 0);
                return id;
            }
            // The process object is reverted before its id is used, so the state held in the
            // session is refreshed first.
            distribProc.revert();
            String startActivityName = getStartActivityName(priority, sendToDistribType);
            IDfWorkflow workflow = null;
            try
            {
                workflow = (IDfWorkflow)newObject("dm_workflow");
                workflow.setProcessId(distribProc.getObjectId());
                DfTime dfTime = new DfTime();
                String userLoginName = getLoginUserName();
                // The name is cut to the length getMaxLengthInChars returns for a limit of 21. A
                // space and the DfTime date text are then added.
                int userLoginNameLength = DfUtil.getMaxLengthInChars(userLoginName, 21);
                workflow.setObjectName(new StringBuffer().append(userLoginName.substring(0, userLoginNameLength)).append(" ").append(dfTime.asString("yyyy-mm-dd")).toString());
                int index = 0;
                // The instructions are split into pieces that each fit the attribute's length in
                // UTF-8 bytes. They are stored at indexes 0, 1, 2 and so on, in order.
                for(Iterator iterator = DfUtil.splitByMaxUTF8Length(instructions, workflow.getType().getTypeAttrLength("instructions")).iterator(); iterator.hasNext(); index++)
                {
                    String instruction = (String)iterator.next();
                    workflow.setInstructions(index, instruction);
                }

                // The workflow is saved and started before performers and the package are attached
                // to its start activity.
                workflow.save();
                workflow.execute();
                workflow.setPerformers(startActivityName, performers);
                workflow.addPackage(startActivityName, "input:1", "package", "dm_sysobject", null, false, objectIds);
            }
            catch(DfException dfE)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(1, getClass(), this, dfE, "sendToDistributionListEx");
                }
                if(workflow != null)
                {
                    try
                    {
                        workflow.abort();
                    }
                    catch(DfException dfE1)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        {
                            DfTracer.exceptionInfo(1, getClass(), this, dfE1, "sendToDistributionListEx");
                        }
                    }
                    try
                    {
                        workflow.destroy();
                    }
                    catch(DfException dfE2)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        {
                            DfTracer.exceptionInfo(1, getClass(), this, dfE2, "sendToDistributionListEx");
                        }
                    }
                }
                throw dfE;
            }
            // This is reached only when every workflow step succeeded, so the workflow is not null
            // here.
            id = workflow.getObjectId();
            return id;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("sendToDistributionListEx", 1, getClass(), this, th, id);
            }
        }
    }

    public IDfCollection getTasksEx(String userName, int taskFilterType, IDfList orderByAttrs, IDfList orderBySorts)
        throws DfException
    {
        Throwable th = null;
        Object obj = null;
        IDfCollection collection = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodEntrance(
                    "getTasksEx", 1, (new Parameter[] {
                        new Parameter(userName, "userName", "String"), new Parameter(taskFilterType, "filter", "int"), new Parameter(orderByAttrs, "orderByList", "IDfList"), new Parameter(orderBySorts, "ascendingList", "IDfList") }), getClass(), this, "IDfCollection");
            }
            // Servers older than 5.0 are rejected before any query is built.
            if (!DfUtil.isServerVersion5OrHigher(this))
            {
                throw new DfException(519, "getTasksEx", "5.0", null);
            }
            // An unknown user is rejected up front rather than letting the inbox query return
            // nothing.
            if (getUser(userName) == null)
            {
                throw new DfException(513, userName, null, null);
            }
            DfList names = new DfList();
            DfList types = new DfList();
            DfList values = new DfList();
            int modeFlag = 0;
            // The two equality tests replace modeFlag, so they must run before the bit tests that
            // OR into it. For example, filter 1 gives 3 and filter 3 gives 7. Filter 0x14 skips
            // both tests and gives 1 from bit 4 plus 8 from bit 0x10, which is 9.
            if (taskFilterType == 1)
            {
                modeFlag = 1 | 2;
            }
            if (taskFilterType == 3)
            {
                modeFlag = 1 | 2 | 4;
            }
            if ((taskFilterType & 2) != 0)
            {
                modeFlag |= 4;
            }
            if ((taskFilterType & 4) != 0)
            {
                modeFlag |= 1;
            }
            if ((taskFilterType & 8) != 0)
            {
                modeFlag |= 2;
            }
            if ((taskFilterType & 0x10) != 0)
            {
                modeFlag |= 8;
            }
            // names, types and values are parallel lists. Each argument adds one entry to all
            // three at the same index.
            names.appendString("NAME");
            types.appendString("S");
            // The user name is passed as a quoted string.
            values.appendString(DfUtil.toQuotedString(userName));
            names.appendString("CATEGORY");
            types.appendString("I");
            values.appendString(String.valueOf(modeFlag));
            if (orderByAttrs != null)
            {
                int count = orderByAttrs.getCount();
                for(int i = 0; i < count; i++)
                {
                    names.appendString("ORDER_BY");
                    types.appendString("S");
                    // A null sort list makes every column ascending. Otherwise true means
                    // ascending, and the list needs at least as many entries as orderByAttrs.
                    if (orderBySorts == null || orderBySorts.getBoolean(i))
                    {
                        values.appendString(new StringBuffer().append(orderByAttrs.getString(i)).append(" asc").toString());
                    } else
                    {
                        values.appendString(new StringBuffer().append(orderByAttrs.getString(i)).append(" desc").toString());
                    }
                }

            }
            collection = apply(null, "GET_INBOX", names, types, values);
            return collection;
        }
        catch (Throwable throwable)
        {
            th = throwable;
            if (throwable instanceof DfException)
            {
                throw (DfException)throwable;
            }
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            throw (RuntimeException)throwable;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getTasksEx", 1, getClass(), this, th, collection);
            }
        }
    }
}
