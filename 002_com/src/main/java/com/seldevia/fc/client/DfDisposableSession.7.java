package com.seldevia.fc.client;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Session wrapper that traces each call and delegates it to the wrapped session.
 */
public class DfDisposableSession implements IDfSessionInternal
{
    /**
     * Every public method forwards to this session with its arguments unchanged and returns its
     * result unchanged. This class only adds entry and exit tracing around each call.
     */
    private IDfSessionInternal m_session;

    /**
     * Forwards reInit to the wrapped session between entry and exit traces. As a void method, its
     * exit trace carries no result argument.
     */
    public void reInit(String serverConfigName) throws DfException {
        Throwable exception = null;
        try {
            // The global flag is tested first, so isEnabled() is not called when global tracing is
            // off. The Parameter array is built only when tracing is on, so a disabled tracer adds
            // no allocation per call.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("reInit",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(serverConfigName,
                                                               "serverConfigName","String")
                                             },
                                             getClass(),
                                             this,
                                             "void");
            m_session.reInit(serverConfigName);
        } catch (Throwable throwable) {
            // Stored before rethrowing so the finally block can hand the failure to the exit
            // trace. It stays null when the call succeeds.
            exception = throwable;
            // The wrapped call can only throw DfException as a checked exception, so anything else
            // caught here is expected to be an Error or a RuntimeException. Each is rethrown as
            // its own type, not wrapped, so callers see exactly what the wrapped session threw.
            // Throwable is caught only so the exit trace can record the failure.
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            // Reached only for a DfException, because the other branches above always throw.
            throw e;
        } finally {
            // Runs on both success and failure, so each traced entrance gets a matching exit. The
            // flags are read again here rather than kept from the entrance check. If tracing is
            // switched on or off during the wrapped call, an exit can be logged without an
            // entrance, or the other way round.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reInit", 1, getClass(), this, exception);
        }
    }

    /**
     * Forwards reStart with both arguments unchanged. Like reInit, its exit trace carries no
     * result argument.
     */
    public void reStart(String serverConfigName,
                        boolean restartClient) throws DfException {
        Throwable exception = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("reStart",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(serverConfigName,
                                                               "serverConfigName","String"),
                                                 new Parameter(restartClient,
                                                               "restartClient","boolean")
                                             },
                                             getClass(),
                                             this,
                                             "void");
            m_session.reStart(serverConfigName,restartClient);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("reStart", 1, getClass(), this, exception);
        }
    }

    /**
     * Forwards all six restore arguments in their original order. The returned id is passed to the
     * exit trace and then returned.
     */
    public IDfId restore(String predicate,
                         String dumpFile,
                         String operatorName,
                         int priority,
                         boolean sendMail,
                         IDfTime dueDate) throws DfException {
        Throwable exception = null;
        // If the wrapped call throws, the exit trace receives null here alongside the exception.
        IDfId instance = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("restore",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(predicate,
                                                               "predicate","String"),
                                                 new Parameter(dumpFile,
                                                               "dumpFile","String"),
                                                 new Parameter(operatorName,
                                                               "operatorName","String"),
                                                 new Parameter(priority,
                                                               "priority","int"),
                                                 new Parameter(sendMail,
                                                               "sendMail","boolean"),
                                                 new Parameter(dueDate,
                                                               "dueDate","IDfTime")
                                             },
                                             getClass(),
                                             this,
                                             "IDfId");
            instance = m_session.restore(predicate,
                                         dumpFile,
                                         operatorName,
                                         priority,
                                         sendMail,
                                         dueDate);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("restore", 1, getClass(), this, exception, instance);
        }
        // Reached only when the wrapped call returned normally; every failure leaves through a
        // throw in the catch block.
        return instance;
    }

    public String apiGet(String cmd, String arguments) throws DfException {
        Throwable exception = null;
        String instance = null;
        try {
            // arguments is logged under the label "args", not its Java name.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiGet",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String")
                                             },
                                             getClass(),
                                             this,
                                             "String");
            instance = m_session.apiGet(cmd,arguments);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGet", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    public boolean apiSet(String cmd, String arguments, String setValue) throws DfException {
        Throwable exception = null;
        // Starts as true, not false. When the wrapped call throws, the exit trace receives this
        // true together with the exception, and the value is never returned.
        boolean instance = true;
        try {
            // arguments is logged as "args" and setValue as "value".
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiSet",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String"),
                                                 new Parameter(setValue,
                                                               "value","String")
                                             },
                                             getClass(),
                                             this,
                                             "boolean");
            instance = m_session.apiSet(cmd,arguments,setValue);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSet", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    public boolean apiExec(String cmd, String arguments) throws DfException {
        Throwable exception = null;
        // Same placeholder as in apiSet: a failed call is traced as true plus the exception.
        boolean instance = true;
        try {
            // arguments is logged under the label "args".
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiExec",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String")
                                             },
                                             getClass(),
                                             this,
                                             "boolean");
            instance = m_session.apiExec(cmd,arguments);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiExec", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * The stream returned by the wrapped call is passed to the exit trace and then returned as is.
     * This wrapper does not read or reset it.
     */
    public ByteArrayInputStream apiGetBytes(String cmd,
                                            String arguments,
                                            String objectId,
                                            String dataType,
                                            int assumedSize) throws DfException {
        Throwable exception = null;
        ByteArrayInputStream instance = null;
        try {
            // The trace labels differ from the Java parameter names: objectId is logged as "buf",
            // dataType as "buflen", assumedSize as "length" and arguments as "args". Trace output
            // has to be searched under those labels.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiGetBytes",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String"),
                                                 new Parameter(objectId,
                                                               "buf","String"),
                                                 new Parameter(dataType,
                                                               "buflen","String"),
                                                 new Parameter(assumedSize,
                                                               "length","int")
                                             },
                                             getClass(),
                                             this,
                                             "ByteArrayInputStream");
            instance = m_session.apiGetBytes(cmd,
                                             arguments,
                                             objectId,
                                             dataType,
                                             assumedSize);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiGetBytes", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * The caller's output stream is forwarded as is; this wrapper does not read or copy its
     * contents.
     */
    public boolean apiSetBytes(String cmd,
                               String arguments,
                               ByteArrayOutputStream contentBytes) throws DfException {
        Throwable exception = null;
        // Same placeholder as in apiSet: a failed call is traced as true plus the exception.
        boolean instance = true;
        try {
            // arguments is logged as "args" and contentBytes as "content". The stream object
            // itself is handed to the tracer, not its bytes.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("apiSetBytes",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(cmd,
                                                               "cmd","String"),
                                                 new Parameter(arguments,
                                                               "args","String"),
                                                 new Parameter(contentBytes,
                                                               "content","ByteArrayOutputStream")
                                             },
                                             getClass(),
                                             this,
                                             "boolean");
            instance = m_session.apiSetBytes(cmd,arguments,contentBytes);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("apiSetBytes", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * The collection returned by the wrapped call is handed back as is. This wrapper neither reads
     * nor closes it, so closing it remains the caller's job.
     */
    public IDfCollection getTasks(String userName,
                                  int filter,
                                  String additionalAttributes,
                                  String orderBy) throws DfException {
        Throwable exception = null;
        IDfCollection instance = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getTasks",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(userName,
                                                               "userName","String"),
                                                 new Parameter(filter,
                                                               "filter","int"),
                                                 new Parameter(additionalAttributes,
                                                               "additionalAttributes","String"),
                                                 new Parameter(orderBy,
                                                               "orderBy","String")
                                             },
                                             getClass(),
                                             this,
                                             "IDfCollection");
            instance = m_session.getTasks(userName,
                                          filter,
                                          additionalAttributes,
                                          orderBy);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getTasks", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * The three lists and the other arguments are forwarded as is. The returned id is traced on
     * exit and then returned.
     */
    public IDfId sendToDistributionList(IDfList toUsers,
                                        IDfList toGroups,
                                        String instruction,
                                        IDfList workObjectIds,
                                        int priority,
                                        boolean sendMail) throws DfException {
        Throwable exception = null;
        IDfId instance = null;
        try {
            // The trace labels differ from the Java names: instruction is logged as
            // "instructions", workObjectIds as "objectIDs" and sendMail as "endNotification".
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("sendToDistributionList",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(toUsers,
                                                               "toUsers","IDfList"),
                                                 new Parameter(toGroups,
                                                               "toGroups","IDfList"),
                                                 new Parameter(instruction,
                                                               "instructions","String"),
                                                 new Parameter(workObjectIds,
                                                               "objectIDs","IDfList"),
                                                 new Parameter(priority,
                                                               "priority","int"),
                                                 new Parameter(sendMail,
                                                               "endNotification","boolean")
                                             },
                                             getClass(),
                                             this,
                                             "IDfId");
            instance = m_session.sendToDistributionList(toUsers,
                                                        toGroups,
                                                        instruction,
                                                        workObjectIds,
                                                        priority,
                                                        sendMail);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("sendToDistributionList", 1, getClass(), this, exception, instance);
        }
        return instance;
    }

    /**
     * The collection is handed back unread and unclosed, the same as in getTasks.
     */
    public IDfCollection getRunnableProcesses(String additionalAttributes) throws DfException {
        Throwable exception = null;
        IDfCollection instance = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getRunnableProcesses",
                                             1,
                                             new Parameter[] {
                                                 new Parameter(additionalAttributes,
                                                               "additionalAttributes","String")
                                             },
                                             getClass(),
                                             this,
                                             "IDfCollection");
            instance = m_session.getRunnableProcesses(additionalAttributes);
        } catch (Throwable throwable) {
            exception = throwable;
            DfException e = null;
            if (throwable instanceof DfException)
                e = (DfException)throwable;
            else if (throwable instanceof Error)
                throw (Error)throwable;
            else
                throw (RuntimeException)throwable;
            throw e;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getRunnableProcesses", 1, getClass(), this, exception, instance);
        }
        return instance;
    }
}
