/*
 * A java.util.TimerTask that, each time it fires, takes a fresh iterator of runnables from a
 * Servers object and runs them one after another. A failure in any single runnable, or in getting
 * or walking the iterator, is logged and never escapes run(). m_lastExecutionTime is stamped at
 * creation and at the start and end of every pass, and getDelayFromNow combines it with the
 * current ITimeInterval value to say how long until the next pass is due. isIntervalChanged
 * compares the live interval with the one captured at construction, and the copy constructor
 * builds a new, unscheduled task from the same name, servers and interval source. Every method is
 * wrapped in DfTracer entrance and exit tracing, and that wrapper rethrows any Error or
 * RuntimeException unchanged.
 */
package com.seldevia.fc.client.impl.acs.availability;

import com.seldevia.fc.client.impl.acs.util.ITimeInterval;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.util.Iterator;
import java.util.TimerTask;

class ServerTimerTask extends TimerTask {

    private final String m_name; // task name
    private final Servers m_servers; // supplies the runnable objects to run
    private final ITimeInterval m_timeInterval; // time interval used to calculate nextTime to run

    /**
     * Captured once in the constructor and never updated, so it always holds the interval in force
     * when this instance was created, not the current one.
     */
    private final long m_interval; // stored interval to detect whether the interval has changed

    /**
     * Volatile because cancel() may run on a different thread from the one running run(); the
     * false written by cancel() is then seen by the loop's next check.
     */
    private volatile boolean m_toContinue; // should continue to run runnable objects; cleared by cancel()
    /**
     * Written at construction and twice per pass (start and end); getDelayFromNow reads it, so the
     * delay is measured from the end of the last completed pass, or from creation time if no pass
     * has run yet.
     */
    public long m_lastExecutionTime;

    public ServerTimerTask(final String name, final Servers servers, final ITimeInterval timeInterval) {
        // Holds any throwable from the body so the finally block can hand it to traceMethodExit;
        // the catch rethrows it unchanged as an Error or RuntimeException.
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            //Trace the entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[3];
                __TRACER_PARAMETERS__[0] = new Parameter(name, "name", "String");
                __TRACER_PARAMETERS__[1] = new Parameter(servers, "servers", "Servers");
                __TRACER_PARAMETERS__[2] = new Parameter(timeInterval, "timeInterval", "ITimeInterval");
                // The class object is looked up once through loadClass and then reused from the
                // static serverTimerTaskClass field; tracing runs only when both the global flag
                // and DfTracer.isEnabled() are true.
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, serverTimerTaskClass == null ? (serverTimerTaskClass = loadClass("com.seldevia.fc.client.impl.acs.availability.ServerTimerTask")) : serverTimerTaskClass, this, null);
            }
            m_name = name;
            m_servers = servers;
            m_timeInterval = timeInterval;
            // Reads the interval source right away, so a null timeInterval makes the constructor
            // fail with a NullPointerException, which the catch rethrows.
            m_interval = m_timeInterval.getInterval();
            m_toContinue = true;

            // Seeds the timestamp with creation time, so getDelayFromNow called before the first
            // run gives the time left in the first interval.
            m_lastExecutionTime = System.currentTimeMillis();
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    public ServerTimerTask(final ServerTimerTask other) {
        // Delegates to the main constructor, so the copy gets a fresh m_toContinue of true, a new
        // creation timestamp and a new interval snapshot; isIntervalChanged on the copy is
        // therefore false until the interval changes again.
        this(other.m_name, other.m_servers, other.m_timeInterval);
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            //Trace the entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(other, "other", "ServerTimerTask");
                DfTracer.traceMethodEntrance("<init>", 65, __TRACER_PARAMETERS__, serverTimerTaskClass == null ? (serverTimerTaskClass = loadClass("com.seldevia.fc.client.impl.acs.availability.ServerTimerTask")) : serverTimerTaskClass, this, null);
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit(this.getClass().getName(), 65, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Runs all runnables
     */
    public void run() {
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACER_FIELD_ACCESS__ = null;
        try {
            //Trace the entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[]{};
                DfTracer.traceMethodEntrance("run", 1, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            m_lastExecutionTime = System.currentTimeMillis(); // time when this run started
            try {
                // A new iterator is requested on every pass rather than kept between passes.
                Iterator runnables = m_servers.getRunnables();

                // The flag is checked only between runnables, so a cancel() arriving mid-pass lets
                // the current runnable finish and skips the rest of the pass.
                while (m_toContinue && runnables.hasNext()) // iteration stops once the task has been cancelled
                {
                    // A null element is logged and skipped inside run(Runnable); an element that
                    // is not a Runnable throws ClassCastException, which the catch below logs, and
                    // that ends the pass early.
                    run((Runnable) runnables.next());
                }
            } catch (Throwable __TRACER_EXCEPTION1__) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                    DfTracer.exceptionInfo(1, getClass(), this, __TRACER_EXCEPTION1__, "run");
                }
                DfLogger.warn(this, "Task {0}. Cannot run Runnables", new String[]{m_name}, __TRACER_EXCEPTION1__);
            }

            m_lastExecutionTime = System.currentTimeMillis(); // m_lastExecutionTime is set once more to be identified the time when the task is finished and used in getDelayFromNow()
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("run", 1, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    public boolean cancel() {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACER_FIELD_ACCESS__ = null;
        try {
            //Trace the entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[]{};
                DfTracer.traceMethodEntrance("cancel", 1, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            // Cleared before super.cancel() so that a pass running on the timer thread stops
            // before its next runnable.
            m_toContinue = false;

            DfLogger.info(this, "canceled", null, null);

            // The result is TimerTask's own: it tells whether this call prevented one or more
            // scheduled executions.
            boolean returnValue = super.cancel();
            __TRACER_RETURN_VALUE__ = returnValue;

            return returnValue;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("cancel", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    long getInterval() {
        long __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACER_FIELD_ACCESS__ = null;
        try {
            //Trace the entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[]{};
                DfTracer.traceMethodEntrance("getInterval", 128, __TRACER_PARAMETERS__, getClass(), this, "long");
            }
            // Returns the live value from the interval source, not the m_interval snapshot.
            long returnValue = this.m_timeInterval.getInterval();
            __TRACER_RETURN_VALUE__ = returnValue;

            return returnValue;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getInterval", 128, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    long getDelayFromNow() {
        long __TRACER_RETURN_VALUE__ = 0;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACER_FIELD_ACCESS__ = null;
        try {
            //Trace the entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[]{};
                DfTracer.traceMethodEntrance("getDelayFromNow", 128, __TRACER_PARAMETERS__, getClass(), this, "long");
            }
            long interval = this.m_timeInterval.getInterval();
            // Example: last execution at 10000 ms, interval 5000, now 12000 gives 3000 ms to wait.
            // At now 16000 the result is -1000, so the full 5000 is returned; a result of exactly
            // 0 also falls back to the full interval.
            long delay = m_lastExecutionTime + interval - System.currentTimeMillis();

            // fall back to a full interval once the next execution time has passed
            long returnValue = delay > 0 ? delay : interval;
            __TRACER_RETURN_VALUE__ = returnValue;

            return returnValue;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getDelayFromNow", 128, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    boolean isIntervalChanged() {
        boolean __TRACER_RETURN_VALUE__ = true;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACER_FIELD_ACCESS__ = null;
        try {
            //Trace the entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[]{};
                DfTracer.traceMethodEntrance("isIntervalChanged", 128, __TRACER_PARAMETERS__, getClass(), this, "boolean");
            }
            // Example: built while the interval was 60000 and the source now reports 30000, so the
            // result is true; since m_interval is final, this instance keeps answering true until
            // the source returns 60000 again.
            boolean returnValue = this.m_interval != this.m_timeInterval.getInterval();
            __TRACER_RETURN_VALUE__ = returnValue;

            return returnValue;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("isIntervalChanged", 128, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    public String getName() {
        String __TRACER_RETURN_VALUE__ = null;
        Throwable __TRACER_EXCEPTION__ = null;
        FieldAccessors[] __TRACER_FIELD_ACCESS__ = null;
        try {
            //Trace the entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[]{};
                DfTracer.traceMethodEntrance("getName", 1, __TRACER_PARAMETERS__, getClass(), this, "String");
            }
            String returnValue = m_name;
            __TRACER_RETURN_VALUE__ = returnValue;

            return returnValue;
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("getName", 1, getClass(), this, __TRACER_EXCEPTION__, __TRACER_RETURN_VALUE__);
            }
        }
    }

    /**
     * Runs a single runnable, logging a null runnable or any failure instead of propagating it.
     *
     * @param runnable the runnable to run
     */
    private void run(final Runnable runnable) {
        Throwable __TRACER_EXCEPTION__ = null;
        try {
            //Trace the entrance
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                Parameter[] __TRACER_PARAMETERS__ = new Parameter[1];
                __TRACER_PARAMETERS__[0] = new Parameter(runnable, "runnable", "Runnable");
                DfTracer.traceMethodEntrance("run", 2, __TRACER_PARAMETERS__, getClass(), this, "void");
            }
            // A null runnable is logged and skipped, and the caller's loop goes on with the next
            // runnable.
            if (runnable == null) {
                DfLogger.warn(this, "Task {0}. Runnable is null", new String[]{m_name}, null);
            } else {
                try {
                    // Any Throwable from the runnable, Errors included, is logged with the task
                    // name and the runnable's class name and not rethrown, so one failing runnable
                    // does not stop the rest of the pass.
                    runnable.run();
                } catch (Throwable __TRACER_EXCEPTION3__) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                        DfTracer.exceptionInfo(2, getClass(), this, __TRACER_EXCEPTION3__, "run");
                    }
                    DfLogger.warn(this, "Task {0}. Cannot run Runnable {1}", new String[]{m_name, runnable.getClass().getName()}, __TRACER_EXCEPTION3__);
                }
            }
        } catch (Throwable __exception__) {
            __TRACER_EXCEPTION__ = __exception__;
            if (__exception__ instanceof Error) {
                throw (Error) __exception__;
            } else {
                throw (RuntimeException) __exception__;
            }
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled()) {
                DfTracer.traceMethodExit("run", 2, getClass(), this, __TRACER_EXCEPTION__);
            }
        }
    }

    /**
     * Filled on first use by the constructors' entrance tracing; null until then.
     */
    static Class serverTimerTaskClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cause) {
            // Turns the checked ClassNotFoundException into an Error that keeps the original as
            // its cause, so it passes through the constructors' catch blocks as an Error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cause);
        }
    }

} //ServerTimerTask
