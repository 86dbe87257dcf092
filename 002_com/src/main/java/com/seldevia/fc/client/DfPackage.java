/*
 * Exposes a workflow package object. Its attributes (workflow id, activity sequence number, port,
 * name, type, order, components, package ids and labels) are read through inherited typed getters
 * keyed by attribute name, and its notes are read, added and removed. Notes live in repeating
 * attributes indexed by note position. getNoteId, getNoteFlag and getNoteWriter take the same
 * index, while getNoteText and getNoteCreationDate load the separate note object named by
 * getNoteId. appendNote and removeNote open a connection with connectToDMCL and release it in a
 * finally block, and getExecMethodId and isManufactured walk from the package to its workflow and
 * to the activity whose sequence number matches. Most methods share one wrapper that, when tracing
 * is on, records entry with parameters and, in finally, exit with any exception and the return
 * value, and the only per-object state is the cached exec method id.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.IOException;

/**
 * Apart from the exec method id cache, no attribute values are held here; each getter delegates to
 * an inherited accessor by attribute name, so results follow whatever state the base object has
 * loaded.
 */
public class DfPackage extends DfPersistentObject implements IDfPackage {
    public DfPackage() {
        // Holds whatever the try block throws so the finally block can hand it to the exit trace;
        // it stays null when construction completes normally.
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Tracing runs only when both the global switch and DfTracer.isEnabled() are true, and
            // the same double check guards the exit call, so entry and exit are normally recorded
            // as a pair.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = new Parameter[0];
                // The class object passed to the trace is resolved by name through classForName
                // only on first use and cached in the static dfPackageClass, so later
                // constructions skip the lookup.
                DfTracer.traceMethodEntrance("<init>", 68, param,
                        dfPackageClass == null ? (dfPackageClass = classForName("com.seldevia.fc.client.DfPackage")) : dfPackageClass,
                        this, null);
            }
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // Only unchecked throwables can reach this point because the constructor declares no
            // checked exceptions, so rethrowing as Error or RuntimeException passes on the
            // original object unchanged.
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 68, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public boolean getNotePersistance(int noteIndex)
        throws DfException
    {
        // The initial true is only what the exit trace reports if getNoteFlag throws before a
        // result is assigned; a caller never receives it, because the exception propagates
        // instead.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                // Each traced argument is recorded as its value, its parameter name and its type
                // name, matching the method signature.
                Parameter[] param = { new Parameter(noteIndex, "noteIndex", "int") };
                DfTracer.traceMethodEntrance("getNotePersistance", 1, param, getClass(), this, "boolean");
            }
            boolean retval = false;
            // Only flag values 1 and 3 count as persistent: for example a flag of 3 returns true,
            // while a flag of 0 or 2 leaves retval false.
            int per = getNoteFlag(noteIndex);
            if((per == 1) || (per == 3))
                retval = true;
            __TRACER_RETURN_VALUE__ = retval;
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            // A DfException is rethrown as is; anything else caught here is unchecked, since the
            // try block throws no other checked type, so the casts keep the original exception and
            // its stack.
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            // The exit trace receives both the caught exception and the return value; on failure
            // the value is still the initial default set at the top of the method.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNotePersistance", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getNoteText(int noteIndex)
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(noteIndex, "noteIndex", "int") };
                DfTracer.traceMethodEntrance("getNoteText", 1, param, getClass(), this, "String");
            }
            try
            {
                // The note is its own object: its id is read from r_note_id at noteIndex, loaded
                // with getObject, and its whole content stream is then turned into a String.
                IDfSysObject note = (IDfSysObject)getObject(getNoteId(noteIndex));
                __TRACER_RETURN_VALUE__ = DfUtil.streamToString(note.getContent());
                return __TRACER_RETURN_VALUE__;
            }
            catch(IOException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, e, "getNoteText");
                // An IOException while reading the content is traced when enabled and rethrown as
                // a DfException with code 513 and the same message, so callers deal with a single
                // exception type.
                throw new DfException(513, e.getMessage());
            }
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNoteText", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public IDfTime getNoteCreationDate(int noteIndex)
        throws DfException
    {
        IDfTime __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(noteIndex, "noteIndex", "int") };
                DfTracer.traceMethodEntrance("getNoteCreationDate", 1, param, getClass(), this, "IDfTime");
            }
            // The date comes from the loaded note object, not from an attribute of the package, so
            // each call costs a getObject round trip.
            IDfSysObject note = (IDfSysObject)getObject(getNoteId(noteIndex));
            __TRACER_RETURN_VALUE__ = note.getCreationDate();
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNoteCreationDate", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public int appendNote(String text, boolean persistent)
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = {
                    new Parameter(text, "text", "String"), new Parameter(persistent, "persistent", "boolean")
                };
                DfTracer.traceMethodEntrance("appendNote", 1, param, getClass(), this, "int");
            }
            // Both locals start as null and are set inside the inner try, whose finally releases
            // the connection whether note creation or addnote succeeds or throws.
            String per = null;
            IDfSysObject note = null;
            IDfSession session = connectToDMCL(true);
            try {
                // The session returned by connectToDMCL must implement the impl ISession type,
                // which supplies newNote; the note object holding text is created there before it
                // is attached to this package.
                note = ((com.seldevia.fc.client.impl.session.ISession)session).newNote(text);
                // The boolean is sent to the server as the string T or F, the form the addnote
                // argument list expects here.
                if(persistent)
                    per = "T";
                else
                    per = "F";
                // buildArgs joins the new note id, this package id and the T or F flag, in that
                // order, into the addnote argument string.
                String arg = DfUtil.buildArgs(note.getObjectId().toString(), getObjectId().toString(), per);
                session.apiExec("addnote", arg);
                // getNoteCount fetches the object before counting, so the new note is included:
                // with two notes before the call the count becomes 3 and the method returns 2,
                // which is the new note's index when addnote appends it last.
                __TRACER_RETURN_VALUE__ = getNoteCount() - 1;
                return __TRACER_RETURN_VALUE__;
            } finally {
                // Runs on every path out of the inner try, including the early return above and
                // any failure in newNote or apiExec.
                disconnectFromDMCL(false);
            }
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("appendNote", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public void removeNote(int noteIndex)
        throws DfException
    {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(noteIndex, "noteIndex", "int") };
                DfTracer.traceMethodEntrance("removeNote", 1, param, getClass(), this, "void");
            }
            IDfSession session = connectToDMCL(true);
            try
            {
                // A negative index returns without calling the server, but only after the
                // connection is opened; the finally block below still disconnects it.
                if(noteIndex < 0)
                    return;
                // The removenote arguments are the note id at noteIndex followed by this package
                // id, each converted to text by DfUtil.toString.
                String args = DfUtil.buildArgs(DfUtil.toString(getNoteId(noteIndex)), DfUtil.toString(getObjectId()));
                session.apiExec("removenote", args);
            }
            finally
            {
                disconnectFromDMCL(false);
            }
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("removeNote", 1, getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    public IDfId getExecMethodId()
        throws DfException
    {
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getExecMethodId", 1, new Parameter[0], getClass(), this, "IDfId");
            // The lookup runs once per object; once m_execMethodId is set, later calls return it
            // without touching the workflow or activity.
            if(m_execMethodId == null)
            {
                // Storing a null id before the lookup means that a failed or unmatched lookup
                // leaves that null id cached, so it is not retried and callers receive a null id
                // rather than a null reference.
                m_execMethodId = new DfId(null);
                try
                {
                    IDfId actId = null;
                    IDfId id = getWorkflowId();
                    // The package's activity sequence number is the key that ties it to one
                    // activity entry in its workflow.
                    int actSeqNo = getActSeqno();
                    IDfWorkflow wf = (IDfWorkflow)getObject(id);
                    // Scans the workflow's activities for the first whose sequence number equals
                    // actSeqNo; with sequence numbers 0, 3 and 5 and an actSeqNo of 5, actId
                    // becomes the definition id at index 2.
                    for(int i = 0; i < wf.getActivityCount(); i++)
                        if(wf.getActSeqno(i) == actSeqNo)
                        {
                            actId = wf.getActDefId(i);
                            break;
                        }

                    // When nothing matched, or the matched definition id is a null id, the cached
                    // null id stands as the result.
                    if((actId != null) && !actId.isNull())
                    {
                        // The activity is loaded inside a session from
                        // getSessionThatNeedsToBeReleased, and the finally block releases it even
                        // if getObject throws.
                        IDfSession session = getSessionThatNeedsToBeReleased();
                        try
                        {
                            IDfActivity act = (IDfActivity)getObject(actId);
                            m_execMethodId = act.getExecMethodId();
                        }
                        finally
                        {
                            releaseSession(session);
                        }
                    }
                }
                catch(DfException dfe)
                {
                    // A DfException from any step of the lookup is only traced and then swallowed,
                    // so this method returns the null id instead of failing; other exceptions
                    // still propagate.
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(1, getClass(), this, dfe, "getExecMethodId");
                }
            }
            // Returns the cached field, so repeated calls hand back the same IDfId object.
            __TRACER_RETURN_VALUE__ = m_execMethodId;
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getExecMethodId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public IDfId getWorkflowId()
        throws DfException
    {
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getWorkflowId", 1, new Parameter[0], getClass(), this, "IDfId");
            // Both getExecMethodId and isManufactured start from this workflow id and load the
            // workflow object with it.
            __TRACER_RETURN_VALUE__ = getId("r_workflow_id");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getWorkflowId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public int getActSeqno()
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getActSeqno", 1, new Parameter[0], getClass(), this, "int");
            // This value is matched against the workflow's per-activity sequence numbers to find
            // the activity the package belongs to.
            __TRACER_RETURN_VALUE__ = getInt("r_act_seqno");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getActSeqno", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getPortName()
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPortName", 1, new Parameter[0], getClass(), this, "String");
            // Together with the package name, the port name selects the dm_portinfo row that
            // isManufactured queries for.
            __TRACER_RETURN_VALUE__ = getString("r_port_name");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPortName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getPackageName()
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPackageName", 1, new Parameter[0], getClass(), this, "String");
            __TRACER_RETURN_VALUE__ = getString("r_package_name");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPackageName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getPackageType()
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPackageType", 1, new Parameter[0], getClass(), this, "String");
            __TRACER_RETURN_VALUE__ = getString("r_package_type");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPackageType", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public int getPackageOrder()
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPackageOrder", 1, new Parameter[0], getClass(), this, "int");
            __TRACER_RETURN_VALUE__ = getInt("i_package_order");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPackageOrder", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public IDfTime getAcceptanceDate()
        throws DfException
    {
        IDfTime __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getAcceptanceDate", 1, new Parameter[0], getClass(), this, "IDfTime");
            __TRACER_RETURN_VALUE__ = getTime("i_acceptance_date");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getAcceptanceDate", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public IDfId getComponentId(int index)
        throws DfException
    {
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(index, "index", "int") };
                DfTracer.traceMethodEntrance("getComponentId", 1, param, getClass(), this, "IDfId");
            }
            // Valid indexes run from 0 to getComponentIdCount() minus 1.
            __TRACER_RETURN_VALUE__ = getRepeatingId("r_component_id", index);
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getComponentId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public int getComponentIdCount()
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getComponentIdCount", 1, new Parameter[0], getClass(), this, "int");
            // Counts the values of the repeating r_component_id attribute, which bounds the index
            // passed to getComponentId and getComponentName.
            __TRACER_RETURN_VALUE__ = getValueCount("r_component_id");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getComponentIdCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getNoteWriter(int noteIndex)
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(noteIndex, "noteIndex", "int") };
                DfTracer.traceMethodEntrance("getNoteWriter", 1, param, getClass(), this, "String");
            }
            // The writer is read from r_note_writer at the same index used for r_note_id and
            // r_note_flag.
            __TRACER_RETURN_VALUE__ = getRepeatingString("r_note_writer", noteIndex);
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNoteWriter", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public int getNoteCount()
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getNoteCount", 1, new Parameter[0], getClass(), this, "int");
            // The fetch refreshes the object before counting, so notes added or removed through
            // server calls such as addnote in appendNote are reflected; appendNote relies on this
            // to compute the new index.
            apiExec("fetch", null);
            // Notes are counted through the r_note_writer values, so valid note indexes run from 0
            // to this count minus 1.
            __TRACER_RETURN_VALUE__ = getValueCount("r_note_writer");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNoteCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public IDfId getNoteId(int noteIndex)
        throws DfException
    {
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(noteIndex, "noteIndex", "int") };
                DfTracer.traceMethodEntrance("getNoteId", 1, param, getClass(), this, "IDfId");
            }
            // getNoteText, getNoteCreationDate and removeNote all start from this id to reach or
            // detach the separate note object.
            __TRACER_RETURN_VALUE__ = getRepeatingId("r_note_id", noteIndex);
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNoteId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public int getNoteFlag(int noteIndex)
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(noteIndex, "noteIndex", "int") };
                DfTracer.traceMethodEntrance("getNoteFlag", 1, param, getClass(), this, "int");
            }
            __TRACER_RETURN_VALUE__ = getRepeatingInt("r_note_flag", noteIndex);
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getNoteFlag", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public int getPackageCount()
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPackageCount", 1, new Parameter[0], getClass(), this, "int");
            // Valid indexes for getPackageId and getPackageLabel run from 0 to this count minus 1,
            // with labels read from r_package_label at the same index as the ids.
            __TRACER_RETURN_VALUE__ = getValueCount("r_package_id");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPackageCount", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public IDfId getPackageId(int index)
        throws DfException
    {
        IDfId __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(index, "index", "int") };
                DfTracer.traceMethodEntrance("getPackageId", 1, param, getClass(), this, "IDfId");
            }
            __TRACER_RETURN_VALUE__ = getRepeatingId("r_package_id", index);
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPackageId", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getPackageLabel(int index)
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(index, "index", "int") };
                DfTracer.traceMethodEntrance("getPackageLabel", 1, param, getClass(), this, "String");
            }
            __TRACER_RETURN_VALUE__ = getRepeatingString("r_package_label", index);
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPackageLabel", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getPackageOperation()
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPackageOperation", 1, new Parameter[0], getClass(), this, "String");
            __TRACER_RETURN_VALUE__ = getString("i_package_oprtn");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPackageOperation", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public boolean isManufactured()
        throws DfException
    {
        // As in getNotePersistance, this default only reaches the exit trace when the body throws
        // before a result is set.
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isManufactured", 1, new Parameter[0], getClass(), this, "boolean");
            // The session is released in the finally below on every path, including when the
            // workflow lookup or the query throws.
            IDfSession session = getSessionThatNeedsToBeReleased();
            try
            {
                // Stays false when the activity cannot be found, so only a located activity with
                // no matching port row yields true.
                boolean retval = false;
                IDfId actId = null;
                IDfId id = getWorkflowId();
                int actSeqNo = getActSeqno();
                IDfWorkflow wf = (IDfWorkflow)getObject(id);
                // findInt returns the index in r_act_seqno holding actSeqNo, or -1 when none does,
                // in which case the method returns false without running a query.
                int seqnoIndex = wf.findInt("r_act_seqno", actSeqNo);
                if(seqnoIndex != -1)
                {
                    actId = wf.getActDefId(seqnoIndex);
                    // A fresh query object is built for each call; nothing about the result is
                    // cached.
                    IDfQuery query = new DfQuery();
                    // The DQL matches dm_portinfo rows for this activity definition, port name and
                    // package name on an INPUT or REVERT port; port and package names pass through
                    // escapeQuotes so a quote inside a name cannot end the literal early.
                    query.setDQL((new StringBuffer()).append("select r_package_name from dm_portinfo where r_object_id = '").append(actId.toString()).append("' and r_port_name = '").append(escapeQuotes(getPortName())).append("' and r_package_name = '").append(escapeQuotes(getPackageName())).append("' and (r_port_type = 'INPUT' or r_port_type = 'REVERT')").toString());
                    // The query runs through executeDocbaseScopedQuery keyed on actId, and only
                    // its first row is ever read.
                    IDfCollection col = executeDocbaseScopedQuery(actId, query, 0);
                    // no input or revert port carries this package
                    if(!col.next())
                        retval = true;
                    // Closes the collection right after the single next() call, before the session
                    // is released in the finally block.
                    col.close();
                }
                __TRACER_RETURN_VALUE__ = retval;
                return __TRACER_RETURN_VALUE__;
            }
            finally
            {
                releaseSession(session);
            }
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isManufactured", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public String getComponentName(int index)
        throws DfException
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] param = { new Parameter(index, "index", "int") };
                DfTracer.traceMethodEntrance("getComponentName", 1, param, getClass(), this, "String");
            }
            // Starts as the empty string so that, on an object type without r_component_name, any
            // index yields an empty string instead of failing; hasAttr is checked on every call.
            String rv = "";
            if(hasAttr("r_component_name"))
                rv = getRepeatingString("r_component_name", index);
            __TRACER_RETURN_VALUE__ = rv;
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getComponentName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    public int getPackageFlag()
        throws DfException
    {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getPackageFlag", 1, new Parameter[0], getClass(), this, "int");
            __TRACER_RETURN_VALUE__ = getInt("r_package_flag");
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof DfException)
                throw (DfException)__exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getPackageFlag", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    protected String getClassName()
    {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getClassName", 4, new Parameter[0], getClass(), this, "String");
            // The label is DfPackage@ followed by the hex form of hashCode(); a hash code of 255,
            // for example, gives DfPackage@ff.
            __TRACER_RETURN_VALUE__ = (new StringBuffer()).append("DfPackage@").append(Integer.toHexString(hashCode())).toString();
            return __TRACER_RETURN_VALUE__;
        } catch(Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if(__exception__ instanceof Error)
                throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getClassName", 4, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    // Doubles single quotes so a value can sit inside a quoted DQL literal
    private static String escapeQuotes(String value)
    {
        // Doubling turns O'Brien into O''Brien, which DQL reads back as the original single quote;
        // a null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Cache for getExecMethodId: a null reference means no lookup has run yet, while a null DfId
     * means a lookup ran and found nothing.
     */
    private IDfId m_execMethodId = null;
    /**
     * Shared by all instances and filled on the first traced construction through classForName.
     */
    static Class dfPackageClass;

    static Class classForName(String className)
    {
        try
        {
            // Resolves the class with the default loader of this class, through Class.forName.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // A missing class becomes a NoClassDefFoundError that keeps the ClassNotFoundException
            // as its cause, so callers need not handle a checked exception.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }

    public void appendNoteEx(IDfId noteId, boolean keepPermanent) throws DfException
    {
        // Unlike appendNote, this attaches an existing note object given by id through the docbase
        // API; it opens no connection itself, returns no index and is not traced.
        getDocbaseApi().sysObjAddNote(noteId, getObjectId(), keepPermanent);
    }

    public void removeNoteEx(IDfId noteId) throws DfException
    {
        // Detaches the note named by id rather than by index, so no getNoteId lookup and no
        // negative-index check take place.
        getDocbaseApi().sysObjRemoveNote(noteId, getObjectId());
    }
}
