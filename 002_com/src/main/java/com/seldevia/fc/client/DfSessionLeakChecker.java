/*
 * Tracks one session handed out through a DfSessionManager for one thread, keeping a reference
 * count, the stack where it was acquired and, once released, the stack where that happened. If
 * dispose is called while the count is above zero, it logs a leak (unless auto-release was set),
 * returns the session to the manager and stores the release stack. checkForReleasedSession later
 * uses that stack to log use of a session that was already released. Both logged exceptions carry
 * stacks trimmed to start at the first caller frame after the DfSessionManager frames, and every
 * method reports entry and exit to DfTracer when tracing is globally and locally enabled.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Shared state is guarded by this object's monitor through the synchronized methods;
 * sessionReleased and checkForReleasedSession are not synchronized themselves and go through the
 * synchronized helpers they call.
 */
class DfSessionLeakChecker implements IDisposableResource {

    /**
     * Starts the count at 1 because creating the checker stands for one acquisition of the
     * session; with no release stack yet, checkForReleasedSession reports nothing until dispose or
     * storeReleaseStack runs.
     */
    public DfSessionLeakChecker(DfSessionManager sessMgr, DfServiceThreadHelper threadData, IDfSession session) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            // Entry is traced only when both the global switch and the tracer are on; the class
            // object is resolved lazily through loadClass and cached in a static field.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(sessMgr, "sessMgr", "DfSessionManager");
                __TRACER_PARAMETERS__[1] = new Parameter(threadData, "threadData", "DfServiceThreadHelper");
                __TRACER_PARAMETERS__[2] = new Parameter(session, "session", "IDfSession");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, (dfSessionLeakCheckerClass != null ? dfSessionLeakCheckerClass : (dfSessionLeakCheckerClass = loadClass("com.seldevia.fc.client.DfSessionLeakChecker"))), this, null);
            }
            m_sessMgr = sessMgr;
            m_threadData = threadData;
            m_session = session;
            m_refCount = 1;
            m_autoRelease = false;
            // Captures the stack of the code creating the checker; it is kept raw and only trimmed
            // by getClientStack when a leak is reported.
            m_acquiredStack = (new Exception()).getStackTrace();
            m_releasedStack = null;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            // Exit is traced in finally, so it is reported whether the body returned or threw.
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit(this.getClass().getName(), 65, this.getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Final cleanup for the session: reports a leak if the client never brought the count to zero,
     * then forces the release so the manager gets the session back.
     */
    public synchronized void dispose() {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("dispose", 17, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // A count of zero means the session was already returned by sessionReleased or an
            // earlier dispose, so a repeated dispose does nothing.
            if (!isSessionReleased()) {
                // The thread's session data, when present, gives the description written in the
                // log; when it is null the session's own toString is used instead.
                DfServiceSessionHelper sessionHelper = m_threadData.getSessionData(m_session);
                // Auto-release only silences the leak report; the session is still released below
                // either way.
                if (!isAutoRelease()) DfLogger.error(this, "DFC_BOF_SESSION_LEAK", 
                    new String[] {
                    sessionHelper == null ? m_session.toString() : sessionHelper.toString()
                    }, getSessionLeakException());
                // Release runs before the count is zeroed and the stack stored, so if release
                // throws, the count stays above zero and a later dispose will try again.
                m_sessMgr.release(m_session, m_threadData);
                m_refCount = 0;
                // Storing the stack here lets checkForReleasedSession point to this dispose as the
                // place where the session went away.
                storeReleaseStack();
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("dispose", 17, this.getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Records one client release: a count of 2 drops to 1 and the session stays live, a count of 1
     * drops to 0 and isSessionReleased becomes true. It neither calls the manager nor stores the
     * release stack.
     */
    public void sessionReleased() {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("sessionReleased", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Releasing past zero is rejected, so this path never drives the count negative.
            if (isSessionReleased()) throw new RuntimeException("Logical error.  Session is already released.");
            decrementRefCount();
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("sessionReleased", 1, this.getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Overwrites any earlier release stack, so repeated calls keep only the latest release point.
     */
    public void storeReleaseStack() {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("storeReleaseStack", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            m_releasedStack = (new Exception()).getStackTrace();
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("storeReleaseStack", 1, this.getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Reports use of a released session only through the log; nothing is thrown to the caller.
     */
    public void checkForReleasedSession() {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("checkForReleasedSession", 1, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            // Skipped while the thread is in client control or inside a transaction, and when no
            // release stack was ever stored.
            if (!m_threadData.isInClientControl() && !m_threadData.isInTransaction() && null != m_releasedStack) {
                if (isSessionReleased()) {
                    // The inner exception holds the trimmed release stack; the outer one is
                    // created here, so it carries the current stack, letting the log show both the
                    // release point and the present use.
                    DfSessionAlreadyReleasedException originalExc = getSessionAlreadyReleasedException();
                    DfLogger.error(this, "DFC_BOF_SESSION_ALREADY_RELEASED", null, new DfSessionAlreadyReleasedException(originalExc));
                }
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("checkForReleasedSession", 1, this.getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * Adds one acquisition and returns the new count, e.g. 1 becomes 2; each such increment needs
     * a matching sessionReleased before the session counts as released.
     */
    public synchronized int incrementRefCount() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("incrementRefCount", 17, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            __TRACER_RETURN_VALUE__ = ++m_refCount;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("incrementRefCount", 17, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Read by dispose to decide whether to log the leak.
     */
    public synchronized boolean isAutoRelease() {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("isAutoRelease", 17, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
            }
            __TRACER_RETURN_VALUE__ = m_autoRelease;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("isAutoRelease", 17, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * One-way switch: nothing in this class clears the flag again.
     */
    public synchronized void setAutoRelease() {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("setAutoRelease", 17, __TRACER_PARAMETERS__, this.getClass(), this, "void");
            }
            m_autoRelease = true;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("setAutoRelease", 17, this.getClass(), this, __TRACER_EXCEPTION__);
        }
    }

    /**
     * The exception serves as a carrier for the acquisition stack: its own stack is replaced with
     * the client part of m_acquiredStack.
     */
    private DfSessionLeakException getSessionLeakException() {
        DfSessionLeakException __TRACER_RETURN_VALUE__ = (DfSessionLeakException)null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getSessionLeakException", 2, __TRACER_PARAMETERS__, this.getClass(), this, "DfSessionLeakException");
            }
            DfSessionLeakException exception = new DfSessionLeakException();
            StackTraceElement[] clientStackTrace = getClientStack(m_acquiredStack);
            exception.setStackTrace(clientStackTrace);
            __TRACER_RETURN_VALUE__ = exception;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getSessionLeakException", 2, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Same as getSessionLeakException but built from m_releasedStack; checkForReleasedSession
     * calls it only after checking that field is non-null.
     */
    private DfSessionAlreadyReleasedException getSessionAlreadyReleasedException() {
        DfSessionAlreadyReleasedException __TRACER_RETURN_VALUE__ = (DfSessionAlreadyReleasedException)null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("getSessionAlreadyReleasedException", 2, __TRACER_PARAMETERS__, this.getClass(), this, "DfSessionAlreadyReleasedException");
            }
            DfSessionAlreadyReleasedException exception = new DfSessionAlreadyReleasedException();
            StackTraceElement[] clientStackTrace = getClientStack(m_releasedStack);
            exception.setStackTrace(clientStackTrace);
            __TRACER_RETURN_VALUE__ = exception;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getSessionAlreadyReleasedException", 2, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Copies frames from the start index to the end. For a 6-frame stack with DfSessionManager at
     * indexes 1 and 2, the start is 3 and the result holds frames 3 to 5; with no DfSessionManager
     * frame the start is 0 and the whole stack is copied.
     */
    private StackTraceElement[] getClientStack(StackTraceElement[] originalStack) {
        StackTraceElement[] __TRACER_RETURN_VALUE__ = (StackTraceElement[])null;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(originalStack, "originalStack", "StackTraceElement[]");
                DfTracer.traceMethodEntrance("getClientStack", 2, __TRACER_PARAMETERS__, this.getClass(), this, "StackTraceElement [ ]");
            }
            int startingIndex = findStartOfClientStack(originalStack);
            // The start index is either 0 or a valid index, so the length is never negative; an
            // empty stack yields an empty array.
            StackTraceElement[] clientStackTrace = new StackTraceElement[originalStack.length - startingIndex];
            for (int i = startingIndex; i < originalStack.length; i++) {
                final int j = i - startingIndex;
                clientStackTrace[j] = originalStack[i];
            }
            __TRACER_RETURN_VALUE__ = clientStackTrace;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("getClientStack", 2, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    // Index of the first frame after the DfSessionManager frames, or 0 if there is none.
    private int findStartOfClientStack(StackTraceElement[] originalStack) {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(originalStack, "originalStack", "StackTraceElement[]");
                DfTracer.traceMethodEntrance("findStartOfClientStack", 2, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            // Becomes true at the first DfSessionManager frame; the search then stops at the first
            // non-manager frame, so frames above the manager are dropped and deeper
            // DfSessionManager frames are never looked at.
            boolean isInternalStackSkipped = false;
            int startingIndex = 0;
            for (int i = 0; i < originalStack.length; i++) {
                // Matches the exact class name, so frames of nested classes or subclasses of
                // DfSessionManager do not count; if manager frames run to the bottom, the start
                // stays 0 and the full stack is used.
                if (originalStack[i].getClassName().equals((dfSessionManagerClass != null ? dfSessionManagerClass : (dfSessionManagerClass = loadClass("com.seldevia.fc.client.DfSessionManager"))).getName())) isInternalStackSkipped = true; else if (isInternalStackSkipped) {
                    startingIndex = i;
                    break;
                }
            }
            __TRACER_RETURN_VALUE__ = startingIndex;
            return startingIndex;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("findStartOfClientStack", 2, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Released exactly when the count is zero.
     */
    private synchronized boolean isSessionReleased() {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("isSessionReleased", 18, __TRACER_PARAMETERS__, this.getClass(), this, "boolean");
            }
            __TRACER_RETURN_VALUE__ = 0 == m_refCount;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("isSessionReleased", 18, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Called only from sessionReleased, after its zero check.
     */
    private synchronized int decrementRefCount() {
        int __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__;
                __TRACER_PARAMETERS__ = new Parameter[0];
                DfTracer.traceMethodEntrance("decrementRefCount", 18, __TRACER_PARAMETERS__, this.getClass(), this, "int");
            }
            __TRACER_RETURN_VALUE__ = --m_refCount;
            return __TRACER_RETURN_VALUE__;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) throw (Error)__exception__;
            throw (RuntimeException)__exception__;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) DfTracer.traceMethodExit("decrementRefCount", 18, this.getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
        }
    }

    /**
     * Fills the static class caches on first use; a missing class becomes a NoClassDefFoundError
     * with the lookup failure as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }

    private DfSessionManager 		m_sessMgr;

    private DfServiceThreadHelper 	m_threadData;

    private IDfSession 					m_session;

    /**
     * 1 on creation, raised by incrementRefCount, lowered by sessionReleased, forced to 0 by
     * dispose; 0 means released.
     */
    private int 								m_refCount;

    /**
     * When true, dispose releases the session without logging a leak.
     */
    private boolean 						m_autoRelease;

    /**
     * Stack from construction, reported in trimmed form as the acquisition point of a leaked
     * session.
     */
    private StackTraceElement[] 	m_acquiredStack;

    /**
     * Null until dispose releases the session or storeReleaseStack runs; being set is what enables
     * checkForReleasedSession.
     */
    private StackTraceElement[] 	m_releasedStack;

    /**
     * Cached Class objects for trace calls and stack matching, filled lazily via loadClass.
     */
    static Class dfSessionLeakCheckerClass;
    static Class dfSessionManagerClass;
}
