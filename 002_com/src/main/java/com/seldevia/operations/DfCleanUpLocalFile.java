/*
 * Deletes the local files of an operation node once the base node action has run, unless the node
 * is a directory. execute stores the node in m_node before delegating to the superclass, and
 * cleanupLocalFile reads the node only through that field, so execute must run first. Each file is
 * deleted on its own, and a failure is reported without stopping the rest. In remote mode each
 * deleted path is also appended to a list kept in the operation's properties. Every method records
 * entry and exit with DfTracer when tracing is enabled.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

public class DfCleanUpLocalFile extends DfNodeAction
{
    /**
     * Holds the node from the latest execute call and is null until execute first runs; getNode
     * returns it.
     */
    private DfOperationNode m_node;

    public DfCleanUpLocalFile()
        throws DfException
    {
        // Keeps any exception from the body so the finally block can pass it to the exit trace.
        Throwable throwable = null;
        try
        {
            // Tracing happens only when both the global flag and the tracer report enabled, so
            // with tracing off the constructor does nothing.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], DfCleanUpLocalFile.class, this, null);
        }
        catch(Throwable caught)
        {
            // The failure is recorded for the exit trace and then rethrown under its own type, so
            // callers see the original exception.
            throwable = caught;
            if(caught instanceof DfException) throw (DfException)caught;
            if(caught instanceof Error) throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public DfOperationNode getNode()
    {
        DfOperationNode node = null;
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
            node = m_node;
            return node;
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof Error) throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, throwable, node);
        }
    }

    public void execute(DfOperationNode node)
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("execute", 1, new Parameter[] {
                    new Parameter(node, "node", "DfOperationNode")
                }, getClass(), this, "void");
            // Stored before super.execute so that cleanupLocalFile, which takes no argument, works
            // on this same node.
            m_node = node;
            super.execute(node);
            // Directory nodes skip cleanup entirely.
            if(!m_node.getIsFileDirectory())
                cleanupLocalFile();
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof DfException) throw (DfException)caught;
            if(caught instanceof Error) throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable);
        }
    }

    private void cleanupLocalFile()
        throws DfException
    {
        Throwable throwable = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("cleanupLocalFile", 2, new Parameter[0], getClass(), this, "void");
            DfOperationObject operationObject = m_node.getOperationObject();
            // Objects not flagged for local deletion return early, after a debug log line.
            if(!operationObject.shouldDeleteLocalFile())
            {
                DfLogger.debug(this, "No local file deleting scheduled for this operation object.", null, null);
                return;
            }
            // Read-only objects keep their local files, and this return logs nothing.
            if(operationObject.isReadOnly())
                return;
            DfOperation operation = m_node.getOperationInternal();
            boolean remoteMode = operation.isEnabledRemoteMode();
            IDfList registryList = null;
            // In remote mode the paths of deleted files are recorded in the operation's properties.
            if(remoteMode)
            {
                // The list is created only once and put back into the properties, so later nodes
                // of the same operation append to the same list.
                registryList = operation.getProperties().getList("RemoteModeRegsitryLocalFilesList");
                if(registryList == null)
                {
                    registryList = new DfList();
                    operation.getProperties().put("RemoteModeRegsitryLocalFilesList", registryList);
                }
            }
            IDfList localFiles = m_node.getLocalFilesForCleanup();
            int count = localFiles.getCount();
            // The try sits inside the loop, so a DfException for one file is reported under code
            // 1009 and the loop moves on to the next file.
            for(int i = 0; i < count; i++)
                try
                {
                    IDfFile file = (IDfFile)localFiles.get(i);
                    // Only non-null entries add a path to the registry, and the path is added
                    // before the delete is tried.
                    if(remoteMode && file != null)
                        registryList.append(file.getFullPath());
                    DfOpUtils.deleteFileInternal(file);
                }
                catch(DfException dfException)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(2, getClass(), this, dfException, "cleanupLocalFile");
                    super.reportError(1009, dfException);
                }

            // The list is emptied even when some deletions failed, so a later call finds nothing
            // left to delete for this node.
            localFiles.removeAll();
        }
        catch(Throwable caught)
        {
            throwable = caught;
            if(caught instanceof DfException) throw (DfException)caught;
            if(caught instanceof Error) throw (Error)caught;
            throw (RuntimeException)caught;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("cleanupLocalFile", 2, getClass(), this, throwable);
        }
    }

}
