/*
 * Keeps an interprocess lock file alive by having a dedicated thread repeatedly stamp its
 * modification time, and lets other code find and remove a lock file whose stamp has stopped
 * moving. The thread starts inactive: run blocks in activateHeartbeat until setInactivate(false)
 * is called, then alternates setModifiedTime with a timed wait of the update interval. The flags
 * m_shouldStop, m_inactive and m_pacified are read and written under this object's monitor, and
 * the setters call notifyAll or interrupt to wake the waiting thread. Touching and deleting the
 * file also lock the File object so they do not interleave within this process.
 */
package com.seldevia.fc.common;

import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class DfLockHeartbeatThread extends Thread
{

    /**
     * The update interval is in milliseconds, as used by wait and compared against lastModified.
     * The thread starts inactive and pacified, so after start() it parks in activateHeartbeat
     * until setInactivate(false) is called.
     */
    public DfLockHeartbeatThread(File file, int updateInterval)
    {
        // Every method here follows the same tracing pattern: any Throwable is kept in
        // tracerException and rethrown unchanged, so the exit trace in the finally block can
        // report how the method ended.
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("<init>", 65, new Parameter[] {
                    new Parameter(file, "file", "File"), new Parameter(updateInterval, "updateInterval", "int")
                }, DfLockHeartbeatThread.class, this, null);
            m_lockFile = file;
            m_updateInterval = updateInterval;
            // The staleness threshold used by recoverLockFile is four update intervals; with an
            // interval of 1000 ms a lock counts as stale once its stamp is more than 4000 ms old.
            m_maxUpdateInterval = 4 * m_updateInterval;
            m_shouldStop = false;
            m_inactive = true;
            m_pacified = true;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 65, getClass(), this, tracerException);
        }
    }

    /**
     * Can be called from any thread. Setting the flag, interrupting and notifying wake the
     * heartbeat thread whether it is parked in activateHeartbeat's wait() or in sleepAWhile's
     * timed wait, and the run loop then sees the flag and ends.
     */
    public synchronized void exit()
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("exit", 17, NO_TRACING_PARAM, getClass(), this, "void");
            setShouldStop(true);
            // setShouldStop already interrupts; notifyAll also releases any other threads waiting
            // on this object's monitor.
            notifyAll();
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("exit", 17, getClass(), this, tracerException);
        }
    }

    /**
     * The loop checks the stop flag first, so a stop requested during a sleep ends the thread
     * before another touch of the file. The result of setModifiedTime is ignored, so a failed
     * touch does not stop the heartbeat.
     */
    public void run()
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("run", 1, NO_TRACING_PARAM, getClass(), this, "void");
            try
            {
                do
                {
                    if(isShouldStop())
                        break;
                    // A false result means stop was requested while inactive; continue goes back
                    // to the top, where isShouldStop breaks the loop.
                    if(!activateHeartbeat())
                        continue;
                    setModifiedTime();
                    sleepAWhile();
                } while(true);
            }
            catch(ThreadDeath threadDeath)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, threadDeath, "run");
                if(DfTracer.isEnabled())
                    DfTracer.message("com.seldevia.fc.common", "Programming Error: Use exit() to terminate DfLockHeartbeatThread instead of stop().");
            }
            catch(Throwable throwable)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(1, getClass(), this, throwable, "run");
                if(DfTracer.isEnabled())
                    DfTracer.message(
                    "com.seldevia.fc.common",
                    (new StringBuilder()).append("Heartbeat thread failed on lock ").append(m_lockFile.getAbsolutePath()).append(" - Original exception is ").append(throwable.getClass().getName()).append(
                            " - ").append(throwable.getMessage()).toString());
            }
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("run", 1, getClass(), this, tracerException);
        }
    }

    /**
     * Locks this object and then the File object, in that order, so deleteLockFile, which locks
     * only the File, cannot remove the file between the existence check and the timestamp update.
     * Returns the result of the last setLastModified call, even if the timestamp read back never
     * matched.
     */
    protected synchronized boolean setModifiedTime()
    {
        boolean returnValue = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setModifiedTime", 20, NO_TRACING_PARAM, getClass(), this, "boolean");
            boolean updated = false;
            synchronized(m_lockFile)
            {
                // A missing file is only logged, not recreated, and the method returns false.
                if(m_lockFile.exists())
                {
                    int counter = 0;
                    // Retry until the file system reports the time that was just set
                    do
                    {
                        // The file can vanish between retries, because other processes may remove
                        // it without taking this process's monitor. In that case the loop stops
                        // with updated holding the previous attempt's result, or false on the
                        // first pass.
                        if(!m_lockFile.exists())
                        {
                            DfLogger.warn(this, (new StringBuilder()).append("Lock file ").append(getLockFile().getAbsolutePath()).append(" didn't exist when it should be updated ").toString(), null, null);
                            break;
                        }
                        long currentTime = (new Date()).getTime();
                        updated = m_lockFile.setLastModified(currentTime);
                        long modifiedTime = m_lockFile.lastModified();
                        // A read-back within 1000 ms of the set time counts as a match, so file
                        // systems with coarse timestamps still pass. The counter check comes
                        // before the increment, so counter runs 0 through 200 and at most 201
                        // attempts are made.
                        if(Math.abs(currentTime - modifiedTime) <= 1000L || counter >= MAX_MODIFICATION_REPETITION)
                            break;
                        counter++;
                    } while(true);
                } else
                {
                    DfLogger.warn(this, (new StringBuilder()).append("Lock file ").append(getLockFile().getAbsolutePath()).append(" didn't exist when it should be updated ").toString(), null, null);
                }
                if(!updated)
                    DfLogger.debug(this, (new StringBuilder()).append("Failed to update modification date on the lock file ").append(getLockFile().getAbsolutePath()).toString(), null, null);
                returnValue = updated;
            }
            return returnValue;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setModifiedTime", 20, getClass(), this, tracerException, returnValue);
        }
    }

    /**
     * m_lockFile is only assigned in the constructor, so this read needs no monitor.
     */
    public File getLockFile()
    {
        File file = null;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("getLockFile", 1, NO_TRACING_PARAM, getClass(), this, "File");
            file = m_lockFile;
            return file;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getLockFile", 1, getClass(), this, tracerException, file);
        }
    }

    /**
     * Tries to delete once, then retries every DELETE_INTERVAL ms. The counter is incremented
     * before the check, so the warning fires on the pass where counter becomes 51, after 50
     * retries and about 500 ms of sleeping. The loop also ends as soon as the file is gone, even
     * if delete itself reported failure, for instance because another process removed it first.
     */
    public void deleteLockFile()
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("deleteLockFile", 1, NO_TRACING_PARAM, getClass(), this, "void");
            // Only the File object is locked, not this thread object, so a delete does not wait
            // for activateHeartbeat or sleepAWhile and cannot interleave with setModifiedTime's
            // read and update.
            synchronized(m_lockFile)
            {
                boolean deleted = m_lockFile.delete();
                int counter = 0;
                do
                {
                    if(deleted || !m_lockFile.exists())
                        break;
                    counter++;
                    if(counter > DELETE_RETRIES)
                    {
                        DfLogger.warn(this, (new StringBuilder()).append("Failed to delete interprocess lock file!!!").append(getLockFile().getAbsolutePath()).toString(), null, null);
                        break;
                    }
                    try
                    {
                        Thread.sleep(DELETE_INTERVAL);
                    }
                    catch(InterruptedException interruptedException)
                    {
                        if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                            DfTracer.exceptionInfo(1, getClass(), this, interruptedException, "deleteLockFile");
                        // interrupt() targets this heartbeat thread object, whichever thread is
                        // running deleteLockFile; the retry loop then carries on.
                        interrupt();
                    }
                    deleted = m_lockFile.delete();
                    if(deleted)
                        DfLogger.debug(this, (new StringBuilder()).append("Thread ").append(Thread.currentThread().getName()).append("Successfully removed lock file ").append(getLockFile().getAbsolutePath()).toString(), null, null);
                } while(true);
            }
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("deleteLockFile", 1, getClass(), this, tracerException);
        }
    }

    /**
     * File.createNewFile checks and creates in one step. It returns false when the file already
     * exists, and any IOException propagates to the caller.
     */
    public boolean createFile()
        throws IOException
    {
        boolean created = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("createFile", 1, NO_TRACING_PARAM, getClass(), this, "boolean");
            created = m_lockFile.createNewFile();
            return created;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("createFile", 1, getClass(), this, tracerException, created);
        }
    }

    public boolean isFileExists()
    {
        boolean exists = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isFileExists", 1, NO_TRACING_PARAM, getClass(), this, "boolean");
            exists = m_lockFile.exists();
            return exists;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isFileExists", 1, getClass(), this, tracerException, exists);
        }
    }

    /**
     * Does nothing for a missing file or a fresh stamp. Otherwise it polls every 200 ms while the
     * stamp stays older than m_maxUpdateInterval. Any change in the stamp resets the unchanged
     * count, and a stamp that becomes fresh again or a file that disappears ends the wait without
     * deleting. Only when the stamp stays unchanged long enough is the file deleted, so a lock
     * still held by a live process is left alone.
     */
    protected void recoverLockFile()
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("recoverLockFile", 4, NO_TRACING_PARAM, getClass(), this, "void");
            if(m_lockFile == null || !m_lockFile.exists())
                return;
            long fileLastModified = m_lockFile.lastModified();
            long currentTime = (new Date()).getTime();
            // -1 never equals a real timestamp, so the first pass always takes the reset branch
            // and sets count to 0.
            long prevModifiedTime = -1L;
            boolean deleteFileFlag = false;
            int count = 0;
            // While the lock looks stale, watch whether its timestamp still changes; delete it once it has stopped
            do
            {
                // currentTime and fileLastModified are refreshed at the end of each pass, so this
                // test re-evaluates staleness every 200 ms.
                if(!m_lockFile.exists() || fileLastModified + m_maxUpdateInterval >= currentTime)
                    break;
                // Trace: pass 1 resets count to 0, and passes 2 to 51 raise it to 50. Pass 52 sees
                // count >= 50 and sets the flag, after 51 sleeps of 200 ms, about 10.2 s of an
                // unchanged stamp.
                if(prevModifiedTime == fileLastModified)
                {
                    if(count >= 50)
                    {
                        deleteFileFlag = true;
                        break;
                    }
                    count++;
                } else
                {
                    count = 0;
                }
                try
                {
                    Thread.sleep(200L);
                }
                catch(InterruptedException intentionallyIgnored)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(4, getClass(), this, intentionallyIgnored, "recoverLockFile");
                }
                prevModifiedTime = fileLastModified;
                fileLastModified = m_lockFile.lastModified();
                currentTime = (new Date()).getTime();
            } while(true);
            if(m_lockFile.exists() && deleteFileFlag)
            {
                try
                {
                    // The delete result is not checked. The warning is logged after the delete
                    // call, and the calling thread then sleeps for 30 s before returning.
                    m_lockFile.delete();
                    DfLogger.warn(this, (new StringBuilder()).append("Stale lock file ").append(getLockFile().getAbsolutePath()).append(" forcefully removed").toString(), null, null);
                    Thread.sleep(30000L);
                }
                catch(InterruptedException intentionallyIgnored)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(4, getClass(), this, intentionallyIgnored, "recoverLockFile");
                }
                if(DfTracer.isEnabled())
                    DfTracer.message(
                    "com.seldevia.fc.common",
                    (new StringBuilder()).append("Deleting the lock file ").append(m_lockFile.getAbsolutePath()).append(
                            " due to deadlock. A deadlock on lock file may have occured due to abnormal program termination - ").append(toString()).toString());
            }
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("recoverLockFile", 4, getClass(), this, tracerException);
        }
    }

    /**
     * wait releases this object's monitor while sleeping, so exit, setInactivate and setPacified
     * can run and their notifyAll ends the sleep early. Per Object.wait, an interval of 0 waits
     * until notified and a negative one throws IllegalArgumentException.
     */
    private synchronized void sleepAWhile()
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("sleepAWhile", 18, NO_TRACING_PARAM, getClass(), this, "void");
            try
            {
                // An interrupt from setShouldStop lands here and is swallowed; run then rechecks
                // the stop flag at the top of its loop.
                wait(m_updateInterval);
            }
            catch(InterruptedException intentionallyIgnored)
            {
                if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(18, getClass(), this, intentionallyIgnored, "sleepAWhile");
            }
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("sleepAWhile", 18, getClass(), this, tracerException);
        }
    }

    /**
     * The stop flag is read and written under this object's monitor so a change made by another
     * thread is seen by the heartbeat thread.
     */
    private synchronized boolean isShouldStop()
    {
        boolean shouldStop = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isShouldStop", 18, NO_TRACING_PARAM, getClass(), this, "boolean");
            shouldStop = m_shouldStop;
            return shouldStop;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isShouldStop", 18, getClass(), this, tracerException, shouldStop);
        }
    }

    private synchronized void setShouldStop(boolean shouldStop)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setShouldStop", 18, new Parameter[] {
                    new Parameter(shouldStop, "shouldStop", "boolean")
                }, getClass(), this, "void");
            m_shouldStop = shouldStop;
            // interrupt() acts on this heartbeat thread, so a thread in wait() or wait(timeout) is
            // woken even without a notify.
            interrupt();
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setShouldStop", 18, getClass(), this, tracerException);
        }
    }

    public synchronized boolean isInactivate()
    {
        boolean inactive = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isInactivate", 17, NO_TRACING_PARAM, getClass(), this, "boolean");
            inactive = m_inactive;
            return inactive;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isInactivate", 17, getClass(), this, tracerException, inactive);
        }
    }

    /**
     * notifyAll wakes the heartbeat thread parked in activateHeartbeat. Passing false lets it
     * resume touching the file, and passing true makes it park again at its next check.
     */
    public synchronized void setInactivate(boolean inactive)
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setInactivate", 17, new Parameter[] {
                    new Parameter(inactive, "inactive", "boolean")
                }, getClass(), this, "void");
            m_inactive = inactive;
            notifyAll();
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setInactivate", 17, getClass(), this, tracerException);
        }
    }

    /**
     * Returns at once with true while active. While inactive, the thread marks itself pacified and
     * waits until setInactivate, exit or an interrupt wakes it. It returns false only when stop
     * was requested while inactive, and setUnpacified is called only on an interrupt.
     */
    public synchronized boolean activateHeartbeat()
    {
        boolean returnValue = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("activateHeartbeat", 17, NO_TRACING_PARAM, getClass(), this, "boolean");
            do
            {
                if(!isInactivate())
                    break;
                try
                {
                    // Pacified is set before each wait and announced with notifyAll, so threads
                    // waiting on this object can see that the heartbeat has parked.
                    setPacified();
                    // The stop flag is checked before waiting so that an exit called while the
                    // thread was still active does not leave it waiting forever.
                    if(isShouldStop())
                    {
                        returnValue = false;
                        return returnValue;
                    }
                    wait();
                }
                catch(InterruptedException interruptedException)
                {
                    if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(17, getClass(), this, interruptedException, "activateHeartbeat");
                    // After an interrupt the flag is cleared, and the next pass sets it again via
                    // setPacified if the thread is still inactive. Trace for exit during the wait:
                    // the interrupt lands here, the loop sees inactive, calls setPacified, finds
                    // the stop flag set and returns false.
                    setUnpacified();
                }
            } while(true);
            returnValue = true;
            return returnValue;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("activateHeartbeat", 17, getClass(), this, tracerException, returnValue);
        }
    }

    public synchronized boolean isPacified()
    {
        boolean pacified = true;
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("isPacified", 17, NO_TRACING_PARAM, getClass(), this, "boolean");
            pacified = m_pacified;
            return pacified;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("isPacified", 17, getClass(), this, tracerException, pacified);
        }
    }

    /**
     * Besides setting the flag, notifyAll also ends any sleepAWhile wait in progress early.
     */
    public synchronized void setPacified()
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setPacified", 17, NO_TRACING_PARAM, getClass(), this, "void");
            m_pacified = true;
            notifyAll();
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setPacified", 17, getClass(), this, tracerException);
        }
    }

    /**
     * No notify here: clearing the flag does not wake waiting threads.
     */
    public synchronized void setUnpacified()
    {
        Throwable tracerException = null;
        try
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodEntrance("setUnpacified", 17, NO_TRACING_PARAM, getClass(), this, "void");
            m_pacified = false;
        }
        catch(Throwable throwable)
        {
            tracerException = throwable;
            throw throwable;
        }
        finally
        {
            if(DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setUnpacified", 17, getClass(), this, tracerException);
        }
    }

    /**
     * Guarded by this object's monitor; once set it is never cleared in this code and ends the run
     * loop.
     */
    private boolean m_shouldStop;
    /**
     * Starts true; while true the run loop stays parked in activateHeartbeat.
     */
    private boolean m_inactive;
    /**
     * Starts true; set true each time the heartbeat parks, and false after an interrupt during
     * that park.
     */
    private boolean m_pacified;
    /**
     * Assigned once in the constructor and also used as the monitor for file operations.
     */
    private File m_lockFile;
    private int m_updateInterval;
    /**
     * Four times m_updateInterval, in milliseconds; recoverLockFile treats older stamps as stale.
     */
    private int m_maxUpdateInterval;
    /**
     * Milliseconds between delete retries in deleteLockFile.
     */
    private static final int DELETE_INTERVAL = 10;
    /**
     * Delete retries after the first attempt before deleteLockFile gives up with a warning.
     */
    private static final int DELETE_RETRIES = 50;
    /**
     * Extra setLastModified attempts allowed when the timestamp read back differs by more than one
     * second.
     */
    private static final int MAX_MODIFICATION_REPETITION = 200;
    /**
     * Shared empty parameter array for trace calls of methods without arguments.
     */
    private static final Parameter NO_TRACING_PARAM[] = new Parameter[0];

}
