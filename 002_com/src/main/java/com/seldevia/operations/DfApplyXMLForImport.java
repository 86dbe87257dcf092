/*
 * Prepares an inbound operation node for XML handling during import and cleans up afterwards.
 * execute stores the node, runs the inherited node action, then applies the XML checks. If the
 * node passes them, it makes sure two shared tables exist in the operation's properties and passes
 * the node to DfDetectAppAndBuildNodes. doFinalCleanup later clears those tables and removes them
 * from the properties. Each method is wrapped in tracing that records entry and exit, including
 * any exception thrown.
 */
package com.seldevia.operations;

import com.seldevia.operations.impl.DfOperation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;
import com.seldevia.vdm.DfResources;
import com.seldevia.xml.DfDetectAppAndBuildNodes;

import java.io.IOException;
import java.util.Hashtable;

public class DfApplyXMLForImport extends DfNodeAction {
    /**
     * Set by execute and read by applyXMLApplication and getNode; it stays null until execute has
     * run.
     */
    private DfInboundOperationNode m_node;
    /**
     * Non-null only when this instance created the shared folder-nodes table, so doFinalCleanup
     * removes only a table this instance created.
     */
    Hashtable m_folderNodesTable = null;

    public DfApplyXMLForImport() throws DfException {
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], (dfApplyXMLForImportClass == null ? (dfApplyXMLForImportClass = loadClass("com.seldevia.operations.DfApplyXMLForImport")) : dfApplyXMLForImportClass), this, null);
        } catch (Throwable e) {
            // The exception is kept so the finally block can hand it to traceMethodExit, and is
            // then rethrown with its original type.
            throwable = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, throwable);
        }
    }

    public DfOperationNode getNode() {
        DfInboundOperationNode node = null;
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNode", 1, new Parameter[0], getClass(), this, "DfOperationNode");
            // Returns the node from the last execute call, or null if execute has not been called.
            node = m_node;
            return node;
        } catch (Throwable e) {
            throwable = e;
            if (e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNode", 1, getClass(), this, throwable, node);
        }
    }

    public void execute(DfOperationNode node) throws DfException {
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter parameters[] = new Parameter[1];
                parameters[0] = new Parameter(node, "node", "DfOperationNode");
                DfTracer.traceMethodEntrance("execute", 1, parameters, getClass(), this, "void");
            }
            // The cast throws ClassCastException for a node that is not inbound, before any work
            // is done; the node is stored first because applyXMLApplication reads only the field.
            m_node = (DfInboundOperationNode) node;
            super.execute(m_node);
            // Runs only after the inherited action finishes without throwing.
            applyXMLApplication();
        } catch (Throwable e) {
            throwable = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("execute", 1, getClass(), this, throwable);
        }
    }

    private void applyXMLApplication()
            throws DfException {
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("applyXMLApplication", 2, new Parameter[0], getClass(), this, "void");
            DfXMLUtils xmlutils = null;
            // The checks below run in order and each one ends the method quietly; only the
            // retained-lock case also reports an error.
            if (!DfOperation.shouldApplyXml(m_node)) {
                return;
            }
            xmlutils = new DfXMLUtils();
            xmlutils.setSession(m_node.getSession());
            IDfFile file = m_node.getFile();
            DfOperationObject operationObject = (DfInboundOperationObject) m_node.getOperationObject();
            if (operationObject.isXmlSkipNode()) {
                return;
            }
            if (file == null)
                return;
            String fullPath = file.getFullPath();
            // The XML test uses the file's full path together with the node's internal operation.
            if (!xmlutils.isXML(fullPath, m_node.getOperationInternal()))
                return;
            // A retained lock is reported as an error and the node is made read-only
            if (m_node.getRetainLock()) {
                String message = DfResources.doStringSubstitution(DfOperationError.getStringForErrorCode(1073), "%OBJECT_NAME%", m_node.getName());
                DfException exception = new DfException();
                exception.setMessage(message);
                reportError(1073, message, exception);
                m_node.setIsReadOnly(true);
                return;
            }
            // An empty file is skipped, and so is a file whose length cannot be read; the
            // IOException is only traced and never reaches the caller.
            try {
                if (DfUtil.getFileLength(fullPath) == 0L)
                    return;
            } catch (IOException ioException) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, ioException, "applyXMLApplication");
                return;
            }
            DfInboundOperation operation = (DfInboundOperation) getOperation();
            IDfProperties properties = operation.getProperties();
            // In remote mode a node is processed only when a link instructions file is set. Its
            // XML application name is taken from a table keyed by target full path, so a path with
            // no entry sets the name to null.
            if (operation.isEnabledRemoteMode()) {
                String linkInstructionsFile = operation.getLinkInstructionsFile();
                if (linkInstructionsFile == null || linkInstructionsFile.length() == 0)
                    return;
                Hashtable hashtable = (Hashtable) properties.get("LinkInstructionsTargetPathApplicationMapping");
                String applicationName = (String) hashtable.get(fullPath);
                operationObject.setXMLApplicationName(applicationName);
            }
            // The folder-nodes table is created once per operation and reused by later nodes; only
            // the instance that creates it records it in m_folderNodesTable.
            if (properties.get("XMLFolderNodesTable") == null) {
                m_folderNodesTable = new Hashtable();
                properties.put("XMLFolderNodesTable", m_folderNodesTable);
            }

            // The operation-objects table is created once and shared in the same way, but no field
            // keeps it, so cleanup finds it through the properties.
            if (properties.get("XMLOperationObjectsList") == null) {
                Hashtable operationObjects = new Hashtable();
                properties.put("XMLOperationObjectsList", operationObjects);
            }

            // The application factory comes from the node's internal operation.
            new DfDetectAppAndBuildNodes(m_node.getOperationInternal().getXMLAppFactory()).execute(m_node);
            return;
        } catch (Throwable e) {
            throwable = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("applyXMLApplication", 2, getClass(), this, throwable);
        }
    }

    public void doFinalCleanup()
            throws DfException {
        Throwable throwable = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("doFinalCleanup", 1, new Parameter[0], getClass(), this, "void");
            // Removes the folder-nodes table only if this instance created it. Clearing it before
            // removal also empties it for anything else still holding a reference.
            if (m_folderNodesTable != null) {
                m_folderNodesTable.clear();
                m_folderNodesTable = null;
                getOperation().getProperties().remove("XMLFolderNodesTable");
            }
            // Unlike the folder table, this one is cleared and removed whenever it is present,
            // whichever instance created it.
            Hashtable hashtable = (Hashtable) getOperation().getProperties().get("XMLOperationObjectsList");
            if (hashtable != null) {
                hashtable.clear();
                getOperation().getProperties().remove("XMLOperationObjectsList");
            }
        } catch (Throwable e) {
            throwable = e;
            if (e instanceof DfException)
                throw (DfException) e;
            if (e instanceof Error)
                throw (Error) e;
            throw (RuntimeException) e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("doFinalCleanup", 1, getClass(), this, throwable);
        }
    }

    /**
     * Converts a missing class into NoClassDefFoundError, an unchecked error, so the caller needs
     * no checked handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Loaded on first use in the constructor's trace call and then reused, so later constructions
     * skip Class.forName.
     */
    static Class dfApplyXMLForImportClass;
}
