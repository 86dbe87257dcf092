package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCommandBuffer;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import java.util.Enumeration;
import java.util.Hashtable;

public class DfSession extends DfObject implements IDfSession, IDfSessionInternal
{
    private Hashtable        m_privateClassMap = null;

    public IDfWorkflowBuilder newWorkflowBuilder(IDfId processId)
      throws DfException{
        DfWorkflowBuilder workflowBuilder = null;
        Throwable caught = null;
        try
        {
            // Both the global switch and the tracer's own state must be on; arguments are wrapped
            // only then.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(processId, "processId", "IDfId");
                DfTracer.traceMethodEntrance("newWorkflowBuilder", 1, parameters, getClass(), this, "IDfWorkflowBuilder");
            }
            // The builder is created from this session and the process id.
            workflowBuilder = new DfWorkflowBuilder(this, processId);
            return workflowBuilder;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            // Runs on both return and throw, passing caught so the trace records which way the
            // method ended.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("newWorkflowBuilder", 1, getClass(), this, caught, workflowBuilder);
        }
    }

    public void purgeLocalFiles()
      throws DfException{
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("purgeLocalFiles", 1, new Parameter[0], getClass(), this, "void");
            // The command is sent with no arguments appended.
            DfCommandBuffer commandBuffer = buildCommandRoot("purgelocal");
            apiExec(commandBuffer.toString());
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("purgeLocalFiles", 1, getClass(), this, caught);
        }
    }

    /**
     * Synchronized so lazy creation of the map and the put below cannot interleave between
     * threads.
     */
    public synchronized boolean registerClass(String typeName, String clsName)
      throws DfException{
        boolean result = true;
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(typeName, "typeName", "String");
                parameters[1] = new Parameter(clsName, "className", "String");
                DfTracer.traceMethodEntrance("registerClass", 17, parameters, getClass(), this, "boolean");
            }
            // The map is created on first registration only; later calls reuse it.
            if(m_privateClassMap == null)
                m_privateClassMap = new Hashtable(101);
            try
            {
                // Class.forName loads and initializes the class here, so a static initializer
                // failure surfaces as an Error, not a DfException.
                Class cls = Class.forName(clsName);
                // Registering the same type name again replaces the earlier class; a null type
                // name makes Hashtable throw a NullPointerException.
                m_privateClassMap.put(typeName, cls);
            }
            catch(ClassNotFoundException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(17, getClass(), this, e, "registerClass");
                // Only a missing class is turned into a DfException, and it carries the class
                // name.
                throw new DfException(514, clsName, null, null);
            }
            // The method always returns true; failure is reported only by exception.
            result = true;
            return result;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("registerClass", 17, getClass(), this, caught, result);
        }
    }

    public void reInit(String serverConfigName)
      throws DfException{
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[1];
                parameters[0] = new Parameter(serverConfigName, "serverConfigName", "String");
                DfTracer.traceMethodEntrance("reInit", 1, parameters, getClass(), this, "void");
            }
            // The command is sent with no arguments appended.
            DfCommandBuffer commandBuffer = buildCommandRoot("reinit");
            apiExec(commandBuffer.toString());
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reInit", 1, getClass(), this, caught);
        }
    }

    public String resolveAlias(IDfId objectId, String template)
      throws DfException{
        String trimmedTemplate = null;
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(objectId, "objectId", "IDfId");
                parameters[1] = new Parameter(template, "scopeAlias", "String");
                DfTracer.traceMethodEntrance("resolveAlias", 1, parameters, getClass(), this, "String");
            }
            DfCommandBuffer commandBuffer = buildCommandRoot("resolvealias");
            commandBuffer.appendArgument(objectId);
            commandBuffer.appendArgument(template);
            // The server's reply is returned as is.
            trimmedTemplate = apiGet(commandBuffer.toString());
            return trimmedTemplate;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("resolveAlias", 1, getClass(), this, caught, trimmedTemplate);
        }
    }

    public void reStart(String serverConfigName, boolean clearCache)
      throws DfException{
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[2];
                parameters[0] = new Parameter(serverConfigName, "serverConfigName", "String");
                parameters[1] = new Parameter(clearCache, "restartClient", "boolean");
                DfTracer.traceMethodEntrance("reStart", 1, parameters, getClass(), this, "void");
            }
            // The server config name and the clearCache flag are appended in this order after the
            // command name.
            DfCommandBuffer commandBuffer = buildCommandRoot("reinit");
            commandBuffer.appendArgument(serverConfigName);
            commandBuffer.appendArgument(clearCache);
            apiExec(commandBuffer.toString());
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reStart", 1, getClass(), this, caught);
        }
    }

    public IDfId restore(String docbase, String recovery, String username, int engines, boolean skip, IDfTime requestedBy)
      throws DfException{
        DfId restoreJobId = null;
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[6];
                parameters[0] = new Parameter(docbase, "predicate", "String");
                parameters[1] = new Parameter(recovery, "dumpFile", "String");
                parameters[2] = new Parameter(username, "operatorName", "String");
                parameters[3] = new Parameter(engines, "priority", "int");
                parameters[4] = new Parameter(skip, "sendMail", "boolean");
                parameters[5] = new Parameter(requestedBy, "dueDate", "IDfTime");
                DfTracer.traceMethodEntrance("restore", 1, parameters, getClass(), this, "IDfId");
            }
            DfCommandBuffer commandBuffer = buildCommandRoot("restore");
            commandBuffer.appendArgument(docbase);
            commandBuffer.appendArgument(recovery);
            commandBuffer.appendArgument(username);
            commandBuffer.appendArgument(engines);
            commandBuffer.appendArgument(skip);
            // The time is converted to its string form before it is appended as the last argument.
            commandBuffer.appendArgument(convertTimeToString(requestedBy));
            // The server reply is parsed as an object id.
            restoreJobId = new DfId(apiGet(commandBuffer.toString()));
            return restoreJobId;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("restore", 1, getClass(), this, caught, restoreJobId);
        }
    }

    public IDfId sendToDistributionList(IDfList toUsers, IDfList toGroups, String subject, IDfList objectIds, int priority, boolean notify)
      throws DfException{
        IDfId workflowId = null;
        Throwable caught = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                Parameter[] parameters = new Parameter[6];
                parameters[0] = new Parameter(toUsers, "toUsers", "IDfList");
                parameters[1] = new Parameter(toGroups, "toGroups", "IDfList");
                parameters[2] = new Parameter(subject, "instructions", "String");
                parameters[3] = new Parameter(objectIds, "objectIDs", "IDfList");
                parameters[4] = new Parameter(priority, "priority", "int");
                parameters[5] = new Parameter(notify, "endNotification", "boolean");
                DfTracer.traceMethodEntrance("sendToDistributionList", 1, parameters, getClass(), this, "IDfId");
            }
            // At least one object is required; a null or empty list fails before any repository
            // object is read or created.
            if(objectIds == null || objectIds.getCount() <= 0)
                throw new DfException(1316, null, null, null);
            IDfSysObject firstObj;
            try
            {
                // The first object must be a sysobject; its name seeds the distribution name, and
                // any other type is reported as a DfException carrying that object's id.
                firstObj = (IDfSysObject)getObject(objectIds.getId(0));
            }
            catch(ClassCastException cce)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, cce, "sendToDistributionList");
                throw new DfException(1320, objectIds.getId(0).toString());
            }
            String firstObjName = firstObj.getObjectName();
            String distributeName;
            // A missing or empty name falls back to the bundle text; otherwise only the first 32
            // characters are kept, so a 40-character name loses its last 8.
            if(firstObjName == null || firstObjName.length() == 0)
                distributeName = DfUtil.getDFCBundleString("DFC_DISTRIBUTION");
            else
                distributeName = firstObjName.substring(0, firstObjName.length() <= 32 ? firstObjName.length() : 32);
            String quotedName = DfUtil.toQuotedString(distributeName);
            // Keyed by user name, so a user listed directly and also reached through one or more
            // groups is added only once.
            Hashtable users = new Hashtable();
            if(toUsers != null)
            {
                for(int i = 0; i < toUsers.getCount(); i++)
                {
                    String member = toUsers.getString(i);
                    if(!users.containsKey(member))
                        users.put(member, member);
                }

            }
            if(toGroups != null)
            {
                for(int i = 0; i < toGroups.getCount(); i++)
                {
                    String groupName = toGroups.getString(i);
                    // Every named group must exist; one unknown group aborts the call before any
                    // process is copied.
                    IDfGroup group = getGroup(groupName);
                    if(group == null)
                        throw new DfException(1318, groupName, null, null);
                    // Uses all user names of the group, not just its direct members, so nested
                    // groups are included.
                    int groupUsersCount = group.getAllUsersNamesCount();
                    for(int j = 0; j < groupUsersCount; j++)
                    {
                        String member = group.getAllUsersNames(j);
                        if(!users.containsKey(member))
                            users.put(member, member);
                    }

                }

            }
            IDfList members = new DfList();
            // Hashtable enumeration order is unspecified, so the order of members does not follow
            // the input lists.
            Enumeration elements = users.elements();
            do
            {
                if(!elements.hasMoreElements())
                    break;
                Object element = elements.nextElement();
                try
                {
                    members.appendString((String)element);
                }
                catch(ClassCastException e)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(1, getClass(), this, e, "sendToDistributionList");
                    throw new DfException(546, "String", element.getClass().getName(), null);
                }
            } while(true);
            // The limit applies to distinct users after merging users and groups, e.g. 60 direct
            // users plus a 50-user group with 10 overlaps gives exactly 100 and passes.
            if(members.getCount() > 100)
                throw new DfException(1314, null, null, null);
            String packageName = "";
            String templateName = null;
            // The notify flag only selects which template process under /System is copied.
            if(notify)
                templateName = "dmSendToDistributionListwNotify";
            else
                templateName = "dmSendToDistributionList";
            IDfProcess process = (IDfProcess)getObjectByQualification(new StringBuffer().append("dm_process where a_special_app = 'distribution' and folder('/System') and object_name = '").append(templateName).append("'").toString());
            if(process == null)
                throw new DfException(1319);
            // Discards any unsaved local changes to the template before it is relinked and saved
            // as a copy.
            process.revert();
            IDfProcess perProcess = null;
            IDfWorkflow workflow = null;
            try
            {
                // Copy the template process into the resource folder and rebuild its start activity
                process.link(getResourceFolderId().toString());
                process.unlink("/System");
                IDfId processId = process.saveAsNew(false);
                perProcess = (IDfProcess)getObject(processId);
                // The rebuild reads activity 0, activity 1 and link 0, so a template with fewer
                // activities or no link is rejected.
                if(perProcess.getActivityCount() >= 2 && perProcess.getProcessLinkCount() >= 1)
                {
                    String link = perProcess.getLinkName(0);
                    IDfId activityId = perProcess.getActivityDefId(0);
                    String fromName = perProcess.getActivityName(0);
                    String fromPort = perProcess.getLinkSrcPort(0);
                    String outputPort = perProcess.getActivityName(1);
                    String newLinkType = perProcess.getLinkDestPort(0);
                    // The old link is removed before its source activity, and both are replaced by
                    // a start activity named after the distribution that keeps the old activity
                    // definition and ports.
                    perProcess.removeLink(link);
                    perProcess.removeActivity(fromName);
                    perProcess.addActivity(quotedName, activityId, "BEGIN", priority);
                    perProcess.addLink("link0", quotedName, fromPort, outputPort, newLinkType);
                    perProcess.setSubject(subject);
                    perProcess.setTitle(distributeName);
                    // The process is saved, validated and installed in this order; the workflow
                    // below is created only after install.
                    perProcess.save();
                    perProcess.validate();
                    perProcess.install(true, true);
                    workflow = (IDfWorkflow)newObject("dm_workflow");
                    workflow.setProcessId(processId);
                    workflow.save();
                    // Packages are added after execute, on activity 1, and every workitem the
                    // query finds is then acquired, repeated to all members and completed.
                    workflow.execute();
                    workflow.addPackage(DfUtil.toQuotedString(perProcess.getActivityName(1)), "input", "package", "dm_sysobject", null, false, objectIds);
                    DfQuery q = new DfQuery();
                    q.setDQL(new StringBuffer().append("select r_object_id from dmi_workitem where r_workflow_id = '").append(workflow.getObjectId().toString()).append("'").toString());
                    IDfCollection col = q.execute(this, 0);
                    while(col.next())
                    {
                        IDfWorkitem workitem = (IDfWorkitem)getObject(col.getId("r_object_id"));
                        workitem.acquire();
                        workitem.repeat(members);
                        workitem.complete();
                    }

                    col.close();
                } else
                {
                    throw new DfException(1321);
                }
            }
            catch(DfException dfe)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, dfe, "sendToDistributionList");
                // Cleanup runs in reverse order of creation: the workflow is aborted and destroyed
                // before the copied process is uninstalled, invalidated and destroyed.
                if(workflow != null)
                {
                    // Each cleanup step has its own try so one failure is only traced and the
                    // remaining steps still run.
                    try
                    {
                        workflow.abort();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                    try
                    {
                        workflow.destroy();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                }
                if(perProcess != null)
                {
                    try
                    {
                        perProcess.uninstall();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                    try
                    {
                        perProcess.invalidate();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                    try
                    {
                        perProcess.destroy();
                    }
                    catch(DfException ex)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, ex, "sendToDistributionList");
                    }
                }
                // The original failure is rethrown, not any error raised during cleanup.
                throw dfe;
            }
            // Reached only when the rebuild branch ran, so workflow has been created and saved.
            workflowId = workflow.getObjectId();
            return workflowId;
        }
        catch(Throwable throwable)
        {
            caught = throwable;
            if(throwable instanceof DfException)
                throw (DfException)throwable;
            if(throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("sendToDistributionList", 1, getClass(), this, caught, workflowId);
        }
    }
}
