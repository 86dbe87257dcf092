/*
 * Provides a reentrant lock shared between processes through a lock file on disk, with the lock
 * logic wrapped in tracing advice. Each instance starts a daemon DfLockHeartbeatThread for the
 * named file when it is built. acquire waits for that thread to report isPacified, then either
 * creates the file exclusively or waits until another holder's file is gone, and counts nested
 * acquires in m_lockCount. release lowers the count and, when it reaches zero, marks the thread
 * inactive, waits for it to settle and deletes the file. finalize releases a lock that is still
 * held and then stops the thread.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Public lock operations are synchronized on the instance, so threads of one process share a
 * single count and a single lock file.
 */
public final class DfInterProcessLock
        implements IDfInterProcessLock {
    /**
     * Owned by this instance from construction; it is set to null only by killUpdateThread, and
     * every lock operation goes through it.
     */
    private DfLockHeartbeatThread m_heartbeatThread;
    /**
     * Nesting depth of acquires held by this instance; 0 means this instance does not own the lock
     * file.
     */
    private int                   m_lockCount;
    /**
     * Heartbeat interval handed to the thread by the one-argument constructor, and by the
     * two-argument constructor when its interval is not positive.
     */
    private static final int      s_defaultUpdateInterval = 5000;
    /**
     * Milliseconds between polls in the wait and sleep loops of acquire, release and
     * waitForLockFile.
     */
    private static final int      s_defaultPollInterval   = 100;
    /**
     * Number of consecutive IOExceptions from createLockFile that acquire tolerates before it
     * gives up with a RuntimeException.
     */
    private static final int      s_createNewRepeatMax    = 200;

    /**
     * Static descriptions of each traced constructor and method; each call builds its runtime join
     * point from one of these.
     */
    private static JoinPoint.StaticPart finalizeStaticPart;
    private static JoinPoint.StaticPart acquireStaticPart;
    private static JoinPoint.StaticPart tryAcquireStaticPart;
    private static JoinPoint.StaticPart releaseStaticPart;
    private static JoinPoint.StaticPart getLockCountStaticPart;
    private static JoinPoint.StaticPart killUpdateThreadStaticPart;
    private static JoinPoint.StaticPart createLockFileStaticPart;
    private static JoinPoint.StaticPart waitForLockFileStaticPart;
    private static JoinPoint.StaticPart ctorStaticPart;
    private static JoinPoint.StaticPart ctorWithIntervalStaticPart;

    static {
        // Runs at class load, before any constructor, because every traced call reads these static
        // parts.
        initJoinPoints();
    }

    public DfInterProcessLock(String lockName) {
        // Built lazily, at most once per call, and only when the tracing condition holds; the
        // before, after-returning and after-throwing advice all reuse the same object.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorStaticPart, this, this, lockName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_lockCount = 0;
            // A relative lockName resolves against the process working directory, as java.io.File
            // does, so processes meant to share the lock should pass the same absolute path.
            m_heartbeatThread = new DfLockHeartbeatThread(new File(lockName), s_defaultUpdateInterval);
            // Daemon status keeps the heartbeat thread from holding the JVM open.
            m_heartbeatThread.setDaemon(true);
            // The thread runs from construction on, before any acquire, which is why acquire first
            // waits for it to report isPacified.
            m_heartbeatThread.start();
            m_lockCount = 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorStaticPart, this, this, lockName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorStaticPart, this, this, lockName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The original throwable is rethrown unchanged after the after-throwing advice, so
            // callers see the real failure.
            throw e;
        }
    }

    public DfInterProcessLock(String lockName, int updateInterval) {
        // These copies are taken before updateInterval may be replaced, so the trace records the
        // caller's value; for example, a call with 0 is traced as 0 while the thread gets 5000.
        final String tracedLockName = lockName;
        final int tracedUpdateInterval = updateInterval;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorWithIntervalStaticPart, this, this, tracedLockName,
                            Conversions.intObject(tracedUpdateInterval));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_lockCount = 0;
            // A zero or negative interval falls back to the default; for example, -5 becomes 5000,
            // while 2000 passes through unchanged.
            if (updateInterval <= 0) {
                updateInterval = s_defaultUpdateInterval;
            }
            m_heartbeatThread = new DfLockHeartbeatThread(new File(lockName), updateInterval);
            m_heartbeatThread.setDaemon(true);
            m_heartbeatThread.start();
            m_lockCount = 0;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorWithIntervalStaticPart, this, this, tracedLockName,
                            Conversions.intObject(tracedUpdateInterval));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorWithIntervalStaticPart, this, this, tracedLockName,
                            Conversions.intObject(tracedUpdateInterval));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    protected void finalize() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(finalizeStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This branch is taken only when the object is collected while still holding the lock.
            if (m_lockCount > 0) {
                // force a single release so the lock file gets removed
                m_lockCount = 1;
                release();
                // The path is read here, before killUpdateThread nulls the thread reference.
                DfLogger.error(this,
                        "Programming Error : In finalize of DfInterProcessLock. The lock {0} was acquired but +release on the lock was not called",
                        new Object[]{m_heartbeatThread.getLockFile().getAbsolutePath()}, null);
            }
            // The thread is stopped after the release because release still needs it to delete the
            // file.
            killUpdateThread();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(finalizeStaticPart, this, this);
                }
                // finalize returns void, so the advice receives null as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(finalizeStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Blocks until this instance holds the lock and returns the new nesting depth. Only the
     * outermost call does file work; for example, three nested acquires return 1, 2 and 3, and
     * only the first one touches the file.
     */
    @Override
    public synchronized int acquire() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(acquireStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A nested acquire skips straight to the increment, because this instance already owns
            // the file.
            if (m_lockCount == 0) {
                int attempts = 0;
                // wait releases this object's monitor while it polls every 100 ms, so other
                // threads can enter synchronized methods of this instance in the meantime.
                while (!m_heartbeatThread.isPacified()) {
                    try {
                        wait(s_defaultPollInterval);
                    } catch (InterruptedException e) {
                    }
                }
                // Each pass either creates the file and breaks out, or waits for the current
                // holder's file to disappear and tries again.
                while (true) {
                    boolean created;
                    try {
                        created = createLockFile();
                    } catch (IOException e) {
                        // Counts consecutive failures; the counter is reset only when
                        // waitForLockFile reports that it saw a file held elsewhere.
                        attempts++;
                        // give the file system a moment before trying again
                        try {
                            // Creating and deleting a scratch file, together with the 100 ms
                            // sleep, puts a pause between create attempts; problems in this step
                            // are only logged at debug level.
                            File tempFile = File.createTempFile("dbg", ".txt");
                            Thread.sleep(s_defaultPollInterval);
                            if (!tempFile.delete()) {
                                DfLogger.debug(this,
                                        "Failed to delete temporaty file trying to recover from exception thrown during creation exclisive lock file",
                                        null, null);
                            }
                        } catch (IOException e1) {
                            DfLogger.debug(this,
                                    "Failed to create temporaty file trying to recover from exception thrown during creation exclisive lock file",
                                    null, null);
                        } catch (InterruptedException e1) {
                        }
                        // Each failure costs at least 100 ms of sleep, so 200 failures in a row
                        // mean roughly 20 seconds or more before the fatal log and the throw.
                        if (attempts >= s_createNewRepeatMax) {
                            String msg = e.getMessage() + " Failed to instantiate exclusively - lock file: "
                                    + m_heartbeatThread.getLockFile().getAbsolutePath() + " after " + attempts
                                    + " attempts";
                            DfLogger.fatal(this, msg, null, e);
                            throw new RuntimeException("FATAL ERROR: " + msg);
                        }
                        // A failed attempt is then handled like a lock held elsewhere, so the wait
                        // path below runs before the next try.
                        created = false;
                    }
                    if (created) {
                        // From here on, this process owns the file, and the heartbeat thread is
                        // switched back to active.
                        m_heartbeatThread.setInactivate(false);
                        break;
                    }
                    // another holder had the lock; once it is gone the attempt counter starts over
                    if (waitForLockFile()) {
                        attempts = 0;
                    }
                }
            }
            // Reached both by a fresh acquisition, with the count going from 0 to 1, and by
            // nesting.
            m_lockCount++;
            int result = m_lockCount;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(acquireStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(acquireStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public synchronized int tryAcquire() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tryAcquireStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new UnsupportedOperationException("Not implemented");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tryAcquireStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Undoes one acquire and returns the remaining depth; the lock file is removed only when the
     * depth reaches 0. Each call is meant to pair with an earlier acquire on this instance.
     */
    @Override
    public synchronized int release() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(releaseStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // For example, a depth of 2 drops to 1 and is returned without touching the file.
            m_lockCount--;
            int result;
            if (m_lockCount != 0) {
                result = m_lockCount;
            } else {
                // The thread is marked inactive before the delete, and the delete waits for
                // isPacified, which mirrors the wait at the start of acquire.
                m_heartbeatThread.setInactivate(true);
                if (m_heartbeatThread.getLockFile().exists()) {
                    // As in acquire, wait gives up the monitor between 100 ms polls.
                    while (!m_heartbeatThread.isPacified()) {
                        try {
                            wait(s_defaultPollInterval);
                        } catch (InterruptedException e) {
                        }
                    }
                    m_heartbeatThread.deleteLockFile();
                } else {
                    // A missing file is only logged as a warning; the depth still ends at 0 and 0
                    // is returned.
                    DfLogger.warn(this,
                            "Lock file " + m_heartbeatThread.getLockFile().getAbsolutePath()
                            + " didn't exist before Interprocess lock tried to remove it", null, null);
                }
                result = 0;
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(releaseStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(releaseStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Being synchronized, this reads the count under the same monitor that acquire and release use
     * to change it.
     */
    @Override
    public synchronized int getLockCount() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLockCountStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = m_lockCount;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLockCountStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLockCountStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stops the heartbeat thread and drops the reference. It is called from finalize only, so it
     * has to be the last use of the instance.
     */
    private void killUpdateThread() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(killUpdateThreadStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (m_heartbeatThread != null) {
                try {
                    if (m_heartbeatThread.isAlive()) {
                        // exit asks the thread to stop, and join blocks until it has finished.
                        m_heartbeatThread.exit();
                        m_heartbeatThread.join();
                    }
                    // Clearing the field makes a second call do nothing.
                    m_heartbeatThread = null;
                } catch (InterruptedException e) {
                    // If the join is interrupted, the reference is still dropped, although the
                    // thread may still be running.
                    m_heartbeatThread = null;
                    DfLogger.debug(this, "Hearrtbeat thread forcefully destroyed", null, null);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(killUpdateThreadStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(killUpdateThreadStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns true when this call created the file exclusively, and false when a file already
     * existed. An IOException from the thread reaches acquire, which counts it as a failed
     * attempt.
     */
    private boolean createLockFile()
            throws IOException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createLockFileStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean fileCreatedFlag = m_heartbeatThread.createFile();
            if (fileCreatedFlag) {
                // The modification time is stamped only on a file this call created, never on
                // another holder's file.
                m_heartbeatThread.setModifiedTime();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(fileCreatedFlag);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createLockFileStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return fileCreatedFlag;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createLockFileStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Waits while the lock file is held elsewhere; returns whether it existed at all.
     */
    private boolean waitForLockFile() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(waitForLockFileStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean existed = false;
            while (m_heartbeatThread.isFileExists()) {
                // Set on the first pass, so a true result means that a holder elsewhere was
                // actually waited out; acquire uses that to reset its attempt counter.
                existed = true;
                try {
                    Thread.sleep(s_defaultPollInterval);
                } catch (InterruptedException e) {
                }
                // Called after every sleep, so each poll gives the thread a chance to act on the
                // file before the next existence check.
                m_heartbeatThread.recoverLockFile();
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(existed);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(waitForLockFileStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return existed;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(waitForLockFileStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds one static part per traced member from string signatures through the Factory. Methods
     * use the method-execution kind and both constructors use the initialization kind. The
     * modifier strings and trailing numbers are passed exactly as written.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DfInterProcessLock.java", DfInterProcessLock.class);
        finalizeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "finalize",
                        "com.seldevia.fc.common.DfInterProcessLock", "", "","",
                        "void"),
                91);
        acquireStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "acquire",
                        "com.seldevia.fc.common.DfInterProcessLock", "", "","",
                        "int"),
                112);
        tryAcquireStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "tryAcquire",
                        "com.seldevia.fc.common.DfInterProcessLock", "", "","",
                        "int"),
                188);
        releaseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "release",
                        "com.seldevia.fc.common.DfInterProcessLock", "", "","",
                        "int"),
                196);
        getLockCountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("21", "getLockCount",
                        "com.seldevia.fc.common.DfInterProcessLock", "", "","",
                        "int"),
                234);
        killUpdateThreadStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "killUpdateThread",
                        "com.seldevia.fc.common.DfInterProcessLock", "", "","",
                        "void"),
                243);
        createLockFileStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createLockFile",
                        "com.seldevia.fc.common.DfInterProcessLock", "", "","java.io.IOException",
                        "boolean"),
                279);
        waitForLockFileStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "waitForLockFile",
                        "com.seldevia.fc.common.DfInterProcessLock", "", "","",
                        "boolean"),
                297);
        ctorStaticPart = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                        "com.seldevia.fc.common.DfInterProcessLock", "java.lang.String", "lockName", ""),
                325);
        // The two-argument constructor gives its parameter types and names as colon-separated
        // lists that match the order of its arguments.
        ctorWithIntervalStaticPart = factory.makeSJP("initialization",
                factory.makeConstructorSig("1",
                        "com.seldevia.fc.common.DfInterProcessLock", "java.lang.String:int", "lockName:updateInterval", ""),
                325);
    }
}
