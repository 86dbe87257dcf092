/*
 * Wraps one session, one new dm_workflow object and the process it will run, so a caller can
 * inspect the process's start activities and the user's permissions, attach or remove packages,
 * then save and execute the workflow. The constructor fetches the process by id and creates the
 * unsaved workflow, and every later method reads or changes these same objects. A typical path is
 * to check getStartStatus or isRunnable, call addPackage or removePackage, then either call
 * startWorkflow, or call initWorkflow followed by runWorkflow. Each method wraps its body in the
 * same tracing pattern: an entrance trace, the work itself, and an exit trace in a finally block
 * that carries any thrown value and the result.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Builder state is fixed at construction: the session and process id passed in, plus the workflow
 * and process objects derived from them. None of these fields is reassigned after the constructor.
 */
public class DfWorkflowBuilder extends DfObject implements IDfWorkflowBuilder {

    /**
     * Creates the workflow object through the session before reading the process, so if newObject
     * fails the process is never fetched and the exception propagates unchanged. The process id is
     * kept alongside the fetched process because startWorkflow and initWorkflow copy that id onto
     * the workflow.
     */
    public DfWorkflowBuilder(IDfSession session, IDfId processId) throws DfException {
        // Starts as null so that a normal exit is traced with no exception attached.
        Throwable tracerException = null;
        try {
            // Entrance tracing needs both the global flag and DfTracer.isEnabled(). The same test
            // guards the exit trace, so with tracing off the constructor does only its own work.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = {
                    new Parameter(session, "session", "IDfSession"), new Parameter(processId, "processId", "IDfId")
                };
                // The class object for the entrance trace comes from the static cache and is
                // loaded by name on first use. The exit trace uses getClass() instead, and passes
                // the class name where other methods pass their own method name.
                DfTracer.traceMethodEntrance("<init>", 192, tracerParameters, workflowBuilderClass == null ? (workflowBuilderClass = loadClass("com.seldevia.fc.client.DfWorkflowBuilder")) : workflowBuilderClass, this, null);
            }
            m_session = session;
            m_workflow = (IDfWorkflow) m_session.newObject("dm_workflow");
            m_processId = processId;
            m_process = (IDfProcess) m_session.getObject(m_processId);
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(getClass().getName(), 192, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Scans every activity of the process by index and collects the names of those whose type code
     * is 1. An empty process, or one with no such activity, yields an empty list rather than null.
     */
    public IDfList getStartActivityNames() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        IDfList tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getStartActivityNames", 1, tracerParameters, getClass(), this, "IDfList");
            }
            // A new list is built on each call, so a caller that modifies it leaves the builder's
            // state unchanged.
            IDfList startActivityNames = new DfList(2);
            // getActivityCount is evaluated again on each pass. The same index i is used for the
            // type and the name, so the two stay aligned.
            for (int i = 0; i < m_process.getActivityCount(); i++) {
                if (m_process.getActivityType(i) == 1) {
                    startActivityNames.append(m_process.getActivityName(i));
                }
            }
            // Storing the list in the traced result before the try ends lets the finally block
            // report it. The return after the finally then hands back the same reference.
            tracerReturnValue = startActivityNames;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStartActivityNames", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
        return tracerReturnValue;
    }

    /**
     * Uses the same scan as getStartActivityNames but collects activity definition ids. Both walk
     * the process in index order with the same filter, so for an unchanged process the two lists
     * line up entry by entry.
     */
    public IDfList getStartActivityIds() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        IDfList tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getStartActivityIds", 1, tracerParameters, getClass(), this, "IDfList");
            }
            IDfList startActivityIds = new DfList(3);
            for (int i = 0; i < m_process.getActivityCount(); i++) {
                if (m_process.getActivityType(i) == 1) {
                    startActivityIds.append(m_process.getActivityDefId(i));
                }
            }
            tracerReturnValue = startActivityIds;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStartActivityIds", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
        return tracerReturnValue;
    }

    /**
     * Returns a code from conditions checked in order, stopping at the first that applies: 1 when
     * the process is not runnable, 2 when the process permit is below 4, 3 when the current user's
     * extended permit has bit 1 set, and 0 otherwise. For example, a runnable process with permit
     * 6 and an extended permit of 5 gives 5 & 1 = 1, so the result is 3. An extended permit of 4
     * gives 0, and the result stays 0.
     */
    public int getStartStatus() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        int tracerReturnValue = 0;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getStartStatus", 1, tracerParameters, getClass(), this, "int");
            }
            int retvalue = 0;
            // isRunnable is itself traced, so with tracing on this call adds a nested entrance and
            // exit pair.
            if (!isRunnable()) {
                retvalue = 1;
            } else if (m_process.getPermit() < 4) {
                retvalue = 2;
            } else {
                // The extended permit is looked up by the name of the user that getUser(null)
                // returns on this builder's session, and only its lowest bit is tested.
                int permit = m_process.getXPermit(m_session.getUser(null).getUserName());
                if ((permit & 1) == 1) {
                    retvalue = 3;
                }
            }
            tracerReturnValue = retvalue;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getStartStatus", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
        return tracerReturnValue;
    }

    /**
     * Passes all seven arguments unchanged to the held workflow object and returns the id it
     * produces. No checks are made here on the activity, the port or the workflow's saved state.
     */
    public IDfId addPackage(String activityName, String inputPort, String packageName, String packageType, String noteText,
            boolean notePersistent, IDfList componentIds) throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        IDfId tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = {
                    new Parameter(activityName, "activityName", "String"), new Parameter(inputPort, "inputPort", "String"), new Parameter(packageName, "packageName", "String"), new Parameter(packageType, "packageType", "String"), new Parameter(noteText, "noteText", "String"), new Parameter(notePersistent, "notePersistent", "boolean"), new Parameter(componentIds, "componentIds", "IDfList")
                };
                DfTracer.traceMethodEntrance("addPackage", 1, tracerParameters, getClass(), this, "IDfId");
            }
            tracerReturnValue = m_workflow.addPackage(activityName, inputPort, packageName, packageType, noteText, notePersistent, componentIds);
            // Returning from inside the try still runs the finally block, which sees the id
            // already stored in the traced result.
            return tracerReturnValue;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("addPackage", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    /**
     * Passes the activity, port and package names straight to the held workflow. This method does
     * no lookup or validation of its own.
     */
    public void removePackage(String activityName, String portName, String packageName) throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = {
                    new Parameter(activityName, "activityName", "String"), new Parameter(portName, "portName", "String"), new Parameter(packageName, "packageName", "String")
                };
                DfTracer.traceMethodEntrance("removePackage", 1, tracerParameters, getClass(), this, "void");
            }
            m_workflow.removePackage(activityName, portName, packageName);
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("removePackage", 1, getClass(), this, tracerException);
            }
        }
    }

    /**
     * Does the work of initWorkflow and runWorkflow in a single call. It names the workflow if it
     * is unnamed, binds it to the process id, saves it, executes it, and returns its object id. If
     * save throws, execute is never reached and the exception propagates.
     */
    public IDfId startWorkflow() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        IDfId tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("startWorkflow", 1, tracerParameters, getClass(), this, "IDfId");
            }
            IDfId wfId = null;
            String name = m_workflow.getObjectName();
            // Unnamed workflows get the process name followed by the current date
            if (name.equals("")) {
                DfTime dt = new DfTime();
                String strMonth = null;
                String strDay = null;
                int nYear = dt.getYear();
                int nMonth = dt.getMonth();
                // The month is given a leading 0 when nMonth + 1 is below 10. Otherwise it is
                // appended as is.
                if (nMonth + 1 < 10) {
                    strMonth = (new StringBuffer()).append("0").append(nMonth).toString();
                } else {
                    strMonth = (new StringBuffer()).append("").append(nMonth).toString();
                }
                int nDay = dt.getDay();
                // Days below 10 get a leading zero, so for days 1 to 31 the day part is always two
                // characters.
                if (nDay < 10) {
                    strDay = (new StringBuffer()).append("0").append(nDay).toString();
                } else {
                    strDay = (new StringBuffer()).append("").append(nDay).toString();
                }
                // The suffix is a space followed by year, month and day joined by hyphens. A
                // process named Review therefore yields a workflow named like "Review YYYY-MM-DD".
                String date = (new StringBuffer()).append(" ").append(nYear).append("-").append(strMonth).append("-").append(strDay).toString();
                m_workflow.setObjectName((new StringBuffer()).append(m_process.getObjectName()).append(date).toString());
            }
            // The process id is set on every call, whether or not a name was generated.
            m_workflow.setProcessId(m_processId);
            m_workflow.save();
            m_workflow.execute();
            // The id is read only after both save and execute have returned without throwing.
            wfId = m_workflow.getObjectId();
            tracerReturnValue = wfId;
            return (tracerReturnValue);
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("startWorkflow", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    /**
     * Returns true only when the process definition state equals 2. Every other state gives false.
     */
    public boolean isRunnable() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        boolean tracerReturnValue = true;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("isRunnable", 1, tracerParameters, getClass(), this, "boolean");
            }
            boolean retval = false;
            if (m_process.getDefinitionState() == 2) {
                retval = true;
            }
            tracerReturnValue = retval;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isRunnable", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
        return tracerReturnValue;
    }

    /**
     * Returns the same process object that was fetched once in the constructor. No new lookup is
     * made here.
     */
    public IDfProcess getProcess() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        IDfProcess tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getProcess", 1, tracerParameters, getClass(), this, "IDfProcess");
            }
            tracerReturnValue = m_process;
            return tracerReturnValue;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getProcess", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    /**
     * Returns the held workflow object itself. A name the caller sets on it before initWorkflow or
     * startWorkflow is therefore kept, because those methods generate a name only when it is
     * empty.
     */
    public IDfWorkflow getWorkflow() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        IDfWorkflow tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getWorkflow", 1, tracerParameters, getClass(), this, "IDfWorkflow");
            }
            tracerReturnValue = m_workflow;
            return tracerReturnValue;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getWorkflow", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    /**
     * Prepares and saves the workflow without executing it. Naming and process binding follow the
     * same steps as startWorkflow, and execution is left to runWorkflow.
     */
    public IDfId initWorkflow() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        IDfId tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("initWorkflow", 1, tracerParameters, getClass(), this, "IDfId");
            }
            IDfId wfId = null;
            String name = m_workflow.getObjectName();
            // Unnamed workflows get the process name followed by the current date
            if (name.equals("")) {
                DfTime dt = new DfTime();
                String strMonth = null;
                String strDay = null;
                int nYear = dt.getYear();
                int nMonth = dt.getMonth();
                if (nMonth + 1 < 10) {
                    strMonth = (new StringBuffer()).append("0").append(nMonth).toString();
                } else {
                    strMonth = (new StringBuffer()).append("").append(nMonth).toString();
                }
                int nDay = dt.getDay();
                if (nDay < 10) {
                    strDay = (new StringBuffer()).append("0").append(nDay).toString();
                } else {
                    strDay = (new StringBuffer()).append("").append(nDay).toString();
                }
                String date = (new StringBuffer()).append(" ").append(nYear).append("-").append(strMonth).append("-").append(strDay).toString();
                m_workflow.setObjectName((new StringBuffer()).append(m_process.getObjectName()).append(date).toString());
            }
            m_workflow.setProcessId(m_processId);
            m_workflow.save();
            // The id returned here belongs to the saved workflow, which has not been executed yet.
            wfId = m_workflow.getObjectId();
            tracerReturnValue = wfId;
            return (tracerReturnValue);
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("initWorkflow", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    /**
     * Executes the held workflow and returns its id. It does no naming, process binding or saving
     * of its own, which is why it pairs with a prior initWorkflow.
     */
    public IDfId runWorkflow() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        IDfId tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("runWorkflow", 1, tracerParameters, getClass(), this, "IDfId");
            }
            m_workflow.execute();
            tracerReturnValue = m_workflow.getObjectId();
            return tracerReturnValue;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("runWorkflow", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    /**
     * Reads the alias set id from the held workflow each time it is called. Nothing here caches
     * the value.
     */
    public IDfId getWorkflowAliasSetId() throws DfException {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        IDfId tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getWorkflowAliasSetId", 1, tracerParameters, getClass(), this, "IDfId");
            }
            tracerReturnValue = m_workflow.getAliasSetId();
            return tracerReturnValue;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof DfException) {
                throw (DfException) tracer;
            }
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getWorkflowAliasSetId", 1, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    /**
     * Builds a label from the fixed prefix and the hex form of hashCode; for example, a hashCode
     * of 255 gives DfWorkflowBuilder@ff. The method declares no checked exceptions, so only Error
     * and RuntimeException can reach the catch, and there is no DfException branch.
     */
    protected String getClassName() {
        Throwable tracerException = null;
        FieldAccessors fieldAccessors[] = null;
        String tracerReturnValue = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter tracerParameters[] = new Parameter[0];
                DfTracer.traceMethodEntrance("getClassName", 4, tracerParameters, getClass(), this, "String");
            }
            tracerReturnValue = (new StringBuffer()).append("DfWorkflowBuilder@").append(Integer.toHexString(hashCode())).toString();
            return tracerReturnValue;
        } catch (Throwable tracer) {
            tracerException = tracer;
            if (tracer instanceof Error) {
                throw (Error) tracer;
            } else {
                throw (RuntimeException) tracer;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, tracerException, tracerReturnValue);
            }
        }
    }

    private IDfSession m_session;
    private IDfWorkflow m_workflow;
    private IDfId m_processId;
    /**
     * Fetched once by m_processId and then used for the activity lists, the permits, the
     * definition state and the generated workflow name.
     */
    private IDfProcess m_process;
    // Lazily resolved class object used when tracing the constructor
    static Class workflowBuilderClass;

    /**
     * Resolves a class by name for the trace cache. A missing class becomes a NoClassDefFoundError
     * whose cause is the original ClassNotFoundException, so callers do not have to handle a
     * checked exception.
     */
    private static Class loadClass(String name) {
        Class clazz;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
        return clazz;
    }
}
