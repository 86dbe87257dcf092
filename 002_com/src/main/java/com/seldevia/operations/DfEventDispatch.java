/*
 * Turns document operations into numbered events and hands each one to a single static sender. The
 * operations are creating, linking and unlinking objects, checking in and out, changing
 * properties, handling renditions, deleting versions and managing local copies. Each hook chooses
 * an event code and a type constant: the "can" hooks use STATE_TRANSITION, the "succeeded" hooks
 * NOTIFICATION, the "canceled" hooks CANCELATION, and one query hook uses QUERY. Each hook then
 * calls sendEventInternal. That method finds a docbase name from its first argument, turns up to
 * three data values into strings and stores everything in instance fields. It then forwards those
 * fields, the client name and a one-slot response array to the static sendEvent, and every hook
 * returns the boolean that comes back along this path. Every method except classForName is wrapped
 * in the same entry/exit tracing pattern.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.IDfId;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.IDfRegistry;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * One instance stages one event at a time in its protected fields. sendEventInternal overwrites
 * them on every call, so after any hook returns they hold the values of the last event attempted
 * on this instance.
 */
public class DfEventDispatch extends DfObject
{
    /**
     * The four event types run from 256 to 259, below the lowest category bit of 65536. No type
     * value can therefore equal any event code defined here, all of which are either at least
     * 65536 or negative.
     */
    public static final int DC_EVT_TYPE_NOTIFICATION = 256;
    /**
     * Only objectModifiedByAnotherComponent uses QUERY, and it is the only hook that copies a
     * reply out of the response array.
     */
    public static final int DC_EVT_TYPE_QUERY = 257;
    /**
     * The can, succeeded and canceled hooks for one operation send the same event code and the
     * same data. They differ only in whether the type is STATE_TRANSITION, NOTIFICATION or
     * CANCELATION.
     */
    public static final int DC_EVT_TYPE_STATE_TRANSITION = 258;
    public static final int DC_EVT_TYPE_CANCELATION = 259;
    /**
     * Each category is a single bit: OBJECT is 2^16 = 65536, SESSION 2^17 = 131072, ENVIRONMENT
     * 2^18 = 262144, LINK 2^19 = 524288 and LOCAL_COPY 2^20 = 1048576.
     */
    public static final int DC_EVT_CATEGORY_OBJECT = 65536;

    public static final int DC_EVT_CATEGORY_SESSION = 131072;

    public static final int DC_EVT_CATEGORY_ENVIRONMENT = 262144;

    public static final int DC_EVT_CATEGORY_LINK = 524288;

    public static final int DC_EVT_CATEGORY_LOCAL_COPY = 1048576;

    /**
     * USER is the sign bit, 2^31, which as an int equals Integer.MIN_VALUE and is negative.
     */
    public static final int DC_EVT_CATEGORY_USER = -2147483648;

    /**
     * ALL_DCTM sets bits 16 through 30 (0x7FFF0000). ALL sets bits 16 through 31 (0xFFFF0000), so
     * ALL equals ALL_DCTM combined with USER. Neither one covers the low 16 bits, where the
     * per-event index sits.
     */
    public static final int DC_EVT_CATEGORY_ALL_DCTM = 2147418112;
    public static final int DC_EVT_CATEGORY_ALL = -65536;

    /**
     * Each event code is its category bit plus a small index in the low 16 bits. For example,
     * OBJ_CHECKIN is 65536 + 5 = 65541 and RENDITION_REVISION is 65536 + 9 = 65545.
     * OBJ_LOCAL_REVISION, at index 0, has the same value as CATEGORY_OBJECT.
     */
    public static final int DC_EVT_OBJ_LOCAL_REVISION = 65536;
    public static final int DC_EVT_OBJ_SERVER_REVISION = 65537;
    public static final int DC_EVT_OBJ_CREATION = 65538;
    public static final int DC_EVT_OBJ_DELETION = 65539;
    public static final int DC_EVT_OBJ_CHECKOUT = 65540;
    public static final int DC_EVT_OBJ_CHECKIN = 65541;
    public static final int DC_EVT_OBJ_CANCEL_CHECKOUT = 65542;
    public static final int DC_EVT_OBJ_OPEN_DIALOG = 65543;

    public static final int DC_EVT_RENDITION_DELETION = 65544;

    public static final int DC_EVT_RENDITION_REVISION = 65545;

    /**
     * The first code in each later category also equals the category value itself. For example,
     * SESSION_CREATION = CATEGORY_SESSION = 131072 and LINK_CREATION = CATEGORY_LINK = 524288.
     */
    public static final int DC_EVT_SESSION_CREATION = 131072;
    public static final int DC_EVT_SESSION_DELETION = 131073;
    public static final int DC_EVT_ENV_WORK_ONLINE = 262144;
    public static final int DC_EVT_ENV_WORK_OFFLINE = 262145;
    public static final int DC_EVT_ENV_VIEW_OPTIONS_REVISION = 262146;
    public static final int DC_EVT_ENV_CLIPBOARD_REVISION = 262147;
    public static final int DC_EVT_LINK_CREATION = 524288;
    public static final int DC_EVT_LINK_DELETION = 524289;

    public static final int DC_EVT_LOCAL_COPY_CREATION = 1048576;

    public static final int DC_EVT_LOCAL_COPY_DELETION = 1048577;

    /**
     * USER_MIN to USER_MAX is the sign bit plus every 16-bit index: -2147483648 + 65535 =
     * -2147418113, a span of 65536 codes.
     */
    public static final int DC_EVT_USER_MIN = -2147483648;

    public static final int DC_EVT_USER_MAX = -2147418113;

    /**
     * sendEventInternal writes m_eventCode and m_eventType before any other step. It then reads
     * them back as the first two arguments to sendEvent.
     */
    protected int m_eventCode;
    protected int m_eventType;
    /**
     * Sent as the client name with every event. The constructor sets a fixed default, and
     * setClientName can replace it at any time before a send.
     */
    protected String m_clientName;
    /**
     * Reset to null at the start of each sendEventInternal call and then filled from its first
     * argument. It stays null when that argument is null or of an unrecognized type.
     */
    protected String m_docbaseName;
    /**
     * The three data slots hold only strings or null. sendEventInternal stores an IDfId as its
     * toString text and an IDfSysObject as the text of its object id.
     */
    protected String m_data1;
    protected String m_data2;
    protected String m_data3;
    /**
     * A one-element array passed to sendEvent as the place for a reply. It is allocated once in
     * the constructor and never cleared, so its slot can still hold text from an earlier event.
     */
    protected String m_responseMsg[];
    /**
     * A three-state cache: null means not yet computed, otherwise it holds the answer that
     * platformSupportsEventDispatch reached on its first completed call.
     */
    protected Boolean m_platformSupportsEventDispatch;

    /**
     * Filled lazily with this class by classForName through a check-then-assign expression. The
     * constructor's entrance trace and the static sendEvent use it, and sendEvent has no instance
     * to call getClass() on. The assignment is not synchronized, so two early callers may both
     * perform the lookup.
     */
    static Class dfEventDispatchClass;

    /**
     * Sets the defaults that every later send relies on: the client name, the one-slot response
     * array that sendEventInternal passes on, and an unknown platform-support state.
     */
    public DfEventDispatch()
    {
        super();
        // The global flag is tested first and the && short-circuits. When tracing is off, neither
        // isEnabled nor the construction of the Parameter array and the class lookup takes place.
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The entrance is reported against the cached DfEventDispatch class rather than
            // getClass(), while the exit below uses getClass(). For a subclass instance, the two
            // trace lines therefore name different classes.
            DfTracer.traceMethodEntrance("<init>", 65, new Parameter[0], dfEventDispatchClass == null ? (dfEventDispatchClass = classForName("com.seldevia.operations.DfEventDispatch")) : dfEventDispatchClass, this, null);
        }
        // Set only when the body throws, so the finally block can report the failure in the exit
        // trace. It stays null on a normal return.
        Throwable traceThrowableReturn = null;
        try
        {
            m_clientName = "Documentum Desktop Client";
            m_responseMsg = new String[1];
            m_platformSupportsEventDispatch = null;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            // The body can throw only unchecked throwables, so anything caught is either an Error
            // or a RuntimeException. The casts rethrow it unchanged after it has been recorded.
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            // Runs on both the normal and the exceptional path; traceThrowableReturn tells the
            // tracer which one happened.
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, traceThrowableReturn);
            }
        }
    }

    /**
     * Returns the name that sendEventInternal will pass with the next event. This is the
     * constructor default unless setClientName has replaced it, and it can be null if null was
     * set.
     */
    public String getClientName()
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("getClientName", 1, new Parameter[0], getClass(), this, "String");
        }
        String traceReturn = null;
        Throwable traceThrowableReturn = null;
        try
        {
            traceReturn = m_clientName;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getClientName", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The value is not checked. A null or empty name is stored and passed unchanged to sendEvent
     * on every later event from this instance.
     */
    public void setClientName(String clientName)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("setClientName", 1, new Parameter[] {
                new Parameter(clientName, "clientName", "String")
            }, getClass(), this, "void");
        }
        Throwable traceThrowableReturn = null;
        try
        {
            m_clientName = clientName;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("setClientName", 1, getClass(), this, traceThrowableReturn);
            }
        }
    }

    /**
     * Sends a QUERY with code OBJ_LOCAL_REVISION (65536), with the object serving as both docbase
     * source and data1. It copies the reply into responseMessage[0] only when the send succeeded
     * and the caller's array has at least one slot. A null or empty array is left alone, and only
     * the boolean reports the outcome.
     */
    public boolean objectModifiedByAnotherComponent(IDfSysObject object, String responseMessage[])
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("objectModifiedByAnotherComponent", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(responseMessage, "responseMessage", "String[]")
            }, getClass(), this, "boolean");
        }
        // traceReturn starts as true but is overwritten before every normal return. The initial
        // value reaches the exit trace only when an exception escapes the body.
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            boolean success;
            int eventType;
            eventType = DC_EVT_TYPE_QUERY;
            success = sendEventInternal(DC_EVT_OBJ_LOCAL_REVISION, eventType, object, object, null, null);
            // success is tested first, so after a failed send the caller's array is not touched,
            // even if m_responseMsg still holds a reply from an earlier event.
            if(success && responseMessage != null && responseMessage.length > 0)
            {
                // The reply in m_responseMsg[0] is copied into a new String. The String
                // constructor throws NullPointerException for a null argument, and the handler
                // below would rethrow it.
                responseMessage[0] = new String(m_responseMsg[0]);
            }
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("objectModifiedByAnotherComponent", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Treats a new folder like any new sysobject. Besides the creation event,
     * objectOrFolderCreated sends one link event for each parent folder the folder reports.
     * Passing an IDfFolder there compiles because IDfFolder is accepted where an IDfSysObject is
     * expected.
     */
    public boolean folderCreated(IDfFolder newFolder)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("folderCreated", 1, new Parameter[] {
                new Parameter(newFolder, "newFolder", "IDfFolder")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            traceReturn = objectOrFolderCreated(newFolder);
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("folderCreated", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Unlike folderCreated, this sends only the OBJ_CREATION notification and no link events for
     * parent folders. A null cabinet still reaches sendEventInternal, which finds no docbase
     * source and returns false without calling sendEvent.
     */
    public boolean cabinetCreated(IDfFolder newCabinet)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("cabinetCreated", 1, new Parameter[] {
                new Parameter(newCabinet, "newCabinet", "IDfFolder")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            // The cabinet is passed as both the docbase source and data1, so data1 carries its
            // object id text (code 65538, type 256).
            boolean sent = sendEventInternal(DC_EVT_OBJ_CREATION, eventType, newCabinet, newCabinet, null, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("cabinetCreated", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Delegates to objectOrFolderCreated. A false result can mean the object was null, the
     * creation event failed, or one of the parent-folder link events failed or threw.
     */
    public boolean sysObjectCreated(IDfSysObject newObject)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("sysObjectCreated", 1, new Parameter[] {
                new Parameter(newObject, "newObject", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            boolean created;
            created = objectOrFolderCreated(newObject);
            traceReturn = created;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("sysObjectCreated", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Sends LINK_CREATION (524288) with only the object's id in data1 and no folder id in data2.
     * The per-folder link events sent by objectOrFolderCreated carry each parent folder id in
     * data2.
     */
    public boolean objectLinkedToNewFolder(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("objectLinkedToNewFolder", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean success = sendEventInternal(DC_EVT_LINK_CREATION, eventType, object, object, null, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("objectLinkedToNewFolder", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Sends the same code and data as unlinkSucceeded and unlinkCanceled. The three differ only in
     * event type.
     */
    public boolean canUnlink(IDfSysObject object, IDfId parentFolderId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canUnlink", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(parentFolderId, "parentFolderId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_STATE_TRANSITION;
            // Example: code LINK_DELETION = 524288 + 1 = 524289 and type 258, with data1 the
            // object's id text, data2 parentFolderId.toString() and data3 null.
            boolean success = sendEventInternal(DC_EVT_LINK_DELETION, eventType, object, object, parentFolderId, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canUnlink", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * A null parentFolderId leaves data2 null and the event is still sent. A non-null id becomes
     * its toString text.
     */
    public boolean unlinkSucceeded(IDfSysObject object, IDfId parentFolderId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("unlinkSucceeded", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(parentFolderId, "parentFolderId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean success = sendEventInternal(DC_EVT_LINK_DELETION, eventType, object, object, parentFolderId, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("unlinkSucceeded", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The CANCELATION counterpart of canUnlink, with the same code 524289 and the same data
     * layout.
     */
    public boolean unlinkCanceled(IDfSysObject object, IDfId parentFolderId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("unlinkCanceled", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(parentFolderId, "parentFolderId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_CANCELATION;
            boolean success = sendEventInternal(DC_EVT_LINK_DELETION, eventType, object, object, parentFolderId, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("unlinkCanceled", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Sends OBJ_CHECKIN (65536 + 5 = 65541) as a STATE_TRANSITION with only the object's id in
     * data1. checkinSucceeded and checkinCanceled send the same code with other types.
     */
    public boolean canCheckin(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canCheckin", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_STATE_TRANSITION;
            boolean sent = sendEventInternal(DC_EVT_OBJ_CHECKIN, eventType, object, object, null, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canCheckin", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * newObject is typed as Object and goes into data2, so it must be null, a String, an IDfId or
     * an IDfSysObject. Any other type makes sendEventInternal return false without calling
     * sendEvent. data1 carries the original object's id.
     */
    public boolean checkinSucceeded(IDfSysObject originalObject, Object newObject)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("checkinSucceeded", 1, new Parameter[] {
                new Parameter(originalObject, "originalObject", "IDfSysObject"), new Parameter(newObject, "newObject", "Object")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean success = sendEventInternal(DC_EVT_OBJ_CHECKIN, eventType, originalObject, originalObject, newObject, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("checkinSucceeded", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Sends the same code as canCheckin with type CANCELATION and data2 left null, so no new
     * version is reported.
     */
    public boolean checkinCanceled(IDfSysObject originalObject)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("checkinCanceled", 1, new Parameter[] {
                new Parameter(originalObject, "originalObject", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_CANCELATION;
            boolean success = sendEventInternal(DC_EVT_OBJ_CHECKIN, eventType, originalObject, originalObject, null, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("checkinCanceled", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * OBJ_CHECKOUT (65540) is sent only as a NOTIFICATION in this class; no hook here sends it as
     * a STATE_TRANSITION or a CANCELATION.
     */
    public boolean checkoutSucceeded(IDfSysObject objectCheckedOut)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("checkoutSucceeded", 1, new Parameter[] {
                new Parameter(objectCheckedOut, "objectCheckedOut", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean success = sendEventInternal(DC_EVT_OBJ_CHECKOUT, eventType, objectCheckedOut, objectCheckedOut, null, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("checkoutSucceeded", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Sends OBJ_CANCEL_CHECKOUT (65542) with type STATE_TRANSITION. The two hooks after it send
     * the same code and data with NOTIFICATION and CANCELATION.
     */
    public boolean canCancelCheckout(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canCancelCheckout", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_STATE_TRANSITION;
            boolean sent = sendEventInternal(DC_EVT_OBJ_CANCEL_CHECKOUT, eventType, object, object, null, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canCancelCheckout", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The NOTIFICATION form of canCancelCheckout; the object supplies both the docbase and data1.
     */
    public boolean cancelCheckoutSucceeded(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("cancelCheckoutSucceeded", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean sent = sendEventInternal(DC_EVT_OBJ_CANCEL_CHECKOUT, eventType, object, object, null, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("cancelCheckoutSucceeded", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The CANCELATION form of canCancelCheckout, with the same code and data.
     */
    public boolean cancelCheckoutCanceled(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("cancelCheckoutCanceled", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_CANCELATION;
            boolean sent = sendEventInternal(DC_EVT_OBJ_CANCEL_CHECKOUT, eventType, object, object, null, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("cancelCheckoutCanceled", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * getChangePropertiesEventCode picks the code from the object's lock state at the moment of
     * each call. If the lock changes between them, the can, succeeded and canceled calls for one
     * change can carry different codes, 65536 or 65537.
     */
    public boolean canChangeProperties(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canChangeProperties", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_STATE_TRANSITION;
            int eventCode = getChangePropertiesEventCode(object);
            boolean success = sendEventInternal(eventCode, eventType, object, object, null, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canChangeProperties", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Looks up the lock state again rather than reusing the code chosen by canChangeProperties,
     * then sends it as a NOTIFICATION.
     */
    public boolean changePropertiesSucceeded(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("changePropertiesSucceeded", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            int eventCode = getChangePropertiesEventCode(object);
            boolean sent = sendEventInternal(eventCode, eventType, object, object, null, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("changePropertiesSucceeded", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Also reads the lock state afresh, so the code sent with this CANCELATION reflects the object
     * as it is at the time of cancelation.
     */
    public boolean changePropertiesCanceled(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("changePropertiesCanceled", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_CANCELATION;
            int eventCode = getChangePropertiesEventCode(object);
            boolean sent = sendEventInternal(eventCode, eventType, object, object, null, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("changePropertiesCanceled", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The docbase comes from the object's session and data1 from its object id.
     * LOCAL_COPY_CREATION has the same value as the LOCAL_COPY category, 1048576.
     */
    public boolean localCopyCreated(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("localCopyCreated", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean success = sendEventInternal(DC_EVT_LOCAL_COPY_CREATION, eventType, object, object, null, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("localCopyCreated", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Takes only an id, so sendEventInternal gets the docbase name from the local client's lookup
     * of that id rather than from a session. data1 is the id's text, and the code is 1048576 + 1.
     */
    public boolean localCopyDeleted(IDfId objectId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("localCopyDeleted", 1, new Parameter[] {
                new Parameter(objectId, "objectId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean success = sendEventInternal(DC_EVT_LOCAL_COPY_DELETION, eventType, objectId, objectId, null, null);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("localCopyDeleted", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The format string goes into data2 exactly as given, and a null format is sent as a null
     * data2. The code is RENDITION_DELETION, 65536 + 8 = 65544.
     */
    public boolean canDeleteRendition(IDfSysObject object, String format)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canDeleteRendition", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(format, "format", "String")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_STATE_TRANSITION;
            boolean sent = sendEventInternal(DC_EVT_RENDITION_DELETION, eventType, object, object, format, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canDeleteRendition", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The NOTIFICATION form, with the same code 65544 and the same object and format layout as
     * canDeleteRendition.
     */
    public boolean deleteRenditionSucceeded(IDfSysObject object, String format)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteRenditionSucceeded", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(format, "format", "String")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean sent = sendEventInternal(DC_EVT_RENDITION_DELETION, eventType, object, object, format, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteRenditionSucceeded", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The CANCELATION form of the rendition deletion, with unchanged data.
     */
    public boolean deleteRenditionCanceled(IDfSysObject object, String format)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteRenditionCanceled", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(format, "format", "String")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_CANCELATION;
            boolean sent = sendEventInternal(DC_EVT_RENDITION_DELETION, eventType, object, object, format, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteRenditionCanceled", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The only rendition hook that fills data3: originalFormat goes to data2 and newFormat to
     * data3. The succeeded and canceled variants send a single format in data2 and a null data3.
     */
    public boolean canReviseRendition(IDfSysObject object, String originalFormat, String newFormat)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canReviseRendition", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(originalFormat, "originalFormat", "String"), new Parameter(newFormat, "newFormat", "String")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_STATE_TRANSITION;
            boolean success = sendEventInternal(DC_EVT_RENDITION_REVISION, eventType, object, object, originalFormat, newFormat);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canReviseRendition", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Code RENDITION_REVISION (65545) as a NOTIFICATION, with only the one format in data2.
     */
    public boolean reviseRenditionSucceeded(IDfSysObject object, String format)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("reviseRenditionSucceeded", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(format, "format", "String")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean sent = sendEventInternal(DC_EVT_RENDITION_REVISION, eventType, object, object, format, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("reviseRenditionSucceeded", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    public boolean reviseRenditionCanceled(IDfSysObject object, String format)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("reviseRenditionCanceled", 1, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject"), new Parameter(format, "format", "String")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_CANCELATION;
            boolean sent = sendEventInternal(DC_EVT_RENDITION_REVISION, eventType, object, object, format, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("reviseRenditionCanceled", 1, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Through canDeleteInternal, the object is both the docbase source and data1, and data2 and
     * data3 are null. The all-versions request, by contrast, carries a chronicle id in data2.
     */
    protected boolean canDeleteSelectedVersion(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canDeleteSelectedVersion", 4, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            boolean allowed = canDeleteInternal(object, null, null);
            traceReturn = allowed;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canDeleteSelectedVersion", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Receives only an id, so the docbase is looked up from that id by the local client. data1 is
     * the id's text, and data2 and data3 stay null.
     */
    protected boolean deleteSelectedVersionSucceeded(IDfId objectId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteSelectedVersionSucceeded", 4, new Parameter[] {
                new Parameter(objectId, "objectId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            boolean sent = deleteSucceededInternal(objectId, null, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteSelectedVersionSucceeded", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The CANCELATION form of the selected-version deletion, with the same id-only layout as
     * deleteSelectedVersionSucceeded.
     */
    protected boolean deleteSelectedVersionCanceled(IDfId objectId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteSelectedVersionCanceled", 4, new Parameter[] {
                new Parameter(objectId, "objectId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            boolean sent = deleteCanceledInternal(objectId, null, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteSelectedVersionCanceled", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Looks up the chronicle id first, and returns false without sending anything or touching the
     * event fields when that lookup failed with a DfException. A null object makes getChronicleId
     * throw NullPointerException, which propagates instead of becoming false.
     */
    protected boolean canDeleteAllVersions(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canDeleteAllVersions", 4, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            String chronId;
            chronId = getChronicleId(object);
            if(chronId == null)
            {
                traceReturn = false;
                return traceReturn;
            }
            // Example: data1 is the object's id text, data2 the chronicle id string and data3
            // null, sent as code 65539 with type 258.
            boolean allowed = canDeleteInternal(object, chronId, null);
            traceReturn = allowed;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canDeleteAllVersions", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The caller supplies chronId as an IDfId, and it becomes its toString text in data2. objectId
     * supplies both the docbase lookup and data1.
     */
    protected boolean deleteAllVersionsSucceeded(IDfId objectId, IDfId chronId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteAllVersionsSucceeded", 4, new Parameter[] {
                new Parameter(objectId, "objectId", "IDfId"), new Parameter(chronId, "chronId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            boolean sent = deleteSucceededInternal(objectId, chronId, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteAllVersionsSucceeded", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * objectId is declared as DfId, unlike the IDfId parameters of the other version hooks.
     * sendEventInternal chooses its docbase source by instanceof, so the instance must also be an
     * IDfId for the event to be sent.
     */
    protected boolean deleteAllVersionsCanceled(DfId objectId, IDfId chronId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteAllVersionsCanceled", 4, new Parameter[] {
                new Parameter(objectId, "objectId", "DfId"), new Parameter(chronId, "chronId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            boolean sent = deleteCanceledInternal(objectId, chronId, null);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteAllVersionsCanceled", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Does not go through canDeleteInternal, because that helper always puts the object into
     * data1. Here the slots are the chronicle id, the literal "unused", and the object's id in
     * data3.
     */
    protected boolean canDeleteUnusedVersion(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canDeleteUnusedVersion", 4, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            String chronId;
            chronId = getChronicleId(object);
            // A failed chronicle-id lookup ends the request as false before any event field is
            // written.
            if(chronId == null)
            {
                traceReturn = false;
                return traceReturn;
            }
            int eventType;
            eventType = DC_EVT_TYPE_STATE_TRANSITION;
            boolean success = sendEventInternal(DC_EVT_OBJ_DELETION, eventType, object, chronId, "unused", object);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canDeleteUnusedVersion", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Uses the same slot layout as canDeleteUnusedVersion, built from ids: objectId supplies the
     * docbase and data3, and chronId's text goes into data1. A null chronId sends a null data1
     * instead of failing.
     */
    protected boolean deleteUnusedVersionSucceeded(IDfId objectId, IDfId chronId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteUnusedVersionSucceeded", 4, new Parameter[] {
                new Parameter(objectId, "objectId", "IDfId"), new Parameter(chronId, "chronId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean success = sendEventInternal(DC_EVT_OBJ_DELETION, eventType, objectId, chronId, "unused", objectId);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteUnusedVersionSucceeded", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Mirrors deleteUnusedVersionSucceeded with type CANCELATION: same code 65539, same "unused"
     * marker and same id placement.
     */
    protected boolean deleteUnusedVersionCanceled(IDfId objectId, IDfId chronId)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteUnusedVersionCanceled", 4, new Parameter[] {
                new Parameter(objectId, "objectId", "IDfId"), new Parameter(chronId, "chronId", "IDfId")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_CANCELATION;
            boolean success = sendEventInternal(DC_EVT_OBJ_DELETION, eventType, objectId, chronId, "unused", objectId);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteUnusedVersionCanceled", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The static end point that receives each fully stringified event together with the response
     * array. Whenever sendEventInternal gets this far, its return value is exactly what this
     * method returns, and so is every hook's result.
     */
    public static boolean sendEvent(int eventCode, int eventType, String clientName, String docbaseName, String data1, String data2, String data3, String responseMsg[])
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            // The method is static, so there is no instance: the cached class takes the place of
            // getClass() and null takes the place of the instance in both trace calls.
            DfTracer.traceMethodEntrance("sendEvent", 9, new Parameter[] {
                new Parameter(eventCode, "eventCode", "int"), new Parameter(eventType, "eventType", "int"), new Parameter(clientName, "clientName", "String"), new Parameter(docbaseName, "docbaseName", "String"), new Parameter(data1, "data1", "String"), new Parameter(data2, "data2", "String"), new Parameter(data3, "data3", "String"), new Parameter(responseMsg, "responseMsg", "String[]")
            }, dfEventDispatchClass == null ? (dfEventDispatchClass = classForName("com.seldevia.operations.DfEventDispatch")) : dfEventDispatchClass, null, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            // This implementation delivers no events; it always reports failure.
            boolean delivered = false;
            traceReturn = delivered;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("sendEvent", 9, dfEventDispatchClass == null ? (dfEventDispatchClass = classForName("com.seldevia.operations.DfEventDispatch")) : dfEventDispatchClass, null, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Computes its answer once and caches it in m_platformSupportsEventDispatch, false results
     * included. Off Windows the answer is false without any registry read. On Windows it is
     * whether the opened key has the expected subkey, and any exception during the registry work
     * gives false.
     */
    protected boolean platformSupportsEventDispatch()
        throws DfException
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("platformSupportsEventDispatch", 4, new Parameter[0], getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            boolean supported = false;
            // A cached true or false answers every later call directly, so a registry change made
            // after the first completed call is never seen by this instance.
            if(m_platformSupportsEventDispatch != null)
            {
                supported = m_platformSupportsEventDispatch.booleanValue();
            } else
            {
                // Only a Windows machine with the Desktop Client registry key can dispatch events
                if(DfSystem.isOSWindows())
                {
                    try
                    {
                        // The key is opened before the subkey test and closed after it. The catch
                        // below covers failures from getting the registry, opening the key,
                        // testing the subkey or closing the key.
                        IDfRegistry reg = (new DfClientRegistry()).getRegistry(-2147483647L);
                        reg.openKey("SOFTWARE\\Documentum");
                        supported = reg.isSubKey("Desktop Client");
                        reg.closeKey();
                    }
                    catch(Exception ee)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        {
                            DfTracer.exceptionInfo(4, getClass(), this, ee, "platformSupportsEventDispatch");
                        }
                        supported = false;
                    }
                }
                // Cached for both outcomes, including false from the catch above, so a registry
                // error on the first call is not retried on later calls.
                m_platformSupportsEventDispatch = new Boolean(supported);
            }
            traceReturn = supported;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            // DfException is named in the throws clause, so it is rethrown as itself before the
            // split into Error and RuntimeException used elsewhere.
            if(thrown instanceof DfException)
            {
                throw (DfException)thrown;
            }
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("platformSupportsEventDispatch", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Used by the selected-version and all-versions deletion requests. The object is both docbase
     * source and data1, while data2 and data3 pass through unchanged, so each caller decides what
     * the extra slots hold.
     */
    protected boolean canDeleteInternal(Object object, Object data2, Object data3)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("canDeleteInternal", 4, new Parameter[] {
                new Parameter(object, "object", "Object"), new Parameter(data2, "data2", "Object"), new Parameter(data3, "data3", "Object")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_STATE_TRANSITION;
            boolean sent = sendEventInternal(DC_EVT_OBJ_DELETION, eventType, object, object, data2, data3);
            traceReturn = sent;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("canDeleteInternal", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The NOTIFICATION counterpart of canDeleteInternal, with the same slot layout. Its callers
     * pass an IDfId, so the docbase comes from the local client's id lookup.
     */
    protected boolean deleteSucceededInternal(Object object, Object data2, Object data3)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteSucceededInternal", 4, new Parameter[] {
                new Parameter(object, "object", "Object"), new Parameter(data2, "data2", "Object"), new Parameter(data3, "data3", "Object")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean success = sendEventInternal(DC_EVT_OBJ_DELETION, eventType, object, object, data2, data3);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteSucceededInternal", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * The CANCELATION counterpart of canDeleteInternal, also called with ids, with the same layout
     * of object, data2 and data3.
     */
    protected boolean deleteCanceledInternal(Object object, Object data2, Object data3)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("deleteCanceledInternal", 4, new Parameter[] {
                new Parameter(object, "object", "Object"), new Parameter(data2, "data2", "Object"), new Parameter(data3, "data3", "Object")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            int eventType;
            eventType = DC_EVT_TYPE_CANCELATION;
            boolean success = sendEventInternal(DC_EVT_OBJ_DELETION, eventType, object, object, data2, data3);
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("deleteCanceledInternal", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * A null input returns false before any event field is written. Otherwise the method sends
     * OBJ_CREATION and, only if that succeeded, one LINK_CREATION event per parent folder with
     * that folder's id in data2. Example: an object in two folders sends three events and returns
     * true only if all three succeed, while an object in no folders sends one event.
     */
    protected boolean objectOrFolderCreated(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("objectOrFolderCreated", 4, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            if(object == null)
            {
                traceReturn = false;
                return traceReturn;
            }
            int eventType;
            eventType = DC_EVT_TYPE_NOTIFICATION;
            boolean success;
            success = sendEventInternal(DC_EVT_OBJ_CREATION, eventType, object, object, null, null);
            if(success)
            {
                // One link event per parent folder, stopping at the first failure
                try
                {
                    // getFolderIdCount and getFolderId run inside this try. Any throwable from
                    // them turns the result into false, but any events already sent remain sent.
                    int len = object.getFolderIdCount();
                    // Indexes 0 through count - 1. With a count of zero the loop is skipped, and
                    // the creation event's result is returned.
                    for(int len2 = 0; len2 < len; len2++)
                    {
                        success = sendEventInternal(DC_EVT_LINK_CREATION, eventType, object, object, object.getFolderId(len2), null);
                        if(!success)
                        {
                            break;
                        }
                    }
                }
                catch(Throwable ee)
                {
                    // The exception is recorded only when tracing is enabled and is otherwise
                    // dropped; the caller sees just the false result.
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    {
                        DfTracer.exceptionInfo(4, getClass(), this, ee, "objectOrFolderCreated");
                    }
                    success = false;
                }
            }
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("objectOrFolderCreated", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Converts its inputs into the instance fields and calls sendEvent only if every conversion
     * succeeded. object is used only to find the docbase and is never itself sent; data1 to data3
     * each become a string or null. Any throwable from the lookups is caught and reported as
     * false, so bad input yields false rather than an exception.
     */
    protected boolean sendEventInternal(int eventCode, int eventType, Object object, Object data1, Object data2, Object data3)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("sendEventInternal", 4, new Parameter[] {
                new Parameter(eventCode, "code", "int"), new Parameter(eventType, "type", "int"), new Parameter(object, "sessionObject", "Object"), new Parameter(data1, "data1", "Object"), new Parameter(data2, "data2", "Object"), new Parameter(data3, "data3", "Object")
            }, getClass(), this, "boolean");
        }
        boolean traceReturn = true;
        Throwable traceThrowableReturn = null;
        try
        {
            // success starts true and each unrecognized argument sets it to false. The remaining
            // conversions still run, so every field is overwritten even when the send will be
            // skipped.
            boolean success = true;
            try
            {
                // Written before any checks, so after a failed call these fields hold the failed
                // event's code and type rather than those of the last event actually sent.
                m_eventCode = eventCode;
                m_eventType = eventType;
                // Cleared first, so a docbase from an earlier event never carries over when object
                // is null or of an unrecognized type.
                m_docbaseName = null;
                // The docbase name comes from whatever session-bearing object was passed
                if(object instanceof IDfSysObject)
                {
                    // A sysobject's docbase is read through its session. Any exception raised on
                    // the way, including a NullPointerException from a null session, ends in the
                    // catch below as false.
                    m_docbaseName = ((IDfSysObject)object).getSession().getDocbaseName();
                } else
                if(object instanceof IDfSession)
                {
                    m_docbaseName = ((IDfSession)object).getDocbaseName();
                } else
                if(object instanceof IDfId)
                {
                    // The local client maps a bare id to its docbase name. This branch serves the
                    // hooks that receive only an IDfId, such as localCopyDeleted and the deletion
                    // notifications.
                    m_docbaseName = DfClient.getLocalClient().getDocbaseNameFromId((IDfId)object);
                } else
                {
                    // null and every unlisted type end up here. The data fields are still
                    // converted, but sendEvent is not called.
                    success = false;
                }
                // All three data slots follow the same rules: null stays null, a String is used as
                // is, an IDfId gives its toString text and an IDfSysObject gives its object id
                // text. Example: canDeleteRendition(obj, "pdf") sets m_data1 to obj's id text,
                // m_data2 to "pdf" and m_data3 to null.
                if(data1 == null)
                {
                    m_data1 = null;
                } else
                if(data1 instanceof String)
                {
                    m_data1 = (String)data1;
                } else
                if(data1 instanceof IDfId)
                {
                    m_data1 = ((IDfId)data1).toString();
                } else
                if(data1 instanceof IDfSysObject)
                {
                    // Any exception thrown while reading the object id ends in the catch below,
                    // and the call returns false.
                    m_data1 = ((IDfSysObject)data1).getObjectId().toString();
                } else
                {
                    success = false;
                }
                if(data2 == null)
                {
                    m_data2 = null;
                } else
                if(data2 instanceof String)
                {
                    m_data2 = (String)data2;
                } else
                if(data2 instanceof IDfId)
                {
                    m_data2 = ((IDfId)data2).toString();
                } else
                if(data2 instanceof IDfSysObject)
                {
                    m_data2 = ((IDfSysObject)data2).getObjectId().toString();
                } else
                {
                    success = false;
                }
                if(data3 == null)
                {
                    m_data3 = null;
                } else
                if(data3 instanceof String)
                {
                    m_data3 = (String)data3;
                } else
                if(data3 instanceof IDfId)
                {
                    m_data3 = ((IDfId)data3).toString();
                } else
                if(data3 instanceof IDfSysObject)
                {
                    m_data3 = ((IDfSysObject)data3).getObjectId().toString();
                } else
                {
                    success = false;
                }
                // Reached only when every conversion succeeded. The fields rather than the
                // parameters are passed, so sendEvent sees the staged values together with the
                // current client name and the shared response array.
                if(success)
                {
                    success = sendEvent(m_eventCode, m_eventType, m_clientName, m_docbaseName, m_data1, m_data2, m_data3, m_responseMsg);
                }
            }
            catch(Throwable ee)
            {
                // The exception is recorded only when tracing is on and is otherwise discarded.
                // Exceptions from the docbase lookup or from reading an object id all reduce to a
                // false return.
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(4, getClass(), this, ee, "sendEventInternal");
                }
                success = false;
            }
            traceReturn = success;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("sendEventInternal", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Returns the chronicle id as text, or null when the object raises a DfException, and callers
     * treat null as a reason not to send. Other throwables, such as a NullPointerException for a
     * null object, are not caught here and propagate to the caller.
     */
    protected String getChronicleId(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("getChronicleId", 4, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "String");
        }
        String traceReturn = null;
        Throwable traceThrowableReturn = null;
        try
        {
            String chronId;
            try
            {
                chronId = object.getChronicleId().toString();
            }
            catch(DfException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(4, getClass(), this, e, "getChronicleId");
                }
                chronId = null;
            }
            traceReturn = chronId;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getChronicleId", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Example: a null or "" lock owner gives 65537, SERVER_REVISION, and a non-empty owner gives
     * 65536, LOCAL_REVISION. A DfException while reading the owner keeps the default, so a failed
     * read counts as a server revision. A null object throws NullPointerException, which is
     * rethrown.
     */
    protected int getChangePropertiesEventCode(IDfSysObject object)
    {
        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
        {
            DfTracer.traceMethodEntrance("getChangePropertiesEventCode", 4, new Parameter[] {
                new Parameter(object, "object", "IDfSysObject")
            }, getClass(), this, "int");
        }
        int traceReturn = 0;
        Throwable traceThrowableReturn = null;
        try
        {
            // A locked object is a local revision, otherwise a server revision
            int eventCode = DC_EVT_OBJ_SERVER_REVISION;
            try
            {
                String lockOwner = object.getLockOwner();
                // A null owner and an empty owner both count as unlocked.
                if(lockOwner != null && lockOwner.length() > 0)
                {
                    eventCode = DC_EVT_OBJ_LOCAL_REVISION;
                }
            }
            catch(DfException e)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                {
                    DfTracer.exceptionInfo(4, getClass(), this, e, "getChangePropertiesEventCode");
                }
            }
            traceReturn = eventCode;
            return traceReturn;
        }
        catch(Throwable thrown)
        {
            traceThrowableReturn = thrown;
            if(thrown instanceof Error)
            {
                throw (Error)thrown;
            } else
            {
                throw (RuntimeException)thrown;
            }
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            {
                DfTracer.traceMethodExit("getChangePropertiesEventCode", 4, getClass(), this, traceThrowableReturn, traceReturn);
            }
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lookup
     * can sit inside the tracing expressions without a throws clause. The new error keeps only the
     * original message, not its cause.
     */
    static Class classForName(String name)
    {
        Class clazz;
        try
        {
            clazz = Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }
}
